/*
 * Shows a paged list of part-time jobs for one subcategory, which arrives as JSON in the fragment
 * arguments. A pull-to-refresh clears the list and requests page 1. A load-more requests the next
 * page only while mPagerIndex is below mTotalPage. getDataList posts the page, a page size of 10,
 * the session "uid" and the subcategory id, and its callback appends results to mData and shows or
 * hides the empty view. mData, mPagerIndex and mTotalPage are shared by the refresh listeners, the
 * network callback and the row click handler, which opens PartTimeJobDetailActivity with the
 * tapped item.
 */
package com.lx.zhaopin.home2;

import android.content.Intent;
import android.os.Bundle;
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
import com.lx.zhaopin.bean.PartTimeJobBean;
import com.lx.zhaopin.bean.PartTimeJobCategoryBean;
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

import okhttp3.Response;

/**
 * 兼职各项分类item
 */
public class PartTimeJobRecycleViewFragment extends BaseFragment {
    private static final String TAG = PartTimeJobRecycleViewFragment.class.getSimpleName();

    RecyclerView recycle_view;
    private CommonAdapter mAdapter;
    SmartRefreshLayout smart_refresh_layout;
    LinearLayout ll_empty_container;

    /**
     * 1-based number of the page last requested: reset to 1 on refresh, raised by one on
     * load-more, and lowered by one on a failed request when above 1.
     */
    private int mPagerIndex = 1;
    /**
     * Page count taken from the server's getAllPage; starting at 1 means load-more requests
     * nothing until a response reports more pages.
     */
    private int mTotalPage = 1;
    /**
     * Backing list handed to mAdapter; it is only changed in place (clear, addAll) so the adapter
     * keeps the same reference, and the click handler indexes it by adapter position.
     */
    private List<PartTimeJobBean.DataListBean> mData = new ArrayList<>();

    Unbinder unbinder;
    private PartTimeJobCategoryBean.DataListBean.ChildrenBean mChildrenBean;

    /**
     * The subcategory is stored as a JSON string in the arguments under "mChildrenBean", which
     * onCreateView reads back with the same key.
     */
    public static PartTimeJobRecycleViewFragment newInstance(PartTimeJobCategoryBean.DataListBean.ChildrenBean childrenBean) {
        PartTimeJobRecycleViewFragment fragment = new PartTimeJobRecycleViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mChildrenBean", new Gson().toJson(childrenBean));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // container must be non-null here because its context is used for inflation.
        View inflate = View.inflate(container.getContext(), R.layout.layout_base_recycler_view, null);
        // Binding has to run before initView, which uses recycle_view, smart_refresh_layout and
        // ll_empty_container.
        unbinder = ButterKnife.bind(this, inflate);
        mChildrenBean = new Gson().fromJson(getArguments().getString("mChildrenBean"), PartTimeJobCategoryBean.DataListBean.ChildrenBean.class);
        initView();
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null; getDataList's callback checks
        // smart_refresh_layout for null to notice this.
        unbinder.unbind();
    }

