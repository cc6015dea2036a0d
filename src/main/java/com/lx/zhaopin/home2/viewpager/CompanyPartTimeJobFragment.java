/*
 * Loads pages from member/part/page with the session user id into mData, which the list adapter
 * renders. A refresh resets to page 1. Load-more asks for the next page only while mPagerIndex is
 * below mTotalPage, and each response updates mTotalPage. Every success or error ends the refresh
 * spinner. The empty view shows on an error, a missing list, or an empty first result. Tapping an
 * item hands the whole bean, as JSON, to the detail screen.
 */
package com.lx.zhaopin.home2.viewpager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.google.gson.Gson;
import com.lx.zhaopin.R;
import com.lx.zhaopin.base.BaseFragment;
import com.lx.zhaopin.bean.PartTimeJobCompanyBean;
import com.lx.zhaopin.home2.PartTimeJobCompanyDetailActivity;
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

/**
 * Lists companies' part-time jobs (member/part/page) 10 per page, with pull-to-refresh and
 * load-more; tapping an item opens the detail screen.
 */
public class CompanyPartTimeJobFragment extends BaseFragment {

  /**
   * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
   */
  Unbinder unbinder;
  private static final String TAG = "CompanyPartTimeJobFragment";
  /**
   * Not private, because the binding class writes these fields directly when bind runs.
   */
  RecyclerView recycle_view;
  SmartRefreshLayout smart_refresh_layout;
  LinearLayout ll_empty_container;

  private CommonAdapter mAdapter;
  /**
   * Holds the 1-based number of the page last requested. onSuccess checks whether it is 1 to
   * decide whether to replace the list instead of appending to it.
   */
  private int mPagerIndex=1;
  /**
   * Starts at 1, so load-more asks for nothing until a response supplies allPage.
   */
  private int mTotalPage=1;

