/*
 * Builds the job-seeker "mine" screen. It posts the stored uid to the member/jobhunter/info
 * endpoint when the view is created, and again on each resume while a uid is stored, then fills
 * the bound views from the returned MineUserInfoBean. The same response writes values back into
 * SPTool session storage and SpUtil preferences, and into the fields auditStatus, cid, mobile and
 * mMineUserInfoBean. onViewClick later reads those fields when it opens the company,
 * certification, banner and phone-call entries. onViewClick sends each tap to another activity,
 * and most entries send a user with no stored uid to the phone-code login; some first request
 * runtime permissions or start the update check.
 */
package com.lx.zhaopin.home4;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lx.zhaopin.R;
import com.lx.zhaopin.activity.Login1PhoneCodeActivity;
import com.lx.zhaopin.activity.MyUserInfoActivity;
import com.lx.zhaopin.activity.QiuZhiYiXiangActivity;
import com.lx.zhaopin.base.BaseFragment;
import com.lx.zhaopin.bean.MineUserInfoBean;
import com.lx.zhaopin.bean.PersonalInfoBean;
import com.lx.zhaopin.home1.other.FavouriteJobSeekerAndPositionActivity;
import com.lx.zhaopin.home2.MinePublishJobViewPagerActivity;
import com.lx.zhaopin.home4.CompanySpace.companyNoCertification;
import com.lx.zhaopin.home4.CompanySpace.companySpaceActivity;
import com.lx.zhaopin.home4.accepted.AcceptedPagerActivity;
import com.lx.zhaopin.home4.companyActivity.companyMemberActivity;
import com.lx.zhaopin.home4.interviewrecord.InterviewRecordActivity;
import com.lx.zhaopin.home4.minecertification.MineCertificationActivity;
import com.lx.zhaopin.home4.other.MyPersonalDataActivity;
import com.lx.zhaopin.home4.other.PrivacySettingsActivity;
import com.lx.zhaopin.home4.qrcode.QRCodeActivity;
import com.lx.zhaopin.home4.recruitment.RecruitmentActivity;
import com.lx.zhaopin.home4.setting.MineSettingActivity;
import com.lx.zhaopin.home4.shieldingrecords.ShieldingRecordsPagerActivity;
import com.lx.zhaopin.home4.specialshow.SpecialShowActivity;
import com.lx.zhaopin.home4.waitinginterview.WaitingInterviewPagerActivity;
import com.lx.zhaopin.home4.wallet.MyWalletActivity;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.APKVersionCodeUtils;
import com.lx.zhaopin.utils.AppUtils;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.SpUtil;
import com.lx.zhaopin.utils.ToastFactory;
import com.lx.zhaopin.utils.updateAPK.UpdateAppHttpUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xz.baselib.updateapp.UpdateAppManager;
import com.xz.baselib.updateapp.listener.ExceptionHandler;
import com.xz.baselib.utils.toast.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：  求职圈我的界面
 */
