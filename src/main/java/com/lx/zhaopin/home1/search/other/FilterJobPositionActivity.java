/*
 * Inflates the activity_search_main layout, binds its views with ButterKnife and sets a white
 * navigation bar with dark status-bar text and icons; it holds no other logic.
 */
package com.lx.zhaopin.home1.search.other;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.utils.StatusBarUtil;

/**
 * 筛选页面
 */
public class FilterJobPositionActivity extends AppCompatActivity {
    private static final String TAG = "FilterJobPositionActivity";
    public Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_search_main);
        ButterKnife.bind(this);
        //去除灰色阴影 适配深色状态栏文字和icon
        StatusBarUtil.StatusBarLightMode(this);
        // Runs after the StatusBarUtil call, so these bar settings are the last ones applied.
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
    }
}
