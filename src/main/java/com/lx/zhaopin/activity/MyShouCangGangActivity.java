/*
 * Shows the member's saved items in two tabs that share one RecyclerView and one row list.
 * Choosing a tab sets mPositionTab, clears the rows and posts the matching page request. A reply
 * appends rows only if its tab is still selected. A tap reads mPositionTab to pick which detail
 * screen and extra to open. The position tab is loaded first when the screen opens.
 */
package com.lx.zhaopin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.ShieldJobPositionBean;
import com.lx.zhaopin.bean.ShieldJobSeekerBean;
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
 * 我的收藏: tab 职位 lists member/postion/collect/page (a row opens JobPositionDetailActivity with
 * "pid"), tab 牛人 lists member/jobhunter/collect/page (a row opens NewUserJobInfoActivity with
 * "rid"). Rows are {id, title, info}.
 */
public class MyShouCangGangActivity extends AppCompatActivity {

    @BindView(R.id.zhiwei_tv)
    TextView zhiweiTv;
    @BindView(R.id.zhiwei_line)
    View zhiweiLine;
    @BindView(R.id.zhiwei_layout)
    LinearLayout zhiweiLayout;
    @BindView(R.id.niuren_tv)
    TextView niurenTv;
    @BindView(R.id.niuren_line)
    View niurenLine;
    @BindView(R.id.niuren_layout)
    LinearLayout niurenLayout;
    @BindView(R.id.niuren_recyclerView)
    RecyclerView niurenRecyclerView;

    private Context mContext;
    /**
     * Index 0 of each row is never displayed; it is only passed as the extra on tap.
     */
    private final List<String[]> mData = new ArrayList<>();
    /**
     * Decides both which reply may fill mData and which detail screen a tap opens.
     */
    private boolean mPositionTab = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_my_shou_cang_gang);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        CommonAdapter<String[]> adapter = new CommonAdapter<String[]>(mContext, android.R.layout.simple_list_item_2, mData) {
            @Override
            protected void convert(ViewHolder holder, String[] row, int position) {
                // simple_list_item_2 gives two stacked lines: the name on top and the formatted
                // detail below.
                holder.setText(android.R.id.text1, row[1]);
                holder.setText(android.R.id.text2, row[2]);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent;
                if (mPositionTab) {
                    intent = new Intent(mContext, JobPositionDetailActivity.class);
                    // The flag is read at tap time and matches the rows, because rows are only
                    // added while their own tab is selected.
                    intent.putExtra("pid", mData.get(position)[0]);
                } else {
                    intent = new Intent(mContext, NewUserJobInfoActivity.class);
                    intent.putExtra("rid", mData.get(position)[0]);
                }
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        niurenRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        niurenRecyclerView.setAdapter(adapter);
        // This runs after the adapter is attached, because selectTab notifies it.
        selectTab(true);
    }

    @OnClick({R.id.zhiwei_layout, R.id.niuren_layout})
    public void onViewClicked(View view) {
        // Any click not on the position tab counts as the people tab, and tapping the current tab
        // reloads it.
        selectTab(view.getId() == R.id.zhiwei_layout);
    }

    private void selectTab(boolean positionTab) {
        mPositionTab = positionTab;
        zhiweiLine.setVisibility(positionTab ? View.VISIBLE : View.INVISIBLE);
        niurenLine.setVisibility(positionTab ? View.INVISIBLE : View.VISIBLE);
        zhiweiTv.setSelected(positionTab);
        niurenTv.setSelected(!positionTab);
        // Cleared and redrawn before the request, so the old tab's rows disappear at once and the
        // list stays empty until the reply arrives.
        mData.clear();
        niurenRecyclerView.getAdapter().notifyDataSetChanged();
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("pageNo", "1");
        // Only the first page of up to 50 saved items is requested, and there is no further
        // paging.
        params.put("pageSize", "50");
        if (positionTab) {
            OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/postion/collect/page", params, new SpotsCallBack<ShieldJobPositionBean>(mContext) {
                @Override
                public void onSuccess(Response response, ShieldJobPositionBean bean) {
                    // Drops a late reply if the user has since moved to the other tab, so its rows
                    // never mix into the other list.
                    if (!mPositionTab || bean.getDataList() == null) {
                        return;
                    }
                    for (ShieldJobPositionBean.DataListBean item : bean.getDataList()) {
                        // A missing company leaves the name blank. For example, company A with
                        // salaries 8 and 12 gives "A  8k-12k".
                        String company = item.getCompany() == null ? "" : item.getCompany().getName();
                        mData.add(new String[]{item.getId(), item.getName(),
                                String.format("%s  %sk-%sk", company, item.getMinSalary(), item.getMaxSalary())});
                    }
                    niurenRecyclerView.getAdapter().notifyDataSetChanged();
                }

                // Errors leave the list empty and show no message.
                @Override
                public void onError(Response response, int code, Exception e) {
                }
            });
        } else {
            OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/collect/page", params, new SpotsCallBack<ShieldJobSeekerBean>(mContext) {
                @Override
                public void onSuccess(Response response, ShieldJobSeekerBean bean) {
                    if (mPositionTab || bean.getDataList() == null) {
                        return;
                    }
                    for (ShieldJobSeekerBean.DataListBean item : bean.getDataList()) {
                        // A missing education is left blank the same way. For example, city X,
                        // education Y and superiority Z give "X  Y  Z".
                        String education = item.getEducation() == null ? "" : item.getEducation().getName();
                        mData.add(new String[]{item.getId(), item.getName(),
                                String.format("%s  %s  %s", item.getLatestCityName(), education, item.getSuperiority())});
                    }
                    niurenRecyclerView.getAdapter().notifyDataSetChanged();
                }

                @Override
                public void onError(Response response, int code, Exception e) {
                }
            });
        }
    }
}
