/*
 * Shows the signed-in member's favourited companies as a paged, pull-to-refresh list. onCreate
 * binds the views, styles the bars and sets up the list. Its final autoRefresh call triggers the
 * refresh listener, which resets to page 1 and requests it, and load-more requests the next page
 * while mPagerIndex is below mTotalPage. Each page response adds to the shared mData list that the
 * adapter renders, or shows the empty container when page 1 has no rows. Tapping a row opens the
 * company detail screen, and the cancel button posts an unfavourite request and drops that company
 * from mData on success.
 */
package com.lx.zhaopin.home4.favouriterecords;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.FavouriteCompanyBean;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.home2.CompanyInfoDetailActivity;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.other.SpacesItemDecoration;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lx.zhaopin.utils.SPTool;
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

import okhttp3.Request;
import okhttp3.Response;

/**
 * Description :  我的收藏记录页面
 */
public class FavouriteRecordsActivity extends AppCompatActivity {
    private static final String TAG = "FavouriteRecordsActivity";

    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;

    @BindView(R.id.tv_nav_title)
    TextView tv_nav_title;

    @BindView(R.id.rl_navication_bar)
    RelativeLayout rl_navication_bar;


    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;

    @BindView(R.id.ll_empty_container)
    LinearLayout ll_empty_container;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;

    private Context mContext;

    /**
     * Backing list shared with the adapter; each change to it is followed by notifyDataSetChanged
     * so the rows on screen match it.
     */
    private List<FavouriteCompanyBean.DataListBean> mData = new ArrayList<>();

    private CommonAdapter mAdapter;

    /**
     * Page count from the last successful response and the page last requested; pages are 1-based
     * with 10 rows each, so with totalPage 3 load-more requests pages 2 and 3 and then sends no
     * more requests.
     */
    private int mTotalPage = 0;
    private int mPagerIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        // The layout must be set before ButterKnife.bind, which looks up each bound view in it and
        // wires the back button to onViewClick.
        setContentView(R.layout.layout_base_nav_refresh_recycler_view);
        ButterKnife.bind(this);

