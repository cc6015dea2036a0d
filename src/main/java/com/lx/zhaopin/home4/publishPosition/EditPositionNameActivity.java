/*
 * Collects a position name and returns it over the default EventBus. onCreate sets the layout and
 * binds views with ButterKnife. onViewClick finishes on back, or on save posts a positionNameEvent
 * from the CompanySpace package with the typed text before finishing.
 */
package com.lx.zhaopin.home4.publishPosition;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lx.zhaopin.R;
import com.lx.zhaopin.home4.CompanySpace.positionNameEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 职位名称编辑
 */
public class EditPositionNameActivity extends AppCompatActivity {
    LinearLayout ll_nav_back;
    TextView iv_save;
    EditText et_editposition;
    Context mcontext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editpositionname_layout);
        mcontext = this;
        ButterKnife.bind(this);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.iv_save:
                // Posted before finish(); an empty field still posts an empty string.
                EventBus.getDefault().post(new positionNameEvent(et_editposition.getText().toString()));
                finish();
                break;
        }
    }
}