    private void initView() {
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommonAdapter<PartTimeJobBean.DataListBean>(getContext(), R.layout.item_part_time_job, mData) {
            @Override
            protected void convert(ViewHolder holder, PartTimeJobBean.DataListBean itemData, int position) {
                if (itemData != null) {
                    PartTimeJobBean.DataListBean bean = itemData;

                    // 兼职项目名称
                    if (!TextUtils.isEmpty(bean.getName()))
                        holder.setText(R.id.tv_title, bean.getName());

                    // 薪资
                    if (!TextUtils.isEmpty(bean.getUnit()))
                        holder.setText(R.id.tv_salary, String.format("%s%s", bean.getSalary(), bean.getUnit()));

                    // 工作地点
                    if (!TextUtils.isEmpty(bean.getAddress()))
                        holder.setText(R.id.tv_location, bean.getAddress());

                    // 展示标签
                    RecyclerView recycle_view_skills = holder.itemView.findViewById(R.id.recycle_view_skills);

                    // Treatment holds comma-separated tags shown as chips in a nested list; every
                    // bind builds a fresh layout manager and adapter for it.
                    if (!TextUtils.isEmpty(bean.getTreatment())) {
                        recycle_view_skills.setVisibility(View.VISIBLE);
                        recycle_view_skills.setLayoutManager(new XZFlowLayoutManager());

                        // Java's split drops trailing empty strings, so "a,b," gives two tags
                        // while "a,,b" gives three with an empty middle one.
                        String[] strings = bean.getTreatment().split(",");

                        List<String> treatmentList = new ArrayList<>();
                        for (String s : strings) {
                            treatmentList.add(s);
                        }

                        CommonAdapter<String> stringRecyclerviewAdapter = new CommonAdapter<String>(mContext, R.layout.item_search_history, treatmentList) {
                            @Override
                            protected void convert(ViewHolder holder, String itemData, int position) {
                                if (itemData != null) {
                                    holder.setText(R.id.tv_title, itemData);
                                }
                            }
                        };
                        recycle_view_skills.setAdapter(stringRecyclerviewAdapter);
                    } else {
                        // Hiding the nested list keeps a recycled row from showing tags of the
                        // item it showed before.
                        recycle_view_skills.setVisibility(View.GONE);
                    }
                }
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // 详情
                Intent intent = new Intent(mActivity, PartTimeJobDetailActivity.class);
                // The position indexes mData directly, and the detail screen receives the item as
                // JSON under "detailBean".
                intent.putExtra("detailBean", new Gson().toJson(mData.get(position)));
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unconsumed.
                return false;
            }
        });
        recycle_view.setAdapter(mAdapter);

        SpacesItemDecoration decoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 10), false);
        recycle_view.addItemDecoration(decoration);
        recycle_view.setAdapter(mAdapter);

        // 自动刷新
        smart_refresh_layout.autoRefresh();

        // 下拉刷新(清空页码)
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied at once, before the response arrives; the page is reset to 1
                // so onSuccess also clears before adding.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mPagerIndex = 1;
                getDataList(String.valueOf(mPagerIndex), "10");
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });
        // 上拉加载(叠加页码)
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With mPagerIndex 2 and mTotalPage 3, page 3 is requested; once mPagerIndex
                // reaches 3 nothing is requested.
                if (mPagerIndex < mTotalPage) {
                    mPagerIndex++;
                    getDataList(String.valueOf(mPagerIndex), "10");
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                } else {
                    Log.i(TAG, "onLoadMore: 相等不可刷新");
                    smart_refresh_layout.finishRefresh(2000, true);
                }
                // The load-more indicator is closed right away and does not wait for the network
                // response.
                smart_refresh_layout.finishLoadMore();
            }
        });
    }

    /**
     * 数据列表展示
     */
    private void getDataList(String pageNo, String pageSize) {
        Map<String, String> params = new HashMap<>();
        // The session value stored under "uid" is sent as "mid"; all values go as strings.
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("partCategory", mChildrenBean.getId());

        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/member/part/page", params, new SpotsCallBack<PartTimeJobBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, PartTimeJobBean modelBean) {
                // Returns when the view has been destroyed and unbound, so the view fields are not
                // touched.
                if (smart_refresh_layout == null) return;
                smart_refresh_layout.finishRefresh();

                if (modelBean.getDataList() != null) {
                    // The page count is updated whenever a list is present, including an empty
                    // one.
                    mTotalPage = modelBean.getAllPage();
                    if (modelBean.getDataList().size() != 0) {
                        // Only page 1 replaces the list; later pages are appended.
                        if (mPagerIndex == 1) {
                            mData.clear();
                        }
                        mData.addAll(modelBean.getDataList());
                        mAdapter.notifyDataSetChanged();
                        ll_empty_container.setVisibility(View.GONE);
                    } else {
                        // An empty page shows the empty container and leaves mData as it was.
                        ll_empty_container.setVisibility(View.VISIBLE);
                    }
                } else {
                    ll_empty_container.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Rolling the page back lets the next load-more ask for the same page again; it
                // runs before the null check so the counter stays in step even without a view.
                if (mPagerIndex > 1) mPagerIndex--;
                if (smart_refresh_layout == null) return;
                smart_refresh_layout.finishRefresh();
                ll_empty_container.setVisibility(View.VISIBLE);
            }
        });
    }
}
