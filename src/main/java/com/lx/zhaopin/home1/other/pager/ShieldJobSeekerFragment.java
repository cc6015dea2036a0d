/*
 * Shows the job seekers the current member has shielded as a list paged from the server ten at a
 * time, and lets the member lift a shield from any row. initView wires an adapter over the shared
 * mData list and hooks the refresh layout; autoRefresh then fires onRefresh, which resets
 * mPagerIndex to 1 and calls getDataList, and load-more raises mPagerIndex while it is below
 * mTotalPage. A successful page is appended to mData (replacing it on page 1) and switches the
 * empty container, while cancelShieldJobSeeker posts one id and drops the matching row on success.
 * Tapping a row opens NewUserJobInfoActivity with that row's id as "rid".
 */
package com.lx.zhaopin.home1.other.pager;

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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lx.zhaopin.R;
import com.lx.zhaopin.activity.NewUserJobInfoActivity;
import com.lx.zhaopin.adapter.CompanyDetailInfoImagesAdapter;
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

public class ShieldJobSeekerFragment extends Fragment {
    private static final String TAG = "ShieldJobSeekerFragment";
    private Context mContext;
    SmartRefreshLayout smart_refresh_layout;
    RecyclerView recycle_view;
    LinearLayout ll_empty_container;
    private SpacesItemDecoration mSpacesItemDecoration;
    Unbinder unbinder;
    /**
     * Page most recently requested, counted from 1: refresh sets it to 1, load-more raises it, and
     * a failed later page steps it back.
     */
    private int mPagerIndex = 1;
    /**
     * Page count from the last successful response; starting at 1 means load-more fetches nothing
     * until page 1 reports a larger count.
     */
    private int mTotalPage = 1;
    /**
     * The list handed to the adapter; refresh, paging and cancel all change it in place and then
     * call notifyDataSetChanged.
     */
    private List<ShieldJobSeekerBean.DataListBean> mData = new ArrayList<>();
    private CommonAdapter mAdapter;
    private CompanyDetailInfoImagesAdapter imagesAdapter;

