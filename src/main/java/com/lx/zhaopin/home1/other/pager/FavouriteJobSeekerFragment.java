/*
 * Shows a paged list of the job seekers the signed-in member has saved, and lets the member open a
 * seeker's detail screen, remove one saved seeker, or switch to a multi-select mode to remove
 * several at once. initView wires a RecyclerView adapter over mData and a SmartRefreshLayout whose
 * refresh and load-more callbacks call getDataList with mPagerIndex, which puts each returned page
 * into mData. A long press toggles the bottom bar and every row's check box. Row check boxes and
 * updateCheckBottomViewStatus build the comma-separated id list that deleteAllCheckData sends,
 * after which a refresh reloads from page one. View fields are filled by the matching _ViewBinding
 * class and cleared in onDestroyView.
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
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

/**
 * 收藏记录 强人收藏
 */
public class FavouriteJobSeekerFragment extends Fragment {
    private static final String TAG = "FavouriteJobSeekerFragment";
    /**
     * Returned by ButterKnife.bind. Unbinding nulls every view field below, so the network
     * callbacks must not assume those fields are still set.
     */
    Unbinder unbinder;
    SmartRefreshLayout smart_refresh_layout;
    RecyclerView recycle_view;

    private CommonAdapter mAdapter;
    /**
     * 1-based number of the page last requested. It is reset to 1 on refresh, raised by load more,
     * and lowered again if that request fails.
     */
    private int mPagerIndex = 1;
    /**
     * Page count reported by the last successful response. Load more stops once mPagerIndex
     * reaches it.
     */
    private int mTotalPage = 1;
    /**
     * Backing list shared with mAdapter, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    private List<ShieldJobSeekerBean.DataListBean> mData = new ArrayList<>();
    /**
     * Captured in onCreate and used for layout, dimension, Glide, toast and request calls.
     */
    private Context mContext;
    LinearLayout ll_empty_container;
    RelativeLayout rl_check_del_container;
    CheckBox select_all;
    TextView tv_check_del_title;
    TextView tv_del_status;
    /**
     * Attaches an empty argument bundle. Nothing shown here reads arguments back.
     */
    public static FavouriteJobSeekerFragment newInstance() {
        FavouriteJobSeekerFragment fragment = new FavouriteJobSeekerFragment();
        Bundle args = new Bundle();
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
        // The layout is inflated without a parent, so its root does not get layout params from
        // container.
        View rootView = View.inflate(container.getContext(), R.layout.layout_base_recycler_view_down_del, null);
        // Binding must run before initView, which dereferences the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        // Puts a 10dp gap between rows, converted to pixels for the device density.
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 10), false);
        recycle_view.addItemDecoration(itemDecoration);
        // convert runs on every bind of a recycled row, so each view it touches is set on every
        // call rather than only when data is present.
        mAdapter = new CommonAdapter<ShieldJobSeekerBean.DataListBean>(mContext, R.layout.item_favourite_job_seeker, mData) {
            @Override
            protected void convert(ViewHolder holder, ShieldJobSeekerBean.DataListBean shieldJobSeekerBean, int position) {
                if (shieldJobSeekerBean != null) {
                    // The check box shows only in multi-select mode. Its checked state is re-read
                    // from the bean on each bind, because rows are recycled.
                    holder.setVisible(R.id.check_del, shieldJobSeekerBean.isShowDelStatus());
                    CheckBox checkDel = (CheckBox) holder.itemView.findViewById(R.id.check_del);
                    checkDel.setChecked(shieldJobSeekerBean.isDelStatus());
                    holder.setOnClickListener(R.id.check_del, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Toggles the flag on the list item at the bound position, then
                            // redraws the list and recounts the selection in the bottom bar.
                            FavouriteJobSeekerFragment.this.mData.get(position).setDelStatus(!shieldJobSeekerBean.isDelStatus());
                            notifyDataSetChanged();
                            updateCheckBottomViewStatus();
                        }
                    });
                    if (!TextUtils.isEmpty(shieldJobSeekerBean.getName())) {
                        holder.setText(R.id.tv_user_nick_name, shieldJobSeekerBean.getName());
                    } else {
                        // Empty strings clear text left over from a recycled row.
                        holder.setText(R.id.tv_user_nick_name, "");
                    }
                    // Builds a line such as city｜3年工作经验｜degree. Without a city a fixed city name
                    // is used, and without an education the line ends after the second separator.
                    StringBuilder userInfo = new StringBuilder();
                    if (!TextUtils.isEmpty(shieldJobSeekerBean.getLatestCityName())) {
                        userInfo.append(shieldJobSeekerBean.getLatestCityName());
                    } else {
                        userInfo.append("天津滨海新区");
                    }
                    userInfo.append("｜");
                    userInfo.append(shieldJobSeekerBean.getWorkYears() + "年工作经验");
                    userInfo.append("｜");
                    if (shieldJobSeekerBean.getEducation() != null && !TextUtils.isEmpty(shieldJobSeekerBean.getEducation().getName())) {
                        userInfo.append(shieldJobSeekerBean.getEducation().getName());
                    }
                    holder.setText(R.id.tv_user_info, userInfo.toString());
                    if (!TextUtils.isEmpty(shieldJobSeekerBean.getAvatar())) {
                        Glide.with(holder.itemView.getContext())
                                .applyDefaultRequestOptions(new RequestOptions()
                                        .placeholder(R.mipmap.imageerror)
                                        .error(R.mipmap.imageerror))
                                .load(shieldJobSeekerBean.getAvatar())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into((ImageView) holder.getView(R.id.iv_avatar));
                    } else {
                        // Clearing any pending Glide load keeps a recycled row from later showing
                        // another seeker's avatar before the fallback image is set.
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
                            // Passes the row's id. The success callback removes the item with
                            // that id from the current list.
                            cancelFavouriteJobSeeker(shieldJobSeekerBean.getId(), position);
                        }
                    });
                }
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getContext(), NewUserJobInfoActivity.class);
                // The detail screen receives the seeker's id under the rid extra.
                intent.putExtra("rid", mData.get(position).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Each long press flips the bottom bar between shown and hidden, and sets every
                // row's check box visibility to match. Returning true reports the long press as
                // handled.
                rl_check_del_container.setVisibility(rl_check_del_container.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                for (ShieldJobSeekerBean.DataListBean dataListBean : mData) {
                    dataListBean.setShowDelStatus(rl_check_del_container.getVisibility() == View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
                updateCheckBottomViewStatus();
                return true;
            }
        });
        recycle_view.setAdapter(mAdapter);
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh empties the list first and restarts at page 1.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mPagerIndex = 1;
                getDataList(String.valueOf(mPagerIndex));
            }
        });
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with mTotalPage 3 and page 1 loaded, the next two load-more gestures
                // request pages 2 and 3, and a third sends no request.
                if (mPagerIndex < mTotalPage) {
                    mPagerIndex++;
                    getDataList(String.valueOf(mPagerIndex));
                } else {
                    smart_refresh_layout.finishRefresh(2000, true);
                }
                smart_refresh_layout.finishLoadMore();
            }
        });
        // Fires the refresh listener above, so the first page loads as soon as the view is built.
        smart_refresh_layout.autoRefresh();
    }

    /**
     * Posts the member id from the session store under uid and the seeker id to the collect
     * endpoint. An error shows a toast; a failure shows nothing.
     */
    private void cancelFavouriteJobSeeker(String rid, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("rid", rid);
        OkHttpHelper.getInstance()
                .post(mContext, NetClass.BASE_URL + "member/resume/collect", params, new BaseCallback<PhoneStateBean>() {

                    @Override
                    public void onResponse(Response response) {
                    }

                    @Override
                    public void onSuccess(final Response response, PhoneStateBean bean) {
                        // Rows are matched by id, so the removed row is the clicked seeker even if
                        // rows have shifted since it was bound. The loop stops at the first match.
                        for (int i = 0; i < mData.size(); i++) {
                            if (TextUtils.equals(rid, mData.get(i).getId())) {
                                mData.remove(i);
                                break;
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override public void onError(final Response response, int code, Exception e) {
                        Toast.makeText(mContext, "取消收藏失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override public void onFailure(final Request request, final Exception e) {
                    }
                });
    }

    /**
     * Requests one page of up to ten saved seekers for the session member.
     */
    private void getDataList(String pageNo) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", "10");
        OkHttpHelper.getInstance()
                .post(mContext, NetClass.BASE_URL + "/member/jobhunter/collect/page", params, new SpotsCallBack<ShieldJobSeekerBean>(mContext) {

                    @Override
                    public void onSuccess(final Response response, final ShieldJobSeekerBean resultBean) {
                        // The callback can arrive after the fragment is detached or its view is
                        // destroyed. These two checks stop it from touching a null activity or
                        // unbound view fields.
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (getView() == null) {
                                    return;
                                }
                                // The refresh spinner is stopped before the data is checked, so it
                                // also closes for an empty or missing list.
                                smart_refresh_layout.finishRefresh();
                                if (resultBean.getDataList() != null) {
                                    // The total page count is updated only when the response
                                    // carries a list.
                                    mTotalPage = resultBean.getTotalPage();
                                    if (resultBean.getDataList().size() != 0) {
                                        // Page 1 replaces the list and later pages append. For
                                        // example, after page 2 of ten rows, mData holds up to
                                        // twenty items.
                                        if (mPagerIndex == 1) {
                                            mData.clear();
                                        }
                                        mData.addAll(resultBean.getDataList());
                                        mAdapter.notifyDataSetChanged();
                                        ll_empty_container.setVisibility(View.GONE);
                                    } else {
                                        // An empty page shows the empty view without removing rows
                                        // already loaded.
                                        ll_empty_container.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    ll_empty_container.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }

                    @Override public void onError(final Response response, int code, Exception e) {
                        // View fields are null once onDestroyView has unbound them.
                        if (smart_refresh_layout == null) {
                            return;
                        }
                        // Undoing the load-more increment lets the next load-more gesture request
                        // the same page again. The index is never lowered below 1.
                        if (mPagerIndex > 1) {
                            mPagerIndex--;
                        }
                        smart_refresh_layout.finishRefresh();
                        ll_empty_container.setVisibility(View.VISIBLE);
                    }

                    @Override public void onFailure(final Request request, final Exception e) {
                        // Transport failures are handled like server errors, but with no response
                        // object.
                        onError(null, 0, e);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and removes the delete label's click listener.
        unbinder.unbind();
    }

    /**
     * Comma-joined ids of the checked rows, with a trailing comma, rebuilt by
     * updateCheckBottomViewStatus. It is null until that method first runs.
     */
    private StringBuilder delCheckStringBuilder;
    /**
     * 刷新底部删除状态
     */
    private void updateCheckBottomViewStatus() {
        // Scans all of mData. For example, checked rows with ids 7 and 9 give 7,9, and the delete
        // label shows a count of 2.
        delCheckStringBuilder = new StringBuilder();
        List<ShieldJobSeekerBean.DataListBean> delCheckData = new ArrayList<>();
        for (ShieldJobSeekerBean.DataListBean dataListBean : mData) {
            if (dataListBean.isDelStatus()) {
                delCheckData.add(dataListBean);
                delCheckStringBuilder.append(dataListBean.getId()).append(",");
            }
        }
        select_all.setChecked(!delCheckData.isEmpty());
        tv_check_del_title.setText(!delCheckData.isEmpty() ? String.format("共收藏：%s个强人", mData.size()) : String.format("共收藏：%s个强人", mData.size()));
        tv_del_status.setText(!delCheckData.isEmpty() ? String.format("移除(%s个)", delCheckData.size()) : "移除(0个)");
    }

    /**
     * Reached through the binding's click listener on tv_del_status.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_del_status: {
                deleteAllCheckData();
            }
            break;
            default:
                break;
        }
    }

    /**
     * 删除选中的数据
     */
    private void deleteAllCheckData() {
        // Sends nothing when no row was checked at the last recount.
        if (delCheckStringBuilder == null || TextUtils.isEmpty(delCheckStringBuilder.toString())) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("dataType", "1");
        // Drops the trailing comma, turning 7,9, into 7,9.
        params.put("ids", delCheckStringBuilder.toString().substring(0, delCheckStringBuilder.toString().length() - 1));
        OkHttpHelper.getInstance()
                .post(mContext, NetClass.BASE_URL + "member/clear/collect/jobhunter", params, new BaseCallback<PhoneStateBean>() {

                    @Override public void onResponse(final Response response) {
                    }

                    @Override public void onSuccess(final Response response, final PhoneStateBean bean) {
                        // Success reloads from page 1 through the refresh listener, which replaces
                        // the local list and with it every check flag.
                        smart_refresh_layout.autoRefresh();
                    }

                    @Override public void onError(final Response response, final int errorCode, final Exception e) {
                    }

                    @Override public void onFailure(final Request request, final Exception e) {
                    }
                });
    }
}
