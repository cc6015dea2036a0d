/*
 * Offers two ways to post a job. A normal post opens PublishPositionActivity with the stored cid
 * and an empty reward. A reward post is open only when the company JSON passed in under
 * "rewardBean" has a non-empty reward list; otherwise a confirm dialog offers the member center
 * instead. This screen stays open under whatever it starts, so back returns here.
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
import com.lx.zhaopin.home4.CompanySpace.companyMemberCenterActivity;
import com.lx.zhaopin.utils.SpUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ChoosePublishPositionTypeActivity extends AppCompatActivity implements View.OnClickListener {

    Context mcontext;

    LinearLayout normalPosition, rewardPosition, ll_nav_back;
    TextView position_describe;

    /**
     * Company id, read through SpUtil under the key "cid" and passed on to both the publish screen
     * and the member screen.
     */
    private String cid = "";
    private boolean isvip = false;

    private String companyBean = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = this;
        setContentView(R.layout.activity_choose_publish_position_type);
        ButterKnife.bind(this);

        cid = SpUtil.getString(mcontext, "cid");
        companyBean = getIntent().getStringExtra("rewardBean");

        companySpaceBean bean = JSON.parseObject(companyBean, companySpaceBean.class);

        // isvip only records whether the parsed reward list has entries. For example, an empty
        // list sends reward taps to the dialog instead of ChooseRewardTypeActivity.
        if (bean.getReward().size() == 0) {
            isvip = false;
        }else {
            isvip = true;
        }
    }

    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_nav_back) {
            finish();
        } else if (id == R.id.normalPosition) {
            Intent intent = new Intent(mcontext, PublishPositionActivity.class);
            intent.putExtra("cid",cid);
            intent.putExtra("reward","");
            startActivity(intent);
        } else if (id == R.id.rewardPosition) {
            if (isvip){
                Intent intent = new Intent(mcontext, ChooseRewardTypeActivity.class);
                // The raw JSON string is forwarded unparsed, under the key "companyBean" rather
                // than the "rewardBean" key it arrived with.
                intent.putExtra("companyBean",companyBean);
                startActivity(intent);
            }else {
                new XPopup.Builder(mcontext)
                        .asConfirm("提示", "该功能需开通VIP后使用，现在去开通", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Runs only when the dialog is confirmed; dismissing it leaves the
                                // user on this screen.
                                openMemberVip();
                            }
                        })
                        .show();
            }
        }
    }

    public void openMemberVip() {
        Intent intent = new Intent(mcontext, companyMemberCenterActivity.class);
        intent.putExtra("cid", cid);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {

    }
}
