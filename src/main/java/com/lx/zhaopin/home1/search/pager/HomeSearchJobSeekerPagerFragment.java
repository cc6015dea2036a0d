/*
 * Shows a paged, pull-to-refresh list of job-seeker résumés that match a search keyword. The
 * keyword comes from the fragment arguments when the view is created, or later from refreshData.
 * getDataList posts that keyword with a page number to the résumé search endpoint and appends each
 * returned page to mData, which the row adapter binds. Refreshing clears the list and restarts at
 * page 1, while load-more advances the page only while it is below the total page count from the
 * last response. Tapping a row opens the user detail screen for that row's id.
 */
package com.lx.zhaopin.home1.search.pager;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.SearchJobSeekerBean;
import com.lx.zhaopin.home1.detail.UserDetailActivity;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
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

import okhttp3.Request;
import okhttp3.Response;

public class HomeSearchJobSeekerPagerFragment extends Fragment {
    private static final String TAG = "HomeSearchJobSeekerPagerFragment";
    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView unbinds it, which nulls the
     * three bound views, so a network callback arriving after that must null-check
     * smart_refresh_layout before touching any view.
     */
    Unbinder unbinder;


    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;


    @BindView(R.id.ll_empty_container)
    LinearLayout ll_empty_container;

    private Context mContext;
    /**
     * Search keyword sent as the name parameter; when it is null or empty, getDataList makes no
     * request and shows the empty view instead.
     */
    private String mDataName;
    /**
     * 1-based number of the page most recently requested; reset to 1 on every refresh and compared
     * with mTotalPage before loading more.
     */
    private int mPagerIndex = 1;
    /**
     * Page count taken from the last successful response; it starts at 1, so with mPagerIndex also
     * 1 a load-more before any response just ends the animation.
     */
    private int mTotalPage = 1;
    private CommonAdapter mAdapter;
    /**
     * The adapter is built on this same list, so it is only changed in place (clear, addAll)
     * followed by notifyDataSetChanged, and click positions index straight into it.
     */
    private List<SearchJobSeekerBean.DataListBean> mData = new ArrayList<>();

    public HomeSearchJobSeekerPagerFragment() {
        // Required empty public constructor
    }


