/*
 * Lists the positions the member has blocked, loaded once when the screen opens, and opens a
 * position's details on tap. The rows are the beans themselves, held in mData. The adapter reads
 * mData directly, and each reply replaces its contents before the adapter is notified.
 */
package com.lx.zhaopin.activity;

import android.content.Context;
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
import com.lx.zhaopin.bean.ShieldJobPositionBean;
import com.lx.zhaopin.home1.detail.JobPositionDetailActivity;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.MultiItemTypeAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 屏蔽的职位 (title from the "navTitle" extra): the positions of member/postion/improper/page; a row
 * opens JobPositionDetailActivity with "pid".
 */
public class PingBiGangActivity extends AppCompatActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * The adapter reads this list directly, so changes to it must be paired with
     * notifyDataSetChanged.
     */
    private final List<ShieldJobPositionBean.DataListBean> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ping_bi_gang);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        // An absent or empty extra keeps the layout's own title.
        String navTitle = getIntent().getStringExtra("navTitle");
        if (!TextUtils.isEmpty(navTitle)) {
            titleTv.setText(navTitle);
        }
        // Captured as final so the anonymous adapter and callbacks can use them.
        final Context context = this;
        final RecyclerView recyclerView = findViewById(R.id.recyclerView);
        CommonAdapter<ShieldJobPositionBean.DataListBean> adapter = new CommonAdapter<ShieldJobPositionBean.DataListBean>(context, android.R.layout.simple_list_item_2, mData) {
            @Override
            protected void convert(ViewHolder holder, ShieldJobPositionBean.DataListBean item, int position) {
                holder.setText(android.R.id.text1, item.getName());
                // A missing company leaves the first part blank. For example, company A with
                // salaries 8 and 12 gives "A  8k-12k", and no company gives "  8k-12k".
                holder.setText(android.R.id.text2, String.format("%s  %sk-%sk", item.getCompany() == null ? "" : item.getCompany().getName(),
                        item.getMinSalary(), item.getMaxSalary()));
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The tapped bean's id is passed as "pid", the same extra MyShouCangGangActivity
                // uses for positions.
                startActivity(new Intent(context, JobPositionDetailActivity.class).putExtra("pid", mData.get(position).getId()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("pageNo", "1");
        // Only page 1 with a size of 50 is requested, and there is no further paging.
        params.put("pageSize", "50");
        OkHttpHelper.getInstance().post(context, NetClass.BASE_URL + "member/postion/improper/page", params, new SpotsCallBack<ShieldJobPositionBean>(context) {
            @Override
            public void onSuccess(Response response, ShieldJobPositionBean bean) {
                // Cleared before adding, so a repeated reply does not duplicate rows; a null list
                // leaves the screen empty.
                mData.clear();
                if (bean.getDataList() != null) {
                    mData.addAll(bean.getDataList());
                }
                recyclerView.getAdapter().notifyDataSetChanged();
            }

            // Errors leave the list empty and show no message.
            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    @OnClick({R.id.left_layout})
    public void onViewClicked(View view) {
        // The left layout is the back control.
        finish();
    }
}
