/*
 * Gson model of the admission list. Each DataListBean groups interview entries under a date, and
 * each InterviewsBean carries its position, company and interview date. Parsing fills the fields
 * straight from the JSON keys. There are no setters, so a bean stays as parsed.
 */
package com.lx.zhaopin.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Admission list (member/jobhunter/interviewyi/list): entries with their interviews.
 */
public class LuquBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        /**
         * Gson fills date from the key date or, when that is missing, from interviewDate. If both
         * appear in one object, the one read last wins.
         */
        @SerializedName(value = "date", alternate = {"interviewDate"})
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
                /**
                 * Salary bounds stay strings as sent, so a caller that needs numbers must parse
                 * them and handle null or non-numeric text.
                 */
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
