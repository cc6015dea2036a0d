/*
 * Collects the remaining details of a job posting and sends them to the server's position save
 * endpoint. onCreate starts two list requests that fill parallel lists of beans and display names
 * for education and work experience, then reads the earlier screen's values from the Intent.
 * onViewClick opens pickers for education, experience and salary, each storing a server id or
 * number in a field, while keyword and skills arrive only through EventBus subscribers registered
 * in onCreate and removed in onDestroy. publishPositionClick then posts every field, including any
 * still null, as one form map.
 */
package com.lx.zhaopin.home4.publishPosition;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.lx.zhaopin.R;
import com.lx.zhaopin.base.BaseActivity;
import com.lx.zhaopin.bean.EducationListBean;
import com.lx.zhaopin.bean.publishPositionBean;
import com.lx.zhaopin.home4.CompanySpace.positionNameEvent;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.other.WageWheelDialog;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.SpUtil;
import com.lx.zhaopin.view.SingleChooseDialog;
import com.lxkj.qiqihunshe.app.interf.UpLoadFileCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：发布职位详细信息
 */
public class PublishPositionDetailedActivity extends BaseActivity implements View.OnClickListener, UpLoadFileCallBack {

    /**
     * Row containers and labels are assigned by the ButterKnife binding when ButterKnife.bind runs
     * in onCreate; they are null before that call.
     */
    LinearLayout ll_nav_back,position_education,work_experience,position_wage_scope,position_skills,position_keyword;
    TextView tv_education,workexperience,wage_scope,tv_skills,tv_keyword,tv_position_save;

    private WageWheelDialog wageDialog;

    Context mcontext;

    /**
     * Form values read by publishPositionClick; each stays null until the Intent, a picker or an
     * event sets it, and the salary bounds hold thousands per month, as the picker's title states.
     */
    private String cid,positionName,positionType,positionCategoryId,minSalary,maxSalary,location,districtId,
            education,workYears,reward,positionDescribe,keyword,skills,breed;

