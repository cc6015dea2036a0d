/*
 * Carries one badge in badge and the full set in dataList. Both use the same DataListBean shape of
 * image, name and an owned flag.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of member/badge: the badges the member can show.
 */
public class MinePadgeBean extends CommonBean {

    private DataListBean badge;
    private List<DataListBean> dataList;

    public DataListBean getBadge() {
        return badge;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        private String img;
        private String name;
        /**
         * A primitive, so it is false when the key is absent.
         */
        private boolean have;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public boolean isHave() {
            return have;
        }
    }
}
