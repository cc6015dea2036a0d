/*
 * Lets the user create or edit one job-search expectation: position category, industries, work
 * city and monthly salary range. When the launching Intent carries an "exId", onCreate loads that
 * record from the server, fills the read-only fields and the id fields behind them, and shows the
 * delete button. Tapping a field opens a picker. Position and industry come back through
 * onActivityResult, the city arrives as a CityMessageEvent on EventBus, and the salary comes from
 * a popup. Save checks the stored ids and posts them to the add or change endpoint. A successful
 * save or delete posts MyPersonalDataUpdateEvent and finishes after 500 ms.
 */
package com.lx.zhaopin.home4.jobintention;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.activity.SelectUserHangYeActivity;
import com.lx.zhaopin.activity.SelectZhiWeiActivity;
import com.lx.zhaopin.bean.EditJobIntentionBean;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.bean.ProvinceBean;
import com.lx.zhaopin.bean.SelectQiWangBean;
import com.lx.zhaopin.event.CityMessageEvent;
import com.lx.zhaopin.home4.other.MyPersonalDataUpdateEvent;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.widget.popup.XCenterDateView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心1--编辑求职意向
 */
public class EditJobIntentionActivity extends AppCompatActivity {

    private static final String TAG = "EditJobIntentionActivity";
    private Context mContext;
    /**
     * Request code for the position picker; onActivityResult switches on it.
     */
    private static final int GET_WORK_POSITION_CODE = 1000;
    /**
     * Request code for the industry picker, equal to 2000, kept distinct from the position code so
     * the two results can be told apart.
     */
    private static final int GET_WORK_INDUSTRY_CODE = GET_WORK_POSITION_CODE + 1000;
    /**
     * Id of the chosen position category, set by the loaded record or the picker; save refuses
     * while it is empty.
     */
    private String positionCategoryId;
    /**
     * Comma-joined industry ids such as "3,7", or the literal "不限" text when the picker returns
     * "selAll"; sent as-is as the industries parameter.
     */
    private String industries;
    /**
     * Id of the chosen city, set by the loaded record or by initEventMessage; save refuses while
     * it is empty.
     */
    private String cityId;
    /**
     * Lower salary bound in thousands, kept as a string; "0" paired with a "0" maxSalary is how a
     * loaded record with no range is stored.
     */
    private String minSalary;
    private String maxSalary;
    /**
     * Values "1" to "50" shown in both salary popup columns, so popup index i maps to value i+1.
     */
    private List<String> mWorkSalaryList = new ArrayList<>();

    //导航栏
    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;
    @BindView(R.id.tv_nav_title)
    TextView tv_nav_title;
    @BindView(R.id.rl_navigation_bar)
    RelativeLayout rl_navigation_bar;

    //期望职位
    @BindView(R.id.et_work_position)
    EditText et_work_position;
    /**
     * Each field's surrounding row is wired to the same click case as the field itself, so tapping
     * either opens the same picker.
     */
    @BindView(R.id.rl_work_position)
    RelativeLayout rl_work_position;
    //期望行业
    @BindView(R.id.et_work_industry)
    EditText et_work_industry;
    @BindView(R.id.rl_work_industry)
    RelativeLayout rl_work_industry;
    //工作城市
    @BindView(R.id.et_work_city)
    EditText et_work_city;
    @BindView(R.id.rl_work_city)
    RelativeLayout rl_work_city;
    //期望薪资
    @BindView(R.id.et_work_salary)
    EditText et_work_salary;
    @BindView(R.id.rl_work_salary)
    RelativeLayout rl_work_salary;

    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.layout_edit_job_intention);
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber registers twice, so the check guards against a
        // repeat register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

//设置状态栏颜色
        StatusBarUtil.StatusBarLightMode(this);
