/*
 * Fetches the logged-in member's details from member/jobhunter/info using the stored uid. It shows
 * the avatar, name, mobile and a summary line built from sex, age and education. Three entry rows
 * open the personal data, job intention and privacy screens. Because the request is made in
 * onResume, changes made on those screens appear when the user comes back.
 */
package com.lx.zhaopin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.MineUserInfoBean;
import com.lx.zhaopin.home4.other.MyPersonalDataActivity;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 我的信息: avatar, name and mobile of member/jobhunter/info, with entries to 个人资料, 求职意向 and
 * 隐私设置. Reloaded whenever it comes back into view.
 */
public class MyUserInfoActivity extends AppCompatActivity implements View.OnClickListener {

    private Context mContext;
    private TextView tvName;
    private TextView tvMobile;
    private TextView tvInfo;
    private ImageView ivAvatar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_info);
        StatusBarUtil.StatusBarLightMode(this);
        ((TextView) findViewById(R.id.tv_info_title)).setText("我的信息");
        ivAvatar = findViewById(R.id.iv_info_avatar);
        ivAvatar.setVisibility(View.VISIBLE);
        tvName = findViewById(R.id.tv_info_1);
        tvMobile = findViewById(R.id.tv_info_2);
        tvInfo = findViewById(R.id.tv_info_3);
        // The two arrays pair by index: tv_info_4 gets 个人资料, tv_info_5 gets 求职意向 and tv_info_6
        // gets 隐私设置, each with this activity as its listener.
        int[] entries = {R.id.tv_info_4, R.id.tv_info_5, R.id.tv_info_6};
        String[] names = {"个人资料  >", "求职意向  >", "隐私设置  >"};
        for (int i = 0; i < entries.length; i++) {
            TextView entry = findViewById(entries[i]);
            entry.setText(names[i]);
            entry.setOnClickListener(this);
        }
        findViewById(R.id.tv_info_back).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on first show, since onResume follows onCreate, so onCreate needs no
        // separate load.
        loadInfo();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_info_back:
                finish();
                // Returns rather than breaks, so no intent is started for the back control.
                return;
            case R.id.tv_info_4:
                intent = new Intent(mContext, MyPersonalDataActivity.class);
                intent.putExtra("navTitle", "个人资料");
                break;
            case R.id.tv_info_5:
                intent = new Intent(mContext, QiuZhiYiXiangActivity.class);
                break;
            // Only tv_info_6 reaches this branch, because it is the only other view given this
            // listener.
            default:
                intent = new Intent(mContext, MyYinSiActivity.class);
                break;
        }
        startActivity(intent);
    }

    private void loadInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/info", params, new SpotsCallBack<MineUserInfoBean>(mContext) {
            @Override
            public void onSuccess(Response response, MineUserInfoBean bean) {
                tvName.setText(bean.getName());
                tvMobile.setText(bean.getMobile());
                StringBuilder info = new StringBuilder();
                // Sex "1" gives 男 and "2" gives 女, each followed by two spaces; any other value
                // adds nothing.
                if ("1".equals(bean.getSex()) || "2".equals(bean.getSex())) {
                    info.append("1".equals(bean.getSex()) ? "男" : "女").append("  ");
                }
                // An age of 0 or less is left out. For example, sex "1", age 25 and education 本科
                // give "男  25岁  本科", while sex "0", age 0 and no education give an empty line.
                if (bean.getAge() > 0) {
                    info.append(bean.getAge()).append("岁  ");
                }
                if (!TextUtils.isEmpty(bean.getEducation())) {
                    info.append(bean.getEducation());
                }
                tvInfo.setText(info.toString());
                // Without an avatar URL the image keeps what it showed before, so a picture loaded
                // earlier stays.
                if (!TextUtils.isEmpty(bean.getAvatar())) {
                    Glide.with(mContext).load(bean.getAvatar()).into(ivAvatar);
                }
            }

            // Errors leave the last shown values in place.
            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }
}
