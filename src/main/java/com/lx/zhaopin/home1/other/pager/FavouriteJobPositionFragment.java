/*
 * Shows the member's collected job positions as a paged list and lets the user remove them one at
 * a time or in a batch. initView builds the adapter over mData, wires pull-to-refresh and
 * load-more to getDataList, and calls autoRefresh so the first page loads at once. A long press
 * switches every row into delete mode. Checkbox taps flip each row's delStatus, and
 * updateCheckBottomViewStatus then rebuilds the bottom bar and the id string that
 * deleteAllCheckData sends. mPagerIndex and mTotalPage are shared by the refresh and load-more
 * listeners and the response callbacks.
 */
package com.lx.zhaopin.home1.other.pager;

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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.bean.ShieldJobPositionBean;
import com.lx.zhaopin.home1.detail.JobPositionDetailActivity;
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

public class FavouriteJobPositionFragment extends Fragment {

    private static final String TAG = "FavouriteJobPositionFragment";
    /**
     * These view fields are filled by the binding in onCreateView and set to null again in
     * onDestroyView, so callbacks that arrive later must check them first.
     */
    SmartRefreshLayout smart_refresh_layout;
    RecyclerView recycle_view;
    LinearLayout ll_empty_container;
    RelativeLayout rl_check_del_container;
    CheckBox select_all;
    TextView tv_check_del_title;
    TextView tv_del_status;

    private CommonAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so every add, remove or clear must be followed by
     * notifyDataSetChanged for the rows to update.
     */
    private List<ShieldJobPositionBean.DataListBean> mData = new ArrayList<>();
    /**
     * This is the 1-based page number last requested. A refresh resets it to 1, load-more
     * increments it, and a failed request rolls it back.
     */
    private int mPagerIndex = 1;
    /**
     * This holds the page count from the last successful response. Load-more stops asking once
     * mPagerIndex reaches it.
     */
    private int mTotalPage = 1;
    private Context mContext;
    /**
     * Holds the ids of the checked rows, each followed by a comma, for example "a,b,". It stays
     * null until updateCheckBottomViewStatus first runs.
     */
    private StringBuilder delCheckStringBuilder;
    Unbinder unbinder;


