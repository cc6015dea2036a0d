/*
 * Shows a paged, pull-to-refresh list of job-seeker resume cards loaded from the server, and keeps
 * it in step with other screens through EventBus. The factory methods put filter values into the
 * argument Bundle, and onCreateView binds the views with ButterKnife, reads those arguments and
 * calls initView. initView builds the card adapter, wires the refresh and load-more listeners and
 * starts the first refresh. Every load goes through getDataList, whose callback fills the shared
 * mData list, updates mTotalPage and shows or hides the empty view. mPagerIndex tracks the page
 * being requested, and dataType and positionId hold the filter sent with each request.
 */
package com.lx.zhaopin.home1.pager;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.CardJobSeekerBean;
import com.lx.zhaopin.event.HomeCardEvent;
import com.lx.zhaopin.home1.detail.UserDetailActivity;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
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

public class HomeFirstPagerFragment extends Fragment {
    private static final String TAG = "HomeFirstPagerFragment";
    Unbinder unbinder;
    SmartRefreshLayout smart_refresh_layout;
    RecyclerView recycle_view;
    LinearLayout ll_empty_container;
    private Context mContext;
    private String mDataType;
    private String mDataName;
    private CommonAdapter mAdapter;
    /**
     * One-based number of the page last requested. Load-more increments it before requesting, and
     * a failed load of a later page steps it back.
     */
    private int mPagerIndex = 1;
    /**
     * Page count reported by the server as allPage. It starts at 1, so load-more requests nothing
     * until a response reports more pages.
     */
    private int mTotalPage = 1;
    /**
     * Backing list handed to mAdapter. Every change to it is followed by notifyDataSetChanged so
     * the RecyclerView stays in step.
     */
    private List<CardJobSeekerBean.DataListBean> mData = new ArrayList<>();
    /**
     * Filter sent as "dataType" on every request until updateDataWithType replaces it.
     */
    private String dataType = "3";
    private String positionId = ""; //岗位ID
    private boolean isRefresh = true; //标记是否刷新

