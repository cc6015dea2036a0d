/*
 * Logs a member in with mobile and password after checking both locally. On success it fills the
 * session store, announces the login on the EventBus and returns to MainActivity. It reuses the
 * code-login layout by revealing the password field and forget link and relabelling the title and
 * buttons. Switching to code login replaces this screen, while the forget link opens
 * ResetPwActivity on top of it.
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

import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.LoginBean;
import com.lx.zhaopin.common.AppSP;
import com.lx.zhaopin.common.MainActivity;
import com.lx.zhaopin.common.MessageEvent;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.MD5Util;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.ToastFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 密码登录: mobile + password (sent as MD5, as NotifyPasswordActivity stores it) to member/login.
 */
public class Login2PassWordActivity extends AppCompatActivity implements View.OnClickListener {

    private Context mContext;
    private EditText et_login_phone;
    private EditText et_login_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_login);
        StatusBarUtil.StatusBarLightMode(this);
        et_login_phone = findViewById(R.id.et_login_phone);
        et_login_password = findViewById(R.id.et_login_password);
        // Login1PhoneCodeActivity uses this layout without touching these views, so they are shown
        // explicitly here.
        et_login_password.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_login_title)).setText("密码登录");
        ((TextView) findViewById(R.id.tv_login_ok)).setText("登录");
        ((TextView) findViewById(R.id.tv_login_switch)).setText("验证码登录");
        findViewById(R.id.tv_login_forget).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_login_back).setOnClickListener(this);
        findViewById(R.id.tv_login_ok).setOnClickListener(this);
        findViewById(R.id.tv_login_switch).setOnClickListener(this);
        findViewById(R.id.tv_login_forget).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login_back:
                finish();
                break;
            case R.id.tv_login_ok:
                String mobile = et_login_phone.getText().toString().trim();
                String password = et_login_password.getText().toString().trim();
                // The checks run in order, so a bad mobile is reported before an empty password
                // and each tap shows at most one toast.
                if (!mobile.matches("1\\d{10}")) {
                    ToastFactory.getToast(mContext, "请输入正确的手机号").show();
                } else if (TextUtils.isEmpty(password)) {
                    ToastFactory.getToast(mContext, "密码不能为空").show();
                } else {
                    // The trimmed password is what gets hashed, so spaces typed at either end are
                    // not part of the hash.
                    login(mobile, MD5Util.encrypt(password));
                }
                break;
            case R.id.tv_login_switch:
                startActivity(new Intent(mContext, Login1PhoneCodeActivity.class));
                // Finished, so this screen is replaced rather than stacked under the code login.
                finish();
                break;
            case R.id.tv_login_forget:
                startActivity(new Intent(mContext, ResetPwActivity.class));
                break;
        }
    }

    private void login(String mobile, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        // These are sent as empty strings rather than omitted.
        params.put("registerId", "");
        params.put("invitationCode", "");
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/login", params, new SpotsCallBack<LoginBean>(mContext) {
            @Override
            public void onSuccess(Response response, LoginBean loginBean) {
                String mid = loginBean.getMid();
                // Other screens read these keys: FeedActivity and the list screens send "uid" as
                // "mid", and FeedActivity sends "user_phone" as the contact.
                SPTool.addSessionMap("ISLOGIN", true);
                SPTool.addSessionMap("uid", mid);
                SPTool.addSessionMap("U_NAME", loginBean.getName());
                SPTool.addSessionMap("USER_POSITIO_NNAME", loginBean.getPositionName());
                SPTool.addSessionMap("UID_DUAN", loginBean.getId());
                SPTool.addSessionMap("U_ICON", loginBean.getAvatar());
                SPTool.addSessionMap("user_phone", loginBean.getMobile());
                SPTool.addSessionMap("USER_RongToken", loginBean.getJRongToken());
                // USER_RongToken and USER_HR_RongToken are filled from two separate LoginBean
                // getters whose names differ only in case.
                SPTool.addSessionMap("USER_HR_RongToken", loginBean.getjRongToken());
                SPTool.addSessionMap("USER_TYPE", "0");
                // Both keys get the same boolean. An HR value of "1" gives true for both, and any
                // other value, null included, gives false for both.
                SPTool.addSessionMap("USER_HR_PERMISSION", TextUtils.equals("1", loginBean.getHr()));
                SPTool.addSessionMap("CURRENT_USER_TYPE", TextUtils.equals("1", loginBean.getHr()));
                // The event is posted after the session values are stored, so subscribers that
                // read SPTool already see the new login.
                EventBus.getDefault().post(new MessageEvent(2, mid, loginBean.getName(), loginBean.getAvatar(),
                        loginBean.getJRongToken(), loginBean.getId(), null));
                AppSP.isToShopCar = true;
                Intent intent = new Intent(mContext, MainActivity.class);
                // CLEAR_TOP drops any activities stacked above an existing MainActivity, so the
                // login screens do not remain behind it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Shown for every error, and no session keys are written on this path.
                ToastFactory.getToast(mContext, "登录失败").show();
            }
        });
    }
}
