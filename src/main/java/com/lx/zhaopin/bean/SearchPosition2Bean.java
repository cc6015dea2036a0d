/*
 * Holds one page of position results with allPage for paging. Each entry nests education,
 * experience, company, recruiter, city and district objects. Every getter returns its field
 * unchanged, so chained calls such as getCity().getName() throw if the nested object is absent.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of member/position/page2: one page of positions found.
 */
public class SearchPosition2Bean extends CommonBean {

    private List<DataListBean> dataList;
    /**
     * A missing page count reads as 0, so paging code that compares its current page with allPage
     * treats the result as having no pages.
     */
    private int allPage;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public int getAllPage() {
        return allPage;
    }

    public static class DataListBean {

        private String id;
        private String name;
        /**
         * Salaries are primitive int, so an absent value reads as 0, unlike the Integer fields in
         * RecruitmentPositionBean, which read as null. For example, an answer without salaries
         * formatted as min-max gives 0-0.
         */
        private int minSalary;
        private int maxSalary;
        /**
         * skills is one string for the whole position, and splitting it is left to the caller.
         */
        private String skills;
        private EducationBean education;
        private ExperienceYearBean experienceYear;
        private CompanyBean company;
        private RecruiterBean recruiter;
        private CityBean city;
        private DistrictBean district;

        public String getId() {
            return id;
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

        public String getSkills() {
            return skills;
        }

        public EducationBean getEducation() {
            return education;
        }

        public ExperienceYearBean getExperienceYear() {
            return experienceYear;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public RecruiterBean getRecruiter() {
            return recruiter;
        }

        public CityBean getCity() {
            return city;
        }

        public DistrictBean getDistrict() {
            return district;
        }

        public static class EducationBean {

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

        /**
         * This company carries only name and staffNum, with no financingName, so it is not
         * interchangeable with the CompanyBean of RecruitmentPositionBean.
         */
        public static class CompanyBean {

            private String name;
            private String staffNum;

            public String getName() {
                return name;
            }

            public String getStaffNum() {
                return staffNum;
            }
        }

        /**
         * Recruiter values are plain text as received, including the avatar string, and nothing
         * here checks them before use.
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
    }
}
