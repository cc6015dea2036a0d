/*
 * Holds one page of job seeker resume cards: a list of DataListBean cards plus the page count.
 * Each card nests the seeker's district, city, work history, schooling, job intentions, skills and
 * projects as small classes. Every class here exposes getters only, so callers can read the filled
 * tree but cannot change it. Object and list fields stay null, and int fields stay 0, when no
 * value was put in them, so readers must check lists and nested objects before use.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of member/resume/page1 as seen by a recruiter: one page of resume cards.
 */
public class CardJobSeekerBean extends CommonBean {

    /**
     * Cards of this page; the list is null rather than empty if it was never set.
     */
    private List<DataListBean> dataList;
    /**
     * The page count is named allPage, unlike the totalPage used by the other paged answers here.
     * It reads 0 when unset, so a loop running while page < allPage would fetch nothing more.
     */
    private int allPage;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public int getAllPage() {
        return allPage;
    }

    /**
     * One resume card. Its nested types are declared inside it, so a name such as CityBean here
     * means DataListBean.CityBean, not the top-level CityBean of this package.
     */
    public static class DataListBean {

        private String id;
        private String name;
        private DistrictBean district;
        private String workYears;
        private String educationName;
        /**
         * Range bounds are kept as ints, so an unset bound reads 0. A card showing min-max would
         * read 0-0 when both are missing.
         */
        private int min;
        private int max;
        /**
         * Work history entries; each WorksBean keeps its dates as plain strings, so any ordering
         * by date is left to the reader.
         */
        private List<WorksBean> works;
        private List<ExperienceEducationListBean> experienceEducationList;
        private String avatar;
        private String sex;
        private String superiority;
        private List<ResumeExpectationListBean> resumeExpectationList;
        private List<ResumeSkillListBean> resumeSkillList;
        private CityBean city;
        /**
         * An int, so a card without an age reads 0 rather than null.
         */
        private int age;
        private List<ProjectListBean> projectList;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public DistrictBean getDistrict() {
            return district;
        }

        public String getWorkYears() {
            return workYears;
        }

        public String getEducationName() {
            return educationName;
        }

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }

        public List<WorksBean> getWorks() {
            return works;
        }

        public List<ExperienceEducationListBean> getExperienceEducationList() {
            return experienceEducationList;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSex() {
            return sex;
        }

        public String getSuperiority() {
            return superiority;
        }

        public List<ResumeExpectationListBean> getResumeExpectationList() {
            return resumeExpectationList;
        }

        public List<ResumeSkillListBean> getResumeSkillList() {
            return resumeSkillList;
        }

        public CityBean getCity() {
            return city;
        }

        public int getAge() {
            return age;
        }

        public List<ProjectListBean> getProjectList() {
            return projectList;
        }

        /**
         * One job intention of the seeker. It is nested in the card, so its salary bounds and city
         * are separate from the card-level min, max and city.
         */
        public static class ResumeExpectationListBean {

            private PositionCategory3Bean positionCategory3;
            private int minSalary;
            private int maxSalary;
            private List<ResumeExpectationIndustryListBean> resumeExpectationIndustryList;
            /**
             * Resolves to ResumeExpectationListBean.CityBean, declared below, which shadows
             * DataListBean.CityBean. Both hold only a name, yet they are distinct types and cannot
             * be assigned to each other.
             */
            private CityBean city;

            public PositionCategory3Bean getPositionCategory3() {
                return positionCategory3;
            }

            public int getMinSalary() {
                return minSalary;
            }

            public int getMaxSalary() {
                return maxSalary;
            }

            public List<ResumeExpectationIndustryListBean> getResumeExpectationIndustryList() {
                return resumeExpectationIndustryList;
            }

            public CityBean getCity() {
                return city;
            }

            /**
             * Industry entry of an intention; an intention holds a list of these, so joining their
             * names for display is up to the caller.
             */
            public static class ResumeExpectationIndustryListBean {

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

            public static class CityBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }

        public static class ResumeSkillListBean {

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

        /**
         * City of the card itself, the type the card-level city field resolves to.
         */
        public static class CityBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * Job entry; skills is a single string rather than a list like resumeSkillList, so any
         * splitting is left to the caller.
         */
        public static class WorksBean {

            private String companyName;
            private String positionName;
            private String branch;
            private String beginDate;
            private String endDate;
            private String experience;
            private String skills;

            public String getCompanyName() {
                return companyName;
            }

            public String getPositionName() {
                return positionName;
            }

            public String getBranch() {
                return branch;
            }

            public String getBeginDate() {
                return beginDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getExperience() {
                return experience;
            }

            public String getSkills() {
                return skills;
            }
        }

        /**
         * One schooling entry; the degree is nested as EducationBean holding only its name, and
         * experience is a single string.
         */
        public static class ExperienceEducationListBean {

            private String school;
            private String major;
            private String beginDate;
            private String endDate;
            private EducationBean education;
            private String experience;

            public String getSchool() {
                return school;
            }

            public String getMajor() {
                return major;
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

            public static class EducationBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }

        /**
         * One project. Its dates are named startDate rather than the beginDate used by works and
         * schooling entries, so code handling all three must call different getters.
         */
        public static class ProjectListBean {

            private String name;
            private String role;
            private String startDate;
            private String endDate;
            private String content;

            public String getName() {
                return name;
            }

            public String getRole() {
                return role;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
