/*
 * Holds one page of job seekers for the favourite and shield pages. Each entry is a short profile
 * summary whose education is a nested object with only a name. Only the two status flags on an
 * entry can be changed after the answer is built.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of the job seeker favourite and shield pages.
 */
public class ShieldJobSeekerBean extends CommonBean {

    /**
     * Entries of the current page; nothing initialises the list, so it stays null when the answer
     * carries no list.
     */
    private List<DataListBean> dataList;
    /**
     * Number of pages the list spans; it stays 0 when the answer does not set it.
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
         * showDelStatus and delStatus are the only entry fields with setters, so they are the only
         * entry values the app can change after the answer is read.
         */
        private boolean showDelStatus;
        private boolean delStatus;
        private String name;
        private String latestCityName;
        private String workYears;
        /**
         * Nested object; reading getEducation().getName() needs a null check, because the
         * education is null when the answer leaves it out.
         */
        private EducationBean education;
        private String avatar;
        private String superiority;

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

        public String getLatestCityName() {
            return latestCityName;
        }

        public String getWorkYears() {
            return workYears;
        }

        public EducationBean getEducation() {
            return education;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSuperiority() {
            return superiority;
        }

        public static class EducationBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