        StatusBarUtil.StatusBarLightMode(this);

        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        initNavView();
        initRecyclerView();
    }

    private void initNavView() {
        // The title comes from the launching intent's navTitle extra; if that extra is absent,
        // getStringExtra returns null and the title shows nothing.
        tv_nav_title.setText(getIntent().getStringExtra("navTitle"));
    }


    private void initRecyclerView() {
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        // 10dp spacing between rows, converted to pixels for the decoration.
        SpacesItemDecoration decoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 10), false);
        recycle_view.addItemDecoration(decoration);
        mAdapter = new CommonAdapter<FavouriteCompanyBean.DataListBean>(mContext, R.layout.item_favourite_company, mData) {
            @Override
            protected void convert(ViewHolder holder, FavouriteCompanyBean.DataListBean bean, final int position) {
                if (bean != null) {
                    // 公司头像
                    if (!TextUtils.isEmpty(bean.getCompanyLogo())) {
                        // Loads the logo with 5dp rounded corners and shows the imageerror image
                        // while loading and on failure; rows with no logo URL skip the load.
                        Glide.with(holder.itemView.getContext())
                                .applyDefaultRequestOptions(RequestOptions
                                        .placeholderOf(R.mipmap.imageerror)
                                        .error(R.mipmap.imageerror))
                                .load(bean.getCompanyLogo())
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.dp_5))))
                                .into((ImageView) holder.getView(R.id.iv_company_avatar));
                    }

                    // 公司名称
                    if (!TextUtils.isEmpty(bean.getCompanyName())) {
                        holder.setText(R.id.tv_company_name, bean.getCompanyName());
                    }

                    // Builds the info line from three parts and keeps the " | " separators even
                    // when a part is empty: financing A轮, industry 互联网 and number 50 give "A轮 |
                    // 互联网 | 50人", and with no financing it reads " | 互联网 | 50人".
                    StringBuilder builder = new StringBuilder();
                    // 融资阶段
                    if (!TextUtils.isEmpty(bean.getFinancingName())) {
                        builder.append(bean.getFinancingName());
                    }
                    builder.append(" | ");

                    // 行业类型
                    if (!TextUtils.isEmpty(bean.getIndustryName())) {
                        builder.append(bean.getIndustryName());
                    }

                    // 员工人数
                    builder.append(" | ");
                    builder.append(bean.getNumber());
                    builder.append("人");
                    holder.setText(R.id.tv_company_info, builder.toString());

                    // 公司简介
                    if (!TextUtils.isEmpty(bean.getCompanyIntro())) {
                        holder.setText(R.id.tv_company_desc, bean.getCompanyIntro());
                    }

                    // 在招的职位
                    if (!TextUtils.isEmpty(bean.getPositionName())) {
                        holder.setText(R.id.tv_company_position, bean.getPositionName());
                    }

                    // With positionNum 3 this shows "等3个职位".
                    holder.setText(R.id.tv_company_position_count, String.format("等%s个职位", bean.getPositionNum()));

                    holder.setOnClickListener(R.id.tv_btn_cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The position is captured at bind time. The removal itself looks the
                            // row up by company id.
                            cancelFavouriteCompany(bean.getCompanyId(), position);
                        }
                    });
                }
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, CompanyInfoDetailActivity.class);
                // The clicked position indexes mData directly, so the adapter must show mData in
                // order with no extra rows.
                intent.putExtra("companyId", mData.get(position).getCompanyId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Returning false leaves long clicks unhandled.
                return false;
            }
        });
        recycle_view.setAdapter(mAdapter);

        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the rows at once so the list empties while it reloads; the page 1
                // response clears mData again before adding rows.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mPagerIndex = 1;
                loadRecyclerData(String.valueOf(mPagerIndex));
            }
        });

        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mTotalPage stays 0 until a page arrives, so load-more sends no request before
                // the first successful load.
                if (mPagerIndex < mTotalPage) {
                    mPagerIndex++;
                    loadRecyclerData(String.valueOf(mPagerIndex));
                } else {
                    smart_refresh_layout.finishRefresh(2000, true);
                }
                // The load-more indicator is closed here whether or not a request was sent; the
                // response handler also closes it.
                smart_refresh_layout.finishLoadMore();
            }
        });
        // autoRefresh fires the refresh listener set above, so the first page loads through the
        // same path as a manual pull.
        smart_refresh_layout.autoRefresh();
    }


    /**
     * 取消收藏公司信息
     *
     * @param companyId
     */
    private void cancelFavouriteCompany(final String companyId, final int position) {
        // Posts mid, taken from the session's uid, and cid to member/company/collect; only
        // onSuccess changes the list.
        Map params = new HashMap();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("cid", companyId);

        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/company/collect", params, new BaseCallback<PhoneStateBean>() {
            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onSuccess(Response response, PhoneStateBean bean) {
                // The row is looked up by company id, since earlier removals may shift indices.
                for (int i = 0; i < mData.size(); i++) {
                    if (TextUtils.equals(mData.get(i).getCompanyId(), companyId)) {
                        mData.remove(i);
                        break;
                    }
                }
                // A full notify is used instead of an item removal; if no row matched, this only
                // rebinds the same data.
                mAdapter.notifyDataSetChanged();
            }

            // Errors and failures leave mData unchanged, so the row stays in the list.
            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }
        });
    }

    /**
     * 加载列表数据
     */
    private void loadRecyclerData(String pageNo) {
        // pageNo is the string form of mPagerIndex; pageSize is fixed at 10, which sets how many
        // rows each load-more adds.
        Map params = new HashMap();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("pageNo", pageNo);
        params.put("pageSize", "10");

        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/company/collect/page", params, new SpotsCallBack<FavouriteCompanyBean>(mContext) {
            @Override
            public void onSuccess(Response response, FavouriteCompanyBean bean) {
                // When the list is null, the views are not updated.
                if (bean.getDataList() != null) {
                    // totalPage is read again on each page, so the load-more check uses the latest
                    // count.
                    mTotalPage = bean.getTotalPage();

                    // An empty first page hides the list and shows the empty container.
                    if (mPagerIndex == 1 && bean.getDataList().size() == 0) {
                        recycle_view.setVisibility(View.GONE);
                        ll_empty_container.setVisibility(View.VISIBLE);
                    } else {
                        // Page 1 replaces the list instead of appending to it, so a refresh does
                        // not duplicate rows.
                        if (mPagerIndex == 1) {
                            mData.clear();
                        }

                        recycle_view.setVisibility(View.VISIBLE);
                        ll_empty_container.setVisibility(View.GONE);

                        mData.addAll(bean.getDataList());
                        mAdapter.notifyDataSetChanged();
                    }
                }
                // Both indicators are closed whichever listener started the request, including
                // when the list is null.
                smart_refresh_layout.finishRefresh();
                smart_refresh_layout.finishLoadMore();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                smart_refresh_layout.finishRefresh();
                smart_refresh_layout.finishLoadMore();
                // An error on any page hides the list and shows the empty container; mData itself
                // is kept.
                recycle_view.setVisibility(View.GONE);
                ll_empty_container.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Called by the view binding class for the back button; any other id matches no case and does
     * nothing.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back://点击返回
                finish();
                break;
        }
    }
}
