/*
 * Shows a stack of job-seeker résumé cards in a RecyclerView driven by a StackLayoutManager, with
 * one shared header that describes whichever card is in front. The first batch of cards and the
 * starting position arrive as a JSON HomeCardEvent taken from JumpDetailDataSingleton in onCreate.
 * Later batches arrive as LOAD_MORE_DATA events on the EventBus; the activity itself posts
 * LOAD_MORE_DATA_CURRENT_POSITION when the front card nears the end of mData. Each card change
 * stores the front card in mCardJobSeekerBean, fills the header from its fields and posts a detail
 * request whose reply sets the favourite icon and the job-status text. The navigation buttons for
 * favourite, report and share act on that stored card. A card's chat button checks the session,
 * lets the user pick a position in a popup, then posts two requests in sequence before opening the
 * chat screen.
 */
package com.lx.zhaopin.home1.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.activity.Login1PhoneCodeActivity;
import com.lx.zhaopin.bean.CardJobSeekerBean;
import com.lx.zhaopin.bean.GnagWeiBean;
import com.lx.zhaopin.bean.NetBannerBGImageBean;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.bean.RecruitmentPositionBean;
import com.lx.zhaopin.bean.RenCaiDetailBean;
import com.lx.zhaopin.common.ShareUtils;
import com.lx.zhaopin.event.HomeCardEvent;
import com.lx.zhaopin.home1.JumpDetailDataSingleton;
import com.lx.zhaopin.home1.report.JobSeekerReportActivity;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.AppUtils;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lx.zhaopin.utils.NetBGImageUtils;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.ToastFactory;
import com.lx.zhaopin.utils.ViewUtil;
import com.lx.zhaopin.widget.StackLayoutManager.Align;
import com.lx.zhaopin.widget.StackLayoutManager.AlignConfig;
import com.lx.zhaopin.widget.StackLayoutManager.ItemChangeListener;
import com.lx.zhaopin.widget.StackLayoutManager.StackLayoutManager;
import com.lx.zhaopin.widget.XViewPager;
import com.lx.zhaopin.widget.banner.XZBanner;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.MultiItemTypeAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;
import com.lx.zhaopin.widget.popup.XBottomPositionListView;
import com.lxj.xpopup.XPopup;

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
 * View setup, the ThreadMode.MAIN event handler and the Handler-posted scroll all run on the main
 * thread, and they share mData and mAdapter without any locking.
 */
public class HomeCardDetailActivity extends AppCompatActivity {
    private static final String TAG = "HomeCardDetailActivity";

    /**
     * ButterKnife fills these fields inside ButterKnife.bind(this) in onCreate, so they are null
     * before that call. ButterKnife's generated binder assigns them directly, which is why they
     * cannot be private.
     */
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;
    @BindView(R.id.rl_navication_bar)
    RelativeLayout rl_navication_bar;

    //navbar more
    @BindView(R.id.ll_nav_more_favourite)
    LinearLayout ll_nav_more_favourite;
    @BindView(R.id.ll_nav_more_share)
    LinearLayout ll_nav_more_share;
    @BindView(R.id.ll_nav_more_report)
    LinearLayout ll_nav_more_report;
    /**
     * The favourite state is carried by this view's background, not its image source;
     * refreshDetailHeader switches it between the plain and the selected icon.
     */
    @BindView(R.id.iv_nav_more_favourite)
    ImageView iv_nav_more_favourite;

    //user info
    @BindView(R.id.rl_user_avatar)
    RelativeLayout rl_user_avatar;
    @BindView(R.id.iv_user_avatar)
    ImageView iv_user_avatar;
    @BindView(R.id.tv_user_nick_name)
    TextView tv_user_nick_name;
    @BindView(R.id.iv_user_sex)
    ImageView iv_user_sex;
    @BindView(R.id.rl_user_info_header)
    RelativeLayout rl_user_info_header;

    @BindView(R.id.tv_user_work_location)
    TextView tv_user_work_location;
    @BindView(R.id.tv_user_work_time)
    TextView tv_user_work_time;
    @BindView(R.id.tv_user_work_education)
    TextView tv_user_work_education;
    @BindView(R.id.tv_user_work_age)
    TextView tv_user_work_age;
    @BindView(R.id.iv_user_resume)
    ImageView iv_user_resume;
    /**
     * This text is set only from the detail response in refreshDetailHeader and is cleared when
     * that request fails, so while the request is pending it can still show the previous card's
     * status.
     */
    @BindView(R.id.tv_user_work_status)
    TextView tv_user_work_status;

    /**
     * This is the backing list handed to mAdapter by reference in initRecycleView, so every change
     * to it must be followed by a notify call on mAdapter. The shown code only ever appends to it,
     * in loadCardData and getEventmessage, so positions stay stable and an index reported to
     * onItemChange keeps naming the same card.
     */
    private List<CardJobSeekerBean.DataListBean> mData = new ArrayList<>();
    /**
     * Created in initRecyclerViewManager; loadCardData also scrolls through it, so it must exist
     * before any cards are loaded.
     */
    private StackLayoutManager mStackLayoutManager;
    private CommonAdapter mAdapter;
    public Context mContext;
    /**
     * Card currently in front of the stack, set only in onItemChange. It stays null until the
     * layout manager reports its first change. While it is null, favourite, report and share do
     * nothing, and chat only shows a waiting toast.
     */
    private CardJobSeekerBean.DataListBean mCardJobSeekerBean;
    /**
     * Copy of the front card taken when the chat popup opens. The popup callbacks and the final
     * screen launch read this field instead of mCardJobSeekerBean, so swiping to another card
     * while the popup or the two requests are pending does not change whose chat is opened.
     */
    private CardJobSeekerBean.DataListBean mChatSeekerBean;

