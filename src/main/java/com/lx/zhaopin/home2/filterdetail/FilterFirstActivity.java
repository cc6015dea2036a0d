/*
 * Builds a part-time job filter screen with two three-column selection grids: one for job type and
 * one for settlement method. It also has a region picker and an online/offline switch. Job types
 * come from a category tree fetched over HTTP, and the online and offline buttons choose which
 * top-level branch's children fill the grid. Settlement methods are a fixed local list. Each tap
 * writes into one shared PartTimeJobFilterBean, and the region picker's result adds province, city
 * and district to it; confirm posts that bean as JSON over EventBus and closes, while reset posts
 * only an event code and closes.
 */
package com.lx.zhaopin.home2.filterdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.PartTimeJobCategoryBean;
import com.lx.zhaopin.bean.PartTimeJobFilterBean;
import com.lx.zhaopin.bean.ProvinceBean;
import com.lx.zhaopin.event.PartTimeJobEvent;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.MultiItemTypeAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 第一次筛选
 */

public class FilterFirstActivity extends AppCompatActivity {
    private static final String TAG = FilterFirstActivity.class.getSimpleName();
    public Context mContext;
    //跳转帅选初始化页面的code
    public static final int CODE_FILTER = 1000;
    /**
     * Column count shared by both grids, so the five settlement labels lay out as one row of three
     * and one row of two.
     */
    private static final Integer RECYCLER_VIEW_LIMIT_COUNT = 3;
    /**
     * Top-level category index for the first load; 0 matches the branch that the online button
     * loads.
     */
    private static int CURRENT_POS = 0;

    // 视图由 FilterFirstActivity_ViewBinding 绑定
    RelativeLayout rl_select_city;
    TextView tv_select_city;
    TextView tv_btn_online_job;
    TextView tv_btn_outline_job;
    RecyclerView recycle_view_job_type;
    RecyclerView recycle_view_settlement_method;