    /**
     * Uses an empty keyword, so the first automatic refresh shows the empty view without querying
     * until refreshData supplies a keyword.
     */
    public static HomeSearchJobSeekerPagerFragment newInstance() {
        HomeSearchJobSeekerPagerFragment fragment = new HomeSearchJobSeekerPagerFragment();
        Bundle args = new Bundle();
        args.putString("mDataName", "");
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the keyword under "mDataName", which onCreateView reads back so the first automatic
     * refresh searches for it.
     */
    public static HomeSearchJobSeekerPagerFragment newInstance(String name) {
        HomeSearchJobSeekerPagerFragment fragment = new HomeSearchJobSeekerPagerFragment();
        Bundle args = new Bundle();
        args.putString("mDataName", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here and used by the avatar and skill-tag loads inside the row adapter.
        mContext = getContext();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout root's params are not resolved against
        // container; ButterKnife then binds the refresh layout, list and empty view from this
        // view.
        View view = View.inflate(container.getContext(), R.layout.layout_base_recycler_view, null);
        unbinder = ButterKnife.bind(this, view);
        // Read again on every view creation, so a recreated view searches for the argument
        // keyword, not the last one passed to refreshData.
        mDataName = getArguments().getString("mDataName");
        initView();
        return view;
    }

    /**
     * Sets up a vertical list with 10dp spacing, the row binder, click navigation and both refresh
     * listeners, then starts the first load through autoRefresh, which runs the refresh listener.
     */
    private void initView() {
        SpacesItemDecoration decoration = new SpacesItemDecoration(DisplayUtil.dip2px(getContext(), 10), false);
        recycle_view.addItemDecoration(decoration);
        recycle_view.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommonAdapter(getContext(), R.layout.item_home_job_seeker, mData) {


            @Override
            protected void convert(ViewHolder holder, Object o, int position) {

                if (o != null) {
                    SearchJobSeekerBean.DataListBean bean = (SearchJobSeekerBean.DataListBean) o;
                    if (!TextUtils.isEmpty(bean.getName())) {
                        holder.setText(R.id.tv_user_nick_name, bean.getName());
                    }
                    StringBuilder sb = new StringBuilder();
                    if (bean.getResumeExpectationList() != null && bean.getResumeExpectationList().size() > 0) {
                        // Only the first expectation is shown, as its third-level position
                        // category name after the "求职期望:" prefix.
                        holder.setText(R.id.tv_jobexpect_name, "求职期望:" + bean.getResumeExpectationList().get(0).getPositionCategory3().getName());
                        holder.setVisible(R.id.jobexpect, true);
                    } else {
                        holder.setVisible(R.id.jobexpect, false);
                    }
                    if (!TextUtils.isEmpty(bean.getWorkYears())) {
                        // Parts are joined with " · "; for example, work years "3", education "本科"
                        // and bounds that print as 8 and 12 give "3年工作经验 · 本科 · 8-12k".
                        sb.append(bean.getWorkYears() + "年工作经验");
                        sb.append(" · ");
                    }
                    if (!TextUtils.isEmpty(bean.getEducationName())) {
                        sb.append(bean.getEducationName());
                        sb.append(" · ");
                    }

                    // Both bounds being zero shows "面议" instead of a salary range.
                    if (bean.getMin() == 0 && bean.getMax() == 0) {
                        sb.append("面议");
                    } else {
                        sb.append(String.format("%s-%sk", bean.getMin(), bean.getMax()));
                    }
                    holder.setText(R.id.tv_user_info, sb.toString());

                    StringBuilder positionSb = new StringBuilder();
                    Drawable drawable;
                    // Prefers the first work entry's company and position, then falls back to the
                    // first education entry's school and major with the education icon. If neither
                    // is present, the text stays empty under the company icon. Only the company or
                    // school name is checked for emptiness; the position or major is appended as
                    // returned.
                    if (bean.getWorks() != null && bean.getWorks().size() > 0 && !TextUtils.isEmpty(bean.getWorks().get(0).getCompanyName())) {
                        positionSb.append(bean.getWorks().get(0).getCompanyName());
                        positionSb.append(" · ");
                        positionSb.append(bean.getWorks().get(0).getPositionName());
                        drawable = holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_user_position_company);
                    } else if (bean.getExperienceEducationList() != null && bean.getExperienceEducationList().size() > 0 && !TextUtils.isEmpty(bean.getExperienceEducationList().get(0).getSchool())) {
                        positionSb.append(bean.getExperienceEducationList().get(0).getSchool());
                        positionSb.append(" · ");
                        positionSb.append(bean.getExperienceEducationList().get(0).getMajor());
                        drawable = holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_user_position_education);
                    } else {
                        drawable = holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_user_position_company);
                    }
                    // Shared by the position icon, avatar and gender badge loads; the error image
                    // shows while loading and on failure.
                    RequestOptions placeholderOptions = new RequestOptions()
                            .placeholder(R.mipmap.imageerror)
                            .error(R.mipmap.imageerror);
                    Glide.with(holder.itemView.getContext()).applyDefaultRequestOptions(placeholderOptions).load(drawable).into((ImageView) holder.getView(R.id.iv_user_position_name));
                    holder.setText(R.id.tv_user_position_name, positionSb.toString());

                    if (!TextUtils.isEmpty(bean.getAvatar())) {
                        // Glide rounds the avatar corners with a 17-pixel radius; with an empty
                        // avatar URL no load is started for this row.
                        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(17));
                        Glide.with(mContext).applyDefaultRequestOptions(placeholderOptions).load(bean.getAvatar()).apply(options).into((ImageView) holder.getView(R.id.iv_avatar));
                    }

                    Drawable sex_drawable;
                    // Sex "1" picks the male badge and "2" the female badge. Any other value,
                    // including null, which TextUtils.equals accepts, falls back to the male
                    // badge.
                    if (TextUtils.equals("1", bean.getSex())) {
                        sex_drawable = holder.itemView.getContext().getDrawable(R.mipmap.ic_user_sex_male);
                    } else if (TextUtils.equals("2", bean.getSex())) {
                        sex_drawable = holder.itemView.getContext().getDrawable(R.mipmap.ic_user_sex_female);
                    } else {
                        sex_drawable = holder.itemView.getContext().getDrawable(R.mipmap.ic_user_sex_male);
                    }
                    Glide.with(holder.itemView.getContext()).applyDefaultRequestOptions(placeholderOptions).load(sex_drawable).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) holder.getView(R.id.iv_user_sex));
                    //添加个说
                    if (!TextUtils.isEmpty(bean.getSuperiority())) {
                        holder.setText(R.id.tv_content, bean.getSuperiority());
                    } else {
                        holder.setText(R.id.tv_content, "");
                    }

                    // Every bind gives the tag list a new flow layout manager and a new adapter
                    // built from this bean's skill names, so a recycled row shows the current
                    // résumé's tags.
                    RecyclerView recycle_view_skills = (RecyclerView) holder.itemView.findViewById(R.id.recycle_view_skills);
                    if (!bean.getResumeSkillList().isEmpty()) {
                        recycle_view_skills.setVisibility(View.VISIBLE);
                        recycle_view_skills.setLayoutManager(new XZFlowLayoutManager());
                        List<String> tags = new ArrayList<>();
                        for (SearchJobSeekerBean.DataListBean.ResumeSkillListBean resumeSkillListBean : bean.getResumeSkillList()) {
                            tags.add(resumeSkillListBean.getName());
                        }
                        recycle_view_skills.setAdapter(new CommonAdapter(mContext, R.layout.item_search_history, tags) {
                            @Override
                            protected void convert(ViewHolder holder, Object o, int position) {
                                if (o != null) {
                                    holder.setText(R.id.tv_title, (String) o);
                                }
                            }
                        });
                    } else {
                        recycle_view_skills.setVisibility(View.GONE);
                    }


