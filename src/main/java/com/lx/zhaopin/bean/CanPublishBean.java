package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

/**
 * Answer of member/part/authority/save/istrue: whether the member may publish a part-time job.
 */
public class CanPublishBean extends CommonBean {

    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
