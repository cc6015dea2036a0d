/*
 * Collects position keywords and returns them over the default EventBus. onCreate sets the layout
 * and binds views, and onViewClick finishes on back, or posts the text and finishes on save.
 */
package com.lx.zhaopin.home4.publishPosition;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lx.zhaopin.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 职位关键词编辑
 */
public class EditPositionKeywordActivity extends AppCompatActivity {
    LinearLayout ll_nav_back;
    TextView iv_save;
    TextView et_editposition;
    Context mcontext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editpositionkeyword_layout);
        mcontext = this;
        ButterKnife.bind(this);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {

            // Taps on the keyword field are matched here and do nothing.
            case R.id.et_editposition:
                break;
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.iv_save:
                // Keywords go out in a positionDescribeEvent, the event type the description
                // editor also posts.
                EventBus.getDefault().post(new positionDescribeEvent(et_editposition.getText().toString()));
                finish();
                break;
        }
    }
}
