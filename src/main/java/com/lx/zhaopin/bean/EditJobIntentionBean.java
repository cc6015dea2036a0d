/*
 * Holds one job intention for editing: its position category, industries, city and salary bounds.
 * Unlike the intention types in JobIntentionBean, every nested item here keeps an id as well as a
 * name.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of member/jobhunter/expectation/get: one job intention to edit.
 */
public class EditJobIntentionBean extends CommonBean {

    private PositionCategory3Bean positionCategory3;
    private List<ResumeExpectationIndustryListBean> resumeExpectationIndustryList;
    /**
     * Means EditJobIntentionBean.CityBean, which shadows the top-level CityBean of this package
     * inside this class.
     */
    private CityBean city;
    /**
     * The salary bounds are ints, so an unset bound reads 0 rather than null; a form filled from
     * them would show 0 to 0.
     */
    private int minSalary;
    private int maxSalary;

    public PositionCategory3Bean getPositionCategory3() {
        return positionCategory3;
    }

    public List<ResumeExpectationIndustryListBean> getResumeExpectationIndustryList() {
        return resumeExpectationIndustryList;
    }

    public CityBean getCity() {
        return city;
    }

    public int getMinSalary() {
        return minSalary;
    }

    public int getMaxSalary() {
        return maxSalary;
    }

    public static class ResumeExpectationIndustryListBean {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }

    public static class PositionCategory3Bean {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }

    public static class CityBean {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
