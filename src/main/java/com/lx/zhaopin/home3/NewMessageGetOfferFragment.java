/*
 * Shows a refreshable list of interview results in one of two modes, chosen from session flags
 * when the view is created. The recruiter mode loads job-seeker entries page by page, ten per
 * page. The other mode loads position entries in a single request with no paging parameters. In
 * both modes the server lists are flattened into a backing list that the adapter wraps, and
 * tapping a row opens NewMessageDetailedActivity with that entry's ids. The empty-state container
 * is shown when a response brings no list or an empty one, or when the request fails.
 */
package com.lx.zhaopin.home3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.lx.zhaopin.bean.AcceptedJobPositionBean;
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

public class NewMessageGetOfferFragment extends Fragment {
  @BindView(R.id.smart_refresh_layout)
  SmartRefreshLayout smart_refresh_layout ;
  @BindView(R.id.recycle_view)
  RecyclerView recycle_view ;
  @BindView(R.id.ll_empty_container)
  LinearLayout ll_empty_container ;

  /**
   * Built over whichever backing list the chosen mode uses, so each view fills only one of mData
   * and mPositionData.
   */
  private CommonAdapter mAdapter ;
  private Context mContext ;
  /**
   * 1-based page last requested in recruiter mode; mTotalPage, taken from the latest response,
   * caps how far load-more goes.
   */
  private int mPagerIndex = 1 ;
  private int mTotalPage = 1 ;
  Unbinder unbinder ;

  private List<AcceptedJobSeekerBean.DataListBean.InterviewsBean> mData = new ArrayList<>();
  private List<AcceptedJobPositionBean.DataListBean.InterviewsBean> mPositionData = new ArrayList<>() ;

  public static NewMessageGetOfferFragment newInstance(){
    NewMessageGetOfferFragment fragment = new NewMessageGetOfferFragment() ;
    Bundle bundle = new Bundle() ;
    fragment.setArguments(bundle);
    return fragment ;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Cached once and reused by the adapters, Glide and the intents.
    mContext = getContext() ;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated without a parent; ButterKnife then fills the annotated view fields from this root.
    View view = View.inflate(container.getContext(), R.layout.layout_base_recycler_view,null);
    unbinder = ButterKnife.bind(this,view) ;
    boolean userType = SPTool.getSessionValue("CURRENT_USER_TYPE",false);
    // The recruiter list appears only when both the HR-permission flag and CURRENT_USER_TYPE are
    // true. Any other combination goes to the position list, including values that are missing and
    // so default to false.
    if(SPTool.getSessionValue("USER_HR_PERMISSION",false)){
      if(userType){
        initView();
      }else{
        initPositionView();
      }
    }else{
      initPositionView();
    }
    return view ;
  }

