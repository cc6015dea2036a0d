/*
 * Shows one tab of job-position cards in a pull-to-refresh list, fetched ten at a time from the
 * member/position/page endpoint. The factory methods put the list type, coordinates or position
 * type into the arguments. onCreateView reads them, binds the views and calls initView, which
 * builds the card adapter, wires refresh and load-more, and starts an automatic refresh. Every
 * fetch goes through getDataList, which shares mPagerIndex, mTotalPage, dataType and exId with the
 * refresh, load-more, EventBus and updateDataWithType paths. The fragment registers on EventBus in
 * onCreate and unregisters in onDestroy, and each later page is posted back on the bus as well as
 * shown.
 */
package com.lx.zhaopin.home1.pager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lx.zhaopin.R;
import com.lx.zhaopin.activity.Login1PhoneCodeActivity;
import com.lx.zhaopin.bean.CardHRBean;
import com.lx.zhaopin.event.HomeHRCardEvent;
import com.lx.zhaopin.home1.detail.JobPositionDetailActivity;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.other.SpacesItemDecoration;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.MultiItemTypeAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;
import com.lx.zhaopin.widget.recyclerviewmanager.XZFlowLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFirstHRPagerFragment extends Fragment {

    private static final String TAG = "HomeFirstHRPagerFragment";


    /**
     * Taken from getContext() in onCreate and reused by the adapters, the item decoration and the
     * HTTP callback, so it must be set before onCreateView runs.
     */
    private Context mContext;
    private View rootView=null;
    Unbinder unbinder;
    /**
     * 当前分页下标
     */
    private  int mPagerIndex = 1;
    /**
     * Stays "1" unless newInstanceHelpWanted supplies a value, because onCreateView reads the
     * argument with this value as its default.
     */
    private  String positionType="1";
    /**
     * The list type given at creation; it seeds dataType only when the view is first created.
     */
    private String mDataType;
    /**
     * The list type actually sent to the server; updateDataWithType replaces it, and getDataList
     * forces it to "5" whenever exId is non-empty.
     */
    private String dataType="1";
    /**
     * 城市ID
     */
    private String mCityId;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.ll_empty_container)
    LinearLayout ll_empty_container;

    private CommonAdapter mAdapter;
    /**
     * Backing list shared by the card adapter and the click handler, which indexes it by adapter
     * position; a page-1 result replaces its contents and later pages append to it.
     */
    private List<CardHRBean.DataListBean> mData = new ArrayList<>();

    /**
     * Overwritten from the session on every request, so the values read from the arguments only
     * last until the first fetch.
     */
    private String mlat,mlng;
    /**
     * Empty by default; once updateDataWithType sets a non-empty value, every request sends it and
     * uses dataType "5".
     */
    private String exId="";
    /**
     * Starts at 1, so load-more requests nothing until a server response reports the real page
     * count.
     */
    private int mTotalPage=1;

    /**
     * Stores the list type and city id, which are read back under the same keys in onCreateView.
     */
    public static HomeFirstHRPagerFragment newInstance(String dataType, String cityId, String cityname){
        HomeFirstHRPagerFragment fragment = new HomeFirstHRPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mDataType", dataType);
        bundle.putString("mCityId", cityId);

        fragment.setArguments(bundle);
        return fragment;
    }
    //附近
    public static HomeFirstHRPagerFragment newInstanceNearby(String dataType, String lng, String lat){
        HomeFirstHRPagerFragment fragment = new HomeFirstHRPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mDataType", dataType);
        bundle.putString("mlng", lng);
        bundle.putString("mlat", lat);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Like newInstanceNearby, but also stores a positionType that replaces the default "1" sent
     * with each request.
     */
    public static HomeFirstHRPagerFragment newInstanceHelpWanted(String dataType, String lng, String lat,String positionType){
        HomeFirstHRPagerFragment fragment = new HomeFirstHRPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mDataType", dataType);
        bundle.putString("mlng", lng);
        bundle.putString("mlat", lat);
        bundle.putString("positionType", positionType);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Stores the second argument under "mDataName", so mCityId is left null when onCreateView
     * reads it.
     */
    public static HomeFirstHRPagerFragment newInstance(String dataType, String cityId){
        HomeFirstHRPagerFragment fragment = new HomeFirstHRPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mDataType", dataType);
        bundle.putString("mDataName", cityId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        // The isRegistered check keeps a repeated onCreate from registering the same subscriber
        // twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the container's context, so the fragment must be attached to a parent view
        // group.
        View rootView = View.inflate(container.getContext(), R.layout.layout_base_recycler_view, null);
        unbinder = ButterKnife.bind(this, rootView);
        // Every factory sets arguments, so getArguments() is non-null only when the fragment is
        // created through them.
        mDataType = getArguments().getString("mDataType");
        mCityId = getArguments().getString("mCityId");
        mlng = getArguments().getString("mlng");
        mlat = getArguments().getString("mlat");
        positionType=getArguments().getString("positionType", positionType);
        // The tab starts on its own list type; a view made again keeps the one chosen since.
        if (savedInstanceState == null) {
            dataType = mDataType;
        }
        initView();
        return rootView;
    }
    /**
     * Sets up a vertical list with no item spacing and the card adapter, then the click, refresh
     * and load-more listeners; autoRefresh at the end triggers the first page-1 fetch through
     * onRefresh.
     */
    private void initView() {
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        SpacesItemDecoration decoration_1 = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 0), false);
        recycle_view.addItemDecoration(decoration_1);
        // Binds one card per DataListBean, resetting each text and image on every bind so that
        // recycled rows never show a previous card's values.
        mAdapter = new CommonAdapter(mContext,R.layout.item_home_hr,mData) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                if (item != null){
                   CardHRBean.DataListBean bean= (CardHRBean.DataListBean) item;
                    if (!TextUtils.isEmpty(bean.getName())) {
                        holder.setText(R.id.tv_user_position_name, bean.getName());
                    } else {
                        holder.setText(R.id.tv_user_position_name, "");
                    }
                    // Both bounds must be non-zero to show a range; for example min 8 and max 12
                    // gives "8-12K", and a zero on either side shows the fixed negotiable text
                    // instead.
                    if (bean.getMinSalary()!=0&&bean.getMaxSalary()!=0){
                        holder.setText(R.id.tv_user_salary,  String.format("%s-%sK",bean.getMinSalary(),bean.getMaxSalary()));
                    }else {
                        holder.setText(R.id.tv_user_salary,  "面议");
                    }
                    // The nested tag list gets a new flow layout manager and adapter on every
                    // bind.
                    RecyclerView recycle_view_skills= (RecyclerView) holder.itemView.findViewById(R.id.recycle_view_skills);
                    if (!TextUtils.isEmpty(bean.getSkills())) {
                        recycle_view_skills.setLayoutManager(new XZFlowLayoutManager());
                        // Each card gets its own tag list.
                        List<String> tags=new ArrayList<>();
                        // Education and experience names come first, then the skills; for example,
                        // skills "Java,Kotlin" yield tags [education, experience, Java, Kotlin].
                        String[] str_skills=bean.getSkills().split(",");
                        // getEducation() and getExperienceYear() must be non-null here; only their
                        // names are checked for emptiness.
                        if (!TextUtils.isEmpty(bean.getEducation().getName())){
                            tags.add(bean.getEducation().getName());
                        }
                        if (!TextUtils.isEmpty(bean.getExperienceYear().getName())){
                            tags.add(bean.getExperienceYear().getName());
                        }
                        for (String skill:str_skills
                             ) {
                            tags.add(skill);
                        }
                        CommonAdapter mAdapterTips = new CommonAdapter(mContext,R.layout.item_search_history,tags) {

                            @Override
                            protected void convert(ViewHolder holder, Object item, int position) {
                                if (item != null) {
                                    holder.setText(R.id.tv_title,(String) item);
                                }
                            }
                        };
                        recycle_view_skills.setAdapter(mAdapterTips);
                    }else {
                        // Without skills, the tag list holds only the education and experience
                        // names, and it may be empty.
                        recycle_view_skills.setLayoutManager(new XZFlowLayoutManager());
                        List<String> tags=new ArrayList<>();
                        if (!TextUtils.isEmpty(bean.getEducation().getName())){
                            tags.add(bean.getEducation().getName());
                        }
                        if (!TextUtils.isEmpty(bean.getExperienceYear().getName())){
                            tags.add(bean.getExperienceYear().getName());
                        }
                        CommonAdapter mAdapterTips = new CommonAdapter(mContext,R.layout.item_search_history,tags) {

                            @Override
                            protected void convert(ViewHolder holder, Object item, int position) {
                                if (item != null) {
                                    holder.setText(R.id.tv_title,(String) item);
                                }
                            }
                        };
                        recycle_view_skills.setAdapter(mAdapterTips);
                    }
                    // Cleared first so that a card without a company, or with an empty company
                    // name, shows nothing.
                    holder.setText(R.id.tv_user_work_company_name, "");
                    if (bean.getCompany()!=null) {
                        if (!TextUtils.isEmpty(bean.getCompany().getName())) {
                            String companyName = bean.getCompany().getName();
                            // Names longer than 14 characters are cut to their first 14 characters
                            // followed by "...", so a 20-character name shows 14 characters plus
                            // the ellipsis.
                            holder.setText(R.id.tv_user_work_company_name, companyName.length() > 14 ? companyName.substring(0, 14) + "..." : companyName);
                        }
                    }
                    StringBuilder staffNumText = new StringBuilder();
                    if (bean.getCompany() != null && !TextUtils.isEmpty(bean.getCompany().getStaffNum())) {
                        // The staff count is followed by a trailing space, and the text stays
                        // empty when there is no company or no staff value.
                        staffNumText.append(String.format("%s ",bean.getCompany().getStaffNum()));
                    }
                    holder.setText(R.id.tv_financingName, staffNumText.toString());
                    //用户头像
                    Glide.with(holder.itemView.getContext()).clear((ImageView) holder.getView(R.id.iv_avatar));
                    ((ImageView) holder.getView(R.id.iv_avatar)).setImageResource(R.mipmap.imageerror);
                    // The clear and the placeholder image set just above run first, so a card
                    // without an avatar URL shows the error image rather than a recycled avatar.
                    if (bean.getRecruiter()!=null) {
                        if (!TextUtils.isEmpty(bean.getRecruiter().getAvatar())){
                            // Rounds the avatar corners with a 17-pixel radius and uses the same
                            // error image both as placeholder and for failed loads.
                            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(17));
                            Glide.with(holder.itemView.getContext())
                                    .applyDefaultRequestOptions(
                                            new RequestOptions()
                                                    .placeholder(R.mipmap.imageerror)
                                                    .error(R.mipmap.imageerror))
                                    .load(bean.getRecruiter().getAvatar())
                                    .apply(options)
                                    .into((ImageView) holder.getView(R.id.iv_avatar));
                        }
                    }
                    StringBuilder recruiterText = new StringBuilder();

                    if (bean.getRecruiter()!=null) {
                        if (!TextUtils.isEmpty(bean.getRecruiter().getName())) {
                            recruiterText.append(bean.getRecruiter().getName());
                        }
                    }
                    // The separator is always appended, even when the name or position is missing.
                    recruiterText.append(" · ");
                    if (bean.getRecruiter()!=null) {
                        if (!TextUtils.isEmpty(bean.getRecruiter().getPositionName())) {
                            String  positionName=bean.getRecruiter().getPositionName();
                            String  recruiterName=bean.getRecruiter().getName();
                            // When the position text equals the recruiter's name, "HR" is shown
                            // instead; for example, name "Li" and position "Li" give "Li · HR".
                            positionName = positionName.equals(recruiterName)?"HR":positionName;
                            recruiterText.append(positionName);
                        }
                    }
                    holder.setText(R.id.tv_nick_name, recruiterText.toString());


                    StringBuilder locationText = new StringBuilder();

                    if (bean.getDistance() != null && !TextUtils.isEmpty(bean.getDistance())) {
                        // The distance is treated as meters and must be numeric text, since
                        // Float.parseFloat throws NumberFormatException otherwise.
                        float distance=Float.parseFloat(bean.getDistance());
                        // Under 1000 gives "<1km "; otherwise the value is rounded to whole
                        // kilometers and printed as a float, so 2600 becomes "3.0km ".
                        locationText .
                                append(distance<1000F?"<1km ": (float) Math.round(distance/1000F)+"km ");
                    }

                    // When the city or its name is missing, a fixed city name is used; the
                    // district below falls back to a fixed name in the same way.
                    if (bean.getCity() != null && !TextUtils.isEmpty(bean.getCity().getName())) {
                        locationText .append(bean.getCity().getName());
                    }else {
                        locationText .append("天津");

                    }
                    locationText .append(" ");

                    if (bean.getDistrict() != null && !TextUtils.isEmpty(bean.getDistrict().getName())) {
                        locationText .append(bean.getDistrict().getName());
                    }else {
                        locationText .append("滨海新区");

                    }
                    holder.setText(R.id.tv_user_city, locationText.toString());
                }
            }
        };
        // Opens the position detail only when a session uid exists; otherwise it sends the user to
        // the phone-code login screen.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                    Intent intent;
                    intent = new Intent(getContext(), JobPositionDetailActivity.class);
                    if (mData==null){
                        return;
                    }
                    CardHRBean.DataListBean bean=mData.get(position);
                    // Passes the clicked bean's id as "pid", relying on mData and the adapter
                    // holding the same items in the same order.
                    intent.putExtra("pid",bean.getId());
                    startActivity(intent);
                }else {
                    startActivity(new Intent(getContext(), Login1PhoneCodeActivity.class));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                return false;
            }
        });
        recycle_view.setAdapter(mAdapter);
        // A refresh empties the list at once and sets the page index back to 1, so the response
        // takes the page-1 branch in onSuccess.
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //清空数据
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mPagerIndex=1;
                //重新从服务器获取数据
                getDataList(String.valueOf(mPagerIndex));
            }
        });
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only ask for the next page while pages remain; the index is advanced before the
                // request, and a failed request steps it back in onError.
                if (mPagerIndex < mTotalPage) {//如果当前页码小于总页数，继续获取数据

                    mPagerIndex++;
                    //从服务端获取下一页的数据
                    getDataList(String.valueOf(mPagerIndex));
                } else {
                    smart_refresh_layout.finishRefresh(2000,true);
                }
                //结束加载
                smart_refresh_layout.finishLoadMore();
            }
        });
        //自动刷新
        smart_refresh_layout.autoRefresh();
    }
    /**
     * Delivered on the main thread, so it can touch the RecyclerView directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventmessage(HomeHRCardEvent event) {
        // Only type 2000 is handled here: it fetches the next page while pages remain and scrolls
        // to the position carried by the event.
        if (event.getType()==HomeHRCardEvent.LOAD_MORE_DATA_CURRENT_POSITION){
            if (mPagerIndex < mTotalPage) {
                mPagerIndex++;
                getDataList(String.valueOf(mPagerIndex));
            }
            // Scrolls to the event's position even when no further page remains to load.
            recycle_view.scrollToPosition(event.getPosition());
        }

    }

    /**
     * Resets paging to page 1 but leaves mData as it is; the list is replaced only when the page-1
     * response arrives with items.
     */
    public void updateDataWithType(String dataType,String exId) {
        this.dataType = dataType;
        this.exId=exId;
        mPagerIndex = 1;
        getDataList("1");
    }

    /**
     * Builds the request from the current session and fields; page is the 1-based page number as
     * text, and the callback updates the list, the empty view and mTotalPage.
     */
    private void getDataList(String page) {
        mlng=SPTool.getSessionValue("mLocationLng");
        mlat=SPTool.getSessionValue("mLocationLat");
        // A non-empty exId overrides dataType permanently, because the field itself is reassigned
        // here.
        if (!exId.isEmpty()){
            dataType="5";
        }
        // The session city id replaces any id from the arguments and is sent as districtId only
        // when it is non-empty.
        mCityId = SPTool.getSessionValue("cityId");
        Map<String, String> parameters = new HashMap<>();
        parameters.put("mid", SPTool.getSessionValue("uid"));
        parameters.put("dataType", dataType);
        parameters.put("pageNo", String.valueOf(page));
        // Pages hold 10 items; positionType is the tab's own, "1" unless the factory gave one.
        parameters.put("pageSize", "10");
        parameters.put("positionType", positionType);
        parameters.put("exId", exId);
        if (!TextUtils.isEmpty(mCityId)) {
            parameters.put("districtId", mCityId);
        }
        if (!TextUtils.isEmpty(mlng)){
            parameters.put("lng",mlng);
        }
        if (!TextUtils.isEmpty(mlat)){
            parameters.put("lat",mlat);
        }

        // The SpotsCallBack is built with mContext, so the fragment must still have its context
        // when the request starts.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/position/page", parameters, new SpotsCallBack<CardHRBean>(mContext) {

            @Override
            public void onSuccess(Response response, final CardHRBean resultBean) {
                // mTotalPage is stored before the activity check, so later load-more calls see the
                // new page count even when the fragment has been detached.
                mTotalPage = resultBean.getTotalPage();
                Activity activity = getActivity();
                // A null activity means the fragment is detached, so the UI update is skipped.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The views are nulled by unbind in onDestroyView, so a response that
                        // arrives after that point returns here.
                        if (smart_refresh_layout == null) {
                            return;
                        }
                        smart_refresh_layout.finishRefresh();
                        smart_refresh_layout.finishLoadMore();
                        if (resultBean.getDataList() != null) {
                            if (resultBean.getDataList().size() != 0) {
                                // Page 1 replaces the list; any later page is also posted on
                                // EventBus as LOAD_MORE_DATA with position -1, carrying only the
                                // new items.
                                if (mPagerIndex == 1) {
                                    mData.clear();
                                }else {
                                    EventBus.getDefault().post(new HomeHRCardEvent(HomeHRCardEvent.LOAD_MORE_DATA,-1,resultBean.getDataList()));
                                }
                                mData.addAll(resultBean.getDataList());
                                mAdapter.notifyDataSetChanged();
                                recycle_view.setVisibility(View.VISIBLE);
                                ll_empty_container.setVisibility(View.GONE);
                            }else if (mPagerIndex == 1) {
                                recycle_view.setVisibility(View.GONE);
                                ll_empty_container.setVisibility(View.VISIBLE);
                            }
                        }else if (mPagerIndex == 1) {
                            recycle_view.setVisibility(View.GONE);
                            ll_empty_container.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
            @Override
            public void onError(Response response, int code, Exception e) {
                // Only the refresh indicator is stopped here; an error on the first page shows the empty view.
                if (smart_refresh_layout == null) {
                    return;
                }
                smart_refresh_layout.finishRefresh();
                if (mPagerIndex == 1) {
                    recycle_view.setVisibility(View.GONE);
                    ll_empty_container.setVisibility(View.VISIBLE);
                } else {
                    // Stepping back lets the next load-more request the same page again; for
                    // example, if page 3 fails, the index returns to 2.
                    mPagerIndex--;
                }
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Network failures have no response, so they are handled like an error with a null
                // response and code 0.
                onError(null, 0, e);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so events stop reaching the fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, and the HTTP callbacks check for exactly this before touching
        // them.
        unbinder.unbind();
    }
}
