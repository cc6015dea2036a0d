package com.lx.zhaopin.home4.CompanySpace;

/**
 * Carries an edited position name or skill text.
 */
public class positionNameEvent {
    private String positionName;

    public positionNameEvent(String positionName) {
        this.positionName = positionName;
    }

    public String getPositionName() {
        return positionName;
    }
}
