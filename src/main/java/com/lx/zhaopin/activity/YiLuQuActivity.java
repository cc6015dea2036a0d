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
import com.lx.zhaopin.home4.accepted.AcceptedPagerActivity;
import com.lx.zhaopin.utils.StatusBarUtil;

/**
 * 已录取: tapping the title opens the accepted list.
 */
public class YiLuQuActivity extends AppCompatActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_yi_lu_qu);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        String navTitle = getIntent().getStringExtra("navTitle");
        if (!TextUtils.isEmpty(navTitle)) {
            titleTv.setText(navTitle);
        }
    }

    @OnClick({R.id.title_tv, R.id.left_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_tv:
                Intent intent = new Intent(this, AcceptedPagerActivity.class);
                intent.putExtra("navTitle", "已录取");
                startActivity(intent);
                break;
            case R.id.left_layout:
                finish();
                break;
        }
    }
}
