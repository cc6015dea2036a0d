package com.lx.zhaopin.widget.popup.bean;

/**
 * One row of an attach popup list: a title and whether it is selected.
 */
public class AttachRecyclerViewBean {

    private String title;
    private boolean status;

    public AttachRecyclerViewBean(String title, boolean status) {
        this.title = title;
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public boolean isStatus() {
        return status;
    }
}
