/*
 * Collects a job seeker's expectations (position, industry, work city, salary range and work
 * status) and submits them to the server before opening the main screen. Position and industry
 * come back from picker activities through onActivityResult, the city arrives as a
 * CityMessageEvent over EventBus, and salary and status are chosen in XPopup dialogs. Each choice
 * updates a label and, except status, a field that nextStep sends. The next button checks the
 * labels in a fixed order and calls nextStep only when all five are filled; a successful post
 * broadcasts an event, shows the server's note and switches to MainActivity after half a second.
 */
package com.lx.zhaopin.mandatoryinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.activity.SelectUserHangYeActivity;
import com.lx.zhaopin.activity.SelectZhiWeiActivity;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.bean.ProvinceBean;
import com.lx.zhaopin.bean.SelectQiWangBean;
import com.lx.zhaopin.common.MainActivity;
import com.lx.zhaopin.common.MessageEvent;
import com.lx.zhaopin.event.CityMessageEvent;
import com.lx.zhaopin.home4.jobintention.SelectCityActivity;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.ToastFactory;
import com.lx.zhaopin.widget.popup.XBottomListView;
import com.lx.zhaopin.widget.popup.XCenterDateView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MandatoryInfoFourthActivity extends AppCompatActivity {

    private static final String TAG = "MandatoryInfoFourthActivity";
    /**
     * Same object as this, captured in onCreate for use inside intents, popups and callbacks.
     */
    private Context mContext;

    // 视图由 MandatoryInfoFourthActivity_ViewBinding 绑定
    ImageView iv_nav_fly_tail_gas_top;
    ImageView iv_nav_fly_tail_gas_middle;
    ImageView iv_nav_fly_tail_gas_bottom;
    LinearLayout ll_nav_back;
    RelativeLayout rl_navication_bar;
    TextView tv_user_expected_position;
    LinearLayout ll_user_expected_position;
    TextView tv_user_expectation_industry;
    LinearLayout ll_user_expectation_industry;
    TextView tv_user_work_location;
    LinearLayout ll_user_work_location;
    TextView tv_user_salary_expectation;
    LinearLayout ll_user_salary_expectation;
    TextView tv_user_work_status;
    LinearLayout ll_user_work_status;
    TextView tv_next_tip;

    /**
     * Request codes that tell onActivityResult which picker returned; the city picker is started
     * without one because its result arrives via EventBus.
     */
    private static final int GET_WORK_POSITION_CODE = 1000;
    private static final int GET_WORK_INDUSTRY_CODE = 2000;
    private String positionCategoryId;  // 工作职位类别ID
    /**
     * Comma-separated industry ids, or the text 不限 when the picker returned selAll; sent as
     * industries.
     */
    private String mWorkIndustry;
    /**
     * City id taken from the CityMessageEvent payload and sent as cityId.
     */
    private String mWorkCity;
    private String minSalary;  // 最低期望薪资
    private String maxSalary;  // 最高期望薪资
    // 工作状态
    private List<String> mWorkStatusList = new ArrayList<String>(){
        {
            // Shown by showWorkStatus; the chosen entry only changes tv_user_work_status and is
            // not kept in a field.
            add("离职-随时到岗");
            add("在职-月内到岗");
            add("在职-考虑机会");
            add("在职-暂不考虑");

        }
    };
    // 薪资期望
    private List<String> mWorkSalaryList = new ArrayList<>();

    /**
     * setContentView must come before ButterKnife.bind so the bound views exist. Registration is
     * guarded because EventBus throws when the same subscriber registers twice.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.layout_mandatory_information_fourth);
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            //加入EventBus事件通知
            EventBus.getDefault().register(this);
        }
        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        // 初始化薪资
        for (int i = 1; i <= 50; i++) {
            // Fills the list with the strings 1 to 50, so index i holds the value i + 1; the
            // salary popup presents these as thousands per month.
            mWorkSalaryList.add(String.format("%s","" + i));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops city events from reaching a destroyed activity whose views are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 获取期望的职位、行业
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not consulted; only a non-null data intent decides whether a selection is
        // applied, so a picker closed without data leaves the previous choice in place.
        switch (requestCode) {
            case GET_WORK_POSITION_CODE:
                if (data != null) {
                    // The id goes into the request as positionCategoryId while the name only
                    // labels the view.
                    positionCategoryId = data.getStringExtra("zhiweiId");
                    tv_user_expected_position.setText(data.getStringExtra("zhiwei"));
                }
                break;
            case GET_WORK_INDUSTRY_CODE:
                if (data != null && data.hasExtra("selHangye")) {
                    StringBuilder sb = new StringBuilder();
                    StringBuilder sb2 = new StringBuilder();
                    List<SelectQiWangBean.DataListBean> selHangye = (List<SelectQiWangBean.DataListBean>) data.getSerializableExtra("selHangye");
                    // Joins names with spaces for display and ids with commas for the request; for
                    // two items named A and B with ids 3 and 7 the label becomes A B and
                    // mWorkIndustry becomes 3,7. An empty list yields empty strings, which later
                    // fails the industry check.
                    for (int i = 0; i < selHangye.size(); i++) {
                        sb.append(selHangye.get(i).getName());
                        sb2.append(selHangye.get(i).getId());
                        if (i != selHangye.size() - 1) {
                            sb.append(" ");
                            sb2.append(",");
                        }
                    }
                    tv_user_expectation_industry.setText(sb.toString());
                    mWorkIndustry = sb2.toString();
                } else if (data != null && data.hasExtra("selAll")) {
                    // 不限
                    tv_user_expectation_industry.setText("不限");
                    // The same text is used for display and as the industries value.
                    mWorkIndustry = "不限";
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEventMessage(CityMessageEvent messageEvent) {
        // Only type 2000 events carry a city choice for this screen; other types and empty
        // messages are ignored.
        if (messageEvent.getType() == 2000) {
            if (!TextUtils.isEmpty(messageEvent.getMessage())) {
                // The message is JSON of a ProvinceBean.DataListBean; its name labels the view and
                // its id is kept for the request.
                ProvinceBean.DataListBean cityData = new Gson().fromJson(messageEvent.getMessage(), ProvinceBean.DataListBean.class);
                tv_user_work_location.setText(cityData.getName());
                mWorkCity = cityData.getId();
            }
        }
    }

    /**
     * Reached through the click listeners set up in MandatoryInfoFourthActivity_ViewBinding for
     * the six clickable views.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_user_expected_position:
                // 期望的职位
                startActivityForResult(new Intent(mContext, SelectZhiWeiActivity.class), GET_WORK_POSITION_CODE);
                break;
            case R.id.tv_user_expectation_industry:
                // 期望的行业
                startActivityForResult(new Intent(mContext, SelectUserHangYeActivity.class), GET_WORK_INDUSTRY_CODE);
                break;
            case R.id.tv_user_work_location:
                // No request code here: the selected city returns through initEventMessage.
                startActivity(new Intent(mContext, SelectCityActivity.class));
                break;
            case R.id.tv_user_salary_expectation:
                //工作薪资期望
                selectWorkSalary();
                break;
            case R.id.tv_user_work_status:
                showWorkStatus();
                break;
            case R.id.tv_next_tip:
                // Validation reads the labels, not the stored fields, and stops at the first empty
                // one, so only that toast shows and nothing is sent.
                if (TextUtils.isEmpty(tv_user_expected_position.getText().toString())) {
                    Toast.makeText(mContext, "请选择期望职位", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tv_user_expectation_industry.getText().toString())) {
                    Toast.makeText(mContext, "请选择期望行业", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tv_user_work_location.getText().toString())) {
                    Toast.makeText(mContext, "请选择工作地点", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tv_user_salary_expectation.getText().toString())) {
                    Toast.makeText(mContext, "请选择期望薪资", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tv_user_work_status.getText().toString())) {
                    Toast.makeText(mContext, "请选择当前状态", Toast.LENGTH_SHORT).show();
                } else {
                    nextStep();
                }
                break;
        }
    }

    /**
     * 工作薪资期望
     */
    private void selectWorkSalary() {
        new XPopup.Builder(mContext).asCustom(new XCenterDateView(mContext, "薪资要求（月薪，单位：千元）", mWorkSalaryList, new XCenterDateView.OnSelectListener() {
            @Override
            public void onItemSelected(int startIndex, String startText, int endIndex, String endText) {
                // Both bounds are looked up by index in mWorkSalaryList; picking indexes 4 and 9
                // gives minSalary 5, maxSalary 10 and the label 5K~10K.
                minSalary = mWorkSalaryList.get(startIndex);
                maxSalary = mWorkSalaryList.get(endIndex);
                if (TextUtils.equals("0", minSalary) && TextUtils.equals("0", maxSalary)) {
                    tv_user_salary_expectation.setText("面议");
                } else {
                    tv_user_salary_expectation.setText(String.format("%sK~%sK", mWorkSalaryList.get(startIndex), mWorkSalaryList.get(endIndex)));
                }
            }
        })).show();
    }

    /**
     * 工作状态
     */
    private void showWorkStatus() {
        new XPopup.Builder(mContext).asCustom(new XBottomListView(mContext, "工作状态", mWorkStatusList, new XBottomListView.OnSelectListener() {
            @Override
            public void onItemSelected(int position, String text) {
                tv_user_work_status.setText(mWorkStatusList.get(position));
            }
        })).show();
    }

    private void nextStep() {
        Map<String,String> map = new HashMap<>();
        // The member id comes from the session store under the key uid.
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("minSalary",minSalary);
        map.put("maxSalary",maxSalary);
        // 期望行业id
        map.put("industries", mWorkIndustry);
        // 城市id
        map.put("cityId", mWorkCity);
        // 职位类别ID
        map.put("positionCategoryId",positionCategoryId);

        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/expectation/add", map, new BaseCallback<PhoneStateBean>() {
            @Override
            public void onSuccess(Response response, PhoneStateBean rspBase) {
                // The type 8 event tells other subscribers the expectation was saved, before this
                // screen leaves.
                EventBus.getDefault().post(new MessageEvent(8, null, null, null, null, null, null));

                ToastFactory.getToast(mContext,rspBase.getResultNote()).show();
                // The 500 ms delay keeps the toast visible before MainActivity starts; finish
                // removes this screen so back does not return to it.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        // 跳转到主页面
                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }, 500);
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
}
