/*
 * Screen for entering the company email. Saving posts an emailEvent with the typed text and closes
 * the screen, so the certification screen's main-thread handler receives it and shows the value.
 * Going back closes without posting anything.
 */
package com.lx.zhaopin.home4.CompanySpace;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.zhaopin.R;

import org.greenrobot.eventbus.EventBus;

public class companyEmailActivity extends AppCompatActivity {
    private Context context;

    @BindView(R.id.iv_save)
    TextView tv_save;//保存按钮
    @BindView(R.id.et_positionname)
    EditText et_positionname;//个人邮箱佐证资料
    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;//返回按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_companyemail_layout);
        // Must follow setContentView, because binding finds the views in the layout that was just
        // set.
        ButterKnife.bind(this);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_save:
                // The text is posted as typed; an empty entry is still sent, and it then fails the
                // email check when the certification screen is submitted.
                EventBus.getDefault().post(new emailEvent(et_positionname.getText().toString()));
                finish();
                break;
            case R.id.ll_nav_back:
                finish();
                break;
        }
    }
}
