/*
 * Holds a list of name and id pairs; one shape serves both the province list and the city list, so
 * an entry carries nothing telling which level it came from.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of member/province/list and member/city/list.
 */
public class CityBean extends CommonBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
