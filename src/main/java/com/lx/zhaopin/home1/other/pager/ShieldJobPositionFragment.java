/*
 * Shows the signed-in member's blocked job positions as a paged list with pull-to-refresh and
 * load-more, and lets each row be unblocked. onCreateView binds the views, then initView builds
 * the adapter and listeners and ends with autoRefresh, which fires the refresh listener and loads
 * page 1. getDataList posts the page request and, on the UI thread, appends results to mData and
 * updates mTotalPage, which load-more checks before asking for the next page. Unblocking posts the
 * position id and, on success, drops the matching row from mData. Tapping a row opens that
 * position's detail screen.
 */
package com.lx.zhaopin.home1.other.pager;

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
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lx.zhaopin.R;
import com.lx.zhaopin.adapter.CompanyDetailInfoImagesAdapter;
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

/**
 * 屏蔽职位
 */
public class ShieldJobPositionFragment extends Fragment {
    private static final String TAG = "ShieldJobPositionFragment";

    /**
     * Package-private so the generated binding class in the same package can assign these three
     * views; they are null after onDestroyView unbinds.
     */
    SmartRefreshLayout smart_refresh_layout;
    RecyclerView recycle_view;
    LinearLayout ll_empty_container;

    private SpacesItemDecoration mSpacesItemDecoration;
    /**
     * Page last requested, starting at 1; load-more raises it before a request and a failed
     * request lowers it again.
     */
    private int mPagerIndex = 1;
    /**
     * Total page count from the latest successful response; load-more stops once mPagerIndex
     * reaches it.
     */
    private int mTotalPage = 1;
    private Context mContext;

    private CommonAdapter mAdapter;
    /**
     * Rows shown by the list; it is the list passed to mAdapter, and every change to it here is
     * followed by notifyDataSetChanged.
     */
    private List<ShieldJobPositionBean.DataListBean> mData = new ArrayList<>();

    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;

    private CompanyDetailInfoImagesAdapter imagesAdapter;

