/*
 * Shows a paged list of common-question titles loaded from the "common/question/page" endpoint,
 * and opens a web page for the row the user taps. The refresh layout drives all loading:
 * autoRefresh at the end of setup fires the refresh listener, which resets to page 1, and
 * load-more asks for the next page until the server's total page count is reached. Each response
 * either replaces page 1 or appends to mData, the list shared by the adapter and the click
 * handler, and then switches between the list and the empty view.
 */
package com.lx.zhaopin.home4.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.CommonProblemBean;
import com.lx.zhaopin.home4.web.WebNavActivity;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.other.SpacesItemDecoration;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lx.zhaopin.utils.StatusBarUtil;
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

public class CommonProblemActivity extends AppCompatActivity {

    private static final String TAG = "CommonProblemActivity";

    private Context mContext;

    LinearLayout ll_nav_back;
    TextView tv_nav_title;
    RelativeLayout rl_navication_bar;

    RecyclerView recycle_view;
    LinearLayout ll_empty_container;
    SmartRefreshLayout smart_refresh_layout;

    private CommonAdapter mAdapter;
    /**
     * Changed only in place (clear/addAll) and followed by notifyDataSetChanged; the click handler
     * reads a row from it by adapter position.
     */
    private List<CommonProblemBean.DataListBean> mData = new ArrayList<>();
    /**
     * Stays 0 until the first successful response, so a load-more before then finds 1 >= 0 and
     * requests nothing.
     */
    private int mTotalPage = 0;
    /**
     * 1-based page number, sent as the "pageNo" string.
     */
    private int mPagerIndex = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.layout_base_nav_refresh_recycler_view);
        // Must follow setContentView, because the binding looks the views up under the window's
        // decor view and fills the fields above.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        initNavView();
        // Must run after initNavView; it ends with autoRefresh, which starts the first load.
        initRecyclerView();
    }

    private void initNavView() {
        tv_nav_title.setText(getIntent().getStringExtra("navTitle"));
    }

    private void initRecyclerView() {
        recycle_view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        // Item spacing of 10dp, converted to pixels for this device.
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 10), false);
        recycle_view.addItemDecoration(itemDecoration);

        mAdapter = new CommonAdapter(mContext, R.layout.item_mine_setting_list, mData) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                if(item != null) {
                    CommonProblemBean.DataListBean dataListBean = (CommonProblemBean.DataListBean) item;
                    // A row with an empty title is left untouched, so the title view keeps
                    // whatever visibility and text it had before.
                    if (!TextUtils.isEmpty(dataListBean.getTitle())) {
                        holder.setVisible(R.id.tv_title, true);
                        holder.setText(R.id.tv_title, dataListBean.getTitle());
                    }
                }
            }
        };

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, WebNavActivity.class);
                // The web screen gets the tapped question's title as its nav title and its url as
                // the page to load.
                intent.putExtra("navTitle", mData.get(position).getTitle());
                intent.putExtra("webUrl", mData.get(position).getUrl());
                mContext.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        recycle_view.setAdapter(mAdapter);

        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request empties the list at once, so page 1 is not shown
                // twice if the response is slow.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mPagerIndex = 1;
                loadRecyclerData(String.valueOf(mPagerIndex));
            }
        });
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With mTotalPage 3, page 3 sends nothing, while page 2 becomes 3 and requests
                // "3".
                if(mPagerIndex >= mTotalPage){
                    smart_refresh_layout.finishRefresh(2000, true);
                }else{
                    mPagerIndex ++;
                    loadRecyclerData(String.valueOf(mPagerIndex));
                }
                // Dismisses the load-more indicator at once, whether or not a request was sent.
                smart_refresh_layout.finishLoadMore();
            }
        });
        smart_refresh_layout.autoRefresh();
    }

    // 获取recycle view 数据
    private void loadRecyclerData(String pageIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", pageIndex);
        // Fixed page size of 10 rows, so mTotalPage counts pages of 10.
        params.put("pageSize", "10");
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "common/question/page", params, new SpotsCallBack<CommonProblemBean>(mContext) {
            @Override
            public void onSuccess(Response response, CommonProblemBean commonProblemBean) {
                // If the list is null, nothing changes.
                if(commonProblemBean.getDataList() != null){
                    // The total is refreshed on each non-null list, so later load-more checks use
                    // the latest count.
                    mTotalPage = commonProblemBean.getTotalPage();
                    // An empty first page hides the whole list and shows the empty view.
                    if(commonProblemBean.getDataList().size() == 0 && mPagerIndex == 1){
                        recycle_view.setVisibility(View.GONE);
                        ll_empty_container.setVisibility(View.VISIBLE);
                    }else{
                        // Page 1 replaces the current rows, while later pages are appended after
                        // them.
                        if(mPagerIndex == 1){
                            mData.clear();
                        }
                        recycle_view.setVisibility(View.VISIBLE);
                        ll_empty_container.setVisibility(View.GONE);
                        mData.addAll(commonProblemBean.getDataList());
                        mAdapter.notifyDataSetChanged();
                    }
                }
                // Both indicators are closed after any successful response, including one with a
                // null list.
                smart_refresh_layout.finishRefresh();
                smart_refresh_layout.finishLoadMore();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Any failure, even on a later page, hides the rows already loaded and shows the
                // empty view; load-more was already finished in onLoadMore.
                recycle_view.setVisibility(View.GONE);
                ll_empty_container.setVisibility(View.VISIBLE);
                smart_refresh_layout.finishRefresh();
            }
        });
    }

    /**
     * Click target wired by the binding class to the back view; other ids are ignored.
     */
    public void onViewClick(View view){
        int id = view.getId();
        if(id == R.id.ll_nav_back){ // 返回
            finish();
        }
    }
}
