/*
 * Third step of editing a part-time job: salary amount and unit, settlement method and benefits.
 * initView decodes the job bean, sets the default unit and debounces salary edits. initData fills
 * two three-column grids built on the same adapter type; settlement works as a single choice and
 * benefits as a multi-choice with user-added entries. Every change goes through mRunnable into the
 * Handler, which highlights the next button once a salary is entered and a settlement is chosen.
 * The click handler checks again, joins the choices into comma-separated strings on the bean and
 * passes it as JSON to the fourth step.
 */
package com.lx.zhaopin.home2.publishJob;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lx.zhaopin.R;
import com.lx.zhaopin.adapter.ModifyJobFirstJobAdapter;
import com.lx.zhaopin.base.BaseActivity;
import com.lx.zhaopin.bean.PartTimeJobCategoryBean;
import com.lx.zhaopin.bean.PublishOrModifyJobBean;
import com.lx.zhaopin.other.SpaceItemGridDecoration;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lx.zhaopin.widget.popup.XBottomEditView;
import com.lx.zhaopin.widget.popup.XCenterListView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 兼职工作
 * 修改三：工资结算
 */

public class ModifyJobThirdActivity extends BaseActivity {

    /**
     * Same debounce message code as the second step; the Handler returns early for any other code.
     */
    private static final int EDIT_OK = 1000;
    private static final String TAG = "ModifyJobThirdActivity";
    /**
     * Taken from the intent and forwarded unchanged to the fourth step.
     */
    private String navTitle;

    LinearLayout ll_settlement_method;
    RecyclerView recycle_view_settlement;
    RecyclerView recycle_view_welfare;
    EditText et_salary;
    TextView tv_next_tip;
    TextView tv_settlement_method;

    /**
     * Decoded from the "jobBean" extra in initView. The unit is written to it at once, and salary,
     * settlement and benefits are written only when the next button passes its checks.
     */
    private PublishOrModifyJobBean mPublishOrModifyJobBean;
    /**
     * Holds text such as "元/小时". It is kept in step with both the unit label and the bean.
     */
    private String mSalaryUnit;
    //薪资单位选项
    private List<String> mBasicSalaryList = new ArrayList<String>(){
        {
            add("小时");
            add("日");
            add("周");
            add("月");
            add("次");
        }
    };

    /**
     * Column count for both grids, so five items lay out as a row of three and a row of two.
     */
    private static final Integer RECYCLER_VIEW_LIMIT_COUNT = 3;
    //结算方式
    private List<String> mSettlementList = new ArrayList<String>(){
    {
        add("日结");
        add("周结");
        add("月结");
        add("完工结");
        add("其他结算");
    }
    };
    /**
     * Backing list given to the settlement adapter. Each change to it is followed by a notify call
     * so the grid redraws.
     */
    private List<PartTimeJobCategoryBean.DataListBean.ChildrenBean> mDataSettlement = new ArrayList<>();
    private ModifyJobFirstJobAdapter mAdapterSettlement;

    //福利待遇
    private List<String> mWelfareList = new ArrayList<String>(){
    {
        add("交通补助");
        add("包吃");
        add("包住");
        add("提成");
        add("自定义");
    }};
    /**
     * Starts with the presets; entries the user types are inserted before the last item.
     */
    private List<PartTimeJobCategoryBean.DataListBean.ChildrenBean> mDataWelfare = new ArrayList<>();
    private ModifyJobFirstJobAdapter mAdapterWelfare;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContainer(R.layout.layout_modify_job_third);
        ButterKnife.bind(this);

        navTitle = getIntent().getStringExtra("navTitle");
        topTitle.setText(navTitle);
        mPublishOrModifyJobBean = new Gson().fromJson(getIntent().getStringExtra("jobBean"), PublishOrModifyJobBean.class);

        navRightIcon.setVisibility(View.VISIBLE);
        navRightIcon.setBackground(getResources().getDrawable(R.mipmap.ic_nav_modify_job_third));

        //默认薪资单位 元/小时
        mSalaryUnit = String.format("元/%s", mBasicSalaryList.get(0));
        tv_settlement_method.setText(mSalaryUnit);
        mPublishOrModifyJobBean.setUnit(mSalaryUnit);

