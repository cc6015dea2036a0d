/*
 * Holds a list of position entries, each of which nests small objects for education, experience,
 * company, recruiter, city and district instead of flat strings. Every getter returns its field as
 * it stands. A caller chaining from an entry to a nested name, such as getCompany().getName(),
 * therefore gets a NullPointerException if that nested object was absent.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of member/hr/position/list: the recruiter's positions.
 */
public class RecruitmentPositionBean extends CommonBean {

    /**
     * Returned by reference and null when the answer carried no list, so callers must check before
     * iterating.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        private String name;
        private String id;
        /**
         * Salaries are boxed Integer, so a missing value is null rather than 0, and assigning
         * getMinSalary() to an int when it is null throws NullPointerException.
         */
        private Integer minSalary;
        private Integer maxSalary;
        /**
         * Skills come as a single string, and any splitting into separate tags is left to the
         * caller.
         */
        private String skills;
        private EducationBean education;
        private ExperienceYearBean experienceYear;
        private CompanyBean company;
        private RecruiterBean recruiter;
        private CityBean city;
        private DistrictBean district;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public Integer getMinSalary() {
            return minSalary;
        }

        public Integer getMaxSalary() {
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

        /**
         * Each of these one-field nested classes carries only a name, so the entry's labels come
         * from calls of the form getEducation().getName().
         */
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
         * All company fields are text, including staffNum, so no numeric range is enforced here.
         */
        public static class CompanyBean {

            private String name;
            private String staffNum;
            private String financingName;

            public String getName() {
                return name;
            }

            public String getStaffNum() {
                return staffNum;
            }

            public String getFinancingName() {
                return financingName;
            }
        }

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
