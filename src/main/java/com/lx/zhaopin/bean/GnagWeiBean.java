/*
 * Holds the pid and updated String values on top of CommonBean. Both stay null until set, and
 * updated is kept as text with no parsing.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

public class GnagWeiBean extends CommonBean {

    private String pid;
    private String updated;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }
}
