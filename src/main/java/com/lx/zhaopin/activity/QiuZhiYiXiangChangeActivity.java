/*
 * Edits or deletes one existing job expectation, reusing the add screen's pickers, checks and post
 * path. onCreate first lets the parent set the layout given by layoutId and bind the views. It
 * then reads exId and calls load, which fills the parent's protected fields and labels so that
 * save passes without the user re-picking anything. Saving goes to the change path, with exId
 * added in saveParams. Deleting goes through the same post after a confirm dialog.
 */
package com.lx.zhaopin.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.EditJobIntentionBean;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 修改求职意向: loads the expectation of the "exId" extra; okID saves it with
 * member/jobhunter/expectation/change, delID deletes it with member/jobhunter/expectation/delete.
 */
public class QiuZhiYiXiangChangeActivity extends QiuZhiYiXiangAddActivity {

    private String exId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate, so it is set before load sends it and before any click can
        // use it.
        exId = getIntent().getStringExtra("exId");
        load();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_qiu_zhi_yi_xiang_change;
    }

    @OnClick({R.id.llView1, R.id.llView2, R.id.llView3, R.id.llView4, R.id.okID, R.id.delID})
    @Override
    public void onClick(View view) {
        // Every click except delete is handed to the parent, which covers the four pickers and
        // save.
        if (view.getId() != R.id.delID) {
            super.onClick(view);
            return;
        }
        new XPopup.Builder(mContext).asConfirm("提示", "是否删除求职意向", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                Map<String, String> params = new HashMap<>();
                params.put("mid", SPTool.getSessionValue("uid"));
                params.put("exId", exId);
                post("member/jobhunter/expectation/delete", params);
            }
        }).show();
    }

    @Override
    protected String saveParams(Map<String, String> params) {
        // Adds the record id to the parent's six fields so that the server updates this
        // expectation instead of adding a new one.
        params.put("exId", exId);
        return "member/jobhunter/expectation/change";
    }

    private void load() {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("exId", exId);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/expectation/get", params, new SpotsCallBack<EditJobIntentionBean>(mContext) {
            @Override
            public void onSuccess(Response response, EditJobIntentionBean bean) {
                if (bean.getPositionCategory3() != null) {
                    positionCategoryId = bean.getPositionCategory3().getId();
                    tv1.setText(bean.getPositionCategory3().getName());
                }
                if (bean.getResumeExpectationIndustryList() != null) {
                    StringBuilder names = new StringBuilder();
                    StringBuilder ids = new StringBuilder();
                    for (EditJobIntentionBean.ResumeExpectationIndustryListBean industry : bean.getResumeExpectationIndustryList()) {
                        // Separators are added only once a builder already holds text, so
                        // industries 3 and 7 give ids 3,7 and names joined by a space.
                        names.append(names.length() == 0 ? "" : " ").append(industry.getName());
                        ids.append(ids.length() == 0 ? "" : ",").append(industry.getId());
                    }
                    industries = ids.toString();
                    tv2.setText(names.toString());
                }
                if (bean.getCity() != null) {
                    cityId = bean.getCity().getId();
                    tv3.setText(bean.getCity().getName());
                }
                // Salary is copied even when both bounds are 0. A negotiable record therefore
                // keeps 0 and 0 through save, which only checks for empty strings, and its label
                // shows 面议.
                minSalary = String.valueOf(bean.getMinSalary());
                maxSalary = String.valueOf(bean.getMaxSalary());
                tv4.setText(bean.getMinSalary() == 0 && bean.getMaxSalary() == 0 ? "面议"
                        : String.format("%sK~%sK", minSalary, maxSalary));
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }
}
