/*
 * Lets the member switch two privacy options on and off. loadPrivacy reads both values from
 * member/jobhunter/info into the selected state and colour of two images. A tap computes the
 * opposite of the shown state and posts it to member/jobhunter/modify. The image is redrawn only
 * after the server accepts, so it shows the value the server last accepted.
 */
package com.lx.zhaopin.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.bean.PrivacySettingsBean;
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
 * 我的隐私: row 1 公开简历 (openResume), row 2 允许HR主动沟通 (openChat); each tap flips the switch
 * and saves it. The switch state is the image's selected state.
 */
public class MyYinSiActivity extends AppCompatActivity {

    @BindView(R.id.imageState1)
    ImageView imageState1;
    @BindView(R.id.relView1)
    RelativeLayout relView1;
    @BindView(R.id.imageState2)
    ImageView imageState2;
    @BindView(R.id.relView2)
    RelativeLayout relView2;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_my_yin_si);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        // Loaded once per creation; values changed elsewhere are not reread when the user returns.
        loadPrivacy();
    }

    private void loadPrivacy() {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/info", params, new SpotsCallBack<PrivacySettingsBean>(mContext) {
            @Override
            public void onSuccess(Response response, PrivacySettingsBean bean) {
                // Any value other than "1", null included, shows as off.
                showState(imageState1, TextUtils.equals("1", bean.getOpenResume()));
                showState(imageState2, TextUtils.equals("1", bean.getOpenChat()));
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    /**
     * save reads the selected state back, so it is set together with the colour: blue for on and
     * grey for off.
     */
    private void showState(ImageView state, boolean open) {
        state.setSelected(open);
        state.setBackgroundColor(open ? Color.parseColor("#1678FF") : Color.parseColor("#DDDDDD"));
    }

    /**
     * Row 1 saves openResume from imageState1 and row 2 saves openChat from imageState2. Quick
     * repeated taps each read the still-unchanged state, so they all send the same value.
     */
    @OnClick({R.id.relView1, R.id.relView2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relView1:
                save("openResume", imageState1);
                break;
            case R.id.relView2:
                save("openChat", imageState2);
                break;
        }
    }

    private void save(String key, final ImageView state) {
        // The new value is the opposite of what is shown: a selected image sends "0" and an
        // unselected one sends "1".
        final boolean open = !state.isSelected();
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put(key, open ? "1" : "0");
        // Each request carries mid and only the one key being changed.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/modify", params, new SpotsCallBack<PhoneStateBean>(mContext) {
            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                // The switch is redrawn only here; a failed request leaves it as it was and just
                // shows the toast.
                showState(state, open);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                ToastFactory.getToast(mContext, "设置失败").show();
            }
        });
    }
}