public class HomeFourFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Log tag, used by the background request in sendSMS when the server answers with an
     * unsuccessful status.
     */
    private static final String TAG = HomeFourFragment.class.getSimpleName();
    /**
     * Set from getContext in onCreate and used afterwards for network calls, Glide, intents,
     * toasts and preferences, so it is null if any of these run before onCreate.
     */
    private Context mContext;
    /**
     * Holds the last non-null response and stays null until the first successful request; the
     * online-service and banner click branches check for null before reading it.
     */
    private MineUserInfoBean mMineUserInfoBean;
    /**
     * OkHttp client used only by sendSMS, which builds and runs a blocking call on it from a
     * worker thread.
     */
    private final OkHttpClient mClient = new OkHttpClient();
    /**
     * Rebuilt from scratch by initRecyclerData on every successful response, always with ten
     * entries.
     */
    private List<PersonalInfoBean> mData = new ArrayList<>();
    /**
     * Mobile number from the last response, also saved under "mobile" in SpUtil; the certification
     * entry passes it on, and it is empty before the first response.
     */
    private String mobile = "";
    /**
     * Raw list assigned from getActivityHome; its entries are cast to
     * MineUserInfoBean.DataListDTO, and only the first entry decides whether the banner is shown.
     */
    private List activityHome = new ArrayList();
    /**
     * Banner height from the layout, read when the view is created.
     */
    private int activityBannerHeight;

    //企业ID
    private String cid = "";

    /**
     * Starts as "0" and is replaced only when a response carries a non-empty audit status; the
     * company entry opens the company space only when this equals "2".
     */
    private String auditStatus="0";

    @BindView(R.id.iv_user_work_state)
    ImageView iv_user_work_state;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_user_nick_name)
    TextView tv_user_nick_name;
    @BindView(R.id.tv_personal_info)
    TextView tv_personal_info;
    @BindView(R.id.tv_user_info)
    TextView tv_user_info;
    @BindView(R.id.mine_sex)
    ImageView mine_sex;
    @BindView(R.id.tv_user_favourite_count)
    TextView tv_user_favourite_count;
    @BindView(R.id.tv_user_waiting_interview_count)
    TextView tv_user_waiting_interview_count;
    @BindView(R.id.tv_user_interview_record_count)
    TextView tv_user_interview_record_count;
    @BindView(R.id.ll_favourite_container)
    LinearLayout ll_favourite_container;
    @BindView(R.id.ll_waiting_interview_container)
    LinearLayout ll_waiting_interview_container;
    @BindView(R.id.ll_interview_record_container)
    LinearLayout ll_interview_record_container;
    @BindView(R.id.ll_personal_info)
    LinearLayout ll_personal_info;
    @BindView(R.id.ll_personal_tip)
    LinearLayout ll_personal_tip;
    @BindView(R.id.tv_personal_tip)
    TextView tv_personal_tip;
    @BindView(R.id.iv_privacy_settings_avatar)
    ImageView iv_privacy_settings_avatar;
    @BindView(R.id.tv_privacy_settings_title)
    TextView tv_privacy_settings_title;
    @BindView(R.id.iv_privacy_settings_more)
    ImageView iv_privacy_settings_more;
    @BindView(R.id.rl_privacy_settings)
    RelativeLayout rl_privacy_settings;
    @BindView(R.id.iv_online_service_avatar)
    ImageView iv_online_service_avatar;
    @BindView(R.id.tv_online_service_title)
    TextView tv_online_service_title;
    @BindView(R.id.iv_online_service_more)
    ImageView iv_online_service_more;
    @BindView(R.id.rl_online_service)
    RelativeLayout rl_online_service;
    @BindView(R.id.iv_shielding_records_avatar)
    ImageView iv_shielding_records_avatar;
    @BindView(R.id.tv_shielding_records_title)
    TextView tv_shielding_records_title;
    @BindView(R.id.iv_shielding_records_more)
    ImageView iv_shielding_records_more;
    @BindView(R.id.rl_shielding_records)
    RelativeLayout rl_shielding_records;
    @BindView(R.id.iv_app_version_avatar)
    ImageView iv_app_version_avatar;
    @BindView(R.id.tv_app_version_title)
    TextView tv_app_version_title;
    @BindView(R.id.tv_app_version_more)
    TextView tv_app_version_more;
    @BindView(R.id.rl_app_version)
    RelativeLayout rl_app_version;
    @BindView(R.id.ll_nav_scan)
    LinearLayout ll_nav_scan;
    @BindView(R.id.ll_nav_setting)
    LinearLayout ll_nav_setting;
    /**
     * Banner image whose visibility is controlled through its layout height (0 or the saved
     * activityBannerHeight) rather than through setVisibility.
     */
    @BindView(R.id.mine_activity)
    ImageView mine_activity;
    @BindView(R.id.mine_concerns)
    LinearLayout mine_concerns;
    @BindView(R.id.id_mycompany)
    LinearLayout id_mycompany;
    @BindView(R.id.mine_certification)
    LinearLayout mine_certification;
    @BindView(R.id.job_intention)
    LinearLayout job_intention;
    @BindView(R.id.id_personCard)
    View id_personCard;



    /**
     * The framework re-creates fragments through this no-argument constructor, so per-instance
     * settings go into the arguments bundle in newInstance instead.
     */
    public HomeFourFragment() {
        // Required empty public constructor
    }

    /**
     * Caches the context once, before onCreateView runs, so later requests and the Glide loads
     * have a context to use.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
    }

    /**
     * Refetches every time the screen comes back while a uid is stored, so values changed on other
     * screens are shown; with an empty uid no request is sent and the views keep what they had.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(!TextUtils.isEmpty(SPTool.getSessionValue("uid"))){
            initUserInfo();
        }
    }

    /**
     * Order matters here: views must be bound before the banner's layout height is read, and that
     * height must be saved before initUserInfo's response can set it to 0.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_layout, container, false);
        ButterKnife.bind(HomeFourFragment.this, view);
        // Saves the height from the inflated layout, because the response handler may collapse the
        // banner to 0 and later restores exactly this saved value.
        activityBannerHeight = mine_activity.getLayoutParams().height;
        // Runs without the uid check that onResume applies; with a logged-in user the normal
        // lifecycle (onCreateView, then onResume) therefore sends two requests when the screen
        // first appears.
        initUserInfo();
        // Shows the installed app version name, e.g. "V " followed by that name, in the version
        // row.
        tv_app_version_more.setText(String.format("V %s", AppUtils.getVersionName(mContext)));
        // Registers the hosting activity, not this fragment, with EventBus; the isRegistered guard
        // matters because EventBus throws when the same subscriber registers twice, which would
        // happen each time the view is re-created.
        if (!EventBus.getDefault().isRegistered(getActivity())) {
            EventBus.getDefault().register(getActivity());
        }
        return view;
    }

    /**
     * Posts {"mid": stored uid} to the jobhunter info endpoint; the success callback fills the
     * views, caches fields and writes several values to session and preferences, while the error
     * and failure callbacks leave everything unchanged.
     */
    private void initUserInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/info", params,new BaseCallback<MineUserInfoBean>(){
            @Override
            public void onSuccess(Response response, MineUserInfoBean mineUserInfoBean) {
                // A null bean changes nothing, so the screen keeps the values from any earlier
                // response.
                if(mineUserInfoBean!=null){
                    mMineUserInfoBean = mineUserInfoBean;
                    // The position count becomes the first row of mData as text, e.g. 3 gives a
                    // row reading "3" with "个在职招聘".
                    initRecyclerData(String.valueOf(mineUserInfoBean.getPositionCount()));
                    // The avatar URL is cached in the session under "U_ICON" and loaded only when
                    // non-empty; an empty URL leaves the previous image in place.
                    if (!TextUtils.isEmpty(mineUserInfoBean.getAvatar())) {
                        SPTool.addSessionMap("U_ICON",mineUserInfoBean.getAvatar());
                        // Glide's RoundedCorners radius is in pixels, so corners are 27 px
                        // whatever the screen density; the placeholder and error image are both
                        // R.mipmap.imageerror.
                        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(27));
                        Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.imageerror).error(R.mipmap.imageerror)).load(mineUserInfoBean.getAvatar()).apply(options).into(iv_avatar);
                    }
                    activityHome = mineUserInfoBean.getActivityHome();
                    if(activityHome!=null){
                        if (activityHome.size()>0){
                            // The first element must be a DataListDTO or this cast throws
                            // ClassCastException; elements after the first are never read.
                            MineUserInfoBean.DataListDTO dataListDTO = (MineUserInfoBean.DataListDTO) activityHome.get(0);
                            String activityId = dataListDTO.getId();
                            String activityImage = dataListDTO.getActivityImage();
                            // Example: a first entry with id "1" restores the saved layout height,
                            // while any other id such as "3" sets the height to 0 and hides the
                            // banner.
                            if (!activityId.equals("1")){
                                ViewGroup.LayoutParams params = mine_activity.getLayoutParams();
                                // Height is set to 0 here and restored to the layout height when
                                // a later response has id "1".
                                params.height = 0;
                                mine_activity.setLayoutParams(params);
                            }else {
                                ViewGroup.LayoutParams params = mine_activity.getLayoutParams();
                                params.height = activityBannerHeight;
                                mine_activity.setLayoutParams(params);
                            }
                        }else {
                            // An empty list also collapses the banner to 0.
                            ViewGroup.LayoutParams params = mine_activity.getLayoutParams();
                            params.height = 0;
                            mine_activity.setLayoutParams(params);
                        }
                    }else {
                        // A null list collapses it too, so the banner is visible only for a
                        // non-empty list whose first id is "1".
                        ViewGroup.LayoutParams params = mine_activity.getLayoutParams();
                        params.height = 0;
                        mine_activity.setLayoutParams(params);
                    }
                    //角标
                    if (!TextUtils.isEmpty(mineUserInfoBean.getBadge())){
                    }
                    // Stored as a boolean that is true only when the recruiter field is exactly
                    // "1"; the branch just below reads this value back from the session.
                    SPTool.addSessionMap("USER_HR_PERMISSION",TextUtils.equals("1", mineUserInfoBean.getRecruiter()));
                    //姓名
                    if (!TextUtils.isEmpty(mineUserInfoBean.getName())) {
                        tv_user_nick_name.setText(mineUserInfoBean.getName());
                        SPTool.addSessionMap("U_NAME",mineUserInfoBean.getName());
                    }
                    //判断身份
                    boolean currentUserType = SPTool.getSessionValue("CURRENT_USER_TYPE" ,false);
                    // Chooses what tv_user_info shows: with recruiter permission and
                    // CURRENT_USER_TYPE true it shows company·position, with permission but a
                    // false type it shows the job status, and without permission it shows
                    // company·position again.
                    if(SPTool.getSessionValue("USER_HR_PERMISSION", false)){
                        //招聘者
                        if(currentUserType){
                            //招聘者 显示 公司信息
                            if (!TextUtils.isEmpty(mineUserInfoBean.getCompanyName()) && !TextUtils.isEmpty(mineUserInfoBean.getPositionName())) {
                                // Example: company "A" and position "B" give "A·B"; if either is
                                // empty the text is not set and keeps its earlier value.
                                tv_user_info.setText(String.format("%s·%s", mineUserInfoBean.getCompanyName(), mineUserInfoBean.getPositionName()));
                            }
                        }else{
                            //求职者 显示 在职状态
                            iv_user_work_state.setVisibility(View.VISIBLE);
                            // Status "1" to "4" each pick a label and a state icon; any other
                            // value, including null or empty, falls through to the same label and
                            // icon as "4".
                            if (TextUtils.equals("1", mineUserInfoBean.getJobStatus())) {
                                tv_user_info.setText("离职-随时到岗");
                                iv_user_work_state.setImageResource(R.mipmap.people_state_one);
                            } else if (TextUtils.equals("2", mineUserInfoBean.getJobStatus())) {
                                tv_user_info.setText("在职-月内到岗");
                                iv_user_work_state.setImageResource(R.mipmap.people_state_two);
                            } else if (TextUtils.equals("3", mineUserInfoBean.getJobStatus())) {
                                tv_user_info.setText("在职-考虑机会");
                                iv_user_work_state.setImageResource(R.mipmap.people_state_three);
                            } else if (TextUtils.equals("4", mineUserInfoBean.getJobStatus())) {
                                tv_user_info.setText("在职-暂不考虑");
                                iv_user_work_state.setImageResource(R.mipmap.people_state_four);
                            } else {
                                tv_user_info.setText("在职-暂不考虑");
                                iv_user_work_state.setImageResource(R.mipmap.people_state_four);
                            }
                        }
                    }else{
                        if (!TextUtils.isEmpty(mineUserInfoBean.getCompanyName()) && !TextUtils.isEmpty(mineUserInfoBean.getPositionName())) {
                            tv_user_info.setText(String.format("%s·%s", mineUserInfoBean.getCompanyName(), mineUserInfoBean.getPositionName()));
                        }
                    }

                    //站内信
                    if (!TextUtils.isEmpty(mineUserInfoBean.getNum())) {
                    }
                    // An empty audit status leaves both the field and the stored preference at
                    // their previous values, which start at "0" for the field.
                    if (!TextUtils.isEmpty(mineUserInfoBean.getAuditStatus())) {
                        auditStatus=mineUserInfoBean.getAuditStatus();
                        SpUtil.putString(mContext,"auditStatus",auditStatus);
                    }

                    // Writes the uid back under the same key with the value it already has.
                    SPTool.addSessionMap("uid",SPTool.getSessionValue("uid"));
                    if (!TextUtils.isEmpty(mineUserInfoBean.getSex())) {
                        // The sex value is stored under the session key "1" and only when
                        // non-empty.
                        SPTool.addSessionMap("1",mineUserInfoBean.getSex());
                    }
                    if (!TextUtils.isEmpty(mineUserInfoBean.getBadgeCount())){
                    }

                    // The invitation code is saved to preferences only when non-empty, so an older
                    // code can remain.
                    if (!TextUtils.isEmpty(mineUserInfoBean.getInvitationCode())) {
                        SpUtil.putString(mContext,"invitationCode",mineUserInfoBean.getInvitationCode());
                    }
                    // A non-empty cid updates both the field and the preference; an empty one
                    // clears only the preference, so the field can keep a cid from an earlier
                    // response that the company entry will still pass on.
                    if (!TextUtils.isEmpty(mineUserInfoBean.getCid())) {
                        cid = mineUserInfoBean.getCid();
                        SpUtil.putString(mContext,"cid",cid);
                    }else {
                        SpUtil.putString(mContext,"cid","");
                    }
                    // "1" and "2" pick an icon and show it. Anything else hides it with GONE.
                    if(TextUtils.equals("1", mineUserInfoBean.getSex())){
                        mine_sex.setImageResource(R.mipmap.sex_man_new);
                        mine_sex.setVisibility(View.VISIBLE);
                    }else if(TextUtils.equals("2", mineUserInfoBean.getSex())){
                        mine_sex.setImageResource(R.mipmap.sex_woman_new);
                        mine_sex.setVisibility(View.VISIBLE);
                    }else{
                        mine_sex.setVisibility(View.GONE);
                    }
                    //个人信息
                    tv_personal_info.setText(String.format("当前分值：%s分", mineUserInfoBean.getImprovedDegree()));
                    //收藏夹
                    tv_user_favourite_count.setText(String.valueOf(mineUserInfoBean.getCollectCompanyCount() + mineUserInfoBean.getCollectPositionCount()));
                    //待面试
                    tv_user_waiting_interview_count.setText(String.valueOf(mineUserInfoBean.getInterviewCount()));
                    //面试记录
                    tv_user_interview_record_count.setText(String.valueOf(mineUserInfoBean.getInterviewAllCount()));

                    // Assigned without an emptiness check, so a null mobile from the server
                    // replaces the previous value and is also written to preferences.
                    mobile = mineUserInfoBean.getMobile();
                    SpUtil.putString(mContext,"mobile",mobile);
                }
            }

            // Logs only; the views and cached fields keep whatever the last successful response
            // set.
            @Override
            public void onError(Response response, int errorCode, Exception e) {
                Log.e("报错了","什么错啊");
            }

            // Transport failures are ignored in the same way, with no message to the user.
            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onResponse(Response response) {

            }
        });


    }

    /**
     * Clears first so that repeated responses (onCreateView, then every onResume) do not add
     * duplicate rows; the first row carries the count text and the other nine carry an icon
     * resource and a title.
     */
    private void initRecyclerData(String positionCount) {
        mData.clear();
        mData.add(new PersonalInfoBean(positionCount, "个在职招聘", "查看"));
        mData.add(new PersonalInfoBean(R.drawable.wode_yipingbi, "已屏蔽记录"));
        mData.add(new PersonalInfoBean(R.drawable.wode_guanzhu, "我的关注"));
        mData.add(new PersonalInfoBean(R.mipmap.wode_fabu, "我的发布"));
        mData.add(new PersonalInfoBean(R.mipmap.wode_renzheng, "我的认证"));
        mData.add(new PersonalInfoBean(R.mipmap.wode_zhuanchang, "我的专场"));
        mData.add(new PersonalInfoBean(R.drawable.wode_qiuzhiyixiang, "求职意向"));
        mData.add(new PersonalInfoBean(R.drawable.wode_zaixiankefu, "在线客服"));
        mData.add(new PersonalInfoBean(R.drawable.wode_yinsishezhi, "隐私设置"));
        // The version row reads its name through APKVersionCodeUtils, while onCreateView reads it
        // through AppUtils for the visible label.
        mData.add(new PersonalInfoBean(R.drawable.wode_version, "版本号", String.format("V %s", APKVersionCodeUtils.getVerName(mContext))));
    }


    @Override
    public void onClick(View v) {

    }


    /**
     * Does nothing for an empty number; otherwise it requests CALL_PHONE and, once granted, shows
     * a confirm dialog before dialing.
     */
    private void makeAPhoneCall(String servicePhone) {
        if (!TextUtils.isEmpty(servicePhone)) {
            RxPermissions rxPermissions = new RxPermissions(this);
            // requestEach emits one Permission object per requested permission, so with a single
            // permission the consumer runs once with that result.
            rxPermissions.requestEach(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.granted) {
                        new XPopup.Builder(mContext)
                                .asConfirm("拨打电话", "确认要拨打" + servicePhone + " \n工作时间：9:30~18:00", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // ACTION_CALL places the call directly without the system
                                        // dialer's own confirmation, which is why CALL_PHONE must
                                        // be granted and the XPopup dialog stands in as the user's
                                        // confirmation.
                                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + servicePhone));
                                        startActivity(intent);
                                    }
                                }).show();

                    } else if (permission.shouldShowRequestPermissionRationale) {
                        Toast.makeText(mContext, "请申请权限", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "请申请权限", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Only forwards to the superclass; nothing registered by this fragment is released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stores the type under "personType" in the arguments bundle, which the framework keeps across
     * fragment re-creation.
     */
    public static HomeFourFragment newInstance(int type) {
        HomeFourFragment fragment = new HomeFourFragment();
        Bundle args = new Bundle();
        args.putInt("personType", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 控件点击
     */
    public void onViewClick(View v) {
        // Almost every entry checks for a stored uid and sends a logged-out user to the phone-code
        // login. The settings entry and the version row (the update check) work without login.
        switch (v.getId()) {
            // With a uid, an auditStatus of "2" opens the company space with the cached cid; any
            // other status, including the default "0" before a response arrives, opens the
            // uncertified-company screen.
            case R.id.id_mycompany:

                if(!TextUtils.isEmpty(SPTool.getSessionValue("uid"))){
                    if (auditStatus.equals("2")) {
                        Intent intent = new Intent(mContext, companySpaceActivity.class);
                        intent.putExtra("cid",cid);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(mContext, companyNoCertification.class));
                    }
                }else{
                    Toast.makeText(mContext,"请先登录",Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(mContext, Login1PhoneCodeActivity.class));
                }
                break;
            // Four different views share this branch; with a uid they open the user info screen,
            // but only after camera and storage permissions are granted.
            case R.id.rl_user_avater_container:
            case R.id.tv_user_nick_name:
            case R.id.iv_avatar:
            case R.id.iv_user_level:
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                    RxPermissions rxPermissions = new RxPermissions(this);
                    // request combines every listed permission into a single Boolean that is true
                    // only when all of them are granted, so denying one blocks the screen.
                    rxPermissions.request(Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    if (granted) {

                                        Intent intent = new Intent(getActivity(), MyUserInfoActivity.class);
                                        startActivity(intent);

                                    } else {
                                        ToastFactory.getToast(mContext, "权限被拒绝，无法使用该功能！").show();
                                    }
                                }
                            });
                } else {
                    startActivity(new Intent(getActivity(), Login1PhoneCodeActivity.class));
                }
                break;
            //个人信息
            case R.id.ll_personal_info:
                // Opens personal data with the title passed through "navTitle", the extra most
                // destinations here use for their heading.
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {

                    Intent intent = new Intent(getActivity(), MyPersonalDataActivity.class);
                    intent.putExtra("navTitle", "个人资料");
                    startActivity(intent);
                } else {
                    ToastFactory.getToast(getActivity(), "请先登录").show();
                    startActivity(new Intent(getActivity(), Login1PhoneCodeActivity.class));
                }
                break;
            //我的待解决事项
            case R.id.ll_personal_tip:
            // Two different containers open the same accepted-offers pager.
            case R.id.ll_already_admission_container:
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {

                    Intent intent = new Intent(getActivity(), AcceptedPagerActivity.class);
                    intent.putExtra("navTitle", "已录取");
                    startActivity(intent);
                } else {
                    ToastFactory.getToast(getActivity(), "请先登录").show();
                    startActivity(new Intent(getActivity(), Login1PhoneCodeActivity.class));
                }
                break;
            // Opens the user info screen directly, unlike the avatar branch, which first asks for
            // camera and storage permissions.
            case R.id.ll_user_info_container:
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                    startActivity(new Intent(getActivity(), MyUserInfoActivity.class));
                } else {
                    ToastFactory.getToast(getActivity(), "请先登录").show();
                    startActivity(new Intent(getActivity(), Login1PhoneCodeActivity.class));
                }
                break;
            // The scanner opens only after all four permissions (storage read and write, phone
            // state and camera) are granted.
            case R.id.ll_nav_scan:
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                    RxPermissions rxPermissions = new RxPermissions(this);
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_PHONE_STATE,
                                    Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    if (granted) {
                                        Intent intent = new Intent(mContext, QRCodeActivity.class);
                                        startActivity(intent);

                                    } else {
                                        ToastFactory.getToast(mContext, "权限被拒绝，无法使用该功能！").show();
                                    }
                                }
                            });
                } else {
                    Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(mContext, Login1PhoneCodeActivity.class));
                }
                break;

            //设置
            case R.id.ll_nav_setting:
                // One of the two entries reachable without a stored uid; the other is the version
                // row.
                Intent intent1 = new Intent(mContext, MineSettingActivity.class);
                intent1.putExtra("navTitle", "设置");
                startActivity(intent1);
                break;

            // The count text and its container both open favourites, so a tap on either area
            // behaves the same way.
            case R.id.tv_user_favourite_count:
            case R.id.ll_favourite_container:
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                    startActivity(new Intent(getActivity(), FavouriteJobSeekerAndPositionActivity.class));
                } else {
                    ToastFactory.getToast(getActivity(), "请先登录").show();
                    startActivity(new Intent(getActivity(), Login1PhoneCodeActivity.class));
                }
                break;

            // Both the waiting-interview count and its container open the same pager.
            case R.id.tv_user_waiting_interview_count:
            case R.id.ll_waiting_interview_container:
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                    Intent intent = new Intent(getActivity(), WaitingInterviewPagerActivity.class);
                    intent.putExtra("navTitle", "待面试");
                    startActivity(intent);
                } else {
                    ToastFactory.getToast(getActivity(), "请先登录").show();
                    startActivity(new Intent(getActivity(), Login1PhoneCodeActivity.class));
                }
                break;

            // Both the interview-record count and its container open the same screen.
            case R.id.tv_user_interview_record_count:
            case R.id.ll_interview_record_container:
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                    Intent intent = new Intent(getActivity(), InterviewRecordActivity.class);
                    intent.putExtra("navTitle", "面试记录");
                    startActivity(intent);
                } else {
                    ToastFactory.getToast(getActivity(), "请先登录").show();
                    startActivity(new Intent(getActivity(), Login1PhoneCodeActivity.class));
                }
                break;

            // Passes the stored uid as "userId" so the opened screen shows this user's own items.
            case R.id.rl_mine_brick_yard:
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                    Intent intent = new Intent(mContext, SpecialShowActivity.class);
                    intent.putExtra("userId", SPTool.getSessionValue("uid"));
                    intent.putExtra("navTitle", "我的砖场");
                    startActivity(intent);
                } else {
                    Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(mContext, Login1PhoneCodeActivity.class));
                }
                break;

            case R.id.rl_mine_publish_job:
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                    Intent intent = new Intent(mContext, MinePublishJobViewPagerActivity.class);
                    intent.putExtra("navTitle", "我的发布");
                    startActivity(intent);

                } else {
                    Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(mContext, Login1PhoneCodeActivity.class));
                }
                break;

            // Opens the list that matches the first mData row, the in-service recruitment count.
            case R.id.rl_recruitment_job:
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                    Intent intent = new Intent(mContext, RecruitmentActivity.class);
                    intent.putExtra("navTitle", "在职招聘");
                    startActivity(intent);

                } else {
                    Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(mContext, Login1PhoneCodeActivity.class));
                }
                break;

            case R.id.rl_privacy_settings:
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                    Intent intent = new Intent(mContext, PrivacySettingsActivity.class);
                    intent.putExtra("navTitle", "隐私设置");
                    startActivity(intent);

                } else {
                    Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(mContext, Login1PhoneCodeActivity.class));
                }
                break;

            // With a uid but no response yet, or an empty service phone, the tap does nothing and
            // shows no message.
            case R.id.rl_online_service:
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                    if (mMineUserInfoBean != null && !TextUtils.isEmpty(mMineUserInfoBean.getServicePhone())) {
                        makeAPhoneCall(mMineUserInfoBean.getServicePhone());
                    }

                } else {
                    Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(mContext, Login1PhoneCodeActivity.class));
                }
                break;

            case R.id.rl_shielding_records:
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                    Intent intent = new Intent(mContext, ShieldingRecordsPagerActivity.class);
                    intent.putExtra("navTitle", "已屏蔽记录");
                    startActivity(intent);

                } else {
                    Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(mContext, Login1PhoneCodeActivity.class));
                }
                break;
            // The banner tap passes the cached invitation code, or null when no response has
            // arrived yet.
            case R.id.mine_activity:
                if(!TextUtils.isEmpty(SPTool.getSessionValue("uid"))){
                    Intent intent = new Intent(mContext, companyMemberActivity.class);
                    intent.putExtra("invitationCode",mMineUserInfoBean != null ? mMineUserInfoBean.getInvitationCode() : null);
                    startActivity(intent);
                }else{
                    Toast.makeText(mContext,"请先登录",Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(mContext, Login1PhoneCodeActivity.class));
                }
                break;

            // Passes the cached mobile, uid and auditStatus, so the values are those of the last
            // response, or "" and "0" before one arrives.
            case R.id.mine_certification:
                if(!TextUtils.isEmpty(SPTool.getSessionValue("uid"))){
                    Intent intent = new Intent(mContext, MineCertificationActivity.class);
                    intent.putExtra("mobile",mobile);
                    intent.putExtra("userId",SPTool.getSessionValue("uid"));
                    intent.putExtra("auditStatus",auditStatus);
                    startActivity(intent);
                }else {
                    Toast.makeText(mContext,"请先登录",Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(mContext, Login1PhoneCodeActivity.class));
                }
                break;
            case R.id.mine_concerns:
                //钱包
                if(!TextUtils.isEmpty(SPTool.getSessionValue("uid"))){
                    startActivity(new Intent(mContext, MyWalletActivity.class));
                }else {
                    Toast.makeText(mContext,"请先登录",Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(mContext, Login1PhoneCodeActivity.class));
                }
                break;
            // Starts the update check with no uid check.
            case R.id.rl_app_version:
                updateApp();
                break;
            // Opens the job intention screen with its title passed in "navTitle".
            case R.id.job_intention:
                if(!TextUtils.isEmpty(SPTool.getSessionValue("uid"))){
                    Intent intent = new Intent(mContext,QiuZhiYiXiangActivity.class);
                    intent.putExtra("navTitle","求职意向");
                    startActivity(intent);
                }else {
                    Toast.makeText(mContext,"请先登录",Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(mContext, Login1PhoneCodeActivity.class));
                }
                break;
        }
    }

    /**
     * Sends a GET with a fixed query on a single-thread executor, because OkHttp's execute blocks
     * and Android forbids network calls on the main thread.
     */
    private void sendSMS() {
        HashMap<String,Object> formData =new HashMap<>();
        final String url = NetClass.BASE_URL_NEW+"/SMS/sendSMS"+
                "?"+"phone=00000000000&text=这是一条测试短信";
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new Runnable() {
            @Override
            public void run() {
                Request.Builder builder = new Request.Builder();
                builder.url(url);
                Request request = builder.build();
                final Call call = mClient.newCall(request);
                try {
                    Response response = null;
                    // Blocks the worker thread until the server answers or an IOException is
                    // thrown, which the catch below prints.
                    response = call.execute();
                    if (response.isSuccessful()) {
                        // string() reads the whole body and closes it.
                        String res = response.body().string();
                    } else {
                        Log.e(TAG, "error失败了");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        // shutdown lets the task already submitted finish and then lets the thread end; it does
        // not cancel the request.
        executor.shutdown();
    }

    /**
     * Builds an UpdateAppManager for the hosting activity with the endpoint URL and HTTP helper,
     * and then starts the check; an exception during the check is printed and shown as a toast.
     */
    private void updateApp() {
        new UpdateAppManager
                .Builder()//传入上下文
                .setActivity(getActivity())
                //设置更新网址,
                .setUpdateUrl(NetClass.BASE_URL + "api/service/common/open/app?version=1.9.3&isA=1")
                .handleException(new ExceptionHandler() {
                    @Override
                    public void onException(Exception e) {
                        e.printStackTrace();
                        ToastUtils.show("当前版本异常，请稍后再试！");
                    }
                })
                .setHttpManager(new UpdateAppHttpUtil())
                .build()
                .update();
    }



    /**
     * Runs the same builder chain as updateApp but without an exception handler; it takes a View,
     * so it can be wired as a click handler.
     */
    public void constraintUpdate(View view) {
        new UpdateAppManager
                .Builder()//传入上下文
                .setActivity(getActivity())
                .setUpdateUrl("")
                .setHttpManager(new UpdateAppHttpUtil())
                .build()
                .update();

    }
}
