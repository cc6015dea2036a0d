/*
 * Wraps a list of named entries with ids, and each entry carries a selection flag that callers can
 * change.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of member/province/list, member/city/list and member/towns/list.
 */
public class ProvinceBean extends CommonBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        private String name;
        private String id;
        /**
         * This is the only field with a setter and it starts false, so list code can mark and
         * unmark entries in place.
         */
        private boolean click;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }
    }
}
