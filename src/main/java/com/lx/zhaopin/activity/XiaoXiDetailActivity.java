/*
 * Shows the detail of one message. It reads a message id from the launching Intent and sets up a
 * vertical list whose items are spaced 5 dp apart. It then posts that id and the session's "uid"
 * to a feedback-detail endpoint and adds the returned entries to the list the adapter renders. A
 * second request posts interview feedback content and, on success, loads the detail again with the
 * same stored message id.
 */
package com.lx.zhaopin.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lx.zhaopin.R;
import com.lx.zhaopin.adapter.XiaoXiDetailAdapter;
import com.lx.zhaopin.base.BaseActivity;
import com.lx.zhaopin.bean.MessageDetailBean;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.other.SpacesItemDecoration;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lx.zhaopin.utils.SPTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class XiaoXiDetailActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;

    private RecyclerView recyclerView;
    private XiaoXiDetailAdapter mAdapter;

    private String messageId;

    // Status code -> display label
    private Map<Integer, String> mMap = new HashMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Keys are the integers 1 to 13, each mapped to one label; a lookup of any other code gets
        // null from the HashMap.
        mMap.put(1, "已沟通");
        mMap.put(2, "已投递");
        mMap.put(3, "已预约");
        mMap.put(4, "待面试");
        mMap.put(5, "已到达");
        mMap.put(6, "面试已取消");
        mMap.put(7, "已面试");
        mMap.put(8, "同意入职");
        mMap.put(9, "拒绝入职");
        mMap.put(10, "拒绝面试");
        mMap.put(11, "已录取");
        mMap.put(12, "不合适");
        mMap.put(13, "已邀约");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContainer(R.layout.xiaoxidetail_activity);
        ButterKnife.bind(this);
        init();
    }
    /**
     * This list is created once, handed to the adapter in init and filled only in
     * getMessageDetail, so each change is followed by notifyDataSetChanged.
     */
    private List<MessageDetailBean.DataListBean> mList = new ArrayList<>();
    private void init() {
        titleTv.setText("消息");
        // The base class's top bar is hidden, and the title is set on title_tv instead.
        baseTop.setVisibility(View.GONE);
        // If the Intent carries no "messageId" extra this is null, and null is what gets posted as
        // msgId.
        messageId = getIntent().getStringExtra("messageId");

        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new XiaoXiDetailAdapter(mContext,mList);
        // 5 dp is converted to pixels for the current screen density before it is used as the gap
        // between items.
        SpacesItemDecoration decoration=new SpacesItemDecoration(DisplayUtil.dip2px(mContext,5.0F), false);

        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(mAdapter);
        getMessageDetail(messageId);
    }

    private void getMessageDetail(String messageId){
        Map map = new HashMap();
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("msgId",messageId);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL+"/member/chat/feedback/detail", map, new SpotsCallBack< MessageDetailBean>(mContext) {
            @Override
            public void onSuccess(Response response, MessageDetailBean messageDetailBean) {
                // Entries are appended, not swapped in, so a reload adds the fetched entries after
                // the ones already shown.
                mList.addAll(messageDetailBean.getDataList());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // A result error has already shown the server's note; an HTTP error shows this.
                if (!response.isSuccessful()) {
                    Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Posts the session uid, the interview id and the feedback text; the response body is parsed
     * but only its arrival matters here.
     */
    private void woFeedInfo(String interviewId,String content){
        Map map = new HashMap();
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("interviewId",interviewId);
        map.put("content",content);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL+"member/jobhunter/interview/feedback", map, new SpotsCallBack<PhoneStateBean>(mContext) {
            @Override
            public void onSuccess(Response response, PhoneStateBean phoneStateBean) {

                // Reloads with the messageId field stored in init, not a parameter, so the detail
                // stays on the same message.
                getMessageDetail(messageId);
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }
    @OnClick(R.id.left_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_layout:
                // The header's left button behaves like the system back key.
                onBackPressed();
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
