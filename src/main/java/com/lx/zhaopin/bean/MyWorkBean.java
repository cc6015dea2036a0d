/*
 * One work experience of the resume as flat strings: company, date range, description, skills,
 * pay, branch, the flags practice and isPing, and both the names and the raw industry and
 * positionCategoryId values. There are no setters or constructors, so the fields can only be
 * filled by reflection on the fields themselves.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

/**
 * Answer of member/jobhunter/resume/work/get: one work experience.
 */
public class MyWorkBean extends CommonBean {

    private String companyName;
    private String beginDate;
    private String endDate;
    private String experience;
    private String skills;
    /**
     * pay is text, not a number, so nothing here checks its format or range.
     */
    private String pay;
    private String branch;
    private String practice;
    /**
     * isPing is a string like the other flags. Compare it as text, because this bean converts
     * nothing to boolean.
     */
    private String isPing;
    private String industryName;
    private String positionName;
    private String industry;
    private String positionCategoryId;

    public String getCompanyName() {
        return companyName;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExperience() {
        return experience;
    }

    public String getSkills() {
        return skills;
    }

    public String getPay() {
        return pay;
    }

    public String getBranch() {
        return branch;
    }

    public String getPractice() {
        return practice;
    }

    public String getIsPing() {
        return isPing;
    }

    public String getIndustryName() {
        return industryName;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getIndustry() {
        return industry;
    }

    public String getPositionCategoryId() {
        return positionCategoryId;
    }
}
