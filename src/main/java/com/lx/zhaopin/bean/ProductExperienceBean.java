/*
 * Holds one project entry as six text fields with getters only, so values can arrive only through
 * reflection-based population, and any field left unset reads back as null.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

/**
 * Answer of member/jobhunter/resume/project/get: one project experience.
 */
public class ProductExperienceBean extends CommonBean {

    private String name;
    private String role;
    private String content;
    /**
     * Dates are kept as text, and nothing here parses or checks their format.
     */
    private String startDate;
    private String endDate;
    private String url;

    public String getName() {
        return name;
    }

    public String getRole() {
        return role;
    }

    public String getContent() {
        return content;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getUrl() {
        return url;
    }
}
