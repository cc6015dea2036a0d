/*
 * Shows a paged, pull-to-refresh list of interviewed candidates from the recruiter interview-list
 * endpoint; tapping a row opens that candidate's profile. initView sets up the spacing, the row
 * adapter and the refresh listeners. Its autoRefresh call runs onRefresh, which clears mData and
 * requests page 1 through getDataList. Successful responses are applied on the UI thread, and each
 * group's interviews are flattened into mData, which the adapter reads by position. Both response
 * paths check smart_refresh_layout for null, since the binding clears it in onDestroyView.
 */
package com.lx.zhaopin.home4.waitinginterview.pager;

import android.annotation.SuppressLint;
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
import com.lx.zhaopin.activity.NewUserJobInfoActivity;
import com.lx.zhaopin.bean.AcceptedJobSeekerBean;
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

import okhttp3.Response;

public class WaitingInterviewJobSeekerFragment extends Fragment {
    private static final String TAG = "WaitingInterviewJobSeekerFragment";
    private Context mContext;
    Unbinder unbinder;
    SmartRefreshLayout smart_refresh_layout;
    RecyclerView recycle_view;
    LinearLayout ll_empty_container;
    private CommonAdapter mAdapter;
    /**
     * One-based number of the last requested page. onSuccess uses it to decide between replacing
     * and appending.
     */
    private int mPagerIndex=1;
    /**
     * Total pages from the latest response. Starting at 1 means load-more requests nothing before
     * the first reply arrives.
     */
    private int mTotalPage=1;
    /**
     * Flat list of interviews bound to the adapter, kept in response order.
     */
    private List<AcceptedJobSeekerBean.DataListBean.InterviewsBean> mData=new ArrayList<>();
    public static WaitingInterviewJobSeekerFragment newInstance() {
        Bundle args = new Bundle();
        WaitingInterviewJobSeekerFragment fragment = new WaitingInterviewJobSeekerFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is cached for the adapter, image loading and requests, all of which run
        // later, from initView onward.
        mContext=getContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v= View.inflate(container.getContext() ,R.layout.layout_base_recycler_view,null);
        // Binding must come before initView, which uses the bound views.
        unbinder= ButterKnife.bind(this,v);
        initView();
        return v;
    }
    private void initView(){
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        // Converts a 10 dp gap between rows to pixels.
        int dividerSpacing = DisplayUtil.dip2px(mContext, 10);
        SpacesItemDecoration decoration = new SpacesItemDecoration(dividerSpacing, false);
        recycle_view.addItemDecoration(decoration);
        mAdapter=new CommonAdapter(mContext, R.layout.item_accepted_seeker,mData){
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                if(o!=null){
                    AcceptedJobSeekerBean.DataListBean.InterviewsBean bean=(AcceptedJobSeekerBean.DataListBean.InterviewsBean)o;
                    if(bean.getJobhunter()!=null&&!TextUtils.isEmpty(bean.getJobhunter().getName())){
                        holder.setText(R.id.tv_user_nick_name,bean.getJobhunter().getName());
                    }
                    // Builds the city, the work years with a fixed suffix, and the education,
                    // joined by full-width bars. A missing city or education is left empty but
                    // both bars stay, and the years part is added whenever the candidate object
                    // exists.
                    StringBuilder userInfo=new StringBuilder();
                    if(bean.getJobhunter()!=null&&!TextUtils.isEmpty(bean.getJobhunter().getLatestCityName())){
                        userInfo.append(bean.getJobhunter().getLatestCityName());
                    }
                    userInfo.append("｜");
                    if(bean.getJobhunter()!=null){
                        userInfo.append(bean.getJobhunter().getWorkYears()+"年工作经验");
                    }
                    userInfo.append("｜");
                    if(bean.getJobhunter()!=null&&bean.getJobhunter().getEducation()!=null&&!TextUtils.isEmpty(bean.getJobhunter().getEducation().getName())){
                        userInfo.append(bean.getJobhunter().getEducation().getName());
                    }
                    holder.setText(R.id.tv_user_info,userInfo.toString());
                    // The avatar is loaded circle-cropped, only when a non-empty URL exists, with
                    // one image as both placeholder and error.
                    if(bean.getJobhunter()!=null&&!TextUtils.isEmpty(bean.getJobhunter().getAvatar())){
                        Glide.with(holder.itemView.getContext())
                                .applyDefaultRequestOptions(new RequestOptions()
                                        .placeholder(R.mipmap.imageerror)
                                        .error(R.mipmap.imageerror))
                                .load(bean.getJobhunter().getAvatar())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into((ImageView) holder.getView(R.id.iv_avatar));
                    }
                    if(bean.getJobhunter()!=null&&!TextUtils.isEmpty(bean.getJobhunter().getSuperiority())){
                        holder.setText(R.id.tv_content,bean.getJobhunter().getSuperiority());
                    }
                    // The offer link is hidden for every row in this list.
                    holder.setVisible(R.id.tv_see_the_offer,false);
                }
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the candidate profile screen with the candidate id as "rid", taken from
                // mData at the tapped position.
                Intent i =new Intent(getContext(), NewUserJobInfoActivity.class);
                i.putExtra("rid",mData.get(position).getJobhunter().getId());
                startActivity(i);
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
                // Refresh clears the list immediately and restarts from page 1.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mPagerIndex=1;
                getDataList(String.valueOf(mPagerIndex));
            }
        });
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page only while pages remain according to the last reported
                // total; otherwise the refresh header is closed after 2000 ms.
                if(mPagerIndex<mTotalPage){
                    mPagerIndex++;
                    getDataList(String.valueOf(mPagerIndex));
                }else{
                    smart_refresh_layout.finishRefresh(2000, true);
                }
                // Closed immediately in both branches, before any reply, since onSuccess finishes
                // only the refresh header.
                smart_refresh_layout.finishLoadMore();
            }
        });
        smart_refresh_layout.autoRefresh();
    }
    private void getDataList(String pageIndex){
        Map<String,String> param=new HashMap<>();
        // The member id comes from the session under "uid", with interviewStatus fixed at "3" and
        // ten rows per page.
        param.put("mid", SPTool.getSessionValue("uid"));
        param.put("interviewStatus","3");
        param.put("pageNo",String.valueOf(pageIndex));
        param.put("pageSize","10");
        OkHttpHelper.getInstance().post(mContext,NetClass.BASE_URL+"member/recruiter/interview/list", param, new SpotsCallBack<AcceptedJobSeekerBean>(mContext) {
            @Override
            public void onSuccess(Response response, AcceptedJobSeekerBean resultBean) {
                // Result handling is posted to the UI thread through the activity. A response
                // arriving after the fragment is detached or its view is gone is dropped.
                android.app.Activity activity = getActivity();
                // A detached fragment has no activity, so the result is discarded.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // After onDestroyView the binding has set this field to null, so the
                        // update is skipped.
                        if (smart_refresh_layout == null) {
                            return;
                        }
                        smart_refresh_layout.finishRefresh();
                        // The total is recorded before the null check, so load-more uses the
                        // latest count.
                        mTotalPage=resultBean.getTotalPage();
                        if(resultBean.getDataList()!=null){
                            if(resultBean.getDataList().size()!=0){
                                // Page 1 replaces the list, and later pages append each group's
                                // interviews.
                                if(mPagerIndex==1){
                                    mData.clear();
                                }
                                for(AcceptedJobSeekerBean.DataListBean bean:resultBean.getDataList()){
                                    mData.addAll(bean.getInterviews());
                                }
                                mAdapter.notifyDataSetChanged();
                                // Only the empty container is toggled here; the RecyclerView's
                                // visibility is never changed in this fragment.
                                ll_empty_container.setVisibility(View.GONE);
                            }else{
                                ll_empty_container.setVisibility(View.VISIBLE);
                            }

                        }else{
                            ll_empty_container.setVisibility(View.VISIBLE);
                        }
                    }
                });


            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Skips the update if the view bindings are already cleared.
                if (smart_refresh_layout == null) {
                    return;
                }
                smart_refresh_layout.finishRefresh();
                // Failure shows the empty container without clearing mData.
                ll_empty_container.setVisibility(View.VISIBLE);
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the null checks in both callbacks depend on this.
        unbinder.unbind();
    }
}
