/*
 * Lets a signed-in user set a new password for the phone number stored in the session. onCreate
 * shows that number in a read-only field. Tapping the code button posts a request for a
 * verification code, and only a successful reply starts a 60-second countdown that disables the
 * button. Tapping OK checks that the code and password are present and that the password matches
 * REGEX. It then posts the phone, code and MD5Util-processed password, and closes the screen on
 * success. onDestroy cancels any running countdown.
 */
package com.lx.zhaopin.home4.other;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.MD5Util;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 修改密码
 */
public class NotifyPasswordActivity extends AppCompatActivity {

    private static final String TAG = "NotifyPasswordActivity";
    /**
     * Countdown tick interval in milliseconds, so the label updates once per second.
     */
    private static final int ONECE_TIME = 1000;
    /**
     * 倒计时定时器
     */
    private CountDownTimer mCountDownTimer;

    /**
     * These view fields are assigned by ButterKnife.bind in onCreate and must not be used before
     * that call.
     */
    LinearLayout ll_nav_back;
    TextView tv_nav_title;
    RelativeLayout rl_navication_bar;
    EditText et_user_phone;
    EditText et_user_verification_code;
    TextView tv_verification_code;
    EditText et_user_password;
    TextView tv_ok;

    private Context mContext;
    /**
     * 至少8-16位且不允许为纯数字和纯字母的正则表达式
     */
    private final static String REGEX = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.layout_notify_password);
        // Binding must follow setContentView because the generated binding searches the window's
        // decor view for these ids.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        initNavView();
        // The phone field is display-only. Both network requests read the number from the session
        // again instead of from this field.
        et_user_phone.setEnabled(false);
        et_user_phone.setText(SPTool.getSessionValue("user_phone"));


    }

    private void initNavView() {
        // The title comes from the launching Intent. If the extra is missing, getStringExtra
        // returns null.
        tv_nav_title.setText(getIntent().getStringExtra("navTitle"));
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later onTick and onFinish calls from updating views of a destroyed
        // activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroy();
    }


    /**
     * Click entry point for the three views wired by the generated binding. Each id picks a
     * different action.
     */
    public void onViewClick(View view){
        switch (view.getId()){

            case R.id.ll_nav_back:
                finish();
                break;

            case R.id.tv_ok:
                notifyPasswordOver();
                break;
            case R.id.tv_verification_code:
                sendVerificationCode(SPTool.getSessionValue("user_phone"));
                break;
        }
    }

    /**
     * 校验输入并提交新密码
     */
    private void notifyPasswordOver() {
        // Checks run in order and stop at the first failure, so only one toast shows. Input is
        // trimmed, so a blank-only entry counts as empty.
        if(TextUtils.isEmpty(et_user_verification_code.getText().toString().trim())){
            Toast.makeText(mContext,"验证码不能为空",Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(et_user_password.getText().toString().trim())){
            Toast.makeText(mContext,"密码不能为空",Toast.LENGTH_SHORT).show();
        }else if(!et_user_password.getText().toString().trim().matches(REGEX)){
            Toast.makeText(mContext,"密码必须8--16位包含数字加字母,请重试",Toast.LENGTH_SHORT).show();
        }else {
            //提交修改密码
            httpNotifyPassword(et_user_verification_code.getText().toString().trim(),MD5Util.encrypt(et_user_password.getText().toString().trim()));
        }

    }

    /**
     * 获取验证码
     */
    private void sendVerificationCode(String inputPxone) {
        // The type value is sent as the literal string "5".
        Map<String, String> params = new HashMap<>();
        params.put("mobile", inputPxone);
        params.put("type","5");
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/auth/code", params,
                new SpotsCallBack<PhoneStateBean>(mContext) {

                    @Override
                    public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                        // The toast shows the server's result note. The countdown starts only
                        // here, so a failed request leaves the button enabled for another try.
                        Toast.makeText(mContext, phoneStateBean.getResultNote(), Toast.LENGTH_SHORT).show();
                        //根据结果,进行倒计时重新动作
                        initCountDownTimer();
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {

                    }
                });
    }


    /**
     * 初始化倒计时操作
     */
    private void initCountDownTimer() {
        // Disabling the button blocks further code requests while the countdown runs. This also
        // means a second timer cannot be created over the running one.
        tv_verification_code.setEnabled(false);
        tv_verification_code.setBackground(mContext.getResources()
                .getDrawable(R.drawable.shape_btn_bg_21));
        // Total 60000 ms in 1000 ms steps gives about sixty label updates before onFinish.
        mCountDownTimer = new CountDownTimer(60000, ONECE_TIME) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division truncates. For example, 42700 ms left shows "42s".
                tv_verification_code.setText(String.format("%ss", millisUntilFinished / 1000));
            }
            @Override
            public void onFinish() {
                // Re-enables the button and restores its background and original label so another
                // code can be requested.
                tv_verification_code.setEnabled(true);
                tv_verification_code.setBackground(mContext.getResources()
                        .getDrawable(R.drawable.shape_btn_bg_19));
                tv_verification_code.setText("获取验证码");
            }
        }.start();
    }

    /**
     * 提交修改密码
     */
    private void httpNotifyPassword(String inputCode,String inputPassword) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", SPTool.getSessionValue("user_phone"));
        params.put("authCode", inputCode);
        // The password arrives here already passed through MD5Util.encrypt by notifyPasswordOver,
        // so the typed text itself is not sent.
        params.put("password", inputPassword);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/password", params,
                new SpotsCallBack<PhoneStateBean>(mContext) {
                    @Override
                    public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                        Toast.makeText(mContext, phoneStateBean.getResultNote(), Toast.LENGTH_SHORT).show();
                        // finish is posted through runOnUiThread. When the callback is already on
                        // the UI thread, it runs immediately.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {

                    }
                });
    }
}
