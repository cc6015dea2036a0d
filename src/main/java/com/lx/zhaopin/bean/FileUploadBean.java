package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

/**
 * Answer of member/file/upload and the certification saves.
 */
public class FileUploadBean extends CommonBean {

    private String urls;

    public String getUrls() {
        return urls;
    }
}
