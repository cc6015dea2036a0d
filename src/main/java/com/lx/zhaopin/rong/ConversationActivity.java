/*
 * Shows a RongIM one-to-one chat and adds job or candidate summaries above and inside the message
 * list. onCreate reads the partner id from the launch URI, hosts a ConversationFragment and
 * requests the partner's chat profile. That reply sets whether the viewer is the conversation's HR
 * (isHRType) and which listing kind applies ("1", "2" or "3"). HR viewers then load the partner's
 * resume and the listing, while other viewers load only the listing. Each result fills bound
 * panels above the chat and a one-time list header whose scroll position toggles those panels;
 * taps open detail screens chosen from the stored beans.
 */
package com.lx.zhaopin.rong;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lx.zhaopin.R;
import com.lx.zhaopin.activity.NewUserJobInfoActivity;
import com.lx.zhaopin.activity.QiYeInfoActivity;
import com.lx.zhaopin.activity.RenCaiDetailActivity;
import com.lx.zhaopin.activity.YuLanJianLiActivity;
import com.lx.zhaopin.bean.DianIconBean;
import com.lx.zhaopin.bean.PartTimeJobBean;
import com.lx.zhaopin.bean.PartTimeJobCompanyBean;
import com.lx.zhaopin.bean.PartTimeJobCompanyDetailBean;
import com.lx.zhaopin.bean.PartTimeJobDetailBean;
import com.lx.zhaopin.bean.RenCaiDetailBean;
import com.lx.zhaopin.bean.RongMessageUserBean;
import com.lx.zhaopin.bean.ZhiWeiDetailBean;
import com.lx.zhaopin.home1.detail.JobPositionDetailActivity;
import com.lx.zhaopin.home2.PartTimeJobCompanyDetailActivity;
import com.lx.zhaopin.home2.PartTimeJobDetailActivity;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.SoftKeyBoardListener;
import com.lx.zhaopin.utils.StatusBarUtil;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.AutoRefreshListView;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Two pairs of panels sit above the chat. Headers 1 and 2 are the compact and expanded panels for
 * a viewer who is not the listing's HR, and headers 3 and 4 are the pair for the HR. Tapping a
 * compact panel swaps it for its expanded one in onViewClick. ll_header_line is shown while the
 * soft keyboard is open.
 */
public class ConversationActivity extends AppCompatActivity {

    /**
     * Hosted chat list. Its view is searched for rc_list only after the profile request returns,
     * because the fragment's view does not exist yet when initView commits the transaction.
     */
    private ConversationFragment conversationFragment;
    private Context mContext;
    /**
     * Message list inside the fragment. It stays null until initUserInfo succeeds. Both
     * header-adding methods call addHeaderView on it, and they are only reached from callbacks
     * that start after that assignment.
     */
    private AutoRefreshListView autoRefreshListView;
    /**
     * Panel toggler created in onCreate and invoked only from the list's onScroll callback.
     */
    private OnRongListViewScrollListener mOnRongListViewScrollListener;
    /**
     * List header inflated into the message list. It stays null until initJobSeekersHeader or
     * addHeaderToListView runs, and onScroll does nothing while it is null.
     */
    private View listHeaderView;
    /**
     * Once-only guard shared by initJobSeekersHeader and addHeaderToListView. At most one list
     * header is added per activity instance, whichever path reaches it first, and later calls only
     * return.
     */
    private boolean isAddHeaderView = false;
    /**
     * Partner id taken from the launch URI's targetId. It is used for the profile request and is
     * passed as rid when the HR side opens the partner info screen.
     */
    private String userId;
    private RongMessageUserBean mRongMessageUserBean;
    /**
     * Listing id from the profile reply. It is assigned before initNavTitle runs, so the resume
     * callback can pass it on to initJobSeekersDescInfo.
     */
    private String positionId;
    /**
     * Listing kind from the profile reply. onViewClick reads it to pick a destination, and no
     * branch there matches while it is still null before the profile arrives.
     */
    private String mType;
    /**
     * True when the profile's hrId equals the session uid. It decides which panel pair is used
     * (3/4 or 1/2), which requests are made and where panel and portrait taps lead.
     */
    private boolean isHRType;
    /**
     * Last resume loaded for the HR view, assigned in the resume callback before the panels are
     * filled.
     */
    private RenCaiDetailBean mRenCaiDetailBean;
    /**
     * Position detail kept for the expanded-panel tap in onViewClick. It is set only by the
     * position branch of initPositionInfo, and only when the reply is non-null.
     */
    private ZhiWeiDetailBean mZhiWeiDetailBean;
    /**
     * Company listing used for type "2". It is set in the type-2 callback and again in
     * addHeaderToListView on every call, including calls made after the header already exists.
     */
    private PartTimeJobCompanyDetailBean mPartTimeJobCompanyDetailBean;
    /**
     * Part-time job for type "3", which onViewClick reads to build the detail screen's JSON
     * payload.
     */
    private PartTimeJobDetailBean mPartTimeJobDetailBean;
    private String hrId;
    private static final String TAG = "ConversationActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.hua_activity);
        // Binding must come before every listener set up below, because the keyboard and scroll
        // callbacks touch the bound panel views.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));
        // The chat opens through a URI whose targetId query parameter names the partner. Without
        // data, userId stays null and initUserInfo is still called with it.
        Uri data = getIntent().getData();
        if (data != null) {
            userId = data.getQueryParameter("targetId");
            // Records the partner id in the session map under the key rid.
            SPTool.addSessionMap("rid", userId);
        }
        // 软键盘监听
        initSoftKeyBoardListener();

