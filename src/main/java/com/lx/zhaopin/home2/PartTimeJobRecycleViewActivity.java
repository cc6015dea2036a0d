package com.lx.zhaopin.home2;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lx.zhaopin.R;
import com.lx.zhaopin.adapter.PartTimeJobCompanyAdapter;
import com.lx.zhaopin.base.BaseActivity;
import com.lx.zhaopin.bean.PartTimeJobCompanyBean;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.other.SpacesItemDecoration;
import com.lx.zhaopin.utils.DisplayUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class PartTimeJobRecycleViewActivity extends BaseActivity {
    private static final String TAG = "PartTimeJobRecycleViewActivity";

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.ll_empty_container)
    LinearLayout ll_empty_container;

    private PartTimeJobCompanyAdapter mAdapter;
    /**
     * A 1-based page counter; it is reset on refresh and advanced by load-more.
     */
    private int mPagerIndex = 1;
    /**
     * Starts at 1, so load-more sends no request until a response has supplied the server's
     * allPage.
     */
    private int mTotalPage = 1;
    /**
     * This same list instance is given to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<PartTimeJobCompanyBean.DataListDTO> mData = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContainer(R.layout.layout_base_recycler_view);
        ButterKnife.bind(this);
        // The title is optional; without it the default top title stays.
        String nav_title = getIntent().getStringExtra("navTitle");
        if (!TextUtils.isEmpty(nav_title))
            topTitle.setText(nav_title);
        initView();
    }

    private void initView() {
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PartTimeJobCompanyAdapter(mContext, mData);
        mAdapter.setOnItemClickListener(new PartTimeJobCompanyAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View itemView, int position, PartTimeJobCompanyBean.DataListDTO bean) {
                Intent intent = new Intent(mContext, PartTimeJobCompanyDetailActivity.class);
                intent.putExtra("detailBean",new Gson().toJson(bean));
                startActivity(intent);
            }
        });
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 10), false);
        recycle_view.addItemDecoration(itemDecoration);
        recycle_view.setAdapter(mAdapter);

        smart_refresh_layout.autoRefresh();

        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Stale rows are removed before the request, so the list is empty while page 1
                // loads.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mPagerIndex = 1;
                getDataList(String.valueOf(mPagerIndex), "10");
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with mTotalPage 3 and mPagerIndex 2, the index becomes 3 and page
                // "3" is requested; on the next pull 3 < 3 fails and no request is sent.
                if (mPagerIndex < mTotalPage) {
                    mPagerIndex++;
                    getDataList(String.valueOf(mPagerIndex), "10");
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                } else {
                    Log.i(TAG, "onLoadMore: 相等不可刷新");
                    smart_refresh_layout.finishRefresh(2000, true);
                }
                // Runs right after the request is sent, not when it returns, so the footer stops
                // at once in both branches.
                smart_refresh_layout.finishLoadMore();
            }
        });
    }

    /**
     * 获取列表数据
     *
     * @param pageNo
     * @param pageSize
     */
    private void getDataList(String pageNo, String pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo);
        // Every request asks for 10 rows per page.
        params.put("pageSize", pageSize);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/part/page", params, new SpotsCallBack<PartTimeJobCompanyBean>(mContext) {
            @Override
            public void onSuccess(Response response, PartTimeJobCompanyBean partTimeJobCompanyBean) {
                smart_refresh_layout.finishRefresh();
                if (partTimeJobCompanyBean.getDataList() != null) {
                    // Refreshed from every non-null response, so a changed page count on the
                    // server limits later load-more calls.
                    mTotalPage = partTimeJobCompanyBean.getAllPage();
                    if (partTimeJobCompanyBean.getDataList().size() != 0) {
                        // On page 1 the response replaces rows rather than appending to them.
                        if (mPagerIndex == 1)
                            mData.clear();
                        mData.addAll(partTimeJobCompanyBean.getDataList());
                        mAdapter.notifyDataSetChanged();
                        ll_empty_container.setVisibility(View.GONE);
                    } else
                        ll_empty_container.setVisibility(View.VISIBLE);
                } else
                    ll_empty_container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // On failure the refresh indicator stops and the empty view is shown; mPagerIndex
                // drops back any increment made by load-more.
                if (mPagerIndex > 1)
                    mPagerIndex--;
                smart_refresh_layout.finishRefresh();
                ll_empty_container.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
