/*
 * Asks the server to send a login code to a mobile number that is first checked locally. It then
 * hands that number to EditCodeActivity and closes itself. The switch control opens the password
 * login screen on top of this one.
 */
package com.lx.zhaopin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.ToastFactory;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 手机号验证码登录: sends the code, then EditCodeActivity takes the code and logs in.
 */
public class Login1PhoneCodeActivity extends AppCompatActivity implements View.OnClickListener {

    private Context mContext;
    private EditText et_login_phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Login2PassWordActivity uses the same layout but reveals the password field and relabels
        // the controls; this screen changes none of them.
        setContentView(R.layout.activity_login);
        StatusBarUtil.StatusBarLightMode(this);
        et_login_phone = findViewById(R.id.et_login_phone);
        findViewById(R.id.tv_login_back).setOnClickListener(this);
        findViewById(R.id.tv_login_ok).setOnClickListener(this);
        findViewById(R.id.tv_login_switch).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login_back:
                finish();
                break;
            case R.id.tv_login_ok:
                String mobile = et_login_phone.getText().toString().trim();
                // The pattern needs exactly eleven digits with a leading 1. A "1" followed by ten
                // digits passes, while a ten-digit entry or one starting with 2 is refused and
                // nothing is sent.
                if (!mobile.matches("1\\d{10}")) {
                    ToastFactory.getToast(mContext, "请输入正确的手机号").show();
                    return;
                }
                sendPhoneCode(mobile);
                break;
            case R.id.tv_login_switch:
                // This screen is not finished, so going back from password login returns here.
                startActivity(new Intent(mContext, Login2PassWordActivity.class));
                break;
        }
    }

    private void sendPhoneCode(final String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        params.put("mobile", mobile);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/auth/code", params, new SpotsCallBack<PhoneStateBean>(mContext) {
            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                ToastFactory.getToast(mContext, phoneStateBean.getResultNote()).show();
                Intent intent = new Intent(mContext, EditCodeActivity.class);
                intent.putExtra("phoneNumber", mobile);
                startActivity(intent);
                // Finishing here means back from the code screen skips this one. The number
                // travels on only as the "phoneNumber" extra.
                finish();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Every call of onError shows this same fixed message, whatever the code or
                // exception.
                ToastFactory.getToast(mContext, "验证码通道拥堵").show();
            }
        });
    }
}
