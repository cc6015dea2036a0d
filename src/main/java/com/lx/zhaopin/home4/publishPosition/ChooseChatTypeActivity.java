/*
 * Lets the user pick one of three chat modes, kept as the codes "1", "2" or "3", and returns the
 * pick by posting it as an emailEvent on the default EventBus before closing. Every tap from the
 * bound views goes through onViewClick, which either changes the selection and its icons or ends
 * the screen.
 */
package com.lx.zhaopin.home4.publishPosition;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lx.zhaopin.R;
import com.lx.zhaopin.home4.CompanySpace.emailEvent;

import org.greenrobot.eventbus.EventBus;

public class ChooseChatTypeActivity extends AppCompatActivity {

    Context mcontext;

    LinearLayout position_needapply, position_noneedapply, position_directly;
    ImageView needapply_choose, noneedapply_choose, directly_choose;
    TextView tv_chatType_save;
    LinearLayout ll_nav_back;

    /**
     * Holds the code of the last tapped option. It stays null until a row is tapped, so pressing
     * save straight away posts an emailEvent carrying null.
     */
    private String chatType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to run before ButterKnife.bind, because bind looks up the bound views
        // in the inflated layout.
        setContentView(R.layout.activity_choosechattype_layout);
        mcontext = this;
        ButterKnife.bind(this);
    }

    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_chatType_save) {
            EventBus.getDefault().post(new emailEvent(chatType));
            finish();
        } else if (id == R.id.ll_nav_back) {
            finish();
        } else if (id == R.id.position_needapply) {
            // Each option branch sets its code and swaps all three icons, so only the tapped row
            // shows zhifu_yixuan. Tapping the same row again leaves the state as it was.
            chatType = "1";
            needapply_choose.setImageResource(R.drawable.zhifu_yixuan);
            noneedapply_choose.setImageResource(R.drawable.zhifu_weixuan);
            directly_choose.setImageResource(R.drawable.zhifu_weixuan);
        } else if (id == R.id.position_noneedapply) {
            chatType = "2";
            needapply_choose.setImageResource(R.drawable.zhifu_weixuan);
            noneedapply_choose.setImageResource(R.drawable.zhifu_yixuan);
            directly_choose.setImageResource(R.drawable.zhifu_weixuan);
        } else if (id == R.id.position_directly) {
            chatType = "3";
            needapply_choose.setImageResource(R.drawable.zhifu_weixuan);
            noneedapply_choose.setImageResource(R.drawable.zhifu_weixuan);
            directly_choose.setImageResource(R.drawable.zhifu_yixuan);
        }
    }
}