        //基本薪资的输入校验
        et_salary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Restarting the 800 ms delay on each keystroke runs the button check once, after
                // typing pauses.
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, 800);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        //结算方式数据初始化
        initSettlementRecyclerView();
        //福利待遇
        initWelfareRecyclerView();
    }

    /**
     * Builds the settlement grid: three columns, 4 dp spacing, and a click listener that keeps at
     * most one item selected.
     */
    private void initSettlementRecyclerView() {
        recycle_view_settlement.setLayoutManager(new GridLayoutManager(mContext, RECYCLER_VIEW_LIMIT_COUNT));
        mAdapterSettlement = new ModifyJobFirstJobAdapter(mContext, mDataSettlement);
        mAdapterSettlement.setOnItemClickListener(new ModifyJobFirstJobAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position, PartTimeJobCategoryBean.DataListBean.ChildrenBean bean) {
                // Rebuilding the list creates fresh, unselected beans, which makes the choice
                // exclusive. The toggle reads the clicked bean as it was before the rebuild. So
                // clicking the already selected "周结" leaves nothing selected, while clicking any
                // other item selects only that one.
                mDataSettlement.clear();
                for (String name : mSettlementList) {
                    mDataSettlement.add(new PartTimeJobCategoryBean.DataListBean.ChildrenBean(name));
                }

                mDataSettlement.get(position).setSelected(!bean.isSelected());

                mAdapterSettlement.notifyDataSetChanged();

                mHandler.removeCallbacks(mRunnable);
                // A 10 ms delay rechecks the next button almost immediately after a selection
                // change.
                mHandler.postDelayed(mRunnable, 10);
            }
        });
        SpaceItemGridDecoration spaceItemGridDecoration = new SpaceItemGridDecoration(mContext, DisplayUtil.dip2px(mContext, 4));
        recycle_view_settlement.addItemDecoration(spaceItemGridDecoration);
        recycle_view_settlement.setAdapter(mAdapterSettlement);

        // Clearing first keeps the list at exactly the five presets if this method runs more than
        // once.
        mDataSettlement.clear();
        initSettlementData();
    }

    private void initSettlementData() {
        for (String name : mSettlementList) {
            mDataSettlement.add(new PartTimeJobCategoryBean.DataListBean.ChildrenBean(name));
        }
        mAdapterSettlement.notifyDataSetChanged();
    }


    /**
     * Builds the benefits grid, where several items can be selected at once and the last item adds
     * new entries.
     */
    private void initWelfareRecyclerView() {
        recycle_view_welfare.setLayoutManager(new GridLayoutManager(mContext, RECYCLER_VIEW_LIMIT_COUNT));
        mAdapterWelfare = new ModifyJobFirstJobAdapter(mContext, mDataWelfare);
        mAdapterWelfare.setOnItemClickListener(new ModifyJobFirstJobAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position, PartTimeJobCategoryBean.DataListBean.ChildrenBean bean) {
                // Matched by name, so only the preset "自定义" item opens the input popup; every
                // other item, including ones the user added, just toggles.
                if (TextUtils.equals("自定义", mDataWelfare.get(position).getName())) {

                    new XPopup.Builder(mContext)
                            .asCustom(new XBottomEditView(mContext, "基本薪资", new XBottomEditView.OnItemInputTextListener() {
                                @Override
                                public void OnItemInputText(String inputString) {
                                    // Inserting at size-1 keeps "自定义" last. With the five presets,
                                    // the new selected item goes to index 4 and "自定义" moves to 5.
                                    // Typing a name that is already present adds a second entry.
                                    mDataWelfare.add(mDataWelfare.size() - 1, new PartTimeJobCategoryBean.DataListBean.ChildrenBean(inputString, true));
                                    mAdapterWelfare.notifyDataSetChanged();

                                    mHandler.removeCallbacks(mRunnable);
                                    mHandler.postDelayed(mRunnable, 10);
                                }
                            }))
                            .show();
                }else {
                    // Each click flips only this item and leaves the others as they are.
                    mDataWelfare.get(position).setSelected(!bean.isSelected());
                    mAdapterWelfare.notifyDataSetChanged();

                    mHandler.removeCallbacks(mRunnable);
                    mHandler.postDelayed(mRunnable, 10);
                }
            }
        });
        SpaceItemGridDecoration spaceItemGridDecoration = new SpaceItemGridDecoration(mContext, DisplayUtil.dip2px(mContext, 4));
        recycle_view_welfare.addItemDecoration(spaceItemGridDecoration);
        recycle_view_welfare.setAdapter(mAdapterWelfare);

        mDataWelfare.clear();
        initWelfareData();
    }

    private void initWelfareData() {
        for (String name : mWelfareList) {
            mDataWelfare.add(new PartTimeJobCategoryBean.DataListBean.ChildrenBean(name));
        }
        mAdapterWelfare.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Handles the next button and the salary-unit row.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            //下一步
            case R.id.tv_next_tip:
                // Only emptiness is checked; the salary is stored exactly as typed.
                if (TextUtils.isEmpty(et_salary.getText())) {
                    Toast.makeText(mContext, "请填写基本薪资", Toast.LENGTH_SHORT).show();
                    return;
                }


                // Settlement is a single choice, so the loop stops at the first selected item. For
                // example, "月结," becomes "月结" after the trailing comma is removed.
                StringBuilder settlementStringBuilder = new StringBuilder();
                for (PartTimeJobCategoryBean.DataListBean.ChildrenBean bean : mDataSettlement) {
                    if (bean.isSelected()) {
                        settlementStringBuilder.append(bean.getName()).append(",");
                        break;
                    }
                }

                if (settlementStringBuilder.toString().endsWith(",")) {
                    settlementStringBuilder.deleteCharAt(settlementStringBuilder.toString().length()-1);
                }

                // An empty string here means no settlement item is selected.
                if (TextUtils.isEmpty(settlementStringBuilder.toString())) {
                    Toast.makeText(mContext, "请选择结算方式", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Benefits are optional, and selecting none gives an empty string. Selecting "包吃"
                // and "提成" gives "包吃,提成".
                StringBuilder welfareStringBuilder = new StringBuilder();
                for (PartTimeJobCategoryBean.DataListBean.ChildrenBean bean : mDataWelfare) {
                    if (bean.isSelected()) {
                        welfareStringBuilder.append(bean.getName()).append(",");
                    }
                }

                if (welfareStringBuilder.toString().endsWith(",")) {
                    welfareStringBuilder.deleteCharAt(welfareStringBuilder.toString().length()-1);
                }

                Intent intent = new Intent(mContext, ModifyJobFourthActivity.class);
                mPublishOrModifyJobBean.setSalary(et_salary.getText().toString());
                mPublishOrModifyJobBean.setBalanceForm(settlementStringBuilder.toString());
                mPublishOrModifyJobBean.setTreatment(welfareStringBuilder.toString());
                intent.putExtra("navTitle", navTitle);
                intent.putExtra("jobBean", new Gson().toJson(mPublishOrModifyJobBean));
                startActivity(intent);
                break;
            //结算方式
            case R.id.ll_settlement_method:
                // Picking position 2 sets the unit to "元/周" on both the bean and the label
                // straight away. It does not reschedule the button check.
                new XPopup.Builder(mContext)
                        .asCustom(new XCenterListView(mContext, "基本薪资", mBasicSalaryList, new XCenterListView.OnSelectListener() {
                            @Override
                            public void onItemSelected(int position, String text) {
                                mSalaryUnit = String.format("元/%s", mBasicSalaryList.get(position));
                                mPublishOrModifyJobBean.setUnit(mSalaryUnit);

                                tv_settlement_method.setText(mSalaryUnit);
                            }
                        }))
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Highlights the button only when the salary has text and at least one settlement item is
     * selected. Benefits are not required, which matches the checks in onViewClick.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (EDIT_OK != msg.what) {
                return;
            }

            //校验
            if (TextUtils.isEmpty(et_salary.getText())) {
                tv_next_tip.setBackground(getResources().getDrawable(R.drawable.shape_btn_bg_next_nomal));
                return;
            }

            boolean isSelected = false;
            for (PartTimeJobCategoryBean.DataListBean.ChildrenBean bean : mDataSettlement) {
                if (bean.isSelected()) {
                    isSelected = true;
                    break;
                }
            }

            if (!isSelected) {
                tv_next_tip.setBackground(getResources().getDrawable(R.drawable.shape_btn_bg_next_nomal));
                return;
            }

            tv_next_tip.setBackground(getResources().getDrawable(R.drawable.shape_btn_bg_next_over));
        }
    };
    /**
     * Shared by the salary watcher and both grid listeners, so removeCallbacks cancels any pending
     * check before a new one is scheduled.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(EDIT_OK);
        }
    };
}
