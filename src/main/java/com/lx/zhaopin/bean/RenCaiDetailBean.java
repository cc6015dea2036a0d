/*
 * Holds one resume: flat text fields for the person and their status, plus lists of expectations,
 * work, projects, education, advantages and job experience, each list typed by its own nested
 * class. Every value is text or a nested object, including numbers such as age, salaries and
 * workYears, so any arithmetic or comparison needs parsing by the caller. Getters return fields as
 * they are: absent values come back as null, and lists come back by reference.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of member/resume/detail: one job seeker's resume.
 */
public class RenCaiDetailBean extends CommonBean {

    private String name;
    private String jobStatus;
    private String avatar;
    private String latestCityName;
    private String workYears;
    private String positionName;
    private String companyName;
    /**
     * This top-level EducationBean has just a name. ExperienceEducationListBean declares its own
     * EducationBean of the same shape, but the two are separate types and cannot be assigned to
     * each other.
     */
    private EducationBean education;
    /**
     * Each list may be null or empty independently, so showing the first expectation needs both a
     * null check and a size check before get(0).
     */
    private List<ResumeExpectationListBean> resumeExpectationList;
    private List<ExperienceWorkListBean> experienceWorkList;
    private List<ExperienceProjectListBean> experienceProjectList;
    private List<ExperienceEducationListBean> experienceEducationList;
    /**
     * Advantages come as a list of SuperiorityBean, each wrapping one string, not as the single
     * string used by SearchJobSeekerBean.
     */
    private List<SuperiorityBean> superiority;
    private String id;
    /**
     * collected and isChat are strings, not booleans, so callers compare them against the text the
     * answer uses instead of testing true or false.
     */
    private String collected;
    private String isChat;
    private List<JobExperienceListBean> jobExperience;
    private String mobile;
    private String sex;
    private String activeTime;
    private String age;
    private String communicationId;
    private String communicationState;
    /**
     * These salaries are strings, unlike the int bounds in SearchJobSeekerBean, so a missing one
     * is null and Integer.parseInt on it would throw.
     */
    private String minSalary;
    private String maxSalary;

    public String getName() {
        return name;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLatestCityName() {
        return latestCityName;
    }

    public String getWorkYears() {
        return workYears;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public EducationBean getEducation() {
        return education;
    }

    public List<ResumeExpectationListBean> getResumeExpectationList() {
        return resumeExpectationList;
    }

    public List<ExperienceWorkListBean> getExperienceWorkList() {
        return experienceWorkList;
    }

    public List<ExperienceProjectListBean> getExperienceProjectList() {
        return experienceProjectList;
    }

    public List<ExperienceEducationListBean> getExperienceEducationList() {
        return experienceEducationList;
    }

    public List<SuperiorityBean> getSuperiority() {
        return superiority;
    }

    public String getId() {
        return id;
    }

    public String getCollected() {
        return collected;
    }

    public String getIsChat() {
        return isChat;
    }

    public List<JobExperienceListBean> getJobExperience() {
        return jobExperience;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSex() {
        return sex;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public String getAge() {
        return age;
    }

    public String getCommunicationId() {
        return communicationId;
    }

    public String getCommunicationState() {
        return communicationState;
    }

    public String getMinSalary() {
        return minSalary;
    }

    public String getMaxSalary() {
        return maxSalary;
    }

    /**
     * An expectation links a city and a position category, each reduced to a name, and carries its
     * own minSalary and maxSalary, separate from the top-level ones.
     */
    public static class ResumeExpectationListBean {

        private CityBean city;
        private PositionCategory3Bean positionCategory3;
        private String minSalary;
        private String maxSalary;

        public CityBean getCity() {
            return city;
        }

        public PositionCategory3Bean getPositionCategory3() {
            return positionCategory3;
        }

        public String getMinSalary() {
            return minSalary;
        }

        public String getMaxSalary() {
            return maxSalary;
        }

        public static class CityBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class PositionCategory3Bean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }

    /**
     * Wraps one text value per entry, so the resume's job experience is a list of single strings.
     */
    public static class JobExperienceListBean {

        private String jobExperiences;

        public String getJobExperiences() {
            return jobExperiences;
        }
    }

    public static class ExperienceEducationListBean {

        private String school;
        private String beginDate;
        private String endDate;
        private EducationBean education;
        private String experience;
        private String major;

        public String getSchool() {
            return school;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public EducationBean getEducation() {
            return education;
        }

        public String getExperience() {
            return experience;
        }

        public String getMajor() {
            return major;
        }

        public static class EducationBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }

    /**
     * Project dates are named startDate, while work and education entries use beginDate, so code
     * that formats all three ranges must read different getters.
     */
    public static class ExperienceProjectListBean {

        private String name;
        private String startDate;
        private String endDate;
        private String member;
        private String performance;
        private String role;
        private String content;

        public String getName() {
            return name;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getMember() {
            return member;
        }

        public String getPerformance() {
            return performance;
        }

        public String getRole() {
            return role;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * Each work entry holds a company, a position and a date range as text, plus skills and branch
     * strings. beginDate and endDate are not parsed, so an open-ended entry shows whatever text
     * the answer gives.
     */
    public static class ExperienceWorkListBean {

        private String companyName;
        private String beginDate;
        private String endDate;
        private String positionName;
        private String experience;
        private String skills;
        private String branch;

        public String getCompanyName() {
            return companyName;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getPositionName() {
            return positionName;
        }

        public String getExperience() {
            return experience;
        }

        public String getSkills() {
            return skills;
        }

        public String getBranch() {
            return branch;
        }
    }

    public static class SuperiorityBean {

        private String superiority;

        public String getSuperiority() {
            return superiority;
        }
    }

    public static class EducationBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
