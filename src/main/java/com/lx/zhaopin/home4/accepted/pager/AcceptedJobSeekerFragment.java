/*
 * Shows a paged, pull-to-refresh list of job seekers from the recruiter interview list endpoint,
 * filtered by a fixed interview status for the member id stored in the session. initView wires the
 * RecyclerView, its adapter and click handlers and the SmartRefreshLayout listeners, then calls
 * autoRefresh. The refresh listener resets to page 1 and calls getDataList. getDataList posts the
 * page request and, on the UI thread, flattens each returned group's interviews into mData. The
 * adapter and both click handlers read mData by position, and the load-more listener and the
 * response handler share mPagerIndex and mTotalPage to decide whether another page exists.
 */
package com.lx.zhaopin.home4.accepted.pager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.AcceptedJobSeekerBean;
import com.lx.zhaopin.home4.other.InterviewDetailActivity;
import com.lx.zhaopin.home4.other.OfferDetailActivity;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.other.SpacesItemDecoration;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.MultiItemTypeAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * newInstance creates it with an empty argument bundle; ButterKnife fills the view fields in
 * onCreateView and clears them in onDestroyView.
 */
public class AcceptedJobSeekerFragment extends Fragment {

    private static final String TAG = "AcceptedJobSeekerFragment";

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.ll_empty_container)
    LinearLayout ll_empty_container;

    /**
     * The adapter holds mData itself rather than a copy of it, so changes to mData show only after
     * notifyDataSetChanged.
     */
    private CommonAdapter mAdapter;
    /**
     * Captured once in onCreate and used for the layout manager, the item spacing, network
     * requests and starting detail activities.
     */
    private Context mContext;
    //页码
    private int mPagerIndex = 1;
    //总页数
    private int mTotalPage = 1;
    //数据
    private List<AcceptedJobSeekerBean.DataListBean.InterviewsBean> mData = new ArrayList<>();

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound
     * view fields do not outlive the view hierarchy.
     */
    Unbinder unbinder;

    /**
     * The attached Bundle is empty, so getArguments() is non-null but holds no keys.
     */
    public static AcceptedJobSeekerFragment newInstance() {
        AcceptedJobSeekerFragment fragment = new AcceptedJobSeekerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = AcceptedJobSeekerFragment.this.getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so its root is not attached to container
        // here; container must be non-null because its context is used.
        View rootView = View.inflate(container.getContext(), R.layout.layout_base_recycler_view, null);
        // Binding has to happen before initView, which dereferences all three bound views.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        recycle_view.setLayoutManager(new LinearLayoutManager(this.mContext));

        // Item spacing is 10dp converted to pixels for the current screen density; the false flag
        // is passed to SpacesItemDecoration unchanged.
        SpacesItemDecoration decoration = new SpacesItemDecoration(
                DisplayUtil.dip2px(this.mContext, 10),
                false);
        recycle_view.addItemDecoration(decoration);

        // One item_accepted_seeker row is bound for each element of mData.
        mAdapter = new CommonAdapter(mContext, R.layout.item_accepted_seeker, mData) {
            @Override
            protected void convert(ViewHolder holder, Object o, final int position) {
                if (o!=null){

                    // Every item comes from mData, so the cast target is the interview type stored
                    // there.
                    final AcceptedJobSeekerBean.DataListBean.InterviewsBean bean = (AcceptedJobSeekerBean.DataListBean.InterviewsBean) o;

                    //用户昵称
                    if (bean.getJobhunter() != null && !TextUtils.isEmpty(bean.getJobhunter().getName())) {
                        // When the name is missing the text view is left untouched, so a recycled
                        // row keeps whatever text it already holds.
                        holder.setText(R.id.tv_user_nick_name, bean.getJobhunter().getName());
                    }

                    //地点|工作经验|学历
                    StringBuilder userInfo = new StringBuilder();
                    // The info line is city｜years｜education, and missing parts leave gaps. For
                    // example, with no city, 3 work years and no education the text is "｜3年工作经验｜".
                    if (bean.getJobhunter() != null && !TextUtils.isEmpty(bean.getJobhunter().getLatestCityName())) {
                        userInfo.append(bean.getJobhunter().getLatestCityName());
                    }
                    // Separators are always appended, even when the fields beside them are empty.
                    userInfo.append("｜");
                    if (bean.getJobhunter() != null) {
                        // Work years are appended whenever a job hunter exists, so a value of 0
                        // prints as "0年工作经验".
                        userInfo.append(bean.getJobhunter().getWorkYears() + "年工作经验");
                    }
                    userInfo.append("｜");
                    if (bean.getJobhunter() != null && bean.getJobhunter().getEducation() != null && !TextUtils.isEmpty(bean.getJobhunter().getEducation().getName())) {
                        userInfo.append(bean.getJobhunter().getEducation().getName());
                    }
                    holder.setText(R.id.tv_user_info, userInfo.toString());

                    // The avatar loads only when a URL is present. It is circle-cropped and uses
                    // the same image for the placeholder and the error state.
                    if (bean.getJobhunter() != null && !TextUtils.isEmpty(bean.getJobhunter().getAvatar())) {
                        Glide.with(holder.itemView.getContext())
                                .applyDefaultRequestOptions(
                                        new RequestOptions()
                                                .placeholder(R.mipmap.imageerror)
                                                .error(R.mipmap.imageerror)
                                )
                                .load(bean.getJobhunter().getAvatar())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into((ImageView) holder.getView(R.id.iv_avatar));
                    }

                    //用户内容 相当于优势
                    if (bean.getJobhunter() != null && !TextUtils.isEmpty(bean.getJobhunter().getSuperiority())) {
                        holder.setText(R.id.tv_content, bean.getJobhunter().getSuperiority());
                    }

                    // The position is captured when the row is bound and used to look up the offer
                    // id when the button is tapped.
                    holder.setOnClickListener(R.id.tv_see_the_offer, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, OfferDetailActivity.class);
                            intent.putExtra("navTitle",mContext.getResources().getString(R.string.app_name));
                            // The id is read from mData at the bound position rather than from
                            // bean. Both are the same element as long as mData has not changed
                            // since binding.
                            intent.putExtra("offerId",mData.get(position).getOffer());
                            mContext.startActivity(intent);
                        }
                    });
                }
            }
        };

        // A tap on the row opens the interview detail screen for that row's interview id, with the
        // app name as the title.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, InterviewDetailActivity.class);
                intent.putExtra("navTitle", mContext.getResources().getString(R.string.app_name));
                intent.putExtra("interviewId", mData.get(position).getId());
                mContext.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });

        recycle_view.setAdapter(mAdapter);

        // The list is cleared and the adapter notified before the request, so old rows disappear
        // at once. The page is reset to 1 so the response replaces the list.
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mPagerIndex = 1;
                getDataList(String.valueOf(mPagerIndex));
            }
        });
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested only while the current page is below mTotalPage. For
                // example, with mTotalPage 3 and mPagerIndex 3, no request is made.
                if (mPagerIndex < mTotalPage) {
                    mPagerIndex++;
                    getDataList(String.valueOf(mPagerIndex));
                } else {
                    smart_refresh_layout.finishRefresh(2000, true);
                }
                // The load-more indicator is closed immediately rather than when the response
                // arrives.
                smart_refresh_layout.finishLoadMore();
            }
        });

        //自动刷新
        smart_refresh_layout.autoRefresh();
    }

    /**
     * The page number arrives as a string. Each request asks for 10 rows for the session's uid
     * with a fixed interviewStatus filter.
     */
    private void getDataList(String pageNo) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("interviewStatus", "7");
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", "10");
        OkHttpHelper.getInstance().post(
                mContext,
                NetClass.BASE_URL + "member/recruiter/interview/list",
                params,
                new SpotsCallBack<AcceptedJobSeekerBean>(mContext) {
                    @Override
                    public void onSuccess(Response response, final AcceptedJobSeekerBean resultBean) {
                        // If the fragment has been detached before the response arrives,
                        // getActivity() is null and the result is dropped.
                        FragmentActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The field is null after onDestroyView has unbound the views, so
                                // a late response does nothing.
                                if (smart_refresh_layout == null) {
                                    return;
                                }
                                smart_refresh_layout.finishRefresh();
                                // mTotalPage is refreshed from every response, and the load-more
                                // listener checks against it.
                                mTotalPage = resultBean.getTotalPage();
                                if (resultBean.getDataList() != null) {
                                    if (resultBean.getDataList().size() != 0) {
                                        // A page-1 response replaces the list, and later pages are
                                        // appended.
                                        if (mPagerIndex == 1) {
                                            mData.clear();
                                        }
                                        // The result is grouped: each DataListBean contributes its
                                        // interviews list, and the lists are concatenated in
                                        // order.
                                        for (AcceptedJobSeekerBean.DataListBean dataList : resultBean.getDataList()) {
                                            mData.addAll(dataList.getInterviews());
                                        }
                                        mAdapter.notifyDataSetChanged();
                                        ll_empty_container.setVisibility(View.GONE);
                                    } else {
                                        // An empty page shows the empty container without clearing
                                        // mData, so rows from earlier pages stay in the adapter.
                                        ll_empty_container.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    ll_empty_container.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {
                        // This uses the same unbind guard as the success path. A failed request
                        // ends the refresh animation and shows the empty container.
                        if (smart_refresh_layout == null) {
                            return;
                        }
                        smart_refresh_layout.finishRefresh();
                        ll_empty_container.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the three bound views, which the response handlers check before touching the
        // UI.
        unbinder.unbind();
    }
}
