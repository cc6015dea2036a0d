/*
 * Shows the mobile number and a certification status word taken from the extras. Four text rows
 * are wired to certification and about screens. Each opened screen gets its row's label as
 * "navTitle".
 */
package com.lx.zhaopin.home4.minecertification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.utils.StatusBarUtil;

/**
 * 我的认证: shows the "mobile" and "auditStatus" extras ("0" 未认证, "1" 审核中, "2" 已认证, "3"
 * 未通过) and opens the three certification screens and the about page, each with "navTitle".
 */
public class MineCertificationActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Indexed by the status digit, so "2" shows "已认证".
     */
    private static final String[] STATUS = {"未认证", "审核中", "已认证", "未通过"};
    /**
     * Parallel to the ids array in onCreate and to the cases in onClick, so index i is both a
     * row's label and the title its screen receives.
     */
    private static final String[] ENTRIES = {"实名认证", "学生认证", "研究生认证", "关于认证"};

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_info);
        StatusBarUtil.StatusBarLightMode(this);
        ((TextView) findViewById(R.id.tv_info_title)).setText("我的认证");
        findViewById(R.id.tv_info_back).setOnClickListener(this);
        String status = getIntent().getStringExtra("auditStatus");
        String statusName = STATUS[0];
        // Only a single digit from 0 to 3 is used as an index. A null or any other value stays
        // "未认证", which keeps the array access in range.
        if (status != null && status.matches("[0-3]")) {
            statusName = STATUS[Integer.parseInt(status)];
        }
        String mobile = getIntent().getStringExtra("mobile");
        ((TextView) findViewById(R.id.tv_info_1)).setText(String.format("手机号：%s", mobile == null ? "" : mobile));
        ((TextView) findViewById(R.id.tv_info_2)).setText(String.format("认证状态：%s", statusName));
        // Each row shows its ENTRIES label with a trailing arrow, for example "实名认证  >".
        int[] ids = {R.id.tv_info_3, R.id.tv_info_4, R.id.tv_info_5, R.id.tv_info_6};
        for (int i = 0; i < ids.length; i++) {
            TextView entry = findViewById(ids[i]);
            entry.setText(String.format("%s  >", ENTRIES[i]));
            entry.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        Class<?> target;
        String title;
        switch (v.getId()) {
            case R.id.tv_info_back:
                finish();
                return;
            case R.id.tv_info_3:
                target = CertifiedRealNameActivity.class;
                title = ENTRIES[0];
                break;
            case R.id.tv_info_4:
                target = CertifiedStudentActivity.class;
                title = ENTRIES[1];
                break;
            case R.id.tv_info_5:
                target = CertifiedGraduateStudentActivity.class;
                title = ENTRIES[2];
                break;
            // tv_info_6 falls here, so the about screen opens for every id not matched above.
            default:
                target = AboutMineCertificationActivity.class;
                title = ENTRIES[3];
                break;
        }
        // Back returns early, so only the four entry rows reach this point with both target and
        // title assigned.
        Intent intent = new Intent(mContext, target);
        intent.putExtra("navTitle", title);
        startActivity(intent);
    }
}
