/*
 * Shows a paged list of job positions that match a search name, fetched from the server's
 * member/position/page2 endpoint ten rows at a time. initView builds a row adapter over mData,
 * wires pull-to-refresh and load-more on the SmartRefreshLayout, then starts an automatic refresh.
 * Both listeners and refreshData go through getDataList, which appends each returned page to mData
 * and toggles the empty-state view. mPagerIndex and mTotalPage are shared by the listeners and the
 * network callbacks: refresh resets to page 1, load-more advances only while below the server's
 * page count, and a failed request steps the index back. An empty search name skips the network
 * and shows the empty view.
 */
package com.lx.zhaopin.home1.search.pager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.lx.zhaopin.bean.SearchPosition2Bean;
import com.lx.zhaopin.home1.detail.JobPositionDetailActivity;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.net.NetClass;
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

public class HomeSearchPositionPagerFragment extends Fragment {
    private static final String TAG = "HomeSearchPositionPagerFragment";
    /**
     * Search text sent as the "name" parameter; while it is empty, getDataList sends no request.
     */
    private String mDataName;
    private Context mContext;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    private CommonAdapter mAdapter;
    /**
     * 1-based number of the page most recently requested.
     */
    private int mPagerIndex = 1;
    /**
     * Page count taken from the server's getAllPage on each response with a non-null list; it
     * starts at 1, so load-more does nothing until a response arrives.
     */
    private int mTotalPage = 1;
    /**
     * Backing list shared with mAdapter; the click handler reads it by adapter position, so rows
     * and entries must stay in the same order.
     */
    private List<SearchPosition2Bean.DataListBean> mData = new ArrayList<>();
    @BindView(R.id.ll_empty_container)
    LinearLayout ll_empty_container;
    Unbinder unbinder;

    /**
     * Creates the fragment with an empty name, so it shows the empty view until refreshData
     * supplies search text.
     */
    public static HomeSearchPositionPagerFragment newInstance() {
        HomeSearchPositionPagerFragment fragment = new HomeSearchPositionPagerFragment();
        Bundle b = new Bundle();
        b.putString("mDataName", "");
        fragment.setArguments(b);
        return fragment;
    }

    public static HomeSearchPositionPagerFragment newInstance(String dataName) {
        HomeSearchPositionPagerFragment fragment = new HomeSearchPositionPagerFragment();
        Bundle b = new Bundle();
        b.putString("mDataName", dataName);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.from(container.getContext()).inflate(R.layout.layout_base_recycler_view, null);
        unbinder = ButterKnife.bind(this, view);
        // Read before initView because initView ends with autoRefresh, whose first request sends
        // this name.
        mDataName = getArguments().getString("mDataName");

        initView();
        return view;
    }

