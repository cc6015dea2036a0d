/*
 * Shows company search results for a keyword as a paged, pull-to-refresh list, and opens a
 * company's detail screen when a row is tapped. The keyword comes from the fragment arguments when
 * the view is created and can later be replaced through refreshData. initView wires the adapter
 * and the refresh and load-more listeners, then starts a first refresh. Every load goes through
 * getDataList, which posts the keyword and page number and appends the returned rows to mData, the
 * list the adapter renders. mPagerIndex and mTotalPage are shared by the listeners and the
 * callbacks to decide whether another page exists and to roll back a failed page.
 */
package com.lx.zhaopin.home1.search.pager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.SearchCompanyBean;
import com.lx.zhaopin.home2.CompanyInfoDetailActivity;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.net.NetClass;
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

/**
 * 搜索页面的公司pager页面
 */
public class HomeSearchCompanyPagerFragment extends Fragment {
    private static final String TAG = "HomeSearchCompanyPagerFragment";
    SmartRefreshLayout smart_refresh_layout;
    RecyclerView recycle_view;
    LinearLayout ll_empty_container;
    private Context mContext;
    Unbinder unbinder;
    /**
     * When empty, getDataList sends no request and only shows the empty state.
     */
    private String mDataName;//数据名称
    /**
     * One-based page last requested; reset to 1 on refresh and stepped back by one when a later
     * page fails.
     */
    private int mPagerIndex = 1;
    /**
     * Set from allPage of each successful response; load-more only requests while mPagerIndex is
     * below it.
     */
    private int mTotalPage = 1;//总页数
    private CommonAdapter mAdapter;
    private List<SearchCompanyBean.DataListBean> mData = new ArrayList<>();

    /**
     * Starts with an empty keyword, so nothing is fetched until refreshData supplies one.
     */
    public static HomeSearchCompanyPagerFragment newInstance() {
        HomeSearchCompanyPagerFragment fragment = new HomeSearchCompanyPagerFragment();
        Bundle args = new Bundle();
        args.putString("mDataName", "");
        fragment.setArguments(args);
        return fragment;
    }

