/*
 * Each listed company comes with its name and an id. dataList is null when the key is absent, and
 * the getter returns it as is, not a copy.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of member/company/improper/list: the shielded companies.
 */
public class PrivacySettingsListBean extends CommonBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        private String companyName;
        private String id;

        public String getCompanyName() {
            return companyName;
        }

        public String getId() {
            return id;
        }
    }
}
