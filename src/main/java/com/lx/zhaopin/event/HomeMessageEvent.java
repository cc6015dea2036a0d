package com.lx.zhaopin.event;

/**
 * Switches the home page's identity: type 0 is job seeker, anything else HR.
 */
public class HomeMessageEvent {
    private int type;

    public HomeMessageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
