/*
 * Collects a detailed position address and returns it over the default EventBus. After onCreate
 * sets the layout and binds views, onViewClick finishes on back. On save, it posts a
 * positionDetailedAddressEvent holding the field's text and then finishes.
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
 * 职位详细地址编辑
 */
public class EditPositionDetailedAddressActivity extends AppCompatActivity {
    LinearLayout ll_nav_back;
    TextView iv_save;
    TextView et_editposition;
    Context mcontext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editpositiondetailedaddress_layout);
        mcontext = this;
        ButterKnife.bind(this);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.iv_save:
                // The event is posted before finish(), and an empty field posts an empty string.
                EventBus.getDefault().post(new positionDetailedAddressEvent(et_editposition.getText().toString()));
                finish();
                break;
        }
    }
}
