/*
 * Shows a paged list of positions fetched from the "member/hr/position/list" endpoint for the
 * member id kept in the session, under a title taken from the "navTitle" intent extra. onCreate
 * binds the views, then calls initNavView and initRecyclerView. initRecyclerView sets up the
 * adapter and the refresh and load-more listeners, then calls autoRefresh, which loads page 1.
 * Both listeners go through loadRecyclerData, whose callback fills mData and switches between the
 * list and the empty container. mPagerIndex is the shared page counter: refresh resets it to 1,
 * load-more advances it, and the callback reads it to decide whether to replace or append rows.
 */
package com.lx.zhaopin.home4.recruitment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.RecruitmentPositionBean;
import com.lx.zhaopin.home1.detail.JobPositionDetailActivity;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.other.SpacesItemDecoration;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.SpUtil;
import com.lx.zhaopin.utils.StatusBarUtil;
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

public class RecruitmentActivity extends AppCompatActivity {
    private static final String TAG = "RecruitmentActivity";

    /**
     * Holds the activity itself and is used for the layout manager, adapter, spacing conversion,
     * intents, the request and shared preferences.
     */
    private Context mContext;

    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;

    @BindView(R.id.tv_nav_title)
    TextView tv_nav_title;

    @BindView(R.id.rl_navication_bar)
    RelativeLayout rl_navication_bar;

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;

    @BindView(R.id.ll_empty_container)
    LinearLayout ll_empty_container;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;

    private CommonAdapter mAdapter;
    /**
     * Handed to the adapter at construction; refresh clears it, the request callback appends to
     * it, and item clicks index into it by adapter position.
     */
    private List<RecruitmentPositionBean.DataListBean> mData = new ArrayList<>();
    /**
     * 1-based and sent unchanged as "pageNo"; the request callback reads this field when the
     * response arrives, not the value that was sent.
     */
    private int mPagerIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        // The layout must be set before binding, because the binding looks up every @BindView id
        // in it and fails on a missing one.
        setContentView(R.layout.layout_base_nav_refresh_recycler_view);
        ButterKnife.bind(this);

