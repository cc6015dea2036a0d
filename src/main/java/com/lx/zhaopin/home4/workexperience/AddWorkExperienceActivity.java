/*
 * Form for adding or editing one work-experience entry of the current user's resume. When the
 * intent carries "mWorkId", the stored entry is fetched to fill the form and the delete action
 * appears. Saving then posts to the edit endpoint with that id; without an id it posts to add.
 * Industry and position come from picker activities through onActivityResult, which put display
 * text in the views and ids in mIndustries and mPositionId. The skill picker needs that position
 * id first. A save that passes validation sets RESULT_OK, posts MyPersonalDataUpdateEvent and
 * finishes.
 */
package com.lx.zhaopin.home4.workexperience;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.activity.SelectUserHangYeActivity;
import com.lx.zhaopin.activity.SelectZhiWeiActivity;
import com.lx.zhaopin.bean.MyWorkBean;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.bean.SelectQiWangBean;
import com.lx.zhaopin.home4.other.MyPersonalDataUpdateEvent;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.mandatoryinfo.skilltag.SelectSkillTagActivity;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.widget.popup.XCenterBirthdayView;
import com.lxj.xpopup.XPopup;
import com.xz.baselib.utils.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class AddWorkExperienceActivity extends AppCompatActivity {

    public static final int RESULT_CODE_ADD_WORK_EXPERIENCE = 1002;

    private static final String TAG = "AddWorkExperienceActivity";

    private Context mContext;

    RelativeLayout rl_navigation_bar;

    LinearLayout ll_nav_back;

    TextView tv_action_ok;

    TextView tv_action_del;

    TextView tv_nav_title;

    EditText et_input_company_name;

    TextView tv_input_work_position;

    TextView tv_input_work_skills;

    RelativeLayout rl_input_start_and_end_work;

    TextView tv_input_start_work;

    TextView tv_input_end_work;

    EditText et_input_work_content;

    Switch switch_all;


    TextView tv_input_work_industry;

    EditText et_input_work_department;

    EditText et_input_resignation_salary;

    Switch switch_company;


    /**
     * Industry value sent on save: the record's ids when editing, comma-joined picker ids such as
     * "3,7", or the text 不限 when the picker returns "selAll".
     */
    private String mIndustries;

    /**
     * Position category id from the loaded record or from request 1005; both the skill picker and
     * save refuse to go on while it is null or empty.
     */
    private String mPositionId;

    /**
     * Id of the entry being edited; null or empty means a new entry, which switches nextStep to
     * the add endpoint and keeps the delete action hidden.
     */
    private String mWorkId;

    /**
     * Years run downward from the current year to 1961, so with current year Y the list holds Y -
     * 1960 entries; both the start and end pickers use this list.
     */
    private List<String> mUserGotoSchoolTimeList = new ArrayList<>();
    private List<String> mUserGraduationTimeList = new ArrayList<>();
    /**
     * Months are "1" to "12" with no zero padding, so a picked month 3 is written as "<year>-3".
     */
    private List<String> mUserMonthList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.layout_add_work_experience);
        ButterKnife.bind(this);
        initStatusBar();
        initNavView();

        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = currentYear; i >= 1961; i--) {
            mUserGotoSchoolTimeList.add(String.format("%s", i));
        }
        for (int i = currentYear; i >= 1961; i--) {
            mUserGraduationTimeList.add(String.format("%s", i));
        }
        for (int i = 1; i <= 12; i++) {
            mUserMonthList.add(String.format("%s", i));
        }

        mWorkId = getIntent().getStringExtra("mWorkId");

        // Only a non-empty id triggers the fetch; the delete action stays hidden for a new entry
        // because delWorkInfo needs this id.
        if (mWorkId != null && !TextUtils.isEmpty(mWorkId)) {
            loadWorkInfo(mWorkId);
            tv_action_del.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Fills the form from the stored record. Errors and failures are ignored, so the fields keep
     * their layout defaults. mPositionId and mIndustries take the record's ids until a picker
     * returns others.
     */
    private void loadWorkInfo(String mWorkId) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("wid", mWorkId);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/resume/work/get", params, new BaseCallback<MyWorkBean>() {
            @Override
            public void onSuccess(Response response, MyWorkBean myWorkBean) {
                et_input_company_name.setText(myWorkBean.getCompanyName());
                tv_input_start_work.setText(myWorkBean.getBeginDate());
                tv_input_end_work.setText(myWorkBean.getEndDate());
                et_input_work_content.setText(myWorkBean.getExperience());
                tv_input_work_skills.setText(myWorkBean.getSkills());
                // Appending "" turns the pay value into text for the EditText.
                et_input_resignation_salary.setText(myWorkBean.getPay() + "");
                et_input_work_department.setText(myWorkBean.getBranch());
                // A switch is checked only when the field equals "1"; any other value, null
                // included, leaves it unchecked.
                switch_all.setChecked(TextUtils.equals("1", myWorkBean.getPractice()));
                switch_company.setChecked(TextUtils.equals("1", myWorkBean.getIsPing()));
                tv_input_work_industry.setText(myWorkBean.getIndustryName());
                tv_input_work_position.setText(myWorkBean.getPositionName());
                mPositionId = myWorkBean.getPositionCategoryId();
                mIndustries = myWorkBean.getIndustry();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }
        });
    }


    /**
     * Opens a year/month popup. A pick later than the current month is refused with a toast and
     * leaves the old text. For example, in April Calendar.MONTH is 3, so in the current year
     * months up to 4 are accepted and 5 is refused. Accepted picks are written as "year-month".
     */
    private void selectUserStartWorkTime() {
        new XPopup.Builder(mContext)
                .asCustom(new XCenterBirthdayView(mContext, "请选择入职时间", mUserGotoSchoolTimeList, mUserMonthList, new XCenterBirthdayView.OnSelectListener() {
                    @Override
                    public void onItemSelected(int yearPosition, String yearStr, int monthPosition, String monthStr) {
                        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
                        int year = Integer.parseInt(yearStr);
                        int month = Integer.parseInt(monthStr);
                        // 不允许选择将来的年月（Calendar.MONTH 从 0 开始）
                        if (year > currentYear || (year == currentYear && month > currentMonth + 1)) {
                            Toast.makeText(mContext, "请选择正确的入职时间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        tv_input_start_work.setText(String.format("%s-%s", yearStr, monthStr));
                    }
                }))
                .show();
    }

    /**
     * Uses the same year list and future-month rule as the start picker, but writes the end-date
     * view and shows the resignation-time toast.
     */
    private void selectUserEndWorkTime() {
        new XPopup.Builder(mContext)
                .asCustom(new XCenterBirthdayView(mContext, "请选择离职时间", mUserGotoSchoolTimeList, mUserMonthList, new XCenterBirthdayView.OnSelectListener() {
                    @Override
                    public void onItemSelected(int yearPosition, String yearStr, int monthPosition, String monthStr) {
                        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
                        int year = Integer.parseInt(yearStr);
                        int month = Integer.parseInt(monthStr);
                        // 不允许选择将来的年月（Calendar.MONTH 从 0 开始）
                        if (year > currentYear || (year == currentYear && month > currentMonth + 1)) {
                            Toast.makeText(mContext, "请选择正确的离职时间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        tv_input_end_work.setText(String.format("%s-%s", yearStr, monthStr));
                    }
                }))
                .show();
    }

    private void initNavView() {

    }

    private void initStatusBar() {
        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Industry picker result, applied only on RESULT_OK; "selHangye" takes precedence over
            // "selAll" when both are present.
            case 1004:
                if (resultCode == RESULT_OK) {
                    if (data != null && data.hasExtra("selHangye")) {
                        List<SelectQiWangBean.DataListBean> checkeds = (List<SelectQiWangBean.DataListBean>) data.getSerializableExtra("selHangye");
                        StringBuilder industryNames = new StringBuilder();
                        StringBuilder industryIds = new StringBuilder();
                        // Names are joined with spaces and ids with commas, the separator going
                        // only between items. For example, picks A (id 3) and B (id 7) give the
                        // text "A B" and mIndustries "3,7"; an empty list gives empty strings.
                        for (int i = 0; i < checkeds.size(); i++) {
                            industryNames.append(checkeds.get(i).getName());
                            industryIds.append(checkeds.get(i).getId());
                            if (i != checkeds.size() - 1) {
                                industryNames.append(" ");
                                industryIds.append(",");
                            }
                        }
                        tv_input_work_industry.setText(industryNames.toString());
                        mIndustries = industryIds.toString();
                    } else if (data != null && data.hasExtra("selAll")) {
                        tv_input_work_industry.setText("不限");
                        mIndustries = "不限";
                    }
                }
                break;
            case 1005:
                // Position picker result: the id goes to mPositionId and the name to the view, so
                // the skill picker and save can use both.
                if (resultCode == RESULT_OK && data != null) {
                    mPositionId = data.getStringExtra("zhiweiId");
                    tv_input_work_position.setText(data.getStringExtra("zhiwei"));
                }
                break;
            // This case keys on the skill picker's request constant and does not check resultCode;
            // only a non-empty "skill_tag" replaces the current text.
            case SelectSkillTagActivity.RESULT_CODE_SELECT_USER_SKILLS:
                if (data != null && data.getStringExtra("skill_tag") != null && !TextUtils.isEmpty(data.getStringExtra("skill_tag"))) {
                    tv_input_work_skills.setText(data.getStringExtra("skill_tag"));
                }
                break;
        }
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_input_start_work:
                selectUserStartWorkTime();
                break;
            case R.id.tv_input_end_work:
                selectUserEndWorkTime();
                break;
            case R.id.tv_action_del:
                delWorkInfo(mWorkId);
                break;
            case R.id.tv_action_ok:
                // Each field counts as missing when its text is empty or still equals its
                // placeholder wording. Checks run in order: company, industry, department,
                // position name, position id, skills, start, end, salary, content. The first
                // failure shows its toast and returns, so nextStep never runs.
                if (TextUtils.isEmpty(et_input_company_name.getText().toString()) || TextUtils.equals("请输入公司名称", et_input_company_name.getText().toString())) {
                    ToastUtils.show("请输入公司名称");
                    return;
                } else if (TextUtils.isEmpty(tv_input_work_industry.getText().toString()) || TextUtils.equals("请选择所在行业", tv_input_work_industry.getText().toString())) {
                    ToastUtils.show("请选择所在行业");
                    return;
                } else if (TextUtils.isEmpty(et_input_work_department.getText().toString()) || TextUtils.equals("请输入所在部门", et_input_work_department.getText().toString())) {
                    ToastUtils.show("请输入所在部门");
                    return;
                } else if (TextUtils.isEmpty(tv_input_work_position.getText().toString()) || TextUtils.equals("请选择职位名称", tv_input_work_position.getText().toString())) {
                    ToastUtils.show("请选择职位名称");
                    return;
                } else if (mPositionId == null || TextUtils.isEmpty(mPositionId)) {
                    ToastUtils.show("请选择所在职位");
                    return;
                } else if (TextUtils.isEmpty(tv_input_work_skills.getText().toString()) || TextUtils.equals("请选择技能标签", tv_input_work_skills.getText().toString())) {
                    ToastUtils.show("请选择技能标签");
                    return;
                } else if (TextUtils.isEmpty(tv_input_start_work.getText().toString()) || TextUtils.equals("入职时间", tv_input_start_work.getText().toString())) {
                    ToastUtils.show("请输入入职时间");
                    return;
                } else if (TextUtils.isEmpty(tv_input_end_work.getText().toString()) || TextUtils.equals("离职时间", tv_input_end_work.getText().toString())) {
                    ToastUtils.show("请输入离职时间");
                    return;
                } else if (TextUtils.isEmpty(et_input_resignation_salary.getText().toString()) || TextUtils.equals("请输入离职时的薪资（单位/元）", et_input_resignation_salary.getText().toString())) {
                    ToastUtils.show("请输入离职时的薪资（单位/元）");
                    return;
                } else if (TextUtils.isEmpty(et_input_work_content.getText().toString()) || TextUtils.equals("请输入项目内容", et_input_work_content.getText().toString())) {
                    ToastUtils.show("请输入项目内容");
                    return;
                }
                nextStep();
                break;
            case R.id.ll_nav_back:
                // RESULT_CANCELED tells the caller that nothing was saved or deleted.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.tv_input_work_industry:
                startActivityForResult(new Intent(mContext, SelectUserHangYeActivity.class), 1004);
                break;
            case R.id.tv_input_work_position:
                startActivityForResult(new Intent(mContext, SelectZhiWeiActivity.class), 1005);
                break;
            case R.id.tv_input_work_skills:
                // The skill picker receives the position category as "positionCategoryId", so it
                // refuses to open until a position is chosen.
                if (mPositionId == null || TextUtils.isEmpty(mPositionId)) {
                    ToastUtils.show("请选择职位类型");
                    return;
                }
                Intent intent = new Intent(mContext, SelectSkillTagActivity.class);
                intent.putExtra("positionCategoryId", mPositionId);
                startActivityForResult(intent, SelectSkillTagActivity.RESULT_CODE_SELECT_USER_SKILLS);
                break;
        }
    }


    /**
     * 删除当前工作经历
     */
    private void delWorkInfo(String mWorkId) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("wid", mWorkId);
        // On success the caller receives RESULT_OK and the screen closes; this path does not post
        // the update event.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/resume/work/delete", params, new SpotsCallBack<PhoneStateBean>(mContext) {
            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // The failure toast appears only for an unsuccessful HTTP response; an error that
                // comes with a successful response shows nothing.
                if (!response.isSuccessful()) {
                    ToastUtils.show("删除失败请稍后再试");
                }
            }
        });
    }

    /**
     * 下一步
     */
    private void nextStep() {
        String url;
        Map<String, String> params = new HashMap<>();
        // Edit and add differ only in the URL and the extra "wid" parameter; every other field is
        // sent the same way.
        if (mWorkId != null && !TextUtils.isEmpty(mWorkId)) {
            url = NetClass.BASE_URL + "member/jobhunter/resume/work/edit";
            params.put("wid", mWorkId);
        } else {
            url = NetClass.BASE_URL + "member/jobhunter/resume/work/add";
        }
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("companyName", et_input_company_name.getText().toString());
        params.put("positionName", tv_input_work_position.getText().toString());
        params.put("skills", tv_input_work_skills.getText().toString());
        params.put("beginDate", tv_input_start_work.getText().toString());
        params.put("endDate", tv_input_end_work.getText().toString());
        params.put("experience", et_input_work_content.getText().toString());
        // Switches are sent as "1" when checked and "0" otherwise, matching how loadWorkInfo reads
        // "1" back.
        params.put("practice", switch_all.isChecked() ? "1" : "0");
        // mIndustries is null for a new record until the industry picker returns a result.
        params.put("industry", mIndustries);
        params.put("positionCategory", mPositionId);
        params.put("branch", et_input_work_department.getText().toString());
        params.put("pay", et_input_resignation_salary.getText().toString());
        params.put("isPing", !switch_company.isChecked() ? "0" : "1");
        OkHttpHelper.getInstance().post(mContext, url, params, new SpotsCallBack<PhoneStateBean>(mContext) {
            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                setResult(RESULT_OK);
                // The update event goes to any EventBus subscribers before the screen closes.
                EventBus.getDefault().post(new MyPersonalDataUpdateEvent());
                finish();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                ToastUtils.show("输入错误请稍后再试");
            }

        });
    }
}
