/*
 * Shows another user's resume, looked up by the "userId" intent extra, and lets the signed-in user
 * follow that person, report them, or start a chat tied to one of their own posted positions.
 * onCreate fires three independent POST requests. loadData fills the header, expectation and
 * experience sections and stores the resume bean. loadMyData and loadMyMsgData only cache the
 * viewer's name, company and position in fields. The chat flow runs from the bottom button through
 * a position-picker popup into firstChatToServer, and on success it sends an invitation SMS from a
 * background thread. The cached fields are written only by response callbacks, so the SMS and
 * request values depend on those responses having arrived first.
 */
package com.lx.zhaopin.home1.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.GnagWeiBean;
import com.lx.zhaopin.bean.MineUserInfoBean;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.bean.RecruitmentPositionBean;
import com.lx.zhaopin.bean.RenCaiDetailBean;
import com.lx.zhaopin.home1.report.JobSeekerReportActivity;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.SpUtil;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.ToastFactory;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;
import com.lx.zhaopin.widget.popup.XBottomPositionListView;
import com.lx.zhaopin.widget.recyclerviewmanager.XZFlowLayoutManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.xz.baselib.utils.toast.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UserDetailActivity extends AppCompatActivity {
    private static final String TAG = "UserDetailActivity";
    public Context mContext;
    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;
    @BindView(R.id.ll_nav_more_share)
    LinearLayout ll_nav_more_share;
    @BindView(R.id.ll_nav_more_favourite)
    LinearLayout ll_nav_more_favourite;
    @BindView(R.id.ll_nav_more_report)
    LinearLayout ll_nav_more_report;
    @BindView(R.id.iv_nav_more_favourite)
    ImageView iv_nav_more_favourite;
    @BindView(R.id.ll_education_experience)
    LinearLayout ll_education_experience;  //教育经历布局
    @BindView(R.id.ll_work_experience)
    LinearLayout ll_work_experience;
    @BindView(R.id.ll_project_experience)
    LinearLayout ll_project_experience;
    @BindView(R.id.work_experience_time_container)
    LinearLayout work_experience_time_container;

    @BindView(R.id.ll_work_experience_container)
    LinearLayout ll_work_experience_container;
    @BindView(R.id.ll_project_experience_container)
    LinearLayout ll_project_experience_container;
    @BindView(R.id.ll_education_experience_container)
    LinearLayout ll_education_experience_container;
    @BindView(R.id.work_time_experience)
    LinearLayout work_time_experience;

    @BindView(R.id.rl_bottom_info)
    RelativeLayout rl_bottom_info;
    @BindView(R.id.resumeid)
    LinearLayout resumeid;
    //简历相关的控件
    @BindView(R.id.iv_user_avatar)
    ImageView iv_user_avatar;
    @BindView(R.id.tv_user_nick_name)
    TextView tv_user_nick_name;
    @BindView(R.id.tv_activeTime)
    TextView tv_activeTime;
    @BindView(R.id.iv_user_sex)
    ImageView iv_user_sex;  //用户性别Icon
    @BindView(R.id.tv_user_work_status)
    TextView tv_user_work_status; //用户状态文字Icon
    @BindView(R.id.iv_user_work_state)
    ImageView iv_user_work_state; //用户状态IMG
    @BindView(R.id.tv_user_work_location)
    TextView tv_user_work_location; //用户居住地点
    @BindView(R.id.tv_user_work_time)
    TextView tv_user_work_time; //用户的工作时间
    @BindView(R.id.tv_user_work_education)
    TextView tv_user_work_education; //用户的学历
    @BindView(R.id.tv_user_work_age)
    TextView tv_user_work_age; //用户的年龄
    @BindView(R.id.iv_user_resume)
    ImageView iv_user_resume;
    @BindView(R.id.rl_navication_bar)
    RelativeLayout rl_navication_bar;
    @BindView(R.id.tv_user_advantage)
    TextView tv_user_advantage; //用户优势
    @BindView(R.id.rl_user_avatar)
    RelativeLayout rl_user_avatar; //用户头像
    @BindView(R.id.rl_user_info_header)
    RelativeLayout rl_user_info_header;
    @BindView(R.id.tv_focuson)
    TextView tv_focuson;
    @BindView(R.id.tv_expecd_positionname)
    TextView tv_expecd_positionname; //职位名称（如：物流经理）
    @BindView(R.id.tv_expecd_wage)
    TextView tv_expecd_wage; //期望的薪资
    @BindView(R.id.tv_expecd_num)
    TextView tv_expecd_num;
    @BindView(R.id.tv_expecd_othermsg)
    TextView tv_expecd_othermsg;
    @BindView(R.id.tv_bottom_chat)
    TextView tv_bottom_chat;
    private String mUserId;
    /**
     * Defaults to true; onCreate overwrites it from the "isShowBottom" extra, and false hides the
     * bottom chat bar.
     */
    private boolean isShowBottom = true;
    /**
     * Stays null until loadData succeeds; the chat button does nothing while it is null, and
     * bindUserAndPid reads its id and name.
     */
    private RenCaiDetailBean mRenCaiDetailBean;
    /**
     * Kept so bindUserAndPid can dismiss the position picker once the chat binding succeeds.
     */
    private BasePopupView mShowPositionListPopupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_user_detail_info);
        // Must follow setContentView, because ButterKnife resolves each @BindView field from the
        // inflated layout; before this call every bound view field is null.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        // The same id is used for the detail request, the follow toggle and the report screen; if
        // the extra is missing it is null.
        mUserId = getIntent().getStringExtra("userId");
        isShowBottom = getIntent().getBooleanExtra("isShowBottom", true);
        if (!isShowBottom) {
            rl_bottom_info.setVisibility(View.GONE);
        }
        // The three loads run independently with no ordering between them, each filling different
        // fields from its own callback.
        loadData(mUserId);
        loadMyData();
        // Requests the resume detail with rid set to the viewer's own session uid rather than the
        // displayed user; only its company and position name are kept.
        loadMyMsgData(SPTool.getSessionValue("uid"));
        tv_focuson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addOrCancelFavouriteJobSeeker(mUserId);
            }
        });
    }

    /**
     * Dispatches clicks by view id; back finishes, share only shows a toast, report opens
     * JobSeekerReportActivity with the same userId, and the resume icon shows a toast.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back: {
                finish();
            }
            break;
            case R.id.tv_bottom_chat: {
                // Ignored until loadData has stored the bean, because both popup callbacks need
                // its id.
                if (mRenCaiDetailBean != null) {
                    mShowPositionListPopupView = new XPopup.Builder(mContext)
                            .asCustom(new XBottomPositionListView(mContext, "选择岗位", new XBottomPositionListView.OnSelectListener() {
                                @Override
                                public void onItemSelected(int position, RecruitmentPositionBean.DataListBean bean) {
                                    // Stored in a field so firstChatToServer can copy it into
                                    // SMSPosition for the invitation text.
                                    positionName = bean.getName();
                                    String education = bean.getEducation().getName();
                                    String postionName = bean.getName();
                                    String workYears = bean.getExperienceYear().getName();
                                    Integer minSalary = bean.getMinSalary();
                                    Integer maxSalary = bean.getMaxSalary();
                                    // Both bounds 0 means the salary is negotiable (面议); otherwise
                                    // they are joined, so min 8 and max 15 become "8-15k".
                                    String salary = (minSalary == 0 && maxSalary == 0) ? "面议" : minSalary + "-" + maxSalary + "k";
                                    firstChatToServer(bean.getId(), mRenCaiDetailBean.getId(), education, postionName, salary, workYears);
                                }

                                @Override
                                public void onDataShow() {
                                    // An empty position id sends firstChatToServer into its dialog
                                    // branch, which only prompts the user to publish a position
                                    // first.
                                    firstChatToServer("", mRenCaiDetailBean.getId(),"","","","");
                                }
                            })).show();
                }
            }
            break;
            case R.id.ll_nav_more_favourite: {
                addOrCancelFavouriteJobSeeker(mUserId);
            }
            break;
            case R.id.ll_nav_more_share: {
                ToastFactory.getToast(mContext, "即将开放，敬请期待").show();
            }
            break;
            case R.id.ll_nav_more_report: {
                Intent intent = new Intent(mContext, JobSeekerReportActivity.class);
                intent.putExtra("navTitle", "举报");
                intent.putExtra("userId", mUserId);
                startActivity(intent);
            }
            break;
            case R.id.iv_user_resume: {
                ToastUtils.show("您点击简历了！");
            }
            break;
            default:
                break;
        }
    }

    /**
     * Posts the same collect request to follow and to unfollow; the server call carries no flag,
     * so the direction is inferred locally from the button's label.
     */
    private void addOrCancelFavouriteJobSeeker(String mUserId) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("rid", mUserId);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/resume/collect", params, new BaseCallback<PhoneStateBean>() {
            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                // Flips the button by its current text, not by anything in the response: "关注"
                // turns into the highlighted "取消关注" style, and any other text turns back. Only
                // tv_focuson changes here; the nav favourite icon keeps what initNavgation set.
                // Failures and errors leave the button unchanged.
                if (tv_focuson.getText().equals("关注")) {
                    tv_focuson.setBackground(mContext.getDrawable(R.drawable.shape_alreadyfocuson_bg));
                    tv_focuson.setTextColor(Color.parseColor("#F6C20E"));
                    tv_focuson.setText("取消关注");
                } else {
                    tv_focuson.setBackground(mContext.getDrawable(R.drawable.shape_focuson_bg));
                    tv_focuson.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_focuson.setText("关注");
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    /**
     * A separate client used only by sendSMS's synchronous GET, outside OkHttpHelper.
     */
    private final OkHttpClient mClient = new OkHttpClient();
    /**
     * Set by loadMyMsgData and sent as companyName in firstChatToServer; it is also copied into
     * SMSCompanyName there.
     */
    private String HRCompanyName;
    /**
     * Set by loadMyMsgData and sent as hrPosition.
     */
    private String HRPositionName;
    private String positionName;
    /**
     * Set from the displayed resume's mobile in initUserHeaderInfo.
     */
    private String SMSPhoneNumber;
    /**
     * Set from the viewer's own name in loadMyData.
     */
    private String SMSUserName;
    private String SMSCompanyName;
    private String SMSPosition;

    /**
     * Opens a chat for the chosen position. An empty pId shows a one-button alert whose confirm
     * finishes this screen. Otherwise it posts applyPostion with state "0", the viewer's uid as
     * hrId, and "true" for hrReadType. On success it locks the chat button and sends the SMS.
     */
    private void firstChatToServer(String pId, String userId, String education, String postionName, String salary, String workYears) {
        if (pId.isEmpty()) {
            // StyledDialog needs a context before buildIosAlert can build the alert.
            StyledDialog.init(mContext);
            StyledDialog.buildIosAlert("", "\r请先发布职位后再来进行沟通吧", new MyDialogListener() {
                @Override
                public void onFirst() {
                    finish();
                }

                @Override
                public void onSecond() {
                }
            }).setBtnColor(R.color.mainColor2, R.color.mainColor1, 0).setBtnText("确定").show();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("education", education);
        params.put("postionName", postionName);
        params.put("salary", salary);
        params.put("workYears", workYears);
        params.put("state", "0");
        params.put("hrId", SPTool.getSessionValue("uid"));
        params.put("pid", pId);
        params.put("userId", userId);
        params.put("companyName", HRCompanyName);
        params.put("hrPosition", HRPositionName);
        params.put("hrReadType", String.valueOf(true));
        // The SMS fields are copied before the request, so the message uses the position chosen at
        // this point even if another selection follows.
        SMSPosition = positionName;
        SMSCompanyName = HRCompanyName;
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL_NEW + "myMessage/applyPostion", params, new BaseCallback<String>() {
            @Override
            public void onFailure(Request request, Exception e) {
                Log.e(TAG, "chatForUserFirstMath->onFailure:" + new Gson().toJson(e));
            }

            @Override
            public void onSuccess(Response response, String s) {
                // Disables the button and restyles it to the "continue chat" look, matching what
                // loadData shows when isChat is "1", so a second application can't be sent from
                // this screen.
                tv_bottom_chat.setEnabled(false);
                tv_bottom_chat.setText(mContext.getResources().getString(R.string.continue_chat));
                // Runs before the restyling lines finish, but sendSMS only queues background work,
                // so the UI updates are not delayed by the network.
                sendSMS();
                tv_bottom_chat.setBackground(mContext.getDrawable(R.drawable.bg_rect_white_top_5dp));
                tv_bottom_chat.setTextColor(Color.parseColor("#6A6A6A"));
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                Log.e(TAG, "chatForUserFirstMath->onError:" + new Gson().toJson(e));
            }

            @Override
            public void onResponse(Response response) {

            }
        });

    }

    /**
     * Posts the isChat request with the viewer's uid as both mid and hrid, the cached cid and
     * positionName, and userId as both mids and userId. Success chains into bindUserAndPid with
     * the same ids.
     */
    private void firstChat(String pId, String userId) {
        Map<String, String> params = new HashMap<>();
        String cid = SpUtil.getString(mContext, "cid");
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("pid", pId);
        params.put("hrid", SPTool.getSessionValue("uid"));
        params.put("cid", cid);
        params.put("positionName", positionName);
        params.put("mids", userId);
        params.put("userId", userId);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/default/text/isChat", params, new BaseCallback<String>() {
            @Override
            public void onFailure(Request request, Exception e) {
                Log.e(TAG, "chatForUserFirstMath->onFailure:" + new Gson().toJson(e));
            }

            @Override
            public void onSuccess(Response response, String s) {
                bindUserAndPid(SPTool.getSessionValue("uid"), userId, pId);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                Log.e(TAG, "chatForUserFirstMath->onError:" + new Gson().toJson(e));
            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    /**
     * Builds the invitation text and sends it as a GET off the main thread. With company "A", user
     * "B" and position "C" the text is "A的B邀请您了解[C]职位". A field that is still null is concatenated
     * as the word null.
     */
    private void sendSMS() {
        String sms = SMSCompanyName + "的" + SMSUserName + "邀请您了解[" + SMSPosition + "]职位";
        // query values are percent-encoded so that '&', '#' etc. cannot alter the request
        String url = NetClass.BASE_URL_NEW + "/SMS/sendSMS" + "?phone=" + Uri.encode(SMSPhoneNumber) + "&text=" + Uri.encode(sms);
        // A new single-thread executor per call, because execute() blocks and must not run on the
        // UI thread.
        ExecutorService mSingleThreadExecutor = Executors.newSingleThreadExecutor();
        mSingleThreadExecutor.submit(new Runnable() {
            @Override
            public void run() {
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(url);
                Request request = requestBuilder.build();
                Call mcall = mClient.newCall(request);
                try {
                    Response response = mcall.execute();
                    // On success the body is read fully, which also closes it; on a non-2xx code
                    // it is closed without reading. Neither branch reports back to the UI.
                    if (response.isSuccessful()) {
                        response.body().string();
                        Log.e(TAG, "successed成功了");

                    } else {
                        Log.e(TAG, "error失败了");
                        response.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        // shutdown() lets the already submitted task finish and then lets the thread end, so no
        // executor outlives this call.
        mSingleThreadExecutor.shutdown();
    }

    /**
     * Strips one leading "hr" from each id before posting updatePosition, so "hr123" becomes "123"
     * while "123" is sent unchanged. Success closes the picker and opens CommonWordsActivity for
     * the displayed user.
     */
    private void bindUserAndPid(String uid, String userId, String pId) {
        Map<String, String> params = new HashMap<>();
        if (uid.startsWith("hr")) {
            uid = uid.replaceFirst("hr", "");
        }
        if (userId.startsWith("hr")) {
            userId = userId.replaceFirst("hr", "");
        }
        params.put("mid", uid);
        params.put("userId", userId);
        params.put("pid", pId);
        OkHttpHelper.getInstance().post(this, NetClass.BASE_URL + "member/updatePosition", params, new BaseCallback<GnagWeiBean>() {
            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, GnagWeiBean gnagWeiBean) {
                if (mShowPositionListPopupView != null) {
                    mShowPositionListPopupView.dismiss();
                }
                Intent intent = new Intent(mContext, CommonWordsActivity.class);
                // Reads mRenCaiDetailBean, which is set by loadData; this path starts from the
                // chat button, which requires that bean to be non-null.
                intent.putExtra("userId", mRenCaiDetailBean.getId());
                intent.putExtra("userName", mRenCaiDetailBean.getName());
                startActivity(intent);
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    /**
     * Fetches the viewer's own job-hunter profile only to keep the name used as the SMS sender; a
     * null bean leaves SMSUserName unchanged.
     */
    private void loadMyData() {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/info", params, new BaseCallback<MineUserInfoBean>() {

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, MineUserInfoBean mineUserInfoBean) {
                if (mineUserInfoBean != null) {
                    SMSUserName = mineUserInfoBean.getName();
                }

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                Log.e("报错了", "什么错啊");
            }

            @Override
            public void onResponse(Response response) {
            }
        });
    }

    /**
     * Caches the company and position names sent with a chat application; failures leave them
     * null, and they are sent as such.
     */
    private void loadMyMsgData(String rid) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("rid", rid);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/resume/detail", params, new BaseCallback<RenCaiDetailBean>() {

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, RenCaiDetailBean mRenCaiDetailBean1) {
                if (mRenCaiDetailBean1 != null) {
                    HRCompanyName = mRenCaiDetailBean1.getCompanyName();
                    HRPositionName = mRenCaiDetailBean1.getPositionName();
                }

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                Log.e(TAG, String.valueOf(response));
            }

            @Override
            public void onResponse(Response response) {
            }
        });
    }

    /**
     * Loads the displayed resume and builds the screen. The bean is stored first so the chat
     * button becomes active. Then the header, the follow state and the "already chatted" state are
     * applied. Each experience section is inflated only when its list has entries. An empty
     * expectation list collapses resumeid to zero height.
     */
    private void loadData(String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("rid", userId);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/resume/detail", params, new BaseCallback<RenCaiDetailBean>() {

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, RenCaiDetailBean mRenCaiDetailBean1) {
                if (mRenCaiDetailBean1 != null) {
                    mRenCaiDetailBean = mRenCaiDetailBean1;
                    initNavgation(mRenCaiDetailBean1);
                    initUserHeaderInfo(mRenCaiDetailBean1);
                    initUserHeaderImages();
                    // The server's isChat "1" puts the chat button into the same locked state a
                    // successful firstChatToServer produces.
                    if ("1".equals(mRenCaiDetailBean1.getIsChat())) {
                        tv_bottom_chat.setEnabled(false);
                        tv_bottom_chat.setText(mContext.getResources().getString(R.string.continue_chat));
                        tv_bottom_chat.setBackground(mContext.getDrawable(R.drawable.bg_rect_white_top_5dp));
                        tv_bottom_chat.setTextColor(Color.parseColor("#6A6A6A"));
                    }
                    if (!mRenCaiDetailBean1.getExperienceWorkList().isEmpty()) {
                        addWorkExperienceView(mRenCaiDetailBean1.getExperienceWorkList());
                    }
                    if (!mRenCaiDetailBean1.getExperienceProjectList().isEmpty()) {
                        addProductExperienceView(mRenCaiDetailBean1.getExperienceProjectList());
                    }
                    if (!mRenCaiDetailBean1.getExperienceEducationList().isEmpty()) {
                        addEducationExperienceView(mRenCaiDetailBean1.getExperienceEducationList());
                    }
                    if (!mRenCaiDetailBean1.getJobExperience().isEmpty()) {
                        addJobExperienceView(mRenCaiDetailBean1.getJobExperience());
                    }
                    if (!mRenCaiDetailBean1.getResumeExpectationList().isEmpty()) {
                        addResumeExpectationView(mRenCaiDetailBean1.getResumeExpectationList());
                    } else {
                        // Height is set to 0 instead of GONE, so the view stays laid out but takes
                        // no space.
                        ViewGroup.LayoutParams layoutParams = resumeid.getLayoutParams();
                        layoutParams.height = 0;
                        resumeid.setLayoutParams(layoutParams);
                    }
                }

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                Log.e(TAG, String.valueOf(response));
            }

            @Override
            public void onResponse(Response response) {
            }
        });
    }

    private void initUserHeaderImages() {
    }

    /**
     * Sets the follow button and the nav favourite icon from collected: "1" shows the followed
     * style, and "0" or any other non-empty value shows the unfollowed style. A null or empty
     * value leaves both views as the layout defines them.
     */
    private void initNavgation(RenCaiDetailBean mRenCaiDetailBean1) {
        if (!TextUtils.isEmpty(mRenCaiDetailBean1.getCollected())) {
            switch (mRenCaiDetailBean1.getCollected()) {
                case "0":
                    tv_focuson.setBackground(mContext.getDrawable(R.drawable.shape_focuson_bg));
                    tv_focuson.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_focuson.setText("关注");
                    iv_nav_more_favourite.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_nav_favourite));
                    break;
                case "1":
                    tv_focuson.setBackground(mContext.getDrawable(R.drawable.shape_alreadyfocuson_bg));
                    tv_focuson.setTextColor(Color.parseColor("#F6C20E"));
                    tv_focuson.setText("取消关注");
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
     * Fills the header from the resume. The phone number is cached for sendSMS here. Text views
     * are left at their layout text when a field is empty, except job status and advantage, which
     * always get a value.
     */
    private void initUserHeaderInfo(RenCaiDetailBean mRenCaiDetailBean1) {
        if (mRenCaiDetailBean1 != null) {
            SMSPhoneNumber = mRenCaiDetailBean1.getMobile();
            if (!TextUtils.isEmpty(mRenCaiDetailBean1.getAvatar())) {
                // Corner radius 27 is passed to Glide in pixels; the placeholder and error image
                // apply to both the avatar and the sex icon loads.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(27));
                Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.mipmap.imageerror).error(R.mipmap.imageerror))
                        .load(mRenCaiDetailBean1.getAvatar())
                        .apply(requestOptions).
                        into(iv_user_avatar);
            }
            // Only "1" selects the male icon; every other value, including an empty one, selects
            // the female icon. Each icon is circle-cropped.
            if (mRenCaiDetailBean1.getSex().equals("1")) {
                Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.mipmap.imageerror).error(R.mipmap.imageerror))
                        .load(mContext.getResources().getDrawable(R.mipmap.ic_user_sex_male))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(iv_user_sex);
            } else {
                Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.mipmap.imageerror).error(R.mipmap.imageerror))
                        .load(mContext.getResources().getDrawable(R.mipmap.ic_user_sex_female))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(iv_user_sex);
            }
            if (!TextUtils.isEmpty(mRenCaiDetailBean1.getName())) {
                tv_user_nick_name.setText(mRenCaiDetailBean1.getName());
            }
            if (!TextUtils.isEmpty(mRenCaiDetailBean1.getActiveTime())) {
                tv_activeTime.setText(mRenCaiDetailBean1.getActiveTime());
            }

            // Maps jobStatus 1 to 4 onto a text and an icon; any other or missing value shows the
            // same text and icon as 4.
            if (TextUtils.equals("1", mRenCaiDetailBean1.getJobStatus())) {
                tv_user_work_status.setText("离职-随时到岗");
                iv_user_work_state.setImageResource(R.mipmap.people_state_one);
            } else if (TextUtils.equals("2", mRenCaiDetailBean1.getJobStatus())) {
                tv_user_work_status.setText("在职-月内到岗");
                iv_user_work_state.setImageResource(R.mipmap.people_state_two);
            } else if (TextUtils.equals("3", mRenCaiDetailBean1.getJobStatus())) {
                tv_user_work_status.setText("在职-考虑机会");
                iv_user_work_state.setImageResource(R.mipmap.people_state_three);
            } else if (TextUtils.equals("4", mRenCaiDetailBean1.getJobStatus())) {
                tv_user_work_status.setText("在职-暂不考虑");
                iv_user_work_state.setImageResource(R.mipmap.people_state_four);
            } else {
                tv_user_work_status.setText("在职-暂不考虑");
                iv_user_work_state.setImageResource(R.mipmap.people_state_four);
            }

            if (!TextUtils.isEmpty(mRenCaiDetailBean1.getLatestCityName())) {
                tv_user_work_location.setText(mRenCaiDetailBean1.getLatestCityName());
            }
            if (!TextUtils.isEmpty(mRenCaiDetailBean1.getWorkYears())) {
                // Appends the years suffix to the raw value, so "3" becomes "3年工作经验".
                tv_user_work_time.setText(String.format("%s年工作经验", mRenCaiDetailBean1.getWorkYears()));
            }
            if (mRenCaiDetailBean1.getEducation() != null) {
                if (!TextUtils.isEmpty(mRenCaiDetailBean1.getEducation().getName())) {
                    tv_user_work_education.setText(mRenCaiDetailBean1.getEducation().getName());
                }
            }
            if (!TextUtils.isEmpty(mRenCaiDetailBean1.getAge())) {
                tv_user_work_age.setText(String.format("%s岁", mRenCaiDetailBean1.getAge()));
            }
            // Only the first advantage entry is shown; an empty list or an empty first text shows
            // "暂无优势" instead.
            if (!mRenCaiDetailBean1.getSuperiority().isEmpty()
                    && !TextUtils.isEmpty(mRenCaiDetailBean1.getSuperiority().get(0).getSuperiority())) {
                tv_user_advantage.setText(mRenCaiDetailBean1.getSuperiority().get(0).getSuperiority());
            } else {
                tv_user_advantage.setText("暂无优势");
            }
        }
    }

    //简历期望部分
    private void addResumeExpectationView(List<RenCaiDetailBean.ResumeExpectationListBean> resumeExpectationList) {
        if (resumeExpectationList.isEmpty()) {
            //如果没有就不添加了
            ViewGroup.LayoutParams layoutParams = resumeid.getLayoutParams();
            layoutParams.height = 0;
            resumeid.setLayoutParams(layoutParams);
        } else if (resumeExpectationList.size() > 0) {
            // Only the first expectation is displayed, and the count label is set to "1" whatever
            // the list size.
            if (resumeExpectationList.size() >= 1) {
                tv_expecd_num.setText("1");
                RenCaiDetailBean.ResumeExpectationListBean resumeExpectationListBean = resumeExpectationList.get(0);
                // The position name is shown only when the city name is also present; with no city
                // the layout's text stays.
                if (resumeExpectationListBean.getCity() != null && !TextUtils.isEmpty(resumeExpectationListBean.getCity().getName())) {
                    if (resumeExpectationListBean.getPositionCategory3() != null && !TextUtils.isEmpty(resumeExpectationListBean.getPositionCategory3().getName())) {
                        tv_expecd_positionname.setText(String.format("%s", resumeExpectationListBean.getPositionCategory3().getName()));
                    }
                }
                // Both bounds "0", or either bound empty, shows "面议"; otherwise min "8" and max
                // "15" become "8-15K".
                if (!TextUtils.isEmpty(resumeExpectationListBean.getMinSalary()) && !TextUtils.isEmpty(resumeExpectationListBean.getMaxSalary())) {
                    if ("0".equals(resumeExpectationListBean.getMinSalary()) && "0".equals(resumeExpectationListBean.getMaxSalary())) {
                        tv_expecd_wage.setText("面议");
                    } else {
                        tv_expecd_wage.setText(String.format("%s-%sK", resumeExpectationListBean.getMinSalary(), resumeExpectationListBean.getMaxSalary()));
                    }
                } else {
                    tv_expecd_wage.setText("面议");
                }
                // A missing city object or empty city name shows "不限".
                tv_expecd_othermsg.setText(resumeExpectationListBean.getCity() == null || TextUtils.isEmpty(resumeExpectationListBean.getCity().getName()) ? "不限" : resumeExpectationListBean.getCity().getName());

            }
        } else {
            tv_expecd_num.setText("0");
        }
    }


    //工作状态部分
    private void addJobExperienceView(List<RenCaiDetailBean.JobExperienceListBean> jobExperience) {
        // Each entry adds its own inflated row to work_experience_time_container, so calling this
        // twice would duplicate rows.
        for (int i = 0; i < jobExperience.size(); i++) {
            RenCaiDetailBean.JobExperienceListBean jobExperienceBean = jobExperience.get(i);
            View experience_container = View.inflate(this, R.layout.item_workexperiencetime_layout, null);
            RecyclerView recycle_view_worktimes = experience_container.findViewById(R.id.recycle_view_worktimes);
            // The single jobExperiences string becomes a one-item list in a flow-layout
            // RecyclerView; an empty value hides the list but still adds the row.
            if (!TextUtils.isEmpty(jobExperienceBean.getJobExperiences())) {
                recycle_view_worktimes.setLayoutManager(new XZFlowLayoutManager());
                List<String> jobExperiences = new ArrayList<>();
                jobExperiences.add(jobExperienceBean.getJobExperiences());
                recycle_view_worktimes.setAdapter(new CommonAdapter(mContext, R.layout.item_search_history, jobExperiences) {
                    @Override
                    protected void convert(ViewHolder holder, Object o, int position) {
                        if (o != null) {
                            holder.setText(R.id.tv_title, (String) o);
                        }
                    }
                });
            } else {
                recycle_view_worktimes.setVisibility(View.GONE);
            }
            work_experience_time_container.addView(experience_container);

        }
    }

    //教育经历部分
    private void addEducationExperienceView(List<RenCaiDetailBean.ExperienceEducationListBean> experienceEducationList) {
        // Adds one inflated education row per entry; an empty school or description hides that
        // view, and an empty major shows a blank.
        for (int i = 0; i < experienceEducationList.size(); i++) {
            RenCaiDetailBean.ExperienceEducationListBean educationBean = experienceEducationList.get(i);
            View education_experience = View.inflate(this, R.layout.item_education_experience, null);
            if (!TextUtils.isEmpty(educationBean.getSchool())) {
                TextView tv_user_school_name = education_experience.findViewById(R.id.tv_user_school_name);
                tv_user_school_name.setText(educationBean.getSchool());
            }else{
                education_experience.findViewById(R.id.tv_user_school_name).setVisibility(View.GONE);
            }
            TextView tv_user_major_name = education_experience.findViewById(R.id.tv_user_major_name);
            tv_user_major_name.setText(String.format("%s", TextUtils.isEmpty(educationBean.getMajor()) ? "" : educationBean.getMajor()));
            String startTime = educationBean.getBeginDate();
            // Dashes become slashes, so "2015-09" is shown as "2015/09". getBeginDate and
            // getEndDate are used directly here, unlike the work section, which first maps empty
            // values to "".
            if (!startTime.isEmpty()){startTime = startTime.replace("-","/");}
            String endTime = educationBean.getEndDate();
            if (!endTime.isEmpty()){endTime = endTime.replace("-","/");}
            TextView tv_user_study_date = education_experience.findViewById(R.id.tv_user_study_date);
            tv_user_study_date.setText(String.format("%s - %s", startTime, endTime));
            if (!TextUtils.isEmpty(educationBean.getExperience())) {
                TextView tv_user_study_detail = education_experience.findViewById(R.id.tv_user_study_detail);
                tv_user_study_detail.setText(educationBean.getExperience());
            }else{
                TextView tv_user_study_detail = education_experience.findViewById(R.id.tv_user_study_detail);
                tv_user_study_detail.setVisibility(View.GONE);
            }

            ll_education_experience_container.addView(education_experience);
        }
    }

    //项目经历部分
    private void addProductExperienceView(List<RenCaiDetailBean.ExperienceProjectListBean> experienceProjectList) {
        // Adds one project row per entry; an empty name or content hides that view, and an empty
        // role shows a blank.
        for (int i = 0; i < experienceProjectList.size(); i++) {
            RenCaiDetailBean.ExperienceProjectListBean projectBean = experienceProjectList.get(i);
            View product_experience = View.inflate(this, R.layout.item_product_experience, null);
            if (!TextUtils.isEmpty(projectBean.getName())) {
                TextView tv_user_product_name = product_experience.findViewById(R.id.tv_user_product_name);
                tv_user_product_name.setText(projectBean.getName());
            }else{
                product_experience.findViewById(R.id.tv_user_product_name).setVisibility(View.GONE);
            }
            TextView tv_user_position_name = product_experience.findViewById(R.id.tv_user_position_name);
            tv_user_position_name.setText(String.format("%s", TextUtils.isEmpty(projectBean.getRole()) ? "" : projectBean.getRole()));
            String startTime = projectBean.getStartDate();
            // The time suffix is removed before dashes are converted, so "2019-03-01 00:00:00.0"
            // becomes "2019/03/01 " with its trailing space kept.
            if ((startTime.contains("00:00:00.0"))){startTime = startTime.replace("00:00:00.0","");}
            String endTime = projectBean.getEndDate();
            if ((endTime.contains("00:00:00.0"))){endTime = endTime.replace("00:00:00.0","");}
            if (!startTime.isEmpty()){startTime = startTime.replace("-","/");}
            if (!endTime.isEmpty()){endTime = endTime.replace("-","/");}
            TextView tv_user_work_date = product_experience.findViewById(R.id.tv_user_work_date);
            tv_user_work_date.setText(String.format("%s - %s", TextUtils.isEmpty(startTime) ? "" : startTime, TextUtils.isEmpty(endTime) ? "" : endTime));
            if (!TextUtils.isEmpty(projectBean.getContent())) {
                TextView tv_user_work_detail = product_experience.findViewById(R.id.tv_user_work_detail);
                tv_user_work_detail.setText(projectBean.getContent());
            }else{
                TextView tv_user_work_detail = product_experience.findViewById(R.id.tv_user_work_detail);
                tv_user_work_detail.setVisibility(View.GONE);
            }
            ll_project_experience_container.addView(product_experience);
        }
    }

    //工作经历部分
    private void addWorkExperienceView(List<RenCaiDetailBean.ExperienceWorkListBean> experienceWorkList) {
        // Adds one work row per entry with company, position and branch, dates, description and
        // skill chips; empty company or description hides that view.
        for (int i = 0; i < experienceWorkList.size(); i++) {
            RenCaiDetailBean.ExperienceWorkListBean workBean = experienceWorkList.get(i);
            View work_experience = View.inflate(this, R.layout.item_work_experience, null);
            if (!TextUtils.isEmpty(workBean.getCompanyName())) {
                TextView tv_user_company_name = work_experience.findViewById(R.id.tv_user_company_name);
                tv_user_company_name.setText(workBean.getCompanyName());
            }else{
                work_experience.findViewById(R.id.tv_user_company_name).setVisibility(View.GONE);
            }
            TextView tv_user_position_name = work_experience.findViewById(R.id.tv_user_position_name);
            // Empty parts still keep the separator, so a position "Manager" with no branch shows
            // "Manager · ".
            tv_user_position_name.setText(String.format("%s · %s", TextUtils.isEmpty(workBean.getPositionName()) ? "" : workBean.getPositionName(), TextUtils.isEmpty(workBean.getBranch()) ? "" : workBean.getBranch()));
            // Null or empty dates become "" first, so the later isEmpty checks are safe and an
            // empty range shows " - ".
            String startTime = TextUtils.isEmpty(workBean.getBeginDate()) ? "" : workBean.getBeginDate();
            if (!startTime.isEmpty()){startTime = startTime.replace("-","/");}
            String endTime = TextUtils.isEmpty(workBean.getEndDate()) ? "" : workBean.getEndDate();
            if (!endTime.isEmpty()){endTime = endTime.replace("-","/");}
            TextView tv_user_work_date = work_experience.findViewById(R.id.tv_user_work_date);
            tv_user_work_date.setText(String.format("%s - %s", startTime, endTime));
            if (!TextUtils.isEmpty(workBean.getExperience())) {
                TextView tv_user_work_detail = work_experience.findViewById(R.id.tv_user_work_detail);
                tv_user_work_detail.setText(workBean.getExperience());
            }else{
                TextView tv_user_work_detail = work_experience.findViewById(R.id.tv_user_work_detail);
                tv_user_work_detail.setVisibility(View.GONE);
            }
            RecyclerView recycle_view_skills = work_experience.findViewById(R.id.recycle_view_skills);
            if (!TextUtils.isEmpty(workBean.getSkills())) {
                recycle_view_skills.setLayoutManager(new XZFlowLayoutManager());
                List<String> skillLists = new ArrayList<>();
                // Skills are split on commas into one chip each, so "Java,SQL" gives two chips.
                // Java's split drops trailing empty pieces, but empty pieces inside the string
                // stay as blank chips.
                String[] skills = workBean.getSkills().split(",");
                for (String skill : skills) {
                    skillLists.add(skill);
                }
                recycle_view_skills.setAdapter(new CommonAdapter(mContext, R.layout.item_search_history, skillLists) {
                    @Override
                    protected void convert(ViewHolder holder, Object o, int position) {
                        if (o != null) {
                            holder.setText(R.id.tv_title, (String) o);
                        }
                    }
                });
            } else {
                recycle_view_skills.setVisibility(View.GONE);
            }
            ll_work_experience_container.addView(work_experience);
        }
    }
}
