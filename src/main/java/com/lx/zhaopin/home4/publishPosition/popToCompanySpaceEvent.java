package com.lx.zhaopin.home4.publishPosition;

/**
 * Sent after a position is saved, so the publish screens close.
 */
public class popToCompanySpaceEvent {
    private String message;

    public popToCompanySpaceEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
