/*
 * Holds one page of company results and the total page count, so paging code can compare the page
 * it is on with allPage.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of member/company/page: one page of companies found.
 */
public class SearchCompanyBean extends CommonBean {

    private List<DataListBean> dataList;
    /**
     * allPage is an int, so a missing count reads as 0. With page 1 and allPage 0, a check like
     * page < allPage stops loading at once.
     */
    private int allPage;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public int getAllPage() {
        return allPage;
    }

    public static class DataListBean {

        private String companyId;
        private String companyLogo;
        private String companyName;
        private String financingName;
        private String industryName;
        /**
         * number and positionNum are text, so any counting or sorting by them needs parsing first.
         */
        private String number;
        private String companyIntro;
        private String positionName;
        private String positionNum;

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getFinancingName() {
            return financingName;
        }

        public String getIndustryName() {
            return industryName;
        }

        public String getNumber() {
            return number;
        }

        public String getCompanyIntro() {
            return companyIntro;
        }

        public String getPositionName() {
            return positionName;
        }

        public String getPositionNum() {
            return positionNum;
        }
    }
}
