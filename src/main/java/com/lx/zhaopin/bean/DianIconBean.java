/*
 * Holds two String values, cid and hr, on top of the fields of CommonBean, with a plain getter and
 * setter for each.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

public class DianIconBean extends CommonBean {

    private String cid;
    private String hr;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getHr() {
        return hr;
    }

    public void setHr(String hr) {
        this.hr = hr;
    }
}
