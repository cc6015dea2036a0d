/*
 * Adapts a plain title string to CustomTabEntity so that a tab bar can be built from titles alone.
 */
package com.lx.zhaopin.bean;

import com.xz.flycotablayout.listener.CustomTabEntity;

/**
 * One tab of a CommonTabLayout: a title, no icons.
 */
public class TabEntity implements CustomTabEntity {

    private String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    /**
     * 0 is never a valid Android resource id, so neither tab state supplies a drawable.
     */
    public int getTabSelectedIcon() {
        return 0;
    }

    public int getTabUnselectedIcon() {
        return 0;
    }
}
