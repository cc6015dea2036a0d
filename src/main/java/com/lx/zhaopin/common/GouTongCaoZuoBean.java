package com.lx.zhaopin.common;

/**
 * New status of a dealt chat application: "2" accepted, "3" rejected.
 */
public class GouTongCaoZuoBean {

    private String chatApplyStatus;

    public String getChatApplyStatus() {
        return chatApplyStatus;
    }

    public void setChatApplyStatus(String chatApplyStatus) {
        this.chatApplyStatus = chatApplyStatus;
    }
}
