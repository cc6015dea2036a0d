/*
 * Shows one offer on the shared info layout: company, position, content and send date, fetched
 * from member/offer/detail by the "offerId" extra. onCreate sets the title and back button, then
 * loadOffer posts the request. The four text views are filled only in the callback, so until the
 * answer arrives they show the layout's defaults.
 */
package com.lx.zhaopin.home4.other;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.OfferDetailBean;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * Offer详情: the offer of the "offerId" extra from member/offer/detail; title from "navTitle".
 */
public class OfferDetailActivity extends AppCompatActivity {

    /**
     * The activity itself, kept so the anonymous callback can show its dialog and toasts.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_info);
        StatusBarUtil.StatusBarLightMode(this);
        String navTitle = getIntent().getStringExtra("navTitle");
        ((TextView) findViewById(R.id.tv_info_title)).setText(TextUtils.isEmpty(navTitle) ? "Offer详情" : navTitle);
        findViewById(R.id.tv_info_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing "offerId" extra passes null, which post() sends as an empty form value.
        loadOffer(getIntent().getStringExtra("offerId"));
    }

    private void loadOffer(String offerId) {
        Map<String, String> params = new HashMap<>();
        // "mid" is the session value stored under "uid".
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("offerId", offerId);
        // SpotsCallBack shows a progress dialog while the request runs. onSuccess runs only for an
        // HTTP 2xx answer whose "result" is "0" or absent and whose body Gson parsed into
        // OfferDetailBean.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/offer/detail", params, new SpotsCallBack<OfferDetailBean>(mContext) {
            @Override
            public void onSuccess(Response response, OfferDetailBean bean) {
                ((TextView) findViewById(R.id.tv_info_1)).setText(bean.getCompanyName());
                ((TextView) findViewById(R.id.tv_info_2)).setText(bean.getPositionName());
                ((TextView) findViewById(R.id.tv_info_3)).setText(bean.getContent());
                ((TextView) findViewById(R.id.tv_info_4)).setText(bean.getSendDate());
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // onError is reached for non-2xx status, a non-"0" result or a parse error.
                // SpotsCallBack has already toasted a non-empty resultNote, so this toast is
                // limited to HTTP status failures. A network failure goes to onFailure, which this
                // callback does not override, so nothing is shown then.
                if (!response.isSuccessful()) {
                    Toast.makeText(mContext, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
