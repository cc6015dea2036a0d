/*
 * Holds the job seeker's job intentions as a list, together with three profile-wide strings for
 * job nature, job status and arrival time. Those three have setters, so they can be changed on a
 * held bean. The intention list and its entries stay read-only.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of member/jobhunter/expectation: the job seeker's job intentions.
 */
public class JobIntentionBean extends CommonBean {

    /**
     * Null rather than empty when never filled. Each entry keeps an id, while its nested category,
     * city and industries carry only names.
     */
    private List<ResumeExpectationListBean> resumeExpectationList;
    private String jobNature;
    private String jobStatus;
    private String arrivalTime;

    public List<ResumeExpectationListBean> getResumeExpectationList() {
        return resumeExpectationList;
    }

    public String getJobNature() {
        return jobNature;
    }

    public void setJobNature(String jobNature) {
        this.jobNature = jobNature;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public static class ResumeExpectationListBean {

        private PositionCategory3Bean positionCategory3;
        private String id;
        private CityBean city;
        private List<ResumeExpectationIndustryListBean> resumeExpectationIndustryList;
        /**
         * The salary bounds are ints, so an entry without them reads 0 for both, and a range shown
         * from them reads 0-0.
         */
        private int minSalary;
        private int maxSalary;

        public PositionCategory3Bean getPositionCategory3() {
            return positionCategory3;
        }

        public String getId() {
            return id;
        }

        public CityBean getCity() {
            return city;
        }

        public List<ResumeExpectationIndustryListBean> getResumeExpectationIndustryList() {
            return resumeExpectationIndustryList;
        }

        public int getMinSalary() {
            return minSalary;
        }

        public int getMaxSalary() {
            return maxSalary;
        }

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

        /**
         * Shadows the top-level CityBean of this package within ResumeExpectationListBean.
         */
        public static class CityBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
