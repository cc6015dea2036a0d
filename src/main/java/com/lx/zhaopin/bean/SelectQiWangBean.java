/*
 * Holds a flat list of name and id pairs.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of member/industry/list and member/positionCategory/list.
 */
public class SelectQiWangBean extends CommonBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * Entries implement Serializable, so a chosen entry can pass through Java serialization, while
     * the outer bean and the ProvinceBean entries cannot.
     */
    public static class DataListBean implements Serializable {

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
