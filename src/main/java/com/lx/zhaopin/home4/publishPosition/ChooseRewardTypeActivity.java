/*
 * Shows three reward tiers for publishing a position and opens PublishPositionActivity for the
 * tier tapped. onCreate binds the views and reads the company id from SpUtil under "cid". It then
 * parses the JSON in the "companyBean" extra to put each tier's remaining count in its label.
 * onViewClick either closes the screen or starts PublishPositionActivity with that id and a tier
 * code.
 */
package com.lx.zhaopin.home4.publishPosition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.companySpaceBean;
import com.lx.zhaopin.utils.SpUtil;

import java.util.List;

public class ChooseRewardTypeActivity extends AppCompatActivity {
    LinearLayout ll_nav_back;
    LinearLayout rewardOnePosition;
    LinearLayout rewardTwoPosition;
    LinearLayout rewardThreePosition;
    TextView one;
    TextView two;
    TextView three;

    Context mcontext;
    private String cid = "";
    private String companyBean = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = this;
        setContentView(R.layout.activity_choose_reward_type);
        // Must follow setContentView; until it runs, the label fields used below are null.
        ButterKnife.bind(this);
        cid = SpUtil.getString(mcontext, "cid");
        companyBean = getIntent().getStringExtra("companyBean");
        // The "companyBean" extra must be JSON for companySpaceBean with a reward list, which the
        // next line reads.
        companySpaceBean mcompanySpaceBean = JSON.parseObject(companyBean, companySpaceBean.class);

        List<companySpaceBean.RewardDTO> reward = mcompanySpaceBean.getReward();
        // Labels change only when at least three entries exist; with fewer, they keep the layout's
        // own text. For example, entry 1 with a count of 4 shows 5元悬赏职位   （剩余4）.
        if (reward.size() > 2) {
            companySpaceBean.RewardDTO rewardDTO1 = reward.get(0);
            companySpaceBean.RewardDTO rewardDTO2 = reward.get(1);
            companySpaceBean.RewardDTO rewardDTO3 = reward.get(2);
            one.setText("2元悬赏职位   （剩余" + rewardDTO1.getCount() + "）");
            two.setText("5元悬赏职位   （剩余" + rewardDTO2.getCount() + "）");
            three.setText("10元悬赏职位   （剩余" + rewardDTO3.getCount() + "）");
        }
    }


    /**
     * Called from the binding's debounced listeners; ids with no case are ignored.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.rewardOnePosition:
                Intent intent = new Intent(mcontext, PublishPositionActivity.class);
                intent.putExtra("cid",cid);
                // The rows send tier codes "1", "2" and "3" in order, each with the same cid read
                // in onCreate.
                intent.putExtra("reward","1");
                startActivity(intent);
                break;
            case R.id.rewardTwoPosition:
                Intent intent1 = new Intent(mcontext, PublishPositionActivity.class);
                intent1.putExtra("cid",cid);
                intent1.putExtra("reward","2");
                startActivity(intent1);
                break;
            case R.id.rewardThreePosition:
                Intent intent2 = new Intent(mcontext, PublishPositionActivity.class);
                intent2.putExtra("cid",cid);
                intent2.putExtra("reward","3");
                startActivity(intent2);
                break;
        }
    }
}
