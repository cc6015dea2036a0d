/*
 * Confirmation screen opened by the report form after the server accepts a report. It sets the
 * title from the "navTitle" extra and closes when either the back area or the OK button is tapped.
 */
package com.lx.zhaopin.home1.report;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.utils.StatusBarUtil;

public class JobSeekerReportSuccessActivity extends AppCompatActivity {

    private static final String TAG = JobSeekerReportActivity.class.getSimpleName();
    public Context mContext;
    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;
    @BindView(R.id.tv_nav_title)
    TextView tv_nav_title;
    @BindView(R.id.rl_navication_bar)
    RelativeLayout rl_navication_bar;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        setContentView(R.layout.activity_job_seeker_report_success);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        String navTitle = getIntent().getStringExtra("navTitle");
        if (!TextUtils.isEmpty(navTitle)) {
            this.tv_nav_title.setText(navTitle);
        }
    }

    /**
     * Both buttons only finish this screen. The report form already finished itself before
     * starting this one, so the user returns to the screen that opened the form.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.tv_ok:
                finish();
                break;
            default:
                break;
        }
    }
}
