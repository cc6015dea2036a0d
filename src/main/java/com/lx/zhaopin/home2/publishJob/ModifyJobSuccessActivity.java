/*
 * Final screen of the edit flow. It shows a success layout, and a click on the next button opens
 * the "my posts" list screen with that title passed as navTitle. It keeps no job data and does not
 * read its intent.
 */
package com.lx.zhaopin.home2.publishJob;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.lx.zhaopin.R;
import com.lx.zhaopin.base.BaseActivity;
import com.lx.zhaopin.home2.MinePublishJobViewPagerActivity;

/**
 * 兼职工作
 * 修改：修改成功
 */

public class ModifyJobSuccessActivity extends BaseActivity{

    private static final String TAG = "ModifyJobSuccessActivity";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContainer(R.layout.layout_modify_job_success);
        ButterKnife.bind(this);
     }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only tv_next_tip does anything; other ids fall to the default branch. The list screen is
     * started on top of this one, and this screen is not finished.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            //下一步
            case R.id.tv_next_tip:

                Intent intent = new Intent(mContext, MinePublishJobViewPagerActivity.class);
                intent.putExtra("navTitle", "我的发布");
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
