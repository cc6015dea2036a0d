package com.lx.zhaopin.home4.publishPosition;

/**
 * Carries an edited position description or keyword text.
 */
public class positionDescribeEvent {
    private String describe;

    public positionDescribeEvent(String describe) {
        this.describe = describe;
    }

    public String getDescribe() {
        return describe;
    }
}
