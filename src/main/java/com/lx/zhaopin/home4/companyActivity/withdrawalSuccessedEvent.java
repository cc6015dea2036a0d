package com.lx.zhaopin.home4.companyActivity;

/**
 * Sent after a withdrawal; money is the amount left to withdraw.
 */
public class withdrawalSuccessedEvent {
    private String money;

    public withdrawalSuccessedEvent(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }
}
