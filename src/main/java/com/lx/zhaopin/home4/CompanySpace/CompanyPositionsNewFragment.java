/*
 * Lists the positions published by one HR in a pull-to-refresh list. newInstance records the HR
 * id, and onCreateView binds the views and calls initRecyclerView. That builds the row adapter
 * over mData and starts an automatic refresh. Each refresh clears the list, resets the page to 1
 * and calls loadRecyclerData, which posts the HR id as "mid" with page size 10. It appends the
 * results to mData or shows the empty container, then stops the refresh indicator. Tapping a row
 * opens JobPositionDetailActivity with that position's id.
 */
package com.lx.zhaopin.home4.CompanySpace;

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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.RecruitmentPositionBean;
import com.lx.zhaopin.home1.detail.JobPositionDetailActivity;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.other.SpacesItemDecoration;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lx.zhaopin.utils.SpUtil;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.MultiItemTypeAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class CompanyPositionsNewFragment extends Fragment {

    /**
     * The adapter displays this same list, so every clear or addAll must be followed by
     * notifyDataSetChanged.
     */
    private List<RecruitmentPositionBean.DataListBean> mData = new ArrayList<>();
    /**
     * 1-based page number sent as "pageNo"; page 1 replaces the list instead of appending to it.
     */
    private int mPagerIndex = 1;
    private int totalPage = 1;
    private CommonAdapter mAdapter;
    /**
     * Static, so it holds the id from the most recent newInstance across all instances; it is read
     * only when the fragment has no arguments.
     */
    private static String HRID;
    RecyclerView recycle_view;
    LinearLayout ll_empty_container;
    SmartRefreshLayout smart_refresh_layout;
    Unbinder unbinder;
    Context mContext;

    /**
     * 创建新的碎片实例，并记录要查询职位的HR id
     */
    public static CompanyPositionsNewFragment newInstance(String id) {
        // The id is also put in the arguments, which the framework keeps when it re-creates the
        // fragment. loadRecyclerData prefers them over HRID.
        CompanyPositionsNewFragment fragment = new CompanyPositionsNewFragment();
        Bundle args = new Bundle();
        args.putString("hrId", id);
        fragment.setArguments(args);
        HRID= id;
        return fragment;
    }





    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 用于加载fragment的布局
        mContext = getContext();
        // Inflated with a null parent, so the root's layout params are not applied against the
        // container.
        View view = View.inflate(container.getContext(), R.layout.company_positions_newfragment_layout, null);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        initRecyclerView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a repeated onDestroyView skip unbind, which would
        // otherwise throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


    private void initRecyclerView() {
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        // A -5dp value, converted to pixels, is passed to the spacing decoration.
        SpacesItemDecoration decoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, -5f), false);
        recycle_view.addItemDecoration(decoration);

        // The adapter receives mData itself, not a copy made here, so later changes to mData show
        // up after a notify.
        mAdapter = new CommonAdapter(mContext, R.layout.item_publish_position, mData) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                if (item != null) {
                    RecruitmentPositionBean.DataListBean positionBean = (RecruitmentPositionBean.DataListBean) item;
                    if (!TextUtils.isEmpty(positionBean.getName())) {
                        holder.setText(R.id.tv_user_position_name, positionBean.getName());
                    } else {
                        holder.setText(R.id.tv_user_position_name, "");
                    }
                    // Salary is shown only when both bounds are non-zero: 8 and 15 give "8-15K".
                    // If either is 0, "面议" (negotiable) is shown.
                    if (positionBean.getMinSalary() != 0 && positionBean.getMaxSalary() != 0) {
                        holder.setText(R.id.tv_user_salary, String.format("%s-%sK", positionBean.getMinSalary(), positionBean.getMaxSalary()));
                    } else {
                        holder.setText(R.id.tv_user_salary, "面议");
                    }
                    if (positionBean.getCompany() != null && !TextUtils.isEmpty(positionBean.getCompany().getName())) {
                        holder.setText(R.id.tv_user_work_info, positionBean.getCompany().getName());
                    } else {
                        holder.setText(R.id.tv_user_work_info, "");
                    }

                    // All four skill tags are hidden first because row holders are reused; without
                    // this a row could keep tags from an earlier item.
                    holder.setVisible(R.id.tv_skill_1, false);
                    holder.setVisible(R.id.tv_skill_2, false);
                    holder.setVisible(R.id.tv_skill_3, false);
                    holder.setVisible(R.id.tv_skill_4, false);
                    if (positionBean.getSkills() != null) {
                        //工作技能标签
                        String[] skillsStr = positionBean.getSkills().split(",");
                        // Example: "Java,,SQL" splits into ["Java","","SQL"], showing tags 1 and 3
                        // while 2 and 4 stay hidden. Skills past the fourth are not shown.
                        if (skillsStr.length >= 4 && !TextUtils.isEmpty(skillsStr[3])) {
                            holder.setVisible(R.id.tv_skill_4, true);
                            holder.setText(R.id.tv_skill_4, skillsStr[3]);
                        }
                        if (skillsStr.length >= 3 && !TextUtils.isEmpty(skillsStr[2])) {
                            holder.setVisible(R.id.tv_skill_3, true);
                            holder.setText(R.id.tv_skill_3, skillsStr[2]);
                        }
                        if (skillsStr.length >= 2 && !TextUtils.isEmpty(skillsStr[1])) {
                            holder.setVisible(R.id.tv_skill_2, true);
                            holder.setText(R.id.tv_skill_2, skillsStr[1]);
                        }
                        if (skillsStr.length >= 1 && !TextUtils.isEmpty(skillsStr[0])) {
                            holder.setVisible(R.id.tv_skill_1, true);
                            holder.setText(R.id.tv_skill_1, skillsStr[0]);
                        }
                    }

                    // The recruiter avatar is loaded circle-cropped, only when a non-empty URL is
                    // present.
                    if (positionBean.getRecruiter() != null && !TextUtils.isEmpty(positionBean.getRecruiter().getAvatar())) {
                        Glide.with(holder.itemView.getContext())
                                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.imageerror)
                                        .error(R.mipmap.imageerror))
                                .load(positionBean.getRecruiter().getAvatar())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into((ImageView) holder.getView(R.id.iv_avatar));
                    }
                    // The " · " separator is always added, so a recruiter with only name N shows
                    // "N · ", and one with neither field shows " · ".
                    StringBuilder nickNameBuilder = new StringBuilder();
                    if (positionBean.getRecruiter() != null && !TextUtils.isEmpty(positionBean.getRecruiter().getName())) {
                        nickNameBuilder.append(positionBean.getRecruiter().getName());
                    }
                    nickNameBuilder.append(" · ");
                    if (positionBean.getRecruiter() != null && !TextUtils.isEmpty(positionBean.getRecruiter().getPositionName())) {
                        nickNameBuilder.append(positionBean.getRecruiter().getPositionName());
                    }
                    holder.setText(R.id.tv_nick_name, nickNameBuilder.toString());
                    // City and district are joined by a space: city C and district D give "C D". A
                    // district alone gives " D".
                    StringBuilder locationBuilder = new StringBuilder();
                    if (positionBean.getCity() != null && !TextUtils.isEmpty(positionBean.getCity().getName())) {
                        locationBuilder.append(positionBean.getCity().getName());
                    }
                    if (positionBean.getDistrict() != null && !TextUtils.isEmpty(positionBean.getDistrict().getName())) {
                        locationBuilder.append(String.format(" %s", positionBean.getDistrict().getName()));
                    }
                    holder.setText(R.id.tv_user_location, locationBuilder.toString());

                }

            }
        };

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext,JobPositionDetailActivity.class);
                // The click position indexes mData directly, which is the same list the adapter
                // draws.
                intent.putExtra("pid",mData.get(position).getId());
                mContext.startActivity(intent);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recycle_view.setAdapter(mAdapter);

        // The list is cleared and notified before the request, so old rows disappear at once
        // rather than when the reply arrives.
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mPagerIndex = 1;
                loadRecyclerData(String.valueOf(mPagerIndex));
            }
        });
        // autoRefresh fires the listener above, so the first load takes the same path as a manual
        // pull.
        smart_refresh_layout.autoRefresh();
    }


    private void loadRecyclerData(String pageIndex) {
        Map<String, String> params = new HashMap<>();


        // The HR id is sent as "mid", taken from the arguments when present and otherwise from the
        // static HRID.
        params.put("mid",  getArguments() != null ? getArguments().getString("hrId") : HRID);
        params.put("pageNo", pageIndex);
        params.put("pageSize", "10");


        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/hr/position/list", params, new SpotsCallBack<RecruitmentPositionBean>(mContext) {
            @Override
            public void onSuccess(Response response, RecruitmentPositionBean recruitmentPositionBean) {
                // After onDestroyView the bound fields are null, so a reply that arrives late
                // returns before touching them.
                if (getView() == null) {
                    return;
                }
                // A null list changes no rows but still stops the indicators below; an empty list
                // swaps the list for the empty container.
                if (null != recruitmentPositionBean.getDataList()) {
                    if (recruitmentPositionBean.getDataList().size() == 0) {
                        recycle_view.setVisibility(View.GONE);
                        ll_empty_container.setVisibility(View.VISIBLE);
                    } else {
                        // Page 1 clears again so a reply never lands on top of rows added between
                        // the refresh and the response.
                        if (mPagerIndex == 1) {
                            mData.clear();
                        }
                        if (recruitmentPositionBean.getDataList() != null && recruitmentPositionBean.getDataList().size() > 0&& !TextUtils.isEmpty(recruitmentPositionBean.getDataList().get(0).getName())){
                            // Saves the first position's non-empty name in shared preferences
                            // under "navPositionNameJobSeeker".
                            SpUtil.putString(mContext, "navPositionNameJobSeeker", recruitmentPositionBean.getDataList().get(0).getName());
                        }


                        recycle_view.setVisibility(View.VISIBLE);
                        ll_empty_container.setVisibility(View.GONE);
                        mData.addAll(recruitmentPositionBean.getDataList());
                        mAdapter.notifyDataSetChanged();


                    }
                }
                // Both are finished so whichever indicator is running stops.
                smart_refresh_layout.finishRefresh();
                smart_refresh_layout.finishLoadMore();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // On error the list is hidden and the empty container is shown, after the
                // indicators stop.
                if (getView() == null) {
                    return;
                }
                smart_refresh_layout.finishRefresh();
                smart_refresh_layout.finishLoadMore();
                recycle_view.setVisibility(View.GONE);
                ll_empty_container.setVisibility(View.VISIBLE);
            }
        });
    }

}
