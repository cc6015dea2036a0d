/*
 * Lets the user report another user under one of eight categories, with optional free text, and
 * posts the report to the server. Every click from the bound views goes to onViewClick. A category
 * row calls initReportData, which stores the choice in currentPosition and redraws the checkboxes.
 * The submit button checks currentPosition and calls reportJobSeeker, which maps the number to a
 * category label and sends the form. On success it opens JobSeekerReportSuccessActivity and
 * finishes itself, so the form is not left on the back stack.
 */
package com.lx.zhaopin.home1.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class JobSeekerReportActivity extends AppCompatActivity {

    private static final String TAG = "JobSeekerReportActivity";
    public Context mContext;
    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;
    @BindView(R.id.tv_nav_title)
    TextView tv_nav_title;
    @BindView(R.id.rl_navication_bar)
    RelativeLayout rl_navication_bar;
    @BindView(R.id.ll_report_break_the_interview)
    LinearLayout ll_report_break_the_interview;
    @BindView(R.id.ll_report_advertising_pornography)
    LinearLayout ll_report_advertising_pornography;
    @BindView(R.id.ll_report_politically_sensitive_content)
    LinearLayout ll_report_politically_sensitive_content;
    @BindView(R.id.ll_report_resume_not_real)
    LinearLayout ll_report_resume_not_real;
    @BindView(R.id.ll_report_ask_for_privacy)
    LinearLayout ll_report_ask_for_privacy;
    @BindView(R.id.ll_report_personal_attack)
    LinearLayout ll_report_personal_attack;
    @BindView(R.id.ll_report_hr_harassment)
    LinearLayout ll_report_hr_harassment;
    @BindView(R.id.ll_report_other)
    LinearLayout ll_report_other;
    @BindView(R.id.et_input_message)
    EditText et_input_message;
    @BindView(R.id.tv_commit_message)
    TextView tv_commit_message;
    @BindView(R.id.iv_report_break_the_interview)
    ImageView iv_report_break_the_interview;
    @BindView(R.id.iv_report_advertising_pornography)
    ImageView iv_report_advertising_pornography;
    @BindView(R.id.iv_report_politically_sensitive_content)
    ImageView iv_report_politically_sensitive_content;
    @BindView(R.id.iv_report_resume_not_real)
    ImageView iv_report_resume_not_real;
    @BindView(R.id.iv_report_ask_for_privacy)
    ImageView iv_report_ask_for_privacy;
    @BindView(R.id.iv_report_personal_attack)
    ImageView iv_report_personal_attack;
    @BindView(R.id.iv_report_hr_harassment)
    ImageView iv_report_hr_harassment;
    @BindView(R.id.iv_report_other)
    ImageView iv_report_other;


    /**
     * Chosen category, from 1 to 8 as set by initReportData; 0 means nothing chosen yet, which
     * blocks submitting. Nothing in this class saves it, so a recreated activity starts again at 0
     * with no checkbox marked.
     */
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        setContentView(R.layout.activity_job_seeker_report);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout. The generated binding also attaches the click listeners that call onViewClick.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // The title is optional: when the extra is missing or empty, the text from the layout
        // stays.
        String navTitle = getIntent().getStringExtra("navTitle");
        if (!TextUtils.isEmpty(navTitle)) {
            this.tv_nav_title.setText(navTitle);
        }
    }

    /**
     * Maps each clickable id to an action. The category rows become numbers 1 to 8, and that
     * numbering must match the label order in reportJobSeeker or the wrong category is sent.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.ll_report_break_the_interview:
                initReportData(1);
                break;
            case R.id.ll_report_advertising_pornography:
                initReportData(2);
                break;
            case R.id.ll_report_politically_sensitive_content:
                initReportData(3);
                break;
            case R.id.ll_report_resume_not_real:
                initReportData(4);
                break;
            case R.id.ll_report_ask_for_privacy:
                initReportData(5);
                break;
            case R.id.ll_report_personal_attack:
                initReportData(6);
                break;
            case R.id.ll_report_hr_harassment:
                initReportData(7);
                break;
            case R.id.ll_report_other:
                initReportData(8);
                break;
            case R.id.tv_commit_message:
                // With no category chosen, a toast asks the user to pick a report type and nothing
                // is sent. The reason text is sent as typed, even when empty. The reported id is
                // read from the intent extra "userId" at submit time.
                if (currentPosition > 0) {
                    reportJobSeeker(getIntent().getStringExtra("userId"), currentPosition, et_input_message.getText().toString());
                } else {
                    Toast.makeText(mContext, "请选择举报类型", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Resets all eight checkboxes to the unchecked image, then marks only the one for position, so
     * exactly one box is checked at a time. For example, tapping row 3 and then row 5 leaves only
     * the fifth box marked and currentPosition at 5. Callers here pass only 1 to 8.
     */
    private void initReportData(int position) {
        currentPosition = position;
        iv_report_break_the_interview.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_checkbox_nor));
        iv_report_advertising_pornography.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_checkbox_nor));
        iv_report_politically_sensitive_content.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_checkbox_nor));
        iv_report_resume_not_real.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_checkbox_nor));
        iv_report_ask_for_privacy.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_checkbox_nor));
        iv_report_personal_attack.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_checkbox_nor));
        iv_report_hr_harassment.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_checkbox_nor));
        iv_report_other.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_checkbox_nor));
        if (position == 1) {
            iv_report_break_the_interview.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_checkbox_sel));
        } else if (position == 2) {
            iv_report_advertising_pornography.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_checkbox_sel));
        } else if (position == 3) {
            iv_report_politically_sensitive_content.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_checkbox_sel));
        } else if (position == 4) {
            iv_report_resume_not_real.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_checkbox_sel));
        } else if (position == 5) {
            iv_report_ask_for_privacy.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_checkbox_sel));
        } else if (position == 6) {
            iv_report_personal_attack.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_checkbox_sel));
        } else if (position == 7) {
            iv_report_hr_harassment.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_checkbox_sel));
        } else if (position == 8) {
            iv_report_other.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_checkbox_sel));
        }
    }


    /**
     * Builds the form fields: mid is the session value "uid", pid is the reported id,
     * reportCategory is the fixed label for position, and reason is the free text. For example,
     * position 4 sends the fourth label in the chain. The form is posted to BASE_URL plus
     * "member/member/report".
     */
    private void reportJobSeeker(String pId, int position, String reason) {
        Map<String, String> params = new HashMap();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("pid", pId);
        if (position == 1) {
            params.put("reportCategory", "面试爽约");
        } else if (position == 2) {
            params.put("reportCategory", "广告/色情");
        } else if (position == 3) {
            params.put("reportCategory", "政治敏感内容");
        } else if (position == 4) {
            params.put("reportCategory", "个人简历不真实");
        } else if (position == 5) {
            params.put("reportCategory", "索取隐私");
        } else if (position == 6) {
            params.put("reportCategory", "人身攻击");
        } else if (position == 7) {
            params.put("reportCategory", "猎头骚扰");
        } else if (position == 8) {
            params.put("reportCategory", "其他");
        }
        params.put("reason", reason);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/member/report", params, new SpotsCallBack<PhoneStateBean>(mContext) {
            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                // Opens the confirmation screen with its title set to "举报", then finishes so that
                // Back does not return to the submitted form.
                Intent intent = new Intent(mContext, JobSeekerReportSuccessActivity.class);
                intent.putExtra("navTitle", "举报");
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // The retry-later toast appears only when the HTTP response is not a success
                // status. The form stays open in every error case, so the user can submit again.
                if (!response.isSuccessful()) {
                    Toast.makeText(mContext, "举报失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

}
