/*
 * Holds the login result: mid and id, name, avatar, mobile, position name, the hr and neverLogin
 * strings, and a token.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

/**
 * Answer of member/login.
 */
public class LoginBean extends CommonBean {

    private String mid;
    private String name;
    private String avatar;
    private String mobile;
    private String id;
    private String positionName;
    private String hr;
    private String neverLogin;
    private String jRongToken;

    public String getMid() {
        return mid;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getId() {
        return id;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getHr() {
        return hr;
    }

    public String getNeverLogin() {
        return neverLogin;
    }

    /**
     * Both getJRongToken and getjRongToken return the same jRongToken field, so either spelling
     * gives the same value.
     */
    public String getJRongToken() {
        return jRongToken;
    }

    public String getjRongToken() {
        return jRongToken;
    }
}
