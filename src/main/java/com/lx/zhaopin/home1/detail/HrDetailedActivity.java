/*
 * Shows one recruiter's header (avatar, name, position, company name, staff count) taken from the
 * launching intent, above a pull-to-refresh list of that recruiter's job positions. onCreate binds
 * the views and builds the list through initRecyclerView before filling the header. The final
 * autoRefresh there fires the refresh listener, which clears mData and calls loadRecyclerData for
 * page 1. The network callback then fills mData, the same list the adapter renders, and switches
 * between the list and the empty container. Tapping a row opens JobPositionDetailActivity with
 * that position's id.
 */
package com.lx.zhaopin.home1.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.base.BaseActivity;
import com.lx.zhaopin.bean.RecruitmentPositionBean;
import com.lx.zhaopin.bean.companySpaceBean;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.other.SpacesItemDecoration;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lx.zhaopin.utils.SpUtil;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.MultiItemTypeAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;
import com.lx.zhaopin.widget.recyclerviewmanager.XZFlowLayoutManager;
import com.lxkj.qiqihunshe.app.interf.UpLoadFileCallBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class HrDetailedActivity extends BaseActivity implements View.OnClickListener, UpLoadFileCallBack {

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;

    @BindView(R.id.ll_empty_container)
    LinearLayout ll_empty_container;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;

    private Context mContext;
    private CommonAdapter mAdapter;
    /**
     * The adapter is built over this very list, so every change to it must be followed by
     * notifyDataSetChanged for the rows to update.
     */
    private List<RecruitmentPositionBean.DataListBean> mData = new ArrayList<>();
    /**
     * The page number sent as pageNo. While it is 1, a successful load replaces mData instead of
     * appending to it.
     */
    private int mPagerIndex = 1;

    @BindView(R.id.iv_hr_header)
    ImageView iv_hr_header;

    @BindView(R.id.tv_companyName)
    TextView tv_companyName;

    @BindView(R.id.tv_company_detail)
    TextView tv_company_detail;

    @BindView(R.id.tv_hrName)
    TextView tv_hrName;

    @BindView(R.id.iv_hrPosition)
    TextView iv_hrPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_hr_detailed);
        // Must run after setContentView, because the binding looks the views up in the inflated
        // layout; any view touched before this point is still null.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        //设置沉浸式
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // Needs the bound recycle_view and smart_refresh_layout, so it has to come after
        // ButterKnife.bind.
        initRecyclerView();


        // getStringExtra returns null for a missing extra, so an absent value leaves that TextView
        // blank.
        Intent intent = getIntent();
        companyId = intent.getStringExtra("cid");
        hrHeadUrl = intent.getStringExtra("hrHeadUrl");
        HRPosition = intent.getStringExtra("HRPosition");
        HRName = intent.getStringExtra("HRName");
        companyName = intent.getStringExtra("companyName");
        staffNum = intent.getStringExtra("staffNum");
        userId = intent.getStringExtra("userId");



        // The corner radius of 7 is in pixels. When hrHeadUrl is null or fails to load, Glide
        // shows imageerror.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(7));
        Glide.with(mContext)
                .applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.mipmap.imageerror)
                        .error(R.mipmap.imageerror))
                .load(hrHeadUrl)
                .apply(requestOptions)
                .into(iv_hr_header);
        tv_hrName.setText(HRName);
        iv_hrPosition.setText(HRPosition);
        tv_companyName.setText(companyName);
        tv_company_detail.setText(staffNum);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {

    }

    private void loadCompanySpaceData(){
        Map<String ,String >map = new HashMap<>();
        map.put("cid", cid);
        map.put("requestType", "web");
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/company/info", map, new SpotsCallBack<String>(mContext) {
            @Override
            public void onSuccess(Response response, String resultJson) {
                if (resultJson.length() > 0) {
                    spaceBean = JSON.parseObject(resultJson, companySpaceBean.class);
                    runOnUiThread(new Runnable() {
                        public void run() {

                            RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
                            Glide.with(mContext)
                                    .applyDefaultRequestOptions(new RequestOptions()
                                            .placeholder(R.mipmap.imageerror)
                                            .error(R.mipmap.imageerror))
                                    .load(spaceBean.getLogo())
                                    .apply(requestOptions)
                                    .into(iv_hr_header);
                            tv_companyName.setText(spaceBean.getName());


                            String staffNum = spaceBean.getStaffNum();
                            System.out.println(staffNum+"");
                            System.out.println(staffNum+"");
                            System.out.println(staffNum+"");
                            tv_company_detail.setText(spaceBean.getStaffNum());
                        }
                    });
                }
            }
            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    /**
     * Sets up the vertical list, its row binding and row clicks, then the refresh listener, and
     * finally starts a refresh so the first page loads without a pull gesture.
     */
    private void initRecyclerView() {
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        // 2dp is converted to pixels for the gap between rows; on a density-3 screen that is about
        // 6px.
        int spacings = DisplayUtil.dip2px(mContext, 2);
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(spacings, false);
        recycle_view.addItemDecoration(itemDecoration);
        mAdapter = new CommonAdapter<RecruitmentPositionBean.DataListBean>(mContext, R.layout.item_home_hr, mData) {
            @Override
            protected void convert(ViewHolder holder, RecruitmentPositionBean.DataListBean dataEntity, int position) {
                if (dataEntity != null) {
                    if (!TextUtils.isEmpty(dataEntity.getName())) {
                        holder.setText(R.id.tv_user_position_name, dataEntity.getName());
                    }
                    // A range is shown only when both bounds are non-zero. For example, min 8 and
                    // max 15 give "8-15K"; if either is 0, a fixed text label is shown instead.
                    if (dataEntity.getMinSalary() != 0 && dataEntity.getMaxSalary() != 0) {
                        holder.setText(R.id.tv_user_salary, String.format("%s-%sK", dataEntity.getMinSalary(), dataEntity.getMaxSalary()));
                    } else {
                        holder.setText(R.id.tv_user_salary, "面议");
                    }

                    // Each row holds a nested tag list, and it receives a new adapter every time
                    // the row is bound.
                    RecyclerView recyclerView2 = (RecyclerView) holder.itemView.findViewById(R.id.recycle_view_skills);

                    if (!TextUtils.isEmpty(dataEntity.getSkills())) {
                        //由于展示的是技能和学历等标签，使用自定义FlowLayoutManager;
                        recyclerView2.setLayoutManager(new XZFlowLayoutManager());
                        List<String> skillsList = new ArrayList<>();
                        // Education and experience names go first, followed by the comma-separated
                        // skills. For example, skills "Java,SQL" give [education, experience,
                        // Java, SQL].
                        String[] skills = dataEntity.getSkills().split(",");
                        if (!TextUtils.isEmpty(dataEntity.getEducation().getName())) {
                            skillsList.add(dataEntity.getEducation().getName());
                        }
                        if (!TextUtils.isEmpty(dataEntity.getExperienceYear().getName())) {
                            skillsList.add(dataEntity.getExperienceYear().getName());
                        }
                        for (String s : skills) {
                            skillsList.add(s);
                        }
                        recyclerView2.setAdapter(new CommonAdapter<String>(mContext, R.layout.item_search_history, skillsList) {
                            @Override
                            protected void convert(ViewHolder holder, String resultData, int position) {
                                if (resultData != null) {
                                    holder.setText(R.id.tv_title, resultData);
                                }
                            }
                        });
                    } else {
                        // With no skills, only the education and experience tags are shown.
                        recyclerView2.setLayoutManager(new XZFlowLayoutManager());
                        List<String> skillsList = new ArrayList<>();
                        if (!TextUtils.isEmpty(dataEntity.getEducation().getName())) {
                            skillsList.add(dataEntity.getEducation().getName());
                        }
                        if (!TextUtils.isEmpty(dataEntity.getExperienceYear().getName())) {
                            skillsList.add(dataEntity.getExperienceYear().getName());
                        }

                        recyclerView2.setAdapter(new CommonAdapter<String>(mContext, R.layout.item_search_history, skillsList) {
                            @Override
                            protected void convert(ViewHolder holder, String resultData, int position) {
                                if (resultData != null) {
                                    holder.setText(R.id.tv_title, resultData);
                                }
                            }
                        });
                    }

                    if (dataEntity.getCompany() != null && !TextUtils.isEmpty(dataEntity.getCompany().getName())) {
                        String companyName = dataEntity.getCompany().getName();
                        // Names longer than 14 characters keep their first 14 characters plus
                        // "...". A 20-character name therefore shows as 17 characters.
                        if (companyName.length() > 14) {
                            companyName = companyName.substring(0, 14) + "...";
                        }
                        holder.setText(R.id.tv_user_work_company_name, companyName);
                    }

                    // The text ends with a trailing space and becomes an empty string when the
                    // staff count is missing, so a reused row never keeps an older count.
                    StringBuilder stringBuilder3 = new StringBuilder();

                    if (dataEntity.getCompany() != null && !TextUtils.isEmpty(dataEntity.getCompany().getStaffNum())) {
                        stringBuilder3.append(String.format("%s ", dataEntity.getCompany().getStaffNum()));
                    }

                    holder.setText(R.id.tv_financingName, stringBuilder3.toString());

                    if (dataEntity.getRecruiter() != null && !TextUtils.isEmpty(dataEntity.getRecruiter().getAvatar())) {
                        // This radius of 17 pixels differs from the 7 used for the header avatar.
                        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(17));
                        Glide.with(holder.itemView.getContext())
                                .applyDefaultRequestOptions(new RequestOptions()
                                        .placeholder(R.mipmap.imageerror)
                                        .error(R.mipmap.imageerror))
                                .load(dataEntity.getRecruiter().getAvatar())
                                .apply(requestOptions)
                                .into((ImageView) holder.getView(R.id.iv_avatar));
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    if (dataEntity.getRecruiter() != null && !TextUtils.isEmpty(dataEntity.getRecruiter().getName())) {
                        stringBuilder.append(dataEntity.getRecruiter().getName());
                    }
                    // The separator is always added, so a row with no recruiter data reads " · ".
                    stringBuilder.append(" · ");
                    if (dataEntity.getRecruiter() != null && !TextUtils.isEmpty(dataEntity.getRecruiter().getPositionName())) {
                        String positionName = dataEntity.getRecruiter().getPositionName();
                        // When the position name equals the recruiter's name, "HR" is shown
                        // instead. For example, name "A" with position "A" gives "A · HR".
                        stringBuilder.append((positionName.equals(dataEntity.getRecruiter().getName()) ? "HR" : positionName));
                    }
                    holder.setText(R.id.tv_nick_name, stringBuilder.toString());

                    StringBuilder stringBuilder2 = new StringBuilder();
                    // City and district each fall back to a fixed default label when missing, and
                    // the two are joined by one space.
                    if (dataEntity.getCity() != null && !TextUtils.isEmpty(dataEntity.getCity().getName())) {
                        stringBuilder2.append(dataEntity.getCity().getName());
                    } else {
                        stringBuilder2.append("天津");
                    }
                    stringBuilder2.append(" ");
                    if (dataEntity.getDistrict() != null && !TextUtils.isEmpty(dataEntity.getDistrict().getName())) {
                        stringBuilder2.append(dataEntity.getDistrict().getName());
                    } else {
                        stringBuilder2.append("滨海新区");
                    }
                    holder.setText(R.id.tv_user_city, stringBuilder2.toString());
                }
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                Intent intent = new Intent(mContext, JobPositionDetailActivity.class);
                // The position index matches mData because the adapter renders mData directly.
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
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1. mData is cleared before the request, and the adapter
                // is told at once.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mPagerIndex = 1;
                loadRecyclerData(String.valueOf(mPagerIndex));
            }
        });
        // Starts the refresh animation and triggers the listener above, which requests page 1.
        smart_refresh_layout.autoRefresh();
    }

    private String cid = "";
    /**
     * Sent as "mid" in the position request and overwritten in onCreate by the "userId" extra,
     * which may be null.
     */
    private String userId = "";
    private String companyId, companyName, hrHeadUrl, HRPosition, staffNum;
    private String HRName;

    private companySpaceBean spaceBean;


    @Override
    public void onClick(View v) {

    }

    @Override
    public void uoLoad(String portraitUrl) {

    }

    @Override
    public void uoLoad(List<String> list) {

    }

    /**
     * All four views route clicks here, but only the back view has a case. Clicks on the header,
     * company name and staff count fall through the switch with no effect.
     */
    @OnClick(value = {R.id.iv_hr_header, R.id.tv_companyName, R.id.tv_company_detail, R.id.ll_nav_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
        }
    }


    /**
     * Posts the recruiter id, the given page and a fixed page size of 10. The reply decides
     * whether the list or the empty container is visible.
     */
    private void loadRecyclerData(String pageNo) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("mid", userId);
        paramsMap.put("pageNo", pageNo);
        paramsMap.put("pageSize", "10");
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/hr/position/list", paramsMap, new SpotsCallBack<RecruitmentPositionBean>(mContext) {
            @Override
            public void onSuccess(Response response, RecruitmentPositionBean resultData) {
                if (resultData.getDataList() != null) {
                    // An empty page hides the list and shows the empty container, whatever page
                    // was requested.
                    if (resultData.getDataList().size() == 0) {
                        recycle_view.setVisibility(View.GONE);
                        ll_empty_container.setVisibility(View.VISIBLE);
                    } else {
                        if (mPagerIndex == 1) {
                            mData.clear();
                        }
                        if (resultData.getDataList() != null && resultData.getDataList().size() > 0) {
                            if (!TextUtils.isEmpty(resultData.getDataList().get(0).getName())) {
                                // The first position's name is saved through SpUtil under this key
                                // each time a non-empty page arrives.
                                SpUtil.putString(mContext, "navPositionNameJobSeeker", resultData.getDataList().get(0).getName());
                            }
                        }
                        recycle_view.setVisibility(View.VISIBLE);
                        ll_empty_container.setVisibility(View.GONE);
                        mData.addAll(resultData.getDataList());
                        mAdapter.notifyDataSetChanged();
                    }
                    // Both finish calls are made so that whichever indicator is running stops; the
                    // other call has nothing to end.
                    smart_refresh_layout.finishRefresh();
                    smart_refresh_layout.finishLoadMore();
                } else {
                    smart_refresh_layout.finishRefresh();
                    smart_refresh_layout.finishLoadMore();
                    recycle_view.setVisibility(View.GONE);
                    ll_empty_container.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // On failure mData is kept as it is, but the list is hidden behind the empty
                // container.
                smart_refresh_layout.finishRefresh();
                smart_refresh_layout.finishLoadMore();
                recycle_view.setVisibility(View.GONE);
                ll_empty_container.setVisibility(View.VISIBLE);
            }
        });
    }
}
