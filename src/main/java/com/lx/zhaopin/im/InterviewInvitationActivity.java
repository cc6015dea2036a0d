/*
 * Lets the user schedule an interview with another user for a position and returns the choice to
 * the calling screen. onCreate binds the views, sets up the calendar, then reads the "userId" and
 * "pId" extras and sends two independent POST requests. One request fills the title with the other
 * user's name; the other fills the position name, HR phone and location and keeps the response
 * bean. Picking a calendar date stores callBackDate, and picking a time writes it into
 * tv_interview_time. The confirm click checks the date, the time and the stored bean before it
 * packs them into a result Intent and finishes.
 */
package com.lx.zhaopin.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.addapp.pickers.picker.TimePicker;

import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.IMUserInfoBean;
import com.lx.zhaopin.bean.ZhiWeiDetailBean;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.widget.calendar.protocol.listener.OnCalendarSelectListener;
import com.lx.zhaopin.widget.calendar.utils.DateUtils;
import com.lx.zhaopin.widget.calendar.utils.TimeUtils;
import com.lx.zhaopin.widget.calendar.view.CalendarView;
import com.xz.baselib.utils.toast.ToastUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * @description 从IM跳入安排面试界面
 */
public class InterviewInvitationActivity extends AppCompatActivity {

    public static final String TAG = "InterviewInvitationActivity";
    private Context mContext;

    /**
     * top navigation bar
     **/
    RelativeLayout rl_navication_bar;
    LinearLayout ll_nav_back;
    TextView tv_title;

    /**
     * view that show position info
     **/
    TextView tv_position_name;
    TextView tv_user_phone_number;
    //编辑手机
    ImageView iv_edit_user_phone;
    //面试地点
    TextView tv_user_work_location;
    //编辑地点
    ImageView iv_edit_user_location;

    //面试日期
    CalendarView calendar_view;
    //面试时间
    TextView tv_interview_time;

    /**
     * 确认view
     **/
    TextView tv_action_ok;

