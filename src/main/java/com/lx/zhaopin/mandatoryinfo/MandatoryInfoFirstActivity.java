/*
 * Collects the job seeker's first block of required data: name, sex, birth year and month, the
 * date work began, and an optional number. Sex and the two dates are picked from XPopup dialogs
 * whose callbacks write the chosen text into TextViews and reject future choices. onViewClick
 * checks that the four required fields are non-empty before nextStep posts them to
 * member/jobhunter/modify. On success it posts a MessageEvent, shows the server's note, and after
 * half a second opens MandatoryInfoSecondActivity and finishes this screen. The text held in the
 * TextViews is exactly what gets sent.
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

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.common.MessageEvent;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.ToastFactory;
import com.lx.zhaopin.widget.popup.XBottomListView;
import com.lx.zhaopin.widget.popup.XCenterBirthdayView;
import com.lx.zhaopin.widget.popup.XCenterYearMonthDaysView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class MandatoryInfoFirstActivity extends AppCompatActivity {

    private static final String TAG = "MandatoryInfoFirstActivity";

    /**
     * The view fields are filled by ButterKnife.bind from the layout.
     */
    TextView tv_next_tip;
    LinearLayout ll_user_name;
    LinearLayout ll_user_sex;
    LinearLayout ll_user_birthday;
    LinearLayout ll_user_work_date;
    LinearLayout ll_user_number;

    EditText et_user_name;
    TextView tv_user_sax;
    TextView tv_user_birthday;
    TextView tv_user_work_date;
    EditText et_user_number;

    ImageView iv_nav_fly_tail_gas_top;
    ImageView iv_nav_fly_tail_gas_middle;
    ImageView iv_nav_fly_tail_gas_bottom;
    RelativeLayout rl_navication_bar;

    private Context mContext;

    /**
     * Double-brace initialised list. The option "男" must match the literal compared in nextStep
     * for sex code 1 to be sent.
     */
    private List<String> mUserSexList = new ArrayList<String>() {
        {
            add("男");
            add("女");
        }
    };

    /**
     * Filled once in onCreate and shared by both date pickers.
     */
    private List<String> mUserBirthdayYearList = new ArrayList<>();
    private List<String> mUserBirthdayMonthList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.mContext = this;

        setContentView(R.layout.layout_mandatory_information_first);

        ButterKnife.bind(this);

        // 设置状态栏字体颜色
        StatusBarUtil.StatusBarLightMode(this);
        // 设置全面屏导航栏
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // Years run from the current year down to 1961, newest first; if the current year is Y,
        // the list has Y - 1960 entries.
        for (int i = Calendar.getInstance().get(Calendar.YEAR); i >= 1961; i--) {
            mUserBirthdayYearList.add(String.format("%s", i));
        }

        // Months are the plain strings "1" to "12", with no zero padding.
        for (int i = 1; i <= 12; i++) {
            mUserBirthdayMonthList.add(String.format("%s", i));
        }

    }

    /**
     * Called from clicks wired by the binding. The three picker fields open dialogs, and
     * tv_next_tip validates the form before submitting.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_user_sax:
                selectUserSex();
                break;
            case R.id.tv_user_birthday:
                selectUserBirthday();
                break;
            case R.id.tv_user_work_date:
                selectUserWorkDate();
                break;
            case R.id.tv_next_tip:
                // The checks run in form order and stop at the first empty field, so each tap
                // shows at most one toast; the number field is not checked.
                if (TextUtils.isEmpty(et_user_name.getText().toString())) {
                    Toast.makeText(mContext, "请填写用户姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tv_user_sax.getText().toString())) {
                    Toast.makeText(mContext, "请填写用户性别", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tv_user_birthday.getText().toString())) {
                    Toast.makeText(mContext, "请填写用户出生年月", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tv_user_work_date.getText().toString())) {
                    Toast.makeText(mContext, "请填写用户参加工作时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                nextStep();
                break;
        }
    }

    private void selectUserSex() {
        XBottomListView xBottomListView = new XBottomListView(mContext, "选择性别", mUserSexList,
                new XBottomListView.OnSelectListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        // Stores the label itself, which nextStep later maps back to a code.
                        tv_user_sax.setText(text);
                    }
                });
        new XPopup.Builder(mContext)
                .asCustom(xBottomListView)
                .show();

    }

    private void selectUserBirthday() {
        XCenterBirthdayView xCenterBirthdayView = new XCenterBirthdayView(mContext, "选择出生年月",
                mUserBirthdayYearList, mUserBirthdayMonthList,
                new XCenterBirthdayView.OnSelectListener() {

                    @Override
                    public void onItemSelected(int postionYear, String yearSelected, int postionMonth, String monthSelected) {
                        // Calendar.MONTH is zero-based, hence the month + 1 in the check below.
                        int year = Calendar.getInstance().get(Calendar.YEAR);
                        int month = Calendar.getInstance().get(Calendar.MONTH);
                        // A choice later than the current month is rejected; otherwise the text is
                        // stored as "year-month".
                        if (year < Integer.parseInt(yearSelected) || (year == Integer.parseInt(yearSelected)
                                && month + 1 < Integer.parseInt(monthSelected))) {
                            // If the current month index is 4 (the fifth month), picking month 6
                            // of the current year gives 5 < 6 and shows this toast, while month 5
                            // is accepted. On rejection the text view keeps its earlier value.
                            Toast.makeText(mContext, "请选择正确的出生年月", Toast.LENGTH_SHORT).show();
                        } else {
                            tv_user_birthday.setText(String.format("%s-%s", yearSelected, monthSelected));
                        }
                    }
                });
        new XPopup.Builder(mContext)
                .asCustom(xCenterBirthdayView)
                .show();
    }

    /**
     * Reuses the birthday year and month lists; the day choices come from the dialog itself.
     */
    private void selectUserWorkDate() {
        XCenterYearMonthDaysView xCenterYearMonthDaysView = new XCenterYearMonthDaysView(
                mContext, "参加工作时间",
                mUserBirthdayYearList, mUserBirthdayMonthList,
                new XCenterYearMonthDaysView.OnSelectListener() {

                    @Override
                    public void onItemSelected(int postionYear, String yearSelected,
                                               int postionMonth, String monthSelected,
                                               int postionDay, String daySelected) {
                        int year = Calendar.getInstance().get(Calendar.YEAR);
                        int month = Calendar.getInstance().get(Calendar.MONTH);
                        // Each date is packed as year*10000 + month*100 + day, so one integer
                        // comparison orders two dates.
                        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                        // A choice is rejected when the whole date is today or later; otherwise
                        // it is stored as "year-month-day".
                        if (Integer.parseInt(yearSelected) * 10000 + Integer.parseInt(monthSelected) * 100
                                + Integer.parseInt(daySelected)
                                >= year * 10000 + (month + 1) * 100 + day) {
                            // For current year Y, month index 2 (the third month) and day 7, today
                            // packs to Y*10000 + 307. Picking month 3, day 7 of Y equals it and is
                            // rejected, while month 3, day 6 gives Y*10000 + 306 and is accepted.
                            Toast.makeText(mContext, "请选择正确的参加工作时间", Toast.LENGTH_SHORT).show();
                        } else {
                            tv_user_work_date.setText(String.format("%s-%s-%s",
                                    yearSelected, monthSelected, daySelected));
                        }
                    }
                });
        new XPopup.Builder(mContext)
                .asCustom(xCenterYearMonthDaysView)
                .show();
    }

    /**
     * 下一步
     */
    private void nextStep() {
        Map<String, String> params = new HashMap<>();
        // mid is the user id read from session storage.
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("name", et_user_name.getText().toString());
        // Any text other than "男" sends "2"; validation has already ensured the field is
        // non-empty.
        params.put("sex", TextUtils.equals("男", tv_user_sax.getText().toString()) ? "1" : "2");
        params.put("birthday", tv_user_birthday.getText().toString());
        params.put("workDate", tv_user_work_date.getText().toString());

        // num is sent only when its trimmed text is non-empty, but the value put in is the
        // untrimmed text.
        if(!TextUtils.isEmpty(et_user_number.getText().toString().trim()))
            params.put("num", et_user_number.getText().toString());

        OkHttpHelper.getInstance().post(mContext,
                NetClass.BASE_URL + "member/jobhunter/modify",
                params,
                new SpotsCallBack<PhoneStateBean>(mContext) {
                    @Override
                    public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                        // Posts a MessageEvent with code 2 and all other fields null to the
                        // default EventBus.
                        EventBus.getDefault().post(new MessageEvent(2, null, null, null, null, null, null));
                        ToastFactory.getToast(mContext, phoneStateBean.getResultNote()).show();
                        // After 500 ms the second form opens and this activity finishes, so going
                        // back skips this screen.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(mContext, MandatoryInfoSecondActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }, 500);
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {

                    }
                });

    }
}
