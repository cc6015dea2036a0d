/*
 * Holds one page of positions with totalPage for paging. Each entry has the position fields seen
 * in the search beans, plus two boolean flags with setters that list code can change in place.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of the position favourite and shield pages.
 */
public class ShieldJobPositionBean extends CommonBean {

    private List<DataListBean> dataList;
    /**
     * A missing count reads as 0, and paging code comparing its page with totalPage then finds
     * nothing more to load.
     */
    private int totalPage;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public static class DataListBean {

        private String id;
        /**
         * showDelStatus and delStatus are the only fields with setters, and both start false.
         * Marking one entry through setDelStatus leaves the others unchanged, so each entry keeps
         * its own pair of flags.
         */
        private boolean showDelStatus;
        private boolean delStatus;
        private String name;
        /**
         * Salaries are int, so an absent value reads as 0. For example, an entry sent with only
         * maxSalary 10 comes back as minSalary 0 and maxSalary 10.
         */
        private int minSalary;
        private int maxSalary;
        private CompanyBean company;
        private CityBean city;
        private DistrictBean district;
        private ExperienceYearBean experienceYear;
        private EducationBean education;
        /**
         * skills is one string per position, and splitting it is left to callers.
         */
        private String skills;
        private RecruiterBean recruiter;

        public String getId() {
            return id;
        }

        public boolean isShowDelStatus() {
            return showDelStatus;
        }

        public void setShowDelStatus(boolean showDelStatus) {
            this.showDelStatus = showDelStatus;
        }

        public boolean isDelStatus() {
            return delStatus;
        }

        public void setDelStatus(boolean delStatus) {
            this.delStatus = delStatus;
        }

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

        public DistrictBean getDistrict() {
            return district;
        }

        public ExperienceYearBean getExperienceYear() {
            return experienceYear;
        }

        public EducationBean getEducation() {
            return education;
        }

        public String getSkills() {
            return skills;
        }

        public RecruiterBean getRecruiter() {
            return recruiter;
        }

        /**
         * This company holds only a name, with no staffNum or financingName, and chained reads
         * like getCompany().getName() need a null check on the company first.
         */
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

        /**
         * These recruiter fields match the recruiter types of the two position search beans, yet
         * the classes are separate and cannot be passed for one another.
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
    }
}
