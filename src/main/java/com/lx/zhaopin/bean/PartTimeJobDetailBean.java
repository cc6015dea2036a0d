/*
 * One part-time job stored under part, plus isMy, a flag kept outside the job itself. PartBean
 * holds the name, an int salary with unit, balanceForm, treatment, address, work time and date
 * text, contact way and its name, content, an int num, isOpen, visits, id, member and category
 * name.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

/**
 * Answer of member/member/part/get: one part-time job.
 */
public class PartTimeJobDetailBean extends CommonBean {

    private PartBean part;
    /**
     * The getter is named isIsMy because the field itself already begins with is. A missing key
     * leaves it false.
     */
    private boolean isMy;

    public PartBean getPart() {
        return part;
    }

    public boolean isIsMy() {
        return isMy;
    }

    public static class PartBean {

        private String name;
        /**
         * salary and num are ints, so 0 stands for both an absent key and a real zero. Unlike the
         * list answers, salary is a single value, not a min and max pair.
         */
        private int salary;
        private String unit;
        private String balanceForm;
        private String treatment;
        private String address;
        private String workTime;
        private String workDate;
        private String contactWay;
        private String contactWayName;
        private String content;
        private int num;
        /**
         * isOpen and visits stay strings, the same as in the member's own job list in
         * MinePublishJobBean.
         */
        private String isOpen;
        private String visits;
        private String id;
        private String member;
        private String partCategoryName;

        public String getName() {
            return name;
        }

        public int getSalary() {
            return salary;
        }

        public String getUnit() {
            return unit;
        }

        public String getBalanceForm() {
            return balanceForm;
        }

        public String getTreatment() {
            return treatment;
        }

        public String getAddress() {
            return address;
        }

        public String getWorkTime() {
            return workTime;
        }

        public String getWorkDate() {
            return workDate;
        }

        public String getContactWay() {
            return contactWay;
        }

        public String getContactWayName() {
            return contactWayName;
        }

        public String getContent() {
            return content;
        }

        public int getNum() {
            return num;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public String getVisits() {
            return visits;
        }

        public String getId() {
            return id;
        }

        public String getMember() {
            return member;
        }

        public String getPartCategoryName() {
            return partCategoryName;
        }
    }
}
