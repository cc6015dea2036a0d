/*
 * Shows a single entry screen for pending interviews. The caller's "navTitle" extra can replace
 * its title. The list entry opens WaitingInterviewPagerActivity titled 待面试, and the left layout
 * closes the screen.
 */
package com.lx.zhaopin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lx.zhaopin.R;
import com.lx.zhaopin.home4.waitinginterview.WaitingInterviewPagerActivity;
import com.lx.zhaopin.utils.StatusBarUtil;

/**
 * 待面试: the list entry opens the waiting-interview pages.
 */
public class DaiMianShiListActivity extends AppCompatActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mianshi_list)
    TextView mianshiList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dai_mian_shi_list);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        // An absent or empty extra keeps the layout's own title text.
        String navTitle = getIntent().getStringExtra("navTitle");
        if (!TextUtils.isEmpty(navTitle)) {
            titleTv.setText(navTitle);
        }
    }

    @OnClick({R.id.mianshi_list, R.id.left_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mianshi_list:
                Intent intent = new Intent(this, WaitingInterviewPagerActivity.class);
                // This title is fixed and does not follow whatever navTitle this screen itself
                // received.
                intent.putExtra("navTitle", "待面试");
                startActivity(intent);
                break;
            case R.id.left_layout:
                finish();
                break;
        }
    }
}