        // 设置滚动监听
        mOnRongListViewScrollListener = new OnRongListViewScrollListener() {
            @Override
            public void showListViewHeaderView() {
                // The compact panel comes back only when neither its expanded panel nor the
                // keyboard divider line is showing. An expanded panel or an open keyboard
                // therefore keeps the compact panel hidden during scrolling.
                if (isHRType) {
                    if (ll_user_info_header_4.getVisibility() == View.GONE && ll_header_line.getVisibility() == View.GONE)
                        ll_user_info_header_3.setVisibility(View.VISIBLE);
                } else {
                    if (ll_user_info_header_2.getVisibility() == View.GONE && ll_header_line.getVisibility() == View.GONE)
                        ll_user_info_header_1.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void hideListViewHeaderView() {
                // Hiding collapses both the compact and the expanded panel of the viewer's side,
                // so an expanded panel closes too when the list header scrolls back into view.
                if (isHRType) {
                    ll_user_info_header_3.setVisibility(View.GONE);
                    ll_user_info_header_4.setVisibility(View.GONE);
                } else {
                    ll_user_info_header_1.setVisibility(View.GONE);
                    ll_user_info_header_2.setVisibility(View.GONE);
                }
            }
        };

        // 初始化View界面
        initView();
        // 查询接口 初始化聊天界面
        initUserInfo(userId);
        // 设置聊天界面点击监听
        initConversationClickListener();
    }

    @Override
    protected void onDestroy() {
        // RongIM keeps these listeners statically, and the anonymous listeners capture this
        // activity. They are cleared here before super.onDestroy so they no longer point at the
        // destroyed screen.
        RongIM.setConversationListBehaviorListener(null);
        RongIM.setConversationClickListener(null);
        super.onDestroy();
    }

    /**
     * 设置聊天界面点击监听
     */
    private void initConversationClickListener() {
        // 设置聊天界面监听中某一行点击和长按事件
        RongIM.setConversationListBehaviorListener(new RongIM.ConversationListBehaviorListener() {
            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
                // Every method of this list-level listener returns false, which leaves these
                // clicks to the kit's own handling.
                return false;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }

            @Override
            public boolean onConversationLongClick(Context context, View view, UIConversation uiConversation) {
                return false;
            }

            @Override
            public boolean onConversationClick(Context context, View view, UIConversation uiConversation) {
                return false;
            }
        });
        // 设置聊天头像的点击事件
        RongIM.setConversationClickListener(new RongIM.ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                // Taps on the viewer's own portrait, compared by full user id with the session
                // uid, start no lookup. Any other portrait triggers the queryHR request, which
                // chooses the screen.
                if (!userInfo.getUserId().equals(SPTool.getSessionValue("uid"))) {
                    initClickRongUserAvaterLisener(userInfo.getUserId());
                }
                // Returning true marks every portrait tap as handled, including taps on one's own
                // portrait, so the kit's default portrait action never runs.
                return true;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                // Message taps, link taps and long presses return false and fall through to the
                // kit.
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }
        });
    }

    /**
     * 初始化View界面
     */
    private void initView() {
        // Runs before the fragment is attached and replaces the process-wide StrictMode VM policy.
        initPhotoError();

        conversationFragment = new ConversationFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // replace removes any fragment already hosted in fl_container before adding the new one.
        transaction.replace(R.id.fl_container, conversationFragment);

        // commit is asynchronous, so the fragment's view is not available right away. initUserInfo
        // reads it later, from inside its network callback.
        transaction.commit();
    }

    /**
     * These views are bound by ButterKnife in onCreate. The _1 and _2 fields belong to the non-HR
     * panels, and the _3, _4 and tv_header_4_* fields to the HR panels. The list header layouts
     * reuse many of these ids, so the header-filling methods look views up on the inflated header
     * instead of using these fields.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.ll_user_info_header_1)
    LinearLayout ll_user_info_header_1;
    @BindView(R.id.tv_user_info_desc_1)
    TextView tv_user_info_desc_1;
    @BindView(R.id.tv_user_info_company_position_1)
    TextView tv_user_info_company_position_1;
    @BindView(R.id.tv_user_info_salary_1)
    TextView tv_user_info_salary_1;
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
    @BindView(R.id.tv_company_work_info_2)
    TextView tv_company_work_info_2;
    @BindView(R.id.tv_company_work_fare_1)
    TextView tv_company_work_fare_1;
    @BindView(R.id.tv_company_work_fare_2)
    TextView tv_company_work_fare_2;
    @BindView(R.id.tv_company_work_fare_3)
    TextView tv_company_work_fare_3;
    /**
     * Divider that is visible only while the soft keyboard is up. Its visibility also decides
     * whether showListViewHeaderView may bring a compact panel back.
     */
    @BindView(R.id.ll_header_line)
    LinearLayout ll_header_line;
    @BindView(R.id.tv_user_info_desc_3)
    TextView tv_user_info_desc_3;
    @BindView(R.id.tv_user_info_company_position_3)
    TextView tv_user_info_company_position_3;
    @BindView(R.id.tv_user_info_salary_3)
    TextView tv_user_info_salary_3;
    @BindView(R.id.ll_user_info_header_3)
    LinearLayout ll_user_info_header_3;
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
    @BindView(R.id.tv_header_4_work_company_name_2)
    TextView tv_header_4_work_company_name_2;
    @BindView(R.id.tv_header_4_work_company_desc_2)
    TextView tv_header_4_work_company_desc_2;
    @BindView(R.id.tv_header_4_work_company_date_2)
    TextView tv_header_4_work_company_date_2;
    @BindView(R.id.tv_header_4_work_company_name_1)
    TextView tv_header_4_work_company_name_1;
    @BindView(R.id.tv_header_4_work_company_desc_1)
    TextView tv_header_4_work_company_desc_1;
    @BindView(R.id.tv_header_4_work_company_date_1)
    TextView tv_header_4_work_company_date_1;
    @BindView(R.id.tv_header_4_work_company_date_3)
    TextView tv_header_4_work_company_date_3;
    @BindView(R.id.tv_header_4_work_company_desc_3)
    TextView tv_header_4_work_company_desc_3;
    @BindView(R.id.tv_header_4_work_company_name_3)
    TextView tv_header_4_work_company_name_3;
    @BindView(R.id.iv_header_4_avatar)
    ImageView iv_header_4_avatar;
    @BindView(R.id.ll_header_4_work_company_1)
    LinearLayout ll_header_4_work_company_1;
    @BindView(R.id.ll_header_4_work_company_2)
    LinearLayout ll_header_4_work_company_2;
    @BindView(R.id.ll_header_4_work_company_3)
    LinearLayout ll_header_4_work_company_3;
    @BindView(R.id.tv_header_4_work_company_position)
    TextView tv_header_4_work_company_position;
    @BindView(R.id.tv_header_4_salary_salary)
    TextView tv_header_4_salary_salary;
    @BindView(R.id.ll_user_info_header_4)
    LinearLayout ll_user_info_header_4;
    @BindView(R.id.iv_header_4_work_company_avatar_1)
    ImageView iv_header_4_work_company_avatar_1;
    @BindView(R.id.iv_header_4_work_company_avatar_2)
    ImageView iv_header_4_work_company_avatar_2;
    @BindView(R.id.iv_header_4_work_company_avatar_3)
    ImageView iv_header_4_work_company_avatar_3;

    @BindView(R.id.fl_container)
    FrameLayout fl_container;

    /**
     * 设置标题title
     * @param bean 数据对象
     */
    private void initNavTitle(RongMessageUserBean bean, String type) {
        // isHRType compares the listing's HR with the viewer's session uid. It is set before any
        // request starts, so every later callback and click handler sees its final value.
        isHRType = TextUtils.equals(bean.getHrId(), SPTool.getSessionValue("uid"));
        // mType is kept for onViewClick, while the type parameter travels separately through the
        // request chain.
        mType = type;
        tv1.setText(bean.getName());
        //1:岗位 2:公司 3:兼职
        if (TextUtils.equals("1", type)) {
            // hr发的消息
            if (TextUtils.equals(bean.getHrId(), bean.getUserId())) {
                // When the partner is the listing's HR, the subtitle is company and HR title
                // joined by a middle dot, for example "X" and "Y" give "X·Y". Otherwise it shows
                // the position name.
                tv2.setText(String.format("%s·%s", bean.getCompanyName(), bean.getHrPosition()));
            } else {
                // 岗位看到信息
                tv2.setText(bean.getPositionName());
            }

            // Every type chooses the panel by role in the same way. The HR gets panel 3 plus a
            // resume request, and anyone else gets panel 1 plus a listing request.
            if (isHRType) {
                initJobSeekersHeaderInfo(bean, type);
                ll_user_info_header_3.setVisibility(View.VISIBLE);
            } else {
                initHRHeaderInfo(bean, type);
                ll_user_info_header_1.setVisibility(View.VISIBLE);
            }
        } else if(TextUtils.equals("2", type)){
            // Type "2" builds the subtitle exactly as type "1" does.
            if (TextUtils.equals(bean.getHrId(), bean.getUserId())) {
                tv2.setText(String.format("%s·%s", bean.getCompanyName(), bean.getHrPosition()));
            } else {
                tv2.setText(bean.getPositionName());
            }

            if (isHRType) {
                initJobSeekersHeaderInfo(bean, type);
                ll_user_info_header_3.setVisibility(View.VISIBLE);
            } else {
                initHRHeaderInfo(bean, type);
                ll_user_info_header_1.setVisibility(View.VISIBLE);
            }
        } else if(TextUtils.equals("3", type)){
            // Type "3" always shows the position name, whoever the partner is. Any type value
            // other than "1", "2" or "3" sets only the name title and loads no panel data.
            tv2.setText(bean.getPositionName());

            if (isHRType) {
                initJobSeekersHeaderInfo(bean, type);
                ll_user_info_header_3.setVisibility(View.VISIBLE);
            } else {
                initHRHeaderInfo(bean, type);
                ll_user_info_header_1.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initJobSeekersHeaderInfo(RongMessageUserBean bean, String type) {
        // Builds the contact-time line from the month, day, hour and minute strings. For example
        // 5, 12, 09 and 30 give "5月12日 09：30 对你进行沟通". Panels 3 and 4 receive the same text.
        tv_user_info_desc_3.setText(String.format("%s月%s日 %s：%s 对你进行沟通", bean.getMonth(), bean.getDay(), bean.getHour(), bean.getMinute()));
        tv_user_info_desc_4.setText(String.format("%s月%s日 %s：%s 对你进行沟通", bean.getMonth(), bean.getDay(), bean.getHour(), bean.getMinute()));
        // The resume is requested for the user id in the profile reply, not for the id taken from
        // the URI.
        initJobSeekersInfoData(bean.getUserId(), bean, type);
    }

    private void initHRHeaderInfo(RongMessageUserBean bean, String type) {
        tv_user_info_desc_1.setText(String.format("%s月%s日 %s：%s 对你进行沟通", bean.getMonth(), bean.getDay(), bean.getHour(), bean.getMinute()));
        // Panels 1 and 2 get the timestamp first, and the listing request fills in the rest later.
        tv_user_info_desc_2.setText(String.format("%s月%s日 %s：%s 对你进行沟通", bean.getMonth(), bean.getDay(), bean.getHour(), bean.getMinute()));
        // 获取职位详情
        initPositionInfo(bean.getPid(), bean, type);
    }

    /**
     * 初始化聊天界面头部信息
     */
    private void initJobSeekersInfoData(String targetUserId, RongMessageUserBean userBean, String type) {
        // 获取简历详情
        Map<String, String> paramsMap = new HashMap<String, String>();
        // mid is the viewer's session uid, and rid is the partner whose resume is requested.
        paramsMap.put("mid", SPTool.getSessionValue("uid"));
        paramsMap.put("rid", targetUserId);

        // SpotsCallBack is used here with only onSuccess and onError overridden. An error leaves
        // panels 3 and 4 as initNavTitle and the layout left them.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/resume/detail", paramsMap, new SpotsCallBack<RenCaiDetailBean>(mContext) {
            @Override
            public void onSuccess(final Response response, final RenCaiDetailBean resultBean) {
                ConversationActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (resultBean != null) {
                            // The resume is stored for later use, while the panel fill below reads
                            // resultBean directly.
                            mRenCaiDetailBean = resultBean;
                            ll_user_info_header_3.setVisibility(View.VISIBLE);
                            // Starts the listing request, which later builds the list header. The
                            // resume fields of panel 4 below are filled now on the UI thread, and
                            // the listing reply arrives afterwards.
                            initJobSeekersDescInfo(positionId, resultBean, userBean, type);
                            // Placeholder and error use the same image, so a missing or failing
                            // avatar URL shows that image too.
                            Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions()
                                    .placeholder(R.mipmap.imageerror)
                                    .error(R.mipmap.imageerror))
                                    .load(resultBean.getAvatar()).into(iv_header_4_avatar);
                            tv_header_4_position_name.setText(resultBean.getName());
                            tv_header_4_desc.setText(String.format("%s", resultBean.getCompanyName()));
                            // Resume salaries are strings. An empty or "0" bound shows the
                            // negotiable text; otherwise, for example, "8" and "12" give "8K-12K".
                            if (TextUtils.isEmpty(resultBean.getMinSalary()) ||
                                    TextUtils.isEmpty(resultBean.getMaxSalary()) ||
                                    TextUtils.equals("0", resultBean.getMinSalary()) ||
                                    TextUtils.equals("0", resultBean.getMaxSalary())) {
                                tv_header_4_salary.setText("面议");
                            } else {
                                tv_header_4_salary.setText(String.format("%sK-%sK", resultBean.getMinSalary(), resultBean.getMaxSalary()));
                            }
                            // Work years, education and age are unhidden only when present, for
                            // example "3" becomes "3年"; otherwise they keep the layout's
                            // visibility.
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

                            // Only the first self-description entry is shown, and only when its
                            // text is non-empty.
                            if (resultBean.getSuperiority() != null && resultBean.getSuperiority().size() > 0) {
                                if (!TextUtils.isEmpty(resultBean.getSuperiority().get(0).getSuperiority())) {
                                    tv_header_4_persion_desc.setText(resultBean.getSuperiority().get(0).getSuperiority());
                                }
                            }

                            // Work entry 1 goes to slot 2 and entry 0 to slot 1. One job shows
                            // only slot 1, and no jobs show neither slot. Dates appear as
                            // begin-end only when both ends exist, for example "B" and "E" give
                            // "B-E".
                            if (resultBean.getExperienceWorkList().size() >= 2) {
                                ll_header_4_work_company_2.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(resultBean.getExperienceWorkList().get(1).getCompanyName())) {
                                    tv_header_4_work_company_name_2.setText(resultBean.getExperienceWorkList().get(1).getCompanyName());
                                }
                                if (!TextUtils.isEmpty(resultBean.getExperienceWorkList().get(1).getPositionName())) {
                                    tv_header_4_work_company_desc_2.setText(resultBean.getExperienceWorkList().get(1).getPositionName());
                                }
                                if (!TextUtils.isEmpty(resultBean.getExperienceWorkList().get(1).getBeginDate()) &&
                                        !TextUtils.isEmpty(resultBean.getExperienceWorkList().get(1).getEndDate())) {
                                    tv_header_4_work_company_date_2.setText(String.format("%s-%s", resultBean.getExperienceWorkList().get(1).getBeginDate(), resultBean.getExperienceWorkList().get(1).getEndDate()));
                                }
                            }

                            if (resultBean.getExperienceWorkList().size() >= 1) {
                                ll_header_4_work_company_1.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(resultBean.getExperienceWorkList().get(0).getCompanyName())) {
                                    tv_header_4_work_company_name_1.setText(resultBean.getExperienceWorkList().get(0).getCompanyName());
                                }
                                if (!TextUtils.isEmpty(resultBean.getExperienceWorkList().get(0).getPositionName())) {
                                    tv_header_4_work_company_desc_1.setText(resultBean.getExperienceWorkList().get(0).getPositionName());
                                }
                                if (!TextUtils.isEmpty(resultBean.getExperienceWorkList().get(0).getBeginDate()) &&
                                        !TextUtils.isEmpty(resultBean.getExperienceWorkList().get(0).getEndDate())) {
                                    tv_header_4_work_company_date_1.setText(String.format("%s-%s", resultBean.getExperienceWorkList().get(0).getBeginDate(), resultBean.getExperienceWorkList().get(0).getEndDate()));
                                }
                            }

                            // Only the first education entry is shown, in slot 3, with school,
                            // major and the same both-ends rule for the date range.
                            if (resultBean.getExperienceEducationList().size() >= 1) {
                                ll_header_4_work_company_3.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(resultBean.getExperienceEducationList().get(0).getSchool())) {
                                    tv_header_4_work_company_name_3.setText(resultBean.getExperienceEducationList().get(0).getSchool());
                                }
                                if (!TextUtils.isEmpty(resultBean.getExperienceEducationList().get(0).getMajor())) {
                                    tv_header_4_work_company_desc_3.setText(resultBean.getExperienceEducationList().get(0).getMajor());
                                }
                                if (!TextUtils.isEmpty(resultBean.getExperienceEducationList().get(0).getBeginDate()) &&
                                        !TextUtils.isEmpty(resultBean.getExperienceEducationList().get(0).getEndDate())) {
                                    tv_header_4_work_company_date_3.setText(String.format("%s-%s", resultBean.getExperienceEducationList().get(0).getBeginDate(), resultBean.getExperienceEducationList().get(0).getEndDate()));
                                }
                            }
                        }
                    }
                });

            }

            // Errors are swallowed: nothing is retried, and panel 3 stays as initNavTitle set it.
            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });

    }

    /**
     * 初始化聊天界面头部信息
     */
    private void initJobSeekersDescInfo(String id, RenCaiDetailBean detailBean, RongMessageUserBean userBean, String type) {
        // For type "2" no request is made here. Panel 3's position and salary lines keep their
        // layout text, and this path adds no list header.
        if (TextUtils.equals("2", type)) {//公司

        }else if (TextUtils.equals("3", type)) {//兼职
            Map<String, String> paramsMap = new HashMap<String, String>();
            paramsMap.put("mid", SPTool.getSessionValue("uid"));
            // The part-time endpoint takes the listing id under the key id, whereas the position
            // endpoint takes pid.
            paramsMap.put("id", id);

            // The reply is requested as a raw String and parsed below with Gson, so the callback's
            // generic type does no parsing.
            OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/member/part/get", paramsMap, new BaseCallback<String>() {
                @Override
                public void onSuccess(final Response response, final String resultBean) {
                    // The null check runs on the callback's thread. Parsing and all view updates
                    // then happen on the UI thread.
                    if (resultBean != null) {
                        ConversationActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PartTimeJobDetailBean bean =
                                        new Gson().fromJson(resultBean, PartTimeJobDetailBean.class);
                                tv_user_info_company_position_3.setText(bean.getPart().getName());
                                // Part-time pay is one number plus a unit. A salary of 0 or an
                                // empty unit shows the negotiable text; otherwise, for example,
                                // 150 and "/h" give "150/h".
                                if (bean.getPart().getSalary() == 0 || TextUtils.isEmpty(bean.getPart().getUnit())) {
                                    tv_user_info_salary_3.setText("面议");
                                } else {
                                    tv_user_info_salary_3.setText(String.format("%s%s", bean.getPart().getSalary(), bean.getPart().getUnit()));
                                }
                                // Panel 4 shows the listing name next to the partner's resume.
                                tv_header_4_work_company_position.setText(bean.getPart().getName());
                                // The list header is built only now, when both the resume and the
                                // listing are available. The position bean argument is null on
                                // this path.
                                initJobSeekersHeader(type, detailBean, userBean, null, bean);
                            }
                        });
                    }
                }

                @Override
                public void onError(Response response, int code, Exception e) {
                    // The exception is logged as Gson JSON, and the panels are left unchanged.
                    Log.e(TAG, "initData->onError:" + new Gson().toJson(e));
                }

                @Override
                public void onFailure(Request request, Exception e) {
                }

                @Override
                public void onResponse(Response response) {

                }
            });
        }else{//职位
            // Type "1" and any unmatched type value use the position detail endpoint, keyed by
            // pid.
            Map<String, String> paramsMap = new HashMap<String, String>();
            paramsMap.put("mid", SPTool.getSessionValue("uid"));
            paramsMap.put("pid", id);

            OkHttpHelper.getInstance().post(this, NetClass.BASE_URL + "member/position/detail", paramsMap, new BaseCallback<ZhiWeiDetailBean>() {
                @Override
                public void onSuccess(final Response response, final ZhiWeiDetailBean resultBean) {
                    if (resultBean != null) {
                        ConversationActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tv_user_info_company_position_3.setText(resultBean.getName());
                                // Position bounds are ints shown with a K suffix. Either bound
                                // being 0 gives the negotiable text; otherwise, for example, 8 and
                                // 12 give "8K-12K".
                                if (resultBean.getMinSalary() == 0 || resultBean.getMaxSalary() == 0) {
                                    tv_user_info_salary_3.setText("面议");
                                } else {
                                    tv_user_info_salary_3.setText(String.format("%sK-%sK", resultBean.getMinSalary(), resultBean.getMaxSalary()));
                                }
                                tv_header_4_work_company_position.setText(resultBean.getName());
                                // Passes the position bean with a null part-time bean, and the
                                // header filler writes whichever one is non-null.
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
     * 添加求职者聊天界面头部信息
     */
    private void initJobSeekersHeader(final String type, RenCaiDetailBean renCaiDetailBean, RongMessageUserBean userBean, ZhiWeiDetailBean zhiWeiDetailBean, PartTimeJobDetailBean partTimeJobDetailBean) {
        // Checks the shared guard. If addHeaderToListView already added a header, or this method
        // ran before, nothing more is added.
        if (!isAddHeaderView) {
            isAddHeaderView = true;
            // Inflated with a null parent and attachToRoot false, so the detached view can be
            // handed to addHeaderView.
            listHeaderView = LayoutInflater.from(mContext).inflate(R.layout.view_message_header2, null, false);
            listHeaderView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // All three type branches open the same partner info screen with rid set to
                    // the URI's user id, and only for the HR side. Taps with any other type value
                    // do nothing.
                    if (TextUtils.equals("1", type)) {
                        if (isHRType) {
                            Intent intent = new Intent(mContext, NewUserJobInfoActivity.class);
                            intent.putExtra("rid", userId);

                            startActivity(intent);
                        }
                    } else if (TextUtils.equals("2", type)) {
                        if (isHRType) {
                            Intent intent = new Intent(mContext, NewUserJobInfoActivity.class);
                            intent.putExtra("rid", userId);

                            startActivity(intent);
                        }
                    } else if (TextUtils.equals("3", type)) {
                        if (isHRType) {
                            Intent intent = new Intent(mContext, NewUserJobInfoActivity.class);
                            intent.putExtra("rid", userId);

                            startActivity(intent);
                        }
                    }
                }
            });
            // The header is filled before it is added, so it appears with data on its first
            // layout.
            autoRefreshListView.addHeaderView(initJobSeekersHeaderDate(listHeaderView, renCaiDetailBean, userBean, zhiWeiDetailBean, partTimeJobDetailBean));
        }
    }

    /**
     * Copies the resume part of panel 4 onto the list header, looking views up on the passed view.
     * Everything, including the listing name and pay, sits inside the resume null check, so a null
     * resume returns the view unfilled.
     */
    private View initJobSeekersHeaderDate(View view, RenCaiDetailBean renCaiDetailBean, RongMessageUserBean userBean, ZhiWeiDetailBean zhiWeiDetailBean, PartTimeJobDetailBean partTimeJobDetailBean){
        if (renCaiDetailBean != null) {
            Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions()
                    .placeholder(R.mipmap.imageerror)
                    .error(R.mipmap.imageerror))
                    .load(renCaiDetailBean.getAvatar()).into((ImageView) view.findViewById(R.id.iv_header_4_avatar));
            ((TextView)view.findViewById(R.id.tv_header_4_position_name)).setText(renCaiDetailBean.getName());
            ((TextView)view.findViewById(R.id.tv_header_4_desc)).setText(String.format("%s", renCaiDetailBean.getCompanyName()));
            // Same salary rule as the bound panel: an empty or "0" string bound gives the
            // negotiable text, otherwise "minK-maxK".
            if (TextUtils.isEmpty(renCaiDetailBean.getMinSalary()) ||
                    TextUtils.isEmpty(renCaiDetailBean.getMaxSalary()) ||
                    TextUtils.equals("0", renCaiDetailBean.getMinSalary()) ||
                    TextUtils.equals("0", renCaiDetailBean.getMaxSalary())) {
                ((TextView)view.findViewById(R.id.tv_header_4_salary)).setText("面议");
            } else {
                ((TextView)view.findViewById(R.id.tv_header_4_salary)).setText(String.format("%sK-%sK", renCaiDetailBean.getMinSalary(), renCaiDetailBean.getMaxSalary()));
            }
            if (!TextUtils.isEmpty(renCaiDetailBean.getWorkYears())) {
                ((TextView)view.findViewById(R.id.tv_header_4_work_date)).setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.tv_header_4_work_date)).setText(String.format("%s年", renCaiDetailBean.getWorkYears()));
            }
            if (renCaiDetailBean.getEducation() != null && !TextUtils.isEmpty(renCaiDetailBean.getEducation().getName())) {
                ((TextView)view.findViewById(R.id.tv_header_4_education)).setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.tv_header_4_education)).setText(String.format("%s", renCaiDetailBean.getEducation().getName()));
            }

            if (!TextUtils.isEmpty(renCaiDetailBean.getAge())) {
                ((TextView)view.findViewById(R.id.tv_header_4_age)).setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.tv_header_4_age)).setText(String.format("%s岁", renCaiDetailBean.getAge()));
            }

            if (renCaiDetailBean.getSuperiority() != null && renCaiDetailBean.getSuperiority().size() > 0) {
                if (!TextUtils.isEmpty(renCaiDetailBean.getSuperiority().get(0).getSuperiority())) {
                    ((TextView)view.findViewById(R.id.tv_header_4_persion_desc)).setText(renCaiDetailBean.getSuperiority().get(0).getSuperiority());
                }
            }

            // Same slot mapping as panel 4: work entry 1 goes to slot 2, entry 0 to slot 1, and
            // the first education entry to slot 3.
            if (renCaiDetailBean.getExperienceWorkList().size() >= 2) {
                view.findViewById(R.id.ll_header_4_work_company_2).setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(renCaiDetailBean.getExperienceWorkList().get(1).getCompanyName())) {
                    ((TextView)view.findViewById(R.id.tv_header_4_work_company_name_2)).setText(renCaiDetailBean.getExperienceWorkList().get(1).getCompanyName());
                }
                if (!TextUtils.isEmpty(renCaiDetailBean.getExperienceWorkList().get(1).getPositionName())) {
                    ((TextView)view.findViewById(R.id.tv_header_4_work_company_desc_2)).setText(renCaiDetailBean.getExperienceWorkList().get(1).getPositionName());
                }
                if (!TextUtils.isEmpty(renCaiDetailBean.getExperienceWorkList().get(1).getBeginDate()) &&
                        !TextUtils.isEmpty(renCaiDetailBean.getExperienceWorkList().get(1).getEndDate())) {
                    ((TextView)view.findViewById(R.id.tv_header_4_work_company_date_2)).setText(String.format("%s-%s", renCaiDetailBean.getExperienceWorkList().get(1).getBeginDate(), renCaiDetailBean.getExperienceWorkList().get(1).getEndDate()));
                }
            }

            if (renCaiDetailBean.getExperienceWorkList().size() >= 1) {
                view.findViewById(R.id.ll_header_4_work_company_1).setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(renCaiDetailBean.getExperienceWorkList().get(0).getCompanyName())) {
                    ((TextView)view.findViewById(R.id.tv_header_4_work_company_name_1)).setText(renCaiDetailBean.getExperienceWorkList().get(0).getCompanyName());
                }
                if (!TextUtils.isEmpty(renCaiDetailBean.getExperienceWorkList().get(0).getPositionName())) {
                    ((TextView)view.findViewById(R.id.tv_header_4_work_company_desc_1)).setText(renCaiDetailBean.getExperienceWorkList().get(0).getPositionName());
                }
                if (!TextUtils.isEmpty(renCaiDetailBean.getExperienceWorkList().get(0).getBeginDate()) &&
                        !TextUtils.isEmpty(renCaiDetailBean.getExperienceWorkList().get(0).getEndDate())) {
                    ((TextView)view.findViewById(R.id.tv_header_4_work_company_date_1)).setText(String.format("%s-%s", renCaiDetailBean.getExperienceWorkList().get(0).getBeginDate(), renCaiDetailBean.getExperienceWorkList().get(0).getEndDate()));
                }
            }

            if (renCaiDetailBean.getExperienceEducationList().size() >= 1) {
                view.findViewById(R.id.ll_header_4_work_company_3).setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(renCaiDetailBean.getExperienceEducationList().get(0).getSchool())) {
                    ((TextView)view.findViewById(R.id.tv_header_4_work_company_name_3)).setText(renCaiDetailBean.getExperienceEducationList().get(0).getSchool());
                }
                if (!TextUtils.isEmpty(renCaiDetailBean.getExperienceEducationList().get(0).getMajor())) {
                    ((TextView)view.findViewById(R.id.tv_header_4_work_company_desc_3)).setText(renCaiDetailBean.getExperienceEducationList().get(0).getMajor());
                }
                if (!TextUtils.isEmpty(renCaiDetailBean.getExperienceEducationList().get(0).getBeginDate()) &&
                        !TextUtils.isEmpty(renCaiDetailBean.getExperienceEducationList().get(0).getEndDate())) {
                    ((TextView)view.findViewById(R.id.tv_header_4_work_company_date_3)).setText(String.format("%s-%s", renCaiDetailBean.getExperienceEducationList().get(0).getBeginDate(), renCaiDetailBean.getExperienceEducationList().get(0).getEndDate()));
                }
            }

            // Writes the contact-time line into the header copy, and skips it when no profile bean
            // is given.
            if (userBean != null) {
                ((TextView)view.findViewById(R.id.tv_user_info_desc_4)).setText(String.format("%s月%s日 %s：%s 对你进行沟通", userBean.getMonth(), userBean.getDay(), userBean.getHour(), userBean.getMinute()));
            }
            // Listing pay goes into tv_header_4_salary_salary. Position pay uses the K format and
            // part-time pay the amount-plus-unit format. Both callers pass exactly one of these
            // beans, so only one branch writes.
            if (zhiWeiDetailBean != null) {
                ((TextView)view.findViewById(R.id.tv_header_4_work_company_position)).setText(zhiWeiDetailBean.getName());
                if (zhiWeiDetailBean.getMinSalary() == 0 || zhiWeiDetailBean.getMaxSalary() == 0) {
                    ((TextView)view.findViewById(R.id.tv_header_4_salary_salary)).setText("面议");
                } else {
                    ((TextView)view.findViewById(R.id.tv_header_4_salary_salary)).setText(String.format("%sK-%sK", zhiWeiDetailBean.getMinSalary(), zhiWeiDetailBean.getMaxSalary()));
                }
            }
            if (partTimeJobDetailBean != null) {
                ((TextView)view.findViewById(R.id.tv_header_4_work_company_position)).setText(partTimeJobDetailBean.getPart().getName());
                if (partTimeJobDetailBean.getPart().getSalary() == 0 || TextUtils.isEmpty(partTimeJobDetailBean.getPart().getUnit())) {
                    ((TextView)view.findViewById(R.id.tv_header_4_salary_salary)).setText("面议");
                } else {
                    ((TextView)view.findViewById(R.id.tv_header_4_salary_salary)).setText(String.format("%s%s", partTimeJobDetailBean.getPart().getSalary(), partTimeJobDetailBean.getPart().getUnit()));
                }
            }
        }
        return view;
    }

    /**
     * 添加聊天界面头部信息
     */
    private void addHeaderToListView(final String type, ZhiWeiDetailBean resultBean, RongMessageUserBean userBean, PartTimeJobDetailBean partTimeJobDetailBean, PartTimeJobCompanyDetailBean companyDetailBean) {
        // 设置ListView的headerView，则进行初始化加载
        mPartTimeJobCompanyDetailBean = companyDetailBean;
        // mPartTimeJobCompanyDetailBean is updated above this guard, so it changes even when a
        // header already exists.
        if (!isAddHeaderView) {
            isAddHeaderView = true;
            // Uses the listing layout (header1) rather than the resume layout used for the HR
            // side.
            listHeaderView = LayoutInflater.from(mContext).inflate(R.layout.view_message_header1, null, false);
            listHeaderView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //1:岗位 2:公司 3:兼职
                    if(TextUtils.equals("1", type)){
                        // Type "1" opens the position detail by pid. resultBean is non-null on
                        // this path because the position branch of initPositionInfo returns before
                        // calling here when the reply is null.
                        if (!isHRType) {
                            Intent intent = new Intent(mContext, JobPositionDetailActivity.class);
                            intent.putExtra("pid", resultBean.getId());

                            startActivity(intent);
                        }
                    } else if(TextUtils.equals("2", type)){
                        if (!isHRType) {
                            // The company and part-time detail screens take a JSON-encoded list
                            // item as detailBean. Only its id is set before Gson serializes it.
                            PartTimeJobCompanyBean.DataListDTO dto = new PartTimeJobCompanyBean.DataListDTO();
                            dto.setId(companyDetailBean.getId());

                            Intent intent = new Intent(mContext, PartTimeJobCompanyDetailActivity.class);
                            intent.putExtra("detailBean", new Gson().toJson(dto));

                            startActivity(intent);
                        }
                    } else if(TextUtils.equals("3", type)){
                        // Type "3" uses the part-time job's own id from getPart(), wrapped in a
                        // list item in the same way.
                        if (!isHRType) {
                            PartTimeJobBean.DataListBean bean = new PartTimeJobBean.DataListBean();
                            bean.setId(partTimeJobDetailBean.getPart().getId());

                            Intent intent = new Intent(mContext, PartTimeJobDetailActivity.class);
                            intent.putExtra("detailBean", new Gson().toJson(bean));

                            startActivity(intent);
                        }
                    }
                }
            });
            // The header is inflated, filled and added once, behind the guard above.
            autoRefreshListView.addHeaderView(initHeaderDate(listHeaderView, resultBean, userBean, partTimeJobDetailBean, companyDetailBean));
        }
    }

    /**
     * Fills the listing header from whichever of the position, part-time or company bean is
     * non-null. initPositionInfo passes exactly one of them, so one block runs. Views are found on
     * the passed view.
     */
    private View initHeaderDate(View view, ZhiWeiDetailBean resultBean, RongMessageUserBean userBean, PartTimeJobDetailBean partTimeJobDetailBean, PartTimeJobCompanyDetailBean companyDetailBean){
        if (resultBean != null) {
            if (!TextUtils.isEmpty(resultBean.getName())) {
                ((TextView)view.findViewById(R.id.tv_user_info_company_position_2)).setText(resultBean.getName());
            }
            // Position pay uses the K rule: either bound 0 gives the negotiable text, otherwise
            // for example 8 and 12 give "8K-12K".
            if (resultBean.getMinSalary() == 0 || resultBean.getMaxSalary() == 0) {
                ((TextView)view.findViewById(R.id.tv_user_info_salary_2)).setText("面议");
            } else {
                ((TextView)view.findViewById(R.id.tv_user_info_salary_2)).setText(String.format("%sK-%sK", resultBean.getMinSalary(), resultBean.getMaxSalary()));
            }
            // The company line needs both the company name and the financing name, joined by a
            // middle dot.
            if (resultBean.getCompany() != null && !TextUtils.isEmpty(resultBean.getCompany().getName()) &&
                    resultBean.getCompany().getFinancing() != null && !TextUtils.isEmpty(resultBean.getCompany().getFinancing().getName())) {
                ((TextView)view.findViewById(R.id.tv_company_info_2)).setText(String.format("%s·%s", resultBean.getCompany().getName(), resultBean.getCompany().getFinancing().getName()));
            }
            // Experience, education and city tags are unhidden only when their name text is
            // non-empty.
            if (!TextUtils.isEmpty(resultBean.getExperienceYear().getName())) {
                view.findViewById(R.id.tv_company_work_date_2).setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.tv_company_work_date_2)).setText(resultBean.getExperienceYear().getName());
            }
            if (!TextUtils.isEmpty(resultBean.getEducation().getName())) {
                view.findViewById(R.id.tv_company_education_2).setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.tv_company_education_2)).setText(resultBean.getEducation().getName());
            }
            if (!TextUtils.isEmpty(resultBean.getCity().getName())) {
                view.findViewById(R.id.tv_company_location_2).setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.tv_company_location_2)).setText(resultBean.getCity().getName());
            }
            ((TextView)view.findViewById(R.id.tv_company_work_info_2)).setText(resultBean.getDuty());
            // Benefits are a comma list that fills up to three tags. For example "a,b" gives two
            // parts, which shows tags 1 and 2 and leaves tag 3 as laid out; parts beyond the third
            // are ignored. An empty string splits into one empty part, so tag 1 appears with no
            // text.
            String[] workfare = resultBean.getWorkfare().split(",");
            if (workfare.length >= 3) {
                view.findViewById(R.id.tv_company_work_fare_3).setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.tv_company_work_fare_3)).setText(workfare[2]);
            }

            if (workfare.length >= 2) {
                view.findViewById(R.id.tv_company_work_fare_2).setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.tv_company_work_fare_2)).setText(workfare[1]);
            }
            if (workfare.length >= 1) {
                view.findViewById(R.id.tv_company_work_fare_1).setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.tv_company_work_fare_1)).setText(workfare[0]);
            }

            if (userBean != null) {
                ((TextView)view.findViewById(R.id.tv_user_info_desc_2)).setText(String.format("%s月%s日 %s：%s 对你进行沟通", userBean.getMonth(), userBean.getDay(), userBean.getHour(), userBean.getMinute()));
            }
        }

        if (partTimeJobDetailBean != null) {
            // The part-time block fills the same slots with part-time fields: category in the
            // work-date slot, head count in the education slot and address in the location slot.
            if (!TextUtils.isEmpty(partTimeJobDetailBean.getPart().getName())) {
                ((TextView)view.findViewById(R.id.tv_user_info_company_position_2)).setText(partTimeJobDetailBean.getPart().getName());
            }
            if (partTimeJobDetailBean.getPart().getSalary() == 0 || TextUtils.isEmpty(partTimeJobDetailBean.getPart().getUnit())) {
                ((TextView)view.findViewById(R.id.tv_user_info_salary_2)).setText("面议");
            } else {
                ((TextView)view.findViewById(R.id.tv_user_info_salary_2)).setText(String.format("%s%s", partTimeJobDetailBean.getPart().getSalary(), partTimeJobDetailBean.getPart().getUnit()));
            }
            // The contact line reads "联系方式 way:name" and is written only when the way is non-null
            // and the name non-empty.
            if (partTimeJobDetailBean.getPart() != null && !TextUtils.isEmpty(partTimeJobDetailBean.getPart().getName()) &&
                    partTimeJobDetailBean.getPart().getContactWay() != null && !TextUtils.isEmpty(partTimeJobDetailBean.getPart().getContactWayName())) {
                ((TextView)view.findViewById(R.id.tv_company_info_2)).setText(String.format("联系方式 %s:%s", partTimeJobDetailBean.getPart().getContactWay(), partTimeJobDetailBean.getPart().getContactWayName()));
            }
            if (!TextUtils.isEmpty(partTimeJobDetailBean.getPart().getPartCategoryName())) {
                view.findViewById(R.id.tv_company_work_date_2).setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.tv_company_work_date_2)).setText(partTimeJobDetailBean.getPart().getPartCategoryName());
            }
            if (!TextUtils.isEmpty(partTimeJobDetailBean.getPart().getName())) {
                view.findViewById(R.id.tv_company_education_2).setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.tv_company_education_2)).setText(String.format("%s人", partTimeJobDetailBean.getPart().getNum()));
            }
            if (!TextUtils.isEmpty(partTimeJobDetailBean.getPart().getAddress())) {
                view.findViewById(R.id.tv_company_location_2).setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.tv_company_location_2)).setText(partTimeJobDetailBean.getPart().getAddress());
            }
            ((TextView)view.findViewById(R.id.tv_company_work_info_2)).setText(partTimeJobDetailBean.getPart().getContent());

            String treatment = partTimeJobDetailBean.getPart().getTreatment();
            // A null treatment becomes an empty array, so no benefit tags are unhidden.
            String[] workfare = treatment == null ? new String[0] : treatment.split(",");
            if (workfare.length >= 3) {
                view.findViewById(R.id.tv_company_work_fare_3).setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.tv_company_work_fare_3)).setText(workfare[2]);
            }

            if (workfare.length >= 2) {
                view.findViewById(R.id.tv_company_work_fare_2).setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.tv_company_work_fare_2)).setText(workfare[1]);
            }
            if (workfare.length >= 1) {
                view.findViewById(R.id.tv_company_work_fare_1).setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.tv_company_work_fare_1)).setText(workfare[0]);
            }

            if (userBean != null) {
                ((TextView)view.findViewById(R.id.tv_user_info_desc_2)).setText(String.format("%s月%s日 %s：%s 对你进行沟通", userBean.getMonth(), userBean.getDay(), userBean.getHour(), userBean.getMinute()));
            }
        }

        if (companyDetailBean != null) {
            if (!TextUtils.isEmpty(companyDetailBean.getName())) {
                ((TextView)view.findViewById(R.id.tv_user_info_company_position_2)).setText(companyDetailBean.getName());
            }
            // Company pay needs min, max and unit. A 0 in either bound or an empty unit gives the
            // negotiable text; otherwise, for example, 100, 200 and "/d" give "100-200/d".
            if (companyDetailBean.getMin() == 0 || companyDetailBean.getMax() == 0 || TextUtils.isEmpty(companyDetailBean.getUnit())) {
                ((TextView)view.findViewById(R.id.tv_user_info_salary_2)).setText("面议");
            } else {
                ((TextView)view.findViewById(R.id.tv_user_info_salary_2)).setText(String.format("%s-%s%s", companyDetailBean.getMin(), companyDetailBean.getMax(), companyDetailBean.getUnit()));
            }
            if (companyDetailBean.getCompany() != null && !TextUtils.isEmpty(companyDetailBean.getCompany().getName()) &&
                    companyDetailBean.getCompany().getFinancing() != null && !TextUtils.isEmpty(companyDetailBean.getCompany().getFinancing().getName())) {
                ((TextView)view.findViewById(R.id.tv_company_info_2)).setText(String.format("%s·%s", companyDetailBean.getCompany().getName(), companyDetailBean.getCompany().getFinancing().getName()));
            }
            if (!TextUtils.isEmpty(companyDetailBean.getBalanceForm())) {
                view.findViewById(R.id.tv_company_work_date_2).setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.tv_company_work_date_2)).setText(companyDetailBean.getBalanceForm());
            }
            if (!TextUtils.isEmpty(companyDetailBean.getEducation())) {
                view.findViewById(R.id.tv_company_education_2).setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.tv_company_education_2)).setText(companyDetailBean.getEducation());
            }
            if (!TextUtils.isEmpty(companyDetailBean.getCity())) {
                view.findViewById(R.id.tv_company_location_2).setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.tv_company_location_2)).setText(companyDetailBean.getCity());
            }
            ((TextView)view.findViewById(R.id.tv_company_work_info_2)).setText(companyDetailBean.getJobContent());

            // Only the third tag is used here, holding the work time. Tags 1 and 2 keep the
            // layout's visibility.
            if (!TextUtils.isEmpty(companyDetailBean.getWorkTime())) {
                view.findViewById(R.id.tv_company_work_fare_3).setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.tv_company_work_fare_3)).setText(companyDetailBean.getWorkTime());
            }

            if (userBean != null) {
                ((TextView)view.findViewById(R.id.tv_user_info_desc_2)).setText(String.format("%s月%s日 %s：%s 对你进行沟通", userBean.getMonth(), userBean.getDay(), userBean.getHour(), userBean.getMinute()));
            }
        }
        return view;
    }

    /**
     * 职位详情接口
     *
     * @param pid 职位id
     */
    private void initPositionInfo(String pid, RongMessageUserBean userBean, String type) {
        // The request is posted from inside runOnUiThread. When already on the UI thread, as in
        // the profile callback, the block runs at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Type "2" loads a company listing keyed by pid, type "3" loads a part-time job
                // keyed by id, and any other value loads a position.
                if(TextUtils.equals("2", type)){
                    Map<String, String> paramsMap = new HashMap<String, String>();
                    paramsMap.put("mid", SPTool.getSessionValue("uid"));
                    paramsMap.put("pid", pid);

                    // The reply is taken as a raw String and parsed with Gson on the UI thread.
                    OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/part/get", paramsMap, new BaseCallback<String>() {
                        @Override
                        public void onSuccess(Response response, final String resultBean) {
                            Log.d(TAG, "loadCompanyDetailData -> onSuccess :" + new Gson().toJson(resultBean));
                            ConversationActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Each branch takes the same four steps: store the bean for
                                    // onViewClick, show panel 1, fill panels 1 and 2 through
                                    // initPositionDescInfo, then add the list header.
                                    PartTimeJobCompanyDetailBean bean = new Gson().fromJson(resultBean, PartTimeJobCompanyDetailBean.class);
                                    mPartTimeJobCompanyDetailBean = bean;
                                    ll_user_info_header_1.setVisibility(View.VISIBLE);
                                    initPositionDescInfo(null, bean, null);
                                    addHeaderToListView(type, null, userBean, null, bean);
                                }
                            });
                        }

                        @Override
                        public void onError(Response response, int code, Exception e) {
                            // Errors are only logged, and panel 1 keeps whatever initNavTitle set.
                            Log.d(TAG, "loadCompanyDetailData -> onError :" + new Gson().toJson(e));
                        }

                        @Override
                        public void onFailure(Request request, Exception e) {

                        }

                        @Override
                        public void onResponse(Response response) {

                        }
                    });
                }else if (TextUtils.equals("3", type)) {
                    Map<String, String> paramsMap = new HashMap<String, String>();
                    paramsMap.put("mid", SPTool.getSessionValue("uid"));
                    paramsMap.put("id", pid);

                    OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/member/part/get", paramsMap, new BaseCallback<String>() {
                        @Override
                        public void onSuccess(final Response response, final String resultBean) {
                            ConversationActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.d(TAG, "initData->onSuccess:" + new Gson().toJson(resultBean));
                                    PartTimeJobDetailBean bean =
                                            new Gson().fromJson(resultBean, PartTimeJobDetailBean.class);
                                    // The stored part-time bean is what onViewClick later
                                    // serializes for the detail screen.
                                    mPartTimeJobDetailBean = bean;
                                    ll_user_info_header_1.setVisibility(View.VISIBLE);
                                    initPositionDescInfo(null, null, bean);
                                    addHeaderToListView(type, null, userBean, bean, null);
                                }
                            });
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
                }else {
                    Map<String, String> paramsMap = new HashMap<String, String>();
                    paramsMap.put("mid", SPTool.getSessionValue("uid"));
                    paramsMap.put("pid", pid);

                    OkHttpHelper.getInstance().post(ConversationActivity.this, NetClass.BASE_URL + "member/position/detail", paramsMap, new BaseCallback<ZhiWeiDetailBean>() {
                        @Override
                        public void onSuccess(final Response response, final ZhiWeiDetailBean resultBean) {
                            ConversationActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Only the position branch drops a null reply, leaving panel 1
                                    // with the timestamp alone; the two string branches have no
                                    // such check.
                                    if (resultBean == null) {
                                        return;
                                    }
                                    mZhiWeiDetailBean = resultBean;
                                    // Logs the position name together with the requested pid.
                                    Log.e(TAG, "onSuccess: 获取的职位详情 http---"  + resultBean.getName() + "----" + pid);
                                    ll_user_info_header_1.setVisibility(View.VISIBLE);
                                    initPositionDescInfo(resultBean, null, null);
                                    addHeaderToListView(type, resultBean, userBean, null, null);
                                }
                            });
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
        });
    }

    /**
     * Writes a listing into the bound panels. Name and pay go to both panel 1 and panel 2, and the
     * remaining fields only to panel 2. Callers pass one non-null bean.
     */
    private void initPositionDescInfo(ZhiWeiDetailBean detailBean, PartTimeJobCompanyDetailBean companyDetailBean,
                                      PartTimeJobDetailBean partTimeJobDetailBean) {
        // Wrapped in runOnUiThread so any thread may call it. The callers here are already on the
        // UI thread, so it runs immediately.
        ConversationActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (detailBean != null) {
                    if (!TextUtils.isEmpty(detailBean.getName())) {
                        tv_user_info_company_position_1.setText(detailBean.getName());
                        tv_user_info_company_position_2.setText(detailBean.getName());
                    }
                    // Position pay uses the K format, for example 8 and 12 give "8K-12K"; either
                    // bound being 0 gives the negotiable text in both panels.
                    if (detailBean.getMinSalary() == 0 || detailBean.getMaxSalary() == 0) {
                        tv_user_info_salary_1.setText("面议");
                        tv_user_info_salary_2.setText("面议");
                    } else {
                        tv_user_info_salary_1.setText(String.format("%sK-%sK", detailBean.getMinSalary(), detailBean.getMaxSalary()));
                        tv_user_info_salary_2.setText(String.format("%sK-%sK", detailBean.getMinSalary(), detailBean.getMaxSalary()));
                    }

                    if (detailBean.getCompany() != null && !TextUtils.isEmpty(detailBean.getCompany().getName()) &&
                            detailBean.getCompany().getFinancing() != null && !TextUtils.isEmpty(detailBean.getCompany().getFinancing().getName())) {
                        tv_company_info_2.setText(String.format("%s·%s", detailBean.getCompany().getName(), detailBean.getCompany().getFinancing().getName()));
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

                    tv_company_work_info_2.setText(detailBean.getDuty());
                    // Same comma rule as the list header: up to three benefit tags, filled from
                    // the front, with further parts ignored.
                    String[] workfare = detailBean.getWorkfare().split(",");
                    if (workfare.length >= 3) {
                        tv_company_work_fare_3.setVisibility(View.VISIBLE);
                        tv_company_work_fare_3.setText(workfare[2]);
                    }

                    if (workfare.length >= 2) {
                        tv_company_work_fare_2.setVisibility(View.VISIBLE);
                        tv_company_work_fare_2.setText(workfare[1]);
                    }
                    if (workfare.length >= 1) {
                        tv_company_work_fare_1.setVisibility(View.VISIBLE);
                        tv_company_work_fare_1.setText(workfare[0]);
                    }
                }


                if (companyDetailBean != null) {
                    if (!TextUtils.isEmpty(companyDetailBean.getName())) {
                        tv_user_info_company_position_1.setText(companyDetailBean.getName());
                        tv_user_info_company_position_2.setText(companyDetailBean.getName());
                    }
                    // Company pay shows "min-max" followed by the unit, for example 100, 200 and
                    // "/d" give "100-200/d". A zero bound or empty unit gives the negotiable text.
                    if (companyDetailBean.getMin() == 0 || companyDetailBean.getMax() == 0 || TextUtils.isEmpty(companyDetailBean.getUnit())) {
                        tv_user_info_salary_1.setText("面议");
                        tv_user_info_salary_2.setText("面议");
                    } else {
                        tv_user_info_salary_1.setText(String.format("%s-%s%s", companyDetailBean.getMin(), companyDetailBean.getMax(), companyDetailBean.getUnit()));
                        tv_user_info_salary_2.setText(String.format("%s-%s%s", companyDetailBean.getMin(), companyDetailBean.getMax(), companyDetailBean.getUnit()));
                    }
                    if (companyDetailBean.getCompany() != null && !TextUtils.isEmpty(companyDetailBean.getCompany().getName()) &&
                            companyDetailBean.getCompany().getFinancing() != null && !TextUtils.isEmpty(companyDetailBean.getCompany().getFinancing().getName())) {
                        tv_company_info_2.setText(String.format("%s·%s", companyDetailBean.getCompany().getName(), companyDetailBean.getCompany().getFinancing().getName()));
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

                    // The job content is written even when empty, replacing any earlier text in
                    // that view.
                    tv_company_work_info_2.setText(companyDetailBean.getJobContent());
                    if (!TextUtils.isEmpty(companyDetailBean.getWorkTime())) {
                        tv_company_work_fare_3.setVisibility(View.VISIBLE);
                        tv_company_work_fare_3.setText(companyDetailBean.getWorkTime());
                    }
                }


                if (partTimeJobDetailBean != null) {
                    // This branch checks getPart for null before every access. A null part gives
                    // the negotiable text and leaves the other fields untouched.
                    if (partTimeJobDetailBean.getPart() != null && !TextUtils.isEmpty(partTimeJobDetailBean.getPart().getName())) {
                        tv_user_info_company_position_1.setText(partTimeJobDetailBean.getPart().getName());
                        tv_user_info_company_position_2.setText(partTimeJobDetailBean.getPart().getName());
                    }
                    if (partTimeJobDetailBean.getPart() == null || partTimeJobDetailBean.getPart().getSalary() == 0 || TextUtils.isEmpty(partTimeJobDetailBean.getPart().getUnit())) {
                        tv_user_info_salary_1.setText("面议");
                        tv_user_info_salary_2.setText("面议");
                    } else {
                        tv_user_info_salary_1.setText(String.format("%s%s", partTimeJobDetailBean.getPart().getSalary(), partTimeJobDetailBean.getPart().getUnit()));
                        tv_user_info_salary_2.setText(String.format("%s%s", partTimeJobDetailBean.getPart().getSalary(), partTimeJobDetailBean.getPart().getUnit()));
                    }

                    if (partTimeJobDetailBean.getPart() != null) {
                        // The contact line is written whenever the part exists, without checking
                        // that its way and name are set.
                        tv_company_info_2.setText(String.format("联系方式 %s:%s", partTimeJobDetailBean.getPart().getContactWay(), partTimeJobDetailBean.getPart().getContactWayName()));
                    }
                    if (partTimeJobDetailBean.getPart() != null && !TextUtils.isEmpty(partTimeJobDetailBean.getPart().getPartCategoryName())) {
                        tv_company_work_date_2.setVisibility(View.VISIBLE);
                        tv_company_work_date_2.setText(partTimeJobDetailBean.getPart().getPartCategoryName());
                    }
                    if (partTimeJobDetailBean.getPart() != null) {
                        // The head count is shown whenever the part exists, for example a num of 5
                        // gives "5人".
                        tv_company_education_2.setVisibility(View.VISIBLE);
                        tv_company_education_2.setText(String.format("%s人", partTimeJobDetailBean.getPart().getNum()));
                    }
                    if (partTimeJobDetailBean.getPart() != null && !TextUtils.isEmpty(partTimeJobDetailBean.getPart().getAddress())) {
                        tv_company_location_2.setVisibility(View.VISIBLE);
                        tv_company_location_2.setText(partTimeJobDetailBean.getPart().getAddress());
                    }
                    if (partTimeJobDetailBean.getPart() != null && !TextUtils.isEmpty(partTimeJobDetailBean.getPart().getContent())) {
                        tv_company_work_info_2.setText(partTimeJobDetailBean.getPart().getContent());
                    }

                    // Benefits are split only when the treatment is non-empty, so no tag appears
                    // with blank text here.
                    if (partTimeJobDetailBean.getPart() != null && !TextUtils.isEmpty(partTimeJobDetailBean.getPart().getTreatment())) {
                        String[] workfare = partTimeJobDetailBean.getPart().getTreatment().split(",");
                        if (workfare.length >= 3) {
                            tv_company_work_fare_3.setVisibility(View.VISIBLE);
                            tv_company_work_fare_3.setText(workfare[2]);
                        }

                        if (workfare.length >= 2) {
                            tv_company_work_fare_2.setVisibility(View.VISIBLE);
                            tv_company_work_fare_2.setText(workfare[1]);
                        }
                        if (workfare.length >= 1) {
                            tv_company_work_fare_1.setVisibility(View.VISIBLE);
                            tv_company_work_fare_1.setText(workfare[0]);
                        }
                    }
                }

            }
        });
    }

    /**
     * 查询会话对象信息并初始化聊天界面
     */
    private void initUserInfo(String userId) {
        // Asks for the partner's chat profile. The reply fixes the role, the listing kind and the
        // listing id for everything that follows.
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("mid", SPTool.getSessionValue("uid"));
        paramsMap.put("userId", userId);

        OkHttpHelper.getInstance().post(this, NetClass.BASE_URL + "member/rongUserInfo1", paramsMap, new BaseCallback<RongMessageUserBean>() {
            @Override
            public void onSuccess(Response response, final RongMessageUserBean resultBean) {
                ConversationActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null profile leaves only the chat fragment on screen, with no title,
                        // panels or list header.
                        if (resultBean != null) {
                            mRongMessageUserBean = resultBean;
                            // Looks up the kit's message list inside the fragment view. The
                            // fragment must have created its view by now, because getView returns
                            // null before that.
                            autoRefreshListView = (AutoRefreshListView) conversationFragment.getView().findViewById(R.id.rc_list);
                            autoRefreshListView.addOnScrollListener(new AbsListView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(AbsListView absListView, int i) {

                                }

                                @Override
                                public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                                    // Without a list header there is nothing to track, so
                                    // scrolling leaves the panels alone.
                                    if (listHeaderView != null) {
                                        // getTop is the header's offset from the list's top edge,
                                        // and it grows negative as the header scrolls up.
                                        int headerViewTop = listHeaderView.getTop();

                                        // A top of exactly -1 hides compact panels 1 and 3 and
                                        // leaves the expanded panels untouched.
                                        if (headerViewTop == -1) {
                                            ll_user_info_header_1.setVisibility(View.GONE);
                                            ll_user_info_header_3.setVisibility(View.GONE);
                                        } else {
                                            // Otherwise the expanded panels always collapse. The
                                            // compact panel then shows only once most of the
                                            // header has scrolled off. If dip2px gives 150 for 50
                                            // and the header is 600 tall, the threshold is 450, so
                                            // a top of -500 shows it and a top of -200 hides both
                                            // panels.
                                            ll_user_info_header_2.setVisibility(View.GONE);
                                            ll_user_info_header_4.setVisibility(View.GONE);
                                            int headerViewHeight = listHeaderView.getHeight();

                                            if (Math.abs(headerViewTop) > headerViewHeight - DisplayUtil.dip2px(mContext, 50)) {
                                                if (mOnRongListViewScrollListener != null)
                                                    mOnRongListViewScrollListener.showListViewHeaderView();
                                            } else {
                                                if (mOnRongListViewScrollListener != null)
                                                    mOnRongListViewScrollListener.hideListViewHeaderView();
                                            }
                                        }
                                    }
                                }

                            });
                            // positionId must be set before initNavTitle, because its request
                            // chain reads it in the resume callback.
                            positionId = resultBean.getPid();
                            initNavTitle(resultBean, resultBean.getType());
                        }
                    }
                });
            }

            // Failures are swallowed, so the screen stays a bare chat without title or panels.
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
     * 聊天界面点击头像事件
     *
     * @param userId userId对象值
     */
    private void initClickRongUserAvaterLisener(final String userId) {
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("mid", SPTool.getSessionValue("uid"));
        paramsMap.put("userId", userId);
        // Fetches the tapped user's role record from member/queryHR before choosing a screen.
        OkHttpHelper.getInstance().post(this, NetClass.BASE_URL + "member/queryHR", paramsMap, new BaseCallback<DianIconBean>() {
            @Override
            public void onSuccess(Response response, final DianIconBean resultBean) {
                ConversationActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The branch depends on the viewer's role, not the tapped user's. An HR
                        // viewer goes to the company screen with cid when the record's hr is "1",
                        // and otherwise to the resume preview, which gets no extras.
                        if (isHRType) {
                            if (resultBean.getHr().equals("1")) {//企业
                                Intent intent = new Intent(ConversationActivity.this, QiYeInfoActivity.class);
                                intent.putExtra("qiYeID", resultBean.getCid());
                                startActivity(intent);
                            } else {//个人简历详情
                                Intent intent = new Intent(ConversationActivity.this, YuLanJianLiActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            // The first two characters of the chat user id are removed before
                            // comparing with the session uid, for example "ab123" becomes "123". A
                            // match skips navigation, and the full unstripped id is passed as rid.
                            String strippedUserId = userId.substring(2, userId.length());
                            String uid = SPTool.getSessionValue("uid");
                            if (!strippedUserId.equals(uid)) {
                                Intent intent = new Intent(ConversationActivity.this, RenCaiDetailActivity.class);
                                intent.putExtra("rid", userId);
                                startActivity(intent);
                            }
                        }

                    }
                });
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
     * Callback pair that lets the scroll handler show or hide a compact panel without knowing the
     * viewer's role. Its only implementation, in onCreate, reads isHRType.
     */
    private interface OnRongListViewScrollListener {
        void showListViewHeaderView();

        void hideListViewHeaderView();
    }

    /**
     * 设置图片选择或拍照出错的时候的错误拦截
     */
    private void initPhotoError() {
        // Installs a VM policy built from a new builder, replacing the process-wide one.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * 初始化软键盘监听
     */
    private void initSoftKeyBoardListener() {
        // Keyboard events only toggle panel 1 and the divider line. Panels 3 and 4 stay as they
        // are.
        SoftKeyBoardListener.setListener(ConversationActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Log.d(TAG, "keyBoardShow:" + height);
                // Keyboard show hides header 1 and shows the divider line; hide restores header 1
                // only on the job-seeker side with header 2 collapsed. Headers 3/4 are left alone.
                ll_user_info_header_1.setVisibility(View.GONE);
                ll_header_line.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                Log.d(TAG, "keyBoardHide:" + height);
                if (!isHRType && ll_user_info_header_2.getVisibility() == View.GONE) {
                    ll_user_info_header_1.setVisibility(View.VISIBLE);
                }
                ll_header_line.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Handles taps by view id. Tapping a compact panel swaps it for its expanded one, tapping an
     * expanded panel opens a detail screen, and back finishes the activity.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.ll_user_info_header_1:
                // Panel 1 expands into panel 2. Scrolling or the keyboard can later hide both.
                ll_user_info_header_1.setVisibility(View.GONE);
                ll_user_info_header_2.setVisibility(View.VISIBLE);
                break;

            case R.id.ll_user_info_header_2:
            case R.id.ll_user_info_header_4:
                // Navigation uses mType and the stored beans. The HR side always opens the partner
                // info screen with rid. The other side opens the listing detail only when the
                // matching bean and its id are present, so taps before the listing loads do
                // nothing.
                if (TextUtils.equals("1", mType)) {
                    if (isHRType) {
                        Intent intent = new Intent(mContext, NewUserJobInfoActivity.class);
                        intent.putExtra("rid", userId);

                        startActivity(intent);
                    } else {
                        if (mZhiWeiDetailBean != null &&!TextUtils.isEmpty(mZhiWeiDetailBean.getId())) {
                            Intent intent = new Intent(mContext, JobPositionDetailActivity.class);
                            intent.putExtra("pid", mZhiWeiDetailBean.getId());

                            startActivity(intent);
                        }
                    }
                } else if(TextUtils.equals("2", mType)){
                    if (isHRType) {
                        Intent intent = new Intent(mContext, NewUserJobInfoActivity.class);
                        intent.putExtra("rid", userId);

                        startActivity(intent);
                    } else {
                        // The company detail screen receives a JSON list item carrying only the
                        // stored company id.
                        if (mPartTimeJobCompanyDetailBean != null && !TextUtils.isEmpty(mPartTimeJobCompanyDetailBean.getId())) {
                            PartTimeJobCompanyBean.DataListDTO dto = new PartTimeJobCompanyBean.DataListDTO();
                            dto.setId(mPartTimeJobCompanyDetailBean.getId());

                            Intent intent = new Intent(mContext, PartTimeJobCompanyDetailActivity.class);
                            intent.putExtra("detailBean", new Gson().toJson(dto));

                            startActivity(intent);
                        }
                    }
                } else if(TextUtils.equals("3", mType)) {
                    if (isHRType) {
                        Intent intent = new Intent(mContext, NewUserJobInfoActivity.class);
                        intent.putExtra("rid", userId);

                        startActivity(intent);
                    } else {
                        // The part-time detail needs the bean, its part and a non-empty part id
                        // before a screen opens.
                        if (mPartTimeJobDetailBean != null && mPartTimeJobDetailBean.getPart() != null && !TextUtils.isEmpty(mPartTimeJobDetailBean.getPart().getId())) {
                            PartTimeJobBean.DataListBean bean = new PartTimeJobBean.DataListBean();
                            bean.setId(mPartTimeJobDetailBean.getPart().getId());

                            Intent intent = new Intent(mContext, PartTimeJobDetailActivity.class);
                            intent.putExtra("detailBean", new Gson().toJson(bean));

                            startActivity(intent);
                        }
                    }
                }
                break;

            // Panel 3 expands into panel 4 in the same way panel 1 expands into panel 2.
            case R.id.ll_user_info_header_3:
                ll_user_info_header_3.setVisibility(View.GONE);
                ll_user_info_header_4.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }
}
