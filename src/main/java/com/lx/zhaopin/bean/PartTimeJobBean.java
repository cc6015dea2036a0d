/*
 * Model of one page of part-time job listings. dataList holds the jobs and allPage the page total.
 * Each entry gives the poster, title, salary with its unit, address, treatment and creation time.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of member/member/part/page: one page of part-time jobs.
 */
public class PartTimeJobBean extends CommonBean {

    private List<DataListBean> dataList;
    private int allPage;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public int getAllPage() {
        return allPage;
    }

    public static class DataListBean {

        private String id;
        private String member;
        private String memberName;
        private String name;
        private String unit;
        private String salary;
        private String address;
        private String treatment;
        /**
         * Unlike the string dates in the other beans, createDate is a long, so it must arrive as a
         * JSON number. It reads as 0 when the key is absent.
         */
        private long createDate;

        public String getId() {
            return id;
        }

        /**
         * id is the only field with a setter, so it is the one value callers can change after
         * parsing.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getMember() {
            return member;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getName() {
            return name;
        }

        public String getUnit() {
            return unit;
        }

        public String getSalary() {
            return salary;
        }

        public String getAddress() {
            return address;
        }

        public String getTreatment() {
            return treatment;
        }

        public long getCreateDate() {
            return createDate;
        }
    }
}
