/*
 * Shows the poster one of their own part-time jobs and lets them close, reopen or edit it.
 * onCreate binds the views and styles the system bars, then initData takes the job id from an
 * intent JSON extra and posts it with the session uid to the detail endpoint. The parsed
 * PartTimeJobDetailBean is kept in mPartTimeJobDetailBean and rendered on the UI thread by
 * initViewByData. Clicks arrive through onViewClick: editing opens ModifyJobFirstActivity, and
 * closing or reopening posts to the isOpen endpoint and then calls initData again so the screen
 * reflects the new state. Both click paths read the job id from the last fetched detail, so they
 * depend on a fetch having succeeded first.
 */
package com.lx.zhaopin.home2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.PartTimeJobBean;
import com.lx.zhaopin.bean.PartTimeJobDetailBean;
import com.lx.zhaopin.bean.PublishOrModifyJobBean;
import com.lx.zhaopin.home2.publishJob.ModifyJobFirstActivity;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;
import com.lx.zhaopin.widget.recyclerviewmanager.XZFlowLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class MinePublishJobDetailActivity extends AppCompatActivity {
    private static final String TAG = MinePublishJobDetailActivity.class.getSimpleName();
    private Context mContext;
    /**
     * Parsed from the intent extra and used only to supply the job id for the detail request.
     */
    private PartTimeJobBean.DataListBean detailBean;
    /**
     * The most recently fetched detail, replaced on each successful initData; the click handlers
     * take the job id from it.
     */
    private PartTimeJobDetailBean mPartTimeJobDetailBean;
    /**
     * The view fields are package-private so the binding class in the same package can assign them
     * directly.
     */
    RelativeLayout rl_navication_bar;
    LinearLayout ll_nav_back;
    LinearLayout ll_nav_more_report;
    TextView tv_work_name;
    TextView tv_salary;
    TextView tv_salary_cycle;
    RecyclerView recycle_view_skills;
    TextView tv_work_location;
    TextView tv_work_time;
    TextView tv_work_date;
    TextView tv_work_phone;
    TextView tv_work_content;
    TextView tv_total_persion;
    LinearLayout ll_close_modify_and_job;
    TextView tv_open_now_job;
    TextView tv_close_job;
    TextView tv_modify_job;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.layout_mine_publish_job_detail);
        // Must follow setContentView, because the binding looks up its IDs inside the window's
        // decor view.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        initData();
    }

    protected void initData() {
        // The extra holds JSON for a PartTimeJobBean.DataListBean; when it is empty, detailBean
        // keeps its current value.
        String strDetailInfoByJson = getIntent().getStringExtra("detailBean");
        if (!TextUtils.isEmpty(strDetailInfoByJson)) {
            detailBean = new Gson().fromJson(strDetailInfoByJson, PartTimeJobBean.DataListBean.class);
        }
        Map<String, String> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("id", detailBean.getId());
        // The callback may run off the main thread, so rendering goes through initViewByData,
        // which posts to the UI thread itself.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/member/part/get", map, new BaseCallback<String>() {
            @Override
            public void onSuccess(Response response, String result) {
                Log.d(TAG, "initData->onSuccess:" + new Gson().toJson(result));
                mPartTimeJobDetailBean = new Gson().fromJson(result, PartTimeJobDetailBean.class);
                // If the body does not parse or has no part object, nothing is updated and the
                // views keep their current or layout text.
                if (mPartTimeJobDetailBean != null && mPartTimeJobDetailBean.getPart() != null) {
                    initViewByData(mPartTimeJobDetailBean);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Errors are only logged; the user is not told.
                Log.e(TAG, "initData->onError:" + new Gson().toJson(e));
            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    private void initViewByData(final PartTimeJobDetailBean partTimeJobDetailBean) {
        // Read before the Runnable is posted, so the Runnable captures a final local value.
        final PartTimeJobDetailBean.PartBean partBean = partTimeJobDetailBean.getPart();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (partBean != null) {
                    if (!TextUtils.isEmpty(partBean.getName())) {
                        tv_work_name.setText(partBean.getName());
                    }
                    // A salary of 0 or an empty unit shows the fixed placeholder label instead;
                    // for example, salary 150 with unit "/day" becomes "150/day".
                    if (partBean.getSalary() == 0 || TextUtils.isEmpty(partBean.getUnit())) {
                        tv_salary.setText("面议");
                    } else {
                        tv_salary.setText(String.format("%s%s", partBean.getSalary(), partBean.getUnit()));
                    }

                    if (!TextUtils.isEmpty(partBean.getBalanceForm())) {
                        tv_salary_cycle.setText(partBean.getBalanceForm());
                    }
                    // treatment is a comma-separated list shown as one chip per entry; "a,b,c"
                    // gives three chips. Entries are not trimmed, and String.split drops trailing
                    // empty entries.
                    if (!TextUtils.isEmpty(partBean.getTreatment())) {
                        // A new layout manager and adapter are created on each render, so a
                        // refresh replaces the chips instead of adding to them.
                        XZFlowLayoutManager flowLayoutManager = new XZFlowLayoutManager();
                        recycle_view_skills.setLayoutManager(flowLayoutManager);
                        List<String> list = new ArrayList<>();
                        String[] split = partBean.getTreatment().split(",");
                        for (String one : split) {
                            list.add(one);
                        }
                        // Reuses the item_search_history row layout and fills only its tv_title.
                        CommonAdapter mAdapter = new CommonAdapter(mContext, R.layout.item_search_history, list) {
                            @Override
                            protected void convert(ViewHolder holder, Object obj, int position) {
                                if (obj != null) {
                                    String data = (String) obj;
                                    holder.setText(R.id.tv_title, data);
                                }
                            }
                        };
                        recycle_view_skills.setAdapter(mAdapter);
                    } else {
                        recycle_view_skills.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(partBean.getAddress())) {
                        tv_work_location.setText(partBean.getAddress());
                    }
                    if (!TextUtils.isEmpty(partBean.getWorkTime())) {
                        tv_work_time.setText(partBean.getWorkTime());
                    }
                    if (!TextUtils.isEmpty(partBean.getWorkDate())) {
                        tv_work_date.setText(partBean.getWorkDate());
                    }
                    // The contact line appears only when both parts are present, written as the
                    // contact and the name separated by one space.
                    if (!TextUtils.isEmpty(partBean.getContactWay()) && !TextUtils.isEmpty(partBean.getContactWayName())) {
                        tv_work_phone.setText(String.format("%s %s", partBean.getContactWay(), partBean.getContactWayName()));
                    }
                    if (!TextUtils.isEmpty(partBean.getContent())) {
                        tv_work_content.setText(partBean.getContent());
                    }
                    // Always set: the head count followed by a one-character suffix.
                    tv_total_persion.setText(String.format("%s人", partBean.getNum()));
                    // isOpen "0" is treated as closed, so only the reopen button is shown; any
                    // other value, including null, shows the close/modify row.
                    if (TextUtils.equals("0", partBean.getIsOpen())) {
                        ll_close_modify_and_job.setVisibility(View.GONE);
                        tv_open_now_job.setVisibility(View.VISIBLE);
                    } else {
                        ll_close_modify_and_job.setVisibility(View.VISIBLE);
                        tv_open_now_job.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Called by the binding's click listeners, so the switch has to list every view ID that was
     * wired to this method.
     */
    public void onViewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.tv_close_job:
            // Both buttons go to the same endpoint, because the request sends only mid and id with
            // no target state.
            case R.id.tv_open_now_job:
                closeOrOpenNowJob();
                break;
            case R.id.tv_modify_job:
                intent = new Intent(mContext, ModifyJobFirstActivity.class);
                intent.putExtra("navTitle", "修改职位");
                // The edit screen receives a fixed title and a JSON PublishOrModifyJobBean built
                // from the fetched job id and the session uid.
                intent.putExtra("jobBean", new Gson().toJson(new PublishOrModifyJobBean(mPartTimeJobDetailBean.getPart().getId(), SPTool.getSessionValue("uid"))));
                startActivity(intent);
                break;
        }
    }

    private void closeOrOpenNowJob() {
        Map<String, String> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("uid"));
        // The id comes from the fetched detail rather than from detailBean.
        map.put("id", mPartTimeJobDetailBean.getPart().getId());
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/member/part/isOpen", map, new BaseCallback<String>() {
            @Override
            public void onSuccess(Response response, String result) {
                Log.d(TAG, "initData->onSuccess:" + new Gson().toJson(result));
                // Calls initData again to refetch the job; the new isOpen value then switches
                // which buttons are visible.
                initData();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                Log.e(TAG, "initData->onError:" + new Gson().toJson(e));
            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

}
