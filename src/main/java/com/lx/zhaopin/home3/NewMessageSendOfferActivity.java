/*
 * Sends a typed offer for one interview. The send button rejects blank text, then posts the
 * session uid, the interview, job-seeker and position ids from the extras, and the trimmed text.
 * On success it returns RESULT_OK to the caller and closes. On failure a toast is shown and the
 * screen stays, so the send can be retried.
 */
package com.lx.zhaopin.home3;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * 发送Offer: the typed offer goes to member/offer/send for the "interViewId", "peopleID" and
 * "positionId" extras; RESULT_OK on success.
 */
public class NewMessageSendOfferActivity extends AppCompatActivity {

    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;
    @BindView(R.id.tv_nav_more)
    TextView tv_nav_more;
    @BindView(R.id.edit_offer)
    EditText edit_offer;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_new_message_send_offer);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
    }

    @OnClick({R.id.ll_nav_back, R.id.tv_nav_more})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.tv_nav_more:
                // The text is trimmed, so input made only of spaces counts as empty and is never
                // sent.
                String content = edit_offer.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastFactory.getToast(mContext, "请输入Offer内容").show();
                    return;
                }
                sendOffer(content);
                break;
        }
    }

    private void sendOffer(String content) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        // The extras are renamed for the server: "interViewId" goes out as interviewId and
        // "peopleID" as jobhunterId.
        params.put("interviewId", getIntent().getStringExtra("interViewId"));
        params.put("jobhunterId", getIntent().getStringExtra("peopleID"));
        params.put("positionId", getIntent().getStringExtra("positionId"));
        params.put("content", content);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/offer/send", params, new SpotsCallBack<PhoneStateBean>(mContext) {
            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                ToastFactory.getToast(mContext, "Offer已发送").show();
                // The result is set before finish() so the calling screen receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                ToastFactory.getToast(mContext, "发送失败").show();
            }
        });
    }
}
