/*
 * Shows the job seeker's privacy screen: two switches, one for whether the resume is open and one
 * for whether companies may start a chat, plus a list of blocked companies, each with a remove
 * button. onCreate binds the views through ButterKnife and builds the list adapter over mData. It
 * then sends two independent POSTs, one to fill the list and one to set the switches. Tapping a
 * switch posts its new "1"/"0" value to the modify endpoint and flips the switch back if the
 * request fails. Removing a company posts its id and then reloads the whole list from the server.
 */
package com.lx.zhaopin.home4.other;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.bean.PrivacySettingsBean;
import com.lx.zhaopin.bean.PrivacySettingsListBean;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class PrivacySettingsActivity extends AppCompatActivity {

    /**
     * Used only as the tag for the log lines in postShieldCompany.
     */
    private static final String TAG = PrivacySettingsActivity.class.getSimpleName();
    /**
     * These view fields are filled by the binding class during ButterKnife.bind and set to null
     * again by its unbind, so they must not be touched outside that window.
     */
    LinearLayout ll_nav_back;
    TextView tv_nav_title;
    RelativeLayout rl_navication_bar;
    Switch swc_personal_info;
    Switch swc_company_call_me;
    RecyclerView recycle_view;
    private Context mContext;
    /**
     * Clears and refills in place in loadRecyclerData and is never reassigned, because the adapter
     * is built on this same list object.
     */
    private List<PrivacySettingsListBean.DataListBean> mData = new ArrayList<>();
    private CommonAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.layout_privacy_settings);
        // Must run before initNavView and initRecyclerView, since both use bound view fields that
        // are null until this call.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        initNavView();
        initRecyclerView();

        // The two requests are independent, so their callbacks may arrive in either order.
        loadRecyclerData();
        loadPrivacySettingsData();
    }

    private void initNavView() {
        // The title comes from the launching intent's "navTitle" extra.
        tv_nav_title.setText(getIntent().getStringExtra("navTitle"));
    }

    private void initRecyclerView() {
        //  关闭RecyclerView阴影效果
        recycle_view.setOverScrollMode(View.OVER_SCROLL_NEVER);

        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommonAdapter(mContext, R.layout.item_shielding_company, mData) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                // A null item is skipped, so that row keeps whatever the recycled holder last
                // showed.
                if (item != null) {
                    PrivacySettingsListBean.DataListBean bean = (PrivacySettingsListBean.DataListBean) item;

                    //  加载数据
                    holder.setText(R.id.tv_user_position_name, bean.getCompanyName());
                    //  去除屏蔽
                    holder.setOnClickListener(R.id.ll_company_delete, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the bean's id is sent; the row disappears later, when the list
                            // is reloaded from the server, not by local removal.
                            postShieldCompany(bean.getId(), position);
                        }
                    });
                }
            }
        };
        recycle_view.setAdapter(mAdapter);
    }

    //  从服务器加载数据并显示
    private void loadRecyclerData() {
        Map<String, String> params = new HashMap<>();
        // Each request on this screen identifies the user by sending the session "uid" value under
        // the key "mid".
        params.put("mid", SPTool.getSessionValue("uid"));
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/company/improper/list", params, new BaseCallback<PrivacySettingsListBean>() {
            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, PrivacySettingsListBean o) {
                // The list is cleared before the check, so a null or empty dataList empties the
                // screen; for example, 3 shown rows plus a null dataList leaves 0 rows.
                mData.clear();
                if (o.getDataList() != null && o.getDataList().size() != 0) {
                    mData.addAll(o.getDataList());
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    //  服务器请求页面数据
    private void loadPrivacySettingsData() {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/info", params, new BaseCallback<PrivacySettingsBean>() {
            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, PrivacySettingsBean o) {
                // Only the exact string "1" turns a switch on; "0", null or any other value turns
                // it off, since TextUtils.equals accepts null.
                if (TextUtils.equals("1", o.getOpenResume())) {
                    swc_personal_info.setChecked(true);
                } else {
                    swc_personal_info.setChecked(false);
                }

                if (TextUtils.equals("1", o.getOpenChat())) {
                    swc_company_call_me.setChecked(true);
                } else {
                    swc_company_call_me.setChecked(false);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    //  点击事件
    public void onViewClick(View view) {
        // A Switch toggles its own checked state before its click listener runs, so isChecked()
        // here already reports the new position.
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.swc_personal_info:
                // For example, a switch that was off and is tapped reads as checked, so "1" is
                // posted.
                httpOpenPersonalInfo(swc_personal_info.isChecked() ? "1" : "0");
                break;
            case R.id.swc_company_call_me:
                httpOpenCompanyCallMe(swc_company_call_me.isChecked() ? "1" : "0");
                break;
        }
    }

    private void httpOpenPersonalInfo(final String statusCode) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("openResume", statusCode);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/modify", params, new BaseCallback<PhoneStateBean>() {
            @Override
            public void onFailure(Request request, Exception e) {
                // Restores the state from before the tap: a failed "1" unchecks the switch, and a
                // failed "0" checks it again.
                swc_personal_info.setChecked(!TextUtils.equals("1", statusCode));
            }

            @Override
            public void onSuccess(Response response, PhoneStateBean o) {
                // Shows the server's resultNote, then sets the switch to the value that was sent,
                // which is normally the state it already shows.
                Toast.makeText(mContext, o.getResultNote(), Toast.LENGTH_SHORT).show();
                if (TextUtils.equals("1", statusCode)) {
                    swc_personal_info.setChecked(true);
                } else {
                    swc_personal_info.setChecked(false);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // Same rollback as onFailure, for a response the callback reports as an error.
                swc_personal_info.setChecked(!TextUtils.equals("1", statusCode));
            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    /**
     * Works like httpOpenPersonalInfo but sends "openChat" and drives the other switch; both calls
     * hit the same modify endpoint and each sends only its own field.
     */
    private void httpOpenCompanyCallMe(final String statusCode) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("openChat", statusCode);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/modify", params, new BaseCallback<PhoneStateBean>() {
            @Override
            public void onFailure(Request request, Exception e) {
                swc_company_call_me.setChecked(!TextUtils.equals("1", statusCode));
            }

            @Override
            public void onSuccess(Response response, PhoneStateBean o) {
                Toast.makeText(mContext, o.getResultNote(), Toast.LENGTH_SHORT).show();
                if (TextUtils.equals("1", statusCode)) {
                    swc_company_call_me.setChecked(true);
                } else {
                    swc_company_call_me.setChecked(false);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                swc_company_call_me.setChecked(!TextUtils.equals("1", statusCode));
            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    //  屏蔽公司请求
    private void postShieldCompany(String id, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("id", id);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/company/improper", params, new BaseCallback<String>() {
            @Override
            public void onFailure(Request request, Exception e) {
                // The exception is serialized to JSON with Gson for the log line only.
                Log.e(TAG, "postAllowShield->onFailure:" + new Gson().toJson(e));
            }

            @Override
            public void onSuccess(Response response, String o) {

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                Log.e(TAG, "postAllowShield->onError:" + new Gson().toJson(e));
            }

            @Override
            public void onResponse(Response response) {
                // The blocked list is refreshed here by reloading it from the server.
                loadRecyclerData();
            }
        });
    }
}