    List<String> fLList = new ArrayList<>();
    //学历
    private List educationList = new ArrayList();
    /**
     * Display names kept at the same index as the beans in educationList, so one picker index
     * selects both a label and an id.
     */
    List<String> educationNameList = new ArrayList<>();
    //工作年限
    private List experienceYearList = new ArrayList();
    /**
     * Same index pairing as the education lists, for experienceYearList.
     */
    List<String> experienceYearNameList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publishpositiondetailed_layout);
        mcontext = this;
        // Binding must come before any view field is used; the two requests started next only fill
        // lists and touch no views.
        ButterKnife.bind(this);
        // Both option lists are requested here; a picker opened before its response arrives is
        // given the list in its current state, possibly empty.
        getExperienceYearData();
        loadEducationeData();
        // The guard avoids registering twice; onDestroy removes the registration so events stop
        // reaching a finished screen.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //接收传值
        Intent intent = getIntent();
        cid = intent.getStringExtra("cid");
        String cid1 = SpUtil.getString(mContext, "cid");
        // An Intent cid shorter than two characters, such as an empty string, is replaced by the
        // cid saved in preferences.
        if (cid.length() < 2) {
            cid = cid1;
        }
        positionName = intent.getStringExtra("name");
        // Every posting from this screen is sent with position type "2".
        positionType = "2";
        positionCategoryId = intent.getStringExtra("positionCategoryId");
        districtId = intent.getStringExtra("districtId");
        positionDescribe = intent.getStringExtra("positionDescribe");
        // The "location" extra is later sent as detailedAddress, while the location parameter
        // itself is sent empty.
        location = intent.getStringExtra("location");
        String reward1 = intent.getStringExtra("reward");
        // reward stays null unless the extra is non-empty.
        if (!reward1.isEmpty()) {
            reward = reward1;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //关键词
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(positionDescribeEvent event) {
        // Keyword text arrives only through this event; MAIN thread mode lets the label be set
        // directly, and the same text is stored for saving.
        if (event != null) {
            tv_keyword.setText(event.getDescribe());
            keyword = event.getDescribe();
        }
    }

    //职位技能
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(positionNameEvent event) {
        // Skills arrive only through this event, which carries them in its position-name field.
        if (event != null) {
            tv_skills.setText(event.getPositionName());
            skills = event.getPositionName();
        }
    }

    /**
     * Fetches experience-year options; the response reuses EducationListBean, whose entries each
     * give a name and an id. Errors and failures are ignored, leaving both lists empty.
     */
    private void getExperienceYearData() {
        HashMap map = new HashMap();
        OkHttpHelper.getInstance().post(mcontext, NetClass.BASE_URL + "company/experienceYear/list", map, new BaseCallback<EducationListBean>() {
            @Override
            public void onSuccess(Response response, EducationListBean data) {
                // The bean list is replaced but names are appended, so the two lists line up index
                // for index when this runs once, as onCreate does.
                experienceYearList = data.getDataList();
                for (int i = 0; i < experienceYearList.size(); i++) {
                    EducationListBean.DataListDTO jsonBean = (EducationListBean.DataListDTO) experienceYearList.get(i);
                    experienceYearNameList.add(jsonBean.getName());
                }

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
     * Same pattern for education options, sending the session uid as mid.
     */
    private void loadEducationeData() {
        Map map = new HashMap();
        map.put("mid", SPTool.getSessionValue("uid"));
        OkHttpHelper.getInstance().post(mcontext, NetClass.BASE_URL + "member/education/list", map, new BaseCallback<EducationListBean>() {
            @Override
            public void onSuccess(Response response, EducationListBean data) {
                educationList = data.getDataList();

                for (int i = 0; i < educationList.size(); i++) {
                    EducationListBean.DataListDTO jsonBean = (EducationListBean.DataListDTO) educationList.get(i);
                    educationNameList.add(jsonBean.getName());
                }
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

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void uoLoad(List<String> mlist) {

    }

    @Override
    public void uoLoad(String s) {

    }

    /**
     * Dispatches every bound row's click by view id; the binding class attaches this method to
     * each row.
     */
    public void onViewClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ll_nav_back://返回
                finish();
                break;
            case R.id.position_education://请选择学历要求
                // A new dialog is built on each click over the live name list; the chosen index is
                // then looked up in both parallel lists.
                SingleChooseDialog educationDialog = new SingleChooseDialog(mcontext, "请选择学历", educationNameList, new SingleChooseDialog.OnItemClick() {
                    @Override
                    public void onItemClick(int index) {
                        tv_education.setText(educationNameList.get(index));
                        EducationListBean.DataListDTO educationBean = (EducationListBean.DataListDTO) educationList.get(index);
                        // Only the id is sent when saving; the name is just shown.
                        education = educationBean.getId();


                    }
                });
                educationDialog.show();
                break;
            case R.id.position_keyword://请输入关键词
                startActivity(new Intent(mcontext, EditPositionKeywordActivity.class));
                break;
            case R.id.position_skills://请选择职位技能
                startActivity(new Intent(mcontext, ChoosePostionSkillsActivity.class));
                break;
            case R.id.position_wage_scope://薪资要求（月薪，单位：千元）
                // The wage dialog is built once and reused, so its wheels and listener are set up
                // only on the first click.
                if (null == wageDialog) {
                    wageDialog = new WageWheelDialog(this);

                    // Left wheel: index 0 is "面议" and indexes 1 to 60 are "1k" to "60k".
                    String[] leftStrData = new String[61];
                    leftStrData[0] = "面议";
                    for (int i = 1; i < 61; i++) {
                        leftStrData[i] = i + "k";
                    }

                    // Right wheel runs from "2k" to "61k", i = 0 giving "2k".
                    String[] rightStrData = new String[60];
                    for (int i = 0; i < 60; i++) {
                        rightStrData[i] = (i + 2) + "k";
                    }

                    wageDialog.setItemsLeft(leftStrData);
                    wageDialog.setItemsRight(rightStrData);
                    wageDialog.setTitle("薪资要求（月薪，单位：千元）");
                    wageDialog.setDialogListener(new WageWheelDialog.DialogListener() {
                        @Override
                        public void confirm(String selected) {
                            wage_scope.setText(selected);
                            wage_scope.setTextColor(Color.parseColor("#151413"));
                            // The "面议" choice maps to 0 for both bounds.
                            if (selected.equals("面议")) {
                                minSalary = "0";
                                maxSalary = "0";
                            } else {
                                // Otherwise the text is split at its first '-' and "k" removed,
                                // e.g. "5k-10k" gives minSalary "5" and maxSalary "10".
                                String min = selected.substring(0, selected.indexOf("-"));
                                String max = selected.substring(selected.indexOf("-") + 1);
                                minSalary = min.replace("k", "");
                                maxSalary = max.replace("k", "");
                            }
                        }
                    });
                }
                wageDialog.show();
                break;
            case R.id.tv_position_save://保存职位
                publishPositionClick();
                break;
            case R.id.work_experience://请选择工作经验
                // Same single-choice flow as education, storing the experience-year id in
                // workYears.
                SingleChooseDialog experienceDialog = new SingleChooseDialog(mcontext, "请选择工作经验", experienceYearNameList, new SingleChooseDialog.OnItemClick() {
                    @Override
                    public void onItemClick(int index) {
                        workexperience.setText(experienceYearNameList.get(index));
                        EducationListBean.DataListDTO experienceYearBean = (EducationListBean.DataListDTO) experienceYearList.get(index);
                        workYears = experienceYearBean.getId();

                    }
                });
                experienceDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Sends every form field in one POST; fields the user never set are put in the map as null.
     * The result code is read from the JSON body.
     */
    private void publishPositionClick() {
        Map map = new HashMap();
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("cid", cid);
        map.put("name", positionName);
        map.put("positionType", positionType);
        map.put("positionCategoryId", positionCategoryId);
        map.put("minSalary", minSalary);
        map.put("maxSalary", maxSalary);
        // location, lng and lat are sent empty; the address text from the Intent goes in
        // detailedAddress.
        map.put("location", "");
        map.put("detailedAddress", location);
        map.put("districtId", districtId);
        map.put("lng", "");
        map.put("lat", "");
        map.put("educationId", education);
        map.put("experienceYearId", workYears);
        map.put("keywords", keyword);
        map.put("duty", positionDescribe);
        map.put("skills", skills);
        // workfare and interviewTimes are always sent empty from this screen.
        map.put("workfare", "");
        map.put("interviewTimes", "");
        map.put("requestType", "web");
        map.put("reward", reward);


        OkHttpHelper.getInstance().post(mcontext, NetClass.BASE_URL + "company/position/save", map, new BaseCallback<String>() {

            @Override
            public void onSuccess(Response response, String data) {
                Log.e("", String.valueOf(response));
                Log.e("", String.valueOf(response));

                // The body is parsed with fastjson into publishPositionBean, whose result field
                // decides the branch below.
                publishPositionBean result = JSON.parseObject(data, publishPositionBean.class);
                System.out.println(result.getResult());
                System.out.println(result.getResult());
                System.out.println(result.getResult());
                // Only result "0" counts as success. Any other value leaves the screen open and
                // shows the server's note.
                if (result.getResult().equals("0")) {
                    StyledDialog.init(PublishPositionDetailedActivity.this.mContext);
                    StyledDialog.buildIosAlert("", "\r提交成功，请耐心等待审核结果", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            // The event is posted before finish, so it goes out while this
                            // activity still exists.
                            EventBus.getDefault().post(new popToCompanySpaceEvent("pop"));
                            finish();
                        }

                        @Override
                        public void onSecond() {

                        }
                    }).setBtnColor(R.color.mainColor2, R.color.mainColor1, 0).setBtnText("确定").show();
                } else {
                    Toast.makeText(mcontext, result.getResultNote(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // onError shows a generic save-failed toast; onFailure below only logs, so a
                // failed request shows nothing to the user.
                Toast.makeText(mcontext, "保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Response response) {
                Log.e("", String.valueOf(response));
                Log.e("", String.valueOf(response));
                Log.e("", String.valueOf(response));
            }

            @Override
            public void onFailure(Request request, Exception e) {
                Log.e("", String.valueOf(e));
                Log.e("", String.valueOf(e));
                Log.e("", String.valueOf(e));

            }
        });
    }
}
