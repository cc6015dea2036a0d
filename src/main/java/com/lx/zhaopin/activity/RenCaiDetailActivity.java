/*
 * Shows a short resume summary for one person and links to the full resume. onCreate derives rid
 * from the intent through readRid, sets the title from title() and calls loadResume. loadResume
 * posts the session user and rid, then writes up to five labelled rows through row. title and
 * readRid are overridable, so another screen can reuse the layout and loading with a different
 * title or a different source for the id.
 */
package com.lx.zhaopin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.RenCaiDetailBean;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 人才详情: the resume summary of the "rid" extra (a chat user id: a two-letter prefix before the
 * member id is dropped) from member/resume/detail; the action opens the full resume
 * (NewUserJobInfoActivity with "rid").
 */
public class RenCaiDetailActivity extends AppCompatActivity implements View.OnClickListener {

    protected Context mContext;
    protected String rid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_info);
        StatusBarUtil.StatusBarLightMode(this);
        findViewById(R.id.tv_info_back).setOnClickListener(this);
        rid = readRid();
        ((TextView) findViewById(R.id.tv_info_title)).setText(title());
        TextView action = findViewById(R.id.tv_info_action);
        action.setText("查看完整简历");
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(this);
        loadResume();
    }

    protected String title() {
        return "人才详情";
    }

    protected String readRid() {
        String userId = getIntent().getStringExtra("rid");
        // Drops the first two characters only when both are letters and something follows them:
        // ab123 gives 123, ab stays ab, a123 stays a123, and null is returned as null.
        if (userId != null && userId.length() > 2 && Character.isLetter(userId.charAt(0)) && Character.isLetter(userId.charAt(1))) {
            return userId.substring(2);
        }
        return userId;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_info_back) {
            finish();
        } else if (v.getId() == R.id.tv_info_action) {
            Intent intent = new Intent(mContext, NewUserJobInfoActivity.class);
            intent.putExtra("rid", rid);
            startActivity(intent);
        }
    }

    private void loadResume() {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("rid", rid);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/resume/detail", params, new SpotsCallBack<RenCaiDetailBean>(mContext) {
            @Override
            public void onSuccess(Response response, RenCaiDetailBean bean) {
                // Status codes 1 to 4 index this list one-based. The regex admits only a single
                // digit from 1 to 4, so 3 gives 在职-考虑机会 and any other value leaves row 2 as it is.
                String[] status = {"离职-随时到岗", "在职-月内到岗", "在职-考虑机会", "在职-暂不考虑"};
                row(1, bean.getName());
                if (!TextUtils.isEmpty(bean.getJobStatus()) && bean.getJobStatus().matches("[1-4]")) {
                    row(2, status[Integer.parseInt(bean.getJobStatus()) - 1]);
                }
                row(3, bean.getLatestCityName());
                // Rows 4 and 5 pass null when their key field is empty, so row blanks them; work
                // years of 3 show as 3年工作经验.
                row(4, TextUtils.isEmpty(bean.getWorkYears()) ? null : String.format("%s年工作经验", bean.getWorkYears()));
                row(5, TextUtils.isEmpty(bean.getPositionName()) ? null : String.format("%s·%s", bean.getPositionName(), bean.getCompanyName()));
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    /**
     * index is one-based over the six info rows, so row(1, ...) writes tv_info_1; null or empty
     * text clears the row.
     */
    private void row(int index, String text) {
        int[] ids = {R.id.tv_info_1, R.id.tv_info_2, R.id.tv_info_3, R.id.tv_info_4, R.id.tv_info_5, R.id.tv_info_6};
        TextView tv = findViewById(ids[index - 1]);
        tv.setText(TextUtils.isEmpty(text) ? "" : text);
    }
}
