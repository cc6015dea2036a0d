package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

/**
 * member/offer/detail: the offer a company sent (company, position, the offer text, send date).
 */
public class OfferDetailBean extends CommonBean {

    private String id;
    private String companyName;
    private String positionName;
    private String content;
    private String sendDate;

    public String getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getContent() {
        return content;
    }

    public String getSendDate() {
        return sendDate;
    }
}
