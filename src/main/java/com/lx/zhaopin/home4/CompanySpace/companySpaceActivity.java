/*
 * Shows a company's space: a header with logo, name and staff count, plus a pull-to-refresh list
 * of the recruiter's published positions. onCreate binds views, builds the list, then resolves the
 * company id and loads the header. The list loads on its own through the refresh listener. The
 * header response string is parsed once, and its raw text is also kept to forward when publishing
 * a position. The list, adapter and page index are shared between the refresh callback, the
 * network callback and item clicks.
 */
package com.lx.zhaopin.home4.CompanySpace;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.base.BaseActivity;
import com.lx.zhaopin.bean.RecruitmentPositionBean;
import com.lx.zhaopin.bean.companySpaceBean;
import com.lx.zhaopin.home1.detail.JobPositionDetailActivity;
import com.lx.zhaopin.home4.publishPosition.ChoosePublishPositionTypeActivity;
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
import com.lxkj.qiqihunshe.app.interf.UpLoadFileCallBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class companySpaceActivity extends BaseActivity implements View.OnClickListener, UpLoadFileCallBack {

    private Context mContext;
    /**
     * These view fields are package-private rather than private because
     * companySpaceActivity_ViewBinding assigns them directly.
     */
    RecyclerView recycle_view;
    LinearLayout ll_empty_container;
    SmartRefreshLayout smart_refresh_layout;
    TextView tv_publishposition;
    ImageView iv_companylogo;
    TextView tv_companyName;
    TextView tv_company_detail;
    ImageView company_member;
    private companySpaceBean spaceBean;

    private CommonAdapter mAdapter;
    /**
     * Backing list for mAdapter. Item clicks index into it, so it must stay in step with what the
     * adapter shows.
     */
    private List<RecruitmentPositionBean.DataListBean> mData = new ArrayList<>();
    /**
     * Only ever set to 1, by the refresh listener. loadRecyclerData therefore always requests the
     * first page, and its page-1 branch always clears.
     */
    private int mPagerIndex = 1;
    /**
     * Holds the company id sent to the info request and to every screen that onViewClick opens.
     */
    private String cid="";
    /**
     * Raw JSON of the last successful company-info response, after the reward rewrite. It stays
     * null until that response arrives.
     */
    private String companyResult;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_companysapce_layout);
        // Must run before initRecyclerView: recycle_view and smart_refresh_layout are assigned by
        // the binding, and dereferencing them earlier would throw.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        initRecyclerView();

        //有些入口进入cid可能为空，要从缓存中拿出来

        String cachedCid= SpUtil.getString(mContext,"cid");
        // An extra that is missing or shorter than two characters falls back to the cached value.
        // For example, an extra of "7" uses the cached cid, while "12" is kept.
        cid=getIntent().getStringExtra("cid");
        if (cid == null || cid.length()<2){
            cid=cachedCid;
        }

        // The header request runs after the list's auto refresh was triggered inside
        // initRecyclerView, so the two requests overlap.
        loadCompanySpaceData();

    }
    /**
     * Posts cid with requestType web to the company info endpoint and fills the header from the
     * reply. An empty reply changes nothing. Errors are only logged, so the header keeps its
     * layout defaults.
     */
    private void loadCompanySpaceData() {

        Map<String, String> params = new HashMap<>();
        params.put("cid", cid);
        params.put("requestType", "web");

        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/company/info", params, new SpotsCallBack<String>(mContext) {
            @Override
            public void onSuccess(Response response, String str) {

                if (str.length()>0) {
                    Log.e("dddd",str);
                    // An empty-string reward is rewritten to an empty JSON array before parsing.
                    // For example, {"reward":""} becomes {"reward":[]}, so fastjson sees an array
                    // for that key instead of a string.
                    if (str.contains("\"reward\":\"\"")) {
                        str=str.replace("\"reward\":\"\"","\"reward\":[]");
                    }
                    Log.e("修改后的值",str);

                    spaceBean = JSON.parseObject(str, companySpaceBean.class);
                    // The rewritten text is kept, not the bean, and is forwarded as the rewardBean
                    // extra in onViewClick.
                    companyResult=str;
                   // View updates are posted to the main thread. The logo is circle-cropped, and
                   // the fallback image is used both while loading and when loading fails.
                   runOnUiThread(new Runnable() {
                        @Override

                        public void run() { Glide.with(mContext)
                                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.imageerror).error(R.mipmap.imageerror))
                                .load(spaceBean.getLogo())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(iv_companylogo);
                            tv_companyName.setText(spaceBean.getName());
                            String s=spaceBean.getStaffNum();
                            System.out.println(s);
                            System.out.println(s);
                            System.out.println(s);
                            // The detail line shows the staff count string as received, with no
                            // added label.
                            tv_company_detail.setText(spaceBean.getStaffNum());

                        }

                    });

                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

                Log.e("hgftftyftuyfu",String.valueOf(response));
                Log.e("hgftftyftuyfu",String.valueOf(response));
                Log.e("hgftftyftuyfu",String.valueOf(response));
                Log.e("hgftftyftuyfu",String.valueOf(response));
                Log.e("hgftftyftuyfu",String.valueOf(response));

            }
        });

    }

    /**
     * Sets up the vertical list with 2dp spacing, the row binder, item clicks and the refresh
     * listener. autoRefresh at the end starts the first load. Because of this, it must run after
     * the views are bound.
     */
    private void initRecyclerView() {
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        SpacesItemDecoration decoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 2.0F), false);
        recycle_view.addItemDecoration(decoration);
        mAdapter = new CommonAdapter(mContext, R.layout.item_publish_position, mData) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                // Rows are recycled, so every field is written on every pass, with empty text in
                // the else branches. Otherwise a row would keep the previous position's values.
                if (item != null) {
                    RecruitmentPositionBean.DataListBean dataBean = (RecruitmentPositionBean.DataListBean) item;

                    // 职位名称
                    if (!TextUtils.isEmpty(dataBean.getName())) {
                        holder.setText(R.id.tv_user_position_name, dataBean.getName());
                    } else {
                        holder.setText(R.id.tv_user_position_name, "");
                    }
                    // 薪资
                    if (dataBean.getMinSalary() != 0 && dataBean.getMaxSalary() != 0) {
                        holder.setText(R.id.tv_user_salary, String.format("%s-%sK", dataBean.getMinSalary(), dataBean.getMaxSalary()));
                    } else {
                        holder.setText(R.id.tv_user_salary, "面议");
                    }
                    // 公司名称
                    if(dataBean.getCompany()!=null&&!TextUtils.isEmpty(dataBean.getCompany().getName())){
                        holder.setText(R.id.tv_user_work_info, dataBean.getCompany().getName());
                    } else {
                        holder.setText(R.id.tv_user_work_info, "");
                    }
                    // All four skill tags are hidden first, and only non-empty entries are shown
                    // again. For example, "Java,,SQL" splits into three parts: slots 1 and 3 are
                    // shown, and slots 2 and 4 stay hidden. Entries past the fourth are ignored.
                    holder.setVisible(R.id.tv_skill_1, false);
                    holder.setVisible(R.id.tv_skill_2, false);
                    holder.setVisible(R.id.tv_skill_3, false);
                    holder.setVisible(R.id.tv_skill_4, false);
                    if (dataBean.getSkills() != null) {
                        String[] skills = dataBean.getSkills().split(",");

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

                    // 发布人头像与nickName
                    if (dataBean.getRecruiter() != null && !TextUtils.isEmpty(dataBean.getRecruiter().getAvatar())) {
                        Glide.with(holder.itemView.getContext())
                                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.imageerror).error(R.mipmap.imageerror))
                                .load(dataBean.getRecruiter().getAvatar())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into((ImageView) holder.getView(R.id.iv_avatar));
                    }
                    // The separator is always appended. With no recruiter the text is " · ", and
                    // with a name only it is "Name · ".
                    StringBuilder nickNameBuilder = new StringBuilder();
                    if (dataBean.getRecruiter() != null && !TextUtils.isEmpty(dataBean.getRecruiter().getName())) {
                        nickNameBuilder.append(dataBean.getRecruiter().getName());
                    }
                    nickNameBuilder.append(" · ");
                    if (dataBean.getRecruiter() != null && !TextUtils.isEmpty(dataBean.getRecruiter().getPositionName())) {
                        nickNameBuilder.append(dataBean.getRecruiter().getPositionName());
                    }

                    holder.setText(R.id.tv_nick_name, nickNameBuilder.toString());

                    // The district is prefixed with a space. City A with district B gives "A B",
                    // and a district alone gives a leading space.
                    StringBuilder locationBuilder = new StringBuilder();
                    if (dataBean.getCity() != null && !TextUtils.isEmpty(dataBean.getCity().getName())) {
                        locationBuilder.append(dataBean.getCity().getName());
                    }
                    if (dataBean.getDistrict() != null && !TextUtils.isEmpty(dataBean.getDistrict().getName())) {
                        locationBuilder.append(String.format(" %s", dataBean.getDistrict().getName()));
                    }
                    holder.setText(R.id.tv_user_location, locationBuilder.toString());
                }
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, JobPositionDetailActivity.class);
                // position indexes mData directly, which holds because the adapter was built on
                // this same list.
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

                // The list is cleared and redrawn before the request, so it shows empty while the
                // reload is in flight.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mPagerIndex = 1;
                loadRecyclerData(String.valueOf(mPagerIndex));
            }
        });

        smart_refresh_layout.autoRefresh();
    }

    /**
     * Requests one page of 10 positions for the session uid. Note that the company id is not sent.
     * Success with items appends them to mData, after clearing first on page 1. An empty list or
     * an error shows the empty view instead.
     */
    private void loadRecyclerData(String pageNo) {

        Map<String, String> params = new HashMap<>();
        // mid comes from the session store, not from cid, so the list follows the logged-in user.
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("pageNo", pageNo);
        params.put("pageSize", "10");
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/hr/position/list", params, new SpotsCallBack<RecruitmentPositionBean>(mContext) {
            @Override
            public void onSuccess(Response response, RecruitmentPositionBean recruitmentPositionBean) {

                // With a null list only finishRefresh and finishLoadMore run.
                // An empty list swaps in the empty view.
                if (recruitmentPositionBean.getDataList() != null) {
                    if (recruitmentPositionBean.getDataList().size() == 0) {
                        recycle_view.setVisibility(View.GONE);
                        ll_empty_container.setVisibility(View.VISIBLE);
                    } else {
                        // The list is cleared again here because another refresh may have added
                        // rows between this request's start and its reply.
                        if (mPagerIndex == 1) {
                            mData.clear();
                        }
                        if (recruitmentPositionBean.getDataList() != null && recruitmentPositionBean.getDataList().size() > 0) {
                            if (!TextUtils.isEmpty(recruitmentPositionBean.getDataList().get(0).getName())) {
                                // The first position's name is cached under
                                // navPositionNameJobSeeker, but only when it is non-empty.
                                SpUtil.putString(mContext, "navPositionNameJobSeeker", recruitmentPositionBean.getDataList().get(0).getName());
                            }
                        }
                        recycle_view.setVisibility(View.VISIBLE);
                        ll_empty_container.setVisibility(View.GONE);
                        mData.addAll(recruitmentPositionBean.getDataList());
                        mAdapter.notifyDataSetChanged();
                    }
                }
                // Both finish calls run on every success path, including a null list, so the
                // refresh indicator never stays spinning.
                smart_refresh_layout.finishRefresh();
                smart_refresh_layout.finishLoadMore();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                smart_refresh_layout.finishRefresh();
                smart_refresh_layout.finishLoadMore();
                // On failure the list is hidden entirely, even if rows from an earlier load remain
                // in mData.
                recycle_view.setVisibility(View.GONE);
                ll_empty_container.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {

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

    @Override
    public void uoLoad(String s) {

    }

    @Override
    public void uoLoad(List<String> list) {

    }

    /**
     * Receives clicks from the bound views. Logo and name open the company page, the detail line
     * the company's detailed info.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.tv_publishposition: {
                Intent intent = new Intent(mContext, ChoosePublishPositionTypeActivity.class);
                intent.putExtra("cid", cid);
                // companyResult is null if the company info has not arrived or the request failed,
                // so the next screen may receive no rewardBean.
                intent.putExtra("rewardBean",companyResult);
                startActivity(intent);
            }
            break;
            case R.id.iv_companylogo:
            case R.id.tv_companyName: {
                Intent intent = new Intent(mContext, CompanyDetailedNewActivity.class);
                intent.putExtra("companyId", cid);
                startActivity(intent);
            }
            break;
            case R.id.tv_company_detail: {
                Intent intent = new Intent(mContext, CompanyDetailedInfoNewActivity.class);
                intent.putExtra("companyId", cid);
                startActivity(intent);
            }
            break;
            case R.id.company_member: {
                // The member center is given the same cid under the key "cid", whereas the detail
                // pages receive it as "companyId".
                Intent intent = new Intent(mContext, companyMemberCenterActivity.class);
                intent.putExtra("cid", cid);
                startActivity(intent);
            }
            break;
            default:
                break;
        }
    }
}
