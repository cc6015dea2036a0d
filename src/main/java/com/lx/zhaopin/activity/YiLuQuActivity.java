/*
 * Shows the current member's accepted interviews in one list and links to a paged view. onCreate
 * binds the views, applies an optional navTitle extra and sets the adapter over mData. It then
 * posts member/jobhunter/interviewyi/list with the session uid as mid; the reply replaces mData
 * and the adapter redraws. The title click opens AcceptedPagerActivity, and the left layout closes
 * the screen.
 */
package com.lx.zhaopin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lx.zhaopin.R;
import com.lx.zhaopin.adapter.LuquListAdapter;
import com.lx.zhaopin.bean.LuquBean;
import com.lx.zhaopin.home4.accepted.AcceptedPagerActivity;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 已录取: the accepted interviews of member/jobhunter/interviewyi/list by day (LuquListAdapter);
 * tapping the title opens the accepted pages.
 */
public class YiLuQuActivity extends AppCompatActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Not bound by ButterKnife: it is looked up with findViewById in onCreate, so it is null
     * before then.
     */
    RecyclerView recyclerView;

    /**
     * The list LuquListAdapter is built over; it is refilled in place, never replaced, so the
     * adapter keeps seeing it.
     */
    private final List<LuquBean.DataListBean> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yi_lu_qu);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        String navTitle = getIntent().getStringExtra("navTitle");
        // A missing or empty navTitle keeps the layout's own title.
        if (!TextUtils.isEmpty(navTitle)) {
            titleTv.setText(navTitle);
        }
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new LuquListAdapter(this, mData));
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        OkHttpHelper.getInstance().post(this, NetClass.BASE_URL + "member/jobhunter/interviewyi/list", params, new SpotsCallBack<LuquBean>(this) {
            @Override
            public void onSuccess(Response response, LuquBean bean) {
                // Cleared first, so a reply with a null dataList leaves an empty list; on error
                // the old contents stay.
                mData.clear();
                if (bean.getDataList() != null) {
                    mData.addAll(bean.getDataList());
                }
                recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    @OnClick({R.id.title_tv, R.id.left_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_tv:
                Intent intent = new Intent(this, AcceptedPagerActivity.class);
                // The pager is always titled 已录取, whatever navTitle this screen received.
                intent.putExtra("navTitle", "已录取");
                startActivity(intent);
                break;
            case R.id.left_layout:
                finish();
                break;
        }
    }
}
