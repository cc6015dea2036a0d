/*
 * Confirms the logged-in user with a code sent to their stored phone number. onCreate reads
 * user_phone from the session and shows it. faCode calls sendCode, which posts member/auth/code
 * and starts a countdown on that button once the server replies. okID checks the typed code with
 * member/auth/check. Only a successful check returns the number and code to the caller.
 */
package com.lx.zhaopin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.MyCountDownTimer;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.ToastFactory;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 验证身份: sends a code to the logged-in mobile and checks it with member/auth/check; hands back
 * RESULT_OK with "mobile" and "authCode".
 */
public class YanSFActivity extends AppCompatActivity {

    @BindView(R.id.edit1)
    TextView edit1;
    @BindView(R.id.edit2)
    EditText edit2;
    @BindView(R.id.faCode)
    TextView faCode;
    @BindView(R.id.okID)
    TextView okID;

    private Context mContext;
    /**
     * Read once in onCreate from the session key user_phone; both requests send it.
     */
    private String mobile;
    /**
     * Created on each successful send; only the latest instance is kept and cancelled in
     * onDestroy.
     */
    private MyCountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_yan_sf);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        mobile = SPTool.getSessionValue("user_phone");
        edit1.setText(mobile);
    }

    @OnClick({R.id.faCode, R.id.okID})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.faCode:
                sendCode();
                break;
            case R.id.okID:
                String code = edit2.getText().toString().trim();
                // Input that is empty after trimming is stopped here, before any request.
                if (TextUtils.isEmpty(code)) {
                    ToastFactory.getToast(mContext, "验证码不能为空").show();
                } else {
                    checkCode(code);
                }
                break;
        }
    }

    private void sendCode() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("type", "5");
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/auth/code", params, new SpotsCallBack<PhoneStateBean>(mContext) {
            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                // The server's resultNote is shown as is. The timer is then built on faCode with
                // 60 * 1000 ms in total and a 1000 ms interval.
                ToastFactory.getToast(mContext, phoneStateBean.getResultNote()).show();
                countDownTimer = new MyCountDownTimer(mContext, faCode, 60 * 1000, 1000);
                countDownTimer.start();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // A failed send shows a toast and starts no timer.
                ToastFactory.getToast(mContext, "验证码通道拥堵").show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Null until a send has succeeded.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void checkCode(final String code) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("authCode", code);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/auth/check", params, new SpotsCallBack<PhoneStateBean>(mContext) {
            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                // The code just accepted by member/auth/check is returned together with the
                // mobile.
                Intent intent = new Intent();
                intent.putExtra("mobile", mobile);
                intent.putExtra("authCode", code);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // Every onError path shows the same wrong-code toast and leaves the screen open
                // for another try.
                ToastFactory.getToast(mContext, "验证码错误").show();
            }
        });
    }
}
