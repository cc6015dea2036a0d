/*
 * Screen for entering a position name. The save control reads et_positionname, posts its text as a
 * positionNameEvent and finishes, while back finishes without posting.
 */
package com.lx.zhaopin.home4.CompanySpace;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lx.zhaopin.R;

import org.greenrobot.eventbus.EventBus;

public class companyPositionActivity extends AppCompatActivity {
    LinearLayout ll_nav_back;
    EditText et_positionname;
    TextView tv_save;
    private Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_companyposition_layout);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_nav_back, R.id.iv_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
            // The text is posted exactly as typed, including an empty string; nothing here stops
            // an empty save.
            case R.id.iv_save:
                //点击保存
                String positionName = et_positionname.getText().toString();
                EventBus.getDefault().post(new positionNameEvent(positionName));
                finish();
                break;
        }
    }
}
