package com.lx.zhaopin.bean;

import java.util.List;

/**
 * Admission list: entries with their interviews.
 */
public class LuquBean {

    public static class DataListBean {

        private String date;
        private List<InterviewsBean> interviews;

        public String getDate() {
            return date;
        }

        public List<InterviewsBean> getInterviews() {
            return interviews;
        }

        public static class InterviewsBean {

            private PositionBean position;
            private CompanyBean company;
            private String interviewDate;

            public PositionBean getPosition() {
                return position;
            }

            public CompanyBean getCompany() {
                return company;
            }

            public String getInterviewDate() {
                return interviewDate;
            }

            public static class PositionBean {

                private String name;
                private String minSalary;
                private String maxSalary;

                public String getName() {
                    return name;
                }

                public String getMinSalary() {
                    return minSalary;
                }

                public String getMaxSalary() {
                    return maxSalary;
                }
            }

            public static class CompanyBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
