/*
 * Holds one page of job seeker results with allPage for paging. Each entry mixes flat text, int
 * salary bounds, and several lists of small nested objects for expectations, work, schooling and
 * skills.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of member/resume/page1 for a search: one page of job seekers.
 */
public class SearchJobSeekerBean extends CommonBean {

    private List<DataListBean> dataList;
    /**
     * A missing page count reads as 0, so a loop that continues while the page is below allPage
     * does not run at all.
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
        private List<ResumeExpectationListBean> resumeExpectationList;
        private String workYears;
        private String educationName;
        /**
         * min and max are ints, so an absent bound reads as 0 and cannot be told apart from a real
         * 0. For example, min 0 and max 0 look the same whether or not a range was sent.
         */
        private int min;
        private int max;
        /**
         * Each list is returned by reference and may be null, so showing the first work entry
         * needs a null check and a size check before get(0).
         */
        private List<WorksBean> works;
        private List<ExperienceEducationListBean> experienceEducationList;
        private String avatar;
        private String sex;
        /**
         * superiority is one string here, whereas RenCaiDetailBean gives a list of
         * SuperiorityBean.
         */
        private String superiority;
        private List<ResumeSkillListBean> resumeSkillList;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ResumeExpectationListBean> getResumeExpectationList() {
            return resumeExpectationList;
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

        public List<ResumeSkillListBean> getResumeSkillList() {
            return resumeSkillList;
        }

        /**
         * Skill entries are wrapped objects with a name, not plain strings, so joining them for
         * display means calling getName() on each.
         */
        public static class ResumeSkillListBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * An expectation here exposes only its category name, a narrower shape than
         * RenCaiDetailBean.ResumeExpectationListBean, and the two types are not interchangeable.
         */
        public static class ResumeExpectationListBean {

            private PositionCategory3Bean positionCategory3;

            public PositionCategory3Bean getPositionCategory3() {
                return positionCategory3;
            }

            public static class PositionCategory3Bean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }

        public static class WorksBean {

            private String companyName;
            private String positionName;

            public String getCompanyName() {
                return companyName;
            }

            public String getPositionName() {
                return positionName;
            }
        }

        public static class ExperienceEducationListBean {

            private String school;
            private String major;

            public String getSchool() {
                return school;
            }

            public String getMajor() {
                return major;
            }
        }
    }
}
