/*
 * Holds chat-related identifiers (hrId, userId, pid), company and position labels, a type string,
 * and a time split into separate month, day, hour and minute strings.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

/**
 * Answer of member/rongUserInfo1 in the chat screen.
 */
public class RongMessageUserBean extends CommonBean {

    private String hrId;
    private String name;
    private String userId;
    private String companyName;
    private String hrPosition;
    private String positionName;
    /**
     * The time parts are separate strings, so a display time is built by joining them. For
     * example, month 3, day 7, hour 9 and minute 5 joined as they are give 3-7 9:5.
     */
    private String month;
    private String day;
    private String hour;
    private String minute;
    private String pid;
    private String type;

    public String getHrId() {
        return hrId;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getHrPosition() {
        return hrPosition;
    }

    public String getPositionName() {
        return positionName;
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

    public String getPid() {
        return pid;
    }

    public String getType() {
        return type;
    }
}
