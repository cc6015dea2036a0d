/*
 * Loads one candidate's resume from the server and fills a fixed-layout detail screen with it,
 * then lets a logged-in viewer open a private RongIM chat with that candidate. initData posts the
 * session "uid" and the intent's "rid" to member/resume/detail. On success it keeps the bean in
 * mRenCaiDetailBean and hands it to one filler method per section. Each list section has exactly
 * three prebuilt rows, revealed from the list size, and a field is written only when its value is
 * non-empty. The chat button works only once a session uid exists and the detail has arrived; it
 * then starts the conversation, stores the candidate id in the session and reports the pairing to
 * member/updatePosition.
 */
package com.lx.zhaopin.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lx.zhaopin.R;
import com.lx.zhaopin.base.BaseActivity;
import com.lx.zhaopin.bean.GnagWeiBean;
import com.lx.zhaopin.bean.RenCaiDetailBean;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.ToastFactory;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * initView, initData and initEvent override BaseActivity hooks, so when and in what order they run
 * is decided by that base class.
 */
public class NewUserJobInfoActivity extends BaseActivity {

    /**
     * Log tag shared by the error log in initData and the info log in goLiaoTianMethod.
     */
    private static final String TAG = NewUserJobInfoActivity.class.getSimpleName();
    /**
     * Stays null until the detail request succeeds and is replaced on each later success.
     * onViewClick checks it before chatting, and goLiaoTianMethod reads its id and name for the
     * conversation target and the server report.
     */
    private RenCaiDetailBean mRenCaiDetailBean;

