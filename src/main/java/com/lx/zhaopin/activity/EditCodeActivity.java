/*
 * Shows the phone number passed in the "phoneNumber" Intent extra and collects a verification code
 * through one EditText. Each character of that text is mirrored into one of six TextViews. Login
 * starts as soon as the trimmed text reaches six characters. onCreate binds the views and starts
 * the resend countdown, and the TextWatcher keeps the code field in step with the input and calls
 * login. login1TypeMethod posts the phone and code, stores the returned profile as SPTool session
 * values, posts a MessageEvent and opens the next screen. The resend button goes through
 * sendPhoneCode, which restarts the countdown only when the request succeeds.
 */
package com.lx.zhaopin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.LoginBean;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.common.AppSP;
import com.lx.zhaopin.common.MainActivity;
import com.lx.zhaopin.common.MessageEvent;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.MyCountDownTimer;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.ToastFactory;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class EditCodeActivity extends AppCompatActivity {

    @BindView(R.id.back_layout)
    RelativeLayout back_layout;
    @BindView(R.id.tv_phoneNumber)
    TextView tv_phoneNumber;
    @BindView(R.id.TV_codeOne)
    TextView TV_codeOne;
    @BindView(R.id.TV_codeTwo)
    TextView TV_codeTwo;
    @BindView(R.id.TV_codeThree)
    TextView TV_codeThree;
    @BindView(R.id.TV_codeFour)
    TextView TV_codeFour;
    @BindView(R.id.TV_codeFive)
    TextView TV_codeFive;
    @BindView(R.id.TV_codeSix)
    TextView TV_codeSix;
    @BindView(R.id.editAll)
    EditText editAll;
    @BindView(R.id.tv_getcode)
    TextView tv_getcode;
    @BindView(R.id.tv_loginbypassword)
    TextView tv_loginbypassword;

    /**
     * Read from the Intent in onCreate; getStringExtra gives null when the extra is absent, and
     * the value is sent unchanged to both network calls.
     */
    private String phoneNumber;
    /**
     * Set to this in onCreate and used for toasts, Intents and as the context of every HTTP call
     * and callback.
     */
    Context mContext;
    /**
     * Last trimmed text of editAll, rewritten on every edit and sent as authCode.
     */
    private String code;
    private String registrationID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_edit_code);
        // Must follow setContentView and come before any bound field is touched, or tv_phoneNumber
        // and editAll would still be null below.
        ButterKnife.bind(this);
        /**
         * 获取传递的手机号
         * */
        Intent intent = getIntent();
        phoneNumber = intent.getStringExtra("phoneNumber");
        tv_phoneNumber.setText(phoneNumber);
        // Starts a 60 s countdown (60*1000 ms total, one tick per 1000 ms) on tv_getcode as soon
        // as the screen opens, before any resend click.
        new MyCountDownTimer(mContext, tv_getcode, 60*1000, 1000).start();
        /**
         * 添加监听
         */
        editAll.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int
                    i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i,
                                      int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Leading and trailing spaces are trimmed, so "12 " counts as two characters.
                String input = editable.toString().trim();
                code = input;
                // All six boxes are cleared first so that deleting shrinks the display: going from
                // "1234" to "123" blanks the fourth box.
                TV_codeOne.setText("");
                TV_codeTwo.setText("");
                TV_codeThree.setText("");
                TV_codeFour.setText("");
                TV_codeFive.setText("");
                TV_codeSix.setText("");
                // Length n fills the first n boxes one character each; for "123", boxes one to
                // three show 1, 2, 3. Length 0 or above six matches no case, so every box stays
                // blank and login is not called.
                switch (input.length()) {
                    case 1:
                        TV_codeOne.setText(input);
                        break;
                    case 2:
                        TV_codeOne.setText(input.substring(0, 1));
                        TV_codeTwo.setText(input.substring(1, 2));
                        break;
                    case 3:
                        TV_codeOne.setText(input.substring(0, 1));
                        TV_codeTwo.setText(input.substring(1, 2));
                        TV_codeThree.setText(input.substring(2, 3));
                        break;
                    case 4:
                        TV_codeOne.setText(input.substring(0, 1));
                        TV_codeTwo.setText(input.substring(1, 2));
                        TV_codeThree.setText(input.substring(2, 3));
                        TV_codeFour.setText(input.substring(3, 4));
                        break;
                    case 5:
                        TV_codeOne.setText(input.substring(0, 1));
                        TV_codeTwo.setText(input.substring(1, 2));
                        TV_codeThree.setText(input.substring(2, 3));
                        TV_codeFour.setText(input.substring(3, 4));
                        TV_codeFive.setText(input.substring(4, 5));
                        break;
                    case 6:
                        TV_codeOne.setText(input.substring(0, 1));
                        TV_codeTwo.setText(input.substring(1, 2));
                        TV_codeThree.setText(input.substring(2, 3));
                        TV_codeFour.setText(input.substring(3, 4));
                        TV_codeFive.setText(input.substring(4, 5));
                        TV_codeSix.setText(input.substring(5, 6));
                        // Fires on every edit that lands at exactly six characters, so deleting
                        // one character and retyping it sends another login request.
                        login();
                        break;
                }
            }
        });

    }

    /**
     * One handler for the three bound clicks: back closes the screen, resend asks for a new code,
     * and the last button opens Login2PassWordActivity without closing this one.
     */
    @OnClick({R.id.back_layout, R.id.tv_getcode, R.id.tv_loginbypassword})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.tv_getcode:
                sendPhoneCode("2",phoneNumber);
                break;
            case R.id.tv_loginbypassword:
                Intent intent1 = new Intent(mContext, Login2PassWordActivity.class);
                startActivity(intent1);
                break;
        }
    }
    /**
     * Passes the current fields, so the request uses whatever code the watcher stored last.
     */
    private void login() {
        login1TypeMethod(phoneNumber, code);
    }
    private void login1TypeMethod(String phoneNumber, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phoneNumber);
        params.put("authCode", code);
        // registerId and invitationCode are always sent as empty strings from this screen.
        params.put("registerId", "");
        params.put("invitationCode", "");
        // SpotsCallBack parses the reply into a LoginBean and calls onSuccess or onError on it.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/login", params, new SpotsCallBack<LoginBean>(mContext) {
            @Override
            public void onSuccess(Response response, LoginBean loginBean) {
                SPTool.addSessionMap("ISLOGIN", true);
                String jRongToken = loginBean.getJRongToken();
                String mid = loginBean.getMid();
                String name = loginBean.getName();
                String avatar = loginBean.getAvatar();
                String mobile = loginBean.getMobile();
                String id = loginBean.getId();
                SPTool.addSessionMap("USER_HR_RongToken", loginBean.getjRongToken());
                SPTool.addSessionMap("uid", mid);
                SPTool.getSessionValue("uid");
                SPTool.addSessionMap("U_NAME", name);
                SPTool.addSessionMap("USER_POSITIO_NNAME", loginBean.getPositionName());
                SPTool.addSessionMap("UID_DUAN", id);
                SPTool.addSessionMap("U_ICON", avatar);
                SPTool.addSessionMap("user_phone", mobile);
                SPTool.addSessionMap("USER_RongToken", jRongToken);
                SPTool.addSessionMap("USER_TYPE", "0");
                // TextUtils.equals returns false for a null hr, so both flags are true only when
                // hr is exactly "1"; an hr of "0" stores false.
                SPTool.addSessionMap("USER_HR_PERMISSION", TextUtils.equals("1", loginBean.getHr()));
                SPTool.addSessionMap("CURRENT_USER_TYPE", TextUtils.equals("1", loginBean.getHr()));//登录返回就记下当前身份
                // Broadcasts the new user's ids, name, avatar and token to EventBus subscribers
                // before this screen is replaced.
                EventBus.getDefault().post(new MessageEvent(2, mid, name, avatar,jRongToken, id,null));
                // A first login (neverLogin "1") opens ChooseIdentityActivity for the required info,
                // any other MainActivity; both set AppSP.isToShopCar and close this screen.
                if (loginBean.getNeverLogin().equals("1")) {
                    Intent intent = new Intent(mContext, com.lx.zhaopin.mandatoryinfo.ChooseIdentityActivity.class);
                    AppSP.isToShopCar = true;
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    AppSP.isToShopCar = true;
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onError(final Response response, int code, Exception e) {
                // On failure the screen stays open with the typed code still in place; a new login
                // needs an edit that brings the text back to six characters.
                ToastFactory.getToast(mContext, "登录失败").show();
            }
        });
    }
    /**
     * Asks the server to send a code to phoneNumber, with type passed as given ("2" from the
     * resend button).
     */
    private void sendPhoneCode(String type,String phoneNumber) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("mobile", phoneNumber);

        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/auth/code", params, new SpotsCallBack<PhoneStateBean>(mContext) {
            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                ToastFactory.getToast(mContext, phoneStateBean.getResultNote()).show();
                // The countdown restarts only after a successful reply; on error the toast is the
                // only effect.
                new MyCountDownTimer(mContext, tv_getcode, 60 * 1000, 1000).start();
            }

            @Override
            public void onError(final Response response, int code, Exception e) {
                ToastFactory.getToast(mContext, "验证码通道拥堵").show();
            }
        });

    }
}
