/*
 * Holds the chat partner's profile: name, position and company names, the pid, hrId and userId
 * values, a type, and a time split into month, day, hour and minute strings.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

/**
 * Answer of member/rongUserInfo1: the chat partner.
 */
public class IMUserInfoBean extends CommonBean {

    private String name;
    private String positionName;
    private String pid;
    private String type;
    private String hrId;
    private String userId;
    private String companyName;
    /**
     * The time parts are separate strings and nothing here pads them, so joining hour "9" and
     * minute "7" with a colon gives "9:7".
     */
    private String month;
    private String day;
    private String hour;
    private String minute;

    public String getName() {
        return name;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getPid() {
        return pid;
    }

    public String getType() {
        return type;
    }

    public String getHrId() {
        return hrId;
    }

    public String getUserId() {
        return userId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }

    public String getHour() {
        return hour;
    }

    public String getMinute() {
        return minute;
    }
}