//        设置状态栏文字为黑色
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // Builds the salary choices in thousands: i=1 gives "1", and i=50 gives the last entry
        // "50".
        for (int i = 1; i <= 50; i++) {
            mWorkSalaryList.add(String.format("%s", i));
        }

        //导航栏
        initNavView();
        //让EditText不能获取焦点
        et_work_position.setKeyListener(null);
        //让EditText不能获取焦点
        et_work_industry.setKeyListener(null);
        //让EditText不能获取焦点
        et_work_city.setKeyListener(null);
        //让EditText不能获取焦点
        et_work_salary.setKeyListener(null);
        //加载EditText中数据
        if (!TextUtils.isEmpty(getIntent().getStringExtra("exId"))) {
            loadEditJobIntentionData(getIntent().getStringExtra("exId"));
            tv_delete.setVisibility(View.VISIBLE);
        } else {
            tv_delete.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so events stop arriving once the activity is gone.
        EventBus.getDefault().unregister(this);
    }

    //导航栏
    private void initNavView() {
        tv_nav_title.setText(getIntent().getStringExtra("navTitle"));
    }

    /**
     * Posts the session "uid" as mid together with exId, then copies each present part of the
     * record into both its field and its stored id. Parts missing from the response stay empty,
     * and save's checks then catch them.
     */
    private void loadEditJobIntentionData(String exId) {
        Map<String, String> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("exId", exId);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/expectation/get", map, new SpotsCallBack<EditJobIntentionBean>(mContext) {

            @Override
            public void onSuccess(Response response, EditJobIntentionBean editJobIntentionBean) {
                if (editJobIntentionBean != null) {
                    //期望职位
                    if (editJobIntentionBean.getPositionCategory3() != null && !TextUtils.isEmpty(editJobIntentionBean.getPositionCategory3().getName())) {
                        positionCategoryId = editJobIntentionBean.getPositionCategory3().getId();
                        et_work_position.setText(editJobIntentionBean.getPositionCategory3().getName());
                    }
                    //期望行业
                    if (editJobIntentionBean.getResumeExpectationIndustryList() != null) {
                        StringBuilder indust = new StringBuilder();
                        StringBuilder industIds = new StringBuilder();
                        // Names are joined for display and ids for the request, for example names
                        // A,B with ids 3,7 giving "A B" and "3,7".
                        for (EditJobIntentionBean.ResumeExpectationIndustryListBean industry :
                                editJobIntentionBean.getResumeExpectationIndustryList()) {
                            // Names are joined by spaces and ids by commas, with no trailing
                            // separator.
                            if (indust.length() > 0) {
                                indust.append(" ");
                                industIds.append(",");
                            }
                            indust.append(industry.getName());
                            industIds.append(industry.getId());
                        }
                        industries = industIds.toString();
                        et_work_industry.setText(indust.toString());
                    }
                    //城市
                    if (editJobIntentionBean.getCity() != null && !TextUtils.isEmpty(editJobIntentionBean.getCity().getName())) {
                        cityId = editJobIntentionBean.getCity().getId();
                        et_work_city.setText(editJobIntentionBean.getCity().getName());
                    }
                    //期望薪资
                    if (editJobIntentionBean.getMinSalary() == 0 && editJobIntentionBean.getMaxSalary() == 0) {
                        et_work_salary.setText("面议");
                        minSalary = "0";
                        maxSalary = "0";
                    } else {
                        et_work_salary.setText(String.format("%s-%sk", editJobIntentionBean.getMinSalary(), editJobIntentionBean.getMaxSalary()));
                        minSalary = String.valueOf(editJobIntentionBean.getMinSalary());
                        maxSalary = String.valueOf(editJobIntentionBean.getMaxSalary());
                    }

                }

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });

    }

    /**
     * Receives the chosen city on the main thread. Only events of type 2000 with a non-empty
     * message are used, and the message is parsed as JSON into a ProvinceBean.DataListBean whose
     * name and id fill the field.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void initEventMessage(CityMessageEvent eventBusCityMessage) {
        if (eventBusCityMessage.getType() == 2000 && !TextUtils.isEmpty(eventBusCityMessage.getMessage())) {
            ProvinceBean.DataListBean city = new Gson().fromJson(eventBusCityMessage.getMessage(), ProvinceBean.DataListBean.class);
            et_work_city.setText(city.getName());
            cityId = city.getId();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; each branch acts only when an Intent came back, so
        // returning without one leaves the previous choice in place.
        switch (requestCode) {
            case GET_WORK_POSITION_CODE:
                if (data != null) {
                    positionCategoryId = data.getStringExtra("zhiweiId");
                    et_work_position.setText(data.getStringExtra("zhiwei"));
                }
                break;
            case GET_WORK_INDUSTRY_CODE:
                if (data != null && data.hasExtra("selHangye")) {
                    // The "selHangye" extra is read as a list of selected industries and joined
                    // with the same separators as the loaded record.
                    List<SelectQiWangBean.DataListBean> selectQiWangBean = (List<SelectQiWangBean.DataListBean>) data.getSerializableExtra("selHangye");
                    StringBuilder name = new StringBuilder();
                    StringBuilder id = new StringBuilder();
                    for (int i = 0; i < selectQiWangBean.size(); i++) {
                        name.append(selectQiWangBean.get(i).getName());
                        id.append(selectQiWangBean.get(i).getId());
                        if (i != selectQiWangBean.size() - 1) {
                            name.append(" ");
                            id.append(",");
                        }

                    }
                    et_work_industry.setText(name.toString());
                    industries = id.toString();
                } else if (data != null && data.hasExtra("selAll")) {
                    et_work_industry.setText("不限");
                    industries = "不限";
                }
                break;
        }
    }

    @OnClick({R.id.ll_nav_back, R.id.et_work_position, R.id.rl_work_position, R.id.et_work_industry, R.id.rl_work_industry,
            R.id.et_work_city, R.id.rl_work_city, R.id.et_work_salary, R.id.rl_work_salary, R.id.tv_delete, R.id.tv_save})
    public void onViewClick(View view) {
        // Back also posts MyPersonalDataUpdateEvent, so subscribers refresh even when nothing was
        // saved.
        switch (view.getId()) {
            case R.id.ll_nav_back:
                EventBus.getDefault().post(new MyPersonalDataUpdateEvent());
                finish();
                break;
            case R.id.et_work_position:
            case R.id.rl_work_position:
                startActivityForResult(new Intent(mContext, SelectZhiWeiActivity.class), GET_WORK_POSITION_CODE);
                break;
            case R.id.et_work_industry:
            case R.id.rl_work_industry:
                startActivityForResult(new Intent(mContext, SelectUserHangYeActivity.class), GET_WORK_INDUSTRY_CODE);
                break;
            case R.id.et_work_city:
            case R.id.rl_work_city:
                // Started without a request code; its choice comes back through EventBus to
                // initEventMessage instead of onActivityResult.
                startActivity(new Intent(mContext, SelectCityActivity.class));
                break;
            case R.id.et_work_salary:
            case R.id.rl_work_salary:
                selectWorkSalary();
                break;
            case R.id.tv_delete:
                // Asks for confirmation first; only onConfirm triggers the delete, using the exId
                // from the launching Intent.
                new XPopup.Builder(mContext)
                        .asConfirm("提示", "是否删除职位信息", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                deleteJobIntention(getIntent().getStringExtra("exId"));
                            }
                        })
                        .show();
                break;
            case R.id.tv_save:
                // Checks run in order (salary, position, industry, city) and the first missing
                // value shows its toast and stops the save.
                if (TextUtils.isEmpty(minSalary) || TextUtils.isEmpty(maxSalary)) {
                    Toast.makeText(mContext, "请选择期望薪资", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(positionCategoryId)) {
                    Toast.makeText(mContext, "请选择期望职位", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(industries)) {
                    Toast.makeText(mContext, "请选择期望行业", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(cityId)) {
                    Toast.makeText(mContext, "请选择工作城市", Toast.LENGTH_SHORT).show();
                    return;
                }
                // exId may be null here for a new expectation; saveJobIntention then chooses the
                // add endpoint.
                saveJobIntention(getIntent().getStringExtra("exId"), minSalary, maxSalary, positionCategoryId, industries, cityId);
                break;
        }

    }

    /**
     * Both popup columns use mWorkSalaryList. Picking index 4 and index2 9 stores "5" and "10" and
     * shows "5K~10K".
     */
    private void selectWorkSalary() {
        new XPopup.Builder(mContext)
                .asCustom(new XCenterDateView(mContext, "薪资要求（月薪，单位：千元）", mWorkSalaryList, new XCenterDateView.OnSelectListener() {
                    @Override
                    public void onItemSelected(int index, String item1, int index2, String item2) {
                        minSalary = mWorkSalaryList.get(index);
                        maxSalary = mWorkSalaryList.get(index2);
                        et_work_salary.setText(String.format("%sK~%sK", mWorkSalaryList.get(index), mWorkSalaryList.get(index2)));
                    }
                }))
                .show();
    }

    //删除求职意向
    private void deleteJobIntention(String exId) {
        // Sends mid and exId to the delete endpoint and shows the server's resultNote on success.
        Map<String, String> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("exId", exId);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/expectation/delete", map, new SpotsCallBack<PhoneStateBean>(mContext) {

            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                Toast.makeText(mContext, phoneStateBean.getResultNote(), Toast.LENGTH_SHORT).show();
                // After the 500 ms delay it posts the update event and finishes, so the toast
                // appears while the screen is still open.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new MyPersonalDataUpdateEvent());
                        finish();
                    }
                }, 500);


            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // The failure toast is shown only when the response reports an unsuccessful
                // status.
                if (!response.isSuccessful()) {
                    Toast.makeText(mContext, "删除失败请稍后再试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //保存求职意向
    private void saveJobIntention(String exId, String minSalary, String maxSalary, String positionCategoryId, String industries, String cityId) {
        // Sends mid, the salary bounds, position id, industries and city id as form parameters.
        Map<String, String> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("minSalary", minSalary);
        map.put("maxSalary", maxSalary);
        map.put("positionCategoryId", positionCategoryId);
        map.put("industries", industries);
        map.put("cityId", cityId);
        String netUrl = "";
        // An empty exId selects the add endpoint with no exId. Otherwise exId is added and the
        // change endpoint updates that record.
        if (TextUtils.isEmpty(exId)) {
            netUrl = NetClass.BASE_URL + "member/jobhunter/expectation/add";
        } else {
            map.put("exId", exId);
            netUrl = NetClass.BASE_URL + "member/jobhunter/expectation/change";
        }
        OkHttpHelper.getInstance().post(mContext, netUrl, map, new SpotsCallBack<PhoneStateBean>(mContext) {

            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                Toast.makeText(mContext, phoneStateBean.getResultNote(), Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new MyPersonalDataUpdateEvent());
                        finish();
                    }
                }, 500);


            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // On error the response's toString text is shown as the toast.
                Toast.makeText(mContext, response.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
