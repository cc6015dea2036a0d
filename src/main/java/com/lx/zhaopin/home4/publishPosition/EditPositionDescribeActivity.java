/*
 * Collects a position description and hands it back over the default EventBus. onCreate sets the
 * layout and binds views with ButterKnife. onViewClick closes the screen on back, or on save posts
 * a positionDescribeEvent with the typed text and closes.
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

import org.greenrobot.eventbus.EventBus;

/**
 * 职位描述编辑
 */
public class EditPositionDescribeActivity extends AppCompatActivity {
    LinearLayout ll_nav_back;
    TextView iv_save;
    EditText et_editposition;
    Context mcontext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editpositiondescribe_layout);
        mcontext = this;
        ButterKnife.bind(this);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.iv_save:
                // Posts before finishing; an empty field still posts, with an empty string.
                EventBus.getDefault().post(new positionDescribeEvent(et_editposition.getText().toString()));
                finish();
                break;

        }
    }

}