    /**
     * The argument bundle stays empty, and the fragment reads no arguments.
     */
    public static ShieldJobSeekerFragment newInstance() {
        Bundle args = new Bundle();
        ShieldJobSeekerFragment fragment = new ShieldJobSeekerFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken in onCreate so initView and both network calls can use it.
        mContext = getContext();
        mSpacesItemDecoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 6), true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // container must be non-null here, since its context is used for inflating.
        View mChildView = View.inflate(container.getContext(), R.layout.layout_base_recycler_view, null);
        // Binding must come before initView, which uses the three bound views right away.
        unbinder = ButterKnife.bind(this, mChildView);
        initView();
        return mChildView;
    }

    private void initView() {
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 10), false);
        recycle_view.addItemDecoration(spacesItemDecoration);

        // Binds each row from one DataListBean; empty text fields are set to "" so a recycled row
        // does not keep the previous row's text.
        mAdapter = new CommonAdapter(mContext, R.layout.item_shield_job_seeker, mData) {

            @Override
            protected void convert(ViewHolder holder, Object item,  final int position) {
                if (item != null) {
                    final ShieldJobSeekerBean.DataListBean shieldJobSeekerBean = (ShieldJobSeekerBean.DataListBean) item;
                    if (!TextUtils.isEmpty(shieldJobSeekerBean.getName())) {
                        holder.setText(R.id.tv_user_nick_name, shieldJobSeekerBean.getName());
                    } else {
                        holder.setText(R.id.tv_user_nick_name, "");
                    }

                    // For city "Shanghai", 3 work years and education "本科" this builds
                    // "Shanghai｜3年工作经验｜本科"; with no city it starts "｜3年工作经验｜".
                    StringBuilder builder = new StringBuilder();
                    if (!TextUtils.isEmpty(shieldJobSeekerBean.getLatestCityName())) {
                        builder.append(shieldJobSeekerBean.getLatestCityName());
                    }
                    builder.append("｜");
                    builder.append(shieldJobSeekerBean.getWorkYears() + "年工作经验");
                    builder.append("｜");
                    if (shieldJobSeekerBean.getEducation() != null && !TextUtils.isEmpty(shieldJobSeekerBean.getEducation().getName())) {
                        builder.append(shieldJobSeekerBean.getEducation().getName());
                    }
                    holder.setText(R.id.tv_user_info, builder.toString());

                    if (!TextUtils.isEmpty(shieldJobSeekerBean.getAvatar())) {
                        Glide.with(holder.itemView.getContext())
                                .applyDefaultRequestOptions(new RequestOptions()
                                        .placeholder(R.mipmap.imageerror)
                                        .error(R.mipmap.imageerror))
                                .load(shieldJobSeekerBean.getAvatar())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into((ImageView) holder.getView(R.id.iv_avatar));
                    } else {
                        // The pending Glide load is cleared before the placeholder is set, so an
                        // earlier request on this recycled view cannot later replace it.
                        Glide.with(holder.itemView.getContext()).clear((ImageView) holder.getView(R.id.iv_avatar));
                        ((ImageView) holder.getView(R.id.iv_avatar)).setImageResource(R.mipmap.imageerror);
                    }
                    if (!TextUtils.isEmpty(shieldJobSeekerBean.getSuperiority())) {
                        holder.setText(R.id.tv_content, shieldJobSeekerBean.getSuperiority());
                    } else {
                        holder.setText(R.id.tv_content, "");
                    }

                    holder.setOnClickListener(R.id.tv_btn_cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // On success the row with this id is removed from mData.
                            cancelShieldJobSeeker(shieldJobSeekerBean.getId(), position);
                        }
                    });

                }
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getContext(), NewUserJobInfoActivity.class);
                // The clicked position indexes mData directly, so it must match the adapter's row
                // order.
                intent.putExtra("rid", mData.get(position).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recycle_view.setAdapter(mAdapter);

        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is emptied on screen before the request; mPagerIndex back at 1 makes
                // the success path treat the response as the first page.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mPagerIndex = 1;
                getDataList(String.valueOf(mPagerIndex));
            }
        });
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With mTotalPage 3, once page 3 has loaded mPagerIndex is 3 and no further
                // request is sent.
                if (mPagerIndex < mTotalPage) {
                    mPagerIndex++;
                    getDataList(String.valueOf(mPagerIndex));
                } else {
                    smart_refresh_layout.finishRefresh(2000, true);
                }
                // Load-more is ended at once rather than when the request returns.
                smart_refresh_layout.finishLoadMore();
            }
        });
        // Shows the refresh header and fires onRefresh, so page 1 is loaded whenever the view is
        // created.
        smart_refresh_layout.autoRefresh();
    }

    private void cancelShieldJobSeeker(final String rid, final int position) {
        Map<String, String> params = new HashMap<>();
        // mid is the logged-in member's uid from the session; rid is the shielded job seeker's id.
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("rid", rid);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/resume/improper", params, new BaseCallback<PhoneStateBean>() {
            @Override
            public void onSuccess(Response response, PhoneStateBean obj) {
                // The row is found by id, not by the bound position, so a list changed since
                // binding still loses the right row; only the first match is removed, and none if
                // the row is already gone.
                for (int i = 0; i < mData.size(); i++) {
                    if (TextUtils.equals(rid, mData.get(i).getId())) {
                        mData.remove(i);
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            // Errors and failures change nothing, so the row stays in the list.
            @Override
            public void onError(Response response, int errorCode, Exception e) {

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
     * Requests one page of shielded job seekers; pageSize is fixed at 10, which sets how many rows
     * each load-more adds.
     */
    private void getDataList(String pageNo) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", "10");
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/improper/page", params, new SpotsCallBack<ShieldJobSeekerBean>(mContext) {

            @Override
            public void onSuccess(Response response, final ShieldJobSeekerBean resultBean) {
                // Views and mData are changed only on the main thread, and not after the view is gone.
                android.app.Activity activity = getActivity();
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
                        // A null list shows the empty container and keeps mTotalPage; an empty
                        // list does the same and leaves mData as it is.
                        if (resultBean.getDataList() != null) {
                            mTotalPage = resultBean.getTotalPage();
                            if (resultBean.getDataList().size() != 0) {
                                // Page 1 replaces whatever mData holds, and later pages append
                                // after it.
                                if (mPagerIndex == 1) {//下拉刷新
                                    mData.clear();
                                }
                                mData.addAll(resultBean.getDataList());
                                mAdapter.notifyDataSetChanged();
                                ll_empty_container.setVisibility(View.GONE);
                            } else {
                                ll_empty_container.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ll_empty_container.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // The field is null once onDestroyView has run unbind, so a late response touches
                // no views.
                if (smart_refresh_layout == null) {
                    return;
                }
                smart_refresh_layout.finishRefresh();
                // Leaves mData and mTotalPage unchanged. A failed later page steps mPagerIndex back,
                // so the next load-more asks for it again, and keeps the rows shown.
                if (mPagerIndex > 1) {
                    mPagerIndex--;
                } else {
                    // Only a failed first page shows the empty container.
                    ll_empty_container.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the three view fields to null, which both response paths check before touching
        // views.
        unbinder.unbind();
    }
}
