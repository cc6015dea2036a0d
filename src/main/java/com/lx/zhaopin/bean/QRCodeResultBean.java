/*
 * Plain holder for the fields read from a scanned code: company and url can be both set and read,
 * while type can only be set.
 */
package com.lx.zhaopin.bean;

/**
 * Content of a scanned interview QR code.
 */
public class QRCodeResultBean {

    private String type;
    private String company;
    private String url;

    public void setType(String type) {
        this.type = type;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