  public static CompanyPartTimeJobFragment newInstance() {
    CompanyPartTimeJobFragment fragment = new CompanyPartTimeJobFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Reads the context from container, so container must not be null here.
    View view = View.inflate(container.getContext(), R.layout.layout_base_recycler_view, null);
    // Binding must come before initRecycleView, because that method uses the bound views.
    unbinder = ButterKnife.bind(this, view);
    initRecycleView();
    return view;
  }
  /**
   * The adapter and the network callback share this one list. Each change is followed by
   * notifyDataSetChanged.
   */
  private List<PartTimeJobCompanyBean.DataListDTO> mData = new ArrayList<>();
  private void initRecycleView() {
    recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
    mAdapter = new CommonAdapter<PartTimeJobCompanyBean.DataListDTO>(getContext(),
            R.layout.item_company_part_time_job, mData) {
      @Override
      protected void convert(ViewHolder holder, PartTimeJobCompanyBean.DataListDTO bean, int position) {
        // A null bean leaves the recycled row showing whatever it showed before.
        if(bean!=null){
          //标题
          if(!TextUtils.isEmpty(bean.getName())){
            holder.setText(R.id.tv_title,bean.getName());
          }else {
            holder.setText(R.id.tv_title,"");
          }

          //薪资
          if(!TextUtils.isEmpty(bean.getUnit())){
            // For example, min 100, max 200 and unit "元/天" give "100-200元/天"; "面议" is shown
            // when the unit is empty.
            holder.setText(R.id.tv_salary,
                    String.format("%s-%s%s",bean.getMin(),bean.getMax(),bean.getUnit()));
          }else {
            holder.setText(R.id.tv_salary,"面议");
          }
          //公司名称
          if(!TextUtils.isEmpty(bean.getCompanyName())){
            holder.setText(R.id.tv_company,bean.getCompanyName());
          }else {
            holder.setText(R.id.tv_company,"");
          }

          // Builds the line as city, days, education. For example, city X, 3 days and education E
          // give "X | 3天/周 | E". Zero days skips the middle part, and an empty education leaves a
          // trailing " | ".
          StringBuilder sb=new StringBuilder();
          if(bean.getCompany()!=null&&bean.getCompany().getCity()!=null){
            //城市
            sb.append(bean.getCompany().getCity().getName()).append(" | ");
          }
          //天数
          if(bean.getDays()!=0){
            sb.append(bean.getDays()).append("天/周 | ");
          }
          //学历
          if(!TextUtils.isEmpty(bean.getEducation())){
            sb.append(bean.getEducation());
          }
          holder.setText(R.id.tv_content,sb.toString());

          // Loads the avatar cropped to a circle. The same fallback image is used while it loads
          // and if it fails.
          if(!TextUtils.isEmpty(bean.getAvatar())){
            Glide.with(mContext)
                    .applyDefaultRequestOptions(new RequestOptions()
                            .placeholder(R.mipmap.imageerror)
                            .error(R.mipmap.imageerror))
                    .load(bean.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into((ImageView) holder.itemView.findViewById(R.id.iv_avatar));
          }else {
            ImageView ivAvatar = (ImageView) holder.itemView.findViewById(R.id.iv_avatar);
            // Clearing cancels any request still pending for this recycled ImageView, so it cannot
            // later replace the fallback image.
            Glide.with(mContext).clear(ivAvatar);
            ivAvatar.setImageResource(R.mipmap.imageerror);
          }
          // Both values are needed. They are shown as "name·position".
          if(!TextUtils.isEmpty(bean.getHrName())&&
                  !TextUtils.isEmpty(bean.getHrPositionName())){
            holder.setText(R.id.tv_company_post,
                    String.format("%s·%s",bean.getHrName(),bean.getHrPositionName()));
          }else {
            holder.setText(R.id.tv_company_post,"");
          }
        }
      }
    };
    mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The size check skips taps whose position is beyond the list, for example right after a
        // refresh has emptied it.
        if(mData!=null&&mData.size()>position){
          Intent intent = new Intent(mContext, PartTimeJobCompanyDetailActivity.class);
          intent.putExtra("detailBean",new Gson().toJson(mData.get(position)));
          startActivity(intent);
        }

      }
      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
      }
    });

    recycle_view.setAdapter(mAdapter);
    // Converts 10 dp into pixels for the spacing between items.
    SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext,10), false) ;
    recycle_view.addItemDecoration(spacesItemDecoration);

    recycle_view.setAdapter(mAdapter);
    // Starts the first load through the refresh flow, which fetches page 1.
    smart_refresh_layout.autoRefresh();
    smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {//下拉刷新
        // Clears the rows before the request goes out, so old items are not shown while page 1
        // loads.
        mData.clear();
        mAdapter.notifyDataSetChanged();
        mPagerIndex=1;
        getDataList(mPagerIndex+"","10");
        Log.i(TAG, "onRefresh: 执行下拉刷新方法");
      }

    });
    smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {//上拉加载
        // For example, with mTotalPage 3, load-more fetches page 2, then page 3. After that the
        // index equals the total and no request is sent.
        if(mPagerIndex<mTotalPage){
          mPagerIndex++;
          getDataList(mPagerIndex+"","10");
          Log.i(TAG, "onLoadMore: 执行上拉加载");
        }else {
          Log.i(TAG, "onLoadMore: 相等不可刷新");
          smart_refresh_layout.finishRefresh(2000, true);
        }
        // The load-more indicator stops as soon as the request is sent, not when the response
        // arrives.
        smart_refresh_layout.finishLoadMore();
      }
    });

  }


  private void getDataList(String pageNum, String pageSize) {
    Map<String, String> params = new HashMap<>();
    // mid comes from the session value "uid". The page number and page size go as strings.
    params.put("mid", SPTool.getSessionValue("uid"));
    params.put("pageNo",pageNum);
    params.put("pageSize",pageSize);
    OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL+ "member/part/page", params,
            new SpotsCallBack<PartTimeJobCompanyBean>(getActivity()) {
              @Override
              public void onSuccess(Response response, PartTimeJobCompanyBean bean) {
                // Stops the refresh spinner before the result is checked, so it ends in every
                // branch.
                smart_refresh_layout.finishRefresh();
                if(bean.getDataList()!=null){
                  // The page count is taken from every response, so later pages use the latest
                  // total.
                  mTotalPage=bean.getAllPage();
                  // The empty view appears only when this page is empty and no rows are listed
                  // yet. An empty later page takes the else branch, adds nothing and keeps the
                  // list visible.
                  if (bean.getDataList().size() == 0 && mData.isEmpty()) {
                    ll_empty_container.setVisibility(View.VISIBLE);
                  } else {
                    // Page 1 replaces the list instead of adding to it, so rows already in mData
                    // are not shown twice.
                    if (mPagerIndex == 1) {
                      mData.clear();
                    }
                    mData.addAll(bean.getDataList());
                    mAdapter.notifyDataSetChanged();
                    ll_empty_container.setVisibility(View.GONE);
                  }
                }else {
                  // A missing dataList is handled like an empty result. mTotalPage and the current
                  // rows are left unchanged.
                  ll_empty_container.setVisibility(View.VISIBLE);
                }
              }

              @Override
              public void onError(Response response, int code, Exception e) {
                smart_refresh_layout.finishRefresh();
                // Shows the empty view without clearing mData or changing mPagerIndex.
                ll_empty_container.setVisibility(View.VISIBLE);
              }
            });
  }
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Nulls the bound view fields. Calling this a second time throws.
    unbinder.unbind();
  }

}
