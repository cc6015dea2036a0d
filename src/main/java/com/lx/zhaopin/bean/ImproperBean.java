package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

/**
 * Answer of member/company/improper: the company's new shield state.
 */
public class ImproperBean extends CommonBean {

    private String improper;

    public String getImproper() {
        return improper;
    }
}
