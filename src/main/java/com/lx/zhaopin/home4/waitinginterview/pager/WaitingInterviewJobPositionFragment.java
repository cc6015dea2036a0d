/*
 * Shows a paged, pull-to-refresh list of interview records fetched from the jobhunter
 * interview-list endpoint, grouped under date headers. onCreateView binds the views and calls
 * initView, which sets up the decorations, the row adapter and the refresh listeners, then calls
 * autoRefresh. That first refresh clears state and requests page 1 through loadRecyclerData. Each
 * response flattens its groups of interviews into mData, which the adapter and both header
 * decorations read by position, so all three must stay in step. Load-more advances mPagerIndex
 * until it reaches mTotalPage from the last response.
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
import com.lx.zhaopin.bean.InterviewRecordBean;
import com.lx.zhaopin.home1.detail.JobPositionDetailActivity;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.other.SpacesItemDecoration;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.MultiItemTypeAdapter;
import com.lx.zhaopin.widget.baseadapter.decoration.SectionDecoration;
import com.lx.zhaopin.widget.baseadapter.decoration.StickyDecoration;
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

public class WaitingInterviewJobPositionFragment extends Fragment {
    private static final String TAG = "WaitingInterviewJobPositionFragment";
    private Context mContext;
    Unbinder unbinder;
    SmartRefreshLayout smart_refresh_layout;
    RecyclerView recycle_view;
    LinearLayout ll_empty_container;
    private CommonAdapter mAdapter;
    /**
     * Flat list of interviews shown by the adapter. Every group in a response is appended here in
     * order, and the decorations index into it by the same adapter position.
     */
    private List<InterviewRecordBean.DataListBean.InterviewsBean> mData=new ArrayList<>();

    /**
     * Total page count from the latest response. While it is still 0 before any reply, load-more
     * never requests a page.
     */
    private int mTotalPage=0;
    /**
     * One-based number of the last requested page. It is reset to 1 on refresh and checked in
     * onSuccess to decide whether to replace mData.
     */
    private int mPagerIndex=1;
    /**
     * Returns a new instance with an empty argument bundle; the fragment reads no arguments.
     */
    public static WaitingInterviewJobPositionFragment newInstance() {
        Bundle args = new Bundle();
        WaitingInterviewJobPositionFragment fragment = new WaitingInterviewJobPositionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is cached here for the adapter, decorations, image loading and network
        // calls, all of which run later, from initView onward.
        mContext=getContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflates the shared list layout without a parent, using the container's context, so
        // container must be non-null; the fragment manager attaches the returned view.
        View v= View.inflate(container.getContext() ,R.layout.layout_base_recycler_view,null);
        // Binding must happen before initView, which uses smart_refresh_layout and recycle_view as
        // soon as they are filled in here.
        unbinder= ButterKnife.bind(this,v);
        initView();
        return v;
    }

    private void initView(){
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        // Converts a 2 dp gap between rows to pixels for the current screen density.
        int dividerSpacing = DisplayUtil.dip2px(mContext, 2);
        SpacesItemDecoration decoration = new SpacesItemDecoration(dividerSpacing, false);
        recycle_view.addItemDecoration(decoration);
        recycle_view.addItemDecoration(new SectionDecoration(mContext, new SectionDecoration.DecorationCallback() {
            @Override
            public String getData(int position) {
                // The header text for a row is the part of interviewDate before the first space,
                // framed by fixed characters. For "2019-05-20 14:30" it shows "2019-05-20", and
                // rows sharing that date fall under one header.
                return String.format("一一一 %s 一一一",mData.get(position).getInterviewDate().split(" ")[0]);
            }
        }));
        // The sticky variant uses the same label as the section headers, so the pinned header
        // matches the section currently at the top.
        recycle_view.addItemDecoration(new StickyDecoration(mContext, new StickyDecoration.DecorationCallback() {
            @Override
            public String getData(int position) {
                return String.format("一一一 %s 一一一",mData.get(position).getInterviewDate().split(" ")[0]);
            }
        }));
        mAdapter=new CommonAdapter(mContext, R.layout.item_interview_record,mData){
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                if(o!=null){
                    InterviewRecordBean.DataListBean.InterviewsBean bean= (InterviewRecordBean.DataListBean.InterviewsBean) o;
                    if(bean.getPosition()!=null&&!TextUtils.isEmpty(bean.getPosition().getName())){
                        holder.setText(R.id.tv_user_position_name,bean.getPosition().getName());
                    }
                    if(!TextUtils.isEmpty(bean.getInterviewDate())){
                        // Shows the part after the first space. With "2019-05-20 14:30" this is
                        // "14:30", while the date itself appears in the section header.
                        holder.setText(R.id.tv_interview_time_detail,bean.getInterviewDate().split(" ")[1]);
                    }
                    if(bean.getCompany()!=null&&!TextUtils.isEmpty(bean.getCompany().getName())){
                        holder.setText(R.id.tv_user_work_info,bean.getCompany().getName());
                    }
                    // Builds "city district | experience | education", skipping any missing part
                    // but always keeping both separators. A row with only a city name C reads "C |
                    // | ".
                    StringBuilder userWorkInfo=new StringBuilder();
                    if(bean.getPosition()!=null && bean.getPosition().getCity()!=null&&!TextUtils.isEmpty(bean.getPosition().getCity().getName())){
                        userWorkInfo.append(bean.getPosition().getCity().getName());
                    }
                    if(bean.getPosition()!=null && bean.getPosition().getDistrict()!=null&&!TextUtils.isEmpty(bean.getPosition().getDistrict().getName())){
                        userWorkInfo.append(bean.getPosition().getDistrict().getName());
                    }
                    userWorkInfo.append(" | ");
                    if(bean.getPosition()!=null && bean.getPosition().getExperienceYear()!=null&&!TextUtils.isEmpty(bean.getPosition().getExperienceYear().getName())){
                        userWorkInfo.append(bean.getPosition().getExperienceYear().getName());
                    }
                    userWorkInfo.append(" | ");
                    if(bean.getPosition()!=null && bean.getPosition().getEducation()!=null&&!TextUtils.isEmpty(bean.getPosition().getEducation().getName())){
                        userWorkInfo.append(bean.getPosition().getEducation().getName());
                    }
                    holder.setText(R.id.tv_user_info,userWorkInfo.toString());
                    // All four tag views are hidden first so a recycled row does not keep tags
                    // from the previous item; only the tags present are shown again below.
                    holder.setVisible(R.id.tv_skill_1,false);
                    holder.setVisible(R.id.tv_skill_2,false);
                    holder.setVisible(R.id.tv_skill_3,false);
                    holder.setVisible(R.id.tv_skill_4,false);
                    if(bean.getPosition()!=null && bean.getPosition().getSkills()!=null&&bean.getPosition().getSkills()!=null){
                        // Tags come from one comma-separated string. Only the first four are shown
                        // and empty entries stay hidden, so "Java,,SQL" shows tags 1 and 3.
                        String[] skills=bean.getPosition().getSkills().split(",");
                        if(skills.length>=4){
                            if(!TextUtils.isEmpty(skills[3])){
                                holder.setVisible(R.id.tv_skill_4,true);
                                holder.setText(R.id.tv_skill_4,skills[3]);
                            }

                        }
                        if(skills.length>=3){
                            if(!TextUtils.isEmpty(skills[2])){
                                holder.setVisible(R.id.tv_skill_3,true);
                                holder.setText(R.id.tv_skill_3,skills[2]);
                            }

                        }
                        if(skills.length>=2){
                            if(!TextUtils.isEmpty(skills[1])){
                                holder.setVisible(R.id.tv_skill_2,true);
                                holder.setText(R.id.tv_skill_2,skills[1]);
                            }

                        }
                        if(skills.length>=1){
                            if(!TextUtils.isEmpty(skills[0])){
                                holder.setVisible(R.id.tv_skill_1,true);
                                holder.setText(R.id.tv_skill_1,skills[0]);
                            }

                        }
                    }
                    // The recruiter avatar is loaded circle-cropped, with one image used both
                    // while loading and on failure.
                    if(bean.getRecruiter()!=null&&bean.getRecruiter().getAvatar()!=null){
                        Glide.with(holder.itemView.getContext())
                                .applyDefaultRequestOptions(new RequestOptions()
                                        .placeholder(R.mipmap.imageerror)
                                        .error(R.mipmap.imageerror))
                                .load(bean.getRecruiter().getAvatar())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into((ImageView) holder.getView(R.id.iv_avatar));
                    }
                    // Forms "name · title". A missing part is left out but the middle dot stays,
                    // so with both missing the text is " · ".
                    StringBuilder recruiterInfo=new StringBuilder();
                    if(bean.getRecruiter()!=null&& bean.getRecruiter().getName()!=null){
                        recruiterInfo.append(bean.getRecruiter().getName());
                    }
                    recruiterInfo.append(" ");
                    recruiterInfo.append("·");
                    recruiterInfo.append(" ");
                    if(bean.getRecruiter()!=null&& bean.getRecruiter().getPositionName()!=null){
                        recruiterInfo.append(bean.getRecruiter().getPositionName());
                    }
                    holder.setText(R.id.tv_nick_name,recruiterInfo.toString());
                    // The status icon is hidden for every row in this list.
                    holder.setVisible(R.id.iv_interview_status,false);
                }
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the job detail screen for the tapped row, passing the position id as
                // "pid". The row position indexes mData, which has the same order as the adapter.
                Intent i =new Intent(mContext,JobPositionDetailActivity.class);
                i.putExtra("pid",mData.get(position).getPosition().getId());
                mContext.startActivity(i);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        recycle_view.setAdapter(mAdapter);
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh empties the list at once and restarts from page 1. onSuccess clears the
                // list again for page 1, so that reply replaces the rows rather than being
                // appended to them.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mPagerIndex=1;
                loadRecyclerData(String.valueOf(mPagerIndex));
            }
        });
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Fetches the next page only while pages remain according to the last reported
                // total; otherwise it just closes the refresh header after 2000 ms.
                if(mPagerIndex<mTotalPage){
                    mPagerIndex++;
                    loadRecyclerData(String.valueOf(mPagerIndex));
                }else{
                    smart_refresh_layout.finishRefresh(2000, true);
                }
                // The load-more indicator is closed right away in both branches, before any
                // request returns. onSuccess and onError close it again.
                smart_refresh_layout.finishLoadMore();
            }
        });
        // Triggers onRefresh, which performs the first page-1 load.
        smart_refresh_layout.autoRefresh();
    }

    private void loadRecyclerData(String pageIndex){
        Map<String,String> param=new HashMap<>();
        // The member id comes from the session store under "uid". pageSize is fixed at 10 and
        // interviewStatus at "3" for this list.
        param.put("mid",SPTool.getSessionValue("uid"));
        param.put("pageNo",String.valueOf(pageIndex));
        param.put("interviewStatus","3");
        param.put("pageSize","10");
        OkHttpHelper.getInstance().post(mContext,NetClass.BASE_URL+"member/jobhunter/interview/list", param, new SpotsCallBack<InterviewRecordBean>(mContext) {
            @Override
            public void onSuccess(Response response, InterviewRecordBean resultBean) {
                // The total is stored before the null check, so load-more uses the newest count
                // even when dataList is null.
                mTotalPage=resultBean.getTotalPage();
                if(resultBean.getDataList()!=null){
                    // An empty page, whichever page it is, hides the list and shows the empty
                    // container. A null dataList leaves visibility as it was.
                    if(resultBean.getDataList().size()==0){
                        recycle_view.setVisibility(View.GONE);
                        ll_empty_container.setVisibility(View.VISIBLE);
                    }else{
                        if(mPagerIndex==1){
                            mData.clear();
                        }
                        recycle_view.setVisibility(View.VISIBLE);
                        ll_empty_container.setVisibility(View.GONE);
                        // Each group carries its own interview list, and all of them are appended
                        // in response order.
                        for(InterviewRecordBean.DataListBean bean:resultBean.getDataList()){
                            mData.addAll(bean.getInterviews());
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                }
                // Both indicators are finished here on every successful response.
                smart_refresh_layout.finishRefresh();
                smart_refresh_layout.finishLoadMore();

            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // On failure both indicators stop and the empty container replaces the list, even
                // if earlier pages were shown.
                smart_refresh_layout.finishRefresh();
                smart_refresh_layout.finishLoadMore();
                recycle_view.setVisibility(View.GONE);
                ll_empty_container.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings, which sets the view fields to null, so they must not be used
        // after this point.
        unbinder.unbind();
    }
}
