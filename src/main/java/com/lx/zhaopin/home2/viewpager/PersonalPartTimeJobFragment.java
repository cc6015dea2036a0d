/*
 * Shows a paged, pull-to-refresh list of part-time jobs fetched from the server, optionally
 * narrowed by a filter. The filter arrives as JSON in the fragment arguments, or later through a
 * PartTimeJobEvent. Each load goes through getDataList, which posts the filter and page number. On
 * success it appends rows to mData, the list the adapter was built on, and replaces that list's
 * contents when the page is one. Pull-down refresh, load-more, the error rollback and filter
 * events all share mPagerIndex and mTotalPage, and every reset clears mData and returns to page
 * one before requesting.
 */
package com.lx.zhaopin.home2.viewpager;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lx.zhaopin.R;
import com.lx.zhaopin.base.BaseFragment;
import com.lx.zhaopin.bean.PartTimeJobBean;
import com.lx.zhaopin.bean.PartTimeJobFilterBean;
import com.lx.zhaopin.event.PartTimeJobEvent;
import com.lx.zhaopin.home2.PartTimeJobDetailActivity;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.other.SpacesItemDecoration;
import com.lx.zhaopin.utils.DateUtil;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalPartTimeJobFragment extends BaseFragment{
    private static final String TAG = "PersonalPartTimeJobFragment";

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.ll_empty_container)
    LinearLayout ll_empty_container;
    Unbinder unbinder;

    private CommonAdapter mAdapter;

    /**
     * One-based page last requested. Load-more raises it before the request, and onError lowers it
     * again, so a failed page 3 leaves it at 2.
     */
    private int mPagerIndex = 1;
    /**
     * Set from the server's allPage; load-more only requests while mPagerIndex is below this.
     */
    private int mTotalPage = 1;
    /**
     * The adapter holds this exact list object, so it must be changed in place with clear and
     * addAll, never reassigned.
     */
    private List<PartTimeJobBean.DataListBean> mData = new ArrayList<>();

    /**
     * A null filter means the request carries no district, balance form or category.
     */
    private PartTimeJobFilterBean mPartTimeJobFilterBean;

    /**
     * The filter is stored as Gson JSON under "jsonBean" and decoded again in onCreateView.
     */
    public static PersonalPartTimeJobFragment newInstance(PartTimeJobFilterBean bean) {
        PersonalPartTimeJobFragment fragment = new PersonalPartTimeJobFragment();
        Bundle bundle = new Bundle();
        bundle.putString("jsonBean",new Gson().toJson(bean));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Leaves out "jsonBean", so getString yields null, Gson decodes null to null, and the list is
     * unfiltered.
     */
    public static PersonalPartTimeJobFragment newInstance() {
        PersonalPartTimeJobFragment fragment = new PersonalPartTimeJobFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public PersonalPartTimeJobFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.layout_base_recycler_view, null);

        // EventBus rejects a second registration of the same subscriber, so registration is
        // guarded here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        unbinder = ButterKnife.bind(this, view);

        // Needs arguments set by one of the newInstance factories.
        String jsonPartTimeJobFilterBean = getArguments().getString("jsonBean");
        mPartTimeJobFilterBean = new Gson().fromJson(jsonPartTimeJobFilterBean,PartTimeJobFilterBean.class);

        //初始化RecycleView
        initRecycleView();

        return view;
    }

    private void initRecycleView() {
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        // Binds one job row. Title, salary, address and date are only written when present;
        // treatment chips are shown or hidden.
        mAdapter = new CommonAdapter(getContext(),R.layout.item_personal_part_time_job, mData) {
            @Override
            protected void convert(ViewHolder holder, Object data, int position) {
                if (data!=null){
                    PartTimeJobBean.DataListBean dataListBean = (PartTimeJobBean.DataListBean) data;
                    if (!TextUtils.isEmpty(dataListBean.getName())){
                        holder.setText(R.id.tv_title, dataListBean.getName());
                    }
                    if (!TextUtils.isEmpty(dataListBean.getUnit())){
                        // Salary and unit are joined with no separator, e.g. "150" and "/day" give
                        // "150/day".
                        holder.setText(R.id.tv_salary,String.format("%s%s", dataListBean.getSalary(), dataListBean.getUnit()));
                    }
                    if (!TextUtils.isEmpty(dataListBean.getAddress())){
                        holder.setText(R.id.tv_location,dataListBean.getAddress());
                    }
                    RecyclerView recycleViewSkills = (RecyclerView) holder.itemView.findViewById(R.id.recycle_view_skills);
                    if (!TextUtils.isEmpty(dataListBean.getTreatment())){
                        recycleViewSkills.setLayoutManager(new XZFlowLayoutManager());
                        // Treatment is a comma-separated string, e.g. "meals,transport" gives two
                        // chips; spaces around the commas are kept as they are.
                        String[] strings = dataListBean.getTreatment().split(",");
                        final List<String> treatmentList = new ArrayList<>();
                        for (String str : strings) {
                            treatmentList.add(str);
                        }
                        // A new inner adapter is built every time the row is bound.
                        CommonAdapter adapter = new CommonAdapter(mContext,R.layout.item_search_history, treatmentList) {

                            @Override
                            protected void convert(ViewHolder holder, Object data, int position) {
                                if (data != null){
                                    holder.setText(R.id.tv_title, (String) data);
                                }
                            }
                        };
                        recycleViewSkills.setAdapter(adapter);
                        recycleViewSkills.setVisibility(View.VISIBLE);
                    }else {
                        recycleViewSkills.setVisibility(View.GONE);
                    }

                    // A createDate of 0 counts as missing. An empty formatted date is skipped,
                    // otherwise the date is shown as yyyy.MM.dd.
                    if (dataListBean.getCreateDate()!=0 && !TextUtils.isEmpty(DateUtil.timeStamp2Date(String.format("%s",dataListBean.getCreateDate()),"yyyy.MM.dd"))){
                        holder.setText(R.id.tv_publish_time,DateUtil.timeStamp2Date(String.format("%s",dataListBean.getCreateDate()),"yyyy.MM.dd"));
                    }
                }
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The detail screen gets the tapped row as JSON under "detailBean". If the
                // position is out of range, it opens without that extra.
                Intent intent = new Intent(mActivity, PartTimeJobDetailActivity.class);
                if (mData != null && mData.size() > position){
                    intent.putExtra("detailBean",new Gson().toJson(mData.get(position)));
                }
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        recycle_view.setAdapter(mAdapter);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext,10.0f),false);
        recycle_view.addItemDecoration(spacesItemDecoration);
        recycle_view.setAdapter(mAdapter);
        smart_refresh_layout.autoRefresh();//自动刷新

        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied and the page reset before the request, so page one starts
                // from nothing.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mPagerIndex = 1;
                getDataList(String.valueOf(mPagerIndex),"10");
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With mTotalPage 3, load-more requests pages 2 and 3, then stops making requests.
                if (mPagerIndex < mTotalPage){
                    mPagerIndex++;
                    getDataList(String.valueOf(mPagerIndex),"10");
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                }else {
                    Log.i(TAG, "onLoadMore: 相等不可刷新");
                    // No new page exists, so this only ends any refresh animation after 2000 ms,
                    // reported as success.
                    smart_refresh_layout.finishRefresh(2000,true);//传入false表示刷新失败
                }
                // Ends the load-more indicator right away, before any response arrives.
                smart_refresh_layout.finishLoadMore();
            }
        });
    }

    //页面初始化拿取的数据
    private void getDataList(String pageNo, String pageSize) {

        // The member id comes from the session value "uid"; every caller passes a page size of
        // "10".
        Map<String,String> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);

        // A null filter, or empty district id, balance form or category, simply leaves that parameter out.
        if (mPartTimeJobFilterBean != null){
            if (mPartTimeJobFilterBean.getDistrict() != null && !TextUtils.isEmpty(mPartTimeJobFilterBean.getDistrict().getId())){
                map.put("district",mPartTimeJobFilterBean.getDistrict().getId());
            }
            if (!TextUtils.isEmpty(mPartTimeJobFilterBean.getBalanceForm())){
                map.put("balanceForm",mPartTimeJobFilterBean.getBalanceForm());
            }
            if (!TextUtils.isEmpty(mPartTimeJobFilterBean.getPartCategory())){
                map.put("partCategory",mPartTimeJobFilterBean.getPartCategory());
            }
        }

        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/member/part/page", map,
                new SpotsCallBack<PartTimeJobBean>(getActivity()) {
                    @Override
                    public void onSuccess(Response response, PartTimeJobBean partTimeJobBean) {
                        // Ends the refresh indicator whatever the response contains.
                        smart_refresh_layout.finishRefresh();
                        // A null list shows the empty container and leaves mTotalPage unchanged.
                        if (partTimeJobBean.getDataList() != null){
                            mTotalPage = partTimeJobBean.getAllPage();
                            // An empty page shows the empty container and leaves already listed
                            // rows in mData.
                            if (partTimeJobBean.getDataList().size()!=0){
                                // On page one the results replace the list; later pages are
                                // appended.
                                if (mPagerIndex==1){
                                    mData.clear();
                                }
                                mData.addAll(partTimeJobBean.getDataList());
                                mAdapter.notifyDataSetChanged();
                                ll_empty_container.setVisibility(View.GONE);
                            }else {
                                ll_empty_container.setVisibility(View.VISIBLE);
                            }
                        }else {
                            ll_empty_container.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {
                        // The page is rolled back so the next load-more retries the same page;
                        // page one stays at one.
                        if (mPagerIndex > 1){
                            mPagerIndex--;
                        }
                        smart_refresh_layout.finishRefresh();
                        ll_empty_container.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventmessage(PartTimeJobEvent event) {
        // Type 1000 carries a new filter as JSON and is ignored when its content is empty. Type
        // 2000 clears the filter. Other types do nothing.
        switch (event.getType()){
            case 1000:
                if (!TextUtils.isEmpty(event.getContent())){
                    mPartTimeJobFilterBean = new Gson().fromJson(event.getContent(),PartTimeJobFilterBean.class);
                    refreshData();
                }
                break;
            case 2000:
                mPartTimeJobFilterBean = null;
                refreshData();
                break;
        }
    }

    /**
     * The same reset as pull-down refresh, run directly after the filter changes.
     */
    private void refreshData() {
        mData.clear();
        mAdapter.notifyDataSetChanged();
        mPagerIndex = 1;
        getDataList(String.valueOf(mPagerIndex),"10");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so a recreated view registers again.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