    public static FavouriteJobPositionFragment newInstance() {
        FavouriteJobPositionFragment fragment = new FavouriteJobPositionFragment();
        Bundle args = new Bundle();
        // The Bundle is empty; it is attached only so that getArguments is not null.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is captured once here and reused for the layout manager, toasts, the detail
        // intent and every request.
        mContext = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.layout_base_recycler_view_down_del, null);
        // Binding has to run before initView, because initView uses the bound RecyclerView,
        // refresh layout and bottom bar at once.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        // Adds a 10dp gap between rows, converted to pixels for the current screen density.
        SpacesItemDecoration decoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 10), false);
        recycle_view.addItemDecoration(decoration);
        mAdapter = new CommonAdapter(mContext, R.layout.item_favourite_job_position, mData) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                if (item == null) {
                    return;
                }
                ShieldJobPositionBean.DataListBean shieldJobPositionBean = (ShieldJobPositionBean.DataListBean) item;
                // The checkbox is shown only while the row's showDelStatus is set, which the
                // long-press handler turns on or off for all rows together.
                holder.setVisible(R.id.check_del, shieldJobPositionBean.isShowDelStatus());
                CheckBox checkBox = (CheckBox) holder.itemView.findViewById(R.id.check_del);
                checkBox.setChecked(shieldJobPositionBean.isDelStatus());
                holder.setOnClickListener(R.id.check_del, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the flag on the mData entry at the position captured when the row
                        // was bound. It then redraws all rows and recounts the checked rows for
                        // the bottom bar.
                        mData.get(position).setDelStatus(!shieldJobPositionBean.isDelStatus());
                        notifyDataSetChanged();
                        updateCheckBottomViewStatus();
                    }
                });
                if (!TextUtils.isEmpty(shieldJobPositionBean.getName())) {
                    holder.setText(R.id.tv_user_position_name, shieldJobPositionBean.getName());
                } else {
                    holder.setText(R.id.tv_user_position_name, "");
                }
                // A range is shown only when both bounds are nonzero, for example min 8 and max 12
                // gives "8-12K". If either bound is 0, a fixed placeholder text is shown instead.
                if (shieldJobPositionBean.getMinSalary() != 0 && shieldJobPositionBean.getMaxSalary() != 0) {
                    holder.setText(R.id.tv_user_salary, String.format("%s-%sK", shieldJobPositionBean.getMinSalary(), shieldJobPositionBean.getMaxSalary()));
                } else {
                    holder.setText(R.id.tv_user_salary, "面议");
                }

                if (shieldJobPositionBean.getCompany() != null &&
                        !TextUtils.isEmpty(shieldJobPositionBean.getCompany().getName())) {
                    holder.setText(R.id.tv_user_work_info, shieldJobPositionBean.getCompany().getName());
                } else {
                    holder.setText(R.id.tv_user_work_info, "");
                }

                // Builds "CityDistrict | Experience | Education". A missing city or district falls
                // back to fixed names, while a missing experience or education leaves its slot
                // empty but keeps both separators.
                StringBuilder stringBuilder = new StringBuilder();
                if (shieldJobPositionBean.getCity() != null && !TextUtils.isEmpty(shieldJobPositionBean.getCity().getName())) {
                    stringBuilder.append(shieldJobPositionBean.getCity().getName());
                } else {
                    stringBuilder.append("天津");
                }

                if (shieldJobPositionBean.getDistrict() != null && !TextUtils.isEmpty(shieldJobPositionBean.getDistrict().getName())) {
                    stringBuilder.append(shieldJobPositionBean.getDistrict().getName());
                } else {
                    stringBuilder.append("滨海新区");
                }
                stringBuilder.append(" | ");
                if (shieldJobPositionBean.getExperienceYear() != null && !TextUtils.isEmpty(shieldJobPositionBean.getExperienceYear().getName())) {
                    stringBuilder.append(shieldJobPositionBean.getExperienceYear().getName());
                }
                stringBuilder.append(" | ");
                if (shieldJobPositionBean.getEducation() != null && !TextUtils.isEmpty(shieldJobPositionBean.getEducation().getName())) {
                    stringBuilder.append(shieldJobPositionBean.getEducation().getName());
                }
                holder.setText(R.id.tv_user_info, stringBuilder.toString());


                // Fills up to four skill tags from the comma-separated string. Entries after the
                // fourth are ignored, and an empty entry leaves its tag hidden.
                holder.setVisible(R.id.tv_skill_1, false);
                holder.setVisible(R.id.tv_skill_2, false);
                holder.setVisible(R.id.tv_skill_3, false);
                holder.setVisible(R.id.tv_skill_4, false);
                if (shieldJobPositionBean.getSkills() != null) {
                    // split drops trailing empty strings, so "A,B," yields two tags. An empty
                    // middle entry, as in "A,,C", keeps its slot but leaves tag 2 hidden.
                    String[] skills = shieldJobPositionBean.getSkills().split(",");
                    if (skills.length >= 4 && !TextUtils.isEmpty(skills[3])) {
                        holder.setVisible(R.id.tv_skill_4, true);
                        holder.setText(R.id.tv_skill_4, skills[3]);
                    }
                    if (skills.length >= 3 && !TextUtils.isEmpty(skills[2])) {
                        holder.setVisible(R.id.tv_skill_3, true);
                        holder.setText(R.id.tv_skill_3, skills[2]);
                    }
                    if (skills.length >= 2 && !TextUtils.isEmpty(skills[1])) {
                        holder.setVisible(R.id.tv_skill_2, true);
                        holder.setText(R.id.tv_skill_2, skills[1]);
                    }
                    if (skills.length >= 1 && !TextUtils.isEmpty(skills[0])) {
                        holder.setVisible(R.id.tv_skill_1, true);
                        holder.setText(R.id.tv_skill_1, skills[0]);
                    }
                }


                // 加载图片
                if (shieldJobPositionBean.getRecruiter() != null && !TextUtils.isEmpty(shieldJobPositionBean.getRecruiter().getAvatar())) {
                    // Loads the recruiter avatar with 12px rounded corners. The same error image
                    // is shown while loading and if the load fails.
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
                    Glide.with(holder.itemView.getContext())
                            .applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.imageerror).error(R.mipmap.imageerror))
                            .load(shieldJobPositionBean.getRecruiter().getAvatar())
                            .apply(options)
                            .into((ImageView) holder.getView(R.id.iv_avatar));
                } else {
                    // Clearing first cancels any load still pending on this recycled ImageView, so
                    // an earlier row's avatar cannot land over the fallback image.
                    Glide.with(holder.itemView.getContext()).clear((ImageView) holder.getView(R.id.iv_avatar));
                    ((ImageView) holder.getView(R.id.iv_avatar)).setImageResource(R.mipmap.imageerror);
                }
                // The separator is always appended, so a recruiter with no name or job title still
                // shows " · ".
                StringBuilder nickName = new StringBuilder();
                if (shieldJobPositionBean.getRecruiter() != null && !TextUtils.isEmpty(shieldJobPositionBean.getRecruiter().getName())) {
                    nickName.append(shieldJobPositionBean.getRecruiter().getName());
                }
                nickName.append(" · ");
                if (shieldJobPositionBean.getRecruiter() != null && !TextUtils.isEmpty(shieldJobPositionBean.getRecruiter().getPositionName())) {
                    nickName.append(shieldJobPositionBean.getRecruiter().getPositionName());
                }
                holder.setText(R.id.tv_nick_name, nickName.toString());

                holder.setOnClickListener(R.id.tv_btn_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the position captured at bind time. The success callback removes
                        // the row with that id from mData.
                        cancelFavouriteJobPosition(shieldJobPositionBean.getId(), position);
                    }
                });
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the position detail screen, passing the row's id as the "pid" extra.
                Intent intent = new Intent(getActivity(), JobPositionDetailActivity.class);
                intent.putExtra("pid", mData.get(position).getId());
                mContext.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A long press toggles the bottom delete bar, and every row's showDelStatus
                // follows the bar's new visibility. Existing delStatus flags are kept, so rows
                // checked earlier stay checked when delete mode is turned on again.
                rl_check_del_container.setVisibility(rl_check_del_container.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                for (ShieldJobPositionBean.DataListBean dataListBean : mData) {
                    dataListBean.setShowDelStatus(rl_check_del_container.getVisibility() == View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
                updateCheckBottomViewStatus();
                return true;
            }
        });
        recycle_view.setAdapter(mAdapter);

        // 刷新 加载
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh empties the list, restarts at page 1 and hides the delete bar.
                // getDataList also clears mData on page 1, so rows cannot be duplicated.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mPagerIndex = 1;
                getDataList(String.valueOf(mPagerIndex));
                rl_check_del_container.setVisibility(View.GONE);
            }
        });
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // A request is made only while pages remain. For example, with mPagerIndex 2 and
                // mTotalPage 3 it requests page 3, and at page 3 it requests nothing.
                if (mPagerIndex < mTotalPage) {
                    mPagerIndex++;
                    getDataList(String.valueOf(mPagerIndex));
                } else {
                    smart_refresh_layout.finishRefresh(2000, true);
                }
                // The load-more spinner is stopped right away, without waiting for the request to
                // finish.
                smart_refresh_layout.finishLoadMore();
            }
        });
        smart_refresh_layout.autoRefresh();
    }

    /**
     * Rebuilds the checked set and the id string from scratch on each call by scanning all of
     * mData.
     */
    private void updateCheckBottomViewStatus() {
        delCheckStringBuilder = new StringBuilder();
        List<ShieldJobPositionBean.DataListBean> checkDataListBeans = new ArrayList<>();
        for (ShieldJobPositionBean.DataListBean dataListBean : mData) {
            if (dataListBean.isDelStatus()) {
                checkDataListBeans.add(dataListBean);
                delCheckStringBuilder.append(dataListBean.getId()).append(",");
            }
        }
        // select_all is checked when at least one row is checked, not only when all rows are.
        select_all.setChecked(!checkDataListBeans.isEmpty());
        // Both branches give the same text, which shows the total number of collected positions.
        tv_check_del_title.setText(!checkDataListBeans.isEmpty() ? String.format("共收藏：%s个职位", mData.size()) : String.format("共收藏：%s个职位", mData.size()));
        // Shows how many rows are checked, for example 2 when two of five rows are ticked.
        tv_del_status.setText(!checkDataListBeans.isEmpty() ? String.format("移除(%s个)", checkDataListBeans.size()) : "移除(0个)");
    }

    /*
     * 取消收藏职位
     */
    private void cancelFavouriteJobPosition(String pid, int position) {
        Map<String, String> params = new HashMap<>();
        // The member id is read from the session value "uid".
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("pid", pid);
        // Posts the member and position id to the collect endpoint. On success only the local row
        // with that id is removed, with no reload. Error and failure callbacks leave the list
        // unchanged.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/position/collect", params, new BaseCallback<PhoneStateBean>() {
            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                // Removes the row by matching its id rather than by position, so the row is found
                // even after earlier removals have shifted the positions.
                for (int i = 0; i < mData.size(); i++) {
                    if (TextUtils.equals(pid, mData.get(i).getId())) {
                        mData.remove(i);
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                Toast.makeText(mContext, "取消收藏失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }


    private void getDataList(String pageNo) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        // Asks for pages of 10 rows. mPagerIndex must already hold the page number being
        // requested, because onSuccess and onError read it.
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "10");
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/postion/collect/page", params, new SpotsCallBack<ShieldJobPositionBean>(mContext) {
            @Override
            public void onSuccess(Response response, final ShieldJobPositionBean resultBean) {
                // A fragment that is no longer attached has no activity, so the response is
                // dropped. Otherwise the UI work is posted to the main thread.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        smart_refresh_layout.finishRefresh();
                        if (resultBean.getDataList() != null) {
                            mTotalPage = resultBean.getTotalPage();
                            // An empty page shows the empty view and leaves existing rows in
                            // place. This also happens on a later page when the earlier rows are
                            // still listed.
                            if (resultBean.getDataList().size() == 0) {
                                ll_empty_container.setVisibility(View.VISIBLE);
                            } else {
                                // Only page 1 replaces the list; later pages are appended to the
                                // rows already loaded.
                                if (mPagerIndex == 1) {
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
            public void onError(Response response, int i, Exception e) {
                // After onDestroyView the bound views are null, so the error is ignored.
                if (smart_refresh_layout == null) {
                    return;
                }
                // Rolls back the page that failed so the next load-more asks for it again. Page 1
                // is never lowered.
                if (mPagerIndex > 1) {
                    mPagerIndex--;
                }
                smart_refresh_layout.finishRefresh();
                ll_empty_container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // A network failure is handled the same way as an error response.
                onError(null, 0, e);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and removes the click listener on tv_del_status.
        unbinder.unbind();
    }

    public void onViewClick(View view) {
        // The binding calls this method only for clicks on tv_del_status.
        switch (view.getId()) {
            case R.id.tv_del_status:
                deleteAllCheckData();
                break;
        }
    }

    private void deleteAllCheckData() {
        // If no row has been checked, no request is sent.
        if (delCheckStringBuilder == null || TextUtils.isEmpty(delCheckStringBuilder.toString())) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("dataType", "1");
        // Strips the trailing comma, so "a,b," becomes "a,b".
        params.put("ids", delCheckStringBuilder.toString().substring(0, delCheckStringBuilder.toString().length() - 1));
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/clear/collect/position", params, new BaseCallback<PhoneStateBean>() {
            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                // After the server removes the positions, a refresh reloads page 1 and hides the
                // delete bar. Error and failure callbacks leave the list and checks as they are.
                smart_refresh_layout.autoRefresh();
            }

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

}
