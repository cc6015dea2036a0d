/*
 * Shows one part-time job's details and lets the viewer report the poster or start a chat with
 * them. onCreate binds the views and calls initData. initData reads the list item passed as JSON
 * in the "detailBean" extra, posts its id with the session uid to the detail endpoint, and fills
 * the screen from the response. Tapping apply chains three steps: a room-save post, then a
 * position-update post, then a private RongIM conversation that replaces this screen. detailBean,
 * from the intent, supplies the ids used on click, while mPartTimeJobDetailBean, from the server,
 * decides what is shown.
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
import com.lx.zhaopin.bean.GnagWeiBean;
import com.lx.zhaopin.bean.PartTimeJobBean;
import com.lx.zhaopin.bean.PartTimeJobDetailBean;
import com.lx.zhaopin.home1.report.JobSeekerReportActivity;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;
import com.lx.zhaopin.widget.recyclerviewmanager.XZFlowLayoutManager;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class PartTimeJobDetailActivity extends AppCompatActivity {

    private static final String TAG = PartTimeJobDetailActivity.class.getSimpleName();

    /**
     * The view fields below are package-visible rather than private, so the binding class in this
     * package can assign them.
     */
    LinearLayout ll_nav_back;
    LinearLayout ll_nav_more_report;
    RelativeLayout rl_navication_bar;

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
    TextView tv_seek_count;
    TextView tv_apply_job;

    private Context mContext;
    /**
     * List item taken from the intent extra. Its id, member and memberName feed the detail
     * request, the report screen and the chat.
     */
    private PartTimeJobBean.DataListBean detailBean;
    /**
     * Parsed server response, stored by the success callback in initData.
     */
    private PartTimeJobDetailBean mPartTimeJobDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.layout_part_time_job_detail);
        // bind must follow setContentView so the views exist to be found.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // initData runs last so the views are bound before its request callback touches them.
        initData();
    }

    protected void initData() {
        // The extra carries a PartTimeJobBean.DataListBean serialized with Gson. If the extra is
        // missing or empty, detailBean stays null.
        String detailBeanJson = getIntent().getStringExtra("detailBean");
        if (!TextUtils.isEmpty(detailBeanJson)) {
            detailBean = new Gson().fromJson(detailBeanJson, PartTimeJobBean.DataListBean.class);
        }
        Map<String, String> params = new HashMap<>();
        // mid is the logged-in user's id from the session store, and id names the job to fetch.
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("id", detailBean.getId());
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/member/part/get", params, new BaseCallback<String>() {
            @Override
            public void onFailure(Request request, Exception e) {
                Log.e(TAG, "initData->onFailure:" + new Gson().toJson(e));
            }

            @Override
            public void onSuccess(Response response, String jsonStr) {
                Log.d(TAG, "initData->onSuccess:" + new Gson().toJson(jsonStr));
                mPartTimeJobDetailBean = new Gson().fromJson(jsonStr, PartTimeJobDetailBean.class);
                // The screen is filled only when the response parses and has a part. Otherwise the
                // views keep their layout defaults.
                if (null != mPartTimeJobDetailBean && null != mPartTimeJobDetailBean.getPart()) {
                    initViewByData(mPartTimeJobDetailBean);
                    // The part's member id is compared with the session uid so the apply button is
                    // hidden on one's own job.
                    initBottomView(mPartTimeJobDetailBean.getPart().getMember());
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                Log.e(TAG, "initData->onError:" + new Gson().toJson(e));
            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    /**
     * Hides apply when the poster's member id equals the session uid. TextUtils.equals treats two
     * nulls as equal, so the button is also hidden when both ids are missing.
     */
    private void initBottomView(String member) {
        String myMember = SPTool.getSessionValue("uid");
        if (TextUtils.equals(myMember, member)) {
            tv_apply_job.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the part's fields into the views inside runOnUiThread. Each text is set only when its
     * value is non-empty, so an absent value leaves whatever the layout already shows.
     */
    private void initViewByData(PartTimeJobDetailBean partTimeJobDetailBean) {
        PartTimeJobDetailBean.PartBean partBean = partTimeJobDetailBean.getPart();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != partBean) {
                    if (!TextUtils.isEmpty(partBean.getName())) {
                        tv_work_name.setText(partBean.getName());
                    }
                    // Salary is shown as its string form followed directly by the unit. For
                    // example, 150 with unit 元/天 shows 150元/天. A zero salary or an empty unit
                    // shows 面议 instead.
                    if (partBean.getSalary() != 0 && !TextUtils.isEmpty(partBean.getUnit())) {
                        tv_salary.setText(
                                String.format(
                                        "%s%s",
                                        partBean.getSalary(),
                                        partBean.getUnit()
                                )
                        );
                    } else {
                        tv_salary.setText("面议");
                    }
                    if (!TextUtils.isEmpty(partBean.getBalanceForm())) {
                        tv_salary_cycle.setText(partBean.getBalanceForm());
                    }
                    // Treatment is a comma-separated string shown as one flow-laid item per entry,
                    // so "A,B" becomes two items. An empty value hides the list.
                    if (!TextUtils.isEmpty(partBean.getTreatment())) {
                        XZFlowLayoutManager layoutManager = new XZFlowLayoutManager();
                        recycle_view_skills.setLayoutManager(layoutManager);
                        List<String> treatmentList = new ArrayList<>();
                        // String.split keeps empty pieces in the middle but drops trailing ones,
                        // so "A,,B" gives three items with an empty middle one, while "A,B," gives
                        // two.
                        String[] treatments = partBean.getTreatment().split(",");
                        for (String treatment : treatments) {
                            treatmentList.add(treatment);
                        }
                        // Each item reuses the search-history row layout and writes its text into
                        // tv_title.
                        CommonAdapter<String> treatmentAdapter = new CommonAdapter<String>(mContext, R.layout.item_search_history, treatmentList) {
                            @Override
                            protected void convert(ViewHolder holder, String o, int position) {
                                if (o != null) {
                                    holder.setText(R.id.tv_title, o);
                                }
                            }
                        };
                        recycle_view_skills.setAdapter(treatmentAdapter);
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
                    // The contact line needs both parts and shows the contact way, a space, then
                    // the name.
                    if (!TextUtils.isEmpty(partBean.getContactWay()) && !TextUtils.isEmpty(partBean.getContactWayName())) {
                        tv_work_phone.setText(
                                String.format(
                                        "%s %s",
                                        partBean.getContactWay(),
                                        partBean.getContactWayName()
                                )
                        );
                    }
                    if (!TextUtils.isEmpty(partBean.getContent())) {
                        tv_work_content.setText(partBean.getContent());
                    }
                    // Head count and visits are always written. For example, num 5 shows 5人 and
                    // visits 12 shows 12关注.
                    tv_total_persion.setText(String.format("%s人", partBean.getNum()));
                    tv_seek_count.setText(
                            String.format(
                                    "%s关注",
                                    partBean.getVisits()
                            )
                    );
                }
                // The server's isMy flag also hides apply, separately from the uid check in
                // initBottomView.
                if (partTimeJobDetailBean.isIsMy()) {
                    tv_apply_job.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The binding attaches this handler to the back, report and apply views. The ids it passes
     * come from detailBean, not from the server response.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.ll_nav_more_report:
                // Opens the report screen for the poster, passing their member id as userId.
                openReportScreen(detailBean.getMember());
                break;

            case R.id.tv_apply_job:
                firstChatToServer(detailBean.getId(), detailBean.getMember());
                break;
        }
    }

    private void openReportScreen(String member) {
        Intent intent = new Intent(mContext, JobSeekerReportActivity.class);
        intent.putExtra("navTitle", "举报");
        intent.putExtra("userId", member);
        startActivity(intent);
    }

    /**
     * First step of apply: records a chat room for this job between the session user and the
     * poster. Only a successful post moves on to bindUserAndPid. Failures are only logged, and the
     * user stays on this screen.
     */
    private void firstChatToServer(String id, String member) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("pid", id);
        params.put("userId", member);
        // type "3": a member's part-time job, as the chat screen reads the room's type.
        params.put("type", "3");
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/room/save", params, new BaseCallback<String>() {
            @Override
            public void onFailure(Request request, Exception e) {
                Log.e(TAG, "chatForUserFirstMath->onFailure:" + new Gson().toJson(e));
            }

            @Override
            public void onSuccess(Response response, String jsonStr) {
                // The session uid is read again here rather than taken from the params map.
                bindUserAndPid(SPTool.getSessionValue("uid"), member, id);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                Log.e(TAG, "chatForUserFirstMath->onError:" + new Gson().toJson(e));
            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    /**
     * Second step of apply: strips a leading "hr" from both ids before posting, so "hr42" becomes
     * "42" while "42" is unchanged. The startsWith check guarantees that replaceFirst removes the
     * prefix and not a later match.
     */
    private void bindUserAndPid(String mid, String member, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", mid.startsWith("hr") ? mid.replaceFirst("hr", "") : mid);
        if (member.startsWith("hr")) {
            member = member.replaceFirst("hr", "");
        }
        params.put("userId", member);
        params.put("pid", id);
        // member is reassigned above, so the anonymous callback needs this final copy to capture.
        String finalUserId = member;
        OkHttpHelper.getInstance()
                .post(
                        PartTimeJobDetailActivity.this,
                        NetClass.BASE_URL + "member/updatePosition",
                        params,
                        new BaseCallback<GnagWeiBean>() {
                            @Override
                            public void onFailure(Request request, Exception e) {
                                Log.e(TAG, "bindUserAndPid->onFailure:" + new Gson().toJson(e));
                            }

                            @Override
                            public void onSuccess(Response response, GnagWeiBean gnagWeiBean) {
                                // The chat opens with the stripped poster id and uses detailBean's
                                // memberName as the name.
                                initRongUserInfo(finalUserId, detailBean.getMemberName());
                            }

                            @Override
                            public void onError(Response response, int code, Exception e) {
                                Log.e(TAG, "bindUserAndPid->onError:" + new Gson().toJson(e));
                            }

                            @Override
                            public void onResponse(Response response) {

                            }
                        }
                );
    }

    /**
     * Last step of apply: opens a private RongIM conversation with userId and then finishes this
     * activity, so this detail screen is closed once the chat is started.
     */
    private void initRongUserInfo(String userId, String userName) {
        RongIM.getInstance().startConversation(mContext, Conversation.ConversationType.PRIVATE, userId, userName, null);
        finish();
    }

}
