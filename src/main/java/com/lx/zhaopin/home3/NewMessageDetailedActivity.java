package com.lx.zhaopin.home3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.MapView;
import com.bumptech.glide.Glide;
import com.lx.zhaopin.R;
import com.lx.zhaopin.activity.NewUserJobInfoActivity;
import com.lx.zhaopin.activity.QuxiaoMianshiActivity;
import com.lx.zhaopin.bean.InterviewDetailBean;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.bean.RenCaiDetailBean;
import com.lx.zhaopin.bean.ZhiWeiDetailBean;
import com.lx.zhaopin.home1.detail.JobPositionDetailActivity;
import com.lx.zhaopin.home2.CompanyInfoDetailActivity;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.ToastFactory;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 消息详情 of one application / interview row. Extras: "positionId", "peopleID", "position",
 * "createTime", "state", "interviewStatus", "interViewId", "id" (the application), "hrId",
 * "companyName". The position comes from member/position/detail; an HR (CURRENT_USER_TYPE) sees
 * the job seeker (member/resume/detail) and can accept / refuse a new application
 * (member/chat/apply/deal, status "2" / "3") or send an offer once the interview passed; the job
 * seeker sees the application and the interview (member/recruiter/interview/detail), and answers
 * an invitation (member/interview/accept, status "1" / "0") or cancels it.
 */
public class NewMessageDetailedActivity extends AppCompatActivity {

