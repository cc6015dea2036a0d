/*
 * Holds the company's activity state: a list of joined plans and a total amount of money. It also
 * holds a list of plain strings under buddyInfo. Plans carry a title, a type string, a success
 * count and a boolean for withdrawing.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * The company's activity plans and money, parsed with fastjson.
 */
public class joinActivityUserInfoBean extends CommonBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private List<PlanInfoDTO> planInfo;
        /**
         * A double, so it reads 0.0 when the answer leaves it out, and formatting it for display
         * is left to the caller.
         */
        private double sumMoney;
        /**
         * Plain strings with no nested structure, unlike planInfo.
         */
        private List<String> buddyInfo;

        public List<PlanInfoDTO> getPlanInfo() {
            return planInfo;
        }

        public void setPlanInfo(List<PlanInfoDTO> planInfo) {
            this.planInfo = planInfo;
        }

        public double getSumMoney() {
            return sumMoney;
        }

        public void setSumMoney(double sumMoney) {
            this.sumMoney = sumMoney;
        }

        public List<String> getBuddyInfo() {
            return buddyInfo;
        }

        public void setBuddyInfo(List<String> buddyInfo) {
            this.buddyInfo = buddyInfo;
        }

        /**
         * One joined plan; all four fields have setters, so the plan can be built or changed field
         * by field.
         */
        public static class PlanInfoDTO {

            /**
             * A boolean read through getWithdrawType() rather than an is-prefixed getter.
             */
            private boolean withdrawType;
            /**
             * Kept as the raw string from the answer; this class does not map it to named types.
             */
            private String activityType;
            private String title;
            /**
             * A string, as in joinActivityBean, so counts need parsing before comparison.
             */
            private String successCount;

            public boolean getWithdrawType() {
                return withdrawType;
            }

            public void setWithdrawType(boolean withdrawType) {
                this.withdrawType = withdrawType;
            }

            public String getActivityType() {
                return activityType;
            }

            public void setActivityType(String activityType) {
                this.activityType = activityType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSuccessCount() {
                return successCount;
            }

            public void setSuccessCount(String successCount) {
                this.successCount = successCount;
            }
        }
    }
}