    /**
     * Attaches an empty argument Bundle; the fragment reads no arguments.
     */
    public static ShieldJobPositionFragment newInstance() {
        ShieldJobPositionFragment fragment = new ShieldJobPositionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once here and used by the adapter, HTTP calls, toasts and the detail Intent.
        mContext = getContext();
        mSpacesItemDecoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 6), true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the shared recycler layout that holds the refresh layout, the list and the
        // empty container bound below.
        View inflate = View.inflate(container.getContext(), R.layout.layout_base_recycler_view, null);
        // Binding must happen before initView, which uses the three view fields straight away.
        unbinder = ButterKnife.bind(ShieldJobPositionFragment.this, inflate);
        initView();
        return inflate;
    }

    private void initView() {
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        // Separates rows by 10 dp, converted to pixels for this screen.
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 10), false);
        recycle_view.addItemDecoration(spacesItemDecoration);
        // Row binder: fills each field from the bean, with empty text or a default where a value
        // is missing, so a recycled row never keeps the previous item's text.
        mAdapter = new CommonAdapter<ShieldJobPositionBean.DataListBean>(mContext, R.layout.item_shield_job_position, mData) {
            @Override
            protected void convert(ViewHolder holder, ShieldJobPositionBean.DataListBean shieldJobPositionBean, int position) {
                if (shieldJobPositionBean != null) {
                    if (!TextUtils.isEmpty(shieldJobPositionBean.getName())) {
                        holder.setText(R.id.tv_user_position_name, shieldJobPositionBean.getName());
                    } else {
                        holder.setText(R.id.tv_user_position_name, "");
                    }
                    // Both bounds must be non-zero to show a range, e.g. 8 and 15 give "8-15K"; if
                    // either is 0 the fixed 面议 label is shown.
                    if (shieldJobPositionBean.getMinSalary() != 0 && shieldJobPositionBean.getMaxSalary() != 0) {
                        holder.setText(R.id.tv_user_salary, String.format("%s-%sK", shieldJobPositionBean.getMinSalary(), shieldJobPositionBean.getMaxSalary()));
                    } else {
                        holder.setText(R.id.tv_user_salary, "面议");
                    }
                    // Reset first so a row whose company or company name is missing shows empty
                    // text.
                    holder.setText(R.id.tv_user_work_info, "");
                    if (shieldJobPositionBean.getCompany() != null) {
                        if (!TextUtils.isEmpty(shieldJobPositionBean.getCompany().getName())) {
                            holder.setText(R.id.tv_user_work_info, shieldJobPositionBean.getCompany().getName());
                        }
                    }
                    //地区 工作年限  学历
                    final StringBuilder sb = new StringBuilder();
                    // City and district are joined without a space, and both " | " separators are
                    // always added, so a bean with only city Beijing, district Haidian and
                    // education Bachelor gives "BeijingHaidian |  | Bachelor".
                    if (shieldJobPositionBean.getCity() != null) {
                        if (!TextUtils.isEmpty(shieldJobPositionBean.getCity().getName())) {
                            sb.append(shieldJobPositionBean.getCity().getName());
                        }
                    }
                    if (shieldJobPositionBean.getDistrict() != null) {
                        if (!TextUtils.isEmpty(shieldJobPositionBean.getDistrict().getName())) {
                            sb.append(shieldJobPositionBean.getDistrict().getName());
                        }
                    }
                    sb.append(" | ");
                    if (shieldJobPositionBean.getExperienceYear() != null) {
                        if (!TextUtils.isEmpty(shieldJobPositionBean.getExperienceYear().getName())) {
                            sb.append(shieldJobPositionBean.getExperienceYear().getName());
                        }
                    }
                    sb.append(" | ");
                    if (shieldJobPositionBean.getEducation() != null) {
                        if (!TextUtils.isEmpty(shieldJobPositionBean.getEducation().getName())) {
                            sb.append(shieldJobPositionBean.getEducation().getName());
                        }
                    }
                    holder.setText(R.id.tv_user_info, sb.toString());
                    //列出技能
                    holder.setVisible(R.id.tv_skill_1, false);
                    holder.setVisible(R.id.tv_skill_2, false);
                    holder.setVisible(R.id.tv_skill_3, false);
                    holder.setVisible(R.id.tv_skill_4, false);
                    // All four skill views were hidden just above, so a recycled row shows none of
                    // the previous item's skills; a null skills string leaves them all hidden.
                    if (shieldJobPositionBean.getSkills() != null) {
                        // Skills arrive as one comma-separated string. Only the first four entries
                        // are shown, and blank entries leave their view hidden. For example,
                        // "Java,,SQL" sets tv_skill_1 to Java and tv_skill_3 to SQL. String.split
                        // drops trailing empty entries, so "Java,," gives a length of 1.
                        String[] split = shieldJobPositionBean.getSkills().split(",");
                        if (split.length >= 4) {
                            if (!TextUtils.isEmpty(split[3])) {
                                holder.setVisible(R.id.tv_skill_4, true);
                                holder.setText(R.id.tv_skill_4, split[3]);
                            }
                        }
                        if (split.length >= 3) {
                            if (!TextUtils.isEmpty(split[2])) {
                                holder.setVisible(R.id.tv_skill_3, true);
                                holder.setText(R.id.tv_skill_3, split[2]);
                            }
                        }
                        if (split.length >= 2) {
                            if (!TextUtils.isEmpty(split[1])) {
                                holder.setVisible(R.id.tv_skill_2, true);
                                holder.setText(R.id.tv_skill_2, split[1]);
                            }
                        }
                        if (split.length >= 1) {
                            if (!TextUtils.isEmpty(split[0])) {
                                holder.setVisible(R.id.tv_skill_1, true);
                                holder.setText(R.id.tv_skill_1, split[0]);
                            }
                        }
                    }
                    // The pending Glide load for this recycled view is cancelled and the fallback
                    // image set, so an item with no recruiter avatar does not keep, or later
                    // receive, the previous item's picture.
                    Glide.with(holder.itemView.getContext()).clear((ImageView) holder.getView(R.id.iv_avatar));
                    ((ImageView) holder.getView(R.id.iv_avatar)).setImageResource(R.mipmap.imageerror);
                    if (shieldJobPositionBean.getRecruiter() != null) {
                        if (!TextUtils.isEmpty(shieldJobPositionBean.getRecruiter().getAvatar())) {
                            // Loads the avatar URL cropped to a circle, showing the fallback image
                            // while loading and on failure.
                            Glide.with(holder.itemView.getContext())
                                    .applyDefaultRequestOptions(new RequestOptions()
                                            .placeholder(R.mipmap.imageerror)
                                            .error(R.mipmap.imageerror))
                                    .load(shieldJobPositionBean.getRecruiter().getAvatar())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into((ImageView) holder.getView(R.id.iv_avatar));
                        }
                    }
                    // Recruiter name and position title around a " · " separator that is always
                    // added, e.g. a recruiter with only the title Manager gives " · Manager".
                    StringBuilder builder = new StringBuilder();
                    if (shieldJobPositionBean.getRecruiter() != null) {
                        if (!TextUtils.isEmpty(shieldJobPositionBean.getRecruiter().getName())) {
                            builder.append(shieldJobPositionBean.getRecruiter().getName());
                        }
                    }
                    builder.append(" · ");
                    if (shieldJobPositionBean.getRecruiter() != null) {
                        if (!TextUtils.isEmpty(shieldJobPositionBean.getRecruiter().getPositionName())) {
                            builder.append(shieldJobPositionBean.getRecruiter().getPositionName());
                        }
                    }
                    holder.setText(R.id.tv_nick_name, builder.toString());

                    // The row is later removed by matching this id in mData, so positions shifted
                    // by earlier removals cannot pick the wrong row.
                    holder.setOnClickListener(R.id.tv_btn_cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //取消屏蔽
                            cancelShieldJobPosition(shieldJobPositionBean.getId(), position);
                        }
                    });
                }
            }
        };
        // A tap on a row opens the detail screen, passing the position's id as the pid extra; long
        // presses are not consumed.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), JobPositionDetailActivity.class);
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
                // Refresh empties the list at once and restarts from page 1.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mPagerIndex = 1;
                getDataList(String.valueOf(mPagerIndex));
            }
        });
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only asks for a further page while pages remain, e.g. with mTotalPage 3,
                // reaching page 3 triggers no request.
                if (mPagerIndex < mTotalPage) {
                    mPagerIndex++;
                    getDataList(String.valueOf(mPagerIndex));
                } else {
                    smart_refresh_layout.finishRefresh(2000, true);
                }
                // Runs right after the request is sent, so the load-more footer stops without
                // waiting for the response.
                smart_refresh_layout.finishLoadMore();
            }
        });
        //自动刷新
        smart_refresh_layout.autoRefresh();
    }

    /**
     * 取消屏蔽
     */
    private void cancelShieldJobPosition(String pid, int position) {
        // Sends the session member id and the position id to the unblock endpoint; the response
        // body is not read.
        Map<String, String> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("pid", pid);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/position/improper", map, new BaseCallback<PhoneStateBean>() {
            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                //请求成功，移除数据
                for (int i = 0; i < mData.size(); i++) {
                    // Removes only the first row whose id matches; if none matches, the list is
                    // unchanged but the adapter is still notified.
                    if (TextUtils.equals(pid, mData.get(i).getId())) {
                        mData.remove(i);
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Server errors show a fixed toast; transport failures go to onFailure, which does
                // nothing.
                Toast.makeText(mContext, "取消屏蔽失败", Toast.LENGTH_SHORT).show();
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
        // Requests one page of ten blocked positions for the session member.
        Map<String, String> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", "10");
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/postion/improper/page", map, new SpotsCallBack<ShieldJobPositionBean>(mContext) {
            @Override
            public void onSuccess(Response response, ShieldJobPositionBean resultBean) {
                // A detached fragment has no Activity, so the result is dropped.
                android.app.Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // Result handling runs on the UI thread because it touches views and the adapter.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The views are null once onDestroyView has unbound them, so a late
                        // response is ignored.
                        if (smart_refresh_layout == null) {
                            return;
                        }
                        smart_refresh_layout.finishRefresh();
                        // A null list shows the empty container and leaves mTotalPage unchanged.
                        if (resultBean.getDataList() != null) {
                            mTotalPage = resultBean.getTotalPage();
                            if (resultBean.getDataList().size() != 0) {
                                // Page 1 replaces the rows rather than adding to them, so a first
                                // page is never shown twice.
                                if (mPagerIndex == 1) {
                                    mData.clear();
                                }
                                // Later pages are appended after the rows already shown.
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
            public void onError(Response response, int code, Exception e) {
                // On error the spinner stops and the empty container is shown. mData stays as it
                // was, and a failed later page is asked for again on the next load-more.
                if (smart_refresh_layout == null) {
                    return;
                }
                // Load-more raised the index before sending, so this restores it, e.g. a failed
                // page 3 sets it back to 2.
                if (mPagerIndex > 1) {
                    mPagerIndex--;
                }
                smart_refresh_layout.finishRefresh();
                ll_empty_container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Transport failures are handled like server errors, with no response and code 0.
                onError(null, 0, e);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the three view fields, which the response callbacks check through
        // smart_refresh_layout before touching views.
        unbinder.unbind();
    }
}
