/*
 * Holds the company space: logo, name and staff count, plus a list of reward entries that each
 * hold only a count. Every field has a setter so the object can be filled field by field.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * The company space, parsed with fastjson.
 */
public class companySpaceBean extends CommonBean {

    private String logo;
    private String name;
    /**
     * Kept as a string, so it shows as the answer gives it and needs parsing before any
     * arithmetic.
     */
    private String staffNum;
    /**
     * Null when the answer has no reward list; each entry wraps a single count string.
     */
    private List<RewardDTO> reward;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStaffNum() {
        return staffNum;
    }

    public void setStaffNum(String staffNum) {
        this.staffNum = staffNum;
    }

    public List<RewardDTO> getReward() {
        return reward;
    }

    public void setReward(List<RewardDTO> reward) {
        this.reward = reward;
    }

    public static class RewardDTO {

        /**
         * A string, not a number; summing counts across rewards needs parsing each one.
         */
        private String count;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
