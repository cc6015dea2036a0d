/*
 * Holds one page of common questions, each a title with a url, plus the total page count.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of common/question/page: one page of common questions.
 */
public class CommonProblemBean extends CommonBean {

    private List<DataListBean> dataList;
    /**
     * Reads 0 when unset, so a pager comparing the next page against it stops at once.
     */
    private int totalPage;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public static class DataListBean {

        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