    public static HomeSearchCompanyPagerFragment newInstance(String mDataName) {
        HomeSearchCompanyPagerFragment fragment = new HomeSearchCompanyPagerFragment();
        Bundle args = new Bundle();
        args.putString("mDataName", mDataName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //通用布局
        View view = View.inflate(container.getContext(), R.layout.layout_base_recycler_view, null);
        // Binding fills the three view fields that initView uses right after, so it must come
        // first.
        unbinder = ButterKnife.bind(this, view);

        //初始化数据
        mDataName = getArguments().getString("mDataName");
        //初始化view
        initView();
        return view;
    }

    /**
     * 初始化view
     */
    private void initView() {
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommonAdapter(mContext, R.layout.item_search_company, mData) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                if (item != null) {
                    SearchCompanyBean.DataListBean bean = (SearchCompanyBean.DataListBean) item;
                    //公司logo
                    if (!TextUtils.isEmpty(bean.getCompanyLogo())) {
                        // Rounds the logo corners by the dp_5 dimension and shows imageerror while
                        // loading or on failure.
                        Glide.with(holder.itemView.getContext())
                                .applyDefaultRequestOptions(new RequestOptions()
                                        .placeholder(R.mipmap.imageerror)
                                        .error(R.mipmap.imageerror))
                                .load(bean.getCompanyLogo())
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.dp_5))))
                                .into((ImageView) holder.getView(R.id.iv_company_avatar));
                    } else {
                        // Clearing cancels a load left over from a recycled row, so an older logo
                        // cannot replace the fallback image set next.
                        Glide.with(holder.itemView.getContext()).clear((ImageView) holder.getView(R.id.iv_company_avatar));
                        ((ImageView) holder.getView(R.id.iv_company_avatar)).setImageResource(R.mipmap.imageerror);
                    }
                    //公司名称
                    if (!TextUtils.isEmpty(bean.getCompanyName())) {
                        holder.setText(R.id.tv_company_name, bean.getCompanyName());
                    } else {
                        // Empty fields get empty text so a recycled row does not keep the previous
                        // company's values.
                        holder.setText(R.id.tv_company_name, "");
                    }
                    //公司融资 行业 数量 | 拼接
                    StringBuilder builder = new StringBuilder();
                    //公司融资
                    if (!TextUtils.isEmpty(bean.getFinancingName())) {
                        builder.append(bean.getFinancingName());
                    }
                    // Separators are added even when a part is missing: financing A轮, industry 互联网
                    // and number 50 give "A轮 | 互联网 | 50人", while no financing and no industry give
                    // " |  | 50人".
                    builder.append(" | ");
                    //公司行业
                    if (!TextUtils.isEmpty(bean.getIndustryName())) {
                        builder.append(bean.getIndustryName());
                    }
                    builder.append(" | ")
                    .append(bean.getNumber())
                    .append("人");
                    holder.setText(R.id.tv_company_info, builder.toString());
                    //公司简介
                    if (!TextUtils.isEmpty(bean.getCompanyIntro())) {
                        holder.setText(R.id.tv_company_desc, bean.getCompanyIntro());
                    } else {
                        holder.setText(R.id.tv_company_desc, "");
                    }
                    //职位名称
                    if (!TextUtils.isEmpty(bean.getPositionName())) {
                        // The count line below turns positionNum 12 into 等12个职位.
                        holder.setText(R.id.tv_company_position, bean.getPositionName());
                    } else {
                        holder.setText(R.id.tv_company_position, "");
                    }
                    //公司能招聘到的职位数量
                    holder.setText(R.id.tv_company_position_count, String.format("等%s个职位",bean.getPositionNum()));
                }
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, CompanyInfoDetailActivity.class);
                // Reads companyId from mData at the tapped position.
                intent.putExtra("companyId",mData.get(position).getCompanyId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recycle_view.setAdapter(mAdapter);
        // Clears the rows before the request so page 1 is not appended after stale results.
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //清除之前的数据
                mData.clear();
                mAdapter.notifyDataSetChanged();
                //获取数据
                mPagerIndex = 1;
                getDataList(String.valueOf(mPagerIndex));
            }
        });
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //判断是否有下一页
                if (mPagerIndex < mTotalPage) {
                    // With allPage 3, load-more requests pages 2 and 3; once at page 3 the else
                    // branch only ends the refresh indicator after 2000 ms.
                    mPagerIndex++;
                    //请求加载更多数据
                    getDataList(String.valueOf(mPagerIndex));
                } else {
                    smart_refresh_layout.finishRefresh(2000, true);
                }
                //加载更多完成
                smart_refresh_layout.finishLoadMore();
            }
        });
        //第一次加载数据
        smart_refresh_layout.autoRefresh();
    }

    /**
     * 刷新数据
     */
    public void refreshData(String keyword) {
        // The clear is posted to the UI thread, while getDataList runs directly on the calling
        // thread; if the fragment is detached, the rows are not cleared.
        this.mDataName = keyword;
        mPagerIndex = 1;
        // refreshData is called from a Timer thread, so the rows are cleared on the UI thread.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
        getDataList(String.valueOf(mPagerIndex));
    }

    /**
     * 获取数据
     */
    private void getDataList(String pageNo) {
        // A blank keyword skips the network call and goes to the empty-state branch below.
        if (!TextUtils.isEmpty(mDataName)){
            Map<String, String> params = new HashMap<>();
            // The member id comes from the session value uid; dataType and pageSize are fixed
            // strings.
            params.put("mid", SPTool.getSessionValue("uid"));//用户编号
            params.put("dataType", "1");
            params.put("name", mDataName);//职位/公司名称
            params.put("pageNo", String.valueOf(pageNo));//当前页
            params.put("pageSize", "10");//页面大小
            OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/company/page", params, new BaseCallback<SearchCompanyBean>() {
                @Override
                public void onSuccess(Response response, SearchCompanyBean bean) {
                    // After onDestroyView the bound views are null, so a late response is dropped
                    // here.
                    if (smart_refresh_layout == null) return;
                    // Both indicators are ended because either refresh or load-more can lead here.
                    smart_refresh_layout.finishRefresh();
                    smart_refresh_layout.finishLoadMore();
                    //不为空
                    if (bean.getDataList() != null) {
                        //总页数
                        mTotalPage = bean.getAllPage();
                        //有数据
                        if (bean.getDataList().size() != 0){
                            //添加数据
                            mData.addAll(bean.getDataList());
                            // Pages are appended, so rows build up in request order.
                            mAdapter.notifyDataSetChanged();
                            ll_empty_container.setVisibility(View.GONE);
                        }else {
                            // An empty later page keeps the existing rows; only an empty first
                            // page shows the empty state.
                            if (mPagerIndex == 1){
                                mAdapter.notifyDataSetChanged();
                                ll_empty_container.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // A missing list is handled like an empty one.
                        if (mPagerIndex == 1) {
                            mAdapter.notifyDataSetChanged();
                            ll_empty_container.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onError(Response response, int errorCode, Exception e) {
                    if (smart_refresh_layout == null) return;
                    smart_refresh_layout.finishRefresh();
                    mAdapter.notifyDataSetChanged();
                    // Stepping back makes the next load-more ask for the same page again: a failed
                    // page 2 returns to 1, so the retry requests 2.
                    if (mPagerIndex > 1) mPagerIndex--;
                    // Earlier pages stay visible; the empty view appears only when nothing has
                    // loaded.
                    if (mData.isEmpty()) {
                        ll_empty_container.setVisibility(View.VISIBLE);
                    }
                }
                @Override
                public void onFailure(Request request, Exception e) {
                    if (smart_refresh_layout == null) return;
                    smart_refresh_layout.finishRefresh();
                    smart_refresh_layout.finishLoadMore();
                    mAdapter.notifyDataSetChanged();
                    // Same rollback as onError, for a request that got no response.
                    if (mPagerIndex > 1) mPagerIndex--;
                    if (mData.isEmpty()) {
                        ll_empty_container.setVisibility(View.VISIBLE);
                    }
                }
                @Override
                public void onResponse(Response response) {}
            });
        }else {
            if (getActivity() != null) {
                // Posted to the UI thread because refreshData can reach this branch from another
                // thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (smart_refresh_layout != null) {
                            smart_refresh_layout.finishRefresh();
                        }
                        //刷新状态为空
                        if (ll_empty_container != null && ll_empty_container.getVisibility() == View.GONE) {
                            // Clears only when the empty view is hidden, so repeated blank
                            // keywords skip the clear.
                            mData.clear();
                            mAdapter.notifyDataSetChanged();
                            ll_empty_container.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; this is why the callbacks check smart_refresh_layout for null.
        unbinder.unbind();
    }
}