                    holder.hiddencontrols(R.id.ll_container_delete);
                }

            }
        };


        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getContext(), UserDetailActivity.class);
                // The clicked position indexes mData, and that résumé's id goes to
                // UserDetailActivity as the "userId" extra.
                intent.putExtra("userId", mData.get(position).getId());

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
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Rows are cleared before page 1 is requested, so the new results replace the old
                // ones instead of being appended after them by onSuccess.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mPagerIndex = 1;
                getDataList(mPagerIndex + "");

            }
        });
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Another page is requested only while the current page is below mTotalPage; with
                // 3 pages, load-more fetches pages 2 and 3, and the next pull just ends. Because
                // no request runs in the else branch, it ends both animations itself, the refresh
                // after a 2000 ms delay.
                if (mPagerIndex < mTotalPage) {
                    mPagerIndex++;
                    getDataList(mPagerIndex + "");
                } else {
                    smart_refresh_layout.finishRefresh(2 * 1000, true);
                    smart_refresh_layout.finishLoadMore();
                }
            }
        });
        //RecyclerView第一次设置数据后主动刷新
        smart_refresh_layout.autoRefresh();

    }

    /**
     * 刷新数据
     *
     * @param keyword
     */
    public void refreshData(String keyword) {
        // Stores the new keyword and restarts paging, so the request below fetches page 1 of the
        // new search.
        mDataName = keyword;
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
     * 获取求职者数据
     *
     * @param pageNo
     */
    private void getDataList(String pageNo) {
        // With no keyword nothing is sent; the else branch only stops the refresh animation and
        // shows the empty view.
        if (!TextUtils.isEmpty(mDataName)) {
            Map<String, String> map = new HashMap<>();
            // The session "uid" goes as mid, and dataType and pageSize are fixed, so each page
            // holds at most 10 résumés.
            map.put("mid", SPTool.getSessionValue("uid"));
            map.put("dataType", "1");
            map.put("name", mDataName);//查询关键字
            map.put("pageNo", String.valueOf(pageNo));//分页页数
            map.put("pageSize", "10");//每页数量

            OkHttpHelper.getInstance().post(getContext(), NetClass.BASE_URL + "member/resume/page1", map, new BaseCallback<SearchJobSeekerBean>() {
                @Override
                public void onFailure(Request request, Exception e) {
                    // On a transport failure, only the animations are ended, and the refresh is
                    // reported as failed; rows and the empty view stay as they were.
                    if (smart_refresh_layout != null) {
                        smart_refresh_layout.finishRefresh(0, false);
                        smart_refresh_layout.finishLoadMore();
                    }
                }

                @Override
                public void onSuccess(Response response, SearchJobSeekerBean bean) {
                    if (smart_refresh_layout == null) {
                        return;
                    }
                    // Both animations are ended because the callback cannot tell whether a refresh
                    // or a load-more started this request.
                    smart_refresh_layout.finishRefresh();
                    smart_refresh_layout.finishLoadMore();
                    if (bean.getDataList() != null) {

                        // The total page count is updated only when the data list is present; it
                        // decides whether the next load-more sends a request.
                        mTotalPage = bean.getAllPage();

                        // A non-empty page is appended, so page 2 follows page 1's rows. An empty
                        // result shows the empty view only on page 1, so rows from earlier pages
                        // stay visible.
                        if (bean.getDataList().size() != 0) {
                            mData.addAll(bean.getDataList());
                            mAdapter.notifyDataSetChanged();
                            ll_empty_container.setVisibility(View.GONE);
                        } else {
                            if (mPagerIndex == 1) {
                                ll_empty_container.setVisibility(View.VISIBLE);
                            }
                        }

                    } else {
                        if (mPagerIndex == 1) {
                            ll_empty_container.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onError(Response response, int code, Exception e) {
                    if (smart_refresh_layout == null) {
                        return;
                    }
                    //请求失败:结束动画,没有数据时显示空视图
                    smart_refresh_layout.finishRefresh();
                    smart_refresh_layout.finishLoadMore();
                    // The empty view appears only when nothing is loaded at all; rows from earlier
                    // pages remain.
                    if (mData.isEmpty()) {
                        ll_empty_container.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onResponse(Response response) {

                }
            });
        } else {
            // Posted to the UI thread for the same reason as in refreshData; when the fragment has
            // no activity, nothing is updated.
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (smart_refresh_layout != null) {
                            smart_refresh_layout.finishRefresh();
                        }
                        // The clear and the empty view are applied only while the empty view is
                        // hidden, so repeated refreshes with an empty keyword don't notify the
                        // adapter again; the null checks cover a run after unbind.
                        if (ll_empty_container != null && ll_empty_container.getVisibility() == View.GONE) {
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
        // Nulls the bound views; a request still in flight then finds smart_refresh_layout null in
        // onSuccess or onError and returns without touching views.
        unbinder.unbind();
    }
}
