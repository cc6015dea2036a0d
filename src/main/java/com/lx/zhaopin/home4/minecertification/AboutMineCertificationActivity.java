/*
 * Shows the personal-certification info screen: it sets the status and navigation bar styling,
 * puts the "navTitle" intent extra into the title bar, and closes when the back area is tapped.
 */
package com.lx.zhaopin.home4.minecertification;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.utils.StatusBarUtil;

/**
 * <p>描述：关于个人认证
 */
public class AboutMineCertificationActivity extends AppCompatActivity {

    private Context mContext;
    private static final String TAG = "AboutMineCertificationActivity";
    /**
     * Filled by ButterKnife in onCreate; the back tap reaches onViewClick through the generated
     * binding.
     */
    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;
    @BindView(R.id.tv_nav_title)
    TextView tv_nav_title;
    @BindView(R.id.rl_navication_bar)
    RelativeLayout rl_navication_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.layout_about_mine_certification);
        ButterKnife.bind(this);

        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        initNavView();
    }


    private void initNavView() {
        // The title comes from the intent that opened this screen, so each caller chooses the
        // heading.
        String navTitle = getIntent().getStringExtra("navTitle");
        tv_nav_title.setText(navTitle);
    }


    /**
     * Only the back area is routed here, so the switch has a single case.
     */
    @OnClick({R.id.ll_nav_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
        }
    }
}