    /**
     * Setup order matters here. ButterKnife.bind must come before initRecyclerViewManager, which
     * calls setLayoutManager on recycle_view. initRecycleView must create mAdapter before
     * loadCardData calls notifyDataSetChanged on it.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_home_card_seeker_job_detail);
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber is registered twice, so this check keeps a
        // repeated call from failing; onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        this.initRecyclerViewManager();
        this.initRecycleView();

        // The previous screen leaves a JSON string in the singleton, and the cast assumes getData
        // returns a String. When the string is null or empty, no cards are loaded and the stack
        // stays empty until a LOAD_MORE_DATA event arrives.
        String dataString = (String) JumpDetailDataSingleton.getInstance().getData();
        if (!TextUtils.isEmpty(dataString)) {
            // Gson rebuilds the whole HomeCardEvent. Its card list is appended to mData, and its
            // position becomes the delayed scroll target.
            HomeCardEvent homeCardEvent = new Gson().fromJson(dataString, HomeCardEvent.class);
            this.loadCardData(homeCardEvent.getDataListBeans(), homeCardEvent.getPosition());
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called on the main thread for every posted HomeCardEvent. Only the LOAD_MORE_DATA type is
     * handled; any other type is ignored, including the LOAD_MORE_DATA_CURRENT_POSITION events
     * this activity posts itself. New cards go to the end of mData, so cards already shown keep
     * their positions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventmessage(HomeCardEvent cardEvent) {
        if (cardEvent.getType() == HomeCardEvent.LOAD_MORE_DATA) {
            // A full notifyDataSetChanged rebinds every visible card, which rebuilds each card's
            // pager and banner in convert.
            mData.addAll(cardEvent.getDataListBeans());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Writes the header views for the front card from strings that refreshDetailHeader has already
     * defaulted. Every view is overwritten except the avatar and the name, which keep their
     * previous value when the new one is empty.
     */
    private void initUserInfo(String name, String city, String district, String yearsOfService, String educationName, String avatar, int age, String sex) {
        if (!TextUtils.isEmpty(avatar)) {
            // Glide loads the avatar URL with a circle crop, and the shared error image is shown
            // both while loading and on failure.
            Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.imageerror).error(R.mipmap.imageerror)).load(avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_user_avatar);
        }
        if (!TextUtils.isEmpty(name)) {
            tv_user_nick_name.setText(name);
        }
        // City and district are joined with no separator, and each falls back to a fixed default
        // when empty. For example, city "X" with an empty district gives "X" followed by the
        // default district text.
        tv_user_work_location.setText(String.format("%s%s", TextUtils.isEmpty(city) ? "天津" : city, TextUtils.isEmpty(district) ? "滨海新区" : district));
        // Years get a fixed unit suffix, so "3" becomes "3年" and an empty value still shows the
        // unit on its own.
        tv_user_work_time.setText(String.format("%s年", TextUtils.isEmpty(yearsOfService) ? "" : yearsOfService));
        tv_user_work_education.setText(TextUtils.isEmpty(educationName) ? "" : educationName);
        // Age is an int and is printed as it is, so an age of 0 shows as "0" rather than blank.
        tv_user_work_age.setText(String.format("%s", age));

        Drawable userSexIcon = null;
        // Sex code "1" picks the male icon and "2" the female icon. Any other value, including the
        // empty string that refreshDetailHeader substitutes for a missing one, falls back to the
        // male icon.
        if (TextUtils.equals("1", sex)) {
            userSexIcon = mContext.getDrawable(R.mipmap.ic_user_sex_male);
        } else if (TextUtils.equals("2", sex)) {
            userSexIcon = mContext.getDrawable(R.mipmap.ic_user_sex_female);
        } else {
            userSexIcon = mContext.getDrawable(R.mipmap.ic_user_sex_male);
        }
        // The icon is a local drawable, but it still goes through Glide so that it gets the same
        // circle crop as the avatar.
        Glide.with(mContext).load(userSexIcon).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_user_sex);
    }

    /**
     * Builds the stack layout and its item-change hook, and ends by attaching the manager to
     * recycle_view, so it must run after ButterKnife.bind. The AlignConfig values below are passed
     * straight to StackLayoutManager, which decides how they shape the stack.
     */
    private void initRecyclerViewManager() {
        AlignConfig alignConfig = new AlignConfig();
        alignConfig.secondaryScale = 0.8f;
        alignConfig.scaleRatio = 0.4f;
        alignConfig.maxStackCount = 4;
        alignConfig.initialStackCount = 2;
        alignConfig.space = 15;
        alignConfig.align = Align.LEFT;
        mStackLayoutManager = new StackLayoutManager(alignConfig);
        mStackLayoutManager.setItemChangeListener(new ItemChangeListener() {
            @Override
            public void onItemChange(int position) {
                Log.d(TAG, "onItemChange : " + position);
                // Positions at or past the end of mData are ignored entirely, so for them neither
                // a header refresh nor a load event happens.
                if (mData != null && position < mData.size()) {
                    mCardJobSeekerBean = mData.get(position);

                    // Posts a load event once three or fewer cards remain from the front one to
                    // the end. With 10 cards, position 7 gives 10 - 7 = 3 and posts, while
                    // position 6 gives 4 and does not. Every change inside that window posts
                    // again, so positions 7, 8 and 9 each post one event carrying their own
                    // position.
                    if (mData.size() - position <= 3) {
                        //需要加载新数据了
                        EventBus.getDefault().post(new HomeCardEvent(HomeCardEvent.LOAD_MORE_DATA_CURRENT_POSITION, position));
                    }
                    // Runs after the possible load event, so the header and its detail request
                    // always follow the card that is now in front.
                    refreshDetailHeader(mCardJobSeekerBean);
                }

            }
        });
        recycle_view.setLayoutManager(mStackLayoutManager);

    }

    /**
     * Refreshes the header for one card in two independent parts. First, a detail request whose
     * callbacks set the favourite icon and the job status. Second, the direct field copy below,
     * which goes through initUserInfo and does not wait for the request. The field copy reads
     * mCardJobSeekerBean rather than the parameter; both callers pass that same field, so the two
     * match.
     */
    private void refreshDetailHeader(CardJobSeekerBean.DataListBean cardJobSeekerBean) {
        Map<String, String> params = new HashMap<>();
        // mid comes from the stored session uid and may be empty when no user is logged in; rid is
        // the card's id.
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("rid", cardJobSeekerBean.getId());
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/resume/detail", params, new BaseCallback<RenCaiDetailBean>() {
            @Override
            public void onSuccess(Response response, RenCaiDetailBean renCaiDetailBean) {
                if (null != renCaiDetailBean) {
                    //是否收藏
                    if (!TextUtils.isEmpty(renCaiDetailBean.getCollected())) {
                        // A collected value of "0" shows the plain favourite icon, while "1" and
                        // any other non-empty value show the selected icon. A null or empty value
                        // leaves the icon as the previous response set it.
                        switch (renCaiDetailBean.getCollected()) {
                            case "0": {
                                iv_nav_more_favourite.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_nav_favourite));
                            }
                            break;
                            case "1": {
                                iv_nav_more_favourite.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_nav_favourite_select));
                            }
                            break;
                            default: {
                                iv_nav_more_favourite.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_nav_favourite_select));
                            }
                            break;
                        }

                    }

                    //求职状态
                    if (!TextUtils.isEmpty(renCaiDetailBean.getJobStatus())) {
                        // Job status codes "1" to "4" each map to a fixed status text. Any other
                        // value, including null or empty, leaves the text as the previous response
                        // set it.
                        switch (renCaiDetailBean.getJobStatus()) {
                            case "1": {
                                tv_user_work_status.setText("离职-随时到岗");
                            }
                            break;
                            case "2": {
                                tv_user_work_status.setText("在职-月内到岗");
                            }
                            break;
                            case "3": {
                                tv_user_work_status.setText("在职-考虑机会");
                            }
                            break;
                            case "4": {
                                tv_user_work_status.setText("在职-暂不考虑");
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // A server-side error is only logged, so the icon and the status keep their
                // previous values; onFailure below resets them instead.
                Log.e(TAG, new Gson().toJson(e));
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // On a transport failure the favourite icon returns to its unselected state and
                // the status text is cleared before the toast, so the header does not keep showing
                // values from an earlier card.
                iv_nav_more_favourite.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_nav_favourite));
                tv_user_work_status.setText("");
                ToastFactory.getToast(mContext, "网络异常").show();
            }

            @Override
            public void onResponse(Response response) {

            }
        });

        // Fields are defaulted here as well as in initUserInfo. Null or empty text becomes "",
        // except city and district, which get the same fixed defaults. A null city or district
        // object is treated like an empty name.
        if (null != cardJobSeekerBean) {
            //name
            String name = TextUtils.isEmpty(mCardJobSeekerBean.getName()) ? "" : mCardJobSeekerBean.getName();

            //city
            String city = mCardJobSeekerBean.getCity() == null || TextUtils.isEmpty(mCardJobSeekerBean.getCity().getName()) ? "天津" : mCardJobSeekerBean.getCity().getName();

            //diatrict
            String diatrict = mCardJobSeekerBean.getDistrict() == null || TextUtils.isEmpty(mCardJobSeekerBean.getDistrict().getName()) ? "滨海新区" : mCardJobSeekerBean.getDistrict().getName();

            //workyears
            String workyears = TextUtils.isEmpty(mCardJobSeekerBean.getWorkYears()) ? "" : mCardJobSeekerBean.getWorkYears();

            //education
            String education = TextUtils.isEmpty(mCardJobSeekerBean.getEducationName()) ? "" : mCardJobSeekerBean.getEducationName();

            //avatar
            String avatar = TextUtils.isEmpty(mCardJobSeekerBean.getAvatar()) ? "" : mCardJobSeekerBean.getAvatar();

            //age
            int age = mCardJobSeekerBean.getAge();

            //sex
            String sex = TextUtils.isEmpty(mCardJobSeekerBean.getSex()) ? "" : mCardJobSeekerBean.getSex();

            this.initUserInfo(name, city, diatrict, workyears, education, avatar, age, sex);
        }


    }


    /**
     * Creates the card adapter over mData and attaches it to recycle_view. convert runs for each
     * card that is bound, and it must set or hide every view, because RecyclerView reuses the same
     * holders for different cards.
     */
    private void initRecycleView() {
        mAdapter = new CommonAdapter(mContext, R.layout.item_home_detail_card_job_seeker, mData) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {

                // The raw CommonAdapter passes items as Object. A null entry binds nothing, and
                // the cast below assumes every element of mData is a DataListBean.
                if (null != o) {
                    CardJobSeekerBean.DataListBean mBean = (CardJobSeekerBean.DataListBean) o;

                    //set corner radius
                    ViewUtil.clipViewCornerByDp(holder.itemView.findViewById(R.id.mShadowLayout), DisplayUtil.dip2px(mContext, 24));

                    //banner       
                    XZBanner xzBanner = holder.itemView.findViewById(R.id.xzbanner);
                    //从网络加载banner
                    xzBanner.setBannerData(NetBGImageUtils.getInstance().getAllNetImgUrl());
                    // Every card's banner gets the same list of background URLs from
                    // NetBGImageUtils. The model handed to loadBanner is cast to
                    // NetBannerBGImageBean, so that list must hold only such beans.
                    xzBanner.loadImage(new XZBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XZBanner banner, Object model, View view, int position) {

                            NetBannerBGImageBean netBannerBGImageBean = (NetBannerBGImageBean) model;
                            // Glide.with rejects an activity that is already destroyed, so banner
                            // loads that fire after the screen closes return early here. The check
                            // uses the adapter's mContext, which is this activity.
                            if (isDestroy((Activity) mContext)) {
                                return;
                            }
                            Glide.with(mContext)
                                    .load(netBannerBGImageBean.getXBannerUrl())
                                    .placeholder(R.mipmap.imageerror)
                                    .error(R.mipmap.imageerror)
                                    .into((ImageView) view);
                        }
                    });
                    xzBanner.setOnItemClickListener(new XZBanner.OnItemClickListener() {
                        @Override
                        public void onItemClick(XZBanner banner, Object model, View view, int position) {

                        }
                    });

                    //superiority 个人优势
                    if (!TextUtils.isEmpty(mBean.getSuperiority())) {
                        // The personal-strength text is written only when it is non-empty;
                        // otherwise this view keeps its current text.
                        holder.setText(R.id.tv_personal_advantage, mBean.getSuperiority());
                    }

                    //求职意向 职位期望 求职意向数组
                    if (null != mBean.getResumeExpectationList() && mBean.getResumeExpectationList().size() >= 1) {
                        // A fresh set of page views is inflated on every bind, one per
                        // expectation, and each view is handed to a new pager adapter in
                        // initViewPager.
                        holder.setVisible(R.id.view_pager_job_purpose, true);
                        List<View> mViews = new ArrayList<>();
                        for (CardJobSeekerBean.DataListBean.ResumeExpectationListBean bean : mBean.getResumeExpectationList()) {
                            // Inflating with a null parent skips the parent's layout params; the
                            // page is attached to the pager later, in instantiateItem.
                            View view = LayoutInflater.from(mContext).inflate(R.layout.item_job_purpose, null);
                            if (null != bean && null != bean.getPositionCategory3() && !TextUtils.isEmpty(bean.getPositionCategory3().getName())) {
                                ((TextView) view.findViewById(R.id.tv_job_purpose)).setText(bean.getPositionCategory3().getName());
                            }
                            if (null != bean) {
                                // Salary bounds of 0 and 0 show a fixed placeholder text.
                                // Otherwise both bounds are printed with a k suffix, so 8 and 12
                                // give "8-12k", and 0 and 12 give "0-12k".
                                if (bean.getMinSalary() == 0 && bean.getMaxSalary() == 0) {
                                    ((TextView) view.findViewById(R.id.tv_job_purpose_salary)).setText("不限");
                                } else {
                                    ((TextView) view.findViewById(R.id.tv_job_purpose_salary)).setText(String.format("%s-%sk", bean.getMinSalary(), bean.getMaxSalary()));
                                }
                            }

                            if (null != bean) {
                                // The description lists each non-empty industry name followed by a
                                // space, then the expectation's city or a fixed default city.
                                // Industries "A" and "B" with city "C" give "A B C"; with no
                                // industries and no city, only the default is shown.
                                StringBuilder sb = new StringBuilder();
                                if (null != bean.getResumeExpectationIndustryList()) {
                                    for (CardJobSeekerBean.DataListBean.ResumeExpectationListBean.ResumeExpectationIndustryListBean resumeExpectationIndustryListBean : bean.getResumeExpectationIndustryList()) {
                                        if (!TextUtils.isEmpty(resumeExpectationIndustryListBean.getName())) {
                                            sb.append(resumeExpectationIndustryListBean.getName());
                                            sb.append(" ");
                                        }
                                    }

                                }
                                if (null != bean.getCity() && !TextUtils.isEmpty(bean.getCity().getName())) {
                                    sb.append(bean.getCity().getName());
                                } else {
                                    sb.append("天津市");
                                }
                                ((TextView) view.findViewById(R.id.tv_job_purpose_desc)).setText(sb.toString());
                            }
                            mViews.add(view);
                        }

                        //设置总数
                        holder.setText(R.id.tv_job_purpose_total_count, String.format("/%s", mBean.getResumeExpectationList().size()));
                        //给当期view Pager设置Adapter
                        TextView tv_job_purpose_count = holder.itemView.findViewById(R.id.tv_job_purpose_count);
                        // The total beside the pager is "/" plus the number of expectations, for
                        // example "/3". initViewPager writes the current page number into
                        // tv_job_purpose_count next to it.
                        XViewPager view_pager_job_purpose = holder.itemView.findViewById(R.id.view_pager_job_purpose);
                        initViewPager(tv_job_purpose_count, view_pager_job_purpose, mViews, mBean.getResumeExpectationList());
                    } else {
                        // With a null or empty expectation list the pager is hidden and no page
                        // views are built.
                        holder.setVisible(R.id.view_pager_job_purpose, false);
                    }

                    // All nine section rows and all nine skill tags start hidden on every bind,
                    // and the blocks below show only the ones this card fills. This way, a holder
                    // that last showed a card with three jobs does not keep three rows for a card
                    // with one.
                    for (int viewId : new int[]{R.id.ll_work_experience_1, R.id.ll_work_experience_2, R.id.ll_work_experience_3,
                            R.id.ll_project_experience_1, R.id.ll_project_experience_2, R.id.ll_project_experience_3,
                            R.id.ll_educational_experience_1, R.id.ll_educational_experience_2, R.id.ll_educational_experience_3,
                            R.id.tv_work_skill_1_1, R.id.tv_work_skill_1_2, R.id.tv_work_skill_1_3,
                            R.id.tv_work_skill_2_1, R.id.tv_work_skill_2_2, R.id.tv_work_skill_2_3,
                            R.id.tv_work_skill_3_1, R.id.tv_work_skill_3_2, R.id.tv_work_skill_3_3}) {
                        holder.setVisible(viewId, false);
                    }
                    //workExperience Info
                    if (null != mBean.getWorks() && mBean.getWorks().size() >= 3) {
                        // The work blocks run from the third entry down to the first, and each is
                        // guarded by the list size, so a list of two shows rows 2 and 1. Entries
                        // past the third are never shown. Texts inside a row are set only when
                        // non-empty.
                        holder.setVisible(R.id.ll_work_experience_3, true);
                        //companyName
                        if (!TextUtils.isEmpty(mBean.getWorks().get(2).getCompanyName())) {
                            holder.setText(R.id.tv_work_experience_3, mBean.getWorks().get(2).getCompanyName());
                        }
                        // Position and department are joined by a middle-dot separator that is
                        // always appended. "Dev" and "QA" give "Dev · QA", and two empty fields
                        // give " · " alone.
                        StringBuilder sb = new StringBuilder();
                        //work Position
                        if (!TextUtils.isEmpty(mBean.getWorks().get(2).getPositionName())) {
                            sb.append(mBean.getWorks().get(2).getPositionName());
                        }
                        //" · "
                        sb.append(" · ");
                        //department
                        if (!TextUtils.isEmpty(mBean.getWorks().get(2).getBranch())) {
                            sb.append(mBean.getWorks().get(2).getBranch());
                        }
                        holder.setText(R.id.tv_work_position_3, sb.toString());

                        //work date
                        if (TextUtils.isEmpty(mBean.getWorks().get(2).getBeginDate()) && TextUtils.isEmpty(mBean.getWorks().get(2).getEndDate())) {
                            // When both dates are empty, a fixed placeholder is shown. Otherwise
                            // the dates are joined with a hyphen, so "2019.01" and "2020.06" give
                            // "2019.01-2020.06".
                            holder.setText(R.id.tv_work_salary_3, "不限");
                        } else {
                            holder.setText(R.id.tv_work_salary_3, String.format("%s-%s", mBean.getWorks().get(2).getBeginDate(), mBean.getWorks().get(2).getEndDate()));
                        }

                        //work desc  experience
                        if (!TextUtils.isEmpty(mBean.getWorks().get(2).getExperience())) {
                            holder.setText(R.id.tv_work_desc_3, mBean.getWorks().get(2).getExperience());
                        }

                        //skills
                        String[] work_skill = TextUtils.isEmpty(mBean.getWorks().get(2).getSkills()) ? new String[0] : mBean.getWorks().get(2).getSkills().split(",");
                        // Skills are a comma-separated string; only the first three parts are
                        // shown, and empty parts stay hidden. For "Java,,SQL" the split gives
                        // Java, "" and SQL, so tag 1 shows Java, tag 2 stays hidden from the reset
                        // above, and tag 3 shows SQL. split drops trailing empty parts, so "Java,"
                        // gives a single tag.
                        if (work_skill.length > 2 && !TextUtils.isEmpty(work_skill[2])) {
                            holder.setVisible(R.id.tv_work_skill_3_3, true);
                            holder.setText(R.id.tv_work_skill_3_3, work_skill[2]);
                        }
                        if (work_skill.length > 1 && !TextUtils.isEmpty(work_skill[1])) {
                            holder.setVisible(R.id.tv_work_skill_3_2, true);
                            holder.setText(R.id.tv_work_skill_3_2, work_skill[1]);
                        }
                        if (work_skill.length > 0 && !TextUtils.isEmpty(work_skill[0])) {
                            holder.setVisible(R.id.tv_work_skill_3_1, true);
                            holder.setText(R.id.tv_work_skill_3_1, work_skill[0]);
                        }


                    }
                    //workExperience Info
                    if (null != mBean.getWorks() && mBean.getWorks().size() >= 2) {
                        // Same layout as the third row, applied to the second work entry and its
                        // _2 views.
                        holder.setVisible(R.id.ll_work_experience_2, true);
                        //companyName
                        if (!TextUtils.isEmpty(mBean.getWorks().get(1).getCompanyName())) {
                            holder.setText(R.id.tv_work_experience_2, mBean.getWorks().get(1).getCompanyName());
                        }
                        StringBuilder sb = new StringBuilder();
                        //work Position
                        if (!TextUtils.isEmpty(mBean.getWorks().get(1).getPositionName())) {
                            sb.append(mBean.getWorks().get(1).getPositionName());
                        }
                        //" · "
                        sb.append(" · ");
                        //department
                        if (!TextUtils.isEmpty(mBean.getWorks().get(1).getBranch())) {
                            sb.append(mBean.getWorks().get(1).getBranch());
                        }
                        holder.setText(R.id.tv_work_position_2, sb.toString());

                        //work date
                        if (TextUtils.isEmpty(mBean.getWorks().get(1).getBeginDate()) && TextUtils.isEmpty(mBean.getWorks().get(1).getEndDate())) {
                            holder.setText(R.id.tv_work_salary_2, "不限");
                        } else {
                            holder.setText(R.id.tv_work_salary_2, String.format("%s-%s", mBean.getWorks().get(1).getBeginDate(), mBean.getWorks().get(1).getEndDate()));
                        }

                        //work desc  experience
                        if (!TextUtils.isEmpty(mBean.getWorks().get(1).getExperience())) {
                            holder.setText(R.id.tv_work_desc_2, mBean.getWorks().get(1).getExperience());
                        }
                        //skills
                        String[] work_skill = TextUtils.isEmpty(mBean.getWorks().get(1).getSkills()) ? new String[0] : mBean.getWorks().get(1).getSkills().split(",");
                        if (work_skill.length > 2 && !TextUtils.isEmpty(work_skill[2])) {
                            holder.setVisible(R.id.tv_work_skill_2_3, true);
                            holder.setText(R.id.tv_work_skill_2_3, work_skill[2]);
                        }
                        if (work_skill.length > 1 && !TextUtils.isEmpty(work_skill[1])) {
                            holder.setVisible(R.id.tv_work_skill_2_2, true);
                            holder.setText(R.id.tv_work_skill_2_2, work_skill[1]);
                        }
                        if (work_skill.length > 0 && !TextUtils.isEmpty(work_skill[0])) {
                            holder.setVisible(R.id.tv_work_skill_2_1, true);
                            holder.setText(R.id.tv_work_skill_2_1, work_skill[0]);
                        }
                    }

                    if (null != mBean.getWorks() && mBean.getWorks().size() >= 1) {
                        // Same layout again for the first work entry; this block runs whenever the
                        // list has at least one item.
                        holder.setVisible(R.id.ll_work_experience_1, true);
                        //companyName
                        if (!TextUtils.isEmpty(mBean.getWorks().get(0).getCompanyName())) {
                            holder.setText(R.id.tv_work_experience_1, mBean.getWorks().get(0).getCompanyName());
                        }
                        StringBuilder sb = new StringBuilder();
                        //work Position
                        if (!TextUtils.isEmpty(mBean.getWorks().get(0).getPositionName())) {
                            sb.append(mBean.getWorks().get(0).getPositionName());
                        }
                        //" · "
                        sb.append(" · ");
                        //department
                        if (!TextUtils.isEmpty(mBean.getWorks().get(0).getBranch())) {
                            sb.append(mBean.getWorks().get(0).getBranch());
                        }
                        holder.setText(R.id.tv_work_position_1, sb.toString());

                        //work date
                        if (TextUtils.isEmpty(mBean.getWorks().get(0).getBeginDate()) && TextUtils.isEmpty(mBean.getWorks().get(0).getEndDate())) {
                            holder.setText(R.id.tv_work_salary_1, "不限");
                        } else {
                            holder.setText(R.id.tv_work_salary_1, String.format("%s-%s", mBean.getWorks().get(0).getBeginDate(), mBean.getWorks().get(0).getEndDate()));
                        }

                        //work desc  experience
                        if (!TextUtils.isEmpty(mBean.getWorks().get(0).getExperience())) {
                            holder.setText(R.id.tv_work_desc_1, mBean.getWorks().get(0).getExperience());
                        }
                        //skills
                        String[] work_skill = TextUtils.isEmpty(mBean.getWorks().get(0).getSkills()) ? new String[0] : mBean.getWorks().get(0).getSkills().split(",");
                        if (work_skill.length > 2 && !TextUtils.isEmpty(work_skill[2])) {
                            holder.setVisible(R.id.tv_work_skill_1_3, true);
                            holder.setText(R.id.tv_work_skill_1_3, work_skill[2]);
                        }
                        if (work_skill.length > 1 && !TextUtils.isEmpty(work_skill[1])) {
                            holder.setVisible(R.id.tv_work_skill_1_2, true);
                            holder.setText(R.id.tv_work_skill_1_2, work_skill[1]);
                        }
                        if (work_skill.length > 0 && !TextUtils.isEmpty(work_skill[0])) {
                            holder.setVisible(R.id.tv_work_skill_1_1, true);
                            holder.setText(R.id.tv_work_skill_1_1, work_skill[0]);
                        }
                    }

                    //projectListBean
                    if (null != mBean.getProjectList() && mBean.getProjectList().size() >= 3) {
                        // Projects follow the same third-down-to-first pattern as works. The role
                        // is followed by the separator with nothing after it, so role "Lead" shows
                        // "Lead · " and an empty role shows " · ".
                        holder.setVisible(R.id.ll_project_experience_3, true);

                        //name
                        if (null != mBean.getProjectList().get(2) && !TextUtils.isEmpty(mBean.getProjectList().get(2).getName())) {
                            holder.setText(R.id.tv_project_experience_3, mBean.getProjectList().get(2).getName());
                        }

                        StringBuilder sb = new StringBuilder();
                        //role
                        if (null != mBean.getProjectList().get(2) && !TextUtils.isEmpty(mBean.getProjectList().get(2).getRole())) {
                            sb.append(mBean.getProjectList().get(2).getRole());
                        }
                        //" · "
                        sb.append(" · ");
                        holder.setText(R.id.tv_project_experience_position_3, sb.toString());

                        //project date  startDate endDate
                        if (TextUtils.isEmpty(mBean.getProjectList().get(2).getStartDate()) && TextUtils.isEmpty(mBean.getProjectList().get(2).getEndDate())) {
                            // Project dates come from startDate and endDate but follow the same
                            // rule: both empty gives the placeholder, otherwise start and end are
                            // joined with a hyphen.
                            holder.setText(R.id.tv_project_experience_date_3, "不限");
                        } else {
                            holder.setText(R.id.tv_project_experience_date_3, String.format("%s-%s", mBean.getProjectList().get(2).getStartDate(), mBean.getProjectList().get(2).getEndDate()));
                        }

                        //projectDesc
                        if (null != mBean.getProjectList().get(2) && !TextUtils.isEmpty(mBean.getProjectList().get(2).getContent())) {
                            holder.setText(R.id.tv_project_experience_desc_3, mBean.getProjectList().get(2).getContent());
                        }
                    }
                    //projectListBean
                    if (null != mBean.getProjectList() && mBean.getProjectList().size() >= 2) {
                        holder.setVisible(R.id.ll_project_experience_2, true);

                        //name
                        if (null != mBean.getProjectList().get(1) && !TextUtils.isEmpty(mBean.getProjectList().get(1).getName())) {
                            holder.setText(R.id.tv_project_experience_2, mBean.getProjectList().get(1).getName());
                        }

                        StringBuilder sb = new StringBuilder();
                        //role
                        if (null != mBean.getProjectList().get(1) && !TextUtils.isEmpty(mBean.getProjectList().get(1).getRole())) {
                            sb.append(mBean.getProjectList().get(1).getRole());
                        }
                        //" · "
                        sb.append(" · ");
                        holder.setText(R.id.tv_project_experience_position_2, sb.toString());

                        //project date  startDate endDate
                        if (TextUtils.isEmpty(mBean.getProjectList().get(1).getStartDate()) && TextUtils.isEmpty(mBean.getProjectList().get(1).getEndDate())) {
                            holder.setText(R.id.tv_project_experience_date_2, "不限");
                        } else {
                            holder.setText(R.id.tv_project_experience_date_2, String.format("%s-%s", mBean.getProjectList().get(1).getStartDate(), mBean.getProjectList().get(1).getEndDate()));
                        }

                        //projectDesc
                        if (null != mBean.getProjectList().get(1) && !TextUtils.isEmpty(mBean.getProjectList().get(1).getContent())) {
                            holder.setText(R.id.tv_project_experience_desc_2, mBean.getProjectList().get(1).getContent());
                        }
                    }
                    //projectListBean
                    if (null != mBean.getProjectList() && mBean.getProjectList().size() >= 1) {
                        holder.setVisible(R.id.ll_project_experience_1, true);

                        //name
                        if (null != mBean.getProjectList().get(0) && !TextUtils.isEmpty(mBean.getProjectList().get(0).getName())) {
                            holder.setText(R.id.tv_project_experience_1, mBean.getProjectList().get(0).getName());
                        }

                        StringBuilder sb = new StringBuilder();
                        //role
                        if (null != mBean.getProjectList().get(0) && !TextUtils.isEmpty(mBean.getProjectList().get(0).getRole())) {
                            sb.append(mBean.getProjectList().get(0).getRole());
                        }
                        //" · "
                        sb.append(" · ");
                        holder.setText(R.id.tv_project_experience_position_1, sb.toString());

                        //project date  startDate endDate
                        if (TextUtils.isEmpty(mBean.getProjectList().get(0).getStartDate()) && TextUtils.isEmpty(mBean.getProjectList().get(0).getEndDate())) {
                            holder.setText(R.id.tv_project_experience_date_1, "不限");
                        } else {
                            holder.setText(R.id.tv_project_experience_date_1, String.format("%s-%s", mBean.getProjectList().get(0).getStartDate(), mBean.getProjectList().get(0).getEndDate()));
                        }

                        //projectDesc
                        if (null != mBean.getProjectList().get(0) && !TextUtils.isEmpty(mBean.getProjectList().get(0).getContent())) {
                            holder.setText(R.id.tv_project_experience_desc_1, mBean.getProjectList().get(0).getContent());
                        }
                    }

                    //educationalExperienceInfo
                    if (null != mBean.getExperienceEducationList() && mBean.getExperienceEducationList().size() >= 3) {
                        // Education entries use the same pattern. Their second line joins the
                        // education level's name and the major with the separator, so level "L"
                        // and major "M" give "L · M". A null education object is treated like an
                        // empty name.
                        holder.setVisible(R.id.ll_educational_experience_3, true);
                        //school
                        if (null != mBean.getExperienceEducationList().get(2) && !TextUtils.isEmpty(mBean.getExperienceEducationList().get(2).getSchool())) {
                            holder.setText(R.id.tv_educational_experience_3, mBean.getExperienceEducationList().get(2).getSchool());
                        }

                        //education date  beginDate endDate
                        if (TextUtils.isEmpty(mBean.getExperienceEducationList().get(2).getBeginDate()) && TextUtils.isEmpty(mBean.getExperienceEducationList().get(2).getEndDate())) {
                            holder.setText(R.id.tv_educational_experience_year_3, "不限");
                        } else {
                            holder.setText(R.id.tv_educational_experience_year_3, String.format("%s-%s", mBean.getExperienceEducationList().get(2).getBeginDate(), mBean.getExperienceEducationList().get(2).getEndDate()));
                        }

                        StringBuilder strMajor = new StringBuilder();
                        //educationName
                        if (null != mBean.getExperienceEducationList().get(2) && null != mBean.getExperienceEducationList().get(2).getEducation() && !TextUtils.isEmpty(mBean.getExperienceEducationList().get(2).getEducation().getName())) {
                            strMajor.append(mBean.getExperienceEducationList().get(2).getEducation().getName());
                        }
                        // " · "
                        strMajor.append(" · ");
                        //major
                        if (null != mBean.getExperienceEducationList().get(2) && !TextUtils.isEmpty(mBean.getExperienceEducationList().get(2).getMajor())) {
                            strMajor.append(mBean.getExperienceEducationList().get(2).getMajor());
                        }
                        holder.setText(R.id.tv_educational_experience_major_3, strMajor.toString());

                        //experience
                        if (null != mBean.getExperienceEducationList().get(2) && !TextUtils.isEmpty(mBean.getExperienceEducationList().get(2).getExperience())) {
                            holder.setText(R.id.tv_educational_experience_desc_3, mBean.getExperienceEducationList().get(2).getExperience());
                        }
                    }
                    //educationalExperienceInfo
                    if (null != mBean.getExperienceEducationList() && mBean.getExperienceEducationList().size() >= 2) {
                        holder.setVisible(R.id.ll_educational_experience_2, true);
                        //school
                        if (null != mBean.getExperienceEducationList().get(1) && !TextUtils.isEmpty(mBean.getExperienceEducationList().get(1).getSchool())) {
                            holder.setText(R.id.tv_educational_experience_2, mBean.getExperienceEducationList().get(1).getSchool());
                        }

                        //education date  beginDate endDate
                        if (TextUtils.isEmpty(mBean.getExperienceEducationList().get(1).getBeginDate()) && TextUtils.isEmpty(mBean.getExperienceEducationList().get(1).getEndDate())) {
                            holder.setText(R.id.tv_educational_experience_year_2, "不限");
                        } else {
                            holder.setText(R.id.tv_educational_experience_year_2, String.format("%s-%s", mBean.getExperienceEducationList().get(1).getBeginDate(), mBean.getExperienceEducationList().get(1).getEndDate()));
                        }

                        StringBuilder strMajor = new StringBuilder();
                        //educationName
                        if (null != mBean.getExperienceEducationList().get(1) && null != mBean.getExperienceEducationList().get(1).getEducation() && !TextUtils.isEmpty(mBean.getExperienceEducationList().get(1).getEducation().getName())) {
                            strMajor.append(mBean.getExperienceEducationList().get(1).getEducation().getName());
                        }
                        // " · "
                        strMajor.append(" · ");
                        //major
                        if (null != mBean.getExperienceEducationList().get(1) && !TextUtils.isEmpty(mBean.getExperienceEducationList().get(1).getMajor())) {
                            strMajor.append(mBean.getExperienceEducationList().get(1).getMajor());
                        }
                        holder.setText(R.id.tv_educational_experience_major_2, strMajor.toString());

                        //experience
                        if (null != mBean.getExperienceEducationList().get(1) && !TextUtils.isEmpty(mBean.getExperienceEducationList().get(1).getExperience())) {
                            holder.setText(R.id.tv_educational_experience_desc_2, mBean.getExperienceEducationList().get(1).getExperience());
                        }
                    }
                    if (null != mBean.getExperienceEducationList() && mBean.getExperienceEducationList().size() >= 1) {
                        holder.setVisible(R.id.ll_educational_experience_1, true);
                        //school
                        if (null != mBean.getExperienceEducationList().get(0) && !TextUtils.isEmpty(mBean.getExperienceEducationList().get(0).getSchool())) {
                            holder.setText(R.id.tv_educational_experience_1, mBean.getExperienceEducationList().get(0).getSchool());
                        }

                        //education date  beginDate endDate
                        if (TextUtils.isEmpty(mBean.getExperienceEducationList().get(0).getBeginDate()) && TextUtils.isEmpty(mBean.getExperienceEducationList().get(0).getEndDate())) {
                            holder.setText(R.id.tv_educational_experience_year_1, "不限");
                        } else {
                            holder.setText(R.id.tv_educational_experience_year_1, String.format("%s-%s", mBean.getExperienceEducationList().get(0).getBeginDate(), mBean.getExperienceEducationList().get(0).getEndDate()));
                        }

                        StringBuilder strMajor = new StringBuilder();
                        //educationName
                        if (null != mBean.getExperienceEducationList().get(0) && null != mBean.getExperienceEducationList().get(0).getEducation() && !TextUtils.isEmpty(mBean.getExperienceEducationList().get(0).getEducation().getName())) {
                            strMajor.append(mBean.getExperienceEducationList().get(0).getEducation().getName());
                        }
                        // " · "
                        strMajor.append(" · ");
                        //major
                        if (null != mBean.getExperienceEducationList().get(0) && !TextUtils.isEmpty(mBean.getExperienceEducationList().get(0).getMajor())) {
                            strMajor.append(mBean.getExperienceEducationList().get(0).getMajor());
                        }
                        holder.setText(R.id.tv_educational_experience_major_1, strMajor.toString());

                        //experience
                        if (null != mBean.getExperienceEducationList().get(0) && !TextUtils.isEmpty(mBean.getExperienceEducationList().get(0).getExperience())) {
                            holder.setText(R.id.tv_educational_experience_desc_1, mBean.getExperienceEducationList().get(0).getExperience());
                        }

                    }

                    // This button starts a chat, but only after isLogined confirms a session.
                    // communicateImmediately acts on mCardJobSeekerBean, the card in front, not on
                    // the mBean this holder was bound to.
                    holder.setOnClickListener(R.id.tv_no_ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isLogined()) {
                                communicateImmediately();
                            }

                        }
                    });
                    holder.setOnClickListener(R.id.tv_ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }

            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recycle_view.setAdapter(mAdapter);
    }

    /**
     * Treats any non-empty session uid as logged in. Otherwise, before returning false, it shows a
     * toast and starts the phone-code login screen, so callers get the prompt without adding their
     * own.
     */
    private boolean isLogined() {
        if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
            return true;
        }
        ToastFactory.getToast(mContext, "请先登录").show();
        Intent intent = new Intent(mContext, Login1PhoneCodeActivity.class);
        startActivity(intent);
        return false;

    }

    /**
     * Binds one card's expectation pages to its pager and keeps the page counter in step. The
     * counter starts at "1" when there are pages and at "0" when there are none. Each selection
     * then writes position + 1, so selecting index 2 of 3 shows "3" beside "/3".
     */
    private void initViewPager(TextView counts, XViewPager vp, List<View> mViews, List<CardJobSeekerBean.DataListBean.ResumeExpectationListBean> resumeExpectationList) {

        if (mViews.size() <= 0) {
            counts.setText(String.format("%s", 0));
        } else {
            counts.setText(String.format("%s", 1));
        }

        // The previous bind's listener is stored as a tag on the pager under the pager's own id,
        // so rebinding a reused holder removes it before adding the new one. Without this, old
        // listeners would keep writing page numbers from earlier cards into the same counter view.
        Object oldListener = vp.getTag(R.id.view_pager_job_purpose);
        if (oldListener instanceof ViewPager.OnPageChangeListener) {
            vp.removeOnPageChangeListener((ViewPager.OnPageChangeListener) oldListener);
        }
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mViews.size() <= 0) {
                    counts.setText(String.format("%s", 0));
                } else {
                    counts.setText(String.format("%s", position + 1));
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        vp.setTag(R.id.view_pager_job_purpose, pageChangeListener);
        vp.addOnPageChangeListener(pageChangeListener);
        // A new adapter is set on each bind, so the pager always shows the views just built in
        // convert. The adapter and the listener both capture mViews, which is not changed
        // afterwards.
        vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a prebuilt view. It is added to the container on demand and
                // returned as its own key, which isViewFromObject then compares by identity.
                container.addView(mViews.get(position));
                return mViews.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the same prebuilt view from the container. The view stays in mViews, so
                // returning to that page adds it again.
                container.removeView(mViews.get(position));
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Keeps the PagerAdapter default, POSITION_UNCHANGED. Page content is replaced by
                // setting a whole new adapter, not through notifyDataSetChanged.
                return super.getItemPosition(object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
    }


    /**
     * Appends the first batch, refreshes the adapter, then scrolls the stack to the starting card.
     * The Handler binds to the calling thread's looper, which is the main thread since onCreate
     * calls this, and the scroll runs 1000 ms later. The position is used as given, with no check
     * against the size of mData.
     */
    private void loadCardData(List<CardJobSeekerBean.DataListBean> data, int currentPosition) {
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();

        final Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mStackLayoutManager.smoothScrollToPosition(currentPosition);
            }
        }, 1000);
    }

    /**
     * Dispatches taps on the navigation bar by view id. Favourite, report and share all need a
     * front card, so taps that come before the first onItemChange do nothing.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_nav_back: {
                finish();
            }
            break;
            case R.id.ll_nav_more_favourite: {
                /**
                 * 收藏
                 */
                if (null != mCardJobSeekerBean) {
                    addOrCancelFavouriteJobSeeker(mCardJobSeekerBean);
                }
            }
            break;
            case R.id.ll_nav_more_report: {
                /**
                 * 举报
                 */
                if (null != mCardJobSeekerBean) {
                    openReportScreen(mCardJobSeekerBean.getId());
                }
            }
            break;
            case R.id.ll_nav_more_share: {
                /**
                 * 分享
                 */
                if (null != mCardJobSeekerBean && !TextUtils.isEmpty(mCardJobSeekerBean.getId())) {
                    // The share link is the fixed share page with the card id as its rid query
                    // value. The app name, a title made of the seeker's name plus a fixed résumé
                    // suffix, and a fixed logo image go with it.
                    String shareUrl = "https://www.recruit-app.example/share/#/pages/index/cv?rid=" + mCardJobSeekerBean.getId();
                    ShareUtils shareUtils = new ShareUtils(this);
                    shareUtils.share(shareUrl, AppUtils.getAppName(mContext), String.format("%s的简历",mCardJobSeekerBean.getName()), "https://www.recruit-app.example/zhaopinlogo.png");
                }
            }
            break;
        }
    }

    /**
     * Posts the card's id to the collect endpoint. On success it reruns refreshDetailHeader, so
     * the favourite icon is redrawn from the server's collected value instead of being flipped
     * locally. The parameter shadows the field, so the success path names the field explicitly
     * through HomeCardDetailActivity.this. Failures and errors are ignored, and the icon stays as
     * it was.
     */
    private void addOrCancelFavouriteJobSeeker(CardJobSeekerBean.DataListBean mCardJobSeekerBean) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("rid", mCardJobSeekerBean.getId());

        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/resume/collect", params, new BaseCallback<PhoneStateBean>() {
            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                refreshDetailHeader(HomeCardDetailActivity.this.mCardJobSeekerBean);
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    /**
     * Opens the report screen. The title and the card id travel as extras.
     */
    private void openReportScreen(String id) {
        //跳转页面
        Intent intent = new Intent(mContext, JobSeekerReportActivity.class);
        intent.putExtra("navTitle", "举报");
        intent.putExtra("userId", id);
        startActivity(intent);

    }


    /**
     * Starts the chat flow for the front card. A null front card gets a waiting toast. Otherwise
     * the card is copied into mChatSeekerBean and a bottom popup lists positions to choose from.
     * Choosing one calls chatForUserFirstMath with that position's id, and onDataShow calls it
     * with an empty pid; both use the copied card's id.
     */
    private void communicateImmediately() {
        if (null == mCardJobSeekerBean) {
            ToastFactory.getToast(mContext, "数据加载中，请稍后").show();
            return;
        }
        mChatSeekerBean = mCardJobSeekerBean;
        new XPopup.Builder(mContext)
                .asCustom(new XBottomPositionListView(mContext, "选择岗位", new XBottomPositionListView.OnSelectListener() {
                    @Override
                    public void onItemSelected(int position, RecruitmentPositionBean.DataListBean positionBean) {
                        chatForUserFirstMath(positionBean.getId(), mChatSeekerBean.getId());
                    }

                    @Override
                    public void onDataShow() {
                        chatForUserFirstMath("", mChatSeekerBean.getId());
                    }

                }))
                .show();


    }

    /**
     * First request of the chat chain: it posts the session uid, the chosen position id (which may
     * be empty), the seeker id and type "1" to the room save endpoint. Only onSuccess continues to
     * bindUserAndPid; failures and errors are logged and the flow stops with no message to the
     * user.
     */
    private void chatForUserFirstMath(String pId, String seekerId) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("pid", pId);
        params.put("userId", seekerId);
        params.put("type", "1");
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/room/save", params, new BaseCallback<String>() {

            @Override
            public void onFailure(Request request, Exception e) {
                Log.e(TAG, "chatForUserFirstMath->onFailure:" + new Gson().toJson(e));
            }

            @Override
            public void onSuccess(Response response, String s) {
                //绑定岗位后跳转到沟通页面
                bindUserAndPid(SPTool.getSessionValue("uid"), seekerId, pId);

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                Log.e(TAG, "chatForUserFirstMath->onError:" + new Gson().toJson(e));
            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    /**
     * Second request of the chat chain: it posts the same uid, seeker id and position id to the
     * update-position endpoint, and only on success opens CommonWordsActivity. Failures and errors
     * end the flow with no message. It passes this rather than mContext, but both refer to the
     * same activity.
     */
    private void bindUserAndPid(String mid, String seekerId, String pId) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", mid);
        params.put("userId", seekerId);
        params.put("pid", pId);
        OkHttpHelper.getInstance().post(this, NetClass.BASE_URL + "member/updatePosition", params, new BaseCallback<GnagWeiBean>() {

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, GnagWeiBean gnagWeiBean) {
                //跳转页面
                Intent intent = new Intent(mContext, CommonWordsActivity.class);
                // The chat screen gets the id and name of the card current when the chat was
                // started, not the seekerId passed down the chain.
                intent.putExtra("userId", mChatSeekerBean.getId());
                intent.putExtra("userName", mChatSeekerBean.getName());
                startActivity(intent);

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });

    }

    /**
     * Returns true when Glide should not be given the activity: when it is null, when it is
     * finishing, or, on API 17 (JELLY_BEAN_MR1) and later, when it is already destroyed.
     * isDestroyed does not exist below API 17, so on older devices only isFinishing is checked.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }


}
