/*
 * Collects one work-experience entry, checks that the required fields are filled, posts it to the
 * server and then opens MandatoryInfoFourthActivity. onCreate reads the "hasFieldWork" extra, and
 * that flag decides three things: whether the skill-tag row shows, whether skill tag and
 * department are required and sent, and whether the shortcut button that skips submission shows.
 * Year and month lists built in initData feed the two date popups. Position type and skill tag
 * come back from other activities through onActivityResult. The positionCategoryId stored there
 * must be set before the skill-tag or work-detail pickers will open. The request is sent only from
 * tv_next_tip, and only after every check passes.
 */
package com.lx.zhaopin.mandatoryinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.activity.SelectZhiWeiActivity;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.bean.XWorkDetailBean;
import com.lx.zhaopin.common.MessageEvent;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.mandatoryinfo.skilltag.SelectSkillTagActivity;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.ToastFactory;
import com.lx.zhaopin.widget.popup.XBottomWorkDetailView;
import com.lx.zhaopin.widget.popup.XCenterBirthdayView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class MandatoryInfoThirdActivity extends AppCompatActivity {

    private static final String TAG = "MandatoryInfoThirdActivity";

    /**
     * Same object as this, kept under one name for toasts, intents and popups.
     */
    private Context mContext;

    /**
     * Year lists run from the current year down to 1961, newest first, and the month list holds
     * "1" to "12". The start and end pickers each get their own year list with the same contents.
     */
    private List<String> mUserStartWorkTimeList = new ArrayList<>();
    private List<String> mUserEndWorkTimeList = new ArrayList<>();
    private List<String> mUserMonthList = new ArrayList<>();

    /*岗位类型*/
    private static final int GET_WORK_POSITION_CATEGORY_CODE = 0x03e8;

    /*经验标签*/
    private static final int GET_WORK_POSITION_SKILL_TAG_CODE = 0x07d0;

    /**
     * Null until SelectZhiWeiActivity returns a "zhiweiId". The skill-tag and work-detail pickers
     * need it, and nextStep sends it as positionCategory.
     */
    private String positionCategoryId;

    @BindView(R.id.iv_nav_fly_tail_gas_top)
    ImageView iv_nav_fly_tail_gas_top;
    @BindView(R.id.iv_nav_fly_tail_gas_middle)
    ImageView iv_nav_fly_tail_gas_middle;
    @BindView(R.id.iv_nav_fly_tail_gas_bottom)
    ImageView iv_nav_fly_tail_gas_bottom;
    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;
    @BindView(R.id.rl_navication_bar)
    RelativeLayout rl_navication_bar;
    @BindView(R.id.ll_user_company_name)
    LinearLayout ll_user_company_name;
    @BindView(R.id.ll_user_start_time)
    LinearLayout ll_user_start_time;
    @BindView(R.id.ll_user_end_time)
    LinearLayout ll_user_end_time;
    @BindView(R.id.ll_user_position_name)
    LinearLayout ll_user_position_name;
    @BindView(R.id.ll_user_position_type)
    LinearLayout ll_user_position_type;
    @BindView(R.id.rl_user_skill_tag)
    RelativeLayout rl_user_skill_tag;
    @BindView(R.id.ll_user_skill_tag)
    LinearLayout ll_user_skill_tag;
    @BindView(R.id.ll_user_department)
    LinearLayout ll_user_department;
    @BindView(R.id.ll_user_work_detail)
    LinearLayout ll_user_work_detail;
    @BindView(R.id.et_user_company_name)
    EditText et_user_company_name;
    @BindView(R.id.tv_user_start_time)
    TextView tv_user_start_time;
    @BindView(R.id.tv_user_end_time)
    TextView tv_user_end_time;
    @BindView(R.id.et_user_position_name)
    EditText et_user_position_name;
    @BindView(R.id.tv_user_position_type)
    TextView tv_user_position_type;
    @BindView(R.id.tv_user_skill_tag)
    TextView tv_user_skill_tag;
    @BindView(R.id.et_user_department)
    EditText et_user_department;
    @BindView(R.id.tv_user_work_detail)
    TextView tv_user_work_detail;
    @BindView(R.id.tv_next_tip)
    TextView tv_next_tip;
    @BindView(R.id.tv_next_tip_not_working)
    TextView tv_next_tip_not_working;

    /*是否有工作经验*/
    private boolean hasFieldWork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        setContentView(R.layout.layout_mandatory_information_third);

        ButterKnife.bind(this);

        //设置状态栏黑色字体
        StatusBarUtil.StatusBarLightMode(this);

        //导航栏白色背景
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        // A missing extra, or any text other than "有", leaves hasFieldWork false.
        String hasFieldWorkText = getIntent().getStringExtra("hasFieldWork");

        hasFieldWork = (!TextUtils.isEmpty(hasFieldWorkText) && TextUtils.equals("有", hasFieldWorkText));

        // With no field work the skill-tag row is gone and the shortcut button appears. With field
        // work it is the other way round.
        rl_user_skill_tag.setVisibility(hasFieldWork ? View.VISIBLE : View.GONE);
        tv_next_tip_not_working.setVisibility(hasFieldWork ? View.GONE : View.VISIBLE);

        initData();
    }

    private void initData() {
        // With current year Y, each year list gets Y-1961+1 entries in the order Y, Y-1, …, 1961.
        // Months use no leading zero, so a picked date is stored as text like "<year>-3".
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = currentYear; i >= 1961; i--) {
            mUserStartWorkTimeList.add(String.format("%s", i));
        }
        for (int i = currentYear; i >= 1961; i--) {
            mUserEndWorkTimeList.add(String.format("%s", i));
        }
        for (int i = 1; i <= 12; i++) {
            mUserMonthList.add(String.format("%s", i));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a non-null data Intent is needed; the result is applied whatever resultCode is. The
        // request code tells apart the category pick and the skill-tag pick.
        switch (requestCode) {
            case GET_WORK_POSITION_CATEGORY_CODE:
                if (data != null) {
                    /*用户选择的职位类型id和选中的名称*/
                    positionCategoryId = data.getStringExtra("zhiweiId");
                    // Sets the visible name, while the id goes into positionCategoryId. The form
                    // check reads the visible text and the request sends the id.
                    tv_user_position_type.setText(data.getStringExtra("zhiwei"));
                }
                break;

            case GET_WORK_POSITION_SKILL_TAG_CODE:
                if (data != null) {
                    /*用户选择的技能标签名称*/
                    tv_user_skill_tag.setText(data.getStringExtra("skill_tag"));
                }
                break;
        }

    }

    /*监听控件点击事件*/
    @OnClick({R.id.tv_user_start_time, R.id.tv_user_end_time, R.id.tv_user_position_type,
            R.id.tv_user_skill_tag, R.id.tv_user_work_detail, R.id.tv_next_tip, R.id.tv_next_tip_not_working})
    public void onViewClick(View view) {
        // Views are told apart by id, since all seven bound clicks come to this one method.
        switch (view.getId()) {
            case R.id.tv_user_start_time:
                selectUserStartWorkTime();
                break;

            case R.id.tv_user_end_time:
                selectUserEndWorkTime();
                break;

            case R.id.tv_user_position_type:
                selectUserWorkPositionCategoty();
                break;

            case R.id.tv_user_skill_tag:

                // The skill-tag screen is opened with the category id, so a category must be
                // chosen first.
                if (TextUtils.isEmpty(positionCategoryId)) {
                    Toast.makeText(mContext, "请选择职位类型", Toast.LENGTH_SHORT).show();
                    return;
                }

                selectUserWorkSkillTag(positionCategoryId);
                break;

            case R.id.tv_user_work_detail:

                // The work-detail popup is built with the category id, so it needs the same
                // precondition as the skill tag.
                if (TextUtils.isEmpty(positionCategoryId)) {
                    Toast.makeText(mContext, "请选择职位类型", Toast.LENGTH_SHORT).show();
                    return;
                }

                selectUserWorkDetail(positionCategoryId);
                break;

            case R.id.tv_next_tip:

                //逐项校验必填信息，缺少时提示并返回

                //取得"公司名称"
                if (TextUtils.isEmpty(et_user_company_name.getText().toString())) {
                    Toast.makeText(mContext, "请填写公司名称", Toast.LENGTH_SHORT).show();
                    return;
                }

                //取得"开始时间"
                if (TextUtils.isEmpty(tv_user_start_time.getText().toString())) {
                    Toast.makeText(mContext, "请选择开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }

                //取得"结束时间"
                if (TextUtils.isEmpty(tv_user_end_time.getText().toString())) {
                    Toast.makeText(mContext, "请选择结束时间", Toast.LENGTH_SHORT).show();
                    return;
                }

                //取得"职位名称"
                if (TextUtils.isEmpty(et_user_position_name.getText().toString())) {
                    Toast.makeText(mContext, "请填写职位名称", Toast.LENGTH_SHORT).show();
                    return;
                }

                //取得"职位类型"
                if (TextUtils.isEmpty(tv_user_position_type.getText().toString())) {
                    Toast.makeText(mContext, "请选择职位类型", Toast.LENGTH_SHORT).show();
                    return;
                }

                //如果有工作经验，继续看"技能标签"和"部门名称"
                if (hasFieldWork) {

                    //取得"技能标签"
                    if (TextUtils.isEmpty(tv_user_skill_tag.getText().toString())) {
                        Toast.makeText(mContext, "请选择技能标签", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    //取得"部门"
                    if (TextUtils.isEmpty(et_user_department.getText().toString())) {
                        Toast.makeText(mContext, "请填写部门", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }

                //取得"工作内容"
                if (TextUtils.isEmpty(tv_user_work_detail.getText().toString())) {
                    Toast.makeText(mContext, "请选择工作内容", Toast.LENGTH_SHORT).show();
                    return;
                }

                nextStep();

                break;

            // This path skips both the form checks and the request, opening the fourth screen with
            // the same navTitle the submit path uses.
            case R.id.tv_next_tip_not_working:
                /*点击跳到下一个界面*/
                Intent intent = new Intent(mContext, MandatoryInfoFourthActivity.class);
                intent.putExtra("navTitle", "我要求职");
                startActivity(intent);

                break;
        }
    }

    /*选择开始工作时间*/
    private void selectUserStartWorkTime() {
        new XPopup.Builder(mContext).asCustom(new XCenterBirthdayView(mContext, "请选择开始工作时间", mUserStartWorkTimeList, mUserMonthList,
                new XCenterBirthdayView.OnSelectListener() {
                    @Override
                    public void onItemSelected(int yearPosition, String year, int monthPosition, String month) {
                        // Calendar.MONTH is zero-based, hence the +1 below. If the current month
                        // index is 4 (May), then in the current year month 6 is rejected and month
                        // 5 is accepted.
                        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
                        // Rejects any year-month later than now. Earlier or equal values are
                        // written to the field as "year-month".
                        if (currentYear < Integer.parseInt(year) || (currentYear == Integer.parseInt(year) && currentMonth + 1 < Integer.parseInt(month))) {
                            Toast.makeText(mContext, "请选择正确的开始工作时间", Toast.LENGTH_SHORT).show();
                        } else {
                            tv_user_start_time.setText(String.format("%s-%s", year, month));
                        }
                    }
                })).show();
    }

    /*选择结束工作时间*/
    private void selectUserEndWorkTime() {
        new XPopup.Builder(mContext).asCustom(new XCenterBirthdayView(mContext, "请选择结束工作时间", mUserEndWorkTimeList, mUserMonthList,
                new XCenterBirthdayView.OnSelectListener() {
                    @Override
                    public void onItemSelected(int yearPosition, String year, int monthPosition, String month) {

                        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
                        // Same rule as the start picker: a future year-month gives a toast and
                        // leaves the field unchanged.
                        if (currentYear < Integer.parseInt(year) || (currentYear == Integer.parseInt(year) && currentMonth + 1 < Integer.parseInt(month))) {
                            Toast.makeText(mContext, "请选择正确的结束工作时间", Toast.LENGTH_SHORT).show();
                        } else {
                            tv_user_end_time.setText(String.format("%s-%s", year, month));
                        }

                    }
                })).show();
    }

    /*选择工作职位类型*/
    private void selectUserWorkPositionCategoty() {
        // The pick comes back in onActivityResult under GET_WORK_POSITION_CATEGORY_CODE as
        // "zhiweiId" and "zhiwei".
        startActivityForResult(new Intent(mContext, SelectZhiWeiActivity.class), GET_WORK_POSITION_CATEGORY_CODE);
    }

    /*选择工作经验标签*/
    private void selectUserWorkSkillTag(String positionCategoryId) {
        Intent intent = new Intent(mContext, SelectSkillTagActivity.class);
        // Passes the category so the tag screen works from it. The chosen name comes back as
        // "skill_tag" under GET_WORK_POSITION_SKILL_TAG_CODE.
        intent.putExtra("positionCategoryId", positionCategoryId);
        startActivityForResult(intent, GET_WORK_POSITION_SKILL_TAG_CODE);
    }

    /*选择工作内容*/
    private void selectUserWorkDetail(String positionCategoryId) {
        new XPopup.Builder(mContext).asCustom(new XBottomWorkDetailView(mContext, positionCategoryId,
                new XBottomWorkDetailView.OnSelectListener() {
                    @Override
                    public void onItemSelected(XWorkDetailBean.DataListBean bean) {
                        // A null selection leaves the earlier work-detail text in place.
                        if (bean != null) {
                            tv_user_work_detail.setText(bean.getExperience());
                        }
                    }
                })).show();
    }

    //现在调用添加工作经历接口完成信息的录入
    private void nextStep() {
        Map<String, String> map = new HashMap<>();
        // The member id is read from the session value stored under "uid".
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("companyName", et_user_company_name.getText().toString());
        map.put("beginDate", tv_user_start_time.getText().toString());
        map.put("endDate", tv_user_end_time.getText().toString());
        map.put("positionName", et_user_position_name.getText().toString());
        map.put("positionCategory", positionCategoryId);

        // Keys are added only under the same flag that made the fields required, so a user with no
        // field work sends neither key.
        if (hasFieldWork) {
            map.put("skills", tv_user_skill_tag.getText().toString());
            map.put("branch", et_user_department.getText().toString());
        }

        map.put("experience", tv_user_work_detail.getText().toString());
        // Posts the form map to BASE_URL plus the add-work-experience path, and the response is
        // parsed as PhoneStateBean.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/resume/work/add", map,
                new SpotsCallBack<PhoneStateBean>(mContext) {
                    @Override
                    public void onSuccess(Response response, PhoneStateBean resultBean) {
                        // Shows the server's resultNote whatever it says, then carries on to the
                        // event and the navigation.
                        ToastFactory.getToast(mContext, resultBean.getResultNote()).show();
                        //发送添加工作经历成功事件
                        EventBus.getDefault().post(new MessageEvent(3, null, null, null, null, null, null));
                        // Opens the fourth screen after 500 ms. This activity is not finished, so
                        // it stays on the back stack.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                /*跳到下一个界面*/
                                Intent intent = new Intent(mContext, MandatoryInfoFourthActivity.class);
                                intent.putExtra("navTitle", "我要求职");
                                startActivity(intent);
                            }
                        }, 500);
                    }

                    // Failures are handled with no message or navigation here, so the user stays
                    // on the form and can tap submit again.
                    @Override
                    public void onError(Response response, int code, Exception e) {
                    }
                });
    }

}
