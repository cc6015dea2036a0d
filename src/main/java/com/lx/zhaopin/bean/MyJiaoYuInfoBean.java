/*
 * One education record of the resume: school, major, the degree as a nested object with its name,
 * the date range as strings and a free-text experience.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

/**
 * Answer of member/jobhunter/resume/education/get: one education entry.
 */
public class MyJiaoYuInfoBean extends CommonBean {

    private String school;
    private String major;
    /**
     * The degree arrives as an object, so its display text is getEducation().getName(). Check for
     * null first, because the object is null when the key is missing.
     */
    private EducationBean education;
    private String beginDate;
    private String endDate;
    private String experience;

    public String getSchool() {
        return school;
    }

    public String getMajor() {
        return major;
    }

    public EducationBean getEducation() {
        return education;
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

    public static class EducationBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
