/*
 * Shows the job seeker's three job-state settings and their list of job expectations, and lets
 * each setting be changed in place. loadData fetches one JobIntentionBean, turns each stored code
 * into a label with showCode and refills mData for the adapter. onRestart repeats the load, so
 * edits made in the add or change screens appear on return. A value picked in choose is written
 * into the loaded bean, and saveState then posts all three codes together, so choose does nothing
 * until a first load has stored the bean. Codes are one-based positions in the three label lists.
 */
package com.lx.zhaopin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.JobIntentionBean;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.MultiItemTypeAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;
import com.lx.zhaopin.widget.popup.XBottomListView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 求职意向: 工作性质 / 工作状态 / 到岗时间 (codes are list index + 1, as in JobIntentionActivity) and
 * the list of expectations; a row opens QiuZhiYiXiangChangeActivity with "exId", the add row
 * QiuZhiYiXiangAddActivity. Both are reloaded on return.
 */
public class QiuZhiYiXiangActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.llView1)
    LinearLayout llView1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.llView2)
    LinearLayout llView2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.llView3)
    LinearLayout llView3;
    @BindView(R.id.add_qiuzhi_view)
    RelativeLayout addQiuzhiView;
    @BindView(R.id.add_qiuzhi_tv)
    TextView addQiuzhiTv;

    /**
     * The three label lists fix the code mapping in both directions: the label at index i has code
     * i + 1, so 兼职 is code 2.
     */
    private final List<String> mNatureList = Arrays.asList("全职", "兼职");
    private final List<String> mStatusList = Arrays.asList("离职-随时到岗", "在职-月内到岗", "在职-考虑机会", "在职-暂不考虑");
    private final List<String> mDateList = Arrays.asList("一周", "半个月", "一个月");
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private final List<JobIntentionBean.ResumeExpectationListBean> mData = new ArrayList<>();
    /**
     * Last loaded settings; null until the first load succeeds, and the object that saveState
     * reads from.
     */
    private JobIntentionBean mJobIntentionBean;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_qiu_zhi_yi_xiang);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        initRecyclerView();
        loadData();
    }

    /**
     * The add and change screens are not started for a result, so reloading on restart is what
     * picks up added, changed or deleted expectations.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadData();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        CommonAdapter<JobIntentionBean.ResumeExpectationListBean> adapter = new CommonAdapter<JobIntentionBean.ResumeExpectationListBean>(mContext,
                R.layout.item_intention_job, mData) {
            @Override
            protected void convert(ViewHolder holder, JobIntentionBean.ResumeExpectationListBean expect, int position) {
                if (expect.getPositionCategory3() != null) {
                    holder.setText(R.id.tv_position_name, expect.getPositionCategory3().getName());
                }
                // Builds the summary as city | industries | salary, adding each section only when
                // it is present; city 上海 with industries 互联网 and 金融 and a salary of 5 to 10 gives
                // 上海 | 互联网 金融 | 5k-10k.
                StringBuilder desc = new StringBuilder();
                if (expect.getCity() != null && !TextUtils.isEmpty(expect.getCity().getName())) {
                    desc.append(expect.getCity().getName()).append(" | ");
                }
                if (expect.getResumeExpectationIndustryList() != null) {
                    for (JobIntentionBean.ResumeExpectationListBean.ResumeExpectationIndustryListBean industry : expect.getResumeExpectationIndustryList()) {
                        desc.append(industry.getName()).append(" ");
                    }
                    // Closes the industry section whenever the list is not null, even if the list
                    // is empty.
                    desc.append("| ");
                }
                // Both bounds at 0 are shown as 面议 instead of 0k-0k.
                if (expect.getMinSalary() == 0 && expect.getMaxSalary() == 0) {
                    desc.append("面议");
                } else {
                    desc.append(String.format("%sk-%sk", expect.getMinSalary(), expect.getMaxSalary()));
                }
                holder.setText(R.id.tv_work_desc, desc.toString());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, QiuZhiYiXiangChangeActivity.class);
                // Takes the expectation id from the same list the adapter draws from, so clicked
                // positions line up with the rows shown.
                intent.putExtra("exId", mData.get(position).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/expectation", params, new SpotsCallBack<JobIntentionBean>(mContext) {
            @Override
            public void onSuccess(Response response, JobIntentionBean respond) {
                mJobIntentionBean = respond;
                showCode(tv1, mNatureList, respond.getJobNature());
                showCode(tv2, mStatusList, respond.getJobStatus());
                showCode(tv3, mDateList, respond.getArrivalTime());
                // Replaces the list rather than appending to it, so repeated loads from onRestart
                // never duplicate rows.
                mData.clear();
                if (respond.getResumeExpectationList() != null) {
                    mData.addAll(respond.getResumeExpectationList());
                }
                recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    /**
     * Maps a one-based code to its label. A null or non-numeric code throws NumberFormatException
     * and an out-of-range code throws an index error; both fall back to 请选择. Code 3 in the status
     * list gives 在职-考虑机会, while code 0 or 5 gives 请选择.
     */
    private void showCode(TextView tv, List<String> names, String code) {
        try {
            tv.setText(names.get(Integer.parseInt(code) - 1));
        } catch (RuntimeException e) {
            tv.setText("请选择");
        }
    }

    @OnClick({R.id.llView1, R.id.llView2, R.id.llView3, R.id.add_qiuzhi_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llView1:
                choose("工作性质", mNatureList, 1);
                break;
            case R.id.llView2:
                choose("工作状态", mStatusList, 2);
                break;
            case R.id.llView3:
                choose("到岗时间", mDateList, 3);
                break;
            case R.id.add_qiuzhi_view:
                startActivity(new Intent(mContext, QiuZhiYiXiangAddActivity.class));
                break;
        }
    }

    /**
     * which selects the field to change: 1 for nature, 2 for status, 3 for arrival time. The early
     * return keeps a pick from being applied before a load has provided a bean to write into.
     */
    private void choose(String title, final List<String> names, final int which) {
        if (mJobIntentionBean == null) {
            return;
        }
        new XPopup.Builder(mContext).asCustom(new XBottomListView(mContext, title, names, new XBottomListView.OnSelectListener() {
            @Override
            public void onItemSelected(int position, String text) {
                // Converts the zero-based list position back to the stored code, so the second
                // entry becomes 2.
                String code = String.valueOf(position + 1);
                if (which == 1) {
                    tv1.setText(names.get(position));
                    mJobIntentionBean.setJobNature(code);
                } else if (which == 2) {
                    tv2.setText(names.get(position));
                    mJobIntentionBean.setJobStatus(code);
                } else {
                    tv3.setText(names.get(position));
                    mJobIntentionBean.setArrivalTime(code);
                }
                saveState();
            }
        })).show();
    }

    /**
     * Sends all three codes, not only the one that changed, so the other two are re-sent as they
     * were last loaded or picked.
     */
    private void saveState() {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("jobNature", mJobIntentionBean.getJobNature());
        params.put("jobStatus", mJobIntentionBean.getJobStatus());
        params.put("arrivalTime", mJobIntentionBean.getArrivalTime());
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/expectation/edit", params, new SpotsCallBack<JobIntentionBean>(mContext) {
            @Override
            public void onSuccess(Response response, JobIntentionBean respond) {
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }
}
