/*
 * Holds a list of duty and skill template entries. Each entry pairs an experience text with the
 * member who wrote it, shown as an avatar and a name.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of position/dutyandskill: duty and skill templates.
 */
public class XWorkDetailBean extends CommonBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        /**
         * The only template field with a setter, so a caller can replace an entry's text in place
         * while member stays as received.
         */
        private String experience;
        private MemberBean member;

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public MemberBean getMember() {
            return member;
        }

        public static class MemberBean {

            private String avatar;
            private String name;

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }
        }
    }
}
