/*
 * Static reply screen whose only behaviour is closing itself when the back container is tapped;
 * the view lookup and click wiring come from ButterKnife.bind.
 */
package com.lx.zhaopin.home4.CompanySpace;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lx.zhaopin.R;

public class companySystemReplyActivity extends AppCompatActivity {
    LinearLayout ll_nav_back;

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_companysystemreply_layout);
        // ButterKnife.bind locates companySystemReplyActivity_ViewBinding, which sets ll_nav_back
        // and routes its clicks to onViewClick.
        ButterKnife.bind(this);

    }

    /**
     * Only the back id is handled, and any other id is ignored.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
            {
                finish();
                break; }
        }
    }
}
