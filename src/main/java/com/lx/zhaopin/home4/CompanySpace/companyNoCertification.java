/*
 * Screen that shows a fixed layout and offers only a back control, which finishes the activity.
 */
package com.lx.zhaopin.home4.CompanySpace;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lx.zhaopin.R;

public class companyNoCertification extends AppCompatActivity {
    LinearLayout ll_nav_back;
    private Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_companynocertification_layout);
        ButterKnife.bind(this);
    }

    /**
     * The switch has a single case; any other view routed here is ignored.
     */
    @OnClick(R.id.ll_nav_back)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
        }
    }
}
