/*
 * Shows one filtered, paged list of the signed-in member's published jobs and opens a detail
 * screen for a tapped item. The isOpen and isFlag arguments choose the filter, and "ALL" sends no
 * value for that field. Pull-to-refresh and load-more both call getDataList. getDataList posts one
 * page request, and its callback adds the results to mData, which the adapter shows. mPagerIndex
 * and mTotalPage are shared between the listeners and the callback, so load-more only asks for
 * pages that the last response said exist.
 */
package com.lx.zhaopin.home2;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lx.zhaopin.R;
import com.lx.zhaopin.base.BaseFragment;
import com.lx.zhaopin.bean.MinePublishJobBean;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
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

import okhttp3.Request;
import okhttp3.Response;

public class MinePublishJobRecycleViewFragment extends BaseFragment {
    private static final String TAG = MinePublishJobRecycleViewFragment.class.getSimpleName();
    Unbinder unbinder;
    /**
     * These three views are filled when onCreateView binds the fragment and set back to null when
     * onDestroyView unbinds it, so the request callbacks check smart_refresh_layout for null
     * before touching them.
     */
    RecyclerView recycle_view;
    SmartRefreshLayout smart_refresh_layout;
    LinearLayout ll_empty_container;
    /**
     * The 1-based page last requested. onLoadMore raises it before sending a request, and onError
     * lowers it again, but never below 1.
     */
    private int mPagerIndex = 1;
    /**
     * The page count from the last response that had a non-null dataList. It starts at 1, so with
     * mPagerIndex also at 1 the check 1 < 1 fails and load-more asks for nothing before a response
     * arrives.
     */
    private int mTotalPage = 1;
    /**
     * The adapter is given this same list, so it must be changed in place and followed by
     * notifyDataSetChanged, never replaced. A refresh empties it, a page-1 response replaces its
     * contents and later pages are appended.
     */
    private List<MinePublishJobBean.DataListBean> mData = new ArrayList<>();
    private CommonAdapter mAdapter;
    /**
     * Each holds a filter value or "ALL". getDataList leaves the matching request parameter out
     * when the value is "ALL".
     */
    private String mIsOpen;
    private String mIsFlag;

