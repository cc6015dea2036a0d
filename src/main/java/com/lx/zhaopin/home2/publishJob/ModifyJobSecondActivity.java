/*
 * Second step of editing a part-time job. It collects the title, work content and headcount,
 * stores them on the job bean received as JSON, and forwards the bean to the third step. Each edit
 * restarts an 800 ms timer. When the timer fires, a Runnable posts EDIT_OK to a main-thread
 * Handler, which recolors the next button depending on whether all three fields are filled. The
 * color is only a hint: the click handler checks the fields again and shows a toast for the first
 * empty one.
 */
package com.lx.zhaopin.home2.publishJob;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lx.zhaopin.R;
import com.lx.zhaopin.base.BaseActivity;
import com.lx.zhaopin.bean.PublishOrModifyJobBean;

/**
 * 兼职工作
 * 修改二：工作信息
 */

public class ModifyJobSecondActivity extends BaseActivity implements TextWatcher {

    /**
     * Message code sent by the delayed Runnable and checked by the Handler; any other code is
     * ignored.
     */
    private static final int EDIT_OK = 1000;
    private static final String TAG = "ModifyJobSecondActivity";
    /**
     * Read from the incoming intent and passed on unchanged to the next step, so every step shows
     * the same heading.
     */
    private String navTitle;

    /**
     * Assigned when ButterKnife.bind runs and set back to null by unbind.
     */
    EditText et_job_title;
    EditText et_job_content;
    EditText et_job_persion_num;
    TextView tv_next_tip;

    /**
     * The job being edited. It is decoded from the "jobBean" extra and re-encoded with the new
     * fields for the next step, so the previous screen must supply that extra.
     */
    private PublishOrModifyJobBean mPublishOrModifyJobBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContainer(R.layout.layout_modify_job_second);
        // The layout must already be set so the required view ids can be found; binding earlier
        // would fail on the first lookup.
        ButterKnife.bind(this);

        navTitle = getIntent().getStringExtra("navTitle");
        topTitle.setText(navTitle);
        mPublishOrModifyJobBean = new Gson().fromJson(getIntent().getStringExtra("jobBean"), PublishOrModifyJobBean.class);

        navRightIcon.setVisibility(View.VISIBLE);
        navRightIcon.setBackground(getResources().getDrawable(R.mipmap.ic_nav_modify_job_second));

        // One watcher serves all three fields, so a change in any of them restarts the same timer.
        et_job_title.addTextChangedListener(this);
        et_job_content.addTextChangedListener(this);
        et_job_persion_num.addTextChangedListener(this);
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
     * Runs when tv_next_tip is clicked. It checks title, then content, then headcount, and stops
     * at the first empty one, so each click shows at most one toast. The headcount is stored as
     * raw text and not parsed as a number.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            //下一步
            case R.id.tv_next_tip:
                if (TextUtils.isEmpty(et_job_title.getText())) {
                    Toast.makeText(mContext, "请填写职位标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(et_job_content.getText())) {
                    Toast.makeText(mContext, "请填写工作内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(et_job_persion_num.getText())) {
                    Toast.makeText(mContext, "请填写招聘人数", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent(mContext, ModifyJobThirdActivity.class);
                intent.putExtra("navTitle", navTitle);
                // The bean is changed in place and then serialized. The next screen gets its own
                // JSON copy, so later edits here do not reach it.
                mPublishOrModifyJobBean.setName(et_job_title.getText().toString());
                mPublishOrModifyJobBean.setContent(et_job_content.getText().toString());
                mPublishOrModifyJobBean.setNum(et_job_persion_num.getText().toString());
                intent.putExtra("jobBean", new Gson().toJson(mPublishOrModifyJobBean));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Removing before posting debounces the input: typing "abc" quickly leaves a single
        // pending check, which runs 800 ms after the last character.
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, 800);

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Created during field initialization on the main thread, so handleMessage runs on the UI
     * thread and may touch views. If any field is empty, the button keeps the normal background;
     * only when all three have text does it switch to the highlighted one.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (EDIT_OK == msg.what) {

                //校验
                if (TextUtils.isEmpty(et_job_title.getText())) {
                    tv_next_tip.setBackground(getResources().getDrawable(R.drawable.shape_btn_bg_next_nomal));
                    return;
                }
                if (TextUtils.isEmpty(et_job_content.getText())) {
                    tv_next_tip.setBackground(getResources().getDrawable(R.drawable.shape_btn_bg_next_nomal));
                    return;
                }

                if (TextUtils.isEmpty(et_job_persion_num.getText())) {
                    tv_next_tip.setBackground(getResources().getDrawable(R.drawable.shape_btn_bg_next_nomal));
                    return;
                }

                tv_next_tip.setBackground(getResources().getDrawable(R.drawable.shape_btn_bg_next_over));
            }
        }
    };

    /**
     * Turns the delayed callback into an EDIT_OK message, so the check always goes through
     * handleMessage.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(EDIT_OK);
        }
    };
}
