/*
 * Lets a job seeker add, edit or delete one project entry on their resume. onCreate fills the year
 * and month lists used by the date pickers. When the launching intent carries a non-empty "pId",
 * it loads that project into the form and shows the delete action. Every click arrives at
 * onViewClick, which opens the start or end date picker, deletes the project, or checks the
 * required fields and calls nextStep. A successful delete or save sets RESULT_OK and finishes; pId
 * chooses between the edit and add endpoints throughout.
 */
package com.lx.zhaopin.home4.productexperience;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.bean.ProductExperienceBean;
import com.lx.zhaopin.home4.other.MyPersonalDataUpdateEvent;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.ToastFactory;
import com.lx.zhaopin.widget.popup.XCenterBirthdayView;
import com.lxj.xpopup.XPopup;
import com.xz.baselib.utils.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class AddProductExperienceActivity extends AppCompatActivity {

    private static final String TAG = "AddProductExperienceActivity";

    public static final int RESULT_CODE_ADD_PRODUCT_EXPERIENCE = 1003;

    private Context mContext;

    /**
     * Year choices for both the start and the end picker, newest first: from the current year down
     * to 1961, so a current year Y gives Y - 1961 + 1 entries.
     */
    private List<String> mUserGotoSchoolTimeList = new ArrayList<>();
    private List<String> mUserGraduationTimeList = new ArrayList<>();
    /**
     * Month choices "1" to "12" with no zero padding, so a picked March shows as "-3", not "-03".
     */
    private List<String> mUserMonthList = new ArrayList<>();

    /**
     * Null or empty means add mode; any other value means edit mode, and it is sent as "pid" by
     * the load, delete and edit requests.
     */
    private String pId; // 项目主键id
    // Views are bound by AddProductExperienceActivity_ViewBinding
    RelativeLayout rl_navigation_bar;
    LinearLayout ll_nav_back;
    TextView tv_nav_title;
    EditText et_input_product_name;
    EditText et_input_work_position;
    EditText et_input_product_content;
    RelativeLayout rl_input_start_and_end_product;
    TextView tv_input_start_product;
    LinearLayout ll_line;
    TextView tv_input_end_product;
    EditText et_input_product_link;
    TextView tv_action_del;
    TextView tv_action_ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.layout_add_product_experience);
        // Must run after setContentView, because the binding searches the window's decor view for
        // each id and throws if a view is not there yet.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this); // 当前activity亮色状态栏，黑色字
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        initNavView();
        // 高考时间
        int theYear = Calendar.getInstance().get(Calendar.YEAR);
        // Counts down so the newest year is the first entry the picker shows.
        for (int i = theYear; i >= 1961; i--) {
            mUserGotoSchoolTimeList.add(String.format("%s", i));
        }
        // 毕业时间
        for (int i = theYear; i >= 1961; i--) {
            mUserGraduationTimeList.add(String.format("%s", i));
        }
        for (int i = 1; i <= 12; i++) {
            mUserMonthList.add(String.format("%s",i));
        }
        pId = getIntent().getStringExtra("pId");
        // Only in edit mode is the project fetched and the delete action made visible; in add mode
        // the delete action keeps whatever visibility the layout gives it.
        if (pId != null && !TextUtils.isEmpty(pId)) {
            loadUserProductInfo(pId);
            tv_action_del.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取求职者项目信息
     */
    private void loadUserProductInfo(String pid) {
        // Sends the session user id and the project id; the callback copies six fields of the
        // returned bean into the form.
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("pid", pid);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/resume/project/get",
                params, new BaseCallback<ProductExperienceBean>() {
                    @Override
                    public void onSuccess(Response response, ProductExperienceBean bean) {
                        // A null bean leaves the form as the layout set it, and the activity stays
                        // open.
                        if (bean != null) {
                            et_input_product_name.setText(bean.getName());
                            et_input_work_position.setText(bean.getRole());
                            et_input_product_content.setText(bean.getContent());
                            et_input_product_link.setText(bean.getUrl());
                            tv_input_start_product.setText(bean.getStartDate());
                            tv_input_end_product.setText(bean.getEndDate());
                        }
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        // Finishing on error or failure keeps the user from editing a project
                        // whose data never arrived.
                        ToastUtils.show("加载项目信息失败");
                        finish();

                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        ToastUtils.show("加载项目信息失败");
                        finish();

                    }

                    @Override
                    public void onResponse(Response response) {

                    }
                });
    }

    private void initNavView() {

    }

    /**
     * 选择开始时间
     */
    private void selectUserStartWorkTime() {

        // Both pickers share the same year and month lists; the listener decides whether the
        // picked value is written back.
        XPopup.Builder builder = new XPopup.Builder(mContext);
        XCenterBirthdayView view = new XCenterBirthdayView(mContext, "请选择入职时间",
                mUserGotoSchoolTimeList, mUserMonthList, new XCenterBirthdayView.OnSelectListener() {
            @Override
            public void onItemSelected(int yearPosition, String yearStr, int monthPosition, String monthStr) {
                int theYear = Calendar.getInstance().get(Calendar.YEAR); // 当前年
                int theMonth = Calendar.getInstance().get(Calendar.MONTH); // 当前月
                // Rejects a year-month later than today. Calendar.MONTH counts from 0, hence the +
                // 1: in June (MONTH 5) of the current year, month 7 gives 6 < 7 and is rejected,
                // month 6 is accepted, and any earlier year is always accepted.
                if (theYear < Integer.parseInt(yearStr) || (theYear == Integer.parseInt(yearStr) && theMonth + 1 < Integer.parseInt(monthStr))) {
                    Toast.makeText(mContext,"请选择正确的入职时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The "year-month" text stored here is sent unchanged as startDate by nextStep.
                tv_input_start_product.setText(String.format("%s-%s", yearStr,monthStr));
            }
        });

        builder.asCustom(view).show();

    }

    /**
     * 选择结束时间
     */
    private void selectUserEndWorkTime() {
        XPopup.Builder builder = new XPopup.Builder(mContext);
        XCenterBirthdayView view = new XCenterBirthdayView(mContext, "请选择离职时间",
                mUserGotoSchoolTimeList, mUserMonthList, new XCenterBirthdayView.OnSelectListener() {
            @Override
            public void onItemSelected(int yearPosition, String yearStr, int monthPosition, String monthStr) {
                int theYear = Calendar.getInstance().get(Calendar.YEAR); // 当前年
                int theMonth = Calendar.getInstance().get(Calendar.MONTH); // 当前月
                // Same future-month rule as the start picker: month MONTH + 1 of the current year
                // is the latest month it accepts.
                if (theYear < Integer.parseInt(yearStr) || (theYear == Integer.parseInt(yearStr) && theMonth + 1 < Integer.parseInt(monthStr))) {
                    Toast.makeText(mContext,"请选择正确的离职时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Sent unchanged as endDate by nextStep.
                tv_input_end_product.setText(String.format("%s-%s", yearStr,monthStr));
            }
        });

        builder.asCustom(view).show();
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_nav_back:
                // The caller sees no change.
                setResult(RESULT_CANCELED);
                finish();
                break;

            case R.id.tv_input_start_product: // 开始时间点击进入时间选择弹窗
                selectUserStartWorkTime();
                break;

            case R.id.tv_input_end_product: // 结束时间点击进入时间选择弹窗
                selectUserEndWorkTime();
                break;

            case R.id.tv_action_del:
                // The delete action is only made visible when pId is set, so this is reached in
                // edit mode.
                delProductInfo(pId);
                break;

            case R.id.tv_action_ok:
                // The checks run in this order, and the first one that fails shows its toast and
                // stops. A field fails when it is empty or still equals its prompt text. The date
                // views hold "开始时间" and "结束时间" until a date is picked, so an unpicked date fails
                // here. The link field is not checked, so it is optional.
                if (TextUtils.isEmpty(et_input_product_name.getText().toString()) || TextUtils.equals("请输入项目名称", et_input_product_name.getText().toString())) {
                    ToastUtils.show("请输入项目名称");
                    return;
                }
                if (TextUtils.isEmpty(et_input_work_position.getText().toString()) || TextUtils.equals("请输入职位名称", et_input_work_position.getText().toString())) {
                    ToastUtils.show("请输入职位名称");
                    return;
                }
                if (TextUtils.isEmpty(et_input_product_content.getText().toString()) || TextUtils.equals("请输入项目内容", et_input_product_content.getText().toString())) {
                    ToastUtils.show("请输入项目内容");
                    return;
                }
                if (TextUtils.isEmpty(tv_input_start_product.getText().toString()) || TextUtils.equals("开始时间", tv_input_start_product.getText().toString())) {
                    ToastUtils.show("请输入开始时间");
                    return;
                }
                if (TextUtils.isEmpty(tv_input_end_product.getText().toString()) || TextUtils.equals("结束时间", tv_input_end_product.getText().toString())) {
                    ToastUtils.show("请输入结束时间");
                    return;
                }
                nextStep();

                break;
        }
    }

    /**
     * 删除项目
     */
    private void delProductInfo(String pid) {
        // Posts the user and project ids through a SpotsCallBack bound to this context. Success
        // sets RESULT_OK so the caller knows the list changed, then closes the screen.
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("pid", pid);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/resume/project/delete",
                params, new SpotsCallBack<PhoneStateBean>(mContext) {
                    @Override
                    public void onSuccess(Response response, PhoneStateBean bean) {
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {
                        // The toast shows only when the HTTP response itself failed; in every
                        // error case the screen stays open.
                        if (!response.isSuccessful()) {
                            ToastUtils.show("删除失败请稍后再试");
                        }
                    }
                });

    }

    /**
     * 下一步
     */
    private void nextStep() {
        Map<String, String> params = new HashMap<>();
        String url;
        // With pId set, the edit endpoint is used and pid names the project to change; otherwise
        // the add endpoint creates a new one and no pid is sent.
        if (pId != null && !TextUtils.isEmpty(pId)) {
            url = NetClass.BASE_URL + "member/jobhunter/resume/project/edit";
            params.put("pid", pId); // 项目主键id
        } else {
            url = NetClass.BASE_URL + "member/jobhunter/resume/project/add";
        }
        params.put("mid", SPTool.getSessionValue("uid")); // 求职者主键id
        params.put("name", et_input_product_name.getText().toString()); // 项目名称
        params.put("startDate", tv_input_start_product.getText().toString()); // 项目开始日期
        params.put("endDate", tv_input_end_product.getText().toString()); // 项目结束日期
        params.put("role", et_input_work_position.getText().toString()); // 项目职责
        // The link is left out of the request entirely when blank rather than sent as an empty
        // string.
        if (!TextUtils.isEmpty(et_input_product_link.getText().toString())) {
            params.put("url", et_input_product_link.getText().toString()); // 网址链接
        }
        // Performance has no input on this screen, so it is always sent as the fixed text "无".
        params.put("performance", "无"); // 业绩
        params.put("content", et_input_product_content.getText().toString()); // 项目内容
        OkHttpHelper.getInstance().post(mContext, url,
                params, new SpotsCallBack<PhoneStateBean>(mContext) {
                    @Override
                    public void onSuccess(Response response, PhoneStateBean bean) {
                        // Shows the note the server returns for the save.
                        ToastFactory.getToast(mContext, bean.getResultNote()).show();
                        setResult(RESULT_OK);
                        // 更新我的（个人资料）页面
                        EventBus.getDefault().post(new MyPersonalDataUpdateEvent()); // eventBus 通知我的页面更新
                        finish();
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {
                        // As in delete, the toast shows only for an unsuccessful HTTP response,
                        // and the form stays filled so the user can retry.
                        if (!response.isSuccessful()) {
                            ToastUtils.show("保存失败");
                        }

                    }
                });
    }
}
