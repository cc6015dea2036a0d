/*
 * Carries a replacement list of user task-progress entries to the welfare activity's onEvent
 * subscriber; the constructor and setter store the list reference without copying it.
 */
package com.lx.zhaopin.home4.companyActivity;

import com.lx.zhaopin.bean.joinActivityUserInfoBean;

import java.util.List;

public class companyWelfareEvent {
    private List<joinActivityUserInfoBean.DataDTO.PlanInfoDTO> activityUserData;

    public companyWelfareEvent(List<joinActivityUserInfoBean.DataDTO.PlanInfoDTO> activityUserData) {
        this.activityUserData = activityUserData;
    }
    public List<joinActivityUserInfoBean.DataDTO.PlanInfoDTO> getActivityUserData() {
        return activityUserData;
    }

    public void setActivityUserData(List<joinActivityUserInfoBean.DataDTO.PlanInfoDTO> activityUserData) {
        this.activityUserData = activityUserData;
    }
}
