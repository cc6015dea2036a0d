/*
 * Hosts a RongIM chat with one other user and adds a summary of the job the two users are
 * discussing. The target id and conversation type come from the launching Intent's data URI. A
 * server lookup of that target then sets the user's role: the user counts as the recruiter when
 * the job's HR id equals the signed-in uid, and as the candidate otherwise. The candidate side
 * loads position or part-time details and shows a job header. The recruiter side loads the
 * candidate's resume and shows a resume header. Each side adds one header row to the conversation
 * list and shows a compact pinned copy as the list scrolls, and that row can accept or reject the
 * communication through the server. Toolbar buttons open an interview-invitation screen, whose
 * result is posted and sent as a custom message, or request a phone-number exchange.
 */
package com.lx.zhaopin.im;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.CardHRBean;
import com.lx.zhaopin.bean.IMExchangeUserPhoneBean;
import com.lx.zhaopin.bean.IMUserInfoBean;
import com.lx.zhaopin.bean.InterviewInvitationBean;
import com.lx.zhaopin.bean.PartTimeJobBean;
import com.lx.zhaopin.bean.PartTimeJobCompanyBean;
import com.lx.zhaopin.bean.PartTimeJobCompanyDetailBean;
import com.lx.zhaopin.bean.PartTimeJobDetailBean;
import com.lx.zhaopin.bean.RenCaiDetailBean;
import com.lx.zhaopin.bean.ZhiWeiDetailBean;
import com.lx.zhaopin.home1.detail.JobPositionDetailActivity;
import com.lx.zhaopin.home1.detail.UserDetailActivity;
import com.lx.zhaopin.home2.PartTimeJobCompanyDetailActivity;
import com.lx.zhaopin.home2.PartTimeJobDetailActivity;
import com.lx.zhaopin.home4.other.CommonProblemActivity;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.im.base.message.ExchangeMobileMessage;
import com.lx.zhaopin.im.base.message.InterviewInvitationMessage;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.SpUtil;
import com.lx.zhaopin.utils.StatusBarUtil;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.widget.AutoRefreshListView;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * All screen state lives in fields that network callbacks fill and later callbacks read. For
 * example, positionId and autoRefreshListView are set in the user-info response before any header
 * builder runs, so the order of responses decides what each header can show.
 */
public class IMConversationActivity extends AppCompatActivity {

    /**
     * Log tag for the debug and error lines written by the detail-request callbacks.
     */
    private static final String TAG = "IMConversationActivity";
    /**
     * Created in onCreate and placed into fl_container. Its view supplies the rc_list list that
     * receives the header row, so its view must exist before any header is added.
     */
    private ConversationFragment conversationFragment;
    /**
     * Peer id read from the URI's targetId query parameter. It is matched against typing events,
     * used as the message target and as the userId for the recruiter's header tap, and passed to
     * the phone-exchange request, which removes the first hr from it.
     */
    private String mTargetId;
    /**
     * Parsed from the URI's last path segment. It stays null when the activity starts without
     * data, and then no typing event ever matches this conversation.
     */
    private Conversation.ConversationType mConversationType;
    /**
     * Navigation bar views: while the peer is typing, the title container is replaced by the
     * status text below it.
     */
    @BindView(R.id.rl_navication_bar)
    RelativeLayout rl_navication_bar;
    @BindView(R.id.ll_nav_container)
    LinearLayout ll_nav_container;
    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;
    @BindView(R.id.tv_nav_title)
    TextView tv_nav_title;
    @BindView(R.id.tv_nav_desc)
    TextView tv_nav_desc;
    @BindView(R.id.tv_nav_send_status)
    TextView tv_nav_send_status;
    /**
     * Compact job header for the candidate side, shown at the top of the chat once the list header
     * has scrolled almost out of view.
     */
    @BindView(R.id.ll_user_info_header_1)
    LinearLayout ll_user_info_header_1;
    @BindView(R.id.tv_user_info_company_position_1)
    TextView tv_user_info_company_position_1;
    @BindView(R.id.tv_user_info_salary_1)
    TextView tv_user_info_salary_1;
    @BindView(R.id.ll_header_line)
    LinearLayout ll_header_line;
    @BindView(R.id.tv_user_info_desc_1)
    TextView tv_user_info_desc_1;
    /**
     * Expanded candidate-side job header in the activity layout. Its texts are filled together
     * with header 1, and the scroll handler hides it whenever the list header's top is not -1.
     */
    @BindView(R.id.ll_user_info_header_2)
    LinearLayout ll_user_info_header_2;
    @BindView(R.id.tv_user_info_desc_2)
    TextView tv_user_info_desc_2;
    @BindView(R.id.tv_user_info_company_position_2)
    TextView tv_user_info_company_position_2;
    @BindView(R.id.tv_user_info_salary_2)
    TextView tv_user_info_salary_2;
    @BindView(R.id.tv_company_info_2)
    TextView tv_company_info_2;
    @BindView(R.id.tv_company_work_date_2)
    TextView tv_company_work_date_2;
    @BindView(R.id.tv_company_education_2)
    TextView tv_company_education_2;
    @BindView(R.id.tv_company_location_2)
    TextView tv_company_location_2;
    @BindView(R.id.tv_company_work_fare_3)
    TextView tv_company_work_fare_3;
    /**
     * Compact header for the recruiter side, showing the position under discussion. It is filled
     * by the position or part-time lookup in initJobSeekersDescInfo.
     */
    @BindView(R.id.ll_user_info_header_3)
    LinearLayout ll_user_info_header_3;
    @BindView(R.id.tv_user_info_company_position_3)
    TextView tv_user_info_company_position_3;
    @BindView(R.id.tv_user_info_salary_3)
    TextView tv_user_info_salary_3;
    @BindView(R.id.tv_user_info_desc_3)
    TextView tv_user_info_desc_3;
    /**
     * Expanded recruiter-side resume summary in the activity layout, filled from the resume
     * lookup. Its work-history and education rows become visible only when entries for them
     * arrive.
     */
    @BindView(R.id.ll_user_info_header_4)
    LinearLayout ll_user_info_header_4;
    @BindView(R.id.tv_user_info_desc_4)
    TextView tv_user_info_desc_4;
    @BindView(R.id.tv_header_4_position_name)
    TextView tv_header_4_position_name;
    @BindView(R.id.tv_header_4_desc)
    TextView tv_header_4_desc;
    @BindView(R.id.tv_header_4_salary)
    TextView tv_header_4_salary;
    @BindView(R.id.tv_header_4_work_date)
    TextView tv_header_4_work_date;
    @BindView(R.id.tv_header_4_education)
    TextView tv_header_4_education;
    @BindView(R.id.tv_header_4_age)
    TextView tv_header_4_age;
    @BindView(R.id.tv_header_4_persion_desc)
    TextView tv_header_4_persion_desc;
    @BindView(R.id.tv_header_4_work_company_date_1)
    TextView tv_header_4_work_company_date_1;
    @BindView(R.id.tv_header_4_work_company_position)
    TextView tv_header_4_work_company_position;
    @BindView(R.id.tv_header_4_work_company_name_1)
    TextView tv_header_4_work_company_name_1;
    @BindView(R.id.tv_header_4_work_company_desc_1)
    TextView tv_header_4_work_company_desc_1;
    @BindView(R.id.tv_header_4_work_company_date_2)
    TextView tv_header_4_work_company_date_2;
    @BindView(R.id.tv_header_4_work_company_name_2)
    TextView tv_header_4_work_company_name_2;
    @BindView(R.id.tv_header_4_work_company_desc_2)
    TextView tv_header_4_work_company_desc_2;
    @BindView(R.id.tv_header_4_work_company_date_3)
    TextView tv_header_4_work_company_date_3;
    @BindView(R.id.tv_header_4_work_company_name_3)
    TextView tv_header_4_work_company_name_3;
    @BindView(R.id.tv_header_4_work_company_desc_3)
    TextView tv_header_4_work_company_desc_3;
    @BindView(R.id.tv_header_4_salary_salary)
    TextView tv_header_4_salary_salary;
    @BindView(R.id.iv_header_4_avatar)
    ImageView iv_header_4_avatar;
    /**
     * Container that holds the ConversationFragment.
     */
    @BindView(R.id.fl_container)
    FrameLayout fl_container;
    @BindView(R.id.ll_header_4_work_company_1)
    LinearLayout ll_header_4_work_company_1;
    @BindView(R.id.ll_header_4_work_company_2)
    LinearLayout ll_header_4_work_company_2;
    @BindView(R.id.ll_header_4_work_company_3)
    LinearLayout ll_header_4_work_company_3;
    /**
     * Toolbar actions, shown only when the session USER_TYPE is 1 and the peer is not the fixed
     * target id checked in onCreate.
     */
    @BindView(R.id.ll_nav_send_resume)
    LinearLayout ll_nav_send_resume;
    @BindView(R.id.ll_nav_send_phone)
    LinearLayout ll_nav_send_phone;
    /**
     * Help entry, visible only for the fixed target id checked in onCreate. Clicking it opens
     * CommonProblemActivity.
     */
    @BindView(R.id.message_help)
    LinearLayout message_help;
    @BindView(R.id.iv_interview)
    ImageView iv_interview;
    @BindView(R.id.iv_phone)
    ImageView iv_phone;
    /**
     * Bottom bar. The isSayHello preference in onCreate shows or hides it, and it is hidden when
     * the communication state loads as 2 or the user taps accept.
     */
    @BindView(R.id.bottomView)
    LinearLayout bottomView;
    @BindView(R.id.iv_header_4_work_company_avatar_1)
    ImageView iv_header_4_work_company_avatar_1;
    @BindView(R.id.iv_header_4_work_company_avatar_2)
    ImageView iv_header_4_work_company_avatar_2;
    @BindView(R.id.iv_header_4_work_company_avatar_3)
    ImageView iv_header_4_work_company_avatar_3;
    /**
     * Bottom text, cleared for the fixed target id.
     */
    @BindView(R.id.bottom_text)
    TextView bottom_text;

    @BindView(R.id.tv_company_work_fare_1)
    TextView tv_company_work_fare_1;
    @BindView(R.id.tv_company_work_fare_2)
    TextView tv_company_work_fare_2;

