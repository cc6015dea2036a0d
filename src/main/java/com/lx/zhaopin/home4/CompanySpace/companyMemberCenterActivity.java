/*
 * Screen where a company applies to open a membership. It reads the company id from the launching
 * Intent's "cid" extra. Tapping open_member posts that id, together with the session's user id, to
 * the openApplyVip endpoint through OkHttpHelper. When the reply's data flag is true, the user
 * moves on to companySystemReplyActivity; failures only show a toast.
 */
package com.lx.zhaopin.home4.CompanySpace;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.companyOpenMemberBean;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.utils.SPTool;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class companyMemberCenterActivity extends AppCompatActivity {
    LinearLayout ll_nav_back;
    private Context context;
    TextView open_member;
    /**
     * Set in onCreate from the "cid" extra. It is null when the launching Intent carries none, and
     * it is sent as is in either case.
     */
    private String cid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_companymembercenter_layout);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        cid = intent.getStringExtra("cid");
    }

    @OnClick({R.id.ll_nav_back, R.id.open_member})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.open_member:
                commitRequest();
                break;
        }
    }

    /**
     * Sends the form fields companyId and userId, with userId read from SPTool's session value
     * "uid". onFailure and onError each show a different toast, onResponse only logs, and
     * onSuccess parses the body.
     */
    public void commitRequest() {
        Map<String, String> map = new HashMap<>();
        map.put("companyId", cid);
        map.put("userId", SPTool.getSessionValue("uid"));
        OkHttpHelper.getInstance().post(context, com.lx.zhaopin.net.NetClass.BASE_URL + "api/servicemain/jobfunction/vip/openApplyVip", map, new BaseCallback<String>() {
            @Override
            public void onFailure(Request request, Exception e) {
                Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Response response) {
                Log.e("TAG", String.valueOf(response));
                Log.e("TAG", String.valueOf(response));
                Log.e("TAG", String.valueOf(response));
            }

            @Override
            public void onSuccess(Response response, String data) {
                // The body is parsed with fastjson into companyOpenMemberBean, and getData
                // supplies the flag that decides whether to move on. When the flag is false,
                // nothing is shown and the user stays on this screen.
                companyOpenMemberBean companyOpenMemberBean = JSON.parseObject(data, companyOpenMemberBean.class);
                boolean open = companyOpenMemberBean.getData();
                if (open) {
                    Intent intent = new Intent(context, companySystemReplyActivity.class);
                    startActivity(intent);
                }
                Log.e("TAG", String.valueOf(data));
                Log.e("TAG", String.valueOf(data));
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                Toast.makeText(context, "提交失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
