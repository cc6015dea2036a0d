/*
 * Carries a user's profile and counters as one Serializable object extending CommonBean, with a
 * getter and setter per field and a nested DataListDTO list under activityHome. It does no
 * parsing, validation or derivation. Age and birthday, workYears and workDate, and the several
 * interview counts are stored side by side, and nothing keeps them consistent. Serializable lets
 * the whole object, nested list included, be put into an Intent or Bundle extra.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes fields inherited from CommonBean only if CommonBean itself is
 * Serializable. Otherwise those fields are rebuilt through its no-argument constructor on reading.
 */
public class MineUserInfoBean extends CommonBean implements Serializable {

    /**
     * The primitive ints and booleans below default to 0 and false, so a missing value cannot be
     * told apart from a real 0 or false.
     */
    private int age;
    private String avatar;
    private String birthday;
    private String companyName;
    private String cid;
    private int collectCompanyCount;
    private int collectPositionCount;
    private String education;
    private String email;
    private String id;
    private int improvedDegree;
    /**
     * interviewAllCount, interviewCount, interviewYiCount and the two R-prefixed counts are
     * independent ints. Nothing here stops, say, interviewCount from exceeding interviewAllCount.
     */
    private int interviewAllCount;
    private int RinterviewYiCount;
    private int RinterviewAllCount;
    private int interviewCount;
    private String invitationCode;
    /**
     * These four flags are exposed as isIsGraduateRen and so on, because the accessor adds "is" to
     * a field name that already starts with it.
     */
    private boolean isGraduateRen;
    private boolean isNameRen;
    private boolean isPositionRen;
    private boolean isStudentRen;
    /**
     * Status-like values such as jobStatus, openChat, openResume and recruiter are raw Strings,
     * and whoever reads them compares them as text. This class checks no allowed values.
     */
    private String jobStatus;
    private String mobile;
    private String name;
    private String openChat;
    private String openResume;
    private int positionCount;
    private int improperPositionCount;
    private String recruiter;
    private String servicePhone;
    private String sex;
    private int workYears;
    private String auditStatus;
    private String wx;
    private String positionName;
    private String workDate;
    private String badge;
    /**
     * badgeCount and num are Strings while the other counts are ints. Turning them into numbers
     * needs Integer.parseInt, which gives 3 for "3" but throws NumberFormatException for null or
     * "3.0".
     */
    private String badgeCount;
    private String num;
    private int interviewYiCount;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    /**
     * Null until set. The getter returns this same list reference, so changes made through it
     * change this bean.
     */
    private List<DataListDTO> activityHome;

    public List<DataListDTO> getActivityHome() {
        return activityHome;
    }

    /**
     * Stores the caller's list without copying it.
     */
    public void setActivityHome(List<DataListDTO> activityHome) {
        this.activityHome = activityHome;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getImproperPositionCount() {
        return improperPositionCount;
    }

    public void setImproperPositionCount(int improperPositionCount) {
        this.improperPositionCount = improperPositionCount;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Reads the isStudentRen flag, which is false when the value was never set.
     */
    public boolean isIsStudentRen() {
        return isStudentRen;
    }

    public void setIsStudentRen(boolean isStudentRen) {
        this.isStudentRen = isStudentRen;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public int getRinterviewYiCount() {
        return RinterviewYiCount;
    }

    /**
     * The parameter differs from the field only in case, so the assignment needs no "this.".
     */
    public void setRinterviewYiCount(int rinterviewYiCount) {
        RinterviewYiCount = rinterviewYiCount;
    }

    public String getWorkDate() {
        return workDate;
    }

    public void setWorkDate(String workDate) {
        this.workDate = workDate;
    }

    public int getCollectCompanyCount() {
        return collectCompanyCount;
    }

    public void setCollectCompanyCount(int collectCompanyCount) {
        this.collectCompanyCount = collectCompanyCount;
    }

    public boolean isIsNameRen() {
        return isNameRen;
    }

    public void setIsNameRen(boolean isNameRen) {
        this.isNameRen = isNameRen;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stored as given with no range enforced, so any int is accepted.
     */
    public int getImprovedDegree() {
        return improvedDegree;
    }

    public void setImprovedDegree(int improvedDegree) {
        this.improvedDegree = improvedDegree;
    }

    public int getInterviewAllCount() {
        return interviewAllCount;
    }

    public void setInterviewAllCount(int interviewAllCount) {
        this.interviewAllCount = interviewAllCount;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOpenChat() {
        return openChat;
    }

    public void setOpenChat(String openChat) {
        this.openChat = openChat;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public int getWorkYears() {
        return workYears;
    }

    public void setWorkYears(int workYears) {
        this.workYears = workYears;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public int getPositionCount() {
        return positionCount;
    }

    public void setPositionCount(int positionCount) {
        this.positionCount = positionCount;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getInterviewYiCount() {
        return interviewYiCount;
    }

    public void setInterviewYiCount(int interviewYiCount) {
        this.interviewYiCount = interviewYiCount;
    }

    public boolean isIsGraduateRen() {
        return isGraduateRen;
    }

    public void setIsGraduateRen(boolean isGraduateRen) {
        this.isGraduateRen = isGraduateRen;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * mobile is kept as given, with no format check.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOpenResume() {
        return openResume;
    }

    public void setOpenResume(String openResume) {
        this.openResume = openResume;
    }

    public String getRecruiter() {
        return recruiter;
    }

    public void setRecruiter(String recruiter) {
        this.recruiter = recruiter;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isIsPositionRen() {
        return isPositionRen;
    }

    public void setIsPositionRen(boolean isPositionRen) {
        this.isPositionRen = isPositionRen;
    }

    public int getCollectPositionCount() {
        return collectPositionCount;
    }

    public void setCollectPositionCount(int collectPositionCount) {
        this.collectPositionCount = collectPositionCount;
    }

    public int getInterviewCount() {
        return interviewCount;
    }

    public void setInterviewCount(int interviewCount) {
        this.interviewCount = interviewCount;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(String badgeCount) {
        this.badgeCount = badgeCount;
    }

    public int getRinterviewAllCount() {
        return RinterviewAllCount;
    }

    /**
     * Same case-only difference between parameter and field as in setRinterviewYiCount.
     */
    public void setRinterviewAllCount(int rinterviewAllCount) {
        RinterviewAllCount = rinterviewAllCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }


    /**
     * Each entry of activityHome. It implements Serializable too, because serializing the outer
     * bean with a non-serializable element in the list would throw NotSerializableException.
     */
    public static class DataListDTO implements Serializable {

        /**
         * activityImage and activityIntroduce are stored as plain Strings with no format check.
         */
        private String activityImage;
        private String id;
        private String activityIntroduce;
        /**
         * isShow is a String rather than a boolean, so any visibility check is a text comparison
         * that must handle null.
         */
        private String isShow;

        public String getIsShow() {
            return isShow;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public String getActivityImage() {
            return activityImage;
        }

        public void setActivityImage(String activityImage) {
            this.activityImage = activityImage;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getActivityIntroduce() {
            return activityIntroduce;
        }

        public void setActivityIntroduce(String activityIntroduce) {
            this.activityIntroduce = activityIntroduce;
        }
    }
}
