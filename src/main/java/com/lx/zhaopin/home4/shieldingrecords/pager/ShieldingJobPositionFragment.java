/*
 * Lists the job positions the member has blocked, one page of ten at a time, inside a
 * pull-to-refresh layout. initView sets up the list, adapter and refresh listeners, then calls
 * autoRefresh. The refresh listener resets the page to 1 and calls getDataList, which posts the
 * member id and page number and appends the results to mData. Load-more raises mPagerIndex while
 * it is below mTotalPage, which the last response set. Tapping an item opens its detail screen.
 * The cancel button posts the item's id and, on success, removes that entry from mData. mData is
 * the adapter's backing list, so every change is followed by notifyDataSetChanged.
 */
package com.lx.zhaopin.home4.shieldingrecords.pager;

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

/**
 * 屏蔽职位
 */
public class ShieldingJobPositionFragment extends Fragment {

    private static final String TAG = "ShieldingJobPositionFragment";
    private Context mContext;
    private Unbinder unbinder;
    /**
     * 1-based page number of the last request; an error on a later page rolls it back by one.
     */
    private int mPagerIndex = 1;
    /**
     * Total page count from the latest successful response; it caps load-more.
     */
    private int mTotalPage = 1;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.ll_empty_container)
    LinearLayout ll_empty_container;
    private CommonAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; items are added and removed here, and the adapter is then
     * notified.
     */
    private List<ShieldJobPositionBean.DataListBean> mData = new ArrayList<>();


    public static ShieldingJobPositionFragment newInstance() {
        ShieldingJobPositionFragment fragment = new ShieldingJobPositionFragment();
        // Attaches an empty argument bundle; the fragment reads no arguments.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with container's context; the returned view is the root that ButterKnife binds
        // against.
        View view = View.inflate(container.getContext(), R.layout.layout_base_recycler_view, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Set up only from onCreateView, after binding, because it uses the bound views; ends by
     * starting the first load.
     */
    private void initView() {
        //设置线性布局
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        //添加间距
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext,10), false);
        recycle_view.addItemDecoration(itemDecoration);
        //适配器
        mAdapter = new CommonAdapter<ShieldJobPositionBean.DataListBean>(
                mContext, R.layout.item_shield_job_position, mData){
            @Override
            protected void convert(ViewHolder holder, ShieldJobPositionBean.DataListBean shieldJobPositionBean, final int position) {
                if (shieldJobPositionBean == null){
                    return;
                }
                if (!TextUtils.isEmpty(shieldJobPositionBean.getName())){
                    holder.setText(R.id.tv_user_position_name, shieldJobPositionBean.getName());
                }
                // A range is shown only when both bounds are non-zero. For example, 8 and 15 give
                // "8-15K", while a 0 in either bound shows the negotiable text.
                if (shieldJobPositionBean.getMinSalary() != 0 && shieldJobPositionBean.getMaxSalary() != 0){
                    holder.setText(R.id.tv_user_salary, String.format("%s-%sK", shieldJobPositionBean.getMinSalary(), shieldJobPositionBean.getMaxSalary()));
                }else {
                    holder.setText(R.id.tv_user_salary, "面议");
                }
                if (shieldJobPositionBean.getCompany() != null && !TextUtils.isEmpty(shieldJobPositionBean.getCompany().getName())){
                    holder.setText(R.id.tv_user_work_info, shieldJobPositionBean.getCompany().getName());
                }
                StringBuilder builder = new StringBuilder();
                if (shieldJobPositionBean.getCity() != null&& !TextUtils.isEmpty(shieldJobPositionBean.getCity().getName())){
                    builder.append(shieldJobPositionBean.getCity().getName()) ;
                }
                if (shieldJobPositionBean.getDistrict() != null&& !TextUtils.isEmpty(shieldJobPositionBean.getDistrict().getName())){
                    builder.append(shieldJobPositionBean.getDistrict().getName());
                }
                // The separators are always added, so missing parts leave gaps. City "A", district
                // "B", no experience and education "C" give "AB |  | C".
                builder.append(" | ");
                if (shieldJobPositionBean.getExperienceYear() != null&& !TextUtils.isEmpty(shieldJobPositionBean.getExperienceYear().getName())){
                    builder.append(shieldJobPositionBean.getExperienceYear().getName());
                }
                builder.append(" | ");
                if (shieldJobPositionBean.getEducation() != null&& !TextUtils.isEmpty(shieldJobPositionBean.getEducation().getName())){
                    builder.append(shieldJobPositionBean.getEducation().getName());
                }
                holder.setText(R.id.tv_user_info, builder.toString());
                // Every skill tag is hidden first, because recycled holders may still show an
                // earlier item's tags.
                holder.setVisible(R.id.tv_skill_1, false);
                holder.setVisible(R.id.tv_skill_2, false);
                holder.setVisible(R.id.tv_skill_3, false);
                holder.setVisible(R.id.tv_skill_4, false);
                if (shieldJobPositionBean.getSkills() != null){
                    // The comma-separated skills fill up to four tags, and empty parts are
                    // skipped. "a,b" shows tags 1 and 2, while "a,,c" leaves tag 2 hidden and
                    // shows tags 1 and 3.
                    String[] skills = shieldJobPositionBean.getSkills().split(",");
                    if (skills.length >= 4 && !TextUtils.isEmpty(skills[3])){
                        holder.setVisible(R.id.tv_skill_4, true);
                        holder.setText(R.id.tv_skill_4, skills[3]);
                    }
                    if (skills.length >= 3 && !TextUtils.isEmpty(skills[2])){
                        holder.setVisible(R.id.tv_skill_3, true);
                        holder.setText(R.id.tv_skill_3, skills[2]);
                    }
                    if (skills.length >= 2 && !TextUtils.isEmpty(skills[1])){
                        holder.setVisible(R.id.tv_skill_2, true);
                        holder.setText(R.id.tv_skill_2, skills[1]);
                    }
                    if (skills.length >= 1 && !TextUtils.isEmpty(skills[0])){
                        holder.setVisible(R.id.tv_skill_1, true);
                        holder.setText(R.id.tv_skill_1, skills[0]);
                    }
                }
                // The avatar is loaded only when a URL exists; otherwise the ImageView is left
                // untouched.
                if (shieldJobPositionBean.getRecruiter() != null && !TextUtils.isEmpty(shieldJobPositionBean.getRecruiter().getAvatar())){
                    //圆角效果
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
                    Glide.with(holder.itemView.getContext())
                            .applyDefaultRequestOptions(new RequestOptions()
                                    .placeholder(R.mipmap.imageerror)
                                    .error(R.mipmap.imageerror))
                            .load(shieldJobPositionBean.getRecruiter().getAvatar())
                            .apply(options)
                            .into((ImageView) holder.getView(R.id.iv_avatar));
                }
                StringBuilder nickNameBuilder = new StringBuilder();
                if (shieldJobPositionBean.getRecruiter() != null && !TextUtils.isEmpty(shieldJobPositionBean.getRecruiter().getName())){
                    nickNameBuilder.append(shieldJobPositionBean.getRecruiter().getName());
                }
                // The separator is always present, so a recruiter with no name and no position
                // shows just " · ".
                nickNameBuilder.append(" · ");
                if (shieldJobPositionBean.getRecruiter() != null && !TextUtils.isEmpty(shieldJobPositionBean.getRecruiter().getPositionName())){
                    nickNameBuilder.append(shieldJobPositionBean.getRecruiter().getPositionName());
                }
                holder.setText(R.id.tv_nick_name, nickNameBuilder.toString());
                holder.setOnClickListener(R.id.tv_btn_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id and the bind-time position are passed, but the removal looks the
                        // item up by id, which still holds if earlier rows have shifted.
                        cancelShieldJobPosition(shieldJobPositionBean.getId(), position);
                    }
                });
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, JobPositionDetailActivity.class);
                // Reads the tapped item's id from mData and passes it as the "pid" extra to the
                // detail screen.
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
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts from an empty list at page 1.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mPagerIndex = 1;
                getDataList(String.valueOf(mPagerIndex));
            }
        });
        //加载
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the next page only while the current one is below the total. With
                // mTotalPage 3, repeated load-more fetches pages 2 and 3, and further calls take
                // the else branch.
                if (mPagerIndex < mTotalPage){
                    mPagerIndex ++;
                    getDataList(String.valueOf(mPagerIndex));
                }else {
                    smart_refresh_layout.finishRefresh(2000, true);
                }
                // Ends the load-more indicator right away; the request itself finishes in the
                // background.
                smart_refresh_layout.finishLoadMore();
            }
        });
        // autoRefresh fires the refresh listener, so this makes the first page request.
        smart_refresh_layout.autoRefresh();
    }


    //删除
    private void cancelShieldJobPosition(final String pid, final int position) {
        // "mid" is the session's "uid" value and "pid" is the position to act on.
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("pid", pid);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/position/improper", params, new BaseCallback<PhoneStateBean>() {
            @Override
            public void onSuccess(okhttp3.Response response, PhoneStateBean phoneStateBean) {
                // Removes the first entry whose id equals pid, then stops; if no entry matches,
                // mData is left as it is.
                for (int i = 0; i < mData.size(); i++) {
                    if (TextUtils.equals(mData.get(i).getId(), pid)) {
                        mData.remove(i);
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }

            @Override
            public void onError(okhttp3.Response response, int code, Exception e) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onResponse(okhttp3.Response response) {
            }
        });
    }

    //请求数据
    private void getDataList(String pageNo) {
        // pageNo is the 1-based page, and pageSize is fixed at 10 per request.
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", "10");
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/postion/improper/page", params, new SpotsCallBack<ShieldJobPositionBean>(mContext) {
            @Override
            public void onSuccess(okhttp3.Response response, final ShieldJobPositionBean resultBean) {
                // The response can arrive after the fragment has left its activity, and then there
                // is no activity to post the update to.
                if (getActivity() == null) {
                    return;
                }
                // View and adapter updates are posted to the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        smart_refresh_layout.finishRefresh();
                        if (resultBean.getDataList() != null){
                            mTotalPage = resultBean.getTotalPage();
                            if (resultBean.getDataList().size() != 0){
                                // The first page replaces the list; later pages are appended to
                                // it.
                                if (mPagerIndex == 1){
                                    mData.clear();
                                }
                                mData.addAll(resultBean.getDataList());
                                mAdapter.notifyDataSetChanged();
                                ll_empty_container.setVisibility(View.GONE);
                            }else {
                                ll_empty_container.setVisibility(View.VISIBLE);
                            }
                        }else {
                            ll_empty_container.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void onError(okhttp3.Response response, int code, Exception e) {
                // Rolls back the page incremented by load-more, so the next load-more asks for the
                // same page again.
                if (mPagerIndex > 1) {
                    mPagerIndex--;
                }
                // unbind nulls the bound views in onDestroyView, so a late error after that stops
                // here.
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
        // Clears the bound view fields once the view is gone.
        unbinder.unbind();
    }
}