    /**
     * Stores both filter values under the keys that onCreateView reads back;
     * MinePublishJobViewPagerActivity supplies one pair per tab.
     */
    public static MinePublishJobRecycleViewFragment newInstance(String mIsOpen, String mIsFlag) {
        MinePublishJobRecycleViewFragment fragment = new MinePublishJobRecycleViewFragment();
        Bundle args = new Bundle();
        args.putString("mIsOpen", mIsOpen);
        args.putString("mIsFlag", mIsFlag);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.layout_base_recycler_view, null);
        // The fragment must be bound before initView runs, because initView uses recycle_view and
        // smart_refresh_layout straight away.
        unbinder = ButterKnife.bind(this, view);
        // The arguments are read before initView because the refresh it starts sends these values
        // in the request.
        mIsOpen = getArguments().getString("mIsOpen");
        mIsFlag = getArguments().getString("mIsFlag");
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initView() {
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommonAdapter(getContext(), R.layout.item_mine_publish_job, mData) {
            @Override
            protected void convert(ViewHolder holder, final Object obj, int position) {
                if (null != obj) {
                    // The item is taken from mData by position, so mData and the adapter's list
                    // must stay the same list.
                    final MinePublishJobBean.DataListBean dataListBean = MinePublishJobRecycleViewFragment.this.mData.get(position);
                    if (null != dataListBean) {
                        holder.setText(R.id.tv_title, dataListBean.getName());
                        // Four isOpen/isFlag pairs choose the status label and background: 1/1 is
                        // recruiting and shows the view count, 0/0 is under review, 1/2 did not
                        // pass and 0/1 is closed. These pairs match the tab filters in
                        // MinePublishJobViewPagerActivity. Any other pair leaves tv_status and
                        // ll_see_num as they were.
                        if (TextUtils.equals("1", dataListBean.getIsOpen()) && TextUtils.equals("1", dataListBean.getIsFlag())) {
                            holder.setText(R.id.tv_status, "招聘中");
                            holder.itemView.findViewById(R.id.tv_status).setBackground(mContext.getResources().getDrawable(R.mipmap.ic_bg_mine_publish_status_recruiting));
                            holder.setVisible(R.id.ll_see_num, true);
                        } else if (TextUtils.equals("0", dataListBean.getIsOpen()) && TextUtils.equals("0", dataListBean.getIsFlag())) {
                            holder.setText(R.id.tv_status, "审核中");
                            holder.itemView.findViewById(R.id.tv_status).setBackground(mContext.getResources().getDrawable(R.mipmap.ic_bg_mine_publish_status_under_review));
                            holder.setVisible(R.id.ll_see_num, false);
                        } else if (TextUtils.equals("1", dataListBean.getIsOpen()) && TextUtils.equals("2", dataListBean.getIsFlag())) {
                            holder.setText(R.id.tv_status, "未通过");
                            holder.itemView.findViewById(R.id.tv_status).setBackground(mContext.getResources().getDrawable(R.mipmap.ic_bg_mine_publish_status_not_pass));
                            holder.setVisible(R.id.ll_see_num, false);
                        } else if (TextUtils.equals("0", dataListBean.getIsOpen()) && TextUtils.equals("1", dataListBean.getIsFlag())) {
                            holder.setText(R.id.tv_status, "已关闭");
                            holder.itemView.findViewById(R.id.tv_status).setBackground(mContext.getResources().getDrawable(R.mipmap.ic_bg_mine_publish_status_closed));
                            holder.setVisible(R.id.ll_see_num, false);
                        }
                        // Joins the non-empty fields with a full-width bar. For example, category
                        // "A", num "3", an empty balance form and work date "D" give "A｜3｜D". If
                        // only the work date is empty, the text ends with a bar: "A｜3｜B｜".
                        StringBuilder builder = new StringBuilder();
                        if (!TextUtils.isEmpty(dataListBean.getPartCategoryName())) {
                            builder.append(dataListBean.getPartCategoryName());
                            builder.append("｜");
                        }
                        if (!TextUtils.isEmpty(dataListBean.getNum())) {
                            builder.append(dataListBean.getNum());
                            builder.append("｜");
                        }
                        if (!TextUtils.isEmpty(dataListBean.getBalanceForm())) {
                            builder.append(dataListBean.getBalanceForm());
                            builder.append("｜");
                        }
                        if (!TextUtils.isEmpty(dataListBean.getWorkDate())) {
                            builder.append(dataListBean.getWorkDate());
                        }
                        holder.setText(R.id.tv_location, builder.toString());
                        // A visits value of "12" shows as "12人". An empty value leaves tv_see_num
                        // unchanged.
                        if (!TextUtils.isEmpty(dataListBean.getVisits())) {
                            holder.setText(R.id.tv_see_num, String.format("%s人", dataListBean.getVisits()));
                        }
                    }
                }
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mActivity, MinePublishJobDetailActivity.class);
                // Sends the whole item as a JSON string under the extra "detailBean", which the
                // detail screen parses back.
                intent.putExtra("detailBean", new Gson().toJson(MinePublishJobRecycleViewFragment.this.mData.get(position)));
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
        // Adds 10dp of spacing between items, converted to pixels for this display.
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 10), false);
        recycle_view.addItemDecoration(spacesItemDecoration);
        recycle_view.setAdapter(mAdapter);
        // Starts the first load through the refresh listener below, which requests page 1.
        smart_refresh_layout.autoRefresh();
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied and redrawn before the request is sent, so old rows
                // disappear at once. Resetting to page 1 makes onSuccess treat the response as the
                // first page.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                MinePublishJobRecycleViewFragment.this.mPagerIndex = 1;
                MinePublishJobRecycleViewFragment.this.getDataList(String.valueOf(MinePublishJobRecycleViewFragment.this.mPagerIndex), "10");
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after page 1 reports allPage 3, load-more requests page 2 and then
                // page 3, and a further pull reaches the else branch. The page size is always
                // "10".
                if (MinePublishJobRecycleViewFragment.this.mPagerIndex < MinePublishJobRecycleViewFragment.this.mTotalPage) {
                    MinePublishJobRecycleViewFragment.this.mPagerIndex++;
                    MinePublishJobRecycleViewFragment.this.getDataList(String.valueOf(MinePublishJobRecycleViewFragment.this.mPagerIndex), "10");
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                } else {
                    Log.i(TAG, "onLoadMore: 相等不可刷新");
                    smart_refresh_layout.finishRefresh(2000, true);
                }
                // The load-more indicator is closed straight away in both branches; any request
                // finishes on its own later.
                smart_refresh_layout.finishLoadMore();
            }
        });
    }

    private void getDataList(String pager, String pageSize) {
        Map<String, String> map = new HashMap<>();
        // The member id is read from the session value stored under "uid".
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("pageNo", pager);
        map.put("pageSize", pageSize);
        if (!TextUtils.equals("ALL", mIsOpen)) {
            map.put("isOpen", mIsOpen);
        }
        if (!TextUtils.equals("ALL", mIsFlag)) {
            map.put("isFlag", mIsFlag);
        }
        // Posts the form fields and parses the reply into MinePublishJobBean. Only onSuccess and
        // onError change state here.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/member/my/part/page", map, new BaseCallback<MinePublishJobBean>() {
            @Override
            public void onFailure(Request request, Exception e) {
                // Failures go through onError, so rolling back the page and showing the empty view
                // happen in one place.
                onError(null, 0, e);
            }

            @Override
            public void onSuccess(Response response, MinePublishJobBean minePublishJobBean) {
                // The response can arrive after onDestroyView has unbound the views.
                if (null == smart_refresh_layout) {
                    return;
                }
                if (null != minePublishJobBean) {
                    smart_refresh_layout.finishRefresh();
                    if (null != minePublishJobBean.getDataList()) {
                        // mTotalPage is updated whenever dataList is non-null, even if it is
                        // empty.
                        mTotalPage = minePublishJobBean.getAllPage();
                        if (minePublishJobBean.getDataList().size() != 0) {
                            // A page-1 response replaces the list, so a repeated first load never
                            // duplicates rows.
                            if (mPagerIndex == 1) {
                                mData.clear();
                            }
                            mData.addAll(minePublishJobBean.getDataList());
                            mAdapter.notifyDataSetChanged();
                            ll_empty_container.setVisibility(View.GONE);
                        } else {
                            // An empty page shows the empty view and leaves rows already in mData
                            // as they are.
                            ll_empty_container.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ll_empty_container.setVisibility(View.VISIBLE);
                    }
                } else {
                    ll_empty_container.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again. This runs before the null check, so it also happens after the view
                // is gone.
                if (mPagerIndex > 1) {
                    mPagerIndex--;
                }
                if (null == smart_refresh_layout) {
                    return;
                }
                smart_refresh_layout.finishRefresh();
                ll_empty_container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }
}
