/*
 * Holds the full detail of one position. This covers salary range, place, required experience and
 * education, and the job texts. It also holds the HR contact, the company with its coordinates,
 * and the chat state between the viewer and that HR. Nested types wrap single names, except the
 * company, which nests its own financing and industry names. Every field is read-only.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

/**
 * Answer of member/position/detail: one position.
 */
public class ZhiWeiDetailBean extends CommonBean {

    private String name;
    /**
     * Salaries are ints here, so a missing value reads as 0. A range shown as min to max turns
     * into 0 to 0 when both are absent.
     */
    private int minSalary;
    private int maxSalary;
    private CityBean city;
    private DistrictBean district;
    private ExperienceYearBean experienceYear;
    private EducationBean education;
    private String positionType;
    /**
     * A string rather than a boolean, so the caller compares it against the server's own values.
     */
    private String collected;
    /**
     * HRLogo, HRName, HRPosition, HRID and HRPhone describe the HR who posted the position. The
     * getters keep the upper-case prefix, as in getHRName().
     */
    private String HRLogo;
    private String HRName;
    private CompanyBean company;
    private String HRPosition;
    /**
     * jobSkill, duty and workfare are free texts shown as they arrive.
     */
    private String jobSkill;
    private String duty;
    private String workfare;
    /**
     * chat and isChat are two separate string fields; neither is derived from the other in this
     * class.
     */
    private String chat;
    private String isChat;
    private String id;
    private String HRID;
    /**
     * communicationId and communicationState describe an existing conversation about this position
     * and may be null when none exists.
     */
    private String communicationId;
    private String communicationState;
    private String HRPhone;
    /**
     * The position's own location, kept apart from the company location in CompanyBean.
     */
    private String location;

    public String getName() {
        return name;
    }

    public int getMinSalary() {
        return minSalary;
    }

    public int getMaxSalary() {
        return maxSalary;
    }

    public CityBean getCity() {
        return city;
    }

    public DistrictBean getDistrict() {
        return district;
    }

    public ExperienceYearBean getExperienceYear() {
        return experienceYear;
    }

    public EducationBean getEducation() {
        return education;
    }

    public String getPositionType() {
        return positionType;
    }

    public String getCollected() {
        return collected;
    }

    public String getHRLogo() {
        return HRLogo;
    }

    public String getHRName() {
        return HRName;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public String getHRPosition() {
        return HRPosition;
    }

    public String getJobSkill() {
        return jobSkill;
    }

    public String getDuty() {
        return duty;
    }

    public String getWorkfare() {
        return workfare;
    }

    public String getChat() {
        return chat;
    }

    public String getIsChat() {
        return isChat;
    }

    public String getId() {
        return id;
    }

    public String getHRID() {
        return HRID;
    }

    public String getCommunicationId() {
        return communicationId;
    }

    public String getCommunicationState() {
        return communicationState;
    }

    public String getHRPhone() {
        return HRPhone;
    }

    public String getLocation() {
        return location;
    }

    public static class CityBean {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class DistrictBean {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class ExperienceYearBean {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class EducationBean {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class CompanyBean {

        /**
         * num and staffNum are separate strings; this class does not relate one to the other.
         */
        private String num;
        private String logo;
        private String name;
        /**
         * financing and industry are nested objects that each carry only a name and may be null.
         */
        private FinancingBean financing;
        private IndustryBean industry;
        private String staffNum;
        /**
         * lat and lng are strings, so placing the company on a map first needs parsing them to
         * numbers.
         */
        private String lat;
        private String lng;
        private String location;
        private String id;

        public String getNum() {
            return num;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public FinancingBean getFinancing() {
            return financing;
        }

        public IndustryBean getIndustry() {
            return industry;
        }

        public String getStaffNum() {
            return staffNum;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getLocation() {
            return location;
        }

        public String getId() {
            return id;
        }

        public static class FinancingBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class IndustryBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