    @BindView(R.id.rl_navication_bar)
    RelativeLayout rl_navication_bar;
    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.ll_user_info_container)
    LinearLayout ll_user_info_container;
    @BindView(R.id.tv_user_position_name)
    TextView tv_user_position_name;
    @BindView(R.id.tv_user_salary)
    TextView tv_user_salary;
    @BindView(R.id.tv_user_work_info)
    TextView tv_user_work_info;
    @BindView(R.id.tv_user_work_location)
    TextView tv_user_work_location;
    @BindView(R.id.tv_user_work_time)
    TextView tv_user_work_time;
    @BindView(R.id.tv_user_work_education)
    TextView tv_user_work_education;
    @BindView(R.id.tv_user_work_detail)
    TextView tv_user_work_detail;
    @BindView(R.id.recycle_view_skills)
    RecyclerView recycle_view_skills;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.tv_interview_date_desc)
    TextView tv_interview_date_desc;
    @BindView(R.id.tv_interview_position_desc)
    TextView tv_interview_position_desc;
    @BindView(R.id.iv_interview_status)
    ImageView iv_interview_status;
    @BindView(R.id.tv_interview_location_desc)
    TextView tv_interview_location_desc;
    @BindView(R.id.tv_interview_tip_desc)
    TextView tv_interview_tip_desc;
    @BindView(R.id.positionTip)
    TextView positionTip;
    @BindView(R.id.hrApplyPosition)
    TextView hrApplyPosition;
    @BindView(R.id.positionApplyDate)
    TextView positionApplyDate;
    @BindView(R.id.positionTipMsg)
    TextView positionTipMsg;
    @BindView(R.id.positionFunctionOne)
    Button positionFunctionOne;
    @BindView(R.id.positionFunctionTwo)
    Button positionFunctionTwo;
    @BindView(R.id.positioncallPhone)
    ImageView positioncallPhone;
    @BindView(R.id.jobseekersCallPhone)
    ImageView jobseekersCallPhone;
    @BindView(R.id.jobseekersParent)
    RelativeLayout jobseekersParent;
    @BindView(R.id.jobseekersHeadImage)
    ImageView jobseekersHeadImage;
    @BindView(R.id.jobseekersName)
    TextView jobseekersName;
    @BindView(R.id.jobseekersOtherMsg)
    TextView jobseekersOtherMsg;
    @BindView(R.id.jobseekerCompanyAndPositionLinear)
    LinearLayout jobseekerCompanyAndPositionLinear;
    @BindView(R.id.jobseekerCompanyAndPosition)
    TextView jobseekerCompanyAndPosition;
    @BindView(R.id.jobseekersAdvantage)
    TextView jobseekersAdvantage;
    @BindView(R.id.jobseekersTip)
    TextView jobseekersTip;
    @BindView(R.id.jobseekersApplyPosition)
    TextView jobseekersApplyPosition;
    @BindView(R.id.jobseekersApplyDate)
    TextView jobseekersApplyDate;
    @BindView(R.id.jobseekersTipMsg)
    TextView jobseekersTipMsg;
    @BindView(R.id.jobseekersFunctionOne)
    Button jobseekersFunctionOne;
    @BindView(R.id.jobseekersFunctionTwo)
    Button jobseekersFunctionTwo;
    @BindView(R.id.interview_detailed)
    LinearLayout interview_detailed;
    @BindView(R.id.positionParent)
    RelativeLayout positionParent;
    @BindView(R.id.invitedInterView)
    LinearLayout invitedInterView;
    @BindView(R.id.interviewdetailed)
    LinearLayout interviewdetailed;
    @BindView(R.id.company_logo)
    ImageView company_logo;
    @BindView(R.id.company_name)
    TextView company_name;
    @BindView(R.id.hr_imageV)
    ImageView hr_imageV;
    @BindView(R.id.hr_content)
    TextView hr_content;
    @BindView(R.id.interview_time)
    TextView interview_time;
    @BindView(R.id.interview_position)
    TextView interview_position;
    @BindView(R.id.interview_contact)
    TextView interview_contact;
    @BindView(R.id.callphone)
    LinearLayout callphone;
    @BindView(R.id.interview_address)
    TextView interview_address;
    @BindView(R.id.mp_view)
    MapView mp_view;
    @BindView(R.id.interview_note)
    TextView interview_note;
    @BindView(R.id.company_did)
    LinearLayout company_did;
    @BindView(R.id.ll_map_bg)
    LinearLayout ll_map_bg;
    @BindView(R.id.invitedInterViewResult)
    LinearLayout invitedInterViewResult;
    @BindView(R.id.interviewing_title)
    TextView interviewing_title;
    @BindView(R.id.interviewing_content)
    TextView interviewing_content;
    @BindView(R.id.interview_result_one)
    Button interview_result_one;
    @BindView(R.id.interview_result_two)
    Button interview_result_two;

    private static final int REQUEST_CHANGE = 100;

    private Context mContext;
    private boolean isHR;
    private String positionId;
    private String peopleID;
    private String interViewId;
    private String state;
    private String interviewStatus;
    private ZhiWeiDetailBean mPosition;
    private final List<String> mSkills = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_new_message_detailed);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        isHR = SPTool.getSessionValue("CURRENT_USER_TYPE", false);
        positionId = extra("positionId");
        peopleID = extra("peopleID");
        interViewId = extra("interViewId");
        state = extra("state");
        interviewStatus = extra("interviewStatus");

        recycle_view_skills.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recycle_view_skills.setAdapter(new CommonAdapter<String>(mContext, android.R.layout.simple_list_item_1, mSkills) {
            @Override
            protected void convert(ViewHolder holder, String tag, int position) {
                holder.setText(android.R.id.text1, tag);
            }
        });
        showApplication();
        loadPosition();
        if (isHR) {
            loadJobSeeker();
        }
        if (!TextUtils.isEmpty(interviewStatus) && !TextUtils.isEmpty(interViewId)) {
            loadInterview();
        } else {
            interview_detailed.setVisibility(View.GONE);
            invitedInterView.setVisibility(View.GONE);
        }
    }

    /** Extras come as String or as int / Integer, depending on the list that sent them. */
    private String extra(String key) {
        Object value = getIntent().getExtras() == null ? null : getIntent().getExtras().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    private String stateText() {
        String[] interview = {"", "待接收", "已拒绝", "待面试", "已超时", "已到达", "已取消", "已录取", "不合适", "已发送OFFER", "已接受OFFER", "已拒绝OFFER"};
        if (interviewStatus.matches("\\d+") && Integer.parseInt(interviewStatus) < interview.length) {
            return interview[Integer.parseInt(interviewStatus)];
        }
        switch (state) {
            case "0":
                return "已邀约";
            case "1":
                return "已拒绝申请";
            case "14":
                return "最新申请";
            case "15":
                return "已接受";
            case "16":
                return "不合适";
            case "17":
                return "已邀请面试";
            case "18":
                return "已拒绝面试";
            default:
                return "";
        }
    }

    private void showApplication() {
        String position = extra("position");
        String createTime = extra("createTime");
        positionParent.setVisibility(isHR ? View.GONE : View.VISIBLE);
        jobseekersParent.setVisibility(isHR ? View.VISIBLE : View.GONE);
        invitedInterViewResult.setVisibility(!isHR && "1".equals(interviewStatus) ? View.VISIBLE : View.GONE);
        if (isHR) {
            jobseekersApplyPosition.setText(position);
            jobseekersApplyDate.setText(createTime);
            jobseekersTipMsg.setText(stateText());
            if ("14".equals(state) && TextUtils.isEmpty(interviewStatus)) {
                jobseekersFunctionOne.setText("同意");
                jobseekersFunctionTwo.setText("拒绝");
                jobseekersFunctionTwo.setVisibility(View.VISIBLE);
            } else {
                jobseekersFunctionOne.setText("7".equals(interviewStatus) ? "发送Offer" : "查看简历");
                jobseekersFunctionTwo.setVisibility(View.GONE);
            }
        } else {
            positionTip.setText(TextUtils.isEmpty(extra("companyName")) ? "我的申请" : extra("companyName"));
            hrApplyPosition.setText(position);
            positionApplyDate.setText(createTime);
            positionTipMsg.setText(stateText());
            positionFunctionOne.setText("查看职位");
            positionFunctionTwo.setText("取消面试");
            positionFunctionTwo.setVisibility("3".equals(interviewStatus) ? View.VISIBLE : View.GONE);
        }
    }

    private Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        return params;
    }

    private void loadPosition() {
        Map<String, String> params = params();
        params.put("pid", positionId);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/position/detail", params, new SpotsCallBack<ZhiWeiDetailBean>(mContext) {
            @Override
            public void onSuccess(Response response, ZhiWeiDetailBean bean) {
                mPosition = bean;
                tv_user_position_name.setText(bean.getName());
                tv_user_salary.setText(bean.getMinSalary() == 0 && bean.getMaxSalary() == 0 ? "面议"
                        : String.format("%sk-%sk", bean.getMinSalary(), bean.getMaxSalary()));
                tv_user_work_info.setText(bean.getCompany() == null ? "" : bean.getCompany().getName());
                tv_user_work_location.setText(bean.getCity() == null ? "" : bean.getCity().getName());
                tv_user_work_time.setText(bean.getExperienceYear() == null ? "" : bean.getExperienceYear().getName());
                tv_user_work_education.setText(bean.getEducation() == null ? "" : bean.getEducation().getName());
                tv_user_work_detail.setText(bean.getDuty());
                mSkills.clear();
                if (!TextUtils.isEmpty(bean.getJobSkill())) {
                    mSkills.addAll(Arrays.asList(bean.getJobSkill().split(",")));
                }
                recycle_view_skills.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    private void loadJobSeeker() {
        Map<String, String> params = params();
        params.put("rid", peopleID);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/resume/detail", params, new SpotsCallBack<RenCaiDetailBean>(mContext) {
            @Override
            public void onSuccess(Response response, RenCaiDetailBean bean) {
                jobseekersName.setText(bean.getName());
                jobseekersOtherMsg.setText(String.format("%s  %s年工作经验", bean.getLatestCityName() == null ? "" : bean.getLatestCityName(),
                        bean.getWorkYears() == null ? "0" : bean.getWorkYears()));
                boolean hasWork = !TextUtils.isEmpty(bean.getPositionName());
                jobseekerCompanyAndPositionLinear.setVisibility(hasWork ? View.VISIBLE : View.GONE);
                jobseekerCompanyAndPosition.setText(hasWork ? String.format("%s·%s", bean.getCompanyName(), bean.getPositionName()) : "");
                String[] status = {"离职-随时到岗", "在职-月内到岗", "在职-考虑机会", "在职-暂不考虑"};
                String jobStatus = bean.getJobStatus();
                jobseekersAdvantage.setText(jobStatus != null && jobStatus.matches("[1-4]") ? status[Integer.parseInt(jobStatus) - 1] : "");
                if (!TextUtils.isEmpty(bean.getAvatar())) {
                    Glide.with(mContext).load(bean.getAvatar()).into(jobseekersHeadImage);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    private void loadInterview() {
        Map<String, String> params = params();
        params.put("interviewId", interViewId);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/recruiter/interview/detail", params, new SpotsCallBack<InterviewDetailBean>(mContext) {
            @Override
            public void onSuccess(Response response, InterviewDetailBean bean) {
                String recruiter = bean.getRecruiter() == null ? "" : String.format("%s·%s", bean.getRecruiter().getName(), bean.getRecruiter().getPositionName());
                String position = bean.getPosition() == null ? "" : bean.getPosition().getName();
                tv_nick_name.setText(recruiter);
                tv_interview_date_desc.setText(bean.getInterviewDate());
                tv_interview_position_desc.setText(position);
                tv_interview_location_desc.setText(bean.getLocation());
                tv_interview_tip_desc.setText(bean.getRemarks());
                company_name.setText(bean.getCompany() == null ? "" : bean.getCompany().getName());
                hr_content.setText(recruiter);
                interview_time.setText(String.format("面试时间：%s", bean.getInterviewDate()));
                interview_position.setText(String.format("面试职位：%s", position));
                interview_contact.setText(String.format("联系人：%s", bean.getRecruiter() == null ? "" : bean.getRecruiter().getName()));
                interview_address.setText(String.format("面试地点：%s", bean.getLocation()));
                interview_note.setText(String.format("备注：%s", bean.getRemarks() == null ? "" : bean.getRemarks()));
                if (bean.getRecruiter() != null && !TextUtils.isEmpty(bean.getRecruiter().getAvatar())) {
                    Glide.with(mContext).load(bean.getRecruiter().getAvatar()).into(iv_avatar);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    @OnClick({R.id.ll_nav_back, R.id.positionFunctionOne, R.id.positionFunctionTwo, R.id.positioncallPhone, R.id.jobseekersCallPhone, R.id.jobseekersParent, R.id.jobseekersFunctionOne, R.id.jobseekersFunctionTwo, R.id.positionParent, R.id.invitedInterView, R.id.callphone, R.id.company_did, R.id.ll_map_bg, R.id.interview_result_one, R.id.interview_result_two})
    public void onViewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.positionParent:
            case R.id.positionFunctionOne:
                intent = new Intent(mContext, JobPositionDetailActivity.class);
                intent.putExtra("pid", positionId);
                startActivity(intent);
                break;
            case R.id.positionFunctionTwo:
                intent = new Intent(mContext, QuxiaoMianshiActivity.class);
                intent.putExtra("interviewId", interViewId);
                startActivityForResult(intent, REQUEST_CHANGE);
                break;
            case R.id.positioncallPhone:
            case R.id.callphone:
                if (mPosition != null && !TextUtils.isEmpty(mPosition.getHRPhone())) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPosition.getHRPhone())));
                } else {
                    ToastFactory.getToast(mContext, "暂无联系电话").show();
                }
                break;
            case R.id.jobseekersCallPhone:
                ToastFactory.getToast(mContext, "请在沟通中交换电话").show();
                break;
            case R.id.jobseekersParent:
                openResume();
                break;
            case R.id.jobseekersFunctionOne:
                if ("14".equals(state) && TextUtils.isEmpty(interviewStatus)) {
                    dealApply("2");
                } else if ("7".equals(interviewStatus)) {
                    intent = new Intent(mContext, NewMessageSendOfferActivity.class);
                    intent.putExtra("interViewId", interViewId);
                    intent.putExtra("peopleID", peopleID);
                    intent.putExtra("positionId", positionId);
                    startActivityForResult(intent, REQUEST_CHANGE);
                } else {
                    openResume();
                }
                break;
            case R.id.jobseekersFunctionTwo:
                dealApply("3");
                break;
            case R.id.invitedInterView:
            case R.id.ll_map_bg:
                if (!TextUtils.isEmpty(interview_address.getText())) {
                    ToastFactory.getToast(mContext, interview_address.getText().toString()).show();
                }
                break;
            case R.id.company_did:
                if (mPosition != null && mPosition.getCompany() != null) {
                    intent = new Intent(mContext, CompanyInfoDetailActivity.class);
                    intent.putExtra("companyId", mPosition.getCompany().getId());
                    startActivity(intent);
                }
                break;
            case R.id.interview_result_one:
                answer("member/interview/accept", "interviewId", interViewId, "1");
                break;
            case R.id.interview_result_two:
                answer("member/interview/accept", "interviewId", interViewId, "0");
                break;
        }
    }

    private void openResume() {
        Intent intent = new Intent(mContext, NewUserJobInfoActivity.class);
        intent.putExtra("rid", peopleID);
        startActivity(intent);
    }

    private void dealApply(String status) {
        answer("member/chat/apply/deal", "applyId", extra("id"), status);
    }

    private void answer(String path, String idKey, String id, String status) {
        Map<String, String> params = params();
        params.put(idKey, id);
        params.put("status", status);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + path, params, new SpotsCallBack<PhoneStateBean>(mContext) {
            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                ToastFactory.getToast(mContext, "操作成功").show();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                ToastFactory.getToast(mContext, "操作失败").show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHANGE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
