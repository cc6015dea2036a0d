package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

/**
 * Answer of member/jobhunter/info read for the privacy settings.
 */
public class PrivacySettingsBean extends CommonBean {

    private String openResume;
    private String openChat;

    public String getOpenResume() {
        return openResume;
    }

    public String getOpenChat() {
        return openChat;
    }
}
