package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

/**
 * Answer of member/company/collect: the company's new favourite state.
 */
public class CollectBean extends CommonBean {

    private String collect;

    public String getCollect() {
        return collect;
    }
}