    /**
     * Bottom bar; tv_bottom_chat is one of the two click targets routed through onViewClick.
     */
    @BindView(R.id.tv_bottom_position)
    TextView tv_bottom_position;
    @BindView(R.id.tv_bottom_chat)
    TextView tv_bottom_chat;
    /**
     * Header views filled by setUserInfo; each keeps its layout text when the matching field is
     * empty.
     */
    @BindView(R.id.tv_user_nick_name)
    TextView tv_user_nick_name;
    @BindView(R.id.tv_user_job_status)
    TextView tv_user_job_status;
    @BindView(R.id.tv_user_city)
    TextView tv_user_city;
    @BindView(R.id.iv_user_avatar)
    ImageView iv_user_avatar;
    @BindView(R.id.tv_user_work_year)
    TextView tv_user_work_year;
    @BindView(R.id.tv_user_position_name)
    TextView tv_user_position_name;
    @BindView(R.id.tv_user_education)
    TextView tv_user_education;
    /**
     * Rows for the first three job expectations. This class only ever sets them VISIBLE and never
     * hides them, so their starting visibility comes from the layout.
     */
    @BindView(R.id.rl_resume_expectation_1)
    RelativeLayout rl_resume_expectation_1;
    @BindView(R.id.rl_resume_expectation_2)
    RelativeLayout rl_resume_expectation_2;
    @BindView(R.id.rl_resume_expectation_3)
    RelativeLayout rl_resume_expectation_3;
    @BindView(R.id.tv_resume_expectation_name_1)
    TextView tv_resume_expectation_name_1;
    @BindView(R.id.tv_resume_expectation_name_2)
    TextView tv_resume_expectation_name_2;
    @BindView(R.id.tv_resume_expectation_name_3)
    TextView tv_resume_expectation_name_3;
    @BindView(R.id.tv_resume_expectation_salary_1)
    TextView tv_resume_expectation_salary_1;
    @BindView(R.id.tv_resume_expectation_salary_2)
    TextView tv_resume_expectation_salary_2;
    @BindView(R.id.tv_resume_expectation_salary_3)
    TextView tv_resume_expectation_salary_3;
    @BindView(R.id.tv_resume_expectation_desc_1)
    TextView tv_resume_expectation_desc_1;
    @BindView(R.id.tv_resume_expectation_desc_2)
    TextView tv_resume_expectation_desc_2;
    @BindView(R.id.tv_resume_expectation_desc_3)
    TextView tv_resume_expectation_desc_3;
    /**
     * The three work rows follow the same reveal-only rule as the expectation rows.
     */
    @BindView(R.id.rl_experience_work_1)
    RelativeLayout rl_experience_work_1;
    @BindView(R.id.rl_experience_work_2)
    RelativeLayout rl_experience_work_2;
    @BindView(R.id.rl_experience_work_3)
    RelativeLayout rl_experience_work_3;
    @BindView(R.id.tv_experience_work_companyName_1)
    TextView tv_experience_work_companyName_1;
    @BindView(R.id.tv_experience_work_companyName_2)
    TextView tv_experience_work_companyName_2;
    @BindView(R.id.tv_experience_work_companyName_3)
    TextView tv_experience_work_companyName_3;
    @BindView(R.id.tv_experience_work_date_1)
    TextView tv_experience_work_date_1;
    @BindView(R.id.tv_experience_work_date_2)
    TextView tv_experience_work_date_2;
    @BindView(R.id.tv_experience_work_date_3)
    TextView tv_experience_work_date_3;
    @BindView(R.id.tv_experience_position_name_1)
    TextView tv_experience_position_name_1;
    @BindView(R.id.tv_experience_position_name_2)
    TextView tv_experience_position_name_2;
    @BindView(R.id.tv_experience_position_name_3)
    TextView tv_experience_position_name_3;
    @BindView(R.id.tv_experience_position_experience_1)
    TextView tv_experience_position_experience_1;
    @BindView(R.id.tv_experience_position_experience_2)
    TextView tv_experience_position_experience_2;
    @BindView(R.id.tv_experience_position_experience_3)
    TextView tv_experience_position_experience_3;
    /**
     * Skill chips are named by work slot, then chip position: tv_experience_skills_2_3 is the
     * third comma-separated skill of the second work entry.
     */
    @BindView(R.id.tv_experience_skills_1_1)
    TextView tv_experience_skills_1_1;
    @BindView(R.id.tv_experience_skills_1_2)
    TextView tv_experience_skills_1_2;
    @BindView(R.id.tv_experience_skills_1_3)
    TextView tv_experience_skills_1_3;
    @BindView(R.id.tv_experience_skills_2_1)
    TextView tv_experience_skills_2_1;
    @BindView(R.id.tv_experience_skills_2_2)
    TextView tv_experience_skills_2_2;
    @BindView(R.id.tv_experience_skills_2_3)
    TextView tv_experience_skills_2_3;
    @BindView(R.id.tv_experience_skills_3_1)
    TextView tv_experience_skills_3_1;
    @BindView(R.id.tv_experience_skills_3_2)
    TextView tv_experience_skills_3_2;
    @BindView(R.id.tv_experience_skills_3_3)
    TextView tv_experience_skills_3_3;
    /**
     * Rows and text views for the first three entries of the project list, filled by
     * setExperienceProjectList.
     */
    @BindView(R.id.rl_experience_product_1)
    RelativeLayout rl_experience_product_1;
    @BindView(R.id.rl_experience_product_2)
    RelativeLayout rl_experience_product_2;
    @BindView(R.id.rl_experience_product_3)
    RelativeLayout rl_experience_product_3;
    @BindView(R.id.tv_experience_product_name_1)
    TextView tv_experience_product_name_1;
    @BindView(R.id.tv_experience_product_name_2)
    TextView tv_experience_product_name_2;
    @BindView(R.id.tv_experience_product_name_3)
    TextView tv_experience_product_name_3;
    @BindView(R.id.tv_experience_product_year_1)
    TextView tv_experience_product_year_1;
    @BindView(R.id.tv_experience_product_year_2)
    TextView tv_experience_product_year_2;
    @BindView(R.id.tv_experience_product_year_3)
    TextView tv_experience_product_year_3;
    @BindView(R.id.tv_experience_product_member_1)
    TextView tv_experience_product_member_1;
    @BindView(R.id.tv_experience_product_member_2)
    TextView tv_experience_product_member_2;
    @BindView(R.id.tv_experience_product_member_3)
    TextView tv_experience_product_member_3;
    @BindView(R.id.tv_experience_product_performance_1)
    TextView tv_experience_product_performance_1;
    @BindView(R.id.tv_experience_product_performance_2)
    TextView tv_experience_product_performance_2;
    @BindView(R.id.tv_experience_product_performance_3)
    TextView tv_experience_product_performance_3;
    /**
     * Education rows follow the same three-slot scheme, and each row's experience text view is
     * also revealed on its own.
     */
    @BindView(R.id.rl_experience_education_1)
    RelativeLayout rl_experience_education_1;
    @BindView(R.id.rl_experience_education_2)
    RelativeLayout rl_experience_education_2;
    @BindView(R.id.rl_experience_education_3)
    RelativeLayout rl_experience_education_3;
    @BindView(R.id.tv_experience_education_name_1)
    TextView tv_experience_education_name_1;
    @BindView(R.id.tv_experience_education_name_2)
    TextView tv_experience_education_name_2;
    @BindView(R.id.tv_experience_education_name_3)
    TextView tv_experience_education_name_3;
    @BindView(R.id.tv_experience_education_year_1)
    TextView tv_experience_education_year_1;
    @BindView(R.id.tv_experience_education_year_2)
    TextView tv_experience_education_year_2;
    @BindView(R.id.tv_experience_education_year_3)
    TextView tv_experience_education_year_3;
    @BindView(R.id.tv_experience_education_education_1)
    TextView tv_experience_education_education_1;
    @BindView(R.id.tv_experience_education_education_2)
    TextView tv_experience_education_education_2;
    @BindView(R.id.tv_experience_education_education_3)
    TextView tv_experience_education_education_3;
    @BindView(R.id.tv_experience_education_experience_1)
    TextView tv_experience_education_experience_1;
    @BindView(R.id.tv_experience_education_experience_2)
    TextView tv_experience_education_experience_2;
    @BindView(R.id.tv_experience_education_experience_3)
    TextView tv_experience_education_experience_3;
    /**
     * Shows the first superiority entry only, and is made visible only when that text is
     * non-empty.
     */
    @BindView(R.id.tv_personal_advantage)
    TextView tv_personal_advantage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up the @BindView ids in the activity's current content view, so
        // views only resolve once a layout has been set.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before the bind on the next line, or none of the @BindView fields
        // could be found.
        setContentView(R.layout.activity_new_user_job_info_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Request body: "mid" is the viewer's session uid and "rid" names the resume to load.
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        // Comes from the launching Intent's "rid" extra, which is null if the caller did not put
        // one.
        params.put("rid", getIntent().getStringExtra("rid"));


        // The callback's type argument is the bean type the success result is delivered as.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/resume/detail", params, new SpotsCallBack<RenCaiDetailBean>(mContext) {


            @Override
            public void onSuccess(Response response, RenCaiDetailBean emp) {

                // Stored before the views are filled so a chat tap made after this point has a
                // target id and name.
                mRenCaiDetailBean = emp;
                // The six fillers each read only emp and write their own views, so their order
                // does not change the result.
                setUserInfo(emp);
                setExpectationRsumeList(emp);
                setExperienceWorkList(emp);
                setExperienceProjectList(emp);
                setExperienceEducationList(emp);
                setPersonalAdvantage(emp);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Failure is only logged as JSON. The views keep their layout content, and
                // mRenCaiDetailBean keeps its previous value, which is null on a first load, so
                // chat taps do nothing.
                Log.e(TAG, (new Gson()).toJson(e));
            }
        });
    }


    /**
     * Writes header fields one by one. Every field is guarded, so a missing value leaves that view
     * as the layout defines it rather than clearing it.
     */
    private void setUserInfo(RenCaiDetailBean emp) {
        if (!TextUtils.isEmpty(emp.getName())) {
            tv_user_nick_name.setText(emp.getName());
        }

        // Job status codes "1" to "4" map to four fixed labels. Any other non-empty value matches
        // no branch and leaves the view unchanged.
        if (!TextUtils.isEmpty(emp.getJobStatus())) {
            if ("1".equals(emp.getJobStatus())) {
                tv_user_job_status.setText("离职-随时到岗");
            } else if ("2".equals(emp.getJobStatus())) {
                tv_user_job_status.setText("在职-月内到岗");
            } else if ("3".equals(emp.getJobStatus())) {
                tv_user_job_status.setText("在职-考虑机会");
            } else if ("4".equals(emp.getJobStatus())) {
                tv_user_job_status.setText("在职-暂不考虑");
            }
        }
        if (!TextUtils.isEmpty(emp.getAvatar())) {
            // Loads the avatar with the imageerror placeholder, shown while loading and again on
            // failure, and crops it to a circle. With an empty URL the request is skipped and the
            // view keeps its layout image.
            Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.imageerror).error(R.mipmap.imageerror))
                    .load(emp.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_user_avatar);
        }

        if (!TextUtils.isEmpty(emp.getLatestCityName())) {
            tv_user_city.setText(emp.getLatestCityName());
        }
        // The value is prefixed to a fixed suffix, so "3" becomes "3年工作经验".
        if (!TextUtils.isEmpty(emp.getWorkYears())) {
            tv_user_work_year.setText(String.format("%s年工作经验", emp.getWorkYears()));
        }
        // Only the position name is checked. The company part is formatted as-is, so "Engineer"
        // with company "Acme" gives "Engineer·Acme", and a null company is rendered by
        // String.format as the text null.
        if (!TextUtils.isEmpty(emp.getPositionName())) {
            tv_user_position_name.setText(String.format("%s·%s", emp.getPositionName(), emp.getCompanyName()));
        }

        // The education object itself may be null, so it is checked before its name is read.
        if (emp.getEducation() != null) {
            if (!TextUtils.isEmpty(emp.getEducation().getName())) {
                tv_user_education.setText(emp.getEducation().getName());
            }
        }
    }

    /**
     * Fills up to three expectation rows by size: size ≥3 fills row 3 from index 2, size ≥2 fills
     * row 2 from index 1, and size ≥1 fills row 1 from index 0. With two entries only rows 1 and 2
     * are touched, and entries after the third are ignored.
     */
    private void setExpectationRsumeList(RenCaiDetailBean emp) {
        // A null or empty list leaves all three rows exactly as the layout defines them.
        if (emp.getResumeExpectationList() != null && emp.getResumeExpectationList().size() > 0) {
            if (emp.getResumeExpectationList().size() >= 3) {
                rl_resume_expectation_3.setVisibility(View.VISIBLE);
                RenCaiDetailBean.ResumeExpectationListBean resumeExpectationListBean3 = emp.getResumeExpectationList().get(2);
                // The title is written only when both the city name and the category name exist,
                // giving for example "[Shanghai]Java"; if either is missing the title keeps its
                // layout text.
                if (resumeExpectationListBean3.getCity() != null && !TextUtils.isEmpty(resumeExpectationListBean3.getCity().getName()) && resumeExpectationListBean3.getPositionCategory3() != null && !TextUtils.isEmpty(resumeExpectationListBean3.getPositionCategory3().getName())) {
                    tv_resume_expectation_name_3.setText(String.format("[%s]%s", resumeExpectationListBean3.getCity().getName(), resumeExpectationListBean3.getPositionCategory3().getName()));
                }
                // Salary has three outcomes. When both bounds are empty-free and both exactly "0",
                // it shows 面议. When both are present otherwise, it shows "min—maxK", e.g. "10" and
                // "20" give "10—20K". When either is empty, it shows 面议.
                if (!TextUtils.isEmpty(resumeExpectationListBean3.getMinSalary()) && !TextUtils.isEmpty(resumeExpectationListBean3.getMaxSalary())) {
                    // Both bounds must be the string "0"; a pair like "0" and "15" still formats
                    // as "0—15K".
                    if ("0".equals(resumeExpectationListBean3.getMinSalary()) && "0".equals(resumeExpectationListBean3.getMaxSalary())) {
                        tv_resume_expectation_salary_3.setText("面议");
                    } else {
                        tv_resume_expectation_salary_3.setText(String.format("%s—%sK", resumeExpectationListBean3.getMinSalary(), resumeExpectationListBean3.getMaxSalary()));
                    }
                } else {

                    tv_resume_expectation_salary_3.setText("面议");
                }

                // This is a fixed label written for every shown row; no field of the entry is read
                // for it.
                tv_resume_expectation_desc_3.setText("行业不限");

            }
            // Row 2 repeats the row 3 rules for index 1.
            if (emp.getResumeExpectationList().size() >= 2) {
                rl_resume_expectation_2.setVisibility(View.VISIBLE);
                RenCaiDetailBean.ResumeExpectationListBean resumeExpectationListBean2 = emp.getResumeExpectationList().get(1);
                if (resumeExpectationListBean2.getCity() != null && !TextUtils.isEmpty(resumeExpectationListBean2.getCity().getName()) && resumeExpectationListBean2.getPositionCategory3() != null && !TextUtils.isEmpty(resumeExpectationListBean2.getPositionCategory3().getName())) {
                    tv_resume_expectation_name_2.setText(String.format("[%s]%s", resumeExpectationListBean2.getCity().getName(), resumeExpectationListBean2.getPositionCategory3().getName()));
                }
                if (!TextUtils.isEmpty(resumeExpectationListBean2.getMinSalary()) && !TextUtils.isEmpty(resumeExpectationListBean2.getMaxSalary())) {
                    if ("0".equals(resumeExpectationListBean2.getMinSalary()) && "0".equals(resumeExpectationListBean2.getMaxSalary())) {
                        tv_resume_expectation_salary_2.setText("面议");
                    } else {
                        tv_resume_expectation_salary_2.setText(String.format("%s—%sK", resumeExpectationListBean2.getMinSalary(), resumeExpectationListBean2.getMaxSalary()));
                    }
                } else {

                    tv_resume_expectation_salary_2.setText("面议");
                }

                tv_resume_expectation_desc_2.setText("行业不限");
            }
            // Always true here, since the outer check already ensured a non-empty list; it fills
            // row 1 from index 0.
            if (emp.getResumeExpectationList().size() >= 1) {
                rl_resume_expectation_1.setVisibility(View.VISIBLE);

                RenCaiDetailBean.ResumeExpectationListBean resumeExpectationListBean1 = emp.getResumeExpectationList().get(0);
                if (resumeExpectationListBean1.getCity() != null && !TextUtils.isEmpty(resumeExpectationListBean1.getCity().getName()) && resumeExpectationListBean1.getPositionCategory3() != null && !TextUtils.isEmpty(resumeExpectationListBean1.getPositionCategory3().getName())) {
                    tv_resume_expectation_name_1.setText(String.format("[%s]%s", resumeExpectationListBean1.getCity().getName(), resumeExpectationListBean1.getPositionCategory3().getName()));
                }
                if (!TextUtils.isEmpty(resumeExpectationListBean1.getMinSalary()) && !TextUtils.isEmpty(resumeExpectationListBean1.getMaxSalary())) {
                    if ("0".equals(resumeExpectationListBean1.getMinSalary()) && "0".equals(resumeExpectationListBean1.getMaxSalary())) {
                        tv_resume_expectation_salary_1.setText("面议");
                    } else {
                        tv_resume_expectation_salary_1.setText(String.format("%s—%sK", resumeExpectationListBean1.getMinSalary(), resumeExpectationListBean1.getMaxSalary()));
                    }
                } else {

                    tv_resume_expectation_salary_1.setText("面议");
                }

                tv_resume_expectation_desc_1.setText("行业不限");
            }
        }
    }

    /**
     * Fills up to three work rows with the same size-to-slot rule as the expectations: row n is
     * revealed and filled from index n-1 when the list has at least n entries. Each row shows
     * company, date range, position, experience text and up to three skill chips.
     */
    private void setExperienceWorkList(RenCaiDetailBean emp) {
        if (emp.getExperienceWorkList() != null && emp.getExperienceWorkList().size() > 0) {
            if (emp.getExperienceWorkList().size() >= 3) {
                rl_experience_work_3.setVisibility(View.VISIBLE);
                RenCaiDetailBean.ExperienceWorkListBean resumeExperienceWorkBean3 = emp.getExperienceWorkList().get(2);
                if (!TextUtils.isEmpty(resumeExperienceWorkBean3.getCompanyName())) {
                    tv_experience_work_companyName_3.setText(resumeExperienceWorkBean3.getCompanyName());
                }

                if (!TextUtils.isEmpty(resumeExperienceWorkBean3.getBeginDate()) && !TextUtils.isEmpty(resumeExperienceWorkBean3.getEndDate())) {
                    // The range is "begin～end", for example "2018-03～2020-07". It is written only
                    // when both dates are non-empty.
                    tv_experience_work_date_3.setText(String.format("%s～%s", resumeExperienceWorkBean3.getBeginDate(), resumeExperienceWorkBean3.getEndDate()));
                }
                if (!TextUtils.isEmpty(resumeExperienceWorkBean3.getPositionName())) {
                    tv_experience_position_name_3.setText(resumeExperienceWorkBean3.getPositionName());
                }
                if (!TextUtils.isEmpty(resumeExperienceWorkBean3.getExperience())) {
                    tv_experience_position_experience_3.setText(resumeExperienceWorkBean3.getExperience());
                }

                if (!TextUtils.isEmpty(resumeExperienceWorkBean3.getSkills())) {
                    // String.split drops trailing empty strings, so "Java,Kotlin" gives two chips
                    // and "a,b,c,d" shows only a, b and c. Chips beyond the array length keep
                    // their layout visibility.
                    String[] skill3 = resumeExperienceWorkBean3.getSkills().split(",");
                    // The length check matters: a skills string made only of commas, such as ",",
                    // is non-empty yet splits into a zero-length array.
                    if (skill3 != null && skill3.length > 0) {
                        if (skill3.length >= 3) {
                            tv_experience_skills_3_3.setVisibility(View.VISIBLE);
                            tv_experience_skills_3_3.setText(skill3[2]);
                        }

                        if (skill3.length >= 2) {
                            tv_experience_skills_3_2.setVisibility(View.VISIBLE);
                            tv_experience_skills_3_2.setText(skill3[1]);
                        }
                        if (skill3.length >= 1) {
                            tv_experience_skills_3_1.setVisibility(View.VISIBLE);
                            tv_experience_skills_3_1.setText(skill3[0]);
                        }
                    }
                }

            }
            // Row 2 uses the same rules for index 1, with its own skill chips in the _2_ views.
            if (emp.getExperienceWorkList().size() >= 2) {
                rl_experience_work_2.setVisibility(View.VISIBLE);
                RenCaiDetailBean.ExperienceWorkListBean resumeExperienceWorkBean2 = emp.getExperienceWorkList().get(1);
                if (!TextUtils.isEmpty(resumeExperienceWorkBean2.getCompanyName())) {
                    tv_experience_work_companyName_2.setText(resumeExperienceWorkBean2.getCompanyName());
                }

                if (!TextUtils.isEmpty(resumeExperienceWorkBean2.getBeginDate()) && !TextUtils.isEmpty(resumeExperienceWorkBean2.getEndDate())) {
                    tv_experience_work_date_2.setText(String.format("%s～%s", resumeExperienceWorkBean2.getBeginDate(), resumeExperienceWorkBean2.getEndDate()));
                }
                if (!TextUtils.isEmpty(resumeExperienceWorkBean2.getPositionName())) {
                    tv_experience_position_name_2.setText(resumeExperienceWorkBean2.getPositionName());
                }
                if (!TextUtils.isEmpty(resumeExperienceWorkBean2.getExperience())) {
                    tv_experience_position_experience_2.setText(resumeExperienceWorkBean2.getExperience());
                }

                if (!TextUtils.isEmpty(resumeExperienceWorkBean2.getSkills())) {
                    String[] skill2 = resumeExperienceWorkBean2.getSkills().split(",");
                    if (skill2 != null && skill2.length > 0) {
                        if (skill2.length >= 3) {
                            tv_experience_skills_2_3.setVisibility(View.VISIBLE);
                            tv_experience_skills_2_3.setText(skill2[2]);
                        }

                        if (skill2.length >= 2) {
                            tv_experience_skills_2_2.setVisibility(View.VISIBLE);
                            tv_experience_skills_2_2.setText(skill2[1]);
                        }
                        if (skill2.length >= 1) {
                            tv_experience_skills_2_1.setVisibility(View.VISIBLE);
                            tv_experience_skills_2_1.setText(skill2[0]);
                        }
                    }
                }
            }

            // Row 1 is reached for any non-empty list and reads index 0.
            if (emp.getExperienceWorkList().size() >= 1) {
                rl_experience_work_1.setVisibility(View.VISIBLE);
                RenCaiDetailBean.ExperienceWorkListBean resumeExperienceWorkBean1 = emp.getExperienceWorkList().get(0);
                if (!TextUtils.isEmpty(resumeExperienceWorkBean1.getCompanyName())) {
                    tv_experience_work_companyName_1.setText(resumeExperienceWorkBean1.getCompanyName());
                }

                if (!TextUtils.isEmpty(resumeExperienceWorkBean1.getBeginDate()) && !TextUtils.isEmpty(resumeExperienceWorkBean1.getEndDate())) {
                    tv_experience_work_date_1.setText(String.format("%s～%s", resumeExperienceWorkBean1.getBeginDate(), resumeExperienceWorkBean1.getEndDate()));
                }
                if (!TextUtils.isEmpty(resumeExperienceWorkBean1.getPositionName())) {
                    tv_experience_position_name_1.setText(resumeExperienceWorkBean1.getPositionName());
                }
                if (!TextUtils.isEmpty(resumeExperienceWorkBean1.getExperience())) {
                    tv_experience_position_experience_1.setText(resumeExperienceWorkBean1.getExperience());
                }

                if (!TextUtils.isEmpty(resumeExperienceWorkBean1.getSkills())) {
                    String[] skill1 = resumeExperienceWorkBean1.getSkills().split(",");
                    if (skill1 != null && skill1.length > 0) {
                        if (skill1.length >= 3) {
                            tv_experience_skills_1_3.setVisibility(View.VISIBLE);
                            tv_experience_skills_1_3.setText(skill1[2]);
                        }

                        if (skill1.length >= 2) {
                            tv_experience_skills_1_2.setVisibility(View.VISIBLE);
                            tv_experience_skills_1_2.setText(skill1[1]);
                        }
                        if (skill1.length >= 1) {
                            tv_experience_skills_1_1.setVisibility(View.VISIBLE);
                            tv_experience_skills_1_1.setText(skill1[0]);
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows up to three project experiences, using the same slot rule. As with the work and
     * education ranges, the date range here is written only when both the start and end dates are
     * non-empty.
     */
    private void setExperienceProjectList(RenCaiDetailBean emp) {
        if (emp.getExperienceProjectList() != null && emp.getExperienceProjectList().size() > 0) {
            // Slot 3 is revealed and filled only when at least three projects exist and reads
            // index 2; slots 2 and 1 below follow for indexes 1 and 0.
            if (emp.getExperienceProjectList().size() >= 3) {
                rl_experience_product_3.setVisibility(View.VISIBLE);
                RenCaiDetailBean.ExperienceProjectListBean experienceProjectListBean3 = emp.getExperienceProjectList().get(2);
                if (!TextUtils.isEmpty(experienceProjectListBean3.getName())) {
                    tv_experience_product_name_3.setText(experienceProjectListBean3.getName());
                }
                if (!TextUtils.isEmpty(experienceProjectListBean3.getStartDate()) && !TextUtils.isEmpty(experienceProjectListBean3.getEndDate())) {
                    tv_experience_product_year_3.setText(String.format("%s～%s", experienceProjectListBean3.getStartDate(), experienceProjectListBean3.getEndDate()));
                }
                // Member and performance texts are copied verbatim when non-empty, with no
                // formatting.
                if (!TextUtils.isEmpty(experienceProjectListBean3.getMember())) {
                    tv_experience_product_member_3.setText(experienceProjectListBean3.getMember());
                }
                if (!TextUtils.isEmpty(experienceProjectListBean3.getPerformance())) {
                    tv_experience_product_performance_3.setText(experienceProjectListBean3.getPerformance());

                }
            }
            if (emp.getExperienceProjectList().size() >= 2) {
                rl_experience_product_2.setVisibility(View.VISIBLE);
                RenCaiDetailBean.ExperienceProjectListBean experienceProjectListBean2 = emp.getExperienceProjectList().get(1);
                if (!TextUtils.isEmpty(experienceProjectListBean2.getName())) {
                    tv_experience_product_name_2.setText(experienceProjectListBean2.getName());
                }

                if (!TextUtils.isEmpty(experienceProjectListBean2.getStartDate()) && !TextUtils.isEmpty(experienceProjectListBean2.getEndDate())) {
                    tv_experience_product_year_2.setText(String.format("%s～%s", experienceProjectListBean2.getStartDate(), experienceProjectListBean2.getEndDate()));
                }

                if (!TextUtils.isEmpty(experienceProjectListBean2.getMember())) {
                    tv_experience_product_member_2.setText(experienceProjectListBean2.getMember());
                }
                if (!TextUtils.isEmpty(experienceProjectListBean2.getPerformance())) {
                    tv_experience_product_performance_2.setText(experienceProjectListBean2.getPerformance());

                }
            }
            if (emp.getExperienceProjectList().size() >= 1) {
                rl_experience_product_1.setVisibility(View.VISIBLE);
                RenCaiDetailBean.ExperienceProjectListBean experienceProjectListBean1 = emp.getExperienceProjectList().get(0);
                if (!TextUtils.isEmpty(experienceProjectListBean1.getName())) {
                    tv_experience_product_name_1.setText(experienceProjectListBean1.getName());
                }
                if (!TextUtils.isEmpty(experienceProjectListBean1.getStartDate()) && !TextUtils.isEmpty(experienceProjectListBean1.getEndDate())) {
                    tv_experience_product_year_1.setText(String.format("%s～%s", experienceProjectListBean1.getStartDate(), experienceProjectListBean1.getEndDate()));
                }
                if (!TextUtils.isEmpty(experienceProjectListBean1.getMember())) {
                    tv_experience_product_member_1.setText(experienceProjectListBean1.getMember());
                }
                if (!TextUtils.isEmpty(experienceProjectListBean1.getPerformance())) {
                    tv_experience_product_performance_1.setText(experienceProjectListBean1.getPerformance());

                }
            }
        }
    }

    /**
     * Fills up to three education rows with the same size-to-slot rule: school, date range, degree
     * name and an experience text.
     */
    private void setExperienceEducationList(RenCaiDetailBean emp) {
        if (emp.getExperienceEducationList() != null && emp.getExperienceEducationList().size() > 0) {
            if (emp.getExperienceEducationList().size() >= 3) {
                rl_experience_education_3.setVisibility(View.VISIBLE);
                RenCaiDetailBean.ExperienceEducationListBean experienceEducationListBean3 = emp.getExperienceEducationList().get(2);
                if (!TextUtils.isEmpty(experienceEducationListBean3.getSchool())) {
                    tv_experience_education_name_3.setText(experienceEducationListBean3.getSchool());
                }
                if (!TextUtils.isEmpty(experienceEducationListBean3.getBeginDate()) && !TextUtils.isEmpty(experienceEducationListBean3.getEndDate())) {
                    tv_experience_education_year_3.setText(String.format("%s～%s", experienceEducationListBean3.getBeginDate(), experienceEducationListBean3.getEndDate()));
                }
                // The degree object may be null, so it is checked before its name is read, as in
                // setUserInfo.
                if (experienceEducationListBean3.getEducation() != null) {
                    if (!TextUtils.isEmpty(experienceEducationListBean3.getEducation().getName())) {
                        tv_experience_education_education_3.setText(experienceEducationListBean3.getEducation().getName());
                    }
                }
                // Unlike the other fields, which appear with their row, the experience view is
                // revealed only when its own text is non-empty.
                if (!TextUtils.isEmpty(experienceEducationListBean3.getExperience())) {
                    tv_experience_education_experience_3.setVisibility(View.VISIBLE);
                    tv_experience_education_experience_3.setText(experienceEducationListBean3.getExperience());

                }
            }
            // Row 2 follows the same rules for index 1.
            if (emp.getExperienceEducationList().size() >= 2) {
                rl_experience_education_2.setVisibility(View.VISIBLE);
                RenCaiDetailBean.ExperienceEducationListBean experienceEducationListBean2 = emp.getExperienceEducationList().get(1);
                if (!TextUtils.isEmpty(experienceEducationListBean2.getSchool())) {
                    tv_experience_education_name_2.setText(experienceEducationListBean2.getSchool());
                }

                if (!TextUtils.isEmpty(experienceEducationListBean2.getBeginDate()) && !TextUtils.isEmpty(experienceEducationListBean2.getEndDate())) {
                    tv_experience_education_year_2.setText(String.format("%s～%s", experienceEducationListBean2.getBeginDate(), experienceEducationListBean2.getEndDate()));
                }
                if (experienceEducationListBean2.getEducation() != null) {
                    if (!TextUtils.isEmpty(experienceEducationListBean2.getEducation().getName())) {
                        tv_experience_education_education_2.setText(experienceEducationListBean2.getEducation().getName());
                    }
                }
                if (!TextUtils.isEmpty(experienceEducationListBean2.getExperience())) {
                    tv_experience_education_experience_2.setVisibility(View.VISIBLE);
                    tv_experience_education_experience_2.setText(experienceEducationListBean2.getExperience());

                }
            }
            // Row 1 is reached for any non-empty list and reads index 0.
            if (emp.getExperienceEducationList().size() >= 1) {
                rl_experience_education_1.setVisibility(View.VISIBLE);
                RenCaiDetailBean.ExperienceEducationListBean experienceEducationListBean1 = emp.getExperienceEducationList().get(0);
                if (!TextUtils.isEmpty(experienceEducationListBean1.getSchool())) {
                    tv_experience_education_name_1.setText(experienceEducationListBean1.getSchool());
                }
                if (!TextUtils.isEmpty(experienceEducationListBean1.getBeginDate()) && !TextUtils.isEmpty(experienceEducationListBean1.getEndDate())) {
                    tv_experience_education_year_1.setText(String.format("%s～%s", experienceEducationListBean1.getBeginDate(), experienceEducationListBean1.getEndDate()));
                }
                if (experienceEducationListBean1.getEducation() != null) {
                    if (!TextUtils.isEmpty(experienceEducationListBean1.getEducation().getName())) {
                        tv_experience_education_education_1.setText(experienceEducationListBean1.getEducation().getName());
                    }
                }

                if (!TextUtils.isEmpty(experienceEducationListBean1.getExperience())) {
                    tv_experience_education_experience_1.setVisibility(View.VISIBLE);
                    tv_experience_education_experience_1.setText(experienceEducationListBean1.getExperience());

                }
            }
        }
    }


    private void setPersonalAdvantage(RenCaiDetailBean emp) {
        // Only the first superiority entry is used; any further entries are ignored.
        if (emp.getSuperiority().size() > 0) {
            RenCaiDetailBean.SuperiorityBean superiorityBean = emp.getSuperiority().get(0);
            // A null first element is skipped, leaving the view in its layout state.
            if (superiorityBean != null) {
                if (!TextUtils.isEmpty(superiorityBean.getSuperiority())) {
                    tv_personal_advantage.setVisibility(View.VISIBLE);
                    tv_personal_advantage.setText(superiorityBean.getSuperiority());
                }
            }
        }
    }

    @OnClick({R.id.back, R.id.tv_bottom_chat})
    public void onViewClick(View view) {
        // Dispatches on the clicked view's id; only the back button and the chat button are bound.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_bottom_chat:
                // isLogined runs first and has side effects. Without a session uid it shows a
                // toast and opens the login screen. With a uid but no loaded detail, the tap does
                // nothing and gives no feedback.
                if (isLogined() && mRenCaiDetailBean != null) {
                    goLiaoTianMethod();
                }

                break;
        }
    }

    /**
     * Returns whether a session uid exists. When it does not, it also shows the 请先登录 toast and
     * starts Login1PhoneCodeActivity before returning false, so callers get the login prompt as
     * part of the check.
     */
    private boolean isLogined() {
        boolean isLogin;
        String uid = SPTool.getSessionValue("uid");
        if (!TextUtils.isEmpty(uid)) {
            isLogin = true;
        } else {
            ToastFactory.getToast(mContext, "请先登录").show();
            startActivity(new Intent(mContext, Login1PhoneCodeActivity.class));
            isLogin = false;
        }


        return isLogin;
    }

    /**
     * Starts the chat in three steps. It first registers the viewer's identity with RongIM, then
     * opens a private conversation with the candidate, then records the candidate in the session
     * and on the server. It relies on mRenCaiDetailBean being non-null, which onViewClick checks
     * before calling it.
     */
    private void goLiaoTianMethod() {
        String uid = SPTool.getSessionValue("uid");
        String u_name = SPTool.getSessionValue("U_NAME");
        String u_icon = SPTool.getSessionValue("U_ICON");

        Log.i(TAG, "onClick: " + uid + "<>" + u_name + "<>" + u_icon);
        // The current user info is set only when all three session values are non-null. Empty
        // strings still pass, and Uri.parse accepts an empty string.
        if (uid != null && u_name != null && u_icon != null) {
            RongIM.getInstance().setCurrentUserInfo(new UserInfo(uid, u_name, Uri.parse(u_icon)));

        }

        // Tells RongIM to attach the current user info to outgoing messages, so the receiver can
        // show the sender's name and icon.
        RongIM.getInstance().setMessageAttachedUserInfo(true);
        // The conversation target id is the candidate's bean id and the title is the candidate's
        // name.
        RongIM.getInstance().startConversation(mContext, Conversation.ConversationType.PRIVATE, mRenCaiDetailBean.getId(), mRenCaiDetailBean.getName());

        // Stores the candidate id in the session under "hrid". The server report follows and does
        // not wait for the conversation screen.
        SPTool.addSessionMap("hrid",mRenCaiDetailBean.getId() );
        bindUserAndPid(SPTool.getSessionValue("uid"),mRenCaiDetailBean.getId() ,mRenCaiDetailBean.getName()  );

    }

    /**
     * Reports the viewer-candidate pairing to member/updatePosition after normalising both ids.
     * The body carries the stripped viewer id as "mid", the stripped candidate id as "userId" and
     * the candidate's name as "pid".
     */
    private void bindUserAndPid(String uid, String id, String name) {
        // Drop a leading "hr" prefix from both ids
        if (uid.startsWith("hr")) {
            // replaceFirst takes a regex, but "hr" has no special characters and startsWith
            // guarantees the match is at index 0. So only the prefix goes: "hr42" becomes "42".
            uid = uid.replaceFirst("hr", "");
        }
        // The same rule applies to the candidate id; "42hr" does not start with "hr" and is sent
        // unchanged.
        if (id.startsWith("hr")) {
            id = id.replaceFirst("hr", "");
        }
        Map<String, String> map = new HashMap<>();
        map.put("mid", uid);
        map.put("userId", id);
        map.put("pid", name);

        // All four callbacks are empty, so the response and any failure are ignored. The chat has
        // already been opened whatever the outcome.
        OkHttpHelper.getInstance().post(this, NetClass.BASE_URL + "member/updatePosition", map, new BaseCallback<GnagWeiBean>() {
            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, GnagWeiBean gnagWeiBean) {

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });

    }


    @Override
    protected void initEvent() {

    }
}
