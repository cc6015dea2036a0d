/*
 * Model of one page of part-time jobs published by the member. dataList holds the jobs and allPage
 * the total page count, which a pager can compare with the current page number.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of member/member/my/part/page: one page of the member's part-time jobs.
 */
public class MinePublishJobBean extends CommonBean {

    private List<DataListBean> dataList;
    /**
     * A primitive int, so it reads as 0 when the key is missing.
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
         * isOpen, isFlag, num and visits are kept as strings as sent, so any numeric or yes/no
         * reading has to happen in the caller.
         */
        private String isOpen;
        private String isFlag;
        private String partCategoryName;
        private String num;
        private String balanceForm;
        private String workDate;
        private String visits;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public String getIsFlag() {
            return isFlag;
        }

        public String getPartCategoryName() {
            return partCategoryName;
        }

        public String getNum() {
            return num;
        }

        public String getBalanceForm() {
            return balanceForm;
        }

        public String getWorkDate() {
            return workDate;
        }

        public String getVisits() {
            return visits;
        }
    }
}