    private void initView() {
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        (mAdapter = new CommonAdapter<SearchPosition2Bean.DataListBean>(mContext, R.layout.item_home_hr, mData) {
            @Override
            protected void convert(ViewHolder holder, SearchPosition2Bean.DataListBean bean, int position) {
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.getName())) {
                        holder.setText(R.id.tv_user_position_name, bean.getName());
                    }
                    // Both bounds must be non-zero for a range: min 8 and max 15 give "8-15K",
                    // while 0 and 15 show the fixed text instead.
                    if (bean.getMinSalary() != 0 && bean.getMaxSalary() != 0) {
                        holder.setText(R.id.tv_user_salary, String.format("%s-%sK",bean.getMinSalary(),bean.getMaxSalary()));
                    }else{
                        holder.setText(R.id.tv_user_salary,"面议");
                    }
                    // The nested tag list gets a new layout manager and adapter on every bind, so
                    // tags from a recycled row are replaced.
                    RecyclerView recycle_view_skills = (RecyclerView) holder.itemView.findViewById(R.id.recycle_view_skills);
                    if (!TextUtils.isEmpty(bean.getSkills())) {
                        recycle_view_skills.setLayoutManager(new XZFlowLayoutManager());
                        List<String> data = new ArrayList<>();
                        String skills = bean.getSkills();
                        String[] split = skills.split(",");
                        // Education and experience come before the skills: education "Bachelor",
                        // experience "3 years" and skills "Java,Kotlin" give the tags Bachelor, 3
                        // years, Java, Kotlin.
                        if (bean.getEducation() != null && !TextUtils.isEmpty(bean.getEducation().getName())) {
                            data.add(bean.getEducation().getName());
                        }
                        if (bean.getExperienceYear() != null && !TextUtils.isEmpty(bean.getExperienceYear().getName())) {
                            data.add(bean.getExperienceYear().getName());
                        }
                        for (String s : split) {
                            data.add(s);
                        }
                        recycle_view_skills.setAdapter(new CommonAdapter(mContext, R.layout.item_search_history, data) {
                            @Override
                            protected void convert(ViewHolder holder, Object item, int position) {
                                if (item != null) {
                                    holder.setText(R.id.tv_title, (String) item);
                                }
                            }
                        });
                    }  else {
                        // Without skills only the education and experience tags are shown, and the
                        // tag list may end up empty.
                        recycle_view_skills.setLayoutManager(new XZFlowLayoutManager());
                        List<String> data = new ArrayList<>();
                        if (bean.getEducation() != null && !TextUtils.isEmpty(bean.getEducation().getName())) {
                            data.add(bean.getEducation().getName());
                        }
                        if (bean.getExperienceYear() != null && !TextUtils.isEmpty(bean.getExperienceYear().getName())) {
                            data.add(bean.getExperienceYear().getName());
                        }
                        recycle_view_skills.setAdapter(new CommonAdapter(mContext, R.layout.item_search_history, data) {
                            @Override
                            protected void convert(ViewHolder holder, Object item, int position) {
                                if (item != null) {
                                    holder.setText(R.id.tv_title, (String) item);
                                }
                            }
                        });
                    }
                    if (bean.getCompany() != null) {
                        if (!TextUtils.isEmpty(bean.getCompany().getName())) {
                            String companyName = bean.getCompany().getName();
                            // Names longer than 14 characters are cut: a 20-character name shows
                            // its first 14 characters plus "...", 17 characters in all.
                            if (companyName.length() > 14) {
                                companyName = companyName.substring(0, 14) + "...";
                            }
                            holder.setText(R.id.tv_user_work_company_name, companyName);
                        }
                    }
                    // Holds the staff count followed by a space, or stays empty so the field is
                    // set to an empty string when there is no count.
                    StringBuilder sb1 = new StringBuilder();
                    if (bean.getCompany() != null) {
                        if (!TextUtils.isEmpty(bean.getCompany().getStaffNum())) {
                            sb1.append(String.format("%s ", bean.getCompany().getStaffNum()));
                        }
                    }
                    holder.setText(R.id.tv_financingName, sb1.toString());
                    if (bean.getRecruiter() != null) {
                        if (!TextUtils.isEmpty(bean.getRecruiter().getAvatar())) {
                            // Avatar is drawn with corners rounded by 17 pixels; the same image is
                            // used while loading and on a load error.
                            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(17));
                            Glide.with(holder.itemView.getContext())
                                    .applyDefaultRequestOptions(new RequestOptions()
                                            .placeholder(R.mipmap.imageerror)
                                            .error(R.mipmap.imageerror))
                                    .load(bean.getRecruiter().getAvatar())
                                    .apply(requestOptions)
                                    .into((ImageView) holder.getView(R.id.iv_avatar));
                        }
                    }
                    StringBuilder sb = new StringBuilder();
                    if (bean.getRecruiter() != null) {
                        if (!TextUtils.isEmpty(bean.getRecruiter().getName())) {
                            sb.append(bean.getRecruiter().getName());
                        }
                    }
                    // The separator is always appended, so a row with no recruiter shows just " ·
                    // ".
                    sb.append(" · ");
                    if (bean.getRecruiter() != null) {
                        if (!TextUtils.isEmpty(bean.getRecruiter().getPositionName())) {
                            String postion = bean.getRecruiter().getPositionName();
                            // When the recruiter's position equals their name, for example both
                            // "Li", the label becomes "Li · HR".
                            if (postion.equals(bean.getRecruiter().getName())) {
                                postion = "HR";
                            }
                            sb.append(postion);
                        }
                    }
                    holder.setText(R.id.tv_nick_name, sb.toString());
                    StringBuilder sb2 = new StringBuilder();
                    // A null city or an empty city name falls back to fixed default text, and the
                    // district works the same way; the two are joined with a space.
                    if (bean.getCity() != null) {
                        if (!TextUtils.isEmpty(bean.getCity().getName())) {
                            sb2.append(bean.getCity().getName());
                        }else{
                            sb2.append("天津");
                        }
                    }else {
                        sb2.append("天津");
                    }
                    sb2.append(" ");
                    if (bean.getDistrict() != null) {
                        if (!TextUtils.isEmpty(bean.getDistrict().getName())) {
                            sb2.append(bean.getDistrict().getName());
                        }else{
                            sb2.append("滨海新区");
                        }
                    }else{
                        sb2.append("滨海新区");
                    }
                    holder.setText(R.id.tv_user_city, sb2.toString());

                }
            }
        }).setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, JobPositionDetailActivity.class);
                // The position passes into mData directly, which assumes the adapter shows mData
                // one-to-one.
                intent.putExtra("pid", mData.get(position).getId());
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
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Rows are cleared before the page resets so page 1 results do not get appended
                // after the old rows.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mPagerIndex = 1;
                getDataList(String.valueOf(mPagerIndex));
            }
        });
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With mPagerIndex 2 and mTotalPage 3 this requests page 3; at page 3 it only
                // closes the indicators.
                if (mPagerIndex < mTotalPage) {
                    mPagerIndex = mPagerIndex + 1;
                    getDataList(String.valueOf(mPagerIndex));
                } else {
                    // Ends the refresh indicator after 2000 ms marked as successful, and closes
                    // the load-more indicator at once.
                    smart_refresh_layout.finishRefresh(2000, true);
                    smart_refresh_layout.finishLoadMore();
                }
            }
        });
        smart_refresh_layout.autoRefresh();
    }

    /**
     * Starts a new search from page 1 without the refresh indicator, since the refresh layout is
     * not asked to refresh here.
     */
    public void refreshData(String dataName) {
        this.mDataName = dataName;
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
        // Sent from the calling thread, right after the clear is posted to the UI thread.
        getDataList(String.valueOf(mPagerIndex));
    }

    private void getDataList(String pagerIndex) {
        if (!TextUtils.isEmpty(mDataName)){
            Map<String, String> map = new HashMap<>();
            // Member id is the stored session "uid"; dataType is fixed at 1 and the page size at
            // 10.
            map.put("mid", SPTool.getSessionValue("uid"));
            map.put("dataType", "1");
            map.put("name", mDataName);
            map.put("pageNo", String.valueOf(pagerIndex));
            map.put("pageSize", "10");
            OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL+"member/position/page2", map, new BaseCallback<SearchPosition2Bean>() {
                @Override
                public void onSuccess(Response response, SearchPosition2Bean searchPosition2Bean) {
                    // After onDestroyView the unbinder has set the view fields to null, so a late
                    // response returns without touching them.
                    if (smart_refresh_layout == null) return;
                    smart_refresh_layout.finishRefresh();
                    smart_refresh_layout.finishLoadMore();
                    if (searchPosition2Bean.getDataList() != null) {
                        // The page count is updated only when the list is non-null, including an
                        // empty list.
                        mTotalPage = searchPosition2Bean.getAllPage();
                        if (searchPosition2Bean.getDataList().size() != 0) {
                            mData.addAll(searchPosition2Bean.getDataList());
                            mAdapter.notifyDataSetChanged();
                            ll_empty_container.setVisibility(View.GONE);
                        } else {
                            // An empty page after the first keeps the rows already shown; only an
                            // empty first page shows the empty view.
                            if (mPagerIndex == 1) {
                                ll_empty_container.setVisibility(View.VISIBLE);
                            }
                        }
                    }else {
                        if (mPagerIndex == 1) {
                            ll_empty_container.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onError(Response response, int code, Exception e) {
                    if (smart_refresh_layout == null) return;
                    smart_refresh_layout.finishRefresh();
                    smart_refresh_layout.finishLoadMore();
                    // The page index is kept here, and the empty view appears only when no rows
                    // have loaded at all.
                    if (mData.isEmpty()) {
                        ll_empty_container.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    if (smart_refresh_layout == null) return;
                    smart_refresh_layout.finishRefresh();
                    smart_refresh_layout.finishLoadMore();
                    // Steps back so the next load-more asks for the same page again: if page 3
                    // fails, the index returns to 2 and the next load-more requests 3.
                    if (mPagerIndex > 1) {
                        mPagerIndex = mPagerIndex - 1;
                    }
                    if (mData.isEmpty()) {
                        ll_empty_container.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onResponse(Response response) {

                }
            });
        }else{
            if (getActivity() != null) {
                // Posted to the UI thread because refreshData may reach this point from a non-UI
                // thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the work when the views have already been unbound.
                        if (ll_empty_container != null) {
                            smart_refresh_layout.finishRefresh();
                            // Clears and shows the empty view only if it is hidden, so repeated
                            // empty searches do nothing more.
                            if (ll_empty_container.getVisibility() == View.GONE) {
                                mData.clear();
                                mAdapter.notifyDataSetChanged();
                                ll_empty_container.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null, which the network callbacks check before using them.
        unbinder.unbind();
    }
}
