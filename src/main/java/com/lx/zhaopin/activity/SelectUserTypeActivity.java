/*
 * Records which role the user chose and restarts the main screen under it. Both buttons share
 * onClick: llView2OnClick means HR and the other means job seeker. The role is saved twice in the
 * session store, as a boolean and as a "1"/"0" string, before MainActivity is launched as the root
 * of a new task.
 */
package com.lx.zhaopin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lx.zhaopin.R;
import com.lx.zhaopin.common.MainActivity;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;

/**
 * 切换身份: 求职者 or 招聘者 (HR). The choice is kept in CURRENT_USER_TYPE and the main screen is
 * rebuilt for it.
 */
public class SelectUserTypeActivity extends AppCompatActivity {

    @BindView(R.id.llView1OnClick)
    LinearLayout llView1OnClick;
    @BindView(R.id.llView2OnClick)
    LinearLayout llView2OnClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_user_type);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
    }

    @OnClick({R.id.llView1OnClick, R.id.llView2OnClick})
    public void onClick(View view) {
        boolean hr = view.getId() == R.id.llView2OnClick;
        SPTool.addSessionMap("CURRENT_USER_TYPE", hr);
        SPTool.addSessionMap("USER_TYPE", hr ? "1" : "0");
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK removes the existing activities, so back cannot return
        // to screens built for the old role.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