    /**
     * Puts dataType and the city id into the arguments under the keys that onCreateView and
     * getDataList read back.
     */
    public static HomeFirstPagerFragment newInstance(String dataType, String cityId, String tag) {
        HomeFirstPagerFragment fragment = new HomeFirstPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mDataType", dataType);
        bundle.putString("mCityId", cityId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Puts the coordinates under "mlng" and "mlat" instead of a city id.
     */
    public static HomeFirstPagerFragment newInstanceNearby(String dataType, String lng, String lat) {
        HomeFirstPagerFragment fragment = new HomeFirstPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mDataType", dataType);
        bundle.putString("mlng", lng);
        bundle.putString("mlat", lat);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Puts the tag under "mDataName", with no city id or coordinates.
     */
    public static HomeFirstPagerFragment newInstance(String dataType, String tag) {
        HomeFirstPagerFragment fragment = new HomeFirstPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mDataType", dataType);
        bundle.putString("mDataName", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String mCityId;
    private String mlng;
    private String mlat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreate safe. The registration is paired with the unregister in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.layout_base_recycler_view, null);
        unbinder = ButterKnife.bind(this, view);
        // Arguments must be non-null here, which holds when the fragment is built through one of
        // the factory methods.
        mDataType = getArguments().getString("mDataType");
        mDataName = getArguments().getString("mDataName");
        mCityId = getArguments().getString("mCityId");
        mlng = getArguments().getString("mlng");
        mlat = getArguments().getString("mlat");
        initView();
        return view;
    }

    private void initView() {
        isRefresh = false;

        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        // Spacing of 6dp between cards, converted to pixels for the current screen density.
        SpacesItemDecoration decoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 6), false);
        recycle_view.addItemDecoration(decoration);

//        用户适配器
        mAdapter = new CommonAdapter<CardJobSeekerBean.DataListBean>(mContext, R.layout.item_home_job_seeker, mData) {
            @Override
            protected void convert(ViewHolder holder, CardJobSeekerBean.DataListBean dataListBean, int position) {
                // A null item leaves the recycled row showing whatever it was last bound to.
                if (dataListBean != null) {
                    if (!TextUtils.isEmpty(dataListBean.getName()))
                        holder.setText(R.id.tv_user_nick_name, dataListBean.getName());
                    else
                        holder.setText(R.id.tv_user_nick_name, "");
                    // Builds the summary line. For example, a district "A", workYears "3", an
                    // education name "B", min 5 and max 8 give "A · 3年经验 · B · 5-8k". A missing
                    // district uses a fixed fallback name, and min and max both 0 give "面议"
                    // instead of a range.
                    StringBuilder sb = new StringBuilder();
                    if (dataListBean.getDistrict() != null && !TextUtils.isEmpty(dataListBean.getDistrict().getName())) {
                        sb.append(dataListBean.getDistrict().getName());
                    } else {
                        sb.append("滨海新区");
                    }
                    sb.append(" · ");
                    if (!TextUtils.isEmpty(dataListBean.getWorkYears())) {
                        sb.append(dataListBean.getWorkYears() + "年经验");
                        sb.append(" · ");
                    }
                    if (!TextUtils.isEmpty(dataListBean.getEducationName())) {
                        sb.append(dataListBean.getEducationName());
                        sb.append(" · ");
                    }
                    if (dataListBean.getMin() == 0 && dataListBean.getMax() == 0) {
                        sb.append("面议");
                    } else {
                        sb.append(String.format("%s-%sk", dataListBean.getMin(), dataListBean.getMax()));
                    }
                    holder.setText(R.id.tv_user_info, sb.toString());

                    Drawable positionDrawable;
                    StringBuilder positionSb = new StringBuilder();
                    // The second line prefers the first work entry with a company name ("company ·
                    // position", company icon). Otherwise it uses the first education entry with a
                    // school ("school · major", education icon). Otherwise the text is empty and
                    // the company icon is shown.
                    if (dataListBean.getWorks() != null && dataListBean.getWorks().size() > 0 && !TextUtils.isEmpty(dataListBean.getWorks().get(0).getCompanyName())) {
                        positionSb.append(dataListBean.getWorks().get(0).getCompanyName());
                        positionSb.append(" · ");
                        positionSb.append(dataListBean.getWorks().get(0).getPositionName());
                        positionDrawable = holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_user_position_company);
                    } else if (dataListBean.getExperienceEducationList() != null && dataListBean.getExperienceEducationList().size() > 0 && !TextUtils.isEmpty(dataListBean.getExperienceEducationList().get(0).getSchool())) {
                        positionSb.append(dataListBean.getExperienceEducationList().get(0).getSchool());
                        positionSb.append(" · ");
                        positionSb.append(dataListBean.getExperienceEducationList().get(0).getMajor());
                        positionDrawable = holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_user_position_education);
                    } else {
                        positionDrawable = holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_user_position_company);
                    }

                    // The icon drawable goes through Glide so that the placeholder and error
                    // images apply as they do for the avatar.
                    Glide.with(holder.itemView.getContext())
                            .applyDefaultRequestOptions(new RequestOptions()
                                    .placeholder(R.mipmap.imageerror)
                                    .error(R.mipmap.imageerror))
                            .load(positionDrawable)
                            .into((ImageView) holder.getView(R.id.iv_user_position_name));

                    holder.setText(R.id.tv_user_position_name, positionSb.toString());
                    //用户头像
                    if (!TextUtils.isEmpty(dataListBean.getAvatar())) {
                        // 设置Glide的RequestOptions来定义变换
                        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(17));

                        // 使用Glide加载图片，并应用圆角变换
                        Glide.with(mContext)
                                .applyDefaultRequestOptions(new RequestOptions()
                                        .placeholder(R.mipmap.imageerror)
                                        .error(R.mipmap.imageerror))
                                .load(dataListBean.getAvatar())
                                .apply(options)
                                .into((ImageView) holder.getView(R.id.iv_avatar));
                    } else {
                        // Clearing first cancels any pending avatar request for this recycled
                        // view, so a late load cannot overwrite the fallback image.
                        Glide.with(mContext).clear((ImageView) holder.getView(R.id.iv_avatar));
                        ((ImageView) holder.getView(R.id.iv_avatar)).setImageResource(R.mipmap.imageerror);
                    }
                    Drawable sexDrawable;
                    // Sex "1" shows the male icon and "2" the female icon. Any other value falls
                    // back to the male icon. The icon is cropped to a circle.
                    if (TextUtils.equals("1", dataListBean.getSex())) {
                        sexDrawable = holder.itemView.getContext().getDrawable( R.mipmap.ic_user_sex_male);
                    } else if (TextUtils.equals("2", dataListBean.getSex())) {
                        sexDrawable = holder.itemView.getContext().getDrawable(R.mipmap.ic_user_sex_female);
                    } else {
                        sexDrawable = holder.itemView.getContext().getDrawable(R.mipmap.ic_user_sex_male);
                    }
                    Glide.with(holder.itemView.getContext())
                            .applyDefaultRequestOptions(new RequestOptions()
                                    .placeholder(R.mipmap.imageerror)
                                    .error(R.mipmap.imageerror))
                            .load(sexDrawable)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into((ImageView) holder.getView(R.id.iv_user_sex));

                    if (!TextUtils.isEmpty(dataListBean.getSuperiority())) {
                        holder.setText(R.id.tv_content, dataListBean.getSuperiority());
                    } else {
                        holder.setText(R.id.tv_content, "");
                    }

                    // Only the first expectation's third-level category is shown. The row is
                    // hidden when the list is empty so a recycled card does not keep an earlier
                    // value.
                    if (dataListBean.getResumeExpectationList() != null && dataListBean.getResumeExpectationList().size() > 0) {
                        holder.setText(R.id.tv_jobexpect_name, "求职期望:" + dataListBean.getResumeExpectationList().get(0).getPositionCategory3().getName());
                        holder.setVisible(R.id.jobexpect, true);
                    } else {
                        holder.setVisible(R.id.jobexpect, false);
                    }
                    RecyclerView recycle_view_skills = holder.itemView.findViewById(R.id.recycle_view_skills);
                    // Skills are shown as tags in a nested RecyclerView with a flow layout. A new
                    // layout manager and adapter are set on every bind.
                    if (!dataListBean.getResumeSkillList().isEmpty()) {
                        recycle_view_skills.setVisibility(View.VISIBLE);
                        recycle_view_skills.setLayoutManager(new XZFlowLayoutManager());
                        List<String> tags = new ArrayList<>();
                        for (CardJobSeekerBean.DataListBean.ResumeSkillListBean resumeSkillListBean : dataListBean.getResumeSkillList()) {
                            tags.add(resumeSkillListBean.getName());
                        }
                        recycle_view_skills.setAdapter(new CommonAdapter<String>(mContext, R.layout.item_search_history, tags) {
                            @Override
                            protected void convert(ViewHolder holder, String o, int position) {
                                if (o != null) {
                                    holder.setText(R.id.tv_title, o);
                                }
                            }
                        });
                    } else {
                        recycle_view_skills.setVisibility(View.GONE);
                    }

                    // Deletion asks for confirmation in an XPopup dialog, then removes the item at
                    // the bound position from mData and redraws the whole list.
                    holder.setOnClickListener(R.id.ll_container_delete, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new XPopup.Builder(mContext).asConfirm("提示", "是否删除此数据？", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    mData.remove(position);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }).show();
                        }
                    });
                }
            }
        };

        // Tapping a card opens UserDetailActivity with the item's id under "userId".
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //用户详情
                Intent intent = new Intent(getContext(), UserDetailActivity.class);
                intent.putExtra("userId", mData.get(position).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        recycle_view.setAdapter(mAdapter);

        // Clearing the list and resetting to page 1 before the request means the page-1 branch of
        // the callback starts from an empty list.
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mPagerIndex = 1;
                getDataList(String.valueOf(mPagerIndex));
            }
        });
        //上拉加载更多
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page only while pages remain. Otherwise it ends the refresh
                // state with a 2000 ms delay. finishLoadMore runs in both branches right away, so
                // the footer does not wait for the response.
                if (mPagerIndex < mTotalPage) {
                    mPagerIndex++;
                    getDataList(String.valueOf(mPagerIndex));
                } else {
                    //不足分页数量
                    smart_refresh_layout.finishRefresh(2000, true);
                }
                smart_refresh_layout.finishLoadMore();
            }
        });

        // Fires the refresh listener above, which performs the first load.
        smart_refresh_layout.autoRefresh();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventmessage(HomeCardEvent anEvent) {
        // Type 2000 requests the next page while mTotalPage has not been reached. It then scrolls
        // to the position carried by the event.
        if (anEvent.getType() == HomeCardEvent.LOAD_MORE_DATA_CURRENT_POSITION) {
            if (mPagerIndex < mTotalPage) {
                mPagerIndex++;
                getDataList(String.valueOf(mPagerIndex));
            }
            // The scroll runs right after the request is sent, before any new items arrive, and it
            // also runs when no page was requested.
            recycle_view.scrollToPosition(anEvent.getPosition());
        }
    }

    /**
     * Replaces the filter and requests page 1. mData is not cleared here: the callback's page-1
     * branch clears it when results arrive, while an empty result keeps the old items and shows
     * the empty view.
     */
    public void updateDataWithType(String dataType, String positionId) {
        this.dataType = dataType;
        this.positionId = positionId;
        this.mPagerIndex = 1;
        getDataList("1");
    }


    private void getDataList(String indexStr) {
        mCityId = getArguments().getString("mCityId");
        mlng = getArguments().getString("mlng");
        mlat = getArguments().getString("mlat");

        // Sends the session "uid" as "mid", the current filter, the page number and a fixed page
        // size of 10.
        Map<String, String> param = new HashMap<>();
        param.put("mid", SPTool.getSessionValue("uid"));
        param.put("dataType", this.dataType);
        param.put("pid", this.positionId); //岗位类别ID
        param.put("pageNo", String.valueOf(indexStr));
        param.put("pageSize", "10"); //每页显示数量
        // Posts to member/resume/page1 under BASE_URL. The callback is typed so the response is
        // parsed into CardJobSeekerBean.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/resume/page1", param, new SpotsCallBack<CardJobSeekerBean>(mContext) {
            @Override
            public void onSuccess(Response response, CardJobSeekerBean resultBean) {
                // UI work is posted to the main thread. A response arriving after detach is dropped.
                final FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // After onDestroyView, the unbind sets the view fields to null, so a late
                        // response stops here.
                        if (smart_refresh_layout == null) {
                            return;
                        }
                        smart_refresh_layout.finishRefresh();
                        // A null list shows the empty view and leaves mTotalPage and mData
                        // unchanged.
                        if (resultBean.getDataList() == null) {
                            ll_empty_container.setVisibility(View.VISIBLE);

                            return;
                        }
                        // For example, allPage 3 allows load-more to request pages 2 and 3 and
                        // then stop.
                        mTotalPage = resultBean.getAllPage();
                        // An empty page shows the empty view only for page 1 or when the list
                        // holds no earlier results.
                        if (resultBean.getDataList().size() == 0) {
                            if (mPagerIndex == 1 || mData.isEmpty()) {
                                ll_empty_container.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Page 1 replaces the list. Later pages are appended and also posted
                            // as LOAD_MORE_DATA with position -1 so subscribers receive the new
                            // items. This fragment's own subscriber acts only on
                            // LOAD_MORE_DATA_CURRENT_POSITION.
                            if (mPagerIndex == 1) {
                                mData.clear();
                            } else {
                                EventBus.getDefault().post(new HomeCardEvent(HomeCardEvent.LOAD_MORE_DATA, -1, resultBean.getDataList()));
                            }
                            mData.addAll(resultBean.getDataList());
                            mAdapter.notifyDataSetChanged();
                            ll_empty_container.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Same guard as in onSuccess, for a callback that arrives after the views are
                // unbound.
                if (smart_refresh_layout == null) {
                    return;
                }
                smart_refresh_layout.finishRefresh();
                if (mPagerIndex == 1 || mData.isEmpty()) {
                    ll_empty_container.setVisibility(View.VISIBLE);
                }
                // Stepping back makes the next load-more retry the same page. For example, a
                // failed page 3 sets the index to 2, so the next load-more requests 3 again.
                if (mPagerIndex > 1) {
                    mPagerIndex--;
                }
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // A failure with no response is routed to onError with a null response and code 0,
                // so both paths reset the same state.
                onError(null, 0, e);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so a destroyed fragment receives no further
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null, which the network callbacks check before touching
        // views.
        unbinder.unbind();
    }
}
