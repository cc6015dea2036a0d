/*
 * Holds one conversation's messages in the order the list arrives, each with its creation date and
 * text as raw strings.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of member/chat/feedback/detail: the messages of one conversation.
 */
public class MessageDetailBean extends CommonBean {

    /**
     * Null when the answer has no dataList key. The getter hands out the list itself, not a copy.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        private String createDate;
        private String content;

        public String getCreateDate() {
            return createDate;
        }

        public String getContent() {
            return content;
        }
    }
}
