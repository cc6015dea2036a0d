/*
 * Shows a company's name, size and address on the shared activity_info layout and lets the user
 * jump to that company's page. onCreate reads the company id from the intent, wires the back and
 * action views to onClick and then calls loadCompany. loadCompany posts the session user and the
 * company id, and fills the first three info rows when the reply arrives. The id read in onCreate
 * is the same value the action view hands on to the company page.
 */
package com.lx.zhaopin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.CompanyDetailBean;
import com.lx.zhaopin.home2.CompanyInfoDetailActivity;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 企业信息: name, size and address of the company of the "qiYeID" extra (member/company/info with
 * cid); the action opens the company page (CompanyInfoDetailActivity with "companyId").
 */
public class QiYeInfoActivity extends AppCompatActivity implements View.OnClickListener {

    private Context mContext;
    private String qiYeID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_info);
        StatusBarUtil.StatusBarLightMode(this);
        // May be null when the extra is absent; it is used as it stands both for the cid request
        // parameter and for the companyId passed to the company page.
        qiYeID = getIntent().getStringExtra("qiYeID");
        ((TextView) findViewById(R.id.tv_info_title)).setText("企业信息");
        findViewById(R.id.tv_info_back).setOnClickListener(this);
        TextView action = findViewById(R.id.tv_info_action);
        action.setText("查看公司主页");
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(this);
        loadCompany();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_info_back) {
            finish();
        } else if (v.getId() == R.id.tv_info_action) {
            Intent intent = new Intent(mContext, CompanyInfoDetailActivity.class);
            intent.putExtra("companyId", qiYeID);
            startActivity(intent);
        }
    }

    private void loadCompany() {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("cid", qiYeID);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/company/info", params, new SpotsCallBack<CompanyDetailBean>(mContext) {
            // Runs after the reply is parsed into CompanyDetailBean. The size and address rows
            // stay empty when their field is null and otherwise get a label, so a size of 20-99
            // shows as 公司规模：20-99.
            @Override
            public void onSuccess(Response response, CompanyDetailBean bean) {
                ((TextView) findViewById(R.id.tv_info_1)).setText(bean.getName());
                ((TextView) findViewById(R.id.tv_info_2)).setText(bean.getNum() == null ? "" : String.format("公司规模：%s", bean.getNum()));
                ((TextView) findViewById(R.id.tv_info_3)).setText(bean.getLocation() == null ? "" : String.format("地址：%s", bean.getLocation()));
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }
}