  private void initView() {
    recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
    // 10dp is converted to pixels for the gap between rows.
    SpacesItemDecoration itemDecoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext,10),false);
    recycle_view.addItemDecoration(itemDecoration);
    mAdapter = new CommonAdapter(mContext,R.layout.new_message_general_item,mData) {
      @Override
      protected void convert(ViewHolder vh, Object o, int position) {
        if(o != null){
          AcceptedJobSeekerBean.DataListBean.InterviewsBean item = (AcceptedJobSeekerBean.DataListBean.InterviewsBean) o ;
          if(item.getJobhunter()!=null&&!TextUtils.isEmpty(item.getJobhunter().getName())){
            vh.setText(R.id.TV_name,item.getJobhunter().getName());
          }

          // Builds "city｜N年工作经验｜education". Missing parts leave empty slots, but both separators
          // stay: no city, 3 years and no education give "｜3年工作经验｜".
          StringBuilder baseInfoSb = new StringBuilder();
          if(item.getJobhunter()!=null&&!TextUtils.isEmpty(item.getJobhunter().getLatestCityName())){
            baseInfoSb.append(item.getJobhunter().getLatestCityName());
          }

          baseInfoSb.append("｜");
          if(item.getJobhunter()!=null){
            baseInfoSb.append(item.getJobhunter().getWorkYears()+"年工作经验");
          }

          baseInfoSb.append("｜");
          if(item.getJobhunter()!=null&&item.getJobhunter().getEducation()!=null&&!TextUtils.isEmpty(item.getJobhunter().getEducation().getName())){
            baseInfoSb.append(item.getJobhunter().getEducation().getName());
          }
          vh.setText(R.id.TV_require,baseInfoSb.toString()) ;

          if(item.getJobhunter()!=null&&!TextUtils.isEmpty(item.getJobhunter().getAvatar())){
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(17));
            Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.imageerror).error(R.mipmap.imageerror)).load(item.getJobhunter().getAvatar()).apply(options).into((ImageView) vh.getView(R.id.IV_headImg));
          }

          // Status "11" gets the green label and every other value gets the orange one; the status
          // must be non-null or equals throws.
          if(item.getInterviewStatus().equals("11")){
            vh.setText(R.id.TV_applyState," 已拒绝 ");
            vh.setTextColor(R.id.TV_applyState,Color.parseColor("#FFFFFF"));
            vh.setTextBackground(R.id.TV_applyState,mContext.getDrawable(R.drawable.message_applystate_green_bg));
          }else{
            vh.setText(R.id.TV_applyState," 已录取 ");
            vh.setTextColor(R.id.TV_applyState,Color.parseColor("#FFFFFF"));
            vh.setTextBackground(R.id.TV_applyState,mContext.getDrawable(R.drawable.message_applystate_orange_bg));
          }

          vh.setText(R.id.TV_positionName,item.getPosition().getName());
          String interviewDate = item.getInterviewDate() ;
          // Values longer than 10 characters are cut to the characters at index 5 through 9;
          // shorter ones are shown unchanged.
          vh.setText(R.id.TV_date,interviewDate.length()>10?interviewDate.substring(5,10):interviewDate);
        }
      }
    };
    mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        Intent intent = new Intent(mContext,NewMessageDetailedActivity.class);
        // The status string is parsed to an Integer, so a non-numeric value throws
        // NumberFormatException. The position indexes mData because this adapter was built over
        // it.
        intent.putExtra("interviewStatus", Integer.valueOf(mData.get(position).getInterviewStatus()));
        intent.putExtra("positionId",mData.get(position).getPosition().getId());
        intent.putExtra("peopleID", mData.get(position).getJobhunter().getId());
        intent.putExtra("state","17");
        intent.putExtra("position", mData.get(position).getPosition().getName());
        intent.putExtra("createTime",mData.get(position).getSendDate());
        intent.putExtra("interViewId", mData.get(position).getId());
        // In this mode hrId comes from the session uid, not from the entry.
        intent.putExtra("hrId",SPTool.getSessionValue("uid"));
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
      public void onRefresh(RefreshLayout refreshLayout) {
        // The list is cleared and the page reset to 1 before fetching, so old rows cannot mix with
        // the fresh first page.
        mData.clear() ;
        mAdapter.notifyDataSetChanged();
        mPagerIndex = 1 ;
        getDataList(String.valueOf(mPagerIndex));
      }
    });
    smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // With mTotalPage 3, successive load-mores request pages 2 and then 3. After that only the
        // timed finishRefresh(2000, true) runs.
        if(mPagerIndex < mTotalPage){
          mPagerIndex++;
          getDataList(String.valueOf(mPagerIndex));
        }else{
          smart_refresh_layout.finishRefresh(2000, true);
        }
        // Ends the load-more animation at once, before the requested page has arrived.
        smart_refresh_layout.finishLoadMore();
      }
    });
    // Fires the refresh listener above, which performs the first load.
    smart_refresh_layout.autoRefresh();
  }

  private void getDataList(String mPageNo) {
    Map map = new HashMap();
    map.put("mid", SPTool.getSessionValue("uid"));
    // The same status filter and page size of 10 go with every page.
    map.put("interviewStatus", "7");
    map.put("pageNo", String.valueOf(mPageNo));
    map.put("pageSize", "10");
    OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/recruiter/interview/list", map, new SpotsCallBack<AcceptedJobSeekerBean>(mContext) {
      @Override
      public void onSuccess(Response response, final AcceptedJobSeekerBean resultBean) {
        // The response can arrive after the fragment has detached; without this check
        // getActivity() would return null on the next line.
        if(getActivity() == null){
          return;
        }
        // The callback is not assumed to be on the main thread, so view and adapter updates are
        // posted to it.
        getActivity().runOnUiThread(new Runnable() {
          @Override
          public void run() {
            smart_refresh_layout.finishRefresh();
            // Updated before the list checks, so even an empty page changes the load-more limit.
            mTotalPage = resultBean.getTotalPage();
            if(resultBean.getDataList()!=null){
              // An empty page shows the empty container but leaves any rows already loaded and
              // does not notify the adapter.
              if(resultBean.getDataList().size()==0){
                ll_empty_container.setVisibility(View.VISIBLE);
              }else{
                // Page 1 clears again, so a second first-page response replaces the rows instead
                // of doubling them. Each DataListBean then adds its whole interview list.
                if(mPagerIndex==1){
                  mData.clear();
                }
                for(AcceptedJobSeekerBean.DataListBean bean : resultBean.getDataList()){
                  mData.addAll(bean.getInterviews());
                }
                mAdapter.notifyDataSetChanged();
                ll_empty_container.setVisibility(View.GONE);
              }
            }else{
              ll_empty_container.setVisibility(View.VISIBLE);
            }
          }
        });
      }

      @Override
      public void onError(Response response, int code, Exception e) {
        // Stops the refresh indicator and shows the empty container; rows already loaded stay in
        // the list.
        smart_refresh_layout.finishRefresh();
        ll_empty_container.setVisibility(View.VISIBLE);
      }
    });
  }

  private void initPositionView() {
    recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
    SpacesItemDecoration itemDecoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext,10),false);
    recycle_view.addItemDecoration(itemDecoration);

    mAdapter = new CommonAdapter(mContext,R.layout.new_message_general_item,mPositionData) {
      @Override
      protected void convert(ViewHolder vh, Object o, int position) {
        if(o != null){
          AcceptedJobPositionBean.DataListBean.InterviewsBean item = (AcceptedJobPositionBean.DataListBean.InterviewsBean) o ;
          if(!TextUtils.isEmpty(item.getRecruiter().getName())){
            vh.setText(R.id.TV_name,item.getRecruiter().getName());
          }

          // Hides the tip view in this mode only; the recruiter rows leave it as laid out.
          vh.hiddenTip(R.id.message_tip);

          // Shown as "company·positionName", taken from the entry's company and recruiter.
          vh.setText(R.id.TV_require,item.getCompany().getName() + "·" + item.getRecruiter().getPositionName()) ;


          if(item.getRecruiter()!=null&&!TextUtils.isEmpty(item.getRecruiter().getAvatar())){
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
            Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.imageerror).error(R.mipmap.imageerror)).load(item.getRecruiter().getAvatar()).apply(options).into((ImageView) vh.getView(R.id.IV_headImg));
          }

          if(item.getInterviewStatus().equals("11")){
            vh.setText(R.id.TV_applyState," 已拒绝 ");
            vh.setTextColor(R.id.TV_applyState,Color.parseColor("#FFFFFF"));
            vh.setTextBackground(R.id.TV_applyState,mContext.getDrawable(R.drawable.message_applystate_green_bg));
          }else{
            vh.setText(R.id.TV_applyState," 已录取 ");
            vh.setTextColor(R.id.TV_applyState,Color.parseColor("#FFFFFF"));
            vh.setTextBackground(R.id.TV_applyState,mContext.getDrawable(R.drawable.message_applystate_orange_bg));
          }

          // Cleared on every bind so a recycled holder shows no leftover description.
          vh.setText(R.id.TV_applydescribe,"");
          int minSalary = item.getPosition().getMinSalary() ;
          int maxSalary = item.getPosition().getMaxSalary() ;
          String salaryText ;
          // Both bounds 0 show "面议". Otherwise the bounds are joined, so 8 and 15 give "8-15k".
          if(minSalary==0&&maxSalary==0){
            salaryText = "面议";
          }else{
            salaryText = minSalary+"-"+maxSalary+"k" ;
          }

          vh.setText(R.id.TV_positionName,item.getPosition().getName()+"  "+salaryText);
          String agreeDate = item.getAgreeDate() ;
          // Uses the agree date instead of the interview date, trimmed the same way as in
          // recruiter mode.
          vh.setText(R.id.TV_date,agreeDate.length()>10?agreeDate.substring(5,10):agreeDate);
        }
      }
    };
    mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        Intent intent = new Intent(mContext,NewMessageDetailedActivity.class);
        intent.putExtra("interviewStatus", Integer.valueOf(mPositionData.get(position).getInterviewStatus()));
        intent.putExtra("positionId",mPositionData.get(position).getPosition().getId());
        // peopleID comes from the entry's member, and hrId below comes from its recruiter.
        intent.putExtra("peopleID", mPositionData.get(position).getMember().getId());
        intent.putExtra("state","17");
        intent.putExtra("position", mPositionData.get(position).getPosition().getName());
        intent.putExtra("createTime",mPositionData.get(position).getSendDate());
        intent.putExtra("interViewId", mPositionData.get(position).getId());
        intent.putExtra("hrId",mPositionData.get(position).getRecruiter().getId());
        intent.putExtra("id","");
        mContext.startActivity(intent);
      }

      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
      }
    });
    recycle_view.setAdapter(mAdapter);
    // Only a refresh listener is set in this mode, so the whole list comes from one request.
    smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing here empties the visible list before the request goes out.
        mPositionData.clear() ;
        mAdapter.notifyDataSetChanged();
        getPositionDataList();
      }
    });

    smart_refresh_layout.autoRefresh();
  }

  private void getPositionDataList() {
    Map map = new HashMap() ;
    map.put("mid",SPTool.getSessionValue("uid"));
    // Only the uid is sent; there are no page or size parameters.
    OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/interviewyi/list", map, new SpotsCallBack<AcceptedJobPositionBean>(mContext) {
      @Override
      public void onSuccess(Response response, final AcceptedJobPositionBean resultBean) {
        if(getActivity() == null){
          return;
        }
        getActivity().runOnUiThread(new Runnable() {
          @Override
          public void run() {
            smart_refresh_layout.finishRefresh();
            // Ends a load-more animation too, in case one is running.
            smart_refresh_layout.finishLoadMore();
            if(resultBean.getDataList()!=null){
              if(resultBean.getDataList().size()==0){
                ll_empty_container.setVisibility(View.VISIBLE);
              }else{
                // mPagerIndex is never changed in this mode and stays 1, so every successful
                // response replaces the list.
                if(mPagerIndex==1){
                  mPositionData.clear();
                }
                for(AcceptedJobPositionBean.DataListBean bean : resultBean.getDataList()){
                  mPositionData.addAll(bean.getInterviews());
                }
                mAdapter.notifyDataSetChanged();
                ll_empty_container.setVisibility(View.GONE);
              }
            }else{
              ll_empty_container.setVisibility(View.VISIBLE);
            }
          }
        });
      }

      @Override
      public void onError(Response response, int code, Exception e) {
        // Failure leaves the current rows and shows the empty container over them.
        smart_refresh_layout.finishRefresh();
        ll_empty_container.setVisibility(View.VISIBLE);
      }
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the view references bound in onCreateView; after this the bound fields are null.
    unbinder.unbind();
  }
}
