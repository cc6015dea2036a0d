/*
 * Holds one page of home-list positions together with a total page count and a dataType string.
 * Each position carries a salary range and nested company and city objects that hold only a name.
 * Every field is read-only.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of member/position/page for the home lists.
 */
public class ShouYeQiuZhiZheBean extends CommonBean {

    private List<DataListBean> dataList;
    private int totalPage;
    /**
     * Kept as the raw string from the answer; nothing in this class interprets it.
     */
    private String dataType;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public String getDataType() {
        return dataType;
    }

    public static class DataListBean {

        private String name;
        /**
         * minSalary and maxSalary are strings here, unlike the int salaries of the position detail
         * answer, so arithmetic on them needs parsing first.
         */
        private String minSalary;
        private String maxSalary;
        /**
         * company and city are null when the answer leaves them out, so getName() on them needs a
         * guard.
         */
        private CompanyBean company;
        private CityBean city;
        private String id;

        public String getName() {
            return name;
        }

        public String getMinSalary() {
            return minSalary;
        }

        public String getMaxSalary() {
            return maxSalary;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public CityBean getCity() {
            return city;
        }

        public String getId() {
            return id;
        }

        public static class CompanyBean {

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
}