        StatusBarUtil.StatusBarLightMode(this);
        //导航栏白色，状态栏黑色字体
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        initNavView();
        // This must run last, because it ends with autoRefresh, which needs the bound views and
        // both listeners in place.
        initRecyclerView();
    }

    /**
     * 初始化导航View
     */
    private void initNavView(){
        // If the extra is absent, getStringExtra returns null and the TextView shows empty text.
        tv_nav_title.setText(getIntent().getStringExtra("navTitle"));
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView(){
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));


        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 2f), false);
        recycle_view.addItemDecoration(itemDecoration);
        mAdapter = new CommonAdapter<RecruitmentPositionBean.DataListBean>(mContext, R.layout.item_publish_position, mData) {
            @Override
            protected void convert(ViewHolder holder, RecruitmentPositionBean.DataListBean data, int position) {

                // A null item leaves the row showing whatever a recycled holder last displayed.
                if(data != null){
                    // When the name is empty the view is not written, so it keeps its prior text;
                    // the same holds for the company name below.
                    if(!TextUtils.isEmpty(data.getName())){
                        holder.setText(R.id.tv_user_position_name, data.getName());
                    }

                    // If either bound is 0 the row shows 面议; otherwise, for example, min 8 and max
                    // 15 give "8-15K".
                    if(data.getMinSalary() == 0 || data.getMaxSalary() == 0){
                        holder.setText(R.id.tv_user_salary, "面议");
                    }else{
                        holder.setText(R.id.tv_user_salary, String.format("%s-%sK", data.getMinSalary(), data.getMaxSalary()));
                    }

                    if(data.getCompany() != null && !TextUtils.isEmpty(data.getCompany().getName())){
                        holder.setText(R.id.tv_user_work_info, data.getCompany().getName());
                    }

                    // All four tags are hidden first so that a recycled row never keeps tags from
                    // an earlier item; each non-empty entry among the first four is then shown in
                    // its own slot.
                    holder.setVisible(R.id.tv_skill_1, false);
                    holder.setVisible(R.id.tv_skill_2, false);
                    holder.setVisible(R.id.tv_skill_3, false);
                    holder.setVisible(R.id.tv_skill_4, false);
                    if(data.getSkills() != null){
                        // For example, "Java,Android" gives 2 entries, filling tags 1 and 2 and
                        // leaving 3 and 4 hidden; "Java,,Go" leaves tag 2 hidden. A fifth entry or
                        // later is ignored, and an empty string yields one empty entry, so no tag
                        // is shown.
                        String[] skills = data.getSkills().split(",");
                        if(skills.length >= 4){
                            if(!TextUtils.isEmpty(skills[3])){
                                holder.setVisible(R.id.tv_skill_4, true);
                                holder.setText(R.id.tv_skill_4, skills[3]);
                            }
                        }
                        if(skills.length >= 3){
                            if(!TextUtils.isEmpty(skills[2])){
                                holder.setVisible(R.id.tv_skill_3, true);
                                holder.setText(R.id.tv_skill_3, skills[2]);
                            }
                        }
                        if(skills.length >= 2){
                            if(!TextUtils.isEmpty(skills[1])){
                                holder.setVisible(R.id.tv_skill_2, true);
                                holder.setText(R.id.tv_skill_2, skills[1]);
                            }
                        }
                        if(skills.length >= 1){
                            if(!TextUtils.isEmpty(skills[0])){
                                holder.setVisible(R.id.tv_skill_1, true);
                                holder.setText(R.id.tv_skill_1, skills[0]);
                            }
                        }
                    }

                    //是圆形头像
                    if(data.getRecruiter() != null && !TextUtils.isEmpty(data.getRecruiter().getAvatar())){
                        // The avatar is loaded only when the URL is non-empty: imageerror is shown
                        // while it loads or if it fails, and CircleCrop makes it round.
                        Glide.with(holder.itemView.getContext())
                                .applyDefaultRequestOptions(new RequestOptions()
                                        .placeholder(R.mipmap.imageerror)
                                        .error(R.mipmap.imageerror))
                                .load(data.getRecruiter().getAvatar())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into((ImageView)holder.getView(R.id.iv_avatar));
                    }

                    StringBuilder nickInfoStringBuilder = new StringBuilder();
                    if(data.getRecruiter() != null && !TextUtils.isEmpty(data.getRecruiter().getName())){
                        nickInfoStringBuilder.append(data.getRecruiter().getName());
                    }

                    // The separator is always added, so a recruiter name "HR" with no position
                    // name gives "HR · ", and no data at all gives " · ".
                    nickInfoStringBuilder.append(" · ");

                    if(data.getRecruiter() != null && !TextUtils.isEmpty(data.getRecruiter().getPositionName())){
                        nickInfoStringBuilder.append(data.getRecruiter().getPositionName());
                    }

                    holder.setText(R.id.tv_nick_name, nickInfoStringBuilder.toString());

                    StringBuilder locationStringBuilder = new StringBuilder();
                    if(data.getCity() != null && !TextUtils.isEmpty(data.getCity().getName())){
                        locationStringBuilder.append(data.getCity().getName());
                    }
                    if(data.getDistrict() != null && !TextUtils.isEmpty(data.getDistrict().getName())){
                        // The district is prefixed with a space, so city "Beijing" plus district
                        // "Chaoyang" gives "Beijing Chaoyang", while a district alone gives "
                        // Chaoyang".
                        locationStringBuilder.append(String.format(" %s", data.getDistrict().getName()));
                    }

                    holder.setText(R.id.tv_user_location, locationStringBuilder.toString());
                }
            }
        };

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, JobPositionDetailActivity.class);
                // The clicked adapter position indexes mData, and the row's id is passed to the
                // detail screen as "pid".
                intent.putExtra("pid", mData.get(position).getId());
                mContext.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });

        recycle_view.setAdapter(mAdapter);

        //监听刷新，刷新数据
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Rows are cleared and the adapter is notified before the request, so stale rows
                // vanish at once; resetting the counter to 1 makes the callback take its
                // first-page path.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mPagerIndex = 1;
                loadRecyclerData(String.valueOf(mPagerIndex));
            }
        });

        //监听加载更多，更多数据
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page counter advances before the request; a failed request steps it back
                // (see onError).
                mPagerIndex = mPagerIndex + 1;
                loadRecyclerData(String.valueOf(mPagerIndex));

                smart_refresh_layout.finishLoadMore();
            }
        });

        //页面打开时自动刷新，加载第一页数据
        smart_refresh_layout.autoRefresh();
    }

    /**
     * 加载数据
     */
    private void loadRecyclerData(String pagerIndex){
        Map<String, String> paramsMap = new HashMap<>();
        // mid is the session's "uid", and the page size is fixed at 10.
        paramsMap.put("mid", SPTool.getSessionValue("uid"));
        paramsMap.put("pageNo", pagerIndex);
        paramsMap.put("pageSize", "10");

        OkHttpHelper.getInstance()
                .post(mContext, NetClass.BASE_URL + "member/hr/position/list", paramsMap,
                        new SpotsCallBack<RecruitmentPositionBean>(mContext){
                    @Override
                    public void onSuccess(Response response, RecruitmentPositionBean resultBean) {
                        // A null list changes nothing on screen; only the two indicators are
                        // closed below.
                        if(resultBean.getDataList() != null){
                            // An empty first page swaps the list for the empty container, and nothing is
                            // added to mData.
                            if(resultBean.getDataList().size() == 0 && (mPagerIndex == 1 || mData.isEmpty())){
                                recycle_view.setVisibility(View.GONE);
                                ll_empty_container.setVisibility(View.VISIBLE);
                            }else{
                                if(mPagerIndex == 1){
                                    // The first page replaces the current rows instead of
                                    // appending to them.
                                    mData.clear();
                                }

                                if(resultBean.getDataList() != null && resultBean.getDataList().size() > 0){
                                    if(!TextUtils.isEmpty(resultBean.getDataList().get(0).getName())){
                                        // Each non-empty page writes its first row's name under
                                        // "navPositionNameJobSeeker", so a later page overwrites
                                        // the value stored by page 1.
                                        SpUtil.putString(mContext,"navPositionNameJobSeeker",resultBean.getDataList().get(0).getName());
                                    }
                                }

                                recycle_view.setVisibility(View.VISIBLE);
                                ll_empty_container.setVisibility(View.GONE);
                                mData.addAll(resultBean.getDataList());
                                mAdapter.notifyDataSetChanged();
                            }

                        }
                        // Both indicators are closed in every branch, because this callback serves
                        // both refresh and load-more.
                        smart_refresh_layout.finishRefresh();
                        smart_refresh_layout.finishLoadMore();
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {
                        // On a failed request both indicators are closed. A failed first page shows
                        // the empty container, and a failed later page keeps the rows and steps the
                        // page counter back.
                        smart_refresh_layout.finishRefresh();
                        smart_refresh_layout.finishLoadMore();

                        if(mPagerIndex > 1){
                            // For example, if a load-more from page 2 to page 3 fails, the counter
                            // returns to 2, so the next load-more asks for page 3 again.
                            mPagerIndex = mPagerIndex - 1;
                        }else{
                            recycle_view.setVisibility(View.GONE);
                            ll_empty_container.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * The binding class attaches this as the back view's click handler; other ids fall through and
     * do nothing.
     */
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.ll_nav_back:
                finish();
                break;
        }
    }
}
