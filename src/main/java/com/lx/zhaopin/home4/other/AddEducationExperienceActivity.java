/*
 * Form screen for adding or editing one education record in the job seeker's resume. onCreate
 * builds the year and month picker lists and fetches the degree list. When an "eId" extra is
 * present, it also fetches that record to prefill the form and shows the delete button. Clicks on
 * the bound views all arrive at onViewClick, which opens the degree or date pickers, deletes the
 * record, or checks every field and calls nextStep. nextStep posts to the add or edit endpoint
 * depending on eId; on success it returns RESULT_OK with the server's reply as JSON and posts an
 * update event before finishing.
 */
package com.lx.zhaopin.home4.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.MyJiaoYuInfoBean;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.bean.UserEducationBean;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.ToastFactory;
import com.lx.zhaopin.widget.popup.XBottomListView;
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

/**
 * 添加个人教育经历
 */
public class AddEducationExperienceActivity extends AppCompatActivity {
    private static final String TAG = "AddEducationExperienceActivity";

    /**
     * 结果码
     */
    public static final int RESULT_CODE_ADD_EDUCATION_EXPERIENCE = 10000;
    /**
     * 结果数据返回的标记
     */
    public static final String RESULT_DATA_ADD_EDUCATION_EXPERIENCE = "respond";

    /**
     * Assigned by the view binding when ButterKnife.bind runs in onCreate and cleared again by its
     * unbind, so these are null outside that span.
     */
    RelativeLayout rl_navication_bar;
    LinearLayout ll_nav_back;
    TextView tv_nav_title;

    EditText et_input_school_name;
    EditText et_input_education_major;
    TextView tv_input_school_education;
    TextView tv_input_start_education;
    LinearLayout ll_line;
    TextView tv_input_end_education;
    EditText et_input_school_experience;

    TextView tv_action_ok;
    TextView tv_action_del;

    private Context mContext;

    /**
     * Degrees fetched by loadUserEducationData, in server order. The degree picker's positions
     * index into this list and nextStep matches names against it; it stays empty until that
     * request succeeds.
     */
    private List<UserEducationBean.DataListBean> mUserEducationList = new ArrayList<>();

    /**
     * Year choices built in onCreate, newest first, from the current year down to 1961, so a
     * current year Y gives Y − 1960 entries. Both the start and end pickers read
     * mUserGotoSchoolTimeList. The months list holds "1" to "12" without zero padding.
     */
    private List<String> mUserGotoSchoolTimeList = new ArrayList<>();
    private List<String> mUserGraduationTimeList = new ArrayList<>();
    private List<String> mUserMonthList = new ArrayList<>();

    /**
     * Set only by the degree picker's callback. nextStep sends it as educationId; while it is
     * unset, the id of the listed degree whose name is shown is sent.
     */
    private String mCurrentEducationId;

