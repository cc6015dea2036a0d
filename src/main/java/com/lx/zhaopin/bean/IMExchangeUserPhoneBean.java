/*
 * Holds the result of a phone exchange in chat: userName, userPhone and uid, an ecid, and the
 * exchange record with its status and id.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

/**
 * Answer of member/exchange/mobile/*: a phone number exchange in the chat.
 */
public class IMExchangeUserPhoneBean extends CommonBean {

    private String ecid;
    private ExChangeBean exChange;
    private String userName;
    private String userPhone;
    private String uid;

    public String getEcid() {
        return ecid;
    }

    public ExChangeBean getExChange() {
        return exChange;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Exchange record; status is a string, so checks against it must use equals.
     */
    public static class ExChangeBean {

        private String status;
        private String id;

        public String getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }
    }
}