    private CommonAdapter mAdapter_job_type, mAdapter_settlement_method;
    /**
     * Backing list of the job type adapter, cleared and refilled in place on each load so the
     * adapter keeps the same list reference.
     */
    private List<PartTimeJobCategoryBean.DataListBean.ChildrenBean> jobTypeList = new ArrayList<>();
    /**
     * Backing list of the settlement adapter, filled by loadSettlementMethodData.
     */
    private List<JobBean> mSettlementList = new ArrayList<>();
    /**
     * Filter built up by the taps and the region result; each condition stays unset until its
     * control is used, and the whole bean is serialized on confirm.
     */
    private PartTimeJobFilterBean partTimeJobFilterBean = new PartTimeJobFilterBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.layout_filter_first_detail);
        // Must run before the init methods below, since they use the RecyclerView fields that the
        // binding injects.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // Each grid's init must come before its load, because both load paths call
        // notifyDataSetChanged on the adapter the init creates.
        initRecycleViewJobType();
        loadJobTypeData(CURRENT_POS);
        initRecycleViewSettlementMethod();
        loadSettlementMethodData();
    }

    //初始化职位类型RecycleView
    private void initRecycleViewJobType() {
        recycle_view_job_type.setLayoutManager(new GridLayoutManager(mContext, RECYCLER_VIEW_LIMIT_COUNT));
        mAdapter_job_type = new CommonAdapter(mContext, R.layout.item_settlement_method_containe, jobTypeList) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                if (item != null) {
                    PartTimeJobCategoryBean.DataListBean.ChildrenBean itemData = (PartTimeJobCategoryBean.DataListBean.ChildrenBean) item;
                    holder.setText(R.id.tv_title, itemData.getName());
                    // Both branches set text colour and background, so a recycled row takes its
                    // styling from the current item's flag rather than keeping the previous item's
                    // look.
                    if (itemData.isSelected()) {
                        ((TextView) holder.itemView.findViewById(R.id.tv_title))
                                .setTextColor(mContext.getResources().getColor(R.color.white));
                        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setBackground(
                                mContext.getResources().getDrawable(R.drawable.shape_bg_1678ff_radius_5));
                    } else {
                        ((TextView) holder.itemView.findViewById(R.id.tv_title))
                                .setTextColor(mContext.getResources().getColor(R.color.text_color));
                        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setBackground(
                                mContext.getResources().getDrawable(R.drawable.shape_bg_f1f1f1_radius_5));
                    }
                }
            }
        };
        mAdapter_job_type.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Single choice: every flag is cleared, then the tapped one is set, and the whole
                // grid is redrawn because the previously selected row may be anywhere.
                for (PartTimeJobCategoryBean.DataListBean.ChildrenBean data : jobTypeList
                ) {
                    data.setSelected(false);
                }
                jobTypeList.get(position).setSelected(true);
                mAdapter_job_type.notifyDataSetChanged();
                // Stores the child category id, not its name; the next load clears it again.
                partTimeJobFilterBean.setPartCategory(jobTypeList.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recycle_view_job_type.setAdapter(mAdapter_job_type);
    }

    //根据position加载职位类型，
    private void loadJobTypeData(int position) {
        HashMap<String, String> params = new HashMap<>();
        // Sends an empty parameter map and receives the whole category tree, of which only the
        // branch at position is shown, so each online/offline switch repeats the request.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/part/category/tree", params, new SpotsCallBack<PartTimeJobCategoryBean>(mContext) {
            @Override
            public void onSuccess(Response response, PartTimeJobCategoryBean data) {
                // A null or empty top-level list leaves both the grid and the chosen category
                // untouched.
                if (data.getDataList() != null && data.getDataList().size() != 0) {
                    jobTypeList.clear();
                    // For example, position 1 fills the grid with the children of the second
                    // top-level entry.
                    jobTypeList.addAll(data.getDataList().get(position).getChildren());
                    // Clears the category because the earlier pick belonged to the list that was
                    // just replaced.
                    partTimeJobFilterBean.setPartCategory(null);
                    mAdapter_job_type.notifyDataSetChanged();
                }
            }

            // Failures are ignored, so the grid keeps whatever it showed before.
            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    //初始化结算方式RecycleView
    private void initRecycleViewSettlementMethod() {
        recycle_view_settlement_method.setLayoutManager(new GridLayoutManager(mContext, RECYCLER_VIEW_LIMIT_COUNT));
        mAdapter_settlement_method = new CommonAdapter(mContext, R.layout.item_settlement_method_containe, mSettlementList) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                if (item != null) {
                    JobBean itemData = (JobBean) item;
                    holder.setText(R.id.tv_title, itemData.getName());
                    if (itemData.isChecked()) {
                        ((TextView) holder.itemView.findViewById(R.id.tv_title))
                                .setTextColor(mContext.getResources().getColor(R.color.white));
                        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setBackground(
                                mContext.getResources().getDrawable(R.drawable.shape_bg_1678ff_radius_5));
                    } else {
                        ((TextView) holder.itemView.findViewById(R.id.tv_title))
                                .setTextColor(mContext.getResources().getColor(R.color.text_color));
                        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setBackground(
                                mContext.getResources().getDrawable(R.drawable.shape_bg_f1f1f1_radius_5));
                    }
                }
            }
        };
        mAdapter_settlement_method.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Same single-choice rule as the job type grid. Here the picked name is written
                // into the filter as its balance form.
                for (JobBean data : mSettlementList) {
                    data.setChecked(false);
                }
                mSettlementList.get(position).setChecked(true);
                mAdapter_settlement_method.notifyDataSetChanged();
                partTimeJobFilterBean.setBalanceForm(mSettlementList.get(position).getName());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recycle_view_settlement_method.setAdapter(mAdapter_settlement_method);
    }

    private void loadSettlementMethodData() {
        // Clearing first keeps the list at five entries if this runs again.
        mSettlementList.clear();
        mSettlementList.add(new JobBean("日结"));
        mSettlementList.add(new JobBean("周结"));
        mSettlementList.add(new JobBean("月结"));
        mSettlementList.add(new JobBean("完工结"));
        mSettlementList.add(new JobBean("其他结算"));
        // No label starts checked, so the balance form stays unset until a tap.
        mAdapter_settlement_method.notifyDataSetChanged();
    }


    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                // Back returns RESULT_OK with an empty Intent and posts no event, so the filter
                // built on this screen is dropped.
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case R.id.rl_select_city:
                // The picker's answer comes back through onActivityResult under CODE_FILTER.
                startActivityForResult(new Intent(mContext, SelectRegionActivity.class), CODE_FILTER);
                break;
            case R.id.tv_btn_online_job:
                // Index 0 reloads the first top-level branch and index 1 below loads the second;
                // the reload also clears the chosen category, and the two buttons swap their
                // highlight by hand.
                loadJobTypeData(0);
                tv_btn_online_job.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_1678ff_radius_5));
                tv_btn_outline_job.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_f1f1f1_radius_5));
                tv_btn_online_job.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_btn_outline_job.setTextColor(mContext.getResources().getColor(R.color.text_color));
                break;
            case R.id.tv_btn_outline_job:
                loadJobTypeData(1);
                tv_btn_online_job.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_f1f1f1_radius_5));
                tv_btn_outline_job.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_1678ff_radius_5));
                tv_btn_online_job.setTextColor(mContext.getResources().getColor(R.color.text_color));
                tv_btn_outline_job.setTextColor(mContext.getResources().getColor(R.color.white));
                break;
            //确定
            case R.id.tv_btn_ok:
                // Confirm sends the filter as a Gson JSON string with event code 1000; Gson leaves
                // out null fields by default, so unset conditions are simply absent from the
                // string.
                EventBus.getDefault().post(new PartTimeJobEvent(1000, new Gson().toJson(partTimeJobFilterBean)));
                finish();
                break;
            //重置
            case R.id.tv_btn_cancel:
                // Reset posts only code 2000 and carries no filter; the local selections are
                // discarded along with the screen.
                EventBus.getDefault().post(new PartTimeJobEvent(2000));
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, whatever its request code, falls to the else branch and clears the
        // region.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_FILTER:
                    // Each extra holds a JSON string; a missing extra makes Gson return null, so
                    // that level of the region is left null.
                    partTimeJobFilterBean.setProvince(new Gson().fromJson(data.getStringExtra("currentProvince"), ProvinceBean.DataListBean.class));
                    partTimeJobFilterBean.setCity(new Gson().fromJson(data.getStringExtra("currentCity"), ProvinceBean.DataListBean.class));
                    partTimeJobFilterBean.setDistrict(new Gson().fromJson(data.getStringExtra("currentDistrict"), ProvinceBean.DataListBean.class));
                    // The label shows only the district, so if no district came back the screen
                    // reads as unlimited even when a province or city was set.
                    if (partTimeJobFilterBean.getDistrict() != null) {
                        tv_select_city.setText(partTimeJobFilterBean.getDistrict().getName());
                        tv_select_city.setTextColor(mContext.getResources().getColor(R.color.white));
                        tv_select_city.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_1678ff_radius_5));
                    } else {
                        tv_select_city.setText("不限地区");
                        tv_select_city.setTextColor(mContext.getResources().getColor(R.color.text_color));
                        tv_select_city.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_f1f1f1_radius_5));
                    }
                    break;
            }
        } else {
            // 未选择地区：清除地区条件
            partTimeJobFilterBean.setProvince(null);
            partTimeJobFilterBean.setCity(null);
            partTimeJobFilterBean.setDistrict(null);
            tv_select_city.setText("不限地区");
            tv_select_city.setTextColor(mContext.getResources().getColor(R.color.text_color));
            tv_select_city.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_f1f1f1_radius_5));
        }
    }


    /**
     * Holds one settlement label and its checked flag, which starts false; as an inner class it
     * keeps a reference to the activity.
     */
    @SuppressWarnings("ALL")
    private class JobBean {
        private String name;
        private boolean isChecked;

        public JobBean(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