    /**
     * Id of the record being edited, from the "eId" intent extra. Null or empty means a new
     * record, and nextStep then uses the add endpoint; onCreate makes the delete button visible
     * only when it is set.
     */
    private String eId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_add_education_experience);
        // Must follow setContentView, because the views are looked up in the content just set; it
        // fills the view fields and routes their clicks to onViewClick.
        ButterKnife.bind(this);

        //设置字体颜色  黑色字体
        StatusBarUtil.StatusBarLightMode(this);

        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                //状态栏字体是深色，不写默认为亮色
                .statusBarDarkFont(true)
                .init();

        //读取年份 [1961, 当前年]
        int iCurrent = 0;
        int max_year = Calendar.getInstance().get(Calendar.YEAR);
        //入学时间
        iCurrent = max_year;
        while (iCurrent >= 1961) {
            mUserGotoSchoolTimeList.add(String.format("%s", iCurrent));
            iCurrent--;
        }

        //毕业时间
        iCurrent = max_year;
        while (iCurrent >= 1961) {
            mUserGraduationTimeList.add(String.format("%s", iCurrent));
            iCurrent--;
        }

        //读取月份 [1,12]
        iCurrent = 1;
        while (iCurrent <= 12) {
            mUserMonthList.add(String.format("%s", iCurrent));
            iCurrent++;
        }

        //读取学历列表
        loadUserEducationData();


        // The degree list request starts before the record request and both run asynchronously.
        // The prefill shows the record's degree name directly, so it does not depend on which
        // reply arrives first.
        eId = getIntent().getStringExtra("eId");
        if (eId != null && !TextUtils.isEmpty(eId)) {
            ////获取个人教育信息
            loadUserEducationInfo(eId);
            tv_action_del.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 获取个人教育信息
     */
    private void loadUserEducationInfo(String eid) {
        final Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("eid", eid);
        // Errors and failures are ignored here, leaving the form empty. The record's degree id is
        // not stored, so mCurrentEducationId stays null and nextStep later recovers the id by
        // matching the shown name against mUserEducationList.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/resume/education/get", params, new BaseCallback<MyJiaoYuInfoBean>() {
            @Override
            public void onSuccess(Response response, MyJiaoYuInfoBean bean) {
                if (bean != null) {
                    et_input_school_name.setText(bean.getSchool());  // 院校名称
                    et_input_education_major.setText(bean.getMajor());  //专业
                    tv_input_school_education.setText(bean.getEducation().getName());   //学历等级
                    // The dates are shown as the server returns them and are sent back unchanged
                    // unless a picker replaces them.
                    tv_input_start_education.setText(bean.getBeginDate());  //开始时间
                    tv_input_end_education.setText(bean.getEndDate());  // 结束时间
                    et_input_school_experience.setText(bean.getExperience());   // 教育经历
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onResponse(Response response) {
            }
        });
    }

    /**
     * 读取学历列表
     */
    private void loadUserEducationData() {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/education/list", params, new BaseCallback<UserEducationBean>() {
            @Override
            public void onSuccess(Response response, UserEducationBean bean) {
                if (bean != null) {
                    // addAll appends to what is already there; onCreate calls this once.
                    mUserEducationList.addAll(bean.getDataList());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                ToastUtils.show("获取学历列表失败");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                ToastUtils.show("获取学历列表失败");
            }

            @Override
            public void onResponse(Response response) {
            }
        });
    }

    /**
     * 在弹出框中选择学历
     */
    private void selectUserEducation() {
        // Names are added in list order, so the position the picker reports is also the index of
        // the chosen bean in mUserEducationList.
        List<String> eduData = new ArrayList<>();
        for (UserEducationBean.DataListBean edu : mUserEducationList) {
            eduData.add(edu.getName());
        }

        XPopup.Builder builder = new XPopup.Builder(mContext);

        XBottomListView view = new XBottomListView(mContext, "请选择学历", eduData, new XBottomListView.OnSelectListener() {
            @Override
            public void onItemSelected(int position, String selected) {
                tv_input_school_education.setText(selected);
                mCurrentEducationId = mUserEducationList.get(position).getId();
            }
        });
        builder.asCustom(view).show();
    }

    /**
     * 在弹出框中选择开始上学时间
     */
    private void selectUserStartSchoolTime() {
        XPopup.Builder builder = new XPopup.Builder(mContext);

        XCenterBirthdayView view = new XCenterBirthdayView(mContext, "请选择入学时间", mUserGotoSchoolTimeList, mUserMonthList, new XCenterBirthdayView.OnSelectListener() {
            @Override
            public void onItemSelected(int position, String selectedYear, int position1, String selectedMonth) {
                // Calendar.MONTH is zero-based, hence curMonth + 1. A choice later than the
                // current month is refused with a toast and leaves the text as it was. If the
                // current month is 3, the current year with month 4 is refused while month 3 is
                // accepted, and any earlier year passes.
                int curYear = Calendar.getInstance().get(Calendar.YEAR);
                int curMonth = Calendar.getInstance().get(Calendar.MONTH);

                if (curYear < Integer.parseInt(selectedYear) || (curYear == Integer.parseInt(selectedYear)
                        && curMonth + 1 < Integer.parseInt(selectedMonth))){
                    Toast.makeText(mContext, "请选择正确的入学时间", Toast.LENGTH_SHORT).show();
                }else {
                    // Written as year, a dash, then the month without zero padding, so month 9
                    // ends in "-9". This text goes unchanged to the server as beginDate.
                    tv_input_start_education.setText(String.format("%s-%s", selectedYear, selectedMonth));
                }

            }
        });

        builder.asCustom(view).show();
    }

    /**
     * 在弹出框中选择离校时间
     */
    private void selectUserEndSchoolTime() {
        XPopup.Builder builder = new XPopup.Builder(mContext);

        XCenterBirthdayView view = new XCenterBirthdayView(mContext, "请选择离校时间", mUserGotoSchoolTimeList, mUserMonthList, new XCenterBirthdayView.OnSelectListener() {
            // Same future-date check and text format as the start picker, using the same year
            // list; the result is sent as endDate.
            @Override
            public void onItemSelected(int position, String selectedYear, int position1, String selectedMonth) {
                int curYear = Calendar.getInstance().get(Calendar.YEAR);
                int curMonth = Calendar.getInstance().get(Calendar.MONTH);

                if (curYear < Integer.parseInt(selectedYear) || (curYear == Integer.parseInt(selectedYear)
                        && curMonth + 1 < Integer.parseInt(selectedMonth))){
                    Toast.makeText(mContext, "请选择正确的离校时间", Toast.LENGTH_SHORT).show();
                }else {
                    tv_input_end_education.setText(String.format("%s-%s", selectedYear, selectedMonth));
                }
            }
        });

        builder.asCustom(view).show();
    }


    /**
     * Receives clicks from every view the binding wires, including the three text inputs. Ids with
     * no case here do nothing.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.tv_action_ok:
                // Fields are checked top to bottom, and the first failure shows its message and
                // stops, so one tap gives at most one message. For the three picker views, text
                // equal to the given prompt string is rejected just like empty text.
                if (TextUtils.isEmpty(et_input_school_name.getText().toString())) {
                    ToastUtils.show("请输入学校名称");
                    return;
                }
                if (TextUtils.isEmpty(et_input_education_major.getText().toString())) {
                    ToastUtils.show("请输入专业");
                    return;
                }
                if (TextUtils.isEmpty(tv_input_school_education.getText().toString()) ||
                        TextUtils.equals("请选择学历", tv_input_school_education.getText().toString())) {
                    ToastUtils.show("请选择学历");
                    return;
                }
                if (TextUtils.isEmpty(tv_input_start_education.getText().toString()) || TextUtils.equals("入学时间", tv_input_start_education.getText().toString())) {
                    ToastUtils.show("请输入入学时间");
                    return;
                }
                if (TextUtils.isEmpty(tv_input_end_education.getText().toString()) || TextUtils.equals("离校时间", tv_input_end_education.getText().toString())) {
                    ToastUtils.show("请输入离校时间");
                    return;
                }
                if (TextUtils.isEmpty(et_input_school_experience.getText().toString())) {
                    ToastUtils.show("请输入在校经历");
                    return;
                }
                nextStep();
                break;
            case R.id.tv_action_del:
                delEducationInfo(eId);
                break;
            case R.id.tv_input_school_education:
                selectUserEducation();
                break;
            case R.id.tv_input_start_education:
                selectUserStartSchoolTime();
                break;
            case R.id.tv_input_end_education:
                selectUserEndSchoolTime();
                break;
        }
    }


    /**
     * Deletes record eid. On success it returns RESULT_OK without data and closes. On an error a
     * message is shown and the screen stays open.
     */
    private void delEducationInfo(String eid) {
        final Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("eid", eid);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/resume/education/delete", params, new SpotsCallBack<PhoneStateBean>(mContext) {
            @Override
            public void onSuccess(Response response, PhoneStateBean edduBean) {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // A toast appears only when the HTTP status is not a success; any other error
                // leaves the screen silently as it was.
                if (!response.isSuccessful()) {
                    ToastUtils.show("删除失败");
                }
            }
        });
    }

    //添加教育经历
    private void nextStep() {
        String url;
        final Map<String, String> params = new HashMap<>();
        // eId decides both the endpoint and whether eid is sent; all other parameters are the same
        // for add and edit.
        if (eId != null && !TextUtils.isEmpty(eId)) {
            url = NetClass.BASE_URL + "member/jobhunter/resume/education/edit";
            params.put("eid", eId);
        } else {
            url = NetClass.BASE_URL + "member/jobhunter/resume/education/add";
        }
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("school", et_input_school_name.getText().toString());   //学校名称
        params.put("major", et_input_education_major.getText().toString());   //专业名称
        String educationId = mCurrentEducationId;
        // With no degree picked in this session, as with an edited record left unchanged, the id
        // is found by name. The loop does not stop at a match, so if several degrees share that
        // name the last one wins. If none matches or the list never loaded, educationId stays
        // null.
        if (educationId == null) {
            for (UserEducationBean.DataListBean edu : mUserEducationList) {
                if (TextUtils.equals(edu.getName(), tv_input_school_education.getText().toString())) {
                    educationId = edu.getId();
                }
            }
        }
        params.put("educationId", educationId);   //学历ID
        params.put("beginDate", tv_input_start_education.getText().toString());   // 入学时间
        params.put("endDate", tv_input_end_education.getText().toString());   // 毕业院校结束时间
        params.put("experience", et_input_school_experience.getText().toString());   //毕业院校经历
        OkHttpHelper.getInstance().post(mContext, url, params, new SpotsCallBack<PhoneStateBean>(mContext) {
            @Override
            public void onSuccess(Response response, final PhoneStateBean resultBean) {
                // The server's note is shown first, and the result is set and the screen finished
                // 500 ms later through a Handler bound to the calling thread's Looper.
                ToastFactory.getToast(mContext, resultBean.getResultNote()).show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent result = new Intent();
                        // The caller receives the whole reply, serialized with Gson, under
                        // RESULT_DATA_ADD_EDUCATION_EXPERIENCE. The event tells EventBus
                        // subscribers that personal data changed.
                        result.putExtra(RESULT_DATA_ADD_EDUCATION_EXPERIENCE, new Gson().toJson(resultBean));
                        setResult(RESULT_OK, result);
                        //发出数据变化的事件
                        EventBus.getDefault().post(new MyPersonalDataUpdateEvent());
                        finish();
                    }
                }, 500);
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                if (!response.isSuccessful()) {
                    ToastUtils.show("保存失败");
                }
            }
        });
    }
}
