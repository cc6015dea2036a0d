/*
 * Holds one interview's details: its status, date, location, remarks and offer, plus the position,
 * recruiter, company and job seeker. The position carries salary, year and education requirements.
 * Each party is a nested class with only the fields shown, and all of them are read-only. Int
 * fields such as salary and years read 0 when unset, while nested objects read null.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

/**
 * Answer of member/recruiter/interview/detail.
 */
public class InterviewDetailBean extends CommonBean {

    /**
     * Status is kept as a string. The values it can take are not defined in this class, so compare
     * them with equals.
     */
    private String interviewStatus;
    private PositionBean position;
    private RecruiterBean recruiter;
    private String interviewDate;
    private String location;
    private String remarks;
    private String offer;
    private CompanyBean company;
    private JobhunterBean jobhunter;

    public String getInterviewStatus() {
        return interviewStatus;
    }

    public PositionBean getPosition() {
        return position;
    }

    public RecruiterBean getRecruiter() {
        return recruiter;
    }

    public String getInterviewDate() {
        return interviewDate;
    }

    public String getLocation() {
        return location;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getOffer() {
        return offer;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public JobhunterBean getJobhunter() {
        return jobhunter;
    }

    /**
     * The position of the interview; its salary and year bounds are ints, so a position with no
     * bounds set shows as 0 to 0.
     */
    public static class PositionBean {

        private String name;
        private int minSalary;
        private int maxSalary;
        /**
         * Resolves to PositionBean.CompanyBean, not the outer InterviewDetailBean.CompanyBean.
         * Both hold only a name but are distinct types, so one cannot be assigned to the other.
         */
        private CompanyBean company;
        private CityBean city;
        private int minYear;
        private int maxYear;
        private EducationBean education;
        private String duty;
        private String skills;

        public String getName() {
            return name;
        }

        public int getMinSalary() {
            return minSalary;
        }

        public int getMaxSalary() {
            return maxSalary;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public CityBean getCity() {
            return city;
        }

        public int getMinYear() {
            return minYear;
        }

        public int getMaxYear() {
            return maxYear;
        }

        public EducationBean getEducation() {
            return education;
        }

        public String getDuty() {
            return duty;
        }

        public String getSkills() {
            return skills;
        }

        public static class CompanyBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class CityBean {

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
    }

    /**
     * Recruiter on the interview, with only avatar, name and position name.
     */
    public static class RecruiterBean {

        private String avatar;
        private String name;
        private String positionName;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getPositionName() {
            return positionName;
        }
    }

    public static class CompanyBean {

        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Job seeker side of the interview, carrying only a name.
     */
    public static class JobhunterBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
