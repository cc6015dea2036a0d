/*
 * Collects a name, a sex and a birth year-month on one screen and posts them with the session uid
 * to the jobhunter modify endpoint. onCreate inflates the layout, binds the views through
 * ButterKnife and fills the year and month lists that the birthday popup draws from. Clicks arrive
 * at onViewClick. The sex and birthday popups write their choice straight into text views, and the
 * OK button reads those text views back as the values to submit. On success it broadcasts an
 * EventBus event, shows the server's note and, after 500 ms, opens MainActivity and closes itself.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.common.AppSP;
import com.lx.zhaopin.common.MainActivity;
import com.lx.zhaopin.common.MessageEvent;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.ToastFactory;
import com.lx.zhaopin.widget.popup.XBottomListView;
import com.lx.zhaopin.widget.popup.XCenterBirthdayView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class MandatoryInfoHRActivity extends AppCompatActivity {
    private static final String TAG = "MandatoryInfoHRActivity";

    /**
     * Assigned by the binding class during ButterKnife.bind, so these are null before onCreate
     * binds them and again after unbind.
     */
    LinearLayout ll_nav_back;
    TextView tv_nav_title;
    RelativeLayout rl_navication_bar;
    EditText et_user_name;
    TextView tv_user_sax;
    TextView tv_user_birthday;

    private Context mContext;
    /**
     * Options for the sex popup; the chosen string itself is shown and later submitted as sex.
     */
    private List<String> mUserSexList = new ArrayList<String>() {{
        add("男");
        add("女");
    }};
    /**
     * Year list runs newest first and month list holds "1" to "12"; both are handed unchanged to
     * the birthday popup.
     */
    private List<String> mUserBirthdayYearList = new ArrayList<>();
    private List<String> mUserBirthdayMonthList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.layout_mandatory_information_hr);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        initUserBirthday();
    }

    /**
     * If the current year is Y, the year list holds Y−1960 strings with Y at index 0 and 1961
     * last; months are unpadded, so "3", not "03".
     */
    private void initUserBirthday() {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = thisYear; i >= 1961; i--) {
            mUserBirthdayYearList.add(String.format("%s", i));
        }
        int count = 1;
        while (count <= 12) {
            mUserBirthdayMonthList.add(String.format("%s", count));
            count++;
        }
    }

    /**
     * Validation on OK checks fields in order and stops at the first empty one, so each tap shows
     * at most one toast.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_user_birthday:
                selectUserBirthday();
                break;
            case R.id.tv_user_sax:
                selectUserSex();
                break;
            case R.id.tv_ok:
                if (TextUtils.isEmpty(et_user_name.getText().toString())) {
                    Toast.makeText(mContext, "请填写用户姓名", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tv_user_sax.getText().toString())) {
                    Toast.makeText(mContext, "请填写用户性别", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tv_user_birthday.getText().toString())) {
                    Toast.makeText(mContext, "请填写用户出生年月", Toast.LENGTH_SHORT).show();
                } else {
                    // Values come from the displayed text, so the birthday is sent as a year-month
                    // string such as "1990-3".
                    updateUserInfo(et_user_name.getText().toString(), tv_user_sax.getText().toString(), tv_user_birthday.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    private void selectUserBirthday() {
        new XPopup.Builder(mContext).asCustom(new XCenterBirthdayView(mContext, "选择出生年月", mUserBirthdayYearList, mUserBirthdayMonthList, new XCenterBirthdayView.OnSelectListener() {
            @Override
            public void onItemSelected(int yearPosition, String year, int monthPosition, String month) {
                int thisYear = Calendar.getInstance().get(Calendar.YEAR);
                int thisMonth = Calendar.getInstance().get(Calendar.MONTH);
                // Calendar.MONTH counts from 0, hence the +1. Only a choice after the current
                // month is rejected: if this is month 3 of this year, month 4 of this year fails,
                // month 3 passes, and any earlier year passes.
                if (thisYear < Integer.parseInt(year) || (thisYear == Integer.parseInt(year) && thisMonth + 1 < Integer.parseInt(month))) {
                    Toast.makeText(mContext, "请选择正确的出生年月", Toast.LENGTH_SHORT).show();
                } else {
                    // Months are not zero-padded, so March 1990 is shown and later submitted as
                    // "1990-3".
                    tv_user_birthday.setText(String.format("%s-%s", year, month));
                }
            }
        })).show();
    }

    private void selectUserSex() {
        new XPopup.Builder(mContext).asCustom(new XBottomListView(mContext, "选择性别", mUserSexList, new XBottomListView.OnSelectListener() {
            @Override
            public void onItemSelected(int position, String content) {
                tv_user_sax.setText(content);
            }
        })).show();
    }

    private void updateUserInfo(String name, String sax, String birthday) {
        Map<String, String> mParams = new HashMap<>();
        // mid is the uid read from the session store; the other three values are exactly what the
        // form displays.
        mParams.put("mid", SPTool.getSessionValue("uid"));
        mParams.put("name", name);
        mParams.put("sex", sax);
        mParams.put("birthday", birthday);
        OkHttpHelper.getInstance()
                .post(mContext, NetClass.BASE_URL + "member/jobhunter/modify", mParams, new SpotsCallBack<PhoneStateBean>(mContext) {
                    @Override
                    public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                        // Event code 2 is posted to EventBus subscribers with all other fields
                        // null.
                        EventBus.getDefault().post(new MessageEvent(2, null, null, null, null, null, null));
                        ToastFactory.getToast(mContext, phoneStateBean.getResultNote()).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent i = new Intent(mContext, MainActivity.class);
                                // Sets pagerName "2" and the static AppSP.isToShopCar flag before
                                // starting MainActivity; finish() then removes this screen from
                                // the back stack.
                                i.putExtra("pagerName", "2");
                                AppSP.isToShopCar = true;
                                startActivity(i);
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
