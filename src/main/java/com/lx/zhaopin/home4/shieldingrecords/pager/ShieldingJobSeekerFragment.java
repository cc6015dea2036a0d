/*
 * Shows a paged, pull-to-refresh list of the job seekers the current member has shielded, and lets
 * each one be opened or un-shielded. onCreateView binds the views, then initView sets up the
 * adapter and the refresh listeners and calls autoRefresh to start the first load. getDataList
 * fetches pages of ten into mData, and mPagerIndex and mTotalPage decide whether load-more asks
 * for another page. A cancel posts the job seeker's id and drops the matching row on success. The
 * network callbacks check the bound views, which become null once onDestroyView unbinds them.
 */
package com.lx.zhaopin.home4.shieldingrecords.pager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.lx.zhaopin.activity.NewUserJobInfoActivity;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.bean.ShieldJobSeekerBean;
import com.lx.zhaopin.http.BaseCallback;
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

import okhttp3.Request;
import okhttp3.Response;

public class ShieldingJobSeekerFragment extends Fragment{
    private static final String TAG =ShieldingJobSeekerFragment.class.getSimpleName();
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;

    @BindView(R.id.ll_empty_container)
    LinearLayout ll_empty_container;

    Unbinder unbinder;

    /**
     * 1-based page last requested; it is raised before a load-more request and lowered again when
     * that request errors.
     */
    private int mPagerIndex = 1;
    /**
     * Total page count from the latest successful response; it starts at 1, so load-more sends
     * nothing until a page has arrived (1 < 1 is false).
     */
    private int mTotalPage = 1;
    /**
     * Row data handed to the adapter; it is edited in place and each change is followed by
     * notifyDataSetChanged.
     */
    private List<ShieldJobSeekerBean.DataListBean> mData = new ArrayList<>();
    private CommonAdapter mAdapter;
    /**
     * Taken in onCreate and used for views, the adapter and requests; it is null before onCreate
     * runs.
     */
    private Context mContext;

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads arguments.
     */
    public static ShieldingJobSeekerFragment newInstance(){
        ShieldingJobSeekerFragment fragment = new ShieldingJobSeekerFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.layout_base_recycler_view, null);
        // Binding has to happen before initView, which uses the bound fields; the Unbinder is kept
        // so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows are spaced 10dp apart, converted to pixels for the current screen density.
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 10), false);
        recycle_view.addItemDecoration(itemDecoration);
        mAdapter = new CommonAdapter(mContext, R.layout.item_shield_job_seeker, mData) {
            @Override
            protected void convert(ViewHolder holder, Object o, final int position) {
                // A null row keeps its layout defaults.
                if (o==null){
                 return;
                }
                final ShieldJobSeekerBean.DataListBean shieldJobSeekerBean = (ShieldJobSeekerBean.DataListBean) o;
                if (!TextUtils.isEmpty(shieldJobSeekerBean.getName())) {
                    holder.setText(R.id.tv_user_nick_name, shieldJobSeekerBean.getName());
                }

                // Builds city, work years and education joined by full-width bars; a missing city
                // or education leaves its slot empty but keeps both bars, so no city, 3 years and
                // no education give "｜3年工作经验｜".
                StringBuilder userInfo = new StringBuilder();
                if (!TextUtils.isEmpty(shieldJobSeekerBean.getLatestCityName())) {
                    userInfo.append(shieldJobSeekerBean.getLatestCityName());
                }
                userInfo.append("｜");
                userInfo.append(shieldJobSeekerBean.getWorkYears() + "年工作经验");
                userInfo.append("｜");
                if (shieldJobSeekerBean.getEducation() != null && !TextUtils.isEmpty(shieldJobSeekerBean.getEducation().getName())) {
                    userInfo.append(shieldJobSeekerBean.getEducation().getName());
                }
                holder.setText(R.id.tv_user_info, userInfo.toString());

                if (!TextUtils.isEmpty(shieldJobSeekerBean.getAvatar())) {
                    // Corners are rounded with a 12-pixel radius, and the same image is shown
                    // while loading and on failure; rows without an avatar skip the load.
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
                    Glide.with(holder.itemView.getContext())
                            .applyDefaultRequestOptions(new RequestOptions()
                                    .placeholder(R.mipmap.imageerror)
                                    .error(R.mipmap.imageerror))
                            .load(shieldJobSeekerBean.getAvatar()).apply(options).into((ImageView) holder.getView(R.id.iv_avatar));

                }

                if (!TextUtils.isEmpty(shieldJobSeekerBean.getSuperiority())){
                    holder.setText(R.id.tv_content,shieldJobSeekerBean.getSuperiority());
                }


                holder.setOnClickListener(R.id.tv_btn_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is captured when the row is bound; once the cancel
                        // succeeds, the row with this id is removed.
                        cancelShieldJobSeeker(shieldJobSeekerBean.getId(), position);
                    }
                });
            }
        };
        // Tapping a row opens NewUserJobInfoActivity with that row's id, read from mData at the
        // clicked position, as the rid extra.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getContext(), NewUserJobInfoActivity.class);
                intent.putExtra("rid",mData.get(position).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recycle_view.setAdapter(mAdapter);

        // Pull-to-refresh empties the list at once and reloads from page 1.
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mPagerIndex = 1;
                getDataList(String.valueOf(mPagerIndex));
            }
        });
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page only while one remains: with 3 total pages, load-more
                // requests page 2, then page 3, and after that it sends nothing.
                if (mPagerIndex < mTotalPage) {
                    mPagerIndex++;
                    getDataList(String.valueOf(mPagerIndex));
                } else {
                    smart_refresh_layout.finishRefresh(2000, true);
                }
                // The load-more indicator is closed right away in both branches, not when the
                // response arrives.
                smart_refresh_layout.finishLoadMore();
            }
        });
        // Starts the refresh animation and fires the refresh listener above, which performs the
        // first load, so the listeners must be set before this call.
        smart_refresh_layout.autoRefresh();
    }

    /**
     * Asks the server to un-shield one job seeker, sent as rid, for the member whose uid is stored
     * in the session.
     */
    private void cancelShieldJobSeeker(final String id, final int position){
        Map<String, String> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("rid", id);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/resume/improper", map, new BaseCallback<PhoneStateBean>() {
            @Override
            public void onSuccess(Response response, PhoneStateBean phoneNumberBean) {
                // Only the first row with a matching id is removed; if none matches, the list
                // stays as it was and is still redrawn.
                for (int i = 0; i < mData.size(); i++) {
                    if (TextUtils.equals(mData.get(i).getId(), id)) {
                        mData.remove(i);
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            // Errors and failures leave the row in place and show nothing.
            @Override
            public void onError(Response response, int code, Exception e) {
            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    /**
     * Requests one page of ten shielded job seekers for the session member; the page number
     * arrives as a string.
     */
    private void getDataList(String pageNo){
        Map<String, String> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", "10");
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/improper/page", map, new SpotsCallBack<ShieldJobSeekerBean>(mContext) {
            @Override
            public void onSuccess(Response response, final ShieldJobSeekerBean resultBean) {
                // The callback touches views, so the work is posted to the UI thread.
                // Nothing is done if the fragment is detached or its view is gone.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (smart_refresh_layout == null) {
                            return;
                        }
                        smart_refresh_layout.finishRefresh();
                        // A null list keeps mTotalPage and mData as they were and only shows the
                        // empty view.
                        if (resultBean.getDataList() != null) {
                            // 更新数据
                            mTotalPage = resultBean.getTotalPage();
                            if (resultBean.getDataList().size() == 0){
                                ll_empty_container.setVisibility(View.VISIBLE);
                            }else {
                                // Page 1 replaces the list, so rows loaded before a refresh are
                                // not appended a second time; later pages append.
                                if (mPagerIndex == 1){
                                    mData.clear();
                                }
                                mData.addAll(resultBean.getDataList());
                                mAdapter.notifyDataSetChanged();
                                ll_empty_container.setVisibility(View.GONE);
                            }
                        } else {
                            ll_empty_container.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // On error the spinner stops and the empty view shows; mData is kept and a failed
                // later page steps mPagerIndex back.
                if (mPagerIndex > 1) {
                    mPagerIndex--;
                }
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
        // Unbinding sets the bound views to null, which the null checks in the request callbacks
        // guard against.
        unbinder.unbind();
    }
}
