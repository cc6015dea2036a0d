/*
 * Holds the company profile: location and coordinates, name, logo, intro, financing and industry
 * names, staff count, the hrs list, and the viewer's collected and improper states. Only collected
 * and improper have setters, so those two can be changed on a held profile without fetching it
 * again. Everything else is read-only.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of member/company/info: the company profile.
 */
public class CompanyDetailBean extends CommonBean {

    private String id;
    /**
     * Coordinates are kept as strings, so placing them on a map needs parsing, and
     * Double.parseDouble throws on null or non-numeric text.
     */
    private String lat;
    private String lng;
    private String location;
    private String name;
    private String num;
    private String collected;
    private String improper;
    private String logo;
    private FinancingBean financing;
    private IndustryBean industry;
    private String staffNum;
    private String images;
    private String intro;
    private String service;
    private String legalPerson;
    private String fund;
    private List<HrsBean> hrs;

    public String getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getCollected() {
        return collected;
    }

    /**
     * Overwrites the local favourite state with whatever string is passed, such as a value read
     * from CollectBean.getCollect(); nothing here checks the value.
     */
    public void setCollected(String collected) {
        this.collected = collected;
    }

    public String getImproper() {
        return improper;
    }

    public void setImproper(String improper) {
        this.improper = improper;
    }

    public String getLogo() {
        return logo;
    }

    public FinancingBean getFinancing() {
        return financing;
    }

    public IndustryBean getIndustry() {
        return industry;
    }

    public String getStaffNum() {
        return staffNum;
    }

    public String getImages() {
        return images;
    }

    public String getIntro() {
        return intro;
    }

    public String getService() {
        return service;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getFund() {
        return fund;
    }

    public List<HrsBean> getHrs() {
        return hrs;
    }

    /**
     * Each entry of hrs carries only its id in this class.
     */
    public static class HrsBean {

        private String id;

        public String getId() {
            return id;
        }
    }

    public static class FinancingBean {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class IndustryBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
