/*
 * Collects free-text feedback and posts it with the logged-in member's id and stored mobile. A
 * blank entry is refused locally and no request is sent. The submit button reads the text field at
 * tap time, so no state is held between taps.
 */
package com.lx.zhaopin.activity;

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
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.ToastFactory;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 意见反馈 (title from the "navTitle" extra): the typed text goes to member/feedback with the
 * member's mobile as the contact; the screen closes on success.
 */
public class FeedActivity extends AppCompatActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        String navTitle = getIntent().getStringExtra("navTitle");
        if (!TextUtils.isEmpty(navTitle)) {
            titleTv.setText(navTitle);
        }
        findViewById(R.id.tijiao_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the check, so input of only spaces counts as empty
                // and submit rejects it.
                submit(((EditText) findViewById(R.id.content_et)).getText().toString().trim());
            }
        });
    }

    private void submit(String content) {
        if (TextUtils.isEmpty(content)) {
            // Nothing is posted here, so repeated taps on an empty form only repeat the toast.
            ToastFactory.getToast(this, "请输入反馈内容").show();
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Both values come from the session keys "uid" and "user_phone", which
        // Login2PassWordActivity writes at login.
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("content", content);
        params.put("phone", SPTool.getSessionValue("user_phone"));
        // On success the server's result note is shown and the screen closes, so the typed text is
        // not kept after a successful submit.
        OkHttpHelper.getInstance().post(this, NetClass.BASE_URL + "member/feedback", params, new SpotsCallBack<PhoneStateBean>(this) {
            @Override
            public void onSuccess(Response response, PhoneStateBean bean) {
                ToastFactory.getToast(FeedActivity.this, bean.getResultNote()).show();
                finish();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // A result error has already shown the server's note; an HTTP error shows this.
                if (!response.isSuccessful()) {
                    ToastFactory.getToast(FeedActivity.this, "提交失败，请稍后重试").show();
                }
            }
        });
    }

    /**
     * The left layout is the back control; leaving this way drops any text that was not sent.
     */
    @OnClick({R.id.left_layout})
    public void onViewClicked(View view) {
        finish();
    }
}