    /**
     * Other user's id, taken from the "userId" extra; both requests and the result use it.
     */
    private String mUserId;
    /**
     * Position id, taken from the "pId" extra and returned as "positionId".
     */
    private String mPositionId;
    /**
     * Null until the position-detail request succeeds with a body, so confirm cannot complete
     * before then.
     */
    private ZhiWeiDetailBean mZhiWeiDetailBean;
    /**
     * Null until the calendar reports a selection; confirm uses it to tell whether a date was
     * picked.
     */
    private String callBackDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_interview_invitation_detail);
        // Must run before initCalendarView, because calendar_view is only assigned by the binding.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        //init calendar view
        initCalendarView();

        //对方userid
        mUserId = getIntent().getStringExtra("userId");
        //面试职位id
        mPositionId = getIntent().getStringExtra("pId");
        // Both extras are required; if either is missing or empty, a toast is shown and the screen
        // closes without sending any request.
        if (!TextUtils.isEmpty(mUserId) && !TextUtils.isEmpty(mPositionId)) {
            initUserInfo(mUserId);
            initPositionInfo(mPositionId);
        } else {
            ToastUtils.show("传入参数有误！");
            finish();
        }

    }

    /**
     * init calendar view
     */
    private void initCalendarView() {

        // Selectable dates run from the current day to the date DateUtils returns one year later,
        // passed to the adapter as yyyy-MM-dd strings.
        Date nowDate = new Date(System.currentTimeMillis());
        Date yearLaterDate = DateUtils.getDayYearLater(nowDate);
        calendar_view.getAdapter().valid(TimeUtils.dateText(nowDate.getTime(), "yyyy-MM-dd"),
                TimeUtils.dateText(yearLaterDate.getTime(), "yyyy-MM-dd"));
        //call back listener
        calendar_view.getAdapter().setOnCalendarSelectListener(new OnCalendarSelectListener() {
            @Override
            public void onSingleSelect(Date date) {
                // Stores the picked day as a yyyy-MM-dd string, which later becomes the date half
                // of "interviewDate".
                callBackDate = TimeUtils.dateText(date, "yyyy-MM-dd");
            }

            @Override
            public void onDoubleSelect(Date firstDate, Date lastDate) {
                // For a two-date selection, both dates are formatted as yyyy-MM-dd and joined with
                // a comma into one string.
                callBackDate = TimeUtils.dateText(firstDate, lastDate, "yyyy-MM-dd", ",");
            }
        });
        //特殊日期
        calendar_view.getAdapter().intervalNotes("面试", "面试");
        //时间范围
        calendar_view.getAdapter().setRange(nowDate, yearLaterDate, true, true);
        //是否单选
        calendar_view.getAdapter().single(true);
    }

    /**
     * 获取用户信息
     * @param userId
     */
    private void initUserInfo(String userId) {
        // Request body: the signed-in user's session "uid" as "mid", and the other user's id.
        Map<String ,String> data = new HashMap<>();
        //本人ID
        data.put("mid", SPTool.getSessionValue("uid"));
        //面试人id
        data.put("userId", userId);

        // Asynchronous; only a successful, non-null response with a non-empty name changes the
        // title, and failures and errors leave it as the layout set it.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL +
                "member/rongUserInfo1", data,
                new BaseCallback<IMUserInfoBean>() {
            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onSuccess(Response response, IMUserInfoBean resBean) {
                if (resBean != null) {
                    if (!TextUtils.isEmpty(resBean.getName())) {
                        tv_title.setText(String.format("邀请%s参加面试",resBean.getName()));
                    }
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * 获取职位相关信息
     * @param pId
     */
    private void initPositionInfo(String pId) {
        // Same "mid" session value as the user request, plus the position id as "pid".
        Map<String ,String> data = new HashMap<>();
        //本人ID
        data.put("mid", SPTool.getSessionValue("uid"));
        //职位id
        data.put("pid", pId);

        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL +
                "member/position/detail", data,
                new BaseCallback<ZhiWeiDetailBean>(){
                    @Override
                    public void onFailure(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(Response response) {

                    }

                    @Override
                    public void onSuccess(Response response, ZhiWeiDetailBean resBean) {
                        if (resBean != null) {
                            // Stored before the field checks, so confirm can use the HR phone even
                            // when other fields are empty.
                            mZhiWeiDetailBean = resBean;
                            if (!TextUtils.isEmpty(resBean.getName())) {
                                // Each label is only overwritten when the response field is
                                // non-empty; otherwise the layout text stays.
                                tv_position_name.setText(resBean.getName());
                            }
                            if (!TextUtils.isEmpty(resBean.getHRPhone())) {
                                tv_user_phone_number.setText(resBean.getHRPhone());
                            }
                            if (!TextUtils.isEmpty(resBean.getLocation())) {
                                tv_user_work_location.setText(resBean.getLocation());
                            }
                        }
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {

                    }
                });

    }

    /**
     * 点击事件处理
     *
     * @param view
     */
    public void onViewClick(View view) {
        // Handles the click ids that the binding class wires to this method.
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
            //选择面试时间
            case R.id.ll_interview_time:
                appointmentInterview();
                break;
            case R.id.tv_action_ok://点击确认并发送
                //检验数据
                if (TextUtils.isEmpty(callBackDate)) {
                    ToastUtils.show("请选择面试日期");
                    return;
                }
                if (TextUtils.isEmpty(tv_interview_time.getText())) {
                    ToastUtils.show("请选择面试时间");
                    return;
                }
                // If the position bean has not arrived or has no HR phone, the click does nothing
                // and the screen stays open with no message.
                if (TextUtils.isEmpty(mUserId) || TextUtils.isEmpty(mPositionId) ||
                        mZhiWeiDetailBean == null ||
                        TextUtils.isEmpty(mZhiWeiDetailBean.getHRPhone())) {
                    //nothing to do
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("userId", mUserId);
                    intent.putExtra("positionId", mPositionId);
                    intent.putExtra("mobile", mZhiWeiDetailBean.getHRPhone());
                    // Joins date and time with a space; with a picked date and a time of 9 and 30,
                    // the result is the date string, a space, then "9:30".
                    intent.putExtra("interviewDate", String.format("%s %s",
                            callBackDate, tv_interview_time.getText()));
                    // Result code 200 plus the extras userId, positionId, mobile and interviewDate
                    // are what the caller receives.
                    setResult(200, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * 预约面试时间
     */
    private void appointmentInterview() {
        TimePicker picker = new TimePicker(this, 3);
        // The picker allows the whole day, from 00:00 to 23:59.
        picker.setRangeStart(0, 0);//00:00
        picker.setRangeEnd(23, 59);//23:59
        picker.setTopLineVisible(false);
        picker.setLineVisible(false);
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                // The picker's hour and minute strings are joined with a colon as given, with no
                // padding added here.
                tv_interview_time.setText(String.format("%s:%s", hour, minute));
            }
        });
        picker.show();
    }
}
