/*
 * Shows the signed-in job seeker's resume and lets each part of it be added or edited.
 * loadJobInfoData posts the session uid to the resume endpoint. Each non-null response is kept in
 * mPersonInfoDetailBean and fed to six render methods: one fills the header, and five each switch
 * a section between a placeholder text and a RecyclerView list. Row taps and add icons open editor
 * screens with startActivityForResult, and onActivityResult reloads after a RESULT_OK. onResume
 * also reloads on every return, and the personal-advantage popups post their own changes and
 * reload on success.
 */
package com.lx.zhaopin.home4.other;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.activity.Login1PhoneCodeActivity;
import com.lx.zhaopin.activity.MyUserInfoActivity;
import com.lx.zhaopin.bean.PersonInfoDetailBean;
import com.lx.zhaopin.home4.jobintention.EditJobIntentionActivity;
import com.lx.zhaopin.home4.jobintention.JobIntentionActivity;
import com.lx.zhaopin.home4.productexperience.AddProductExperienceActivity;
import com.lx.zhaopin.home4.workexperience.AddWorkExperienceActivity;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.ToastFactory;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.MultiItemTypeAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;
import com.lx.zhaopin.widget.popup.XBottomNotLimitEditView;
import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonInfoDetailActivity extends AppCompatActivity {
    private static final String TAG = "PersonInfoDetailActivity";
    /**
     * Set to this activity in onCreate and used as the Context for Glide, intents, toasts, popups
     * and HTTP callbacks, including inside the anonymous adapters and listeners.
     */
    private Context mContext;

    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;
    @BindView(R.id.tv_nav_title)
    TextView tv_nav_title;
    @BindView(R.id.rl_navication_bar)
    RelativeLayout rl_navication_bar;
    @BindView(R.id.rl_user_avatar)
    RelativeLayout rl_user_avatar;
    @BindView(R.id.iv_user_avatar)
    ImageView iv_user_avatar;
    @BindView(R.id.tv_user_nick_name)
    TextView tv_user_nick_name;
    @BindView(R.id.tv_user_info)
    TextView tv_user_info;
    @BindView(R.id.iv_user_more)
    ImageView iv_user_more;
    /**
     * Each resume section uses the same four views: an outer container, a placeholder TextView
     * shown when the list is empty, a RecyclerView shown when it has items, and an add icon
     * handled in onViewClick.
     */
    @BindView(R.id.ll_intention_job_container)
    LinearLayout ll_intention_job_container;
    @BindView(R.id.tv_intention_job_container)
    TextView tv_intention_job_container;
    @BindView(R.id.recycle_view_intention_job)
    RecyclerView recycle_view_intention_job;
    @BindView(R.id.iv_intention_job_add)
    ImageView iv_intention_job_add;
    @BindView(R.id.ll_work_experience_container)
    LinearLayout ll_work_experience_container;
    @BindView(R.id.tv_work_experience_container)
    TextView tv_work_experience_container;
    @BindView(R.id.recycle_view_work_experience)
    RecyclerView recycle_view_work_experience;
    @BindView(R.id.iv_work_experience_add)
    ImageView iv_work_experience_add;
    @BindView(R.id.ll_project_experience_container)
    LinearLayout ll_project_experience_container;
    @BindView(R.id.tv_project_experience_container)
    TextView tv_project_experience_container;
    @BindView(R.id.recycle_view_project_experience)
    RecyclerView recycle_view_project_experience;
    @BindView(R.id.iv_project_experience_add)
    ImageView iv_project_experience_add;
    @BindView(R.id.ll_education_experience_container)
    LinearLayout ll_education_experience_container;
    @BindView(R.id.tv_education_experience_container)
    TextView tv_education_experience_container;
    @BindView(R.id.recycle_view_education_experience)
    RecyclerView recycle_view_education_experience;
    /**
     * Tapping this container opens AttachmentActivity and passes it the stored additional value.
     */
    @BindView(R.id.id_attachment_container)
    RelativeLayout id_attachment_container;
    @BindView(R.id.iv_education_experience_add)
    ImageView iv_education_experience_add;
    @BindView(R.id.ll_personal_advantage_container)
    LinearLayout ll_personal_advantage_container;
    @BindView(R.id.tv_personal_advantage_container)
    TextView tv_personal_advantage_container;
    @BindView(R.id.recycle_view_personal_advantage)
    RecyclerView recycle_view_personal_advantage;
    @BindView(R.id.tv_personal_advantage_add)
    TextView tv_personal_advantage_add;
    @BindView(R.id.iv_personal_advantage_add)
    ImageView iv_personal_advantage_add;

    /**
     * Latest non-null resume from the server, replaced on each successful load. The
     * personal-advantage add icon reads it to decide between editing the first entry and saving a
     * new one, and it stays null until the first response arrives.
     */
    private PersonInfoDetailBean mPersonInfoDetailBean;
    /**
     * Value from the resume's additional field, passed to AttachmentActivity. It only changes when
     * a response carries a non-null value, so a null in a later response keeps the earlier value.
     */
    private String additional;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must be inflated before ButterKnife.bind, because bind looks up every bound
        // view by id in that layout.
        setContentView(R.layout.activity_person_info_detail);
        ButterKnife.bind(this);
        // Sets light status-bar mode, then ImmersionBar gives the navigation bar a white color and
        // dark status-bar icons.
        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(PersonInfoDetailActivity.this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // Starts the first resume request. onResume runs right after onCreate and calls
        // loadJobInfoData again, so a fresh start sends two requests.
        loadJobInfoData();
        // EventBus throws if the same subscriber is registered twice, so registration is guarded
        // by isRegistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register in onCreate so the bus drops its reference to this activity when
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes back to the front, whatever result an editor
        // returned. This also covers AttachmentActivity and MyUserInfoActivity, which are started
        // without a request code.
        loadJobInfoData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyPersonalDataUpdateEvent event){

    }

    /**
     * 得到个人信息
     */
    private void loadJobInfoData() {
        // Request body for the resume endpoint: the single key "mid" holds the session value
        // stored under "uid".
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("mid", SPTool.getSessionValue("uid"));
        // SpotsCallBack is typed to PersonInfoDetailBean, so onSuccess gets the response already
        // parsed into that bean. The endpoint is BASE_URL followed by "member/jobhunter/resume".
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/resume", map, new SpotsCallBack<PersonInfoDetailBean>(mContext) {
            @Override
            public void onSuccess(Response response, PersonInfoDetailBean personInfoDetailBean) {
                // A null bean leaves all views and both stored fields exactly as the previous load
                // left them.
                if(personInfoDetailBean!=null){
                    mPersonInfoDetailBean = personInfoDetailBean;
                    // Each render method builds a new layout manager and adapter from this bean,
                    // replacing the old list. Every section is redrawn on each load, not only the
                    // one that changed.
                    initUserHeaderInfo(personInfoDetailBean);
                    initUserIntentionJobContainer(personInfoDetailBean);
                    initUserExperienceWorkContainer(personInfoDetailBean);
                    initUserExperienceProjectContainer(personInfoDetailBean);
                    initUserExperienceEducationContainer(personInfoDetailBean);
                    initUserPersonalAdvantageContainer(personInfoDetailBean);
                    // additional is only overwritten by a non-null value, so a null here keeps
                    // what an earlier response set.
                    if(personInfoDetailBean.getAdditional()!=null){
                        additional = personInfoDetailBean.getAdditional();
                    }
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Failures are only logged, with the response as text under the tag "报错了". The
                // screen keeps showing the last loaded data.
                Log.e("报错了",response+"");
            }
        });
    }

    /**
     * 初始用户用户头部信息
     *
     * @param personInfoDetailBean
     */
    private void initUserHeaderInfo(PersonInfoDetailBean personInfoDetailBean) {
        if (personInfoDetailBean != null) {
            // An empty name leaves the nickname TextView with whatever text it already has.
            if (!TextUtils.isEmpty(personInfoDetailBean.getName())) {
                tv_user_nick_name.setText(personInfoDetailBean.getName());
            }
            // The summary line joins work years, age and education name with single spaces. For
            // example, 3 years, age 25 and education "本科" give "3年工作经验 25岁 本科". With no education
            // object the line ends in a trailing space.
            String workYears = String.format("%s年工作经验", personInfoDetailBean.getWorkYears());
            String age = String.format("%s岁", personInfoDetailBean.getAge());
            String education = String.format("%s", personInfoDetailBean.getEducation() != null ? personInfoDetailBean.getEducation().getName() : "");
            tv_user_info.setText(workYears + " " + age + " " + education);
            // The avatar URL is loaded as a circle-cropped image. R.mipmap.imageerror is shown
            // while it loads and also when the load fails.
            Glide.with(mContext)
                    .applyDefaultRequestOptions(
                            new RequestOptions()
                                    .placeholder(R.mipmap.imageerror)
                                    .error(R.mipmap.imageerror))
                    .load(personInfoDetailBean.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(iv_user_avatar);
        }
    }

    /**
     * 初始化意向工作
     *
     * @param personInfoDetailBean
     */
    private void initUserIntentionJobContainer(PersonInfoDetailBean personInfoDetailBean) {
        if (personInfoDetailBean != null) {
            // A null or empty intention list shows the placeholder text and hides the list. A list
            // with at least one item does the opposite.
            if (personInfoDetailBean.getResumeExpectationList() != null && personInfoDetailBean.getResumeExpectationList().size() > 0) {
                tv_intention_job_container.setVisibility(View.GONE);
                recycle_view_intention_job.setVisibility(View.VISIBLE);
                LinearLayoutManager layout = new LinearLayoutManager(mContext);
                recycle_view_intention_job.setLayoutManager(layout);
                // The adapter is built on the bean's own list, so the position given to the click
                // listener indexes the same list the rows were drawn from.
                CommonAdapter intentionListAdapter = new CommonAdapter<PersonInfoDetailBean.ResumeExpectationListDTO>(mContext, R.layout.item_intention_job, personInfoDetailBean.getResumeExpectationList()) {

                    @Override
                    protected void convert(ViewHolder holder, PersonInfoDetailBean.ResumeExpectationListDTO o, int position) {
                        if (o != null) {
                            PersonInfoDetailBean.ResumeExpectationListDTO resumeExpectationListDTO = o;
                            // The position name is only set when the second-level category and its
                            // name are present.
                            if (resumeExpectationListDTO != null && resumeExpectationListDTO.getPositionCategory2() != null && !TextUtils.isEmpty(resumeExpectationListDTO.getPositionCategory2().getName())) {
                                holder.setText(R.id.tv_position_name, resumeExpectationListDTO.getPositionCategory2().getName());
                            }
                            StringBuilder stringBuilder = new StringBuilder();
                            // The description is built as city, then first-level category, then
                            // salary, separated by " | ". A missing city becomes "天津" and a
                            // missing category becomes "行业不限".
                            if (resumeExpectationListDTO != null && resumeExpectationListDTO.getCity() != null && !TextUtils.isEmpty(resumeExpectationListDTO.getCity().getName())) {
                                stringBuilder.append(resumeExpectationListDTO.getCity().getName());
                            } else {
                                stringBuilder.append("天津");
                            }
                            stringBuilder.append(" | ");

                            if (resumeExpectationListDTO != null && resumeExpectationListDTO.getPositionCategory1() != null && !TextUtils.isEmpty(resumeExpectationListDTO.getPositionCategory1().getName())) {
                                stringBuilder.append(resumeExpectationListDTO.getPositionCategory1().getName());
                            } else {
                                stringBuilder.append("行业不限");
                            }
                            stringBuilder.append(" | ");
                            //薪资判断
                            if (resumeExpectationListDTO.getMinSalary() == 0 && resumeExpectationListDTO.getMaxSalary() == 0) {
                                stringBuilder.append("面议");
                            } else {
                                stringBuilder.append(String.format("%sk-%sk", resumeExpectationListDTO.getMinSalary(), resumeExpectationListDTO.getMaxSalary()));
                            }
                            holder.setText(R.id.tv_work_desc, stringBuilder.toString());
                        }
                    }
                };
                intentionListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Opens the intention editor titled "修改求职意向". The tapped row's id is
                        // passed under "exId". Unlike the add icon, this row tap does not check
                        // the uid session value first.
                        Intent intent = new Intent(mContext, EditJobIntentionActivity.class);
                        intent.putExtra("navTitle", "修改求职意向");
                        intent.putExtra("exId", personInfoDetailBean.getResumeExpectationList().get(position).getId());
                        // Each request code is shared by the edit path and its matching add icon
                        // in onViewClick: JobIntentionActivity.RESULT_CODE_ADD_JOB_INTENTION for
                        // intentions, AddWorkExperienceActivity.RESULT_CODE_ADD_WORK_EXPERIENCE for
                        // work, AddProductExperienceActivity.RESULT_CODE_ADD_PRODUCT_EXPERIENCE for
                        // projects and AddEducationExperienceActivity.RESULT_CODE_ADD_EDUCATION_EXPERIENCE
                        // for education. That way either path triggers the same reload in
                        // onActivityResult.
                        startActivityForResult(intent, JobIntentionActivity.RESULT_CODE_ADD_JOB_INTENTION);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                // Setting the adapter here, after the click listener, means every row built from
                // this list already has the listener.
                recycle_view_intention_job.setAdapter(intentionListAdapter);
            } else {
                // With no intentions, the list is hidden and only the placeholder text remains.
                tv_intention_job_container.setVisibility(View.VISIBLE);
                recycle_view_intention_job.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 初始化工作经验
     *
     * @param personInfoDetailBean
     */
    private void initUserExperienceWorkContainer(PersonInfoDetailBean personInfoDetailBean) {
        if (personInfoDetailBean != null) {
            // Same pattern as the other sections: the list is shown only when the work-experience
            // list is non-null and non-empty.
            if (personInfoDetailBean.getExperienceWorkList() != null && personInfoDetailBean.getExperienceWorkList().size() > 0) {
                tv_work_experience_container.setVisibility(View.GONE);
                recycle_view_work_experience.setVisibility(View.VISIBLE);
                LinearLayoutManager layout = new LinearLayoutManager(mContext);
                recycle_view_work_experience.setLayoutManager(layout);
                CommonAdapter workListAdapter = new CommonAdapter<PersonInfoDetailBean.ExperienceWorkListDTO>(mContext, R.layout.item_experience_work, personInfoDetailBean.getExperienceWorkList()) {

                    @Override
                    protected void convert(ViewHolder holder, PersonInfoDetailBean.ExperienceWorkListDTO o, int position) {
                        if (o != null) {
                            PersonInfoDetailBean.ExperienceWorkListDTO experienceWorkListDTO = o;
                            if (experienceWorkListDTO != null) {
                                // Every work row gets the same circle-cropped built-in company
                                // logo drawable, whatever the entry holds. The ImageView is found
                                // through the row's itemView.
                                Glide.with(mContext)
                                        .applyDefaultRequestOptions(
                                                new RequestOptions()
                                                        .placeholder(R.mipmap.ic_company_logo)
                                                        .error(R.mipmap.ic_company_logo))
                                        .load(mContext.getResources().getDrawable(R.mipmap.ic_company_logo))
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                        .into((ImageView) holder.itemView.findViewById(R.id.iv_company_avatar));
                                // Company name and position are only written when non-empty.
                                // Otherwise the row's TextViews keep their current text.
                                if (!TextUtils.isEmpty(experienceWorkListDTO.getCompanyName())) {
                                    holder.setText(R.id.tv_company_name, experienceWorkListDTO.getCompanyName());
                                }
                                if (!TextUtils.isEmpty(experienceWorkListDTO.getPositionName())) {
                                    holder.setText(R.id.tv_company_position, experienceWorkListDTO.getPositionName());
                                }
                                // The date text is shown only when both begin and end dates are
                                // non-empty, joined by a hyphen as "begin-end". If either is
                                // missing, the row shows "保密".
                                if (!TextUtils.isEmpty(experienceWorkListDTO.getBeginDate()) && !TextUtils.isEmpty(experienceWorkListDTO.getEndDate())) {
                                    holder.setText(R.id.tv_company_work_date, String.format("%s-%s", experienceWorkListDTO.getBeginDate(), experienceWorkListDTO.getEndDate()));
                                } else {
                                    holder.setText(R.id.tv_company_work_date, "保密");
                                }
                            }
                        }
                    }
                };
                workListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Editing requires a non-empty uid session value. Without one, the row
                        // shows "请先登录" and opens the phone-code login screen without a request
                        // code, so returning from login triggers only the onResume reload.
                        if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                            Intent intent = new Intent(mContext, AddWorkExperienceActivity.class);
                            intent.putExtra("navTitle", "工作经历");
                            // The tapped entry's id is passed under "mWorkId", and the request
                            // code is the same one the work add icon uses.
                            intent.putExtra("mWorkId", personInfoDetailBean.getExperienceWorkList().get(position).getId());
                            startActivityForResult(intent, AddWorkExperienceActivity.RESULT_CODE_ADD_WORK_EXPERIENCE);
                        } else {
                            Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(mContext, Login1PhoneCodeActivity.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                recycle_view_work_experience.setAdapter(workListAdapter);
            } else {
                tv_work_experience_container.setVisibility(View.VISIBLE);
                recycle_view_work_experience.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 初始化项目经验
     *
     * @param personInfoDetailBean
     */
    private void initUserExperienceProjectContainer(PersonInfoDetailBean personInfoDetailBean) {
        if (personInfoDetailBean != null) {
            if (personInfoDetailBean.getExperienceProjectList() != null && personInfoDetailBean.getExperienceProjectList().size() > 0) {
                tv_project_experience_container.setVisibility(View.GONE);
                recycle_view_project_experience.setVisibility(View.VISIBLE);
                LinearLayoutManager layout = new LinearLayoutManager(mContext);
                recycle_view_project_experience.setLayoutManager(layout);
                // Project rows use the item_experience_product layout and show name, date range,
                // role and content. Each field is written only when non-empty.
                CommonAdapter projectListAdapter = new CommonAdapter<PersonInfoDetailBean.ExperienceProjectListDTO>(mContext, R.layout.item_experience_product, personInfoDetailBean.getExperienceProjectList()) {

                    @Override
                    protected void convert(ViewHolder holder, PersonInfoDetailBean.ExperienceProjectListDTO o, int position) {
                        if (o != null) {
                            PersonInfoDetailBean.ExperienceProjectListDTO experienceProjectListDTO = o;
                            if (experienceProjectListDTO != null) {
                                if (!TextUtils.isEmpty(experienceProjectListDTO.getName())) {
                                    holder.setText(R.id.tv_project_name, experienceProjectListDTO.getName());
                                }
                                // Same rule as work dates: both start and end dates are needed for
                                // "start-end", otherwise the row shows "保密".
                                if (!TextUtils.isEmpty(experienceProjectListDTO.getStartDate()) && !TextUtils.isEmpty(experienceProjectListDTO.getEndDate())) {
                                    holder.setText(R.id.tv_project_date, String.format("%s-%s", experienceProjectListDTO.getStartDate(), experienceProjectListDTO.getEndDate()));
                                } else {
                                    holder.setText(R.id.tv_project_date, "保密");
                                }
                                if (!TextUtils.isEmpty(experienceProjectListDTO.getRole())) {
                                    holder.setText(R.id.tv_position_name, experienceProjectListDTO.getRole());
                                }
                                if (!TextUtils.isEmpty(experienceProjectListDTO.getContent())) {
                                    holder.setText(R.id.tv_work_desc, experienceProjectListDTO.getContent());
                                }
                            }
                        }
                    }
                };
                projectListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Project rows open the editor with the "项目经历" title and the entry id
                        // under "pId". No uid check is made before starting it.
                        Intent intent = new Intent(mContext, AddProductExperienceActivity.class);
                        intent.putExtra("navTitle", "项目经历");
                        intent.putExtra("pId", personInfoDetailBean.getExperienceProjectList().get(position).getId());
                        startActivityForResult(intent, AddProductExperienceActivity.RESULT_CODE_ADD_PRODUCT_EXPERIENCE);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                recycle_view_project_experience.setAdapter(projectListAdapter);
            } else {
                tv_project_experience_container.setVisibility(View.VISIBLE);
                recycle_view_project_experience.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 初始化教育经历
     *
     * @param personInfoDetailBean
     */
    private void initUserExperienceEducationContainer(PersonInfoDetailBean personInfoDetailBean) {
        if (personInfoDetailBean != null) {
            if (personInfoDetailBean.getExperienceEducationList() != null && personInfoDetailBean.getExperienceEducationList().size() > 0) {
                tv_education_experience_container.setVisibility(View.GONE);
                recycle_view_education_experience.setVisibility(View.VISIBLE);
                LinearLayoutManager layout = new LinearLayoutManager(mContext);
                recycle_view_education_experience.setLayoutManager(layout);
                CommonAdapter educationListAdapter = new CommonAdapter<PersonInfoDetailBean.ExperienceEducationListDTO>(mContext, R.layout.item_experience_education, personInfoDetailBean.getExperienceEducationList()) {

                    @Override
                    protected void convert(ViewHolder holder, PersonInfoDetailBean.ExperienceEducationListDTO o, int position) {
                        if (o != null) {
                            PersonInfoDetailBean.ExperienceEducationListDTO experienceEducationListDTO = o;
                            if (experienceEducationListDTO != null) {
                                if (!TextUtils.isEmpty(experienceEducationListDTO.getSchool())) {
                                    holder.setText(R.id.tv_school_name, experienceEducationListDTO.getSchool());
                                }
                                // Both education dates are needed for "begin-end", otherwise the
                                // row shows "保密".
                                if (!TextUtils.isEmpty(experienceEducationListDTO.getBeginDate()) && !TextUtils.isEmpty(experienceEducationListDTO.getEndDate())) {
                                    holder.setText(R.id.tv_education_date, String.format("%s-%s", experienceEducationListDTO.getBeginDate(), experienceEducationListDTO.getEndDate()));
                                } else {
                                    holder.setText(R.id.tv_education_date, "保密");
                                }
                                // The separator is always appended, so education "本科" and major
                                // "计算机" give "本科 | 计算机". With both missing the row shows just " |
                                // ".
                                StringBuilder stringBuilder = new StringBuilder();
                                if (experienceEducationListDTO.getEducation() != null && !TextUtils.isEmpty(experienceEducationListDTO.getEducation().getName())) {
                                    stringBuilder.append(experienceEducationListDTO.getEducation().getName());
                                }
                                stringBuilder.append(" | ");
                                if (!TextUtils.isEmpty(experienceEducationListDTO.getMajor())) {
                                    stringBuilder.append(experienceEducationListDTO.getMajor());
                                }
                                holder.setText(R.id.tv_education_desc, stringBuilder.toString());
                            }
                        }
                    }
                };
                educationListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // As with work rows, a missing uid sends the user to login instead of the
                        // editor.
                        if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                            Intent intent = new Intent(mContext, AddEducationExperienceActivity.class);
                            // The education editor gets only the entry id under "eId", with no
                            // navTitle extra, and uses the same request code as the education add
                            // icon.
                            intent.putExtra("eId", personInfoDetailBean.getExperienceEducationList().get(position).getId());
                            startActivityForResult(intent, AddEducationExperienceActivity.RESULT_CODE_ADD_EDUCATION_EXPERIENCE);
                        } else {
                            Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(mContext, Login1PhoneCodeActivity.class);
                            startActivity(intent);
                        }

                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                recycle_view_education_experience.setAdapter(educationListAdapter);
            } else {
                tv_education_experience_container.setVisibility(View.VISIBLE);
                recycle_view_education_experience.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 个人优势
     *
     * @param personInfoDetailBean
     */
    private void initUserPersonalAdvantageContainer(PersonInfoDetailBean personInfoDetailBean) {
        if (personInfoDetailBean != null) {
            // The personal-advantage list is shown only when the superiority list is non-null and
            // has at least one entry.
            if (personInfoDetailBean.getSuperiority() != null && personInfoDetailBean.getSuperiority().size() > 0) {
                tv_personal_advantage_container.setVisibility(View.GONE);
                recycle_view_personal_advantage.setVisibility(View.VISIBLE);
                LinearLayoutManager layout = new LinearLayoutManager(mContext);
                recycle_view_personal_advantage.setLayoutManager(layout);
                CommonAdapter advantageListAdapter = new CommonAdapter<PersonInfoDetailBean.SuperiorityDTO>(mContext, R.layout.item_experience_personal_advantage, personInfoDetailBean.getSuperiority()) {
                    @Override
                    protected void convert(ViewHolder holder, PersonInfoDetailBean.SuperiorityDTO o, int position) {
                        if (o != null) {
                            PersonInfoDetailBean.SuperiorityDTO superiorityDTO = o;
                            // Only a non-empty superiority text is written into the row.
                            if (superiorityDTO != null && !TextUtils.isEmpty(superiorityDTO.getSuperiority())) {
                                holder.setText(R.id.tv_personal_advantage_desc, superiorityDTO.getSuperiority());
                            }
                        }
                    }
                };
                advantageListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // A row tap opens a bottom edit popup titled "修改个人优势". The text the user
                        // enters reaches OnItemInputText, which sends the update.
                        new XPopup.Builder(mContext).asCustom(new XBottomNotLimitEditView(mContext, "修改个人优势", new XBottomNotLimitEditView.OnItemInputTextListener() {
                            @Override
                            public void OnItemInputText(String data) {
                                Map<String, Object> map = new HashMap<String, Object>();
                                // The update body pairs the tapped entry's id under "sid" with the
                                // new text under "superiority". The inner onSuccess parameter
                                // hides the outer bean, but this line runs before that callback
                                // and still reads the outer bean's list.
                                map.put("sid", personInfoDetailBean.getSuperiority().get(position).getId());
                                map.put("superiority", data);
                                // Posts to BASE_URL followed by "member/superiority/update", the
                                // same endpoint the add icon uses when an advantage already
                                // exists.
                                OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/superiority/update", map, new SpotsCallBack<PersonInfoDetailBean>(mContext) {
                                    @Override
                                    public void onSuccess(Response response, PersonInfoDetailBean personInfoDetailBean) {
                                        // On success reload so the list rows pick up the change.
                                        // Failures are dropped without any message.
                                        loadJobInfoData();
                                    }

                                    @Override
                                    public void onError(Response response, int code, Exception e) {

                                    }
                                });
                            }
                        })).show();
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                recycle_view_personal_advantage.setAdapter(advantageListAdapter);
            } else {
                tv_personal_advantage_container.setVisibility(View.VISIBLE);
                recycle_view_personal_advantage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each case label is a compile-time constant, and Java rejects duplicate labels, so the
        // four request codes are distinct values. Every case reloads the resume only when the
        // editor returned RESULT_OK.
        switch (requestCode) {
            case JobIntentionActivity.RESULT_CODE_ADD_JOB_INTENTION:
                if (resultCode == RESULT_OK) {
                    loadJobInfoData();
                }
                break;
            case AddWorkExperienceActivity.RESULT_CODE_ADD_WORK_EXPERIENCE:
                if (resultCode == RESULT_OK) {
                    loadJobInfoData();
                }
                break;
            case AddProductExperienceActivity.RESULT_CODE_ADD_PRODUCT_EXPERIENCE:
                if (resultCode == RESULT_OK) {
                    loadJobInfoData();
                }
                break;
            case AddEducationExperienceActivity.RESULT_CODE_ADD_EDUCATION_EXPERIENCE:
                if (resultCode == RESULT_OK) {
                    loadJobInfoData();
                }
                break;
            // Any other request code is ignored here, but the onResume that follows still reloads.
            default:
                break;
        }
    }

    /**
     * Dispatches taps by the clicked view's id. Views whose ids are not listed here fall through
     * the switch and nothing happens.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                // An updatePersonData event is posted before finish, so subscribers elsewhere can
                // refresh their own person data once this screen closes.
                EventBus.getDefault().post(new updatePersonData());
                finish();
                break;
            // Every add icon except the personal-advantage one checks for a non-empty uid session
            // value. Without one, it shows "请先登录" and opens the login screen.
            case R.id.iv_intention_job_add:
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                    Intent intent = new Intent(mContext, JobIntentionActivity.class);
                    intent.putExtra("navTitle", "求职意向");
                    // Uses the same request code as the intention row tap, so a RESULT_OK from
                    // either path reaches the same reload case.
                    startActivityForResult(intent, JobIntentionActivity.RESULT_CODE_ADD_JOB_INTENTION);
                } else {
                    Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mContext, Login1PhoneCodeActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_work_experience_add:
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                    Intent intent = new Intent(mContext, AddWorkExperienceActivity.class);
                    intent.putExtra("navTitle", "工作经历");
                    startActivityForResult(intent, AddWorkExperienceActivity.RESULT_CODE_ADD_WORK_EXPERIENCE);
                } else {
                    Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mContext, Login1PhoneCodeActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_project_experience_add:
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                    Intent intent = new Intent(mContext, AddProductExperienceActivity.class);
                    intent.putExtra("navTitle", "项目经历");
                    startActivityForResult(intent, AddProductExperienceActivity.RESULT_CODE_ADD_PRODUCT_EXPERIENCE);
                } else {
                    Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mContext, Login1PhoneCodeActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_education_experience_add:
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                    Intent intent = new Intent(mContext, AddEducationExperienceActivity.class);
                    // The education add path sends no navTitle extra, matching the education row
                    // tap.
                    startActivityForResult(intent, AddEducationExperienceActivity.RESULT_CODE_ADD_EDUCATION_EXPERIENCE);
                } else {
                    Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mContext, Login1PhoneCodeActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.id_attachment_container:
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                    Intent intent = new Intent(mContext, AttachmentActivity.class);
                    // When no additional value has been stored, AttachmentActivity receives the
                    // string "0" under "additional". Otherwise it receives the stored value.
                    if(TextUtils.isEmpty(additional)){
                        intent.putExtra("additional", "0");
                    }else{
                        intent.putExtra("additional", additional);
                    }
                    startActivity(intent);
                } else {
                    Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mContext, Login1PhoneCodeActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_personal_advantage_add:
                // The decision uses only the first entry. If the stored resume has at least one
                // advantage and entry 0 has non-empty text, the icon edits that entry. Otherwise
                // it adds a new one, which includes the case where no resume has loaded yet.
                if(mPersonInfoDetailBean!=null && mPersonInfoDetailBean.getSuperiority() !=null && mPersonInfoDetailBean.getSuperiority().size()>0 && !TextUtils.isEmpty(mPersonInfoDetailBean.getSuperiority().get(0).getSuperiority())){
                    new XPopup.Builder(mContext).asCustom(new XBottomNotLimitEditView(mContext, "修改个人优势", new XBottomNotLimitEditView.OnItemInputTextListener() {
                        @Override
                        public void OnItemInputText(String data) {
                            Map<String, Object> map = new HashMap<String, Object>();
                            // The edit path always targets entry 0's id, whichever advantage rows
                            // are shown.
                            map.put("sid", mPersonInfoDetailBean.getSuperiority().get(0).getId());
                            map.put("superiority", data);
                            OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/superiority/update", map, new SpotsCallBack<PersonInfoDetailBean>(mContext) {
                                @Override
                                public void onSuccess(Response response, PersonInfoDetailBean personInfoDetailBean) {
                                    loadJobInfoData();
                                }

                                @Override
                                public void onError(Response response, int code, Exception e) {

                                }
                            });
                        }
                    })).show();
                }else{
                    // The add path opens a popup titled "添加个人优势" and saves through
                    // "member/superiority/save", sending the session uid under "member" instead of
                    // an entry id.
                    new XPopup.Builder(mContext).asCustom(new XBottomNotLimitEditView(mContext, "添加个人优势", new XBottomNotLimitEditView.OnItemInputTextListener() {
                        @Override
                        public void OnItemInputText(String data) {
                            Map<String, Object> map = new HashMap<String, Object>();
                            // Unlike the other add icons, this path does not check whether uid is
                            // empty before posting.
                            map.put("member", SPTool.getSessionValue("uid"));
                            map.put("superiority", data);
                            OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/superiority/save", map, new SpotsCallBack<PersonInfoDetailBean>(mContext) {
                                @Override
                                public void onSuccess(Response response, PersonInfoDetailBean personInfoDetailBean) {
                                    loadJobInfoData();
                                }

                                @Override
                                public void onError(Response response, int code, Exception e) {

                                }
                            });
                        }
                    })).show();
                }
                break;
            case R.id.rl_user_avatar:
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                    // The profile screen opens only after runtime permission is requested for the
                    // camera and for reading and writing external storage.
                    RxPermissions rxPermissions = new RxPermissions(this);
                    rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            // RxPermissions emits one combined result, which is true only when
                            // every requested permission is granted. Any denial shows
                            // "权限被拒绝，无法使用该功能！" and stays on this screen.
                            if (aBoolean) {
                                Intent intent = new Intent(mContext, MyUserInfoActivity.class);
                                startActivity(intent);
                            } else {
                                ToastFactory.getToast(mContext, "权限被拒绝，无法使用该功能！").show();
                            }
                        }
                    });
                } else {
                    // Here a missing uid shows its toast through ToastFactory, not Toast.makeText,
                    // then opens the login screen.
                    ToastFactory.getToast(mContext, "请先登录").show();
                    Intent intent = new Intent(mContext, Login1PhoneCodeActivity.class);
                    startActivity(intent);
                }

                break;
        }
    }
}
