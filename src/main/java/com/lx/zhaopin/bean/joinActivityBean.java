/*
 * Holds the list of activities the company can join. Each activity has a title and a success
 * count.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Activities the company can join, parsed with fastjson.
 */
public class joinActivityBean extends CommonBean {

    /**
     * The list sits under the field named data, not dataList as in the paged beans.
     */
    private List<DataListDTO> data;

    public List<DataListDTO> getData() {
        return data;
    }

    public void setData(List<DataListDTO> data) {
        this.data = data;
    }

    public static class DataListDTO {

        private String title;
        /**
         * A string, so comparing or adding counts needs parsing first.
         */
        private String successCount;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSuccessCount() {
            return successCount;
        }

        public void setSuccessCount(String successCount) {
            this.successCount = successCount;
        }
    }
}
