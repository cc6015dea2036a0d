/*
 * Shows a résumé detail screen for the session user. On create and on every resume it posts the
 * session uid to the member/resume/detail endpoint. When a bean comes back, onSuccess fills the
 * navigation and header views, then rebuilds the work, project, education, job-experience and
 * expectation sections from the bean's lists, and each section builder clears its container before
 * inflating one row per item. Header text views are written only when the bean has a value, so a
 * field missing from a later response keeps what an earlier load set. onViewClick routes taps to
 * finish, a report screen that receives mUserId, a share toast or the personal info screen.
 */
package com.lx.zhaopin.home4.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.RenCaiDetailBean;
import com.lx.zhaopin.home1.report.JobSeekerReportActivity;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.ToastFactory;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;
import com.lx.zhaopin.widget.recyclerviewmanager.XZFlowLayoutManager;
import com.lxj.xpopup.core.BasePopupView;
import com.xz.baselib.utils.toast.ToastUtils;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPersonalDataActivity extends AppCompatActivity {

    /**
     * Used as the log tag when the detail request reports an error in onError.
     */
    private static final String TAG = MyPersonalDataActivity.class.getSimpleName();
    /**
     * Assigned in onCreate before loadData runs, because the request, the Glide loads, the
     * drawable lookups, the list adapters and the intents all take this context.
     */
    public Context mContext;

    LinearLayout ll_nav_back;
    TextView tv_focuson;
    LinearLayout ll_nav_more_share;
    LinearLayout ll_nav_more_favourite;
    ImageView iv_nav_more_favourite;
    LinearLayout ll_nav_more_report;

    //头像
    RelativeLayout rl_user_avatar;
    ImageView iv_user_avatar;
    ImageView iv_user_sex;
    ImageView iv_user_resume;
    TextView tv_user_nick_name;
    RelativeLayout rl_user_info_header;
    TextView tv_activeTime;

    TextView tv_user_work_status;
    ImageView iv_user_work_state;
    TextView tv_user_work_location;
    TextView tv_user_work_time;
    TextView tv_user_work_education;
    TextView tv_user_work_age;
    //工作经历
    LinearLayout ll_work_experience_container;
    //项目经历
    LinearLayout ll_project_experience_container;
    //教育经历
    LinearLayout ll_education_experience_container;
    //意向
    TextView tv_expecd_num;
    TextView tv_expecd_positionname;
    TextView tv_expecd_wage;
    TextView tv_expecd_othermsg;

    LinearLayout work_time_experience;
    LinearLayout work_experience_time_container;

    TextView tv_user_advantage;

    RelativeLayout rl_navication_bar;
    RelativeLayout rl_bottom_info;
    TextView tv_bottom_chat;

    /**
     * Container of the expectation section; when the bean has no expectations it is collapsed by
     * setting its layout height to 0 rather than by changing its visibility.
     */
    LinearLayout resumeid;

    LinearLayout ll_work_experience;
    LinearLayout ll_project_experience;
    LinearLayout ll_education_experience;
    private BasePopupView mShowPositionListPopupView;

    //是否显示底部栏
    private boolean isShowBottom = true;

    /**
     * Read from the "userId" intent extra in onCreate, so it is null when the caller passes no
     * such extra; it is forwarded as the "userId" extra of the report screen.
     */
    private String mUserId;
    /**
     * Latest bean from a successful load, replaced on each onSuccess and handed to the navigation
     * and header setters.
     */
    private RenCaiDetailBean mRenCaiDetailBean;
    private String positionName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout has to be set before any view field is touched by the calls that follow.
        setContentView(R.layout.activity_my_personal_data);
        // The isRegistered check keeps register from being called a second time for the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        //沉浸式状态栏  和 标题栏
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white) //底部virtualbar 颜色
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .init();

        mUserId = getIntent().getStringExtra("userId");
        // Defaults to true, so the bottom bar shows unless the caller passes false; false hides it
        // with GONE so it also takes no space.
        isShowBottom = getIntent().getBooleanExtra("isShowBottom", true);
        if (!isShowBottom) {
            rl_bottom_info.setVisibility(View.GONE);
        }

        // First load of the screen; onResume runs right after onCreate and loads again, so a fresh
        // launch sends two requests and whichever answers last sets the views.
        loadData(mUserId);

        tv_focuson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the front, so after returning from another
        // screen the content is rebuilt from a new server response.
        loadData(mUserId);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, pairing the register done in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Builds the request parameters from the session, posts them and renders the result inside the
     * callback; the UI is only changed from onSuccess, and only when the parsed bean is non-null.
     */
    private void loadData(String userId) {
        Map<String, String> params = new HashMap<>();
        // Both mid and rid are filled from the same session "uid" value, so the request asks for
        // the résumé of the session user.
        String mid = SPTool.getSessionValue("uid");
        String uid = SPTool.getSessionValue("uid");

        params.put("mid", mid);
        params.put("rid", uid);
        // onFailure and onResponse are empty and onError only logs, so a failed request leaves
        // whatever the previous load put on screen.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/resume/detail",
                params, new BaseCallback<RenCaiDetailBean>() {

                    @Override
                    public void onFailure(Request request, Exception e) {
                    }

                    @Override
                    public void onSuccess(Response response, RenCaiDetailBean bean) {
                        // The list getters are dereferenced without a null check, so the bean must
                        // supply non-null lists. Each section is rebuilt when its list is
                        // non-empty and cleared when it is empty. Each adder clears its container
                        // first, so the repeat load from onResume replaces rows instead of
                        // appending them.
                        if (bean != null) {
                            // Stored before the setters run so the field and the views describe
                            // the same response.
                            mRenCaiDetailBean = bean;
                            initNavgation(mRenCaiDetailBean);

                            initUserHeaderInfo(mRenCaiDetailBean);

                            initUserHeaderImages();

                            if (!bean.getExperienceWorkList().isEmpty()) {
                                addWorkExperienceView(bean.getExperienceWorkList());
                            } else {
                                ll_work_experience_container.removeAllViews();
                            }
                            if (!bean.getExperienceProjectList().isEmpty()) {
                                addProductExperienceView(bean.getExperienceProjectList());
                            } else {
                                ll_project_experience_container.removeAllViews();
                            }
                            if (!bean.getExperienceEducationList().isEmpty()) {
                                addEducationExperienceView(bean.getExperienceEducationList());
                            } else {
                                ll_education_experience_container.removeAllViews();
                            }

                            // Job experience rows go into work_experience_time_container, a
                            // different container from the work history rows above.
                            if (!bean.getJobExperience().isEmpty()) {
                                addJobExperienceView(bean.getJobExperience());
                            } else {
                                work_experience_time_container.removeAllViews();
                            }

                            if (!bean.getResumeExpectationList().isEmpty()) {
                                addResumeExpectationView(bean.getResumeExpectationList());
                            } else {
                                // The expectation block is collapsed by height instead of
                                // visibility; the text views inside keep their previous content.
                                ViewGroup.LayoutParams layoutParams = resumeid.getLayoutParams();
                                layoutParams.height = 0;
                                resumeid.setLayoutParams(layoutParams);
                            }

                        }
                    }

                    @Override
                    public void onResponse(Response response) {

                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        // Only the response is logged; errorCode and the exception are not shown,
                        // and String.valueOf prints "null" when the response is null.
                        Log.e(TAG, String.valueOf(response));
                    }
                });
    }

    /**
     * Styles the follow button and the favourite icon from the collected flag: "1" shows the
     * followed style, "0" or any other non-empty value shows the unfollowed style, and a null or
     * empty flag changes nothing, so the previous style stays.
     */
    private void initNavgation(RenCaiDetailBean mRenCaiDetailBean) {
        //未关注 0 已关注 1
        if (!TextUtils.isEmpty(mRenCaiDetailBean.getCollected())) {
            switch (mRenCaiDetailBean.getCollected()) {
                case "0":
                    tv_focuson.setBackground(mContext.getDrawable(R.drawable.shape_focuson_bg));
                    tv_focuson.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_focuson.setText("关注");
                    // The favourite icon is switched together with the button so the two always
                    // show the same state for a non-empty flag.
                    iv_nav_more_favourite.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_nav_favourite));
                    break;
                case "1":
                    tv_focuson.setBackground(mContext.getDrawable(R.drawable.shape_alreadyfocuson_bg));
                    // The followed state uses yellow text on the already-followed background,
                    // while the unfollowed states use white text.
                    tv_focuson.setTextColor(Color.parseColor("#F6C20E"));
                    tv_focuson.setText("已关注");
                    iv_nav_more_favourite.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_nav_favourite_select));
                    break;
                default:
                    tv_focuson.setBackground(mContext.getDrawable(R.drawable.shape_focuson_bg));
                    tv_focuson.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_focuson.setText("关注");
                    iv_nav_more_favourite.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_nav_favourite));
                    break;
            }
        }
    }

    /**
     * Copies the bean's header fields into their views; each text is written only when non-empty,
     * so blank fields keep their layout default or the value from an earlier load.
     */
    private void initUserHeaderInfo(RenCaiDetailBean bean) {
        if (bean != null) {
            //头像
            if (!TextUtils.isEmpty(bean.getAvatar())) {
                // RoundedCorners(7) rounds the avatar by 7 pixels; the imageerror placeholder
                // shows while loading and again if the load fails.
                RequestOptions requestOptions = RequestOptions
                        .bitmapTransform(new RoundedCorners(7));
                Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.mipmap.imageerror)
                        .error(R.mipmap.imageerror)).load(bean.getAvatar()).apply(requestOptions)
                        .into(iv_user_avatar);
            }
            //性别
            if (TextUtils.equals("1", bean.getSex())) {
                Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.mipmap.imageerror)
                        .error(R.mipmap.imageerror)).load(mContext.getResources().getDrawable(R.mipmap.ic_user_sex_male))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_user_sex);
            } else {
                Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.mipmap.imageerror)
                        .error(R.mipmap.imageerror)).load(mContext.getResources().getDrawable(R.mipmap.ic_user_sex_female))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_user_sex);
            }

            //昵称
            if (!TextUtils.isEmpty(bean.getName())) {
                tv_user_nick_name.setText(bean.getName());
            }
            //活跃时间
            if (!TextUtils.isEmpty(bean.getActiveTime())) {
                tv_activeTime.setText(bean.getActiveTime());
            }
            //求职状态（1随时到岗 2月内到岗 3考虑机会 4暂不考虑）
            if (TextUtils.equals("1", bean.getJobStatus())) {
                tv_user_work_status.setText("离职-随时到岗");
                iv_user_work_state.setImageResource(R.mipmap.people_state_one);
            } else if (TextUtils.equals("2", bean.getJobStatus())) {
                tv_user_work_status.setText("在职-月内到岗");
                iv_user_work_state.setImageResource(R.mipmap.people_state_two);
            } else if (TextUtils.equals("3", bean.getJobStatus())) {
                tv_user_work_status.setText("在职-考虑机会");
                iv_user_work_state.setImageResource(R.mipmap.people_state_three);
            } else if (TextUtils.equals("4", bean.getJobStatus())) {
                tv_user_work_status.setText("在职-暂不考虑");
                iv_user_work_state.setImageResource(R.mipmap.people_state_four);
            } else {
                tv_user_work_status.setText("在职-暂不考虑");
                iv_user_work_state.setImageResource(R.mipmap.people_state_four);
            }
            //常住地
            if (!TextUtils.isEmpty(bean.getLatestCityName())) {
                tv_user_work_location.setText(bean.getLatestCityName());
            }
            //工作时间
            if (!TextUtils.isEmpty(bean.getWorkYears())) {
                // For example a workYears of "3" shows as "3年工作经验".
                tv_user_work_time.setText(String.format("%s年工作经验", bean.getWorkYears()));
            }
            //学历
            if (bean.getEducation() != null && !TextUtils.isEmpty(bean.getEducation().getName())) {
                tv_user_work_education.setText(bean.getEducation().getName());
            }
            //年龄
            if (!TextUtils.isEmpty(bean.getAge())) {
                // For example an age of "28" shows as "28岁".
                tv_user_work_age.setText(String.format("%s岁", bean.getAge()));
            }


            //个人优势 目前只取集合的第一个
            if (!bean.getSuperiority().isEmpty() && !TextUtils.isEmpty(bean.getSuperiority().get(0).getSuperiority())) {
                tv_user_advantage.setText(bean.getSuperiority().get(0).getSuperiority());
            } else {
                tv_user_advantage.setText("暂无优势");
            }

        }
    }

    //简历期望
    private void addResumeExpectationView(List<RenCaiDetailBean.ResumeExpectationListBean> resumeExpectationListBeans) {

        // Only the first expectation is displayed, and the count text is set to "1" whatever the
        // list size; an empty list collapses the block the same way the caller does.
        if (resumeExpectationListBeans.isEmpty()) {
            ViewGroup.LayoutParams layoutParams = resumeid.getLayoutParams();
            layoutParams.height = 0;
            resumeid.setLayoutParams(layoutParams);
        } else if (resumeExpectationListBeans.size() > 0) {
            if (resumeExpectationListBeans.size() >= 1) {
                tv_expecd_num.setText("1");
                RenCaiDetailBean.ResumeExpectationListBean resumeExpectationListBean = resumeExpectationListBeans.get(0);

                // The position name is written only when both the city name and the third-level
                // category name are present; otherwise tv_expecd_positionname keeps its earlier
                // text.
                if (resumeExpectationListBean.getCity() != null &&
                        !TextUtils.isEmpty(resumeExpectationListBean.getCity().getName())
                        && resumeExpectationListBean.getPositionCategory3() != null
                        && !TextUtils.isEmpty(resumeExpectationListBean.getPositionCategory3().getName())) {
                    tv_expecd_positionname.setText(String.format("%s", resumeExpectationListBean.getPositionCategory3().getName()));
                }

                // Both bounds must be non-empty to show a range: "10" and "20" give "10—20K", "0"
                // and "0" give "面议", and a missing bound also gives "面议".
                if (!TextUtils.isEmpty(resumeExpectationListBean.getMinSalary()) &&
                        !TextUtils.isEmpty(resumeExpectationListBean.getMaxSalary())) {
                    if ("0".equals(resumeExpectationListBean.getMinSalary())
                            && "0".equals(resumeExpectationListBean.getMaxSalary())) {
                        tv_expecd_wage.setText("面议");
                    } else {
                        tv_expecd_wage.setText(String.format("%s—%sK", resumeExpectationListBean.getMinSalary(),
                                resumeExpectationListBean.getMaxSalary()));
                    }

                } else {
                    tv_expecd_wage.setText("面议");
                }
                // The city shows "不限" when the city object or its name is missing.
                tv_expecd_othermsg.setText(resumeExpectationListBean.getCity() == null
                        || TextUtils.isEmpty(resumeExpectationListBean.getCity().getName()) ? "不限" : resumeExpectationListBean.getCity().getName());
            }
        } else {
            tv_expecd_num.setText("0");
        }
    }

    //添加工作经验年限
    private void addJobExperienceView(List<RenCaiDetailBean.JobExperienceListBean> jobExperienceListBeans) {

        // Cleared first so each load replaces the rows instead of adding to them.
        work_experience_time_container.removeAllViews();
        for (RenCaiDetailBean.JobExperienceListBean jobExperience : jobExperienceListBeans) {
            // Inflated without a parent, so the root's XML layout attributes are not applied and
            // addView gives the row the container's default layout params.
            View timeChildView = View.inflate(this, R.layout.item_workexperiencetime_layout, null);

            RecyclerView mWorktimeRecyclerView = timeChildView.findViewById(R.id.recycle_view_worktimes);
            // Each entry's text goes in as a single chip, not split into parts as skills are; a
            // blank entry hides its list but the row is still added.
            if (!TextUtils.isEmpty(jobExperience.getJobExperiences())) {
                mWorktimeRecyclerView.setLayoutManager(new XZFlowLayoutManager());
                List<String> jobExperienceList = new ArrayList<>();
                jobExperienceList.add(jobExperience.getJobExperiences());
                // The adapter is raw, so convert receives Object and casts it to String, which
                // matches the List<String> passed in.
                mWorktimeRecyclerView.setAdapter(new CommonAdapter(mContext, R.layout.item_search_history, jobExperienceList) {
                    @Override
                    protected void convert(ViewHolder holder, Object item, int position) {
                        if (item != null) {
                            holder.setText(R.id.tv_title, (String) item);
                        }
                    }
                });
            } else {
                mWorktimeRecyclerView.setVisibility(View.GONE);
            }
            work_experience_time_container.addView(timeChildView);
        }
    }

    // 添加教育经历
    private void addEducationExperienceView(List<RenCaiDetailBean.ExperienceEducationListBean> experienceEducationListBeans) {
        // Cleared first so a repeat load replaces the education rows.
        ll_education_experience_container.removeAllViews();
        for (RenCaiDetailBean.ExperienceEducationListBean experienceEducationList : experienceEducationListBeans) {
            View educationChildView = View.inflate(this, R.layout.item_education_experience, null);

            if (!TextUtils.isEmpty(experienceEducationList.getSchool())) {
                ((TextView) educationChildView.findViewById(R.id.tv_user_school_name)).setText(experienceEducationList.getSchool());
            } else {
                educationChildView.findViewById(R.id.tv_user_school_name).setVisibility(View.GONE);
            }

            ((TextView) educationChildView.findViewById(R.id.tv_user_major_name)).setText(String.format("%s",
                    TextUtils.isEmpty(experienceEducationList.getMajor()) ? "" : experienceEducationList.getMajor()));


            // Begin and end dates must be non-null because isEmpty is called on them directly;
            // dashes become slashes, so "2015-09-01" with an empty end shows "2015/09/01 - ".
            String mstartdate = experienceEducationList.getBeginDate();
            if (!mstartdate.isEmpty()) {
                mstartdate = mstartdate.replace("-", "/");
            }
            String menddate = experienceEducationList.getEndDate();
            if (!menddate.isEmpty()) {
                menddate = menddate.replace("-", "/");
            }
            ((TextView) educationChildView.findViewById(R.id.tv_user_study_date)).setText(String.format("%s - %s",
                    mstartdate,
                    menddate));

            // The detail view is hidden when the experience text is blank so no empty line remains
            // in the row.
            if (!TextUtils.isEmpty(experienceEducationList.getExperience())) {
                ((TextView) educationChildView.findViewById(R.id.tv_user_study_detail)).setText(experienceEducationList.getExperience());
            } else {
                ((TextView) educationChildView.findViewById(R.id.tv_user_study_detail)).setVisibility(View.GONE);
            }
            ll_education_experience_container.addView(educationChildView);
        }
    }

    //添加项目经历
    private void addProductExperienceView(List<RenCaiDetailBean.ExperienceProjectListBean> experienceProjectListBeans) {
        // Cleared first so a repeat load replaces the project rows.
        ll_project_experience_container.removeAllViews();
        for (RenCaiDetailBean.ExperienceProjectListBean experienceProjectList : experienceProjectListBeans) {
            View productChildView = View.inflate(this, R.layout.item_product_experience, null);

            if (!TextUtils.isEmpty(experienceProjectList.getName())) {
                ((TextView) productChildView.findViewById(R.id.tv_user_product_name)).setText(experienceProjectList.getName());
            } else {
                productChildView.findViewById(R.id.tv_user_product_name).setVisibility(View.GONE);
            }

            ((TextView) productChildView.findViewById(R.id.tv_user_position_name)).setText(String.format("%s",
                    TextUtils.isEmpty(experienceProjectList.getRole()) ? "" : experienceProjectList.getRole()));

            // Start and end dates must be non-null because contains is called on them directly;
            // "2019-07-01 00:00:00.0" loses the time part to become "2019-07-01 " with a trailing
            // space, then "2019/07/01 " after the dash step.
            String mstartdate = experienceProjectList.getStartDate();
            if (mstartdate.contains("00:00:00.0")) {
                mstartdate = mstartdate.replace("00:00:00.0", "");
            }
            String menddate = experienceProjectList.getEndDate();
            if (menddate.contains("00:00:00.0")) {
                menddate = menddate.replace("00:00:00.0", "");
            }
            if (!mstartdate.isEmpty()) {
                mstartdate = mstartdate.replace("-", "/");
            }
            if (!menddate.isEmpty()) {
                menddate = menddate.replace("-", "/");
            }
            ((TextView) productChildView.findViewById(R.id.tv_user_work_date))
                    .setText(String.format("%s - %s",
                            TextUtils.isEmpty(mstartdate) ? "" : mstartdate,
                            TextUtils.isEmpty(menddate) ? "" : menddate));

            // The project detail view is hidden when the content is blank.
            if (!TextUtils.isEmpty(experienceProjectList.getContent())) {
                ((TextView) productChildView.findViewById(R.id.tv_user_work_detail)).setText(experienceProjectList.getContent());
            } else {
                ((TextView) productChildView.findViewById(R.id.tv_user_work_detail)).setVisibility(View.GONE);
            }
            ll_project_experience_container.addView(productChildView);
        }
    }

    //动态添加 工作经历
    private void addWorkExperienceView(List<RenCaiDetailBean.ExperienceWorkListBean> experienceWorkListBeans) {
        // Cleared first so a repeat load replaces the work rows.
        ll_work_experience_container.removeAllViews();
        for (RenCaiDetailBean.ExperienceWorkListBean experienceWorkList : experienceWorkListBeans) {

            View workChildView = View.inflate(this, R.layout.item_work_experience, null);
            if (!TextUtils.isEmpty(experienceWorkList.getCompanyName())) {
                ((TextView) workChildView.findViewById(R.id.tv_user_company_name)).setText(experienceWorkList.getCompanyName());
            } else {
                workChildView.findViewById(R.id.tv_user_company_name).setVisibility(View.GONE);
            }

            ((TextView) workChildView.findViewById(R.id.tv_user_position_name)).setText(String.format("%s · %s",
                    TextUtils.isEmpty(experienceWorkList.getPositionName()) ? "" : experienceWorkList.getPositionName(),
                    TextUtils.isEmpty(experienceWorkList.getBranch()) ? "" : experienceWorkList.getBranch()));
            // Unlike the education rows, null dates are turned into empty strings here before the
            // dash replacement, so "2020-03" shows "2020/03".
            String mstartdate = TextUtils.isEmpty(experienceWorkList.getBeginDate()) ? "" : experienceWorkList.getBeginDate();
            if (!mstartdate.isEmpty()) {
                mstartdate = mstartdate.replace("-", "/");
            }
            String menddate = TextUtils.isEmpty(experienceWorkList.getEndDate()) ? "" : experienceWorkList.getEndDate();
            if (!menddate.isEmpty()) {
                menddate = menddate.replace("-", "/");
            }
            ((TextView) workChildView.findViewById(R.id.tv_user_work_date)).setText(String.format("%s - %s", mstartdate, menddate));
            if (!TextUtils.isEmpty(experienceWorkList.getExperience())) {
                ((TextView) workChildView.findViewById(R.id.tv_user_work_detail)).setText(experienceWorkList.getExperience());
            } else {
                ((TextView) workChildView.findViewById(R.id.tv_user_work_detail)).setVisibility(View.GONE);
            }

            RecyclerView mSkillsRecyclerView = workChildView.findViewById(R.id.recycle_view_skills);
            if (!TextUtils.isEmpty(experienceWorkList.getSkills())) {
                mSkillsRecyclerView.setLayoutManager(new XZFlowLayoutManager());
                List<String> mSkillList = new ArrayList<>();
                // Skills are split on commas, one chip each: "Java,Kotlin" gives two chips,
                // "Java,,Kotlin" gives an empty middle chip, and trailing empty parts are dropped
                // by String.split.
                String[] split = experienceWorkList.getSkills().split(",");
                for (String skilss : split) {
                    mSkillList.add(skilss);
                }
                mSkillsRecyclerView.setAdapter(new CommonAdapter(mContext, R.layout.item_search_history, mSkillList) {
                    @Override
                    protected void convert(ViewHolder holder, Object item, int position) {
                        if (item != null) {
                            holder.setText(R.id.tv_title, (String) item);
                        }
                    }
                });
            } else {
                // A blank skills string hides the list so the row shows no empty chip area.
                mSkillsRecyclerView.setVisibility(View.GONE);
            }

            ll_work_experience_container.addView(workChildView);
        }
    }

    /**
     * Dispatches by view id; ids not listed here do nothing.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            //返回按钮
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.iv_user_resume://点击简历
                // Tapping the résumé icon only shows a toast.
                ToastUtils.show("您点击简历了！");
                break;
            case R.id.ll_nav_more_report://举报
                // The report screen gets the title "举报" and mUserId, which is null when the screen
                // was opened without a "userId" extra.
                Intent reportIntent = new Intent(mContext, JobSeekerReportActivity.class);
                reportIntent.putExtra("navTitle", "举报");
                reportIntent.putExtra("userId", mUserId);
                startActivity(reportIntent);
                break;
            case R.id.ll_nav_more_share://分享简历
                // Sharing shows a coming-soon toast and opens nothing.
                ToastFactory.getToast(mContext, "即将开放，敬请期待").show();
                break;
            case R.id.tv_bottom_chat://个人资料
                // Opens the personal info screen with only the "navTitle" extra; no user id is
                // passed along.
                Intent intent = new Intent(mContext, PersonInfoDetailActivity.class);
                intent.putExtra("navTitle", "个人资料");
                startActivity(intent);
                break;
        }
    }


    private void initUserHeaderImages() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(updatePersonData event) {

    }
}
