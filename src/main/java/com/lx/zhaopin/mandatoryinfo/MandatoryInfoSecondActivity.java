/*
 * Second mandatory step: collects school, education level, start and end year-month, internship
 * yes/no and major, then posts the education record to the resume education add endpoint. initData
 * fills the year and month lists and starts an asynchronous fetch of education levels, which fill
 * mUserEducationList when the response arrives. Each popup writes its choice into a text view. The
 * education popup also stores the chosen item's id in mCurrentEducationId, which the submit check
 * requires. After a successful post it broadcasts an EventBus event and, 500 ms later, opens
 * MandatoryInfoThirdActivity carrying the internship choice.
 */
package com.lx.zhaopin.mandatoryinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.bean.UserEducationBean;
import com.lx.zhaopin.common.MessageEvent;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class MandatoryInfoSecondActivity extends AppCompatActivity {
    private static final String TAG = "MandatoryInfoSecondActivity";
    ImageView iv_nav_fly_tail_gas_top;
    ImageView iv_nav_fly_tail_gas_middle;
    ImageView iv_nav_fly_tail_gas_bottom;
    LinearLayout ll_nav_back;
    RelativeLayout rl_navication_bar;
    EditText et_user_school_name;
    TextView tv_user_education;
    TextView tv_user_goto_school_time;
    TextView tv_user_graduation_time;
    TextView tv_user_has_fieldwork;
    EditText et_user_major;
    TextView tv_next_tip;

    LinearLayout ll_user_school_name;
    LinearLayout ll_user_education;
    LinearLayout ll_user_goto_school_time;
    LinearLayout ll_user_graduation_time;
    LinearLayout ll_user_has_fieldwork;
    LinearLayout ll_user_major;

    private Context mContext;
    /**
     * The chosen label is not posted with the form; it is read back from tv_user_has_fieldwork and
     * passed to the next screen as an extra.
     */
    private List<String> mUserHasFieldworkList = new ArrayList<String>() {{
        add("有");
        add("无");
    }};
    /**
     * Filled only by loadUserEducationData. Popup positions map one-to-one onto this list, so its
     * order must stay fixed between building a popup and handling its selection.
     */
    private List<UserEducationBean.DataListBean> mUserEducationList = new ArrayList<>();
    private List<String> mUserGotoSchoolTimeList = new ArrayList<>();
    private List<String> mUserGraduationTimeList = new ArrayList<>();
    private List<String> mUserMonthList = new ArrayList<>();
    /**
     * Null until an education item is picked; the submit check treats null as unselected, and the
     * value is posted as educationId.
     */
    private String mCurrentEducationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.layout_mandatory_information_second);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        initData();
    }

    /**
     * Both year lists hold the same Y−1960 strings, with the current year Y first and 1961 last;
     * months run "1" to "12" without padding.
     */
    private void initData() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        while (year >= 1961) {
            mUserGotoSchoolTimeList.add(String.format("%s", year));
            year--;
        }
        year = Calendar.getInstance().get(Calendar.YEAR);
        while (year >= 1961) {
            mUserGraduationTimeList.add(String.format("%s", year));
            year--;
        }
        int count = 1;
        while (count <= 12) {
            mUserMonthList.add(String.format("%s", count));
            count++;
        }
        // The fetch is asynchronous, so opening the education popup before it returns shows an
        // empty list.
        loadUserEducationData();
    }

    private void loadUserEducationData() {
        Map<String, String> mParams = new HashMap<>();
        mParams.put("mid", SPTool.getSessionValue("uid"));
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/education/list", mParams, new BaseCallback<UserEducationBean>() {
            @Override
            public void onSuccess(Response response, UserEducationBean userEducationBean) {
                // A null bean leaves the list as it was, so the education popup stays empty.
                if (userEducationBean != null) {
                    mUserEducationList.addAll(userEducationBean.getDataList());
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Both failure paths only show a toast; the fetch is started only from initData,
                // so the list stays empty for the life of this screen.
                Toast.makeText(mContext, "学历列表加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                Toast.makeText(mContext, "学历列表加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    /**
     * Validation on tv_next_tip checks fields top to bottom and stops at the first gap. Education
     * needs both a label and an id, so text alone does not pass.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.tv_user_education:
                selectUserEducation();
                break;
            case R.id.tv_user_goto_school_time:
                selectUserGotoSchoolTime();
                break;
            case R.id.tv_user_graduation_time:
                selectUserGraduationTime();
                break;
            case R.id.tv_user_has_fieldwork:
                selectUserHasFieldwork();
                break;
            case R.id.tv_next_tip:
                if (TextUtils.isEmpty(et_user_school_name.getText().toString())) {
                    Toast.makeText(mContext, "请填写学校姓名", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tv_user_education.getText().toString()) || TextUtils.isEmpty(mCurrentEducationId)) {
                    Toast.makeText(mContext, "请选择学历", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tv_user_goto_school_time.getText().toString())) {
                    Toast.makeText(mContext, "请选择入学时间", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tv_user_graduation_time.getText().toString())) {
                    Toast.makeText(mContext, "请选择毕业时间", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tv_user_has_fieldwork.getText().toString())) {
                    Toast.makeText(mContext, "请选择有无实习经历", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(et_user_major.getText().toString())) {
                    Toast.makeText(mContext, "请填写专业", Toast.LENGTH_SHORT).show();
                } else {
                    nextStep();
                }
                break;
            default:
                break;
        }
    }

    private void selectUserEducation() {
        // The names are rebuilt on each open, so items that arrived after an earlier open are
        // included.
        List<String> stringList = new ArrayList<>();
        for (UserEducationBean.DataListBean item : mUserEducationList) {
            stringList.add(item.getName());
        }
        new XPopup.Builder(mContext).asCustom(new XBottomListView(mContext, "请选择学历", stringList, new XBottomListView.OnSelectListener() {
            @Override
            public void onItemSelected(int position, String content) {
                tv_user_education.setText(content);
                // position indexes stringList, which was built in the same order as
                // mUserEducationList, so it picks the id of the item the user tapped.
                mCurrentEducationId = mUserEducationList.get(position).getId();
            }
        })).show();
    }

    private void selectUserGotoSchoolTime() {
        new XPopup.Builder(mContext).asCustom(new XCenterBirthdayView(mContext, "请选择入学时间", mUserGotoSchoolTimeList, mUserMonthList, new XCenterBirthdayView.OnSelectListener() {
            @Override
            public void onItemSelected(int yearPosition, String year, int monthPosition, String month) {
                int thisYear = Calendar.getInstance().get(Calendar.YEAR);
                int thisMonth = Calendar.getInstance().get(Calendar.MONTH);
                // Calendar.MONTH is 0-based, hence +1. If this is month 6 of this year, month 7 of
                // this year is rejected, month 6 passes, and any earlier year passes.
                if (thisYear < Integer.parseInt(year) || (thisYear == Integer.parseInt(year) && thisMonth + 1 < Integer.parseInt(month))) {
                    Toast.makeText(mContext, "请选择正确的入学时间", Toast.LENGTH_SHORT).show();
                } else {
                    // Stored as year-month with no zero padding, e.g. "2015-9", and posted
                    // unchanged as beginDate.
                    tv_user_goto_school_time.setText(String.format("%s-%s", year, month));
                }
            }
        })).show();
    }

    private void selectUserGraduationTime() {
        new XPopup.Builder(mContext).asCustom(new XCenterBirthdayView(mContext, "请选择毕业时间", mUserGraduationTimeList, mUserMonthList, new XCenterBirthdayView.OnSelectListener() {
            @Override
            public void onItemSelected(int yearPosition, String year, int monthPosition, String month) {
                int thisYear = Calendar.getInstance().get(Calendar.YEAR);
                int thisMonth = Calendar.getInstance().get(Calendar.MONTH);
                // Same future-date check as the entry time; the accepted value becomes endDate in
                // the same unpadded format.
                if (thisYear < Integer.parseInt(year) || (thisYear == Integer.parseInt(year) && thisMonth + 1 < Integer.parseInt(month))) {
                    Toast.makeText(mContext, "请选择正确的毕业时间", Toast.LENGTH_SHORT).show();
                } else {
                    tv_user_graduation_time.setText(String.format("%s-%s", year, month));
                }
            }
        })).show();
    }

    private void selectUserHasFieldwork() {
        new XPopup.Builder(mContext).asCustom(new XBottomListView(mContext, "请选择有无实习经历", mUserHasFieldworkList, new XBottomListView.OnSelectListener() {
            @Override
            public void onItemSelected(int position, String content) {
                tv_user_has_fieldwork.setText(content);
            }
        })).show();
    }

    private void nextStep() {
        Map<String, String> mParams = new HashMap<>();
        // Posted values are the displayed texts plus mCurrentEducationId; the internship choice is
        // not among the posted fields.
        mParams.put("mid", SPTool.getSessionValue("uid"));
        mParams.put("school", et_user_school_name.getText().toString());
        mParams.put("educationId", mCurrentEducationId);
        mParams.put("beginDate", tv_user_goto_school_time.getText().toString());
        mParams.put("endDate", tv_user_graduation_time.getText().toString());
        mParams.put("major", et_user_major.getText().toString());
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/resume/education/add", mParams, new SpotsCallBack<PhoneStateBean>(mContext) {
            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                // Event code 3 marks this step, where the HR screen posts code 2.
                EventBus.getDefault().post(new MessageEvent(3, null, null, null, null, null, null));
                ToastFactory.getToast(mContext, phoneStateBean.getResultNote()).show();
                // The next screen opens 500 ms after success; this activity is not finished, so
                // going back returns to the filled form.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent i = new Intent(mContext, MandatoryInfoThirdActivity.class);
                        // hasFieldWork carries the displayed label, which is one of the two
                        // entries in mUserHasFieldworkList.
                        i.putExtra("hasFieldWork", tv_user_has_fieldwork.getText().toString());
                        startActivity(i);
                    }
                }, 500);
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }
}
