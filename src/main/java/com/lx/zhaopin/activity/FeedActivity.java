package com.lx.zhaopin.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lx.zhaopin.R;
import com.lx.zhaopin.utils.StatusBarUtil;

/**
 * 意见反馈: title bar page (title from the "navTitle" extra).
 */
public class FeedActivity extends AppCompatActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_feed);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        String navTitle = getIntent().getStringExtra("navTitle");
        if (!TextUtils.isEmpty(navTitle)) {
            titleTv.setText(navTitle);
        }
    }

    @OnClick({R.id.left_layout})
    public void onViewClicked(View view) {
        finish();
    }
}
