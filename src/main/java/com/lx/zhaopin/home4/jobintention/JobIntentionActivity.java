/*
 * Shows and edits a job seeker's job intention. It fetches the session user's intention record,
 * fills three summary labels and an entry count, and lists each expectation entry in a
 * RecyclerView. The server stores job nature, job status and arrival time as 1-based numeric
 * strings that index the three local label lists, so code 2 maps to list index 1. Tapping a
 * summary row opens a bottom popup: the chosen position is written back into mJobIntentionBean as
 * position + 1, and all three codes are posted together, with a reload if the post fails. Tapping
 * an entry or the add row opens EditJobIntentionActivity, and onRestart reloads on return so
 * changes made there appear.
 */
package com.lx.zhaopin.home4.jobintention;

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

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.JobIntentionBean;
import com.lx.zhaopin.home4.other.MyPersonalDataUpdateEvent;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.MultiItemTypeAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;
import com.lx.zhaopin.widget.popup.XBottomCheckView;
import com.lx.zhaopin.widget.popup.XBottomListView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class JobIntentionActivity extends AppCompatActivity {

    private static final String TAG = JobIntentionActivity.class.getSimpleName();

    /**
     * These view fields are assigned by JobIntentionActivity_ViewBinding during ButterKnife.bind
     * and set back to null by its unbind, so they must stay non-private for that class to reach
     * them.
     */
    LinearLayout ll_nav_back;
    TextView tv_nav_title;
    RelativeLayout rl_navigation_bar;
    TextView tv_recruitment_job_count;
    RecyclerView recycle_view_intention_job;
    LinearLayout ll_intention_container_add;
    TextView tv_work_operating;
    RelativeLayout rl_work_operating;
    TextView tv_work_status;
    RelativeLayout rl_work_status;
    TextView tv_work_date;
    RelativeLayout rl_work_date;

    public static final int RESULT_CODE_ADD_JOB_INTENTION = 1001;
    public static final String RESULT_DATA_ADD_JOB_INTENTION = "respond";

    /**
     * Holds the last intention record returned by the server and stays null until the first load
     * succeeds, which is why the popup handlers return early while it is null; the popups change
     * its codes in place before posting.
     */
    private JobIntentionBean mJobIntentionBean;

    /**
     * Each label's position plus one is the code the server uses, so reordering or inserting
     * entries in these lists changes which code is sent and which label a stored code shows.
     */
    private List<String> mWorkOperatingList = new ArrayList<String>() {{
        add("全职");
        add("兼职");
    }};

    private List<String> mWorkDateList = new ArrayList<String>() {{
        add("一周");
        add("半个月");
        add("一个月");
    }};

    private List<String> mWorkStatusList = new ArrayList<String>() {{
        add("离职-随时到岗");
        add("在职-月内到岗");
        add("在职-考虑机会");
        add("在职-暂不考虑");
    }};

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the anonymous callbacks and adapters below can use the activity as their
        // Context.
        mContext = this;
        setContentView(R.layout.layout_job_intention);
        // Must follow setContentView, because binding looks the views up in the inflated layout
        // and fills every view field used later.
        ButterKnife.bind(this);

        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        initNavView();

        // 加载求职意向
        loadJobIntentionData();
    }

    /**
     * Runs when the activity comes back from being stopped, for example after
     * EditJobIntentionActivity finishes, so added or changed entries are fetched again; onCreate
     * handles the first load.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        // 重新加载求职意向数据
        loadJobIntentionData();
    }

    private void initNavView() {
        // The title comes from the launching Intent's navTitle extra, and getStringExtra yields
        // null if that extra is absent.
        tv_nav_title.setText(getIntent().getStringExtra("navTitle"));
    }

    private void loadJobIntentionData() {
        // Only the member id from the session is sent; the response carries the three codes and
        // the expectation list.
        Map params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));

        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/expectation", params
                , new SpotsCallBack<JobIntentionBean>(mContext) {
                    @Override
                    public void onSuccess(Response response, JobIntentionBean respond) {
                        // A null respond leaves both the screen and mJobIntentionBean as they
                        // were.
                        if (null != respond) {
                            mJobIntentionBean = respond;

                            // Codes are parsed from strings and shifted to 0-based, so jobNature 2
                            // shows the second entry of mWorkOperatingList. Each code must be a
                            // numeric string from 1 to its list's size, or parseInt or get throws.
                            tv_work_operating.setText(mWorkOperatingList.get(Integer.parseInt(respond.getJobNature()) - 1));
                            tv_work_status.setText(mWorkStatusList.get(Integer.parseInt(respond.getJobStatus()) - 1));
                            tv_work_date.setText(mWorkDateList.get(Integer.parseInt(respond.getArrivalTime()) - 1));

                            // Shows the number of expectation entries, or 0 when the list is null.
                            tv_recruitment_job_count.setText(String.format("%s", null == respond.getResumeExpectationList() ? 0 : respond.getResumeExpectationList().size()));

                            initUserIntentionJobContainer(respond);
                        }
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {

                    }
                });
    }

    /**
     * Builds a new layout manager and adapter over the response's list on every load, and hides
     * the RecyclerView instead when that list is null or empty.
     */
    private void initUserIntentionJobContainer(JobIntentionBean respond) {

        if (null == respond.getResumeExpectationList() || respond.getResumeExpectationList().size() <= 0) {
            recycle_view_intention_job.setVisibility(View.GONE);
        } else {
            recycle_view_intention_job.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            recycle_view_intention_job.setLayoutManager(linearLayoutManager);

            CommonAdapter<JobIntentionBean.ResumeExpectationListBean> commonAdapter = new CommonAdapter<JobIntentionBean.ResumeExpectationListBean>(mContext
                    , R.layout.item_intention_job, respond.getResumeExpectationList()) {
                @Override
                protected void convert(ViewHolder holder, JobIntentionBean.ResumeExpectationListBean expect, int position) {
                    if (null == expect) {
                        return;
                    }

                    if (null != expect && null != expect.getPositionCategory3() && !TextUtils.isEmpty(expect.getPositionCategory3().getName()))
                        holder.setText(R.id.tv_position_name, expect.getPositionCategory3().getName());

                    // Builds a line of the form city | industries | salary, using fixed fallback
                    // text for an empty city name and for an empty industry list.
                    StringBuilder workDesc = new StringBuilder();
                    if (null != expect && !TextUtils.isEmpty(expect.getCity().getName())) {
                        workDesc.append(expect.getCity().getName());
                    } else {
                        workDesc.append("天津");
                    }
                    workDesc.append(" | ");

                    if (null != expect.getResumeExpectationIndustryList() && !expect.getResumeExpectationIndustryList().isEmpty()) {
                        // Industry names are appended back to back with no separator, so
                        // industries A and B give AB; empty names are skipped.
                        for (JobIntentionBean.ResumeExpectationListBean.ResumeExpectationIndustryListBean industry : expect.getResumeExpectationIndustryList()) {
                            if (!TextUtils.isEmpty(industry.getName())) {
                                workDesc.append(industry.getName());
                            }
                        }
                    } else {
                        workDesc.append("行业不限");
                    }
                    workDesc.append(" | ");

                    // When both bounds are 0, no salary was given and the negotiable label is
                    // shown; otherwise, for example, min 8 and max 15 give 8k-15k.
                    if (expect.getMinSalary() == 0 && expect.getMaxSalary() == 0) {
                        workDesc.append("面议");
                    } else {
                        workDesc.append(String.format("%sk-%sk", expect.getMinSalary(), expect.getMaxSalary()));
                    }

                    holder.setText(R.id.tv_work_desc, workDesc.toString());
                }
            };

            commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    Intent intent = new Intent(mContext, EditJobIntentionActivity.class);
                    intent.putExtra("navTitle", "修改求职意向");
                    // The entry's id is sent as exId so the edit screen receives it; position
                    // indexes the list held in mJobIntentionBean.
                    intent.putExtra("exId", mJobIntentionBean.getResumeExpectationList().get(position).getId());
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });

            recycle_view_intention_job.setAdapter(commonAdapter);
        }

    }

    /**
     * Handles clicks for the five rows wired in JobIntentionActivity_ViewBinding and dispatches on
     * the view id.
     */
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.ll_nav_back:
                {
                    // Before closing, reports RESULT_OK to a caller that started this activity for
                    // a result, and posts MyPersonalDataUpdateEvent so EventBus subscribers can
                    // refresh.
                    setResult(RESULT_OK, new Intent());
                    EventBus.getDefault().post(new MyPersonalDataUpdateEvent());
                    finish();
                }
                break;
            case R.id.ll_intention_container_add:
                {
                    // Unlike the item click, this passes no exId extra; only the title extra is
                    // set.
                    Intent intent = new Intent(mContext, EditJobIntentionActivity.class);
                    intent.putExtra("navTitle", "添加求职意向");
                    startActivity(intent);
                }
                break;
            case R.id.rl_work_operating:
                {
                    showWorkOperating();
                }
                break;
            case R.id.rl_work_status:
                {
                    showWorkStatus();
                }
                break;
            case R.id.rl_work_date:
                {
                    showWorkDate();
                }
                break;
        }
    }

    private void showWorkOperating() {
        // Shows a check popup over the two nature labels; the chosen position plus one becomes the
        // jobNature code.
        XBottomCheckView xBottomCheckView = new XBottomCheckView(mContext, mWorkOperatingList, new XBottomCheckView.OnSelectListener() {
            @Override
            public void onItemSelected(int position, String text) {
                if (null == mJobIntentionBean) return;
                // The label is updated before the server call and is restored from the server if
                // that call fails.
                tv_work_operating.setText(mWorkOperatingList.get(position));

                mJobIntentionBean.setJobNature(String.valueOf(position + 1));
                // 提交服务器
                editJobIntentionData();
            }
        });
        new XPopup.Builder(mContext).asCustom(xBottomCheckView).show();
    }

    private void showWorkDate() {
        // Follows the same flow as showWorkOperating but uses a titled list popup and the
        // arrivalTime code, so picking the third entry sends arrivalTime 3.
        XBottomListView xBottomListView = new XBottomListView(mContext, "到岗时间", mWorkDateList, new XBottomListView.OnSelectListener() {
            @Override
            public void onItemSelected(int position, String text) {
                if (null == mJobIntentionBean) return;
                tv_work_date.setText(mWorkDateList.get(position));

                mJobIntentionBean.setArrivalTime(String.valueOf(position + 1));
                // 提交服务器
                editJobIntentionData();
            }
        });
        new XPopup.Builder(mContext).asCustom(xBottomListView).show();
    }

    private void showWorkStatus() {
        // Follows the same flow for the jobStatus code, over the four status labels.
        XBottomListView xBottomListView = new XBottomListView(mContext, "工作状态", mWorkStatusList, new XBottomListView.OnSelectListener() {
            @Override
            public void onItemSelected(int position, String text) {
                if (null == mJobIntentionBean) return;
                tv_work_status.setText(mWorkStatusList.get(position));

                mJobIntentionBean.setJobStatus(String.valueOf(position + 1));
                // 提交服务器
                editJobIntentionData();
            }
        });
        new XPopup.Builder(mContext).asCustom(xBottomListView).show();
    }

    /**
     * 编辑求职意向
     */
    private void editJobIntentionData() {
        // All three codes are sent on every edit, so changing one also resends the current values
        // of the other two from mJobIntentionBean; callers must make sure it is non-null.
        Map params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("jobNature", mJobIntentionBean.getJobNature());
        params.put("jobStatus", mJobIntentionBean.getJobStatus());
        params.put("arrivalTime", mJobIntentionBean.getArrivalTime());

        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/expectation/edit", params
                , new SpotsCallBack<JobIntentionBean>(mContext) {

                    // There is nothing to do on success, because the label and mJobIntentionBean
                    // were already updated before the request.
                    @Override
                    public void onSuccess(Response response, JobIntentionBean respond) {
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {
                        // Fetches again so the labels and mJobIntentionBean drop the unsaved
                        // choice and match the server.
                        loadJobIntentionData();
                    }
                });
    }
}
