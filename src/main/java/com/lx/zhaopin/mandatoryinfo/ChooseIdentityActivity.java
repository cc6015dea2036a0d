/*
 * Shows the identity choice screen. After the layout is inflated,
 * ChooseIdentityActivity_ViewBinding fills the view fields and routes clicks on the back,
 * job-seeker and recruiter views to onViewClick. The back view closes the screen. Each role view
 * shows a toast and opens its own mandatory-information form, passing a navTitle extra with the
 * same text as the toast.
 */
package com.lx.zhaopin.mandatoryinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.utils.StatusBarUtil;

public class ChooseIdentityActivity extends AppCompatActivity {

    private static final String TAG = "ChooseIdentityActivity";

    /**
     * Assigned by the binding during ButterKnife.bind and set back to null on unbind; they are
     * null before bind runs.
     */
    LinearLayout ll_choose_identity_seeker;
    LinearLayout ll_choose_identity_hr;
    LinearLayout ll_nav_back;
    TextView tv_nav_title;
    RelativeLayout rl_navication_bar;

    /**
     * Holds this activity for building toasts and intents.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.mContext = this;

        setContentView(R.layout.layout_choose_identity);

        // Must follow setContentView, because the binding looks up views under the window's decor
        // view and throws for any missing id.
        ButterKnife.bind(this);

        // 设置状态栏字体颜色
        StatusBarUtil.StatusBarLightMode(ChooseIdentityActivity.this);
        // 设置全面屏导航栏
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // Uses tv_nav_title, so it works only after the bind above.
        initNavView();

    }

    private void initNavView(){
        tv_nav_title.setText("请选择您的身份");
    }

    /**
     * Public so the binding's click listeners can call it. Any id not matched by the switch falls
     * through and does nothing.
     */
    public void onViewClick(View view) {
        Intent intent;
        switch (view.getId()){
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.ll_choose_identity_seeker:
                Toast.makeText(mContext, "我要求职", Toast.LENGTH_SHORT).show();
                intent = new Intent(mContext, MandatoryInfoFirstActivity.class);
                intent.putExtra("navTitle", "我要求职");
                startActivity(intent);
                break;
            case R.id.ll_choose_identity_hr:
                Toast.makeText(mContext, "我要招聘", Toast.LENGTH_SHORT).show();
                intent = new Intent(mContext, MandatoryInfoHRActivity.class);
                intent.putExtra("navTitle", "我要招聘");
                startActivity(intent);
                break;

        }
    }
}