    /**
     * ButterKnife routes these four clicks here. Back finishes the activity. Phone exchange and
     * the invitation screen both work on mTargetId, which stays null if the activity was launched
     * without a data URI.
     */
    @OnClick({R.id.ll_nav_back, R.id.ll_nav_send_resume, R.id.message_help, R.id.ll_nav_send_phone})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.ll_nav_send_phone:
                exchangeMobileMessage(mTargetId);
                break;
            case R.id.message_help:
                // The help page receives its title through the navTitle extra, the same key this
                // activity reads for its own initial title.
                Intent intent = new Intent(mContext, CommonProblemActivity.class);
                intent.putExtra("navTitle", "常见问题");
                startActivity(intent);
                break;
            case R.id.ll_nav_send_resume:
                sendResumeMessage(mTargetId);
                break;
            default:
                break;
        }
    }


    /**
     * Assigned only when the launch URI is present. The scroll handler checks it for null before
     * each call.
     */
    private OnRongListViewScrollListener mOnRongListViewScrollListener;
    /**
     * The single row added to the conversation list as its header, inflated from
     * view_message_header1 on the candidate side or view_message_header2 on the recruiter side.
     * Its top offset decides which pinned header is visible, and until it is set the scroll
     * handler does nothing.
     */
    private View listHeaderView;
    /**
     * Set on the first header build. Because addHeaderToListView and initJobSeekersHeader share
     * this flag, the list gets at most one header row between them, however many times either is
     * reached.
     */
    private boolean isAddHeaderView = false;
    /**
     * Taken from the user-info response's pid before initNavTitle runs, so the recruiter-side
     * lookups in initJobSeekersDescInfo can read it.
     */
    private String positionId;//职位id,兼职职位id,招聘职位id
    /**
     * 0 : 对方没有沟通
     * 1 : 标记为不合适
     * 2 ： 接受
     */
    private String communicationState = "0";
    /**
     * Server id of the communication record that accept and reject pass to dealWithApplyWithState.
     * It is filled from the position detail on the candidate side or from the resume on the
     * recruiter side, and stays null until then.
     */
    private String communicationId;

    /**
     * The fragment's rc_list, looked up when user info arrives. Both header builders add to it, so
     * they depend on setUserInfo having succeeded first.
     */
    private AutoRefreshListView autoRefreshListView;
    /**
     * Last full-time position detail loaded. sendResumeMessage prefers its id over positionId.
     */
    private ZhiWeiDetailBean mZhiWeiDetailBean;
    /**
     * Copies of the loaded resume and part-time beans; the part-time company bean is also replaced
     * in addHeaderToListView.
     */
    private RenCaiDetailBean mRenCaiDetailBean;
    private PartTimeJobCompanyDetailBean mPartTimeJobCompanyDetailBean;
    private PartTimeJobDetailBean mPartTimeJobDetailBean;
    /**
     * The last user-info response, kept for the whole screen.
     */
    private IMUserInfoBean mUserInfoBean;
    /**
     * True when the job's HR id equals the signed-in uid. It is decided in initNavTitle; before
     * that it is false, so the scroll handler and header taps behave as the candidate side.
     */
    private boolean isHRType;
    /**
     * Request code for the invitation screen. onActivityResult also requires result code 200, a
     * custom value rather than RESULT_OK.
     */
    public static final int CODE_RESULT = 1000;
    /**
     * The activity itself, used as the Context for requests, Glide, the preference reads and
     * intents.
     */
    private Context mContext;

    /**
     * The layout is set and bound before any view is touched. The fragment transaction is
     * committed before setUserInfo, so the fragment view can exist when the response needs
     * rc_list. Without a data URI no target, user info, initial message or scroll callbacks are
     * set up, but the toolbar and bottom-bar rules below still apply.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_im_conversation);
        //获取隐式意图intent对象里面的数据
        Uri uri = getIntent().getData();
        // Session user type, compared with 1 further down to decide whether the resume and phone
        // buttons show.
        String userType = SPTool.getSessionValue("USER_TYPE");
        ButterKnife.bind(this);
        // Dark status-bar icons on a white navigation bar, so the icons stay visible on the light
        // layout.
        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .init();
        // replace rather than add keeps exactly one conversation fragment in fl_container.
        conversationFragment = new ConversationFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_container, conversationFragment);
        fragmentTransaction.commit();

        // For example, a URI whose last segment is private with query targetId=abc gives type
        // PRIVATE and target abc. valueOf throws for a segment that names no ConversationType.
        if (uri != null) {
            //根据路径得到会话类型
            mConversationType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
            //封装目标id
            mTargetId = uri.getQueryParameter("targetId");
            // The user-info request starts the whole header chain: title, role, the position or
            // resume lookups, and the list header.
            setUserInfo(mTargetId);
            // Sends any text passed in the sendMSG extra as the first message.
            initSendMessage(mTargetId);
            // Showing reveals the compact header only when its expanded counterpart and the header
            // line are both hidden, so the two never appear at once. Hiding clears both the
            // compact and expanded headers of the current role.
            mOnRongListViewScrollListener = new OnRongListViewScrollListener() {
                @Override
                public void showListViewHeaderView() {
                    if (isHRType) {
                        if (ll_user_info_header_4.getVisibility() == View.GONE && ll_header_line.getVisibility() == View.GONE) {
                            ll_user_info_header_3.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (ll_user_info_header_2.getVisibility() == View.GONE && ll_header_line.getVisibility() == View.GONE) {
                            ll_user_info_header_1.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void hideListViewHeaderView() {
                    if (isHRType) {
                        // The recruiter hides headers 3 and 4, the candidate headers 1 and 2,
                        // matching the pairs shown in initNavTitle.
                        ll_user_info_header_3.setVisibility(View.GONE);
                        ll_user_info_header_4.setVisibility(View.GONE);
                    } else {
                        ll_user_info_header_1.setVisibility(View.GONE);
                        ll_user_info_header_2.setVisibility(View.GONE);
                    }
                }
            };
        }

        // Sets the initial title from the navTitle extra and starts listening for typing events.
        // setUserInfo later replaces the title with the server's name.
        initNavView();
        // isSayHello 1 shows the bottom bar and 2 hides it. Any other value leaves the visibility
        // defined in the layout.
        String isSayHello = SpUtil.getString(mContext, "isSayHello");
        if (isSayHello.equals("1")) {
            bottomView.setVisibility(View.VISIBLE);
        } else if (isSayHello.equals("2")) {
            bottomView.setVisibility(View.GONE);
        }
        // Only USER_TYPE 1 gets the resume and phone buttons; every other value hides them.
        if (userType.equals("1")) {
            ll_nav_send_resume.setVisibility(View.VISIBLE);
            ll_nav_send_phone.setVisibility(View.VISIBLE);
        } else {
            ll_nav_send_resume.setVisibility(View.GONE);
            ll_nav_send_phone.setVisibility(View.GONE);
        }
        // A conversation with this fixed target id overrides the rules above. Both toolbar buttons
        // are hidden, the bottom text is cleared and the help entry appears. Every other
        // conversation hides the help entry.
        if ("e02c70ebefa44298b2da10c008fd8c31".equals(mTargetId)) {
            ll_nav_send_resume.setVisibility(View.GONE);
            ll_nav_send_phone.setVisibility(View.GONE);
            bottom_text.setText("");
            message_help.setVisibility(View.VISIBLE);
        } else {
            message_help.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // The typing listener is installed through a static RongIMClient call, so it is cleared
        // here to stop events reaching this finished activity.
        RongIMClient.setTypingStatusListener(null);
        super.onDestroy();
    }

    /**
     * The typing listener drops events for other conversations and reads only the first
     * TypingStatus. Text and voice content types each map to a status text, and an empty
     * collection means the peer stopped, which restores the title. UI changes go through
     * runOnUiThread because the callback thread is not the activity's concern.
     */
    private void initNavView() {
        tv_nav_title.setText(getIntent().getStringExtra("navTitle"));
        RongIMClient.setTypingStatusListener(new RongIMClient.TypingStatusListener() {
            @Override
            public void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> collection) {
                // With no launch URI both fields are null, so no event matches and the bar never
                // changes.
                boolean isTyping = type.equals(mConversationType) && targetId.equals(mTargetId);
                if (isTyping) {
                    if (collection.size() > 0) {
                        Iterator<TypingStatus> iterator = collection.iterator();
                        TypingStatus typingStatus = iterator.next();
                        String typingContentType = typingStatus.getTypingContentType();
                        // Content types are compared with the @MessageTag value of the RongIM text
                        // and voice message classes. Any other type leaves the bar as it is.
                        MessageTag textTag = TextMessage.class.getAnnotation(MessageTag.class);
                        MessageTag voiceTag = VoiceMessage.class.getAnnotation(MessageTag.class);
                        if (typingContentType.equals(textTag.value())) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ll_nav_container.setVisibility(View.GONE);
                                    tv_nav_send_status.setVisibility(View.VISIBLE);
                                    tv_nav_send_status.setText(String.format("%s", "对方正在输入"));
                                }
                            });
                        } else if (typingContentType.equals(voiceTag.value())) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ll_nav_container.setVisibility(View.GONE);
                                    tv_nav_send_status.setVisibility(View.VISIBLE);
                                    tv_nav_send_status.setText(String.format("%s", "对方正在讲话"));
                                }
                            });
                        }
                    } else {
                        // An empty status collection ends the typing display: the title container
                        // returns and the status text hides.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ll_nav_container.setVisibility(View.VISIBLE);
                                tv_nav_send_status.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * Posts the signed-in uid as mid and the peer as userId to member/rongUserInfo1. On success it
     * sets the title and subtitle, attaches the scroll listener to the fragment's rc_list, stores
     * pid and hands off to initNavTitle. Errors and failures are dropped, leaving only the
     * navTitle extra on screen.
     */
    private void setUserInfo(String targetId) {
        Map<String, String> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("userId", targetId);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/rongUserInfo1", map, new BaseCallback<IMUserInfoBean>() {
            @Override
            public void onSuccess(Response response, IMUserInfoBean resultBean) {
                if (resultBean != null) {
                    // Empty names and position names keep the current title and subtitle rather
                    // than blanking them.
                    if (!TextUtils.isEmpty(resultBean.getName())) {
                        tv_nav_title.setText(resultBean.getName());
                    }
                    if (!TextUtils.isEmpty(resultBean.getPositionName())) {
                        tv_nav_desc.setText(resultBean.getPositionName());
                    }
                    mUserInfoBean = resultBean;
                    // The list is reached through the fragment's view, so the fragment must have
                    // created its view by the time this response arrives.
                    autoRefreshListView = (AutoRefreshListView) conversationFragment.getView().findViewById(R.id.rc_list);
                    //加入滑动监听事件
                    autoRefreshListView.addOnScrollListener(new AbsListView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(AbsListView view, int scrollState) {

                        }

                        @Override
                        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                            // Worked example: with a header 600 px tall and 50 dp converting to
                            // 150 px, the threshold is 450. At top -500 the compact header shows,
                            // and at -200 it hides. A top of exactly -1 instead hides both compact
                            // headers and leaves the expanded ones alone.
                            if (listHeaderView != null) {
                                int top = listHeaderView.getTop();
                                if (top == -1) {
                                    ll_user_info_header_1.setVisibility(View.GONE);
                                    ll_user_info_header_3.setVisibility(View.GONE);
                                } else {
                                    ll_user_info_header_2.setVisibility(View.GONE);
                                    ll_user_info_header_4.setVisibility(View.GONE);
                                    // Math.abs lets a header scrolled upward, whose top is
                                    // negative, be compared with a positive distance.
                                    if (Math.abs(top) > listHeaderView.getHeight() - DisplayUtil.dip2px(mContext, 50)) {
                                        if (mOnRongListViewScrollListener != null) {
                                            mOnRongListViewScrollListener.showListViewHeaderView();
                                        }
                                    } else {
                                        if (mOnRongListViewScrollListener != null) {
                                            mOnRongListViewScrollListener.hideListViewHeaderView();
                                        }
                                    }
                                }
                            }
                        }
                    });
                    // Stored before initNavTitle, because the recruiter branch it starts reads
                    // positionId in the position lookup.
                    positionId = resultBean.getPid();
                    initNavTitle(resultBean, resultBean.getType());
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    /**
     * The role is decided first because every branch depends on it. Types 1 and 2 prefix the
     * company name when the job's HR id equals the bean's userId; for example, company Acme and
     * position Engineer give Acme·Engineer. Type 3 shows only the position name, and any other
     * type only sets the title. The recruiter then gets the resume side with header 3, and the
     * candidate gets the job side with header 1.
     */
    private void initNavTitle(IMUserInfoBean bean, String type) {
        isHRType = TextUtils.equals(bean.getHrId(), SPTool.getSessionValue("uid"));
        // Sets the title unconditionally, unlike setUserInfo, which skipped empty names.
        tv_nav_title.setText(bean.getName());
        if (TextUtils.equals("1", type)) {// 校园职位
            if (TextUtils.equals(bean.getHrId(), bean.getUserId())) {
                tv_nav_desc.setText(String.format("%s·%s", bean.getCompanyName(), bean.getPositionName()));
            } else {
                tv_nav_desc.setText(bean.getPositionName());
            }
            if (isHRType) {
                //Hr的header ，相当于是求职者的detail
                initJobSeekersHeaderInfo(bean, type);
                ll_user_info_header_3.setVisibility(View.VISIBLE);
            } else {
                initHRHeaderInfo(bean, type);
                ll_user_info_header_1.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals("2", type)) {//招聘职位
            if (TextUtils.equals(bean.getHrId(), bean.getUserId())) {
                tv_nav_desc.setText(String.format("%s·%s", bean.getCompanyName(), bean.getPositionName()));
            } else {
                tv_nav_desc.setText(bean.getPositionName());
            }
            if (isHRType) {
                //Hr的header 相当于是求职者的detail
                 initJobSeekersHeaderInfo(bean, type);
                ll_user_info_header_3.setVisibility(View.VISIBLE);
            } else {
                 initHRHeaderInfo(bean, type);
                ll_user_info_header_1.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals("3", type)) {//兼职职位
            tv_nav_desc.setText(bean.getPositionName());
            if (isHRType) {
                //Hr的header,相当于是求职者的detail
                 initJobSeekersHeaderInfo(bean, type);
                ll_user_info_header_3.setVisibility(View.VISIBLE);
            } else {
                 initHRHeaderInfo(bean, type);
                ll_user_info_header_1.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hr的header, 求职者的detail
     */
    private void initHRHeaderInfo(IMUserInfoBean bean, String type) {

        // Both candidate-side headers get the same time line. For example, month 3, day 5, hour 14
        // and minute 07 read as 3月5日 14：07 followed by the fixed suffix. The job behind pid is
        // loaded afterwards.
        tv_user_info_desc_1.setText(String.format("%s月%s日 %s：%s 对你进行沟通", bean.getMonth(), bean.getDay(), bean.getHour(), bean.getMinute()));
        tv_user_info_desc_2.setText(String.format("%s月%s日 %s：%s 对你进行沟通", bean.getMonth(), bean.getDay(), bean.getHour(), bean.getMinute()));

        // Passes pid from the bean, the same value setUserInfo stored in positionId.
        initPositionInfo(bean.getPid(), bean, type);
    }

    /**
     * Builds the candidate-side list header once. The part-time company bean is stored even when
     * the header already exists. Accept and reject post state 2 or 1 for communicationId and
     * change the buttons at once without waiting for the response; accept also hides the bottom
     * bar. Tapping the header opens the job's own detail page by type, and only for the candidate.
     */
    private void addHeaderToListView(String type, ZhiWeiDetailBean resultBean, IMUserInfoBean userBean, PartTimeJobDetailBean partTimeJobDetailBean,PartTimeJobCompanyDetailBean partTimeJobCompanyDetailBean) {
        this.mPartTimeJobCompanyDetailBean = partTimeJobCompanyDetailBean;
        if (!isAddHeaderView) {
            isAddHeaderView = true;
            // Inflated without a parent so the list can own the row's layout params once it is
            // added as a header.
            listHeaderView = LayoutInflater.from(mContext).inflate(R.layout.view_message_header1, null, false);
            TextView id_agree = listHeaderView.findViewById(R.id.id_agree);
            TextView id_disAgree = listHeaderView.findViewById(R.id.id_disAgree);
            TextView message = listHeaderView.findViewById(R.id.message);
            ImageView iv_hr_avatar = listHeaderView.findViewById(R.id.iv_hr_avatar);
            TextView tv_hr_content = listHeaderView.findViewById(R.id.tv_hr_content);
            // Rounds the HR avatar's corners with a 7 px radius, while the default options show
            // imageerror during loading and on failure.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(7));
            // The part-time branches of initPositionInfo pass no position bean, and so no HR line.
            if (resultBean != null) {
                Glide.with(mContext)
                        .applyDefaultRequestOptions(
                                new RequestOptions()
                                        .placeholder(R.mipmap.imageerror)
                                        .error(R.mipmap.imageerror)
                        )
                        .load(resultBean.getHRLogo()).apply(requestOptions)
                        .into(iv_hr_avatar);
                tv_hr_content.setText(resultBean.getHRName() + "·" +
                        resultBean.getHRPosition()
                );
            }
            String isSayHello = SpUtil.getString(mContext, "isSayHello");
            // In the default branch of initPositionInfo communicationState is set from the
            // position detail just before this call; the part-time branches keep its default "0".
            // "0" and an empty value both mean the other side has not communicated yet.
            if (communicationState.equals("0") || communicationState.isEmpty()) {//对方没有沟通，默认值
                // With no communication yet, isSayHello 1 offers accept and reject. Any other
                // value hides both and shows the message text instead.
                if (isSayHello.equals("1")) {
                    id_disAgree.setVisibility(View.VISIBLE);
                    id_agree.setVisibility(View.VISIBLE);
                    message.setVisibility(View.GONE);
                } else if (isSayHello.equals("2")) {
                    id_disAgree.setVisibility(View.GONE);
                    id_agree.setVisibility(View.GONE);
                    message.setVisibility(View.VISIBLE);
                } else {
                    id_disAgree.setVisibility(View.GONE);
                    id_agree.setVisibility(View.GONE);
                    message.setVisibility(View.VISIBLE);
                }
            } else if (communicationState.equals("1")) {//标记为不合适
                // State 1 shows the rejected text. State 2 hides all three views, and any other
                // value keeps the layout's defaults.
                id_disAgree.setVisibility(View.GONE);
                id_agree.setVisibility(View.GONE);
                message.setVisibility(View.VISIBLE);
                message.setText("暂不合适");
            } else if (communicationState.equals("2")) {//接受
                id_disAgree.setVisibility(View.GONE);
                id_agree.setVisibility(View.GONE);
                message.setVisibility(View.GONE);
            }

            //点击接收
            id_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button change does not depend on the request: the views switch whether
                    // or not the server call succeeds.
                    dealWithApplyWithState("2", communicationId);
                    id_disAgree.setVisibility(View.GONE);
                    id_agree.setVisibility(View.GONE);
                    message.setVisibility(View.GONE);
                    bottomView.setVisibility(View.GONE);
                }
            });
            //点击拒绝
            id_disAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dealWithApplyWithState("1", communicationId);
                    id_disAgree.setVisibility(View.GONE);
                    id_agree.setVisibility(View.GONE);
                    message.setVisibility(View.VISIBLE);
                    message.setText("暂不合适");
                }
            });
            //点击header跳转到对应职位的详情
            listHeaderView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 1 opens the full-time position detail by its id. Types 2 and 3 pass a
                    // Gson JSON bean that holds only the id to the part-time company or part-time
                    // job detail screens. Taps by the recruiter do nothing.
                    if (TextUtils.equals("1", type)) {
                        if (!isHRType) {
                            Intent intent = new Intent(mContext, JobPositionDetailActivity.class);
                            intent.putExtra("pid", resultBean.getId());
                            mContext.startActivity(intent);
                        }
                    } else if (TextUtils.equals("2", type)) {
                        if (!isHRType) {
                            // The detail screen receives a fresh DTO with only its id set,
                            // serialized to JSON under detailBean.
                            PartTimeJobCompanyBean.DataListDTO detailBean = new PartTimeJobCompanyBean.DataListDTO();
                            detailBean.setId(partTimeJobCompanyDetailBean.getId());
                            Intent intent = new Intent(mContext, PartTimeJobCompanyDetailActivity.class);
                            intent.putExtra("detailBean", new Gson().toJson(detailBean));
                            startActivity(intent);
                        }
                    } else if (TextUtils.equals("3", type)) {
                        if (!isHRType) {
                            PartTimeJobBean.DataListBean detailBean = new PartTimeJobBean.DataListBean();
                            detailBean.setId(partTimeJobDetailBean.getPart().getId());
                            Intent intent = new Intent(mContext, PartTimeJobDetailActivity.class);
                            intent.putExtra("detailBean", new Gson().toJson(detailBean));
                            startActivity(intent);
                        }
                    }

                }
            });
            // initHeaderDate fills the new row before it joins the list's header area. The same
            // view is returned, so listHeaderView and the added header are one object.
            autoRefreshListView.addHeaderView(initHeaderDate(listHeaderView, resultBean, userBean, partTimeJobDetailBean,partTimeJobCompanyDetailBean));
        }
    }

    /**
     * Fills views looked up inside the header row, not the activity's bound views with the same
     * ids. Each non-null bean writes the same slots: title, salary, company line, three tags and
     * the time line. Each caller passes exactly one of the three detail beans. The view passed in
     * is returned unchanged as an object, with its texts set.
     */
    private View initHeaderDate(View view, ZhiWeiDetailBean bean, IMUserInfoBean userBean, PartTimeJobDetailBean partTimeJobDetailBean,PartTimeJobCompanyDetailBean partTimeJobCompanyDetailBean) {
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getName())) {
                ((TextView) view.findViewById(R.id.tv_user_info_company_position_2)).setText(bean.getName());
                ((TextView) view.findViewById(R.id.positioName)).setText(bean.getName());
            }
            // Salary is shown as min and max in thousands, so 8 and 15 give 8K-15K. Either bound
            // being 0 gives the negotiable text.
            if (bean.getMinSalary() != 0 && bean.getMaxSalary() != 0) {
                ((TextView) view.findViewById(R.id.tv_user_info_salary_2)).setText(String.format("%sK-%sK", bean.getMinSalary(), bean.getMaxSalary()));
            } else {
                ((TextView) view.findViewById(R.id.tv_user_info_salary_2)).setText("面议");
            }
            // The company line appears only when both the company name and the financing name are
            // present; for example, name Acme and financing X give Acme·X.
            if (bean.getCompany() != null && !TextUtils.isEmpty(bean.getCompany().getName())) {
                if (bean.getCompany().getFinancing() != null && !TextUtils.isEmpty(bean.getCompany().getFinancing().getName())) {
                    ((TextView) view.findViewById(R.id.tv_company_info_2)).setText(String.format("%s·%s", bean.getCompany().getName(), bean.getCompany().getFinancing().getName()));
                }
            }

            // Each tag becomes visible only when its text is non-empty, so a missing field keeps
            // the layout's visibility.
            if (!TextUtils.isEmpty(bean.getExperienceYear().getName())) {
                view.findViewById(R.id.tv_company_work_date_2).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_company_work_date_2)).setText(bean.getExperienceYear().getName());
            }
            if (!TextUtils.isEmpty(bean.getEducation().getName())) {
                view.findViewById(R.id.tv_company_education_2).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_company_education_2)).setText(bean.getEducation().getName());
            }
            if (!TextUtils.isEmpty(bean.getCity().getName())) {
                view.findViewById(R.id.tv_company_location_2).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_company_location_2)).setText(bean.getCity().getName());
            }
            String[] split = bean.getWorkfare().split(",");
            switch (split.length) {
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    break;
            }
            // The row's time line reuses the user-info month, day, hour and minute, the same text
            // as the bound headers.
            if (userBean != null) {
                ((TextView) view.findViewById(R.id.tv_user_info_desc_2)).setText(String.format("%s月%s日 %s：%s 对你进行沟通", userBean.getMonth(), userBean.getDay(), userBean.getHour(), userBean.getMinute()));
            }

        }
        if (partTimeJobDetailBean != null) {
            if (!TextUtils.isEmpty(partTimeJobDetailBean.getPart().getName())) {
                ((TextView) view.findViewById(R.id.tv_user_info_company_position_2)).setText(partTimeJobDetailBean.getPart().getName());
            }
            // Part-time salary joins amount and unit with no separator, so 150 and unit U give
            // 150U. A zero amount or an empty unit gives the negotiable text.
            if (partTimeJobDetailBean.getPart().getSalary() != 0 && !TextUtils.isEmpty(partTimeJobDetailBean.getPart().getUnit())) {
                ((TextView) view.findViewById(R.id.tv_user_info_salary_2)).setText(String.format("%s%s", partTimeJobDetailBean.getPart().getSalary(), partTimeJobDetailBean.getPart().getUnit()));
            } else {
                ((TextView) view.findViewById(R.id.tv_user_info_salary_2)).setText("面议");
            }
            if (partTimeJobDetailBean.getPart() != null) {
                if (!TextUtils.isEmpty(partTimeJobDetailBean.getPart().getName())) {
                    // The contact line requires the part name, a non-null contact way and a
                    // non-empty contact way name.
                    if (partTimeJobDetailBean.getPart().getContactWay() != null && !TextUtils.isEmpty(partTimeJobDetailBean.getPart().getContactWayName())) {
                        ((TextView) view.findViewById(R.id.tv_company_info_2)).setText(String.format("联系方式 %s:%s", partTimeJobDetailBean.getPart().getContactWay(), partTimeJobDetailBean.getPart().getContactWayName()));
                    }
                }
            }
            // The number of people is gated on the part name being non-empty; category and address
            // on the value each one displays.
            if (!TextUtils.isEmpty(partTimeJobDetailBean.getPart().getPartCategoryName())) {
                view.findViewById(R.id.tv_company_work_date_2).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_company_work_date_2)).setText(partTimeJobDetailBean.getPart().getPartCategoryName());
            }
            if (!TextUtils.isEmpty(partTimeJobDetailBean.getPart().getName())) {
                view.findViewById(R.id.tv_company_education_2).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_company_education_2)).setText(String.format("%s人", partTimeJobDetailBean.getPart().getNum()));
            }
            if (!TextUtils.isEmpty(partTimeJobDetailBean.getPart().getAddress())) {
                view.findViewById(R.id.tv_company_location_2).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_company_location_2)).setText(partTimeJobDetailBean.getPart().getAddress());
            }
            String treatment = partTimeJobDetailBean.getPart().getTreatment();
            String[] split = treatment == null ? new String[0] : treatment.split(",");
            switch (split.length) {
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    break;
            }
            if (userBean != null) {
                ((TextView) view.findViewById(R.id.tv_user_info_desc_2)).setText(String.format("%s月%s日 %s：%s 对你进行沟通", userBean.getMonth(), userBean.getDay(), userBean.getHour(), userBean.getMinute()));
            }
        }

        // A company part-time salary is a range with one unit, so 100, 200 and unit U give
        // 100-200U. All three must be set, or the negotiable text shows.
        if(partTimeJobCompanyDetailBean != null){
            if (!TextUtils.isEmpty(partTimeJobCompanyDetailBean.getName())) {
                ((TextView) view.findViewById(R.id.tv_user_info_company_position_2)).setText(partTimeJobCompanyDetailBean.getName());
            }
            if (partTimeJobCompanyDetailBean.getMin() != 0 && partTimeJobCompanyDetailBean.getMax() != 0 && !TextUtils.isEmpty(partTimeJobCompanyDetailBean.getUnit())) {
                ((TextView) view.findViewById(R.id.tv_user_info_salary_2)).setText(String.format("%s-%s%s", partTimeJobCompanyDetailBean.getMin(), partTimeJobCompanyDetailBean.getMax(), partTimeJobCompanyDetailBean.getUnit()));
            } else {
                ((TextView) view.findViewById(R.id.tv_user_info_salary_2)).setText("面议");
            }
            if (partTimeJobCompanyDetailBean.getCompany() != null) {
                if (!TextUtils.isEmpty(partTimeJobCompanyDetailBean.getCompany().getName())) {
                    if (partTimeJobCompanyDetailBean.getCompany().getFinancing() != null && !TextUtils.isEmpty(partTimeJobCompanyDetailBean.getCompany().getFinancing().getName())) {
                        ((TextView) view.findViewById(R.id.tv_company_info_2)).setText(String.format("%s·%s", partTimeJobCompanyDetailBean.getCompany().getName(), partTimeJobCompanyDetailBean.getCompany().getFinancing().getName()));
                    }
                }
            }
            if (!TextUtils.isEmpty(partTimeJobCompanyDetailBean.getBalanceForm())) {
                view.findViewById(R.id.tv_company_work_date_2).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_company_work_date_2)).setText(partTimeJobCompanyDetailBean.getBalanceForm());
            }
            if (!TextUtils.isEmpty(partTimeJobCompanyDetailBean.getEducation())) {
                view.findViewById(R.id.tv_company_education_2).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_company_education_2)).setText(partTimeJobCompanyDetailBean.getEducation());
            }
            if (!TextUtils.isEmpty(partTimeJobCompanyDetailBean.getCity())) {
                view.findViewById(R.id.tv_company_location_2).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_company_location_2)).setText(partTimeJobCompanyDetailBean.getCity());
            }
            // Only this source fills the work-time tag.
            if (!TextUtils.isEmpty(partTimeJobCompanyDetailBean.getWorkTime())) {
                view.findViewById(R.id.tv_company_work_fare_3).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_company_work_fare_3)).setText(partTimeJobCompanyDetailBean.getWorkTime());
            }
            if (userBean != null) {
                ((TextView) view.findViewById(R.id.tv_user_info_desc_2)).setText(String.format("%s月%s日 %s：%s 对你进行沟通", userBean.getMonth(), userBean.getDay(), userBean.getHour(), userBean.getMinute()));
            }
        }

        return view;
    }

    /**
     * Mirrors initHeaderDate onto the activity's bound compact and expanded candidate headers,
     * writing each title and salary to both so they match. It posts itself to the UI thread, so
     * callers on any thread may use it. Each call from initPositionInfo passes exactly one
     * non-null bean.
     */
    private void initPositionDescInfo(ZhiWeiDetailBean detailBean, PartTimeJobCompanyDetailBean companyDetailBean, PartTimeJobDetailBean partTimeJobDetailBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (detailBean != null) {
                    if (!TextUtils.isEmpty(detailBean.getName())) {
                        tv_user_info_company_position_1.setText(detailBean.getName());
                        tv_user_info_company_position_2.setText(detailBean.getName());
                    }
                    // Same K formatting as the list header, written to both the compact and
                    // expanded salary views.
                    if (detailBean.getMinSalary() != 0 && detailBean.getMaxSalary() != 0) {
                        tv_user_info_salary_1.setText(String.format("%sK-%sK", detailBean.getMinSalary(), detailBean.getMaxSalary()));
                        tv_user_info_salary_2.setText(String.format("%sK-%sK", detailBean.getMinSalary(), detailBean.getMaxSalary()));
                    } else {
                        tv_user_info_salary_1.setText("面议");
                        tv_user_info_salary_2.setText("面议");
                    }
                    if (detailBean.getCompany() != null && !TextUtils.isEmpty(detailBean.getCompany().getName())) {
                        if (detailBean.getCompany().getFinancing() != null && !TextUtils.isEmpty(detailBean.getCompany().getFinancing().getName())) {
                            tv_company_info_2.setText(String.format("%s·%s", detailBean.getCompany().getName(), detailBean.getCompany().getFinancing().getName()));
                        }
                    }

                    if (!TextUtils.isEmpty(detailBean.getExperienceYear().getName())) {
                        tv_company_work_date_2.setVisibility(View.VISIBLE);
                        tv_company_work_date_2.setText(detailBean.getExperienceYear().getName());
                    }
                    if (!TextUtils.isEmpty(detailBean.getEducation().getName())) {
                        tv_company_education_2.setVisibility(View.VISIBLE);
                        tv_company_education_2.setText(detailBean.getEducation().getName());
                    }
                    if (!TextUtils.isEmpty(detailBean.getCity().getName())) {
                        tv_company_location_2.setVisibility(View.VISIBLE);
                        tv_company_location_2.setText(detailBean.getCity().getName());
                    }
                    String[] split = detailBean.getWorkfare().split(",");
                    switch (split.length) {
                        case 1:
                            break;
                        case 2:
                            break;
                        case 3:
                            break;
                    }
                }

                // The company part-time source follows the same rules as its list-header twin,
                // including the work-time tag.
                if(companyDetailBean != null){
                    if (!TextUtils.isEmpty(companyDetailBean.getName())) {
                        tv_user_info_company_position_1.setText(companyDetailBean.getName());
                        tv_user_info_company_position_2.setText(companyDetailBean.getName());
                    }
                    if (companyDetailBean.getMin() != 0 && companyDetailBean.getMax() != 0 && !TextUtils.isEmpty(companyDetailBean.getUnit())) {
                        tv_user_info_salary_1.setText(String.format("%s-%s%s", companyDetailBean.getMin(), companyDetailBean.getMax(), companyDetailBean.getUnit()));
                        tv_user_info_salary_2.setText(String.format("%s-%s%s", companyDetailBean.getMin(), companyDetailBean.getMax(), companyDetailBean.getUnit()));
                    } else {
                        tv_user_info_salary_1.setText("面议");
                        tv_user_info_salary_2.setText("面议");
                    }
                    if (companyDetailBean.getCompany() != null) {
                        if (!TextUtils.isEmpty(companyDetailBean.getCompany().getName())) {
                            if (companyDetailBean.getCompany().getFinancing() != null && !TextUtils.isEmpty(companyDetailBean.getCompany().getFinancing().getName())) {
                                tv_company_info_2.setText(String.format("%s·%s", companyDetailBean.getCompany().getName(), companyDetailBean.getCompany().getFinancing().getName()));
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(companyDetailBean.getBalanceForm())) {
                        tv_company_work_date_2.setVisibility(View.VISIBLE);
                        tv_company_work_date_2.setText(companyDetailBean.getBalanceForm());
                    }
                    if (!TextUtils.isEmpty(companyDetailBean.getEducation())) {
                        tv_company_education_2.setVisibility(View.VISIBLE);
                        tv_company_education_2.setText(companyDetailBean.getEducation());
                    }
                    if (!TextUtils.isEmpty(companyDetailBean.getCity())) {
                        tv_company_location_2.setVisibility(View.VISIBLE);
                        tv_company_location_2.setText(companyDetailBean.getCity());
                    }
                    if (!TextUtils.isEmpty(companyDetailBean.getWorkTime())) {
                        tv_company_work_fare_3.setVisibility(View.VISIBLE);
                        tv_company_work_fare_3.setText(companyDetailBean.getWorkTime());
                    }
                }
                if(partTimeJobDetailBean != null){
                    if (partTimeJobDetailBean.getPart() != null && !TextUtils.isEmpty(partTimeJobDetailBean.getPart().getName())) {
                        tv_user_info_company_position_1.setText(partTimeJobDetailBean.getPart().getName());
                        tv_user_info_company_position_2.setText(partTimeJobDetailBean.getPart().getName());
                    }
                    // A part with zero salary or no unit shows the negotiable text in both
                    // headers.
                    if (partTimeJobDetailBean.getPart() != null) {
                        if (partTimeJobDetailBean.getPart().getSalary() != 0 && !TextUtils.isEmpty(partTimeJobDetailBean.getPart().getUnit())) {
                            tv_user_info_salary_1.setText(String.format("%s%s", partTimeJobDetailBean.getPart().getSalary(), partTimeJobDetailBean.getPart().getUnit()));
                            tv_user_info_salary_2.setText(String.format("%s%s", partTimeJobDetailBean.getPart().getSalary(), partTimeJobDetailBean.getPart().getUnit()));
                        } else {
                            tv_user_info_salary_1.setText("面议");
                            tv_user_info_salary_2.setText("面议");
                        }
                    }
                    // Unlike the list header, this contact line is written whenever the part
                    // exists, without checking the contact fields.
                    if (partTimeJobDetailBean.getPart() != null) {
                        tv_company_info_2.setText(String.format("联系方式 %s:%s", partTimeJobDetailBean.getPart().getContactWay(), partTimeJobDetailBean.getPart().getContactWayName()));
                    }
                    if (partTimeJobDetailBean.getPart() != null && !TextUtils.isEmpty(partTimeJobDetailBean.getPart().getPartCategoryName())) {
                        tv_company_work_date_2.setVisibility(View.VISIBLE);
                        tv_company_work_date_2.setText(partTimeJobDetailBean.getPart().getPartCategoryName());
                    }
                    // The head count shows whenever the part exists; for example, 5 gives 5人.
                    if (partTimeJobDetailBean.getPart() != null) {
                        tv_company_education_2.setVisibility(View.VISIBLE);
                        tv_company_education_2.setText(String.format("%s人", partTimeJobDetailBean.getPart().getNum()));
                    }
                    if (partTimeJobDetailBean.getPart() != null && !TextUtils.isEmpty(partTimeJobDetailBean.getPart().getAddress())) {
                        tv_company_location_2.setVisibility(View.VISIBLE);
                        tv_company_location_2.setText(partTimeJobDetailBean.getPart().getAddress());
                    }
                    if (partTimeJobDetailBean.getPart() != null) {
                        TextUtils.isEmpty(partTimeJobDetailBean.getPart().getContent());
                    }
                    if (partTimeJobDetailBean.getPart() != null && !TextUtils.isEmpty(partTimeJobDetailBean.getPart().getTreatment())) {
                        String[] split = partTimeJobDetailBean.getPart().getTreatment().split(",");
                        switch (split.length) {
                            case 1:
                                break;
                            case 2:
                                break;
                            case 3:
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Recruiter-side counterpart of initHRHeaderInfo. It writes the same time line into headers 3
     * and 4, then fetches the resume of the bean's userId.
     */
    private void initJobSeekersHeaderInfo(IMUserInfoBean bean, String type) {
        tv_user_info_desc_3.setText(String.format("%s月%s日 %s：%s 对你进行沟通", bean.getMonth(), bean.getDay(), bean.getHour(), bean.getMinute()));
        tv_user_info_desc_4.setText(String.format("%s月%s日 %s：%s 对你进行沟通", bean.getMonth(), bean.getDay(), bean.getHour(), bean.getMinute()));
        initJobSeekersInfoData(bean.getUserId(), bean, type);
    }

    /**
     * Posts mid and rid to member/resume/detail. On success it records the communication id and
     * state from the resume, hides the bottom bar for state 2 and starts the position lookup with
     * positionId. It then fills the bound resume header. Errors are ignored.
     */
    private void initJobSeekersInfoData(String userId, IMUserInfoBean userBean, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("rid", userId);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/resume/detail", map, new SpotsCallBack<RenCaiDetailBean>(mContext) {
            @Override
            public void onSuccess(Response response, RenCaiDetailBean resultBean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (resultBean != null) {
                            mRenCaiDetailBean = resultBean;
                            ll_user_info_header_3.setVisibility(View.VISIBLE);
                            // These values feed initJobSeekersHeader, which is reached through the
                            // position lookup started just below, so they are set before it runs.
                            communicationId = resultBean.getCommunicationId();
                            communicationState = resultBean.getCommunicationState();
                            if (communicationState.equals("2")) {
                                bottomView.setVisibility(View.GONE);
                            }
                            initJobSeekersDescInfo(positionId, resultBean, userBean, type);
                            // Loads the candidate's avatar, showing imageerror during loading and
                            // on failure.
                            Glide.with(mContext).applyDefaultRequestOptions(
                                    new RequestOptions()
                                            .placeholder(R.mipmap.imageerror)
                                            .error(R.mipmap.imageerror)
                            )
                                    .load(resultBean.getAvatar())
                                    .into(iv_header_4_avatar);
                            tv_header_4_position_name.setText(resultBean.getName());
                            tv_header_4_desc.setText(String.format("%s", resultBean.getCompanyName()));
                            // Resume salary fields are strings. Both must be non-empty and not the
                            // literal 0; 10 and 20 give 10K-20K, while 0 and 20 give the
                            // negotiable text.
                            if (!TextUtils.isEmpty(resultBean.getMinSalary()) &&
                                    !TextUtils.isEmpty(resultBean.getMaxSalary())
                                    &&
                                    !TextUtils.equals("0", resultBean.getMinSalary())
                                    &&
                                    !TextUtils.equals("0", resultBean.getMaxSalary())) {
                                tv_header_4_salary.setText(String.format("%sK-%sK", resultBean.getMinSalary(), resultBean.getMaxSalary()));
                            } else {
                                tv_header_4_salary.setText("面议");
                            }

                            // The years and age tags append a unit, so 3 becomes 3年 and 25 becomes
                            // 25岁.
                            if (!TextUtils.isEmpty(resultBean.getWorkYears())) {
                                tv_header_4_work_date.setVisibility(View.VISIBLE);
                                tv_header_4_work_date.setText(String.format("%s年", resultBean.getWorkYears()));
                            }
                            if (resultBean.getEducation() != null && !TextUtils.isEmpty(resultBean.getEducation().getName())) {
                                tv_header_4_education.setVisibility(View.VISIBLE);
                                tv_header_4_education.setText(String.format("%s", resultBean.getEducation().getName()));
                            }
                            if (!TextUtils.isEmpty(resultBean.getAge())) {
                                tv_header_4_age.setVisibility(View.VISIBLE);
                                tv_header_4_age.setText(String.format("%s岁", resultBean.getAge()));
                            }

                            // Only the first superiority entry is shown, and only when the list
                            // exists and that entry's text is non-empty.
                            if ((resultBean.getSuperiority() != null && resultBean.getSuperiority().size() > 0)
                                    && !TextUtils.isEmpty(resultBean.getSuperiority().get(0).getSuperiority())) {
                                tv_header_4_persion_desc.setText(resultBean.getSuperiority().get(0).getSuperiority());
                            }

                            // Rows are filled by list size. Two or more work entries show rows 1
                            // and 2 with entries 0 and 1, one entry shows row 1 only, and row 3
                            // shows the first education entry. Each text is set only when
                            // non-empty, and dates only when both exist, so begin B and end E give
                            // B-E.
                            if (resultBean.getExperienceWorkList().size() >= 2) {
                                ll_header_4_work_company_2.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(resultBean.getExperienceWorkList().get(1).getCompanyName()))
                                    tv_header_4_work_company_name_2.setText(resultBean.getExperienceWorkList().get(1).getCompanyName());

                                if (!TextUtils.isEmpty(resultBean.getExperienceWorkList().get(1).getPositionName()))
                                    tv_header_4_work_company_desc_2.setText("·" + resultBean.getExperienceWorkList().get(1).getPositionName());

                                if (!TextUtils.isEmpty(resultBean.getExperienceWorkList().get(1).getBeginDate()) && !TextUtils.isEmpty(resultBean.getExperienceWorkList().get(1).getEndDate())) {
                                    tv_header_4_work_company_date_2.setText(String.format("%s-%s", resultBean.getExperienceWorkList().get(1).getBeginDate(), resultBean.getExperienceWorkList().get(1).getEndDate()));
                                }
                            }
                            if (resultBean.getExperienceWorkList().size() >= 1) {
                                ll_header_4_work_company_1.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(resultBean.getExperienceWorkList().get(0).getCompanyName()))
                                    tv_header_4_work_company_name_1.setText(resultBean.getExperienceWorkList().get(0).getCompanyName());

                                if (!TextUtils.isEmpty(resultBean.getExperienceWorkList().get(0).getPositionName()))
                                    tv_header_4_work_company_desc_1.setText("·" + resultBean.getExperienceWorkList().get(0).getPositionName());

                                if (!TextUtils.isEmpty(resultBean.getExperienceWorkList().get(0).getBeginDate()) && !TextUtils.isEmpty(resultBean.getExperienceWorkList().get(0).getEndDate())) {
                                    tv_header_4_work_company_date_1.setText(String.format("%s-%s", resultBean.getExperienceWorkList().get(0).getBeginDate(), resultBean.getExperienceWorkList().get(0).getEndDate()));
                                }
                            }
                            if (resultBean.getExperienceEducationList().size() >= 1) {
                                ll_header_4_work_company_3.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(resultBean.getExperienceEducationList().get(0).getSchool()))
                                    tv_header_4_work_company_name_3.setText(resultBean.getExperienceEducationList().get(0).getSchool());

                                if (!TextUtils.isEmpty(resultBean.getExperienceEducationList().get(0).getMajor()))
                                    tv_header_4_work_company_desc_3.setText("·" + resultBean.getExperienceEducationList().get(0).getMajor());

                                if (!TextUtils.isEmpty(resultBean.getExperienceEducationList().get(0).getBeginDate()) && !TextUtils.isEmpty(resultBean.getExperienceEducationList().get(0).getEndDate())) {
                                    tv_header_4_work_company_date_3.setText(String.format("%s-%s", resultBean.getExperienceEducationList().get(0).getBeginDate(), resultBean.getExperienceEducationList().get(0).getEndDate()));
                                }
                            }

                        }
                    }
                });
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * @param id
     * @param detailBean
     * @param userBean
     * @param type       type = 1:校园职位
     *                   type = 2:招聘职位
     *                   type = 3:兼职
     */
    private void initJobSeekersDescInfo(String id, RenCaiDetailBean detailBean, IMUserInfoBean userBean, String type) {
        // Loads the job the recruiter posted so the compact recruiter header and the resume row
        // can show it. Type 3 fetches the part-time job by id; the final branch fetches the
        // full-time position by pid. Each success fills header 3 and passes its bean to
        // initJobSeekersHeader.
        if (TextUtils.equals("2", type)) {
        } else if (TextUtils.equals("3", type)) {
            Map<String, String> map = new HashMap<>();
            map.put("mid", SPTool.getSessionValue("uid"));
            map.put("id", id);
            // The response is requested as a raw string and parsed with Gson on the UI thread.
            OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/member/part/get", map, new BaseCallback<String>() {
                @Override
                public void onSuccess(Response response, String resultBean) {
                    if (resultBean != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PartTimeJobDetailBean partTimeJobDetailBean = new Gson().fromJson(resultBean, PartTimeJobDetailBean.class);
                                tv_user_info_company_position_3.setText(partTimeJobDetailBean.getPart().getName());
                                // The part-time salary shows as amount followed by unit, or the
                                // negotiable text when either is missing.
                                if (partTimeJobDetailBean.getPart().getSalary() != 0 && !TextUtils.isEmpty(partTimeJobDetailBean.getPart().getUnit())) {
                                    tv_user_info_salary_3.setText(String.format("%s%s", partTimeJobDetailBean.getPart().getSalary(), partTimeJobDetailBean.getPart().getUnit()));
                                } else {
                                    tv_user_info_salary_3.setText("面议");
                                }
                                tv_header_4_work_company_position.setText(partTimeJobDetailBean.getPart().getName());
                                // The resume bean, time-line bean and part-time bean go to the
                                // one-time header build; no position bean is passed.
                                initJobSeekersHeader(type, detailBean, userBean, null, partTimeJobDetailBean);
                            }
                        });
                    }
                }

                @Override
                public void onError(Response response, int code, Exception e) {
                    Log.e(TAG, "initData->onError:" + new Gson().toJson(e));
                }

                @Override
                public void onFailure(Request request, Exception e) {

                }

                @Override
                public void onResponse(Response response) {

                }
            });
        } else {
            // Posts mid and pid to member/position/detail, the same endpoint the candidate side
            // uses.
            Map<String, String> map = new HashMap<>();
            map.put("mid", SPTool.getSessionValue("uid"));
            map.put("pid", id);
            OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/position/detail", map, new BaseCallback<ZhiWeiDetailBean>() {
                @Override
                public void onSuccess(Response response, ZhiWeiDetailBean resultBean) {
                    if (resultBean != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mZhiWeiDetailBean = resultBean;
                                String isSayHello = SpUtil.getString(mContext, "isSayHello");

                                if (!isHRType) {
                                  communicationId = resultBean.getCommunicationId();
                                  communicationState = resultBean.getCommunicationState();
                                    listHeaderView = LayoutInflater.from(mContext).inflate(R.layout.view_message_header1, null, false);
                                    TextView id_agree = listHeaderView.findViewById(R.id.id_agree);
                                    TextView id_disAgree = listHeaderView.findViewById(R.id.id_disAgree);
                                    TextView message = listHeaderView.findViewById(R.id.message);
                                    ImageView iv_hr_avatar = listHeaderView.findViewById(R.id.iv_hr_avatar);
                                    TextView tv_hr_content = listHeaderView.findViewById(R.id.tv_hr_content);
                                    RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(7));
                                    Glide.with(mContext)
                                            .applyDefaultRequestOptions(
                                                    new RequestOptions()
                                                            .placeholder(R.mipmap.imageerror)
                                                            .error(R.mipmap.imageerror)
                                            )
                                            .load(resultBean.getHRLogo()).apply(requestOptions)
                                            .into(iv_hr_avatar);
                                    tv_hr_content.setText(resultBean.getHRName() + "·" +
                                            resultBean.getHRPosition()
                                    );
                                    if (communicationState.equals("0") || communicationState.isEmpty()) {//对方没有沟通，默认值
                                        if (isSayHello.equals("1")) {
                                            id_disAgree.setVisibility(View.VISIBLE);
                                            id_agree.setVisibility(View.VISIBLE);
                                            message.setVisibility(View.GONE);
                                        } else if (isSayHello.equals("2")) {
                                            id_disAgree.setVisibility(View.GONE);
                                            id_agree.setVisibility(View.GONE);
                                            message.setVisibility(View.VISIBLE);
                                        } else {
                                            id_disAgree.setVisibility(View.GONE);
                                            id_agree.setVisibility(View.GONE);
                                            message.setVisibility(View.VISIBLE);
                                        }
                                    } else if (communicationState.equals("1")) {//标记为不合适
                                        id_disAgree.setVisibility(View.GONE);
                                        id_agree.setVisibility(View.GONE);
                                        message.setVisibility(View.VISIBLE);
                                        message.setText("暂不合适");
                                    } else if (communicationState.equals("2")) {//接受
                                        id_disAgree.setVisibility(View.GONE);
                                        id_agree.setVisibility(View.GONE);
                                        message.setVisibility(View.GONE);
                                    }
                                }
                                // Header 3 shows the position name and salary in K, so 12 and 18
                                // give 12K-18K.
                                tv_user_info_company_position_3.setText(resultBean.getName());
                                if (resultBean.getMinSalary() != 0 && resultBean.getMaxSalary() != 0) {
                                    tv_user_info_salary_3.setText(String.format("%sK-%sK", resultBean.getMinSalary(), resultBean.getMaxSalary()));
                                } else {
                                    tv_user_info_salary_3.setText("面议");

                                }
                                tv_header_4_work_company_position.setText(resultBean.getName());
                                // Passes the position bean and no part-time bean, so the row's job
                                // line comes from the full-time position.
                                initJobSeekersHeader(type, detailBean, userBean, resultBean, null);

                            }
                        });

                    }
                }

                @Override
                public void onError(Response response, int code, Exception e) {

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

    /**
     * Builds the recruiter-side list header once from view_message_header2, sharing the
     * isAddHeaderView flag with the candidate side. Accept and reject work as on the candidate
     * side, but reject updates the views before posting. Only state 0 counts as no communication
     * here, so an empty state matches no branch and keeps the layout's visibility. Tapping the
     * header opens UserDetailActivity for mTargetId when this user is the recruiter.
     */
    private void initJobSeekersHeader(String type, RenCaiDetailBean bean, IMUserInfoBean userBean, ZhiWeiDetailBean zhiWeiDetailBean, PartTimeJobDetailBean partTimeJobDetailBean) {
        if (!isAddHeaderView) {
            isAddHeaderView = true;
            listHeaderView = LayoutInflater.from(mContext).inflate(R.layout.view_message_header2, null, false);
            TextView id_agree = listHeaderView.findViewById(R.id.id_agree);
            TextView message = listHeaderView.findViewById(R.id.message);//已标记为不合适
            TextView id_disAgree = listHeaderView.findViewById(R.id.id_disAgree);
            String isSayHello = SpUtil.getString(mContext, "isSayHello");
            // Accept posts state 2, clears all three views and hides the bottom bar.
            id_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dealWithApplyWithState("2", communicationId);
                    id_disAgree.setVisibility(View.GONE);
                    id_agree.setVisibility(View.GONE);
                    message.setVisibility(View.GONE);
                    bottomView.setVisibility(View.GONE);
                }
            });
            id_disAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    id_disAgree.setVisibility(View.GONE);
                    id_agree.setVisibility(View.GONE);
                    message.setVisibility(View.VISIBLE);
                    message.setText("暂不合适");
                    dealWithApplyWithState("1", communicationId);
                }
            });

            // State 1 shows the rejected text and state 2 hides everything, as on the candidate
            // side.
            if (communicationState.equals("0")) {
                if (isSayHello.equals("1")) {
                    id_disAgree.setVisibility(View.VISIBLE);
                    id_agree.setVisibility(View.VISIBLE);
                    message.setVisibility(View.GONE);
                } else if (isSayHello.equals("2")) {
                    id_disAgree.setVisibility(View.GONE);
                    id_agree.setVisibility(View.GONE);
                    message.setVisibility(View.VISIBLE);
                } else {
                    id_disAgree.setVisibility(View.GONE);
                    id_agree.setVisibility(View.GONE);
                    message.setVisibility(View.VISIBLE);
                }

            } else if (communicationState.equals("1")) {
                id_disAgree.setVisibility(View.GONE);
                id_agree.setVisibility(View.GONE);
                message.setVisibility(View.VISIBLE);
                message.setText("暂不合适");
            } else if (communicationState.equals("2")) {
                id_disAgree.setVisibility(View.GONE);
                id_agree.setVisibility(View.GONE);
                message.setVisibility(View.GONE);
            }
            // All three types open the same UserDetailActivity with the peer id, and only for the
            // recruiter.
            listHeaderView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.equals("1", type)) {
                        if (isHRType) {
                            Intent intent = new Intent(mContext, UserDetailActivity.class);
                            intent.putExtra("userId", mTargetId);
                            startActivity(intent);
                        }
                    } else if (TextUtils.equals("2", type)) {
                        if (isHRType) {
                            Intent intent = new Intent(mContext, UserDetailActivity.class);
                            intent.putExtra("userId", mTargetId);
                            startActivity(intent);
                        }
                    } else if (TextUtils.equals("3", type)) {
                        if (isHRType) {
                            Intent intent = new Intent(mContext, UserDetailActivity.class);
                            intent.putExtra("userId", mTargetId);
                            startActivity(intent);
                        }
                    }
                }
            });
            // The row is filled by initJobSeekersHeaderDate before it is added, and the same view
            // is returned.
            autoRefreshListView.addHeaderView(initJobSeekersHeaderDate(listHeaderView, bean, userBean, zhiWeiDetailBean, partTimeJobDetailBean));
        }
    }

    /**
     * Fills the row's resume fields by the same rules as the bound resume header, then the time
     * line, then the job. The job line is the position name with salary in K, or the part-time
     * name with amount and unit. Nothing is filled when the resume bean is null, and the view is
     * returned either way.
     */
    private View initJobSeekersHeaderDate(View view, RenCaiDetailBean bean, IMUserInfoBean userBean, ZhiWeiDetailBean zhiWeiDetailBean, PartTimeJobDetailBean partTimeJobDetailBean) {
        if (bean != null) {
            Glide.with(mContext).applyDefaultRequestOptions(
                    new RequestOptions()
                            .placeholder(R.mipmap.imageerror)
                            .error(R.mipmap.imageerror)
            )
                    .load(bean.getAvatar())
                    .into(((ImageView) view.findViewById(R.id.iv_header_4_avatar)));
            ((TextView) view.findViewById(R.id.tv_header_4_position_name)).setText(bean.getName());
            ((TextView) view.findViewById(R.id.tv_header_4_desc)).setText(String.format("%s", bean.getCompanyName()));
            // String salaries must be non-empty and not 0 at both ends; otherwise the negotiable
            // text shows.
            if (!TextUtils.isEmpty(bean.getMinSalary()) &&
                    !TextUtils.isEmpty(bean.getMaxSalary())
                    &&
                    !TextUtils.equals("0", bean.getMinSalary())
                    &&
                    !TextUtils.equals("0", bean.getMaxSalary())) {
                ((TextView) view.findViewById(R.id.tv_header_4_salary)).setText(String.format("%sK-%sK", bean.getMinSalary(), bean.getMaxSalary()));
            } else {
                ((TextView) view.findViewById(R.id.tv_header_4_salary)).setText("面议");
            }


            if (!TextUtils.isEmpty(bean.getWorkYears())) {
                ((TextView) view.findViewById(R.id.tv_header_4_work_date)).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_header_4_work_date)).setText(String.format("%s年", bean.getWorkYears()));
            }
            if (bean.getEducation() != null && !TextUtils.isEmpty(bean.getEducation().getName())) {
                ((TextView) view.findViewById(R.id.tv_header_4_education)).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_header_4_education)).setText(String.format("%s", bean.getEducation().getName()));
            }
            if (!TextUtils.isEmpty(bean.getAge())) {
                ((TextView) view.findViewById(R.id.tv_header_4_age)).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_header_4_age)).setText(String.format("%s岁", bean.getAge()));
            }

            if ((bean.getSuperiority() != null && bean.getSuperiority().size() > 0)
                    && !TextUtils.isEmpty(bean.getSuperiority().get(0).getSuperiority())) {
                ((TextView) view.findViewById(R.id.tv_header_4_persion_desc)).setText(bean.getSuperiority().get(0).getSuperiority());
            }

            // Work rows follow list size, with entry 1 in row 2 and entry 0 in row 1; the first
            // education entry goes in row 3.
            if (bean.getExperienceWorkList().size() >= 2) {
                view.findViewById(R.id.ll_header_4_work_company_2).setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getExperienceWorkList().get(1).getCompanyName()))
                    ((TextView) view.findViewById(R.id.tv_header_4_work_company_name_2)).setText(bean.getExperienceWorkList().get(1).getCompanyName());
                if (!TextUtils.isEmpty(bean.getExperienceWorkList().get(1).getPositionName()))
                    ((TextView) view.findViewById(R.id.tv_header_4_work_company_desc_2)).setText("·" + bean.getExperienceWorkList().get(1).getPositionName());
                if (!TextUtils.isEmpty(bean.getExperienceWorkList().get(1).getBeginDate()) && !TextUtils.isEmpty(bean.getExperienceWorkList().get(1).getEndDate())) {
                    ((TextView) view.findViewById(R.id.tv_header_4_work_company_date_2)).setText(String.format("%s-%s", bean.getExperienceWorkList().get(1).getBeginDate(), bean.getExperienceWorkList().get(1).getEndDate()));
                }
            }
            if (bean.getExperienceWorkList().size() >= 1) {
                view.findViewById(R.id.ll_header_4_work_company_1).setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getExperienceWorkList().get(0).getCompanyName()))
                    ((TextView) view.findViewById(R.id.tv_header_4_work_company_name_1)).setText(bean.getExperienceWorkList().get(0).getCompanyName());
                if (!TextUtils.isEmpty(bean.getExperienceWorkList().get(0).getPositionName()))
                    ((TextView) view.findViewById(R.id.tv_header_4_work_company_desc_1)).setText("·" + bean.getExperienceWorkList().get(0).getPositionName());
                if (!TextUtils.isEmpty(bean.getExperienceWorkList().get(0).getBeginDate()) && !TextUtils.isEmpty(bean.getExperienceWorkList().get(0).getEndDate())) {
                    ((TextView) view.findViewById(R.id.tv_header_4_work_company_date_1)).setText(String.format("%s-%s", bean.getExperienceWorkList().get(0).getBeginDate(), bean.getExperienceWorkList().get(0).getEndDate()));
                }

            }
            if (bean.getExperienceEducationList().size() >= 1) {
                view.findViewById(R.id.ll_header_4_work_company_3).setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getExperienceEducationList().get(0).getSchool()))
                    ((TextView) view.findViewById(R.id.tv_header_4_work_company_name_3)).setText(bean.getExperienceEducationList().get(0).getSchool());
                if (!TextUtils.isEmpty(bean.getExperienceEducationList().get(0).getMajor()))
                    ((TextView) view.findViewById(R.id.tv_header_4_work_company_desc_3)).setText("·" + bean.getExperienceEducationList().get(0).getMajor());
                if (!TextUtils.isEmpty(bean.getExperienceEducationList().get(0).getBeginDate()) && !TextUtils.isEmpty(bean.getExperienceEducationList().get(0).getEndDate())) {
                    ((TextView) view.findViewById(R.id.tv_header_4_work_company_date_3)).setText(String.format("%s-%s", bean.getExperienceEducationList().get(0).getBeginDate(), bean.getExperienceEducationList().get(0).getEndDate()));
                }
            }

            // The time line uses the user-info fields, like the bound header 4.
            if (userBean != null) {

                ((TextView) view.findViewById(R.id.tv_user_info_desc_4)).setText(String.format("%s月%s日 %s：%s 对你进行沟通", userBean.getMonth(), userBean.getDay(), userBean.getHour(), userBean.getMinute()));
            }


            // The position salary goes to a separate salary view from the candidate's expected
            // salary above.
            if (zhiWeiDetailBean != null) {

                ((TextView) view.findViewById(R.id.tv_header_4_work_company_position)).setText(zhiWeiDetailBean.getName());
                if (zhiWeiDetailBean.getMinSalary() != 0 && zhiWeiDetailBean.getMaxSalary() != 0) {
                    ((TextView) view.findViewById(R.id.tv_header_4_salary_salary)).setText(String.format("%sK-%sK", zhiWeiDetailBean.getMinSalary(), zhiWeiDetailBean.getMaxSalary()));
                } else {
                    ((TextView) view.findViewById(R.id.tv_header_4_salary_salary)).setText("面议");
                }
            }
            // Part-time salary is amount plus unit, or the negotiable text when either is missing.
            if (partTimeJobDetailBean != null) {
                ((TextView) view.findViewById(R.id.tv_header_4_work_company_position)).setText(partTimeJobDetailBean.getPart().getName());
                if (partTimeJobDetailBean.getPart().getSalary() != 0 && !TextUtils.isEmpty(partTimeJobDetailBean.getPart().getUnit())) {
                    ((TextView) view.findViewById(R.id.tv_header_4_salary_salary)).setText(String.format("%s%s", partTimeJobDetailBean.getPart().getSalary(), partTimeJobDetailBean.getPart().getUnit()));
                } else {
                    ((TextView) view.findViewById(R.id.tv_header_4_salary_salary)).setText("面议");
                }
            }
        }

        return view;
    }


    /**
     * 公司和职位的详情
     *
     * @param pid
     */
    private void initPositionInfo(String pid, IMUserInfoBean userBean, String type) {
        // Picks the endpoint by type. Type 2 posts pid to member/part/get and parses a company
        // part-time bean. Type 3 posts id to member/member/part/get and parses a part-time job
        // bean. Anything else posts pid to member/position/detail. Each success stores the bean,
        // shows header 1, fills the bound headers and builds the list header; the outer
        // runOnUiThread only starts the request.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.equals("2", type)) {
                    Map<String, String> map = new HashMap<>();
                    map.put("mid", SPTool.getSessionValue("uid"));
                    map.put("pid", pid);
                    OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/part/get", map, new BaseCallback<String>() {
                        @Override
                        public void onSuccess(Response response, final String resultBean) {
                            // Logs the raw response string serialized again as JSON.
                            Log.d(TAG, "loadCompanyDetailData -> onSuccess :" + new Gson().toJson(resultBean));
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The string body is parsed here because the callback is typed
                                    // to String rather than the bean.
                                    PartTimeJobCompanyDetailBean partTimeJobCompanyDetailBean =new Gson().fromJson(resultBean, PartTimeJobCompanyDetailBean.class);
                                    mPartTimeJobCompanyDetailBean = partTimeJobCompanyDetailBean;
                                    ll_user_info_header_1.setVisibility(View.VISIBLE);
                                    initPositionDescInfo(null, partTimeJobCompanyDetailBean, null);
                                    // Passes only the company bean, so the header's tap for type 2
                                    // reads its id.
                                    addHeaderToListView(type, null, userBean, null,partTimeJobCompanyDetailBean);
                                }
                            });
                        }

                        @Override
                        public void onFailure(Request request, Exception e) {

                        }

                        @Override
                        public void onError(Response response, int code, Exception e) {
                            Log.d(TAG, "loadCompanyDetailData -> onError :" + new Gson().toJson(e));
                        }

                        @Override
                        public void onResponse(Response response) {

                        }
                    });
                } else if (TextUtils.equals("3", type)) {
                    Map<String, String> map = new HashMap<>();
                    map.put("mid", SPTool.getSessionValue("uid"));
                    map.put("id", pid);
                    OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/member/part/get", map, new BaseCallback<String>() {
                        @Override
                        public void onSuccess(Response response, final String resultBean) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.d(TAG, "initData->onSuccess:" + new Gson().toJson(resultBean));
                                    // Parsed on the UI thread; the bean's part supplies every
                                    // field shown afterwards.
                                    PartTimeJobDetailBean partTimeJobDetailBean = new Gson().fromJson(resultBean, PartTimeJobDetailBean.class);
                                    mPartTimeJobDetailBean = partTimeJobDetailBean;
                                    ll_user_info_header_1.setVisibility(View.VISIBLE);
                                    initPositionDescInfo(null, null, partTimeJobDetailBean);
                                    // Passes only the part-time job bean, which the type 3 header
                                    // tap reads.
                                    addHeaderToListView(type, null, userBean, partTimeJobDetailBean,null);
                                }
                            });
                        }

                        @Override
                        public void onFailure(Request request, Exception e) {

                        }

                        @Override
                        public void onError(Response response, int code, Exception e) {
                            Log.e(TAG, "initData->onError:" + new Gson().toJson(e));
                        }

                        @Override
                        public void onResponse(Response response) {

                        }
                    });
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("mid", SPTool.getSessionValue("uid"));
                    map.put("pid", pid);
                    OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/position/detail", map, new BaseCallback<ZhiWeiDetailBean>() {
                        @Override
                        public void onSuccess(Response response, ZhiWeiDetailBean resultBean) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mZhiWeiDetailBean = resultBean;
                                    // Set before addHeaderToListView so the new row reflects this
                                    // state. State 2 also hides the bottom bar.
                                    communicationId = resultBean.getCommunicationId();
                                    communicationState = resultBean.getCommunicationState();
                                    if (communicationState.equals("2")) {
                                        bottomView.setVisibility(View.GONE);
                                    }
                                    ll_user_info_header_1.setVisibility(View.VISIBLE);
                                    // The bound headers are filled first, then the list row from
                                    // the same bean.
                                    initPositionDescInfo(resultBean, null, null);
                                    addHeaderToListView(type, resultBean, userBean, null,null);
                                }
                            });
                        }

                        @Override
                        public void onFailure(Request request, Exception e) {

                        }

                        @Override
                        public void onError(Response response, int code, Exception e) {

                        }

                        @Override
                        public void onResponse(Response response) {

                        }
                    });
                }
            }
        });

    }

    /**
     * Sends the sendMSG extra as a TextMessage in a PRIVATE conversation regardless of the type
     * the URI named. It passes no push content or data and ignores the send result. An absent or
     * empty extra sends nothing.
     */
    private void initSendMessage(String targetId) {
        final String sendMSG = getIntent().getStringExtra("sendMSG");
        if (sendMSG != null && !TextUtils.isEmpty(sendMSG)) {
            Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, TextMessage.obtain(sendMSG));
            RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {

                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                }
            });
        }
    }

    /**
     * Handles only the invitation screen's result with code 200. The four extras go straight to
     * the invitation request.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_RESULT && resultCode == 200) {
            String userId = data.getStringExtra("userId");
            String positionId = data.getStringExtra("positionId");
            String mobile = data.getStringExtra("mobile");
            String interviewDate = data.getStringExtra("interviewDate");
            postInterviewInvitation(userId, positionId, mobile, interviewDate);
        }
    }

    /**
     * Posts the invitation with rid made by removing the first hr anywhere in userId, so hr42
     * becomes 42 and ahr1 becomes a1, along with pid, mobile and interviewDate. On success it
     * builds an InterviewInvitationMessage from the signed-in uid, the unmodified userId, the
     * returned interview id and STATUS_NONE. The message is sent to mTargetId with its Gson JSON
     * as both push content and push data. Failures of either step are ignored.
     */
    private void postInterviewInvitation(String userId, String positionId, String mobile, String interviewDate) {
        Map<String, String> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("rid", userId.replaceFirst("hr", ""));
        map.put("pid", positionId);
        map.put("mobile", mobile);
        map.put("interviewDate", interviewDate);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/recruiter/interview/invite", map, new SpotsCallBack<InterviewInvitationBean>(mContext) {
            @Override
            public void onSuccess(Response response, InterviewInvitationBean bean) {
                Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                String sendUserId = SPTool.getSessionValue("uid");
                String receiveUserId = userId;
                // The receiver keeps the hr-prefixed id; only the server's rid was stripped.
                InterviewInvitationMessage messageContent = new InterviewInvitationMessage(sendUserId, receiveUserId, bean.getInterviewId(), InterviewInvitationMessage.MESSAGESTATUS.STATUS_NONE.getStatus());

                String json = new Gson().toJson(messageContent);
                // The message goes to mTargetId, not to the userId the result carried.
                Message message = Message.obtain(mTargetId, conversationType, messageContent);
                RongIM.getInstance().sendMessage(message, json, json, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {

                    }

                    @Override
                    public void onSuccess(Message message) {

                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                    }
                });
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }


    /**
     * 发送简历
     */
    private void sendResumeMessage(String userId) {
        // Opens InterviewInvitationActivity for a result instead of sending anything here. The
        // chosen details come back to onActivityResult under CODE_RESULT.
        Intent intent = new Intent(mContext, InterviewInvitationActivity.class);
        intent.putExtra("userId", userId);
        // The position id is read from the loaded position detail, or from positionId when no
        // position detail was loaded.
        intent.putExtra("pId", mZhiWeiDetailBean != null ? mZhiWeiDetailBean.getId() : positionId);
        startActivityForResult(intent, CODE_RESULT);

    }

    /**
     * 发送交换手机号消息
     *
     * @param targetId
     */
    private void exchangeMobileMessage(String targetId) {
        // Posts mid and the peer id with its first hr removed to member/exchange/mobile/insert. On
        // success it wraps the returned ecid and the signed-in uid in an ExchangeMobileMessage,
        // with the other fields empty and the last one 0. The message goes to the unmodified
        // targetId with its JSON as push content and push data. A null bean or any failure sends
        // nothing.
        Map<String, String> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("userId", targetId.replaceFirst("hr", ""));
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/exchange/mobile/insert", map, new BaseCallback<IMExchangeUserPhoneBean>() {

            @Override
            public void onSuccess(Response response, IMExchangeUserPhoneBean resultBean) {
                if (resultBean != null) {
                    Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                    ExchangeMobileMessage exchangeMobileMessage = new ExchangeMobileMessage("", "",
                            "", "", resultBean.getEcid(), SPTool.getSessionValue("uid"),
                            "", "0");
                    Message message = Message.obtain(targetId, conversationType, exchangeMobileMessage);
                    RongIM.getInstance().sendMessage(message, new Gson().toJson(exchangeMobileMessage), new Gson().toJson(exchangeMobileMessage), new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(Message message) {

                        }

                        @Override
                        public void onSuccess(Message message) {

                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                        }
                    });
                }
            }

            @Override
            public void onFailure(Request request, Exception e) {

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
     * Callback pair that the scroll handler uses to toggle the compact pinned header; onCreate
     * holds its only implementation.
     */
    private interface OnRongListViewScrollListener {
        void showListViewHeaderView();

        void hideListViewHeaderView();
    }

    /**
     * Posts an empty form body with the communication id and new state in the query string,
     * unencoded. Reject buttons pass state 1 and accept buttons pass state 2. The response is
     * ignored, and the callers have already updated the views.
     */
    public void dealWithApplyWithState(String state, String communicationId) {
        HashMap<String, String> params = new HashMap<>();
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "api/servicemain/jobfunction/interview/acceptCommunication?id=" + communicationId + "&state=" + state, params, new SpotsCallBack<CardHRBean>(mContext) {
            @Override
            public void onSuccess(Response response, CardHRBean resultBean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }
}
