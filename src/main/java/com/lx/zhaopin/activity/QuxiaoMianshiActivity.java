/*
 * Collects a typed reason and sends it as a refusal of one interview, returning RESULT_OK to the
 * caller when the server accepts it. The interview id is read from the intent only at submit time,
 * and a blank reason is stopped before any request is made.
 */
package com.lx.zhaopin.activity;

import android.content.Context;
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
 * 取消面试: refuses the interview of the "interviewId" extra (status "0", as the invitation card
 * does) with the typed reason; RESULT_OK on success.
 */
public class QuxiaoMianshiActivity extends AppCompatActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_et)
    EditText contentEt;
    @BindView(R.id.tijiao_tv)
    TextView tijiaoTv;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_quxiao_mianshi);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
    }

    /**
     * left_layout closes the screen without setting a result, so the caller receives a cancelled
     * result.
     */
    @OnClick({R.id.tijiao_tv, R.id.left_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tijiao_tv:
                // Trimmed so that a reason made only of spaces counts as empty and triggers the
                // prompt.
                String content = contentEt.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastFactory.getToast(mContext, "请输入取消原因").show();
                    return;
                }
                cancelInterview(getIntent().getStringExtra("interviewId"), content);
                break;
            case R.id.left_layout:
                finish();
                break;
        }
    }

    private void cancelInterview(String interviewId, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("interviewId", interviewId);
        // Fixed at 0 on this screen; the endpoint takes the decision in status and the reason in
        // content.
        params.put("status", "0");
        params.put("content", content);
        // The toast, result and finish run only after the post returns successfully; on failure
        // the screen stays open so the reason can be sent again.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/interview/accept", params, new SpotsCallBack<PhoneStateBean>(mContext) {
            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                ToastFactory.getToast(mContext, "已取消面试").show();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                ToastFactory.getToast(mContext, "提交失败").show();
            }
        });
    }
}
