/*
 * Shows a system-message detail screen with two clickable entries. After the layout is inflated,
 * ButterKnife binding routes clicks on the back container and the help container to onViewClick.
 * Back closes the screen, and help opens CommonProblemActivity with a fixed "navTitle" extra.
 */
package com.lx.zhaopin.home3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lx.zhaopin.R;
import com.lx.zhaopin.home4.other.CommonProblemActivity;

public class NewMessageSystemDetailedActivity extends AppCompatActivity {

    private Context mContext;
    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;
    @BindView(R.id.message_help)
    LinearLayout message_help;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is kept so the click handler can build its Intent.
        mContext = NewMessageSystemDetailedActivity.this;
        setContentView(R.layout.activity_new_message_system_detailed);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.ll_nav_back, R.id.message_help})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.message_help:
                Intent intent = new Intent(mContext, CommonProblemActivity.class);
                intent.putExtra("navTitle", "工作助手");
                startActivity(intent);
                break;
            // Only the two registered ids reach this handler, so this branch does nothing.
            default:
                break;
        }
    }
}
