/*
 * Shows job positions as a horizontal stack of cards, with a header that always describes the card
 * in front. The starting list arrives as a JSON event string held by JumpDetailDataSingleton, and
 * further pages arrive through EventBus. Whenever the stack's front item changes, the activity
 * records it in mCardHRBean, asks for more cards when few remain, and reloads the header from the
 * position-detail endpoint. Each card bind makes its own detail request to fill in the HR, skill,
 * benefit, company and map views and to choose the bottom button. That button starts a chat, a
 * chat application or an interview booking. The activity owns the lifecycle of every MapView it
 * creates, through mMapViews.
 */
package com.lx.zhaopin.home1.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.activity.Login1PhoneCodeActivity;
import com.lx.zhaopin.bean.AppointmentInterviewBean;
import com.lx.zhaopin.bean.CardHRBean;
import com.lx.zhaopin.bean.GnagWeiBean;
import com.lx.zhaopin.bean.NetBannerBGImageBean;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.bean.ZhiWeiDetailBean;
import com.lx.zhaopin.common.ShareUtils;
import com.lx.zhaopin.event.HomeHRCardEvent;
import com.lx.zhaopin.home1.JumpDetailDataSingleton;
import com.lx.zhaopin.home1.report.JobSeekerReportActivity;
import com.lx.zhaopin.home2.CompanyInfoDetailActivity;
import com.lx.zhaopin.home4.specialshow.SpecialShowActivity;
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
import com.lx.zhaopin.widget.banner.XZBanner;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.MultiItemTypeAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;
import com.lx.zhaopin.widget.flowlayout.FlowLayout;
import com.lx.zhaopin.widget.flowlayout.TagAdapter;
import com.lx.zhaopin.widget.flowlayout.TagFlowLayout;
import com.lx.zhaopin.widget.popup.XBottomAppointmentInterviewListView;
import com.lx.zhaopin.widget.popup.XBottomCheckMapView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeHRCardDetailActivity extends AppCompatActivity {
    private static final String TAG = HomeHRCardDetailActivity.class.getSimpleName();
    /**
     * Backing list shared by the adapter and the stack layout. It is only appended to, by
     * loadCardData and by LOAD_MORE_DATA events, so positions already reported by onItemChange
     * keep pointing at the same card.
     */
    private List<CardHRBean.DataListBean> mData = new ArrayList<>();
    public Context mContext;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;

    /**
     * Shown only when the front card's detail has positionType "3"; refreshDetailHeader toggles it
     * on each refresh.
     */
    @BindView(R.id.rl_hr_avatar_container)
    RelativeLayout rl_hr_avatar_container;
    @BindView(R.id.iv_hr_position_status)
    ImageView iv_hr_position_status;
    @BindView(R.id.tv_hr_position_name)
    TextView tv_hr_position_name;
    @BindView(R.id.tv_hr_position_salary)
    TextView tv_hr_position_salary;
    @BindView(R.id.tv_hr_position_work_info)
    TextView tv_hr_position_work_info;


    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;
    @BindView(R.id.ll_nav_more_favourite)
    LinearLayout ll_nav_more_favourite;
    /**
     * Background swapped between the plain and selected favourite icons according to the collected
     * flag in the header refresh.
     */
    @BindView(R.id.iv_nav_more_favourite)
    ImageView iv_nav_more_favourite;
    @BindView(R.id.ll_nav_more_report)
    LinearLayout ll_nav_more_report;
    @BindView(R.id.ll_nav_more_share)
    LinearLayout ll_nav_more_share;
    @BindView(R.id.rl_navication_bar)
    RelativeLayout rl_navication_bar;
    /**
     * Created in initRecyclerViewManager, which must run before loadCardData because the delayed
     * scroll there calls smoothScrollToPosition on it.
     */
    private StackLayoutManager mStackLayoutManager;
    private CommonAdapter mAdapter;
    /**
     * Kept so that MapViews created later, inside network callbacks, can still receive the
     * activity's saved state in their onCreate.
     */
    private Bundle mSavedInstanceState;
    /**
     * Card currently at the front of the stack. It stays null until the first onItemChange, and
     * the favourite, report and share buttons do nothing while it is null.
     */
    private CardHRBean.DataListBean mCardHRBean;
    /**
     * Every MapView that has had onCreate called. The activity forwards onResume, onPause and
     * onDestroy to each one, and the contains check in postCompanyDetailInfo stops a recycled view
     * from being created twice.
     */
    private final List<MapView> mMapViews = new ArrayList<>();
    /**
     * Tracks whether the activity is between onResume and onPause, so a map created during that
     * window can be resumed at once instead of waiting for the next onResume.
     */
    private boolean mResumed;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        mContext = HomeHRCardDetailActivity.this;
        setContentView(R.layout.activity_home_card_position_detail);
        // The check stops a second register call if this instance is already subscribed, which
        // EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this);
        //设置Android手机的导航栏颜色及状态栏字体颜色
        StatusBarUtil.StatusBarLightMode(HomeHRCardDetailActivity.this);
        // White navigation bar with dark status bar icons, paired with the light-mode call above.
        ImmersionBar.with(this).navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // Order matters: the layout manager and the adapter must both exist before loadCardData
        // runs, because it notifies mAdapter and scrolls mStackLayoutManager.
        initRecyclerViewManager();
        initRecycleView();


        // The launching screen hands over a serialized HomeHRCardEvent rather than objects. With
        // an empty or null string no cards are loaded and the screen stays empty until an event
        // arrives.
        String dataStr = (String) JumpDetailDataSingleton.getInstance().getData();
        if (!TextUtils.isEmpty(dataStr)) {
            HomeHRCardEvent homeHRCardEvent = new Gson().fromJson(dataStr, HomeHRCardEvent.class);
            loadCardData(homeHRCardEvent.getDataListBeans(), homeHRCardEvent.getPosition());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Set before resuming the existing maps so that any map created by a later callback sees
        // the resumed state.
        mResumed = true;
        for (MapView mapView : mMapViews) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        // Cleared first so that a map created while pausing is not resumed.
        mResumed = false;
        for (MapView mapView : mMapViews) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Each tracked map is destroyed and the list emptied before the activity goes away, which
        // releases the native map resources held by each view.
        for (MapView mapView : mMapViews) {
            mapView.onDestroy();
        }
        mMapViews.clear();
        super.onDestroy();
        // Unregistering here pairs with the register call in onCreate, so no more card events
        // reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    //在UI线程接收加载更多的卡片数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventmessage(HomeHRCardEvent homeHRCardEvent) {
        // This activity itself posts LOAD_MORE_DATA_CURRENT_POSITION events, and because it is
        // subscribed it receives them too; this type check makes it ignore those and react only to
        // returned pages.
        if (homeHRCardEvent.getType() == HomeHRCardEvent.LOAD_MORE_DATA) {
            // New cards go at the end, so the indexes of cards already in the stack do not move.
            mData.addAll(homeHRCardEvent.getDataListBeans());
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initRecyclerViewManager() {
        // Tuning values handed to StackLayoutManager; how each one shapes the stack is defined
        // inside that class.
        AlignConfig alignConfig = new AlignConfig();
        alignConfig.secondaryScale = 0.8f;
        alignConfig.scaleRatio = 0.4f;
        alignConfig.maxStackCount = 4;
        alignConfig.initialStackCount = 2;
        alignConfig.space = 15;
        alignConfig.align = Align.LEFT;

        mStackLayoutManager = new StackLayoutManager(alignConfig);
        // This listener is the only place that sets mCardHRBean and the only trigger for header
        // refreshes and for paging requests.
        mStackLayoutManager.setItemChangeListener(new ItemChangeListener() {
            @Override
            public void onItemChange(int position) {

                Log.d(TAG, "onItemChange : " + position);

                // Guards against a position reported beyond the list, for example while a notify
                // is still being applied.
                if (mData != null && position < mData.size()) {
                    mCardHRBean = mData.get(position);
                    // Asks for more when three or fewer cards remain from the front one onward.
                    // With 10 cards, position 7 gives 10-7=3 and posts a request, while position 6
                    // gives 4 and does not.
                    if (mData.size() - position <= 3) {
                        EventBus.getDefault().post(new HomeHRCardEvent(HomeHRCardEvent.LOAD_MORE_DATA_CURRENT_POSITION, position));
                    }
                    refreshDetailHeader(mCardHRBean.getId());
                }

            }
        });
        recycle_view.setLayoutManager(mStackLayoutManager);
    }


    /**
     * 刷新页面头部的职位信息和收藏状态
     *
     * @param pid
     */
    private void refreshDetailHeader(String pid) {
        // Same endpoint and parameters as postCompanyDetailInfo, keyed by the session uid and the
        // position id. Here the result fills only the activity header.
        Map<String, String> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("pid", pid);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/position/detail", map, new BaseCallback<ZhiWeiDetailBean>() {
            // Failures and errors are ignored, so the header keeps showing the previous card's
            // data.
            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ZhiWeiDetailBean mZhiWeiDetailBean) {
                Log.e(TAG, "success");
                if (mZhiWeiDetailBean != null) {

                    if (!TextUtils.isEmpty(mZhiWeiDetailBean.getName())) {
                        // The trailing " ·" separates the name from the salary view beside it,
                        // e.g. a name "Engineer" shows as "Engineer ·".
                        tv_hr_position_name.setText(String.format("%s ·", mZhiWeiDetailBean.getName()));
                    }

                    // A range is shown when either bound is non-zero: min 8 and max 12 gives
                    // "8-12k", and min 0 with max 10 gives "0-10k". Only when both are 0 is the
                    // negotiable-salary label used.
                    if (mZhiWeiDetailBean.getMinSalary() != 0 || mZhiWeiDetailBean.getMaxSalary() != 0) {
                        tv_hr_position_salary.setText(String.format("%s-%sk", mZhiWeiDetailBean.getMinSalary(), mZhiWeiDetailBean.getMaxSalary()));
                    } else {
                        tv_hr_position_salary.setText("面议");
                    }

                    // Built as city+district, " · ", experience, " · ", education. Missing city or
                    // district fall back to fixed default names, but the separators are always
                    // appended, so a missing experience and education leave "CityDistrict ·  · ".
                    StringBuilder strInfoWork = new StringBuilder();
                    if (mZhiWeiDetailBean.getCity() != null && !TextUtils.isEmpty(mZhiWeiDetailBean.getCity().getName())) {
                        strInfoWork.append(mZhiWeiDetailBean.getCity().getName());
                    } else {
                        strInfoWork.append("天津");
                    }
                    if (mZhiWeiDetailBean.getDistrict() != null && !TextUtils.isEmpty(mZhiWeiDetailBean.getDistrict().getName())) {
                        strInfoWork.append(mZhiWeiDetailBean.getDistrict().getName());
                    } else {
                        strInfoWork.append("滨海新区");
                    }
                    strInfoWork.append(" · ");
                    if (mZhiWeiDetailBean.getExperienceYear() != null && !TextUtils.isEmpty(mZhiWeiDetailBean.getExperienceYear().getName())) {
                        strInfoWork.append(mZhiWeiDetailBean.getExperienceYear().getName());
                    }
                    strInfoWork.append(" · ");
                    if (mZhiWeiDetailBean.getEducation() != null && !TextUtils.isEmpty(mZhiWeiDetailBean.getEducation().getName())) {
                        strInfoWork.append(mZhiWeiDetailBean.getEducation().getName());
                    }
                    tv_hr_position_work_info.setText(strInfoWork.toString());


                    // Compared as a string, so a null positionType hides the container.
                    if (TextUtils.equals("3", mZhiWeiDetailBean.getPositionType())) {
                        rl_hr_avatar_container.setVisibility(View.VISIBLE);
                    } else {
                        rl_hr_avatar_container.setVisibility(View.GONE);
                    }
                    // "0" shows the plain icon and any other non-empty value shows the selected
                    // one. An empty or null value leaves whatever icon is already there.
                    if (!TextUtils.isEmpty(mZhiWeiDetailBean.getCollected())) {
                        switch (mZhiWeiDetailBean.getCollected()) {
                            case "0":
                                iv_nav_more_favourite.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_nav_favourite));
                                break;
                            case "1":
                                iv_nav_more_favourite.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_nav_favourite_select));
                                break;
                            default:
                                iv_nav_more_favourite.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_nav_favourite_select));
                                break;
                        }
                    }

                }
            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
            }
        });
    }

    private void initRecycleView() {

        // Wraps the mData reference itself, which is why appending to mData and calling
        // notifyDataSetChanged is enough to show new cards.
        mAdapter = new CommonAdapter<CardHRBean.DataListBean>(mContext,
                R.layout.item_home_detail_card_position, mData) {
            @Override
            protected void convert(ViewHolder holder, final CardHRBean.DataListBean dataBean, int position) {

                if (dataBean == null) return;
                // Keeps the parent from taking over touch gestures, so content inside a card can
                // scroll without the stack swiping away.
                if (holder != null && holder.itemView != null && holder.itemView.getParent() != null) {
                    holder.itemView.getParent().requestDisallowInterceptTouchEvent(true);
                }

                View containerShadow = holder.itemView.findViewById(R.id.mShadowLayout);
                // Rounds the card's shadow container to 24dp corners, converted to pixels for the
                // current screen density.
                ViewUtil.clipViewCornerByDp(containerShadow, DisplayUtil.dip2px(mContext, 24));

                XZBanner xzBanner = holder.itemView.findViewById(R.id.xzbanner);

                //绑定轮播图
                xzBanner.setBannerData(NetBGImageUtils.getInstance().getAllNetImgUrl());
                xzBanner.loadImage(new XZBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XZBanner banner, Object model, View view, int position) {
                        NetBannerBGImageBean netBannerBGImageBean = (NetBannerBGImageBean) model;
                        // Skips the load when the activity is finishing or destroyed, since Glide
                        // refuses to start a load for a destroyed activity.
                        if (!isDestroy((Activity) mContext)) {
                            Glide.with(mContext).load(netBannerBGImageBean.getXBannerUrl()).placeholder(R.mipmap.imageerror).error(R.mipmap.imageerror).into(((ImageView) view));
                        }
                    }
                });

                //设置点击事件
                xzBanner.setOnItemClickListener(new XZBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XZBanner banner, Object model, View view, int position) {

                    }
                });

                // Each bind fires a fresh detail request. A recycled holder can therefore have
                // several requests in flight, and the tag check in the callback picks out the one
                // that still matches.
                postCompanyDetailInfo(holder, dataBean.getId());


                //查看招聘者主页
                holder.setOnClickListener(R.id.rl_user_info_container, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, SpecialShowActivity.class);
                        // Opens the recruiter's page for this card, with a fixed navigation title.
                        intent.putExtra("userId", dataBean.getRecruiter().getId());
                        intent.putExtra("navTitle", "我的砖场");
                        startActivity(intent);

                    }
                });
                //查看公司详情
                holder.setOnClickListener(R.id.rl_company_info_container, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, CompanyInfoDetailActivity.class);
                        // The company id comes from the list item, not from the detail response,
                        // so this works before the detail request returns.
                        intent.putExtra("companyId", dataBean.getCompany().getId());
                        startActivity(intent);
                    }
                });

                holder.setOnClickListener(R.id.ll_map_bg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the map strip does something only if at least one of the three
                        // navigation apps checked here is installed; with none installed it is
                        // silently ignored.
                        if (isAvilible(mContext, "com.autonavi.minimap") ||
                                isAvilible(mContext, "com.baidu.BaiduMap") ||
                                isAvilible(mContext, "com.tencent.map")) {
                            jumpMapLocationApp(dataBean.getCompany());

                        }
                    }
                });


            }
        };
        // Taps on the card as a whole do nothing, and long presses are not consumed.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //卡片容器的点击回调
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        recycle_view.setAdapter(mAdapter);
    }

    private void postCompanyDetailInfo(final ViewHolder holder, String pid) {
        // Stamps the holder with the position id it is now bound to. The view id R.id.mp_view is
        // used only as the tag key.
        holder.itemView.setTag(R.id.mp_view, pid);

        Map<String, String> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("pid", pid);
        // Same request as refreshDetailHeader. Here the response fills the views inside this
        // card's holder.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/position/detail", map, new BaseCallback<ZhiWeiDetailBean>() {
            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, final ZhiWeiDetailBean mZhiWeiDetailBean) {
                Log.e(TAG, "success");
                // Drops stale responses. For example, a holder binds position A and sends a
                // request, then is recycled to position B; when A's response arrives the tag reads
                // B, so nothing is applied.
                if (mZhiWeiDetailBean != null && TextUtils.equals(pid, (CharSequence) holder.itemView.getTag(R.id.mp_view))) {

                    if (holder != null) {

                        // HR avatar loaded with a circle crop and the error image as both
                        // placeholder and fallback.
                        if (!TextUtils.isEmpty(mZhiWeiDetailBean.getHRLogo())) {
                            Glide.with(holder.itemView.getContext()).applyDefaultRequestOptions(new RequestOptions()
                                    .placeholder(R.mipmap.imageerror)
                                    .error(R.mipmap.imageerror))
                                    .load(mZhiWeiDetailBean.getHRLogo())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into((ImageView) holder.itemView.findViewById(R.id.iv_hr_avatar));
                        }

                        if (!TextUtils.isEmpty(mZhiWeiDetailBean.getHRName())) {
                            holder.setText(R.id.tv_hr_nick_name, mZhiWeiDetailBean.getHRName());
                        }
                        // HR line is the company num, " · ", then the HR position. The separator
                        // is appended even when either side is missing.
                        StringBuilder strInfoWork = new StringBuilder();
                        if (mZhiWeiDetailBean.getCompany() != null && !TextUtils.isEmpty(mZhiWeiDetailBean.getCompany().getNum())) {
                            strInfoWork.append(mZhiWeiDetailBean.getCompany().getNum());
                        }
                        strInfoWork.append(" · ");
                        if (!TextUtils.isEmpty(mZhiWeiDetailBean.getHRPosition())) {
                            strInfoWork.append(mZhiWeiDetailBean.getHRPosition());
                        }
                        holder.setText(R.id.tv_hr_work_info, strInfoWork.toString());

                        // The skills string is split on commas into tags, e.g. "Java,SQL" gives
                        // two tags. The flow layout is made visible only when the string is
                        // non-empty.
                        if (!TextUtils.isEmpty(mZhiWeiDetailBean.getJobSkill())) {
                            holder.setVisible(R.id.tfl_skills, true);
                            final LayoutInflater mInflater = LayoutInflater.from(holder.itemView.getContext());
                            final TagFlowLayout tag_flow_layout = holder.itemView.findViewById(R.id.tfl_skills);
                            String[] tagStrs = mZhiWeiDetailBean.getJobSkill().split(",");
                            // Each tag inflates the shared skill chip layout without attaching it,
                            // and the flow layout adds it itself.
                            tag_flow_layout.setAdapter(new TagAdapter<String>(Arrays.asList(tagStrs)) {
                                @Override
                                public View getView(FlowLayout parent, int position, String s) {
                                    TextView tv = (TextView) mInflater.inflate(R.layout.item_skill_container,
                                            tag_flow_layout, false);
                                    tv.setText(s);
                                    return tv;
                                }
                            });
                        }

                        if (!TextUtils.isEmpty(mZhiWeiDetailBean.getDuty())) {
                            holder.setText(R.id.tv_hr_position_detail_info, mZhiWeiDetailBean.getDuty());
                        }

                        // Benefits follow the same comma-split pattern and reuse the skill chip
                        // layout.
                        if (!TextUtils.isEmpty(mZhiWeiDetailBean.getWorkfare())) {
                            holder.setVisible(R.id.tfl_fringe_benefits, true);
                            final LayoutInflater mInflater = LayoutInflater.from(holder.itemView.getContext());
                            final TagFlowLayout tag_flow_layout = holder.itemView.findViewById(R.id.tfl_fringe_benefits);
                            String[] tagStrs = mZhiWeiDetailBean.getWorkfare().split(",");
                            tag_flow_layout.setAdapter(new TagAdapter<String>(Arrays.asList(tagStrs)) {
                                @Override
                                public View getView(FlowLayout parent, int position, String s) {
                                    TextView tv = (TextView) mInflater.inflate(R.layout.item_skill_container,
                                            tag_flow_layout, false);
                                    tv.setText(s);
                                    return tv;
                                }
                            });
                        }

                        //公司信息
                        if (mZhiWeiDetailBean.getCompany() != null && !TextUtils.isEmpty(mZhiWeiDetailBean.getCompany().getLogo())) {
                            Glide.with(holder.itemView.getContext()).applyDefaultRequestOptions(new RequestOptions()
                                    .placeholder(R.mipmap.imageerror)
                                    .error(R.mipmap.imageerror))
                                    .load(mZhiWeiDetailBean.getCompany().getLogo())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into((ImageView) holder.itemView.findViewById(R.id.iv_hr_company_avatar));
                        }
                        if (mZhiWeiDetailBean.getCompany() != null && !TextUtils.isEmpty(mZhiWeiDetailBean.getCompany().getName())) {
                            holder.setText(R.id.tv_hr_company_name, mZhiWeiDetailBean.getCompany().getName());
                        }

                        // Company line is financing, " | ", industry, " | ", staff count. Each
                        // part is skipped when missing, but both separators always appear.
                        StringBuilder strComInfo = new StringBuilder();
                        if (mZhiWeiDetailBean.getCompany() != null && mZhiWeiDetailBean.getCompany().getFinancing() != null && !TextUtils.isEmpty(mZhiWeiDetailBean.getCompany().getFinancing().getName())) {
                            strComInfo.append(mZhiWeiDetailBean.getCompany().getFinancing().getName());
                        }
                        strComInfo.append(" | ");
                        if (mZhiWeiDetailBean.getCompany() != null && mZhiWeiDetailBean.getCompany().getIndustry() != null && !TextUtils.isEmpty(mZhiWeiDetailBean.getCompany().getIndustry().getName())) {
                            strComInfo.append(mZhiWeiDetailBean.getCompany().getIndustry().getName());
                        }
                        strComInfo.append(" | ");
                        if (mZhiWeiDetailBean.getCompany() != null && !TextUtils.isEmpty(mZhiWeiDetailBean.getCompany().getStaffNum())) {
                            strComInfo.append(mZhiWeiDetailBean.getCompany().getStaffNum());
                        }
                        holder.setText(R.id.tv_hr_company_info, strComInfo.toString());

                        // The map is shown only when both latitude and longitude are non-empty,
                        // and both must parse as doubles for the parseDouble calls below to
                        // succeed.
                        if (mZhiWeiDetailBean.getCompany() != null && !TextUtils.isEmpty(mZhiWeiDetailBean.getCompany().getLat()) && !TextUtils.isEmpty(mZhiWeiDetailBean.getCompany().getLng())) {
                            MapView mMapView = holder.itemView.findViewById(R.id.mp_view);
                            // Only the first time this MapView instance is seen is it created,
                            // resumed if the activity is resumed, and registered for lifecycle
                            // forwarding. Recycled holders reuse the same instance.
                            if (!mMapViews.contains(mMapView)) {
                                mMapView.onCreate(mSavedInstanceState);
                                if (mResumed) {
                                    mMapView.onResume();
                                }
                                mMapViews.add(mMapView);
                            }
                            final AMap aMap = mMapView.getMap();
                            // Clears the previous card's marker before drawing this one, since the
                            // map view may have been recycled from another card.
                            aMap.clear();
                            aMap.getUiSettings().setZoomControlsEnabled(false);
                            // The camera is centred on the company at zoom 15, with tilt 0 and
                            // bearing 30, following the target, zoom, tilt, bearing order of
                            // CameraPosition.
                            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                                    new LatLng(Double.parseDouble(mZhiWeiDetailBean.getCompany().getLat()), Double.parseDouble(mZhiWeiDetailBean.getCompany().getLng())),
                                    15, 0, 30)));
                            aMap.addMarker((new MarkerOptions())
                                    .position(new LatLng(Double.parseDouble(mZhiWeiDetailBean.getCompany().getLat()), Double.parseDouble(mZhiWeiDetailBean.getCompany().getLng())))
                                    .draggable(true)).showInfoWindow();
                        }
                        if (mZhiWeiDetailBean.getCompany() != null && !TextUtils.isEmpty(mZhiWeiDetailBean.getCompany().getLocation())) {
                            holder.setText(R.id.tv_map_bg, mZhiWeiDetailBean.getCompany().getLocation());
                        }


                        // 底部悬浮按钮的配置。
                        holder.setVisible(R.id.tv_no_ok, true);
                        holder.itemView.findViewById(R.id.tv_no_ok).setEnabled(true);
                        // Label rules: continue-chat for type 1 with chat and isChat both "1", or
                        // type 2 with isChat "1". Chat-now for the same cases with isChat "0".
                        // Apply for type 1 with isChat "0" when chat is not "1". Book-interview
                        // for type 3. Anything else hides the button. For example, type 1 with
                        // chat "0" and isChat "0" shows apply.
                        if ((TextUtils.equals("1", mZhiWeiDetailBean.getPositionType())
                                && TextUtils.equals(mZhiWeiDetailBean.getChat(), "1")
                                && TextUtils.equals(mZhiWeiDetailBean.getIsChat(), "1")) || (TextUtils.equals("2",
                                mZhiWeiDetailBean.getPositionType()) && TextUtils.equals(mZhiWeiDetailBean.getIsChat(), "1"))) {
                            holder.setText(R.id.tv_no_ok, holder.itemView.getContext().getResources().getString(R.string.continue_chat));
                        } else if ((TextUtils.equals("1", mZhiWeiDetailBean.getPositionType()) && TextUtils.equals(mZhiWeiDetailBean.getChat(), "1") && TextUtils.equals(mZhiWeiDetailBean.getIsChat(), "0"))
                                || (TextUtils.equals("2", mZhiWeiDetailBean.getPositionType()) && TextUtils.equals(mZhiWeiDetailBean.getIsChat(), "0"))) {
                            holder.setText(R.id.tv_no_ok, holder.itemView.getContext().getResources().getString(R.string.at_once_chat));
                        } else if (TextUtils.equals("1", mZhiWeiDetailBean.getPositionType())
                                && TextUtils.equals(mZhiWeiDetailBean.getIsChat(), "0")) {
                            holder.setText(R.id.tv_no_ok, holder.itemView.getContext().getResources().getString(R.string.apply_chat));
                        } else if (TextUtils.equals("3", mZhiWeiDetailBean.getPositionType())) {
                            holder.setText(R.id.tv_no_ok, holder.itemView.getContext().getResources().getString(R.string.appointment_interview));
                        } else {
                            holder.setVisible(R.id.tv_no_ok, false);
                        }
                    }
                    // The listener is attached whenever the response matches this holder,
                    // including when the button was hidden above.
                    holder.setOnClickListener(R.id.tv_no_ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            chatForUserFirstMath(holder, mZhiWeiDetailBean);
                        }
                    });

                }
            }


            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

        });
    }

    /**
     * Sends the room-save request first and only branches after it succeeds. The branch uses the
     * detail object captured when the card was bound, not a fresh fetch.
     */
    private void chatForUserFirstMath(ViewHolder holder, ZhiWeiDetailBean mZhiWeiDetailBean) {
        Map<String, String> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("pid", mZhiWeiDetailBean.getId());
        map.put("userId", mZhiWeiDetailBean.getHRID());
        map.put("type", "1");
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/room/save", map, new BaseCallback<String>() {
            @Override
            public void onFailure(Request request, Exception e) {
                Log.e(TAG, "chatForUserFirstMath->onFailure:" + new Gson().toJson(e));
            }

            @Override
            public void onSuccess(Response response, String s) {
                // With no session uid, the user gets a toast and the login screen, and none of the
                // actions below run.
                if (isLogined()) {
                    // 根据职位类型和沟通状态处理底部按钮的点击
                    if ((TextUtils.equals("1", mZhiWeiDetailBean.getPositionType())
                            && TextUtils.equals(mZhiWeiDetailBean.getChat(), "1")
                            && TextUtils.equals(mZhiWeiDetailBean.getIsChat(), "1"))
                            || (TextUtils.equals("2", mZhiWeiDetailBean.getPositionType())
                            && TextUtils.equals(mZhiWeiDetailBean.getIsChat(), "1"))) {
                        // Continue-chat case: records the chat request through gouTongMe and also
                        // opens the chat through bindUserAndPid. gouTongMe changes the button only
                        // when chat is "0".
                        gouTongMe(holder, mZhiWeiDetailBean.getId(), mZhiWeiDetailBean.getChat());
                        goLiaoTianMethod(mZhiWeiDetailBean.getId(), mZhiWeiDetailBean.getHRID(), mZhiWeiDetailBean.getHRName());
                    } else if ((TextUtils.equals("1", mZhiWeiDetailBean.getPositionType())
                            && TextUtils.equals(mZhiWeiDetailBean.getChat(), "1")
                            && TextUtils.equals(mZhiWeiDetailBean.getIsChat(), "0"))
                            || (TextUtils.equals("2", mZhiWeiDetailBean.getPositionType())
                            && TextUtils.equals(mZhiWeiDetailBean.getIsChat(), "0"))) {
                        // Chat-now case goes straight to binding and opening the chat.
                        goLiaoTianMethod(mZhiWeiDetailBean.getId(), mZhiWeiDetailBean.getHRID(), mZhiWeiDetailBean.getHRName());
                    } else if (TextUtils.equals("1", mZhiWeiDetailBean.getPositionType())
                            && TextUtils.equals(mZhiWeiDetailBean.getChat(), "0")) {
                        gouTongMe(holder, mZhiWeiDetailBean.getId(), mZhiWeiDetailBean.getChat());
                    } else if (TextUtils.equals("3", mZhiWeiDetailBean.getPositionType())) {
                        //预约面试
                        appointmentInterview(mZhiWeiDetailBean.getId(), mZhiWeiDetailBean.getHRID());
                    }
                }
            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                Log.e(TAG, "chatForUserFirstMath->onError:" + new Gson().toJson(e));

            }
        });
    }

    /**
     * First step of booking: fetches the available time slots for the position and shows them in a
     * bottom popup. Picking a slot calls the three-argument overload with that slot's id.
     */
    private void appointmentInterview(String pId, final String hrId) {
        Map<String, String> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("pid", pId);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/position/time", map, new BaseCallback<AppointmentInterviewBean>() {
            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, final AppointmentInterviewBean appointmentInterviewBean) {
                new XPopup.Builder(mContext)
                        .asCustom(new XBottomAppointmentInterviewListView(mContext, "预约面试", appointmentInterviewBean.getDataList(), new XBottomAppointmentInterviewListView.OnSelectListener() {
                            @Override
                            public void onItemSelected(int position, AppointmentInterviewBean.DataListBean dateBean) {
                                appointmentInterview(pId, hrId, dateBean.getId());
                            }
                        }))
                        .show();
            }


            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Second step of booking: reserves the chosen slot, then opens the chat through bindUserAndPid
     * and shows the server's result note.
     */
    private void appointmentInterview(String pId, final String hrId, String dateId) {
        Map<String, String> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("pid", pId);
        map.put("dateId", dateId);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/position/appoint", map, new BaseCallback<PhoneStateBean>() {
            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                // bindUserAndPid is asynchronous, so the toast appears right away, before the chat
                // screen opens.
                bindUserAndPid(SPTool.getSessionValue("uid"), hrId, pId);
                Toast.makeText(mContext, phoneStateBean.getResultNote(), Toast.LENGTH_SHORT).show();
            }


            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Posts the first-contact request. The chat flag captured at click time decides the UI result,
     * and it must be non-null because equals is called on it.
     */
    private void gouTongMe(final ViewHolder holder, String pid, final String chat) {
        Map<String, String> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("pid", pid);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/chat/first", map, new BaseCallback<PhoneStateBean>() {
            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                // On success with chat "0", the button turns into a disabled "submitted" state
                // with the disabled background, until the next bind resets it.
                if (chat.equals("0")) {
                    ToastFactory.getToast(mContext, "已提交沟通申请").show();
                    holder.setText(R.id.tv_no_ok, "已提交");
                    holder.itemView.findViewById(R.id.tv_no_ok).setEnabled(false);
                    holder.itemView.findViewById(R.id.tv_no_ok).setBackgroundResource(R.drawable.shape_disenable_goutong);
                }
            }


            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Opens the chat by binding the session uid to the HR id and position id through
     * bindUserAndPid.
     */
    private void goLiaoTianMethod(String pid, String hrId, String hrName) {
        bindUserAndPid(SPTool.getSessionValue("uid"), hrId, pid);
    }

    private void jumpMapLocationApp(final CardHRBean.DataListBean.CompanyBean bean) {
        // Navigation needs latitude, longitude and a location name. If any one is missing, the
        // user gets a toast and no picker is shown.
        if (bean == null || TextUtils.isEmpty(bean.getLat()) || TextUtils.isEmpty(bean.getLng()) || TextUtils.isEmpty(bean.getLocation())) {
            Toast.makeText(mContext, "不支持当前定位！", Toast.LENGTH_SHORT).show();
            return;
        }
        new XPopup.Builder(mContext)
                .asCustom(new XBottomCheckMapView(mContext, "请选择导航", new XBottomCheckMapView.OnSelectListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        // Popup rows 0, 1 and 2 map to the three navigation apps, in the same
                        // order they are checked in the card's map click handler.
                        if (position == 0) {
                            jumpMapGAODE(mContext, bean.getLat(), bean.getLng(), bean.getLocation());
                        } else if (position == 1) {
                            jumpMapBAIDU(mContext, bean.getLocation(), bean.getLat(), bean.getLng());
                        } else if (position == 2) {
                            jumpMapTENGXUN(mContext, bean.getLocation(), bean.getLat(), bean.getLng());
                        }
                    }
                }))
                .show();
    }

    /**
     * 监测程序是否安装
     *
     * @param context
     * @param packageName
     */

    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            // Collects the package name of every installed package into a list, then searches it
            // linearly. A null result from getInstalledPackages counts as not installed.
            for (int i = 0; i < packageInfos.size(); i++) {
                packageNames.add(packageInfos.get(i).packageName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有true，没有false
        return packageNames.contains(packageName);
    }

    /**
     * If the app is installed, opens a route-planning URI with the company's latitude, longitude
     * and URL-encoded location name as the destination, and an empty start. Any exception from
     * startActivity is caught and printed. If not installed, shows a toast and opens the app
     * store's details page for the package.
     */
    private static void jumpMapGAODE(Context context, String Lati, String Long, String endPoint) {
        if (isAvilible(context, "com.autonavi.minimap")) {
            try {
                String uri = "amapuri://route/plan/?sid=BGVIS1&slat=&slon=&sname=&did=" + "&dlat=" + Lati + "&dlon=" + Long + "&dname=" + Uri.encode(endPoint) + "&dev=" + 0 + "&t=" + 0;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                context.startActivity(intent);
            } catch (Exception e) {
                //打印错误信息
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, "您尚未安装高德地图", Toast.LENGTH_LONG).show();
            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }


    private static void jumpMapBAIDU(Context context, String endPoint, String Lati, String Long) {
        if (isAvilible(context, "com.baidu.BaiduMap")) {
            double endPoint_lat = 0f;
            double endPoint_lon = 0f;
            if (!TextUtils.isEmpty(Lati)) {
                endPoint_lat = Double.parseDouble(Lati);
            }
            if (!TextUtils.isEmpty(Long)) {
                endPoint_lon = Double.parseDouble(Long);
            }
            StringBuilder builder = new StringBuilder();
            // The origin is fixed text for the current location and the destination is only the
            // encoded location name; the parsed coordinates above are not part of this URI.
            builder.append("baidumap://map/direction?origin=我的位置")
                    .append("&destination=" + Uri.encode(endPoint))
                    .append("&mode=driving&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(builder.toString()));
            // If the app is not installed, shows a toast and opens the app store's details page
            // for it.
            context.startActivity(intent);
        } else {
            ToastFactory.getToast(context, "您尚未安装百度地图").show();
            Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }


    private static void jumpMapTENGXUN(Context context, String endPoint, String Lati, String Long) {
        if (isAvilible(context, "com.tencent.map")) {
            // Coordinates default to 0 when their strings are empty, so a missing latitude still
            // produces a well-formed tocoord.
            double endPoint_lat = 0f;
            double endPoint_lon = 0f;
            if (!TextUtils.isEmpty(Lati)) {
                endPoint_lat = Double.parseDouble(Lati);
            }
            if (!TextUtils.isEmpty(Long)) {
                endPoint_lon = Double.parseDouble(Long);
            }
            StringBuilder builder = new StringBuilder();
            // The start fields are left empty, and the destination is the encoded name plus
            // "lat,lon". For example, "31.5" and "120.3" give tocoord=31.5,120.3.
            builder.append("qqmap://map/routeplan?type=drive&from=")
                    .append("&fromcoord=")
                    .append("&to=" + Uri.encode(endPoint))
                    .append("&tocoord=" + endPoint_lat + "," + endPoint_lon + "&policy=0&referer=appName");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(builder.toString()));
            context.startActivity(intent);
        } else {
            ToastFactory.getToast(context, "您尚未安装腾讯地图").show();
            Uri uri = Uri.parse("market://details?id=com.tencent.map");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }

    /**
     * Treats an empty session uid as logged out. It shows a toast, opens the phone-code login
     * screen and returns false.
     */
    private boolean isLogined() {
        if (TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
            ToastFactory.getToast(mContext, "请先登录").show();
            startActivity(new Intent(mContext, Login1PhoneCodeActivity.class));
            return false;
        }
        return true;
    }

    /**
     * Appends the handed-over cards and refreshes the adapter so they are laid out.
     */
    private void loadCardData(List<CardHRBean.DataListBean> dataBean, final int position) {
        mData.addAll(dataBean);
        mAdapter.notifyDataSetChanged();
        //延迟后再滑动到指定位置
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mStackLayoutManager.smoothScrollToPosition(position);
            }
        }, 1000);
    }

    /**
     * Routes the navigation-bar taps by view id. Every action except back needs a front card, so
     * it does nothing until onItemChange has fired at least once.
     */
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_nav_back) {
            finish();
        } else if (id == R.id.ll_nav_more_favourite) {
            if (mCardHRBean != null) {
                addOrCancelFavouritePosition(mCardHRBean.getId());
            }
        } else if (id == R.id.ll_nav_more_report) {
            if (mCardHRBean != null) {
                openReportScreen(mCardHRBean.getId());
            }
        } else if (id == R.id.ll_nav_more_share) {
            if (mCardHRBean != null && !TextUtils.isEmpty(mCardHRBean.getId())) {
                // The share link carries the front card's position id as its pid parameter.
                String shredUrl = "https://app.example/share/#/?pid=" + mCardHRBean.getId();
                ShareUtils mShareUtils = new ShareUtils(HomeHRCardDetailActivity.this);
                // The share uses the app name as its title, and a description formatted from the
                // card's name.
                mShareUtils.share(shredUrl, AppUtils.getAppName(mContext), String.format("%s的简历", mCardHRBean.getName()),
                        "https://app.example/zhaopinlogo.png");
            }

        }

    }

    /**
     * Asks the server to change the favourite state of the position; the response body is not
     * read.
     */
    private void addOrCancelFavouritePosition(final String pid) {
        Map<String, String> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("pid", pid);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/position/collect", map, new BaseCallback<PhoneStateBean>() {
            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                //刷新状态
                refreshDetailHeader(pid);
            }


            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * The position id is sent under the "userId" extra, with a fixed navigation title.
     */
    private void openReportScreen(String userId) {
        //跳转举报页面
        Intent intent = new Intent(mContext, JobSeekerReportActivity.class);
        intent.putExtra("navTitle", "举报");
        intent.putExtra("userId", userId);
        startActivity(intent);
    }


    /**
     * Removes one leading "hr" prefix from both ids before sending, e.g. "hr123" becomes "123" and
     * "456" stays "456". On success it opens CommonWordsActivity for the stripped HR id.
     */
    private void bindUserAndPid(String mId, String userId, String pid) {
        Map<String, String> map = new HashMap<>();
        String myUserId = mId;
        if (mId.startsWith("hr")) {
            myUserId = mId.replaceFirst("hr", "");
        }
        map.put("mid", myUserId);
        if (userId.startsWith("hr")) {
            userId = userId.replaceFirst("hr", "");
        }
        map.put("userId", userId);
        map.put("pid", pid);
        final String finalUserId = userId;
        // Uses the activity itself as the request context, where the other requests use mContext,
        // which refers to the same instance.
        OkHttpHelper.getInstance().post(this, NetClass.BASE_URL + "member/updatePosition", map, new BaseCallback<GnagWeiBean>() {
            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, GnagWeiBean gnagWeiBean) {
                Intent intent = new Intent(mContext, CommonWordsActivity.class);
                intent.putExtra("userId", finalUserId);
                // The name comes from the current front card, mCardHRBean, not from the detail
                // object passed in by the caller.
                intent.putExtra("userName", mCardHRBean.getName());
                intent.putExtra("userType", 1);
                startActivity(intent);

            }


            @Override
            public void onResponse(Response response) {
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
            }
        });
    }


    public static boolean isDestroy(Activity activity) {
        // Treats null, finishing, or (on API 17 and above, where isDestroyed exists) destroyed
        // activities as gone. On older versions only null and finishing are detected.
        if (activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }
}
