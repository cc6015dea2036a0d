/*
 * Resets the account password with an SMS code, and blocks the request until the form is valid and
 * the agreement box is on. The phone field starts from the saved session number. faCode requests a
 * code and, once the server replies, starts a 60-second countdown on itself. okID checks the
 * phone, code, password pattern and agreement in that order before posting the encrypted password.
 * The agreement state lives in one boolean that showAgreed mirrors onto the check image.
 */
package com.lx.zhaopin.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.home4.web.WebNavActivity;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.MD5Util;
import com.lx.zhaopin.utils.MyCountDownTimer;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.ToastFactory;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 重置密码: mobile + SMS code (type 5) + new password, sent to member/password.
 */
public class ResetPwActivity extends AppCompatActivity {

    @BindView(R.id.edit1)
    EditText edit1;
    @BindView(R.id.edit2)
    EditText edit2;
    @BindView(R.id.edit3)
    EditText edit3;
    @BindView(R.id.faCode)
    TextView faCode;
    @BindView(R.id.okID)
    TextView okID;
    @BindView(R.id.imageDui)
    ImageView imageDui;

    /**
     * Eight to sixteen ASCII letters and digits, not all digits and not all letters: abc12345
     * passes, while 12345678, abcdefgh and anything with other characters fail.
     */
    private final static String REGEX = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$";
    private Context mContext;
    /** 是否同意协议 */
    private boolean agreed = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_reset_pw);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        // Pre-filled from the session so that a logged-in user need not type the number; the field
        // can still be edited.
        edit1.setText(SPTool.getSessionValue("user_phone"));
        showAgreed();
    }

    private void showAgreed() {
        imageDui.setSelected(agreed);
        // Both the selection and the colour follow agreed, and this runs after each toggle, so the
        // image always matches the flag.
        imageDui.setBackgroundColor(agreed ? Color.parseColor("#1678FF") : Color.parseColor("#DDDDDD"));
    }

    @OnClick({R.id.faCode, R.id.okID, R.id.imageDui, R.id.tv3, R.id.tv4, R.id.back_layout})
    public void onClick(View view) {
        // Read before the switch on every click, though only the code and submit cases use it.
        String mobile = edit1.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.imageDui:
                agreed = !agreed;
                showAgreed();
                break;
            case R.id.tv3:
                openWeb("用户协议", NetClass.Web_XieYi1);
                break;
            case R.id.tv4:
                openWeb("隐私政策", NetClass.Web_XieYi2);
                break;
            case R.id.faCode:
                // Accepts exactly 11 digits beginning with 1; surrounding spaces were already
                // trimmed.
                if (!mobile.matches("1\\d{10}")) {
                    ToastFactory.getToast(mContext, "请输入正确的手机号").show();
                    return;
                }
                sendCode(mobile);
                break;
            case R.id.okID:
                String code = edit2.getText().toString().trim();
                String password = edit3.getText().toString().trim();
                if (!mobile.matches("1\\d{10}")) {
                    ToastFactory.getToast(mContext, "请输入正确的手机号").show();
                } else if (TextUtils.isEmpty(code)) {
                    ToastFactory.getToast(mContext, "验证码不能为空").show();
                } else if (!password.matches(REGEX)) {
                    ToastFactory.getToast(mContext, "密码必须8--16位包含数字加字母,请重试").show();
                } else if (!agreed) {
                    ToastFactory.getToast(mContext, "请先同意用户协议").show();
                } else {
                    // Only the value returned by MD5Util.encrypt is sent, never the typed
                    // password.
                    resetPassword(mobile, code, MD5Util.encrypt(password));
                }
                break;
        }
    }

    /**
     * Opens WebNavActivity with the title and page address it reads from navTitle and webUrl.
     */
    private void openWeb(String title, String url) {
        Intent intent = new Intent(mContext, WebNavActivity.class);
        intent.putExtra("navTitle", title);
        intent.putExtra("webUrl", url);
        startActivity(intent);
    }

    private void sendCode(String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("type", "5");
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/auth/code", params, new SpotsCallBack<PhoneStateBean>(mContext) {
            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                ToastFactory.getToast(mContext, phoneStateBean.getResultNote()).show();
                // The countdown starts only after a successful reply and runs 60 000 ms in 1 000
                // ms steps on faCode; a failed send starts no countdown.
                new MyCountDownTimer(mContext, faCode, 60 * 1000, 1000).start();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                ToastFactory.getToast(mContext, "验证码通道拥堵").show();
            }
        });
    }

    private void resetPassword(String mobile, String code, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("authCode", code);
        params.put("password", password);
        // Sends mobile, authCode and the encrypted password. On success the server's note is shown
        // and the screen closes; on failure the form stays open for another try.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/password", params, new SpotsCallBack<PhoneStateBean>(mContext) {
            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                ToastFactory.getToast(mContext, phoneStateBean.getResultNote()).show();
                finish();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                ToastFactory.getToast(mContext, "重置密码失败").show();
            }
        });
    }
}
