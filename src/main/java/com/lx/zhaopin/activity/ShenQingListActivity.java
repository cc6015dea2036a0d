/*
 * Shows the signed-in member's chat applications as a paged list fetched from
 * "member/chat/apply/page", and lets the member answer HR applications. Pull-to-refresh reloads
 * page 1, and load-more asks for the next page while the last loaded page is below the server's
 * total. Accepting or refusing goes through a confirmation dialog, then a POST to
 * "member/chat/apply/deal". After that, EventBus events are posted and page 1 is reloaded. The
 * activity registers itself with EventBus in init and unregisters in onDestroy, so the subscriber
 * method only receives events while the screen exists.
 */
package com.lx.zhaopin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.lx.zhaopin.R;
import com.lx.zhaopin.adapter.ShenQingListAdapter;
import com.lx.zhaopin.base.BaseActivity;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.bean.ShenQingListBean;
import com.lx.zhaopin.common.GouTongCaoZuoBean;
import com.lx.zhaopin.common.MessageEvent;
import com.lx.zhaopin.common.ShuaXinBean;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.other.SpacesItemDecoration;
import com.lx.zhaopin.rongmessage.RongUtil;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lx.zhaopin.utils.SPTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShenQingListActivity extends BaseActivity {


    private static final String TAG = "ShenQingListActivity";
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout noDataLinView;
    private ShenQingListAdapter shenQingListAdapter;
    /**
     * The same list instance is handed to the adapter, so clearing or adding here and then calling
     * notifyDataSetChanged is what changes the screen.
     */
    private List<ShenQingListBean.DataListBean> allList;
    private Intent intent;
    /**
     * Holds the last page that loaded successfully: getDataList sets it from the requested page
     * number only when a response with data arrives, not when the request is sent.
     */
    private int nowPageIndex = 1;
    /**
     * Comes from the server's totalPage. Its starting value of 1 means load-more requests nothing
     * until the first response arrives.
     */
    private int totalPage = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before init runs, because init looks up its views by id.
        setContainer(R.layout.shenqinglist_activity);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
    }
    private void init() {
        // The guard avoids a second register call, which EventBus rejects with an exception when
        // the subscriber is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        topTitle.setText("申请记录");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        noDataLinView = findViewById(R.id.noDataLinView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Spaces rows 5 dp apart, converted to pixels for the current screen density.
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 5), false);
        recyclerView.addItemDecoration(itemDecoration);
        allList = new ArrayList<>();
        shenQingListAdapter = new ShenQingListAdapter(mContext, allList);
        recyclerView.setAdapter(shenQingListAdapter);
        shenQingListAdapter.SetOnItemClickListener(new ShenQingListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position, int type, ShenQingListBean.DataListBean dataListBean) {
                // Normal rows have no handled click targets; only HR rows react to clicks.
                if (ShenQingListAdapter.ITEMTYPE_NORMAL == type) {
                    switch (view.getId()) {
                        default:
                            break;
                    }
                } else if (ShenQingListAdapter.ITEMTYPE_HR == type) {
                    switch (view.getId()) {
                        case R.id.ll_container:
                            intent = new Intent(mContext, QiYeInfoActivity.class);
                            intent.putExtra("qiYeID", dataListBean.getId());
                            startActivity(intent);
                            break;
                        case R.id.tv_refuse:///拒绝
                            // Only the second dialog button ("确定") acts; the first one just closes
                            // the dialog.
                            StyledDialog.buildIosAlert("", "\r是否拒绝申请?", new MyDialogListener() {
                                @Override
                                public void onFirst() {
                                }

                                @Override
                                public void onSecond() {
                                    // Status "3" refuses the application. The raw id is passed as
                                    // hrId, but hrId is only used when the status is "2".
                                    chuliGouTongShenQingMe(dataListBean.getRequestId(), "3", dataListBean.getId(),dataListBean.getHrName(),dataListBean.getHrAvatar());
                                }
                            }).setBtnColor(R.color.mainColor2, R.color.mainColor1, 0).setBtnText("取消", "确定").show();
                            break;
                        case R.id.tv_ok:///同意
                            StyledDialog.init(mContext);
                            StyledDialog.buildIosAlert("", "\r是否同意申请?", new MyDialogListener() {
                                @Override
                                public void onFirst() {
                                }

                                @Override
                                public void onSecond() {
                                    // Status "2" accepts the application. The id is prefixed for
                                    // the local Rong message, so an item id of "15" is passed as
                                    // "hr15".
                                    chuliGouTongShenQingMe(dataListBean.getRequestId(), "2", "hr" + dataListBean.getId(),dataListBean.getHrName(),dataListBean.getHrAvatar());
                                }
                            }).setBtnColor(R.color.mainColor2, R.color.mainColor1, 0).setBtnText("取消", "确定").show();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is emptied at once, so the old rows disappear while page 1 loads; the
                // page-1 response clears it again before filling it.
                allList.clear();
                shenQingListAdapter.notifyDataSetChanged();
                nowPageIndex = 1;
                getDataList(String.valueOf(nowPageIndex), "10");
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, with nowPageIndex 2 and totalPage 3, page 3 is requested; once page
                // 3 has loaded, nowPageIndex equals totalPage and this branch is skipped.
                if (nowPageIndex < totalPage) {
                    getDataList(String.valueOf(nowPageIndex + 1), "10");
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                    // The load-more indicator is closed right away instead of waiting for the
                    // response.
                    smartRefreshLayout.finishLoadMore();
                } else {
                    Log.i(TAG, "onLoadMore: 相等不可刷新");
                    // Ends any refresh animation after a 2000 ms delay, marked as successful.
                    smartRefreshLayout.finishRefresh(2000, true);
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        getDataList(String.valueOf(nowPageIndex), "10");
    }


    /**
     * Index of the allList item that getEventmessage updates; it starts at 0.
     */
    private int position;


    /**
     * POSTING delivers the event on the posting thread during the post call. This activity
     * receives its own ShuaXinBean from the success callback of chuliGouTongShenQingMe.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(ShuaXinBean shuaXinBean) {
        GouTongCaoZuoBean gouTongCaoZuoBean = shuaXinBean.getGouTongCaoZuoBean();
        // Writes the status carried by the event into the item at position through setApplyDate.
        // If allList is empty, get throws IndexOutOfBoundsException.
        allList.get(position).setApplyDate(gouTongCaoZuoBean.getChatApplyStatus());
        shenQingListAdapter.notifyDataSetChanged();
    }
    /**
     * 同意或者拒绝申请
     *
     * @param status  2-同意 3-拒绝
     */
    private void chuliGouTongShenQingMe(String auditId, String status,String hrId,String name,String imageurl) {
        Map<String, String> map = new HashMap<>();
        // Both requests identify the member by the session value stored under "uid".
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("applyId", auditId);
        map.put("status", status);
        // The body is parsed as PhoneStateBean but never read. The error and failure callbacks are
        // empty, so a failed request leaves the list as it was, with no message.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/chat/apply/deal", map, new BaseCallback<PhoneStateBean>() {
            @Override
            public void onSuccess(Response response, PhoneStateBean responseObj) {
                GouTongCaoZuoBean gouTongCaoZuoBean=new GouTongCaoZuoBean();
                gouTongCaoZuoBean.setChatApplyStatus(status);
                // Notifies this screen first, then subscribers of MessageEvent 13, then reloads
                // page 1, which replaces the list.
                EventBus.getDefault().post(new ShuaXinBean(gouTongCaoZuoBean));
                EventBus.getDefault().post(new MessageEvent(13,null,null,null,null,null,null));
                // Reloading page 1 replaces the whole list and sets nowPageIndex back to 1,
                // whatever page was shown before.
                getDataList("1", "10");
                // status is always one of the literals "2" or "3", so equals cannot be called on
                // null here.
                if(status.equals("2")){
                    RongUtil.addBenDiMessage(hrId,name,imageurl);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onResponse(Response response) {
            }
        });
    }

    /**
     * pageNO must be a decimal integer string, because the success path parses it with
     * Integer.parseInt.
     */
    private void getDataList(String pageNO, String pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("pageNo", pageNO);
        map.put("pageSize", pageSize);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/chat/apply/page", map, new SpotsCallBack<ShenQingListBean>(mContext) {
            @Override
            public void onSuccess(Response response, ShenQingListBean responseObj) {
                // The refresh indicator is closed on every success, even when dataList is null.
                smartRefreshLayout.finishRefresh();
                // A null dataList changes nothing: the page counters, the list and the visibility
                // all keep their old values.
                if (responseObj.getDataList() != null) {
                    nowPageIndex = Integer.parseInt(pageNO);
                    totalPage = responseObj.getTotalPage();
                    // An empty page swaps the list for the no-data view without clearing allList.
                    if (responseObj.getDataList().size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noDataLinView.setVisibility(View.VISIBLE);
                    } else {
                        // Page 1 replaces the list and later pages append to it; for example, page
                        // 2 with 10 rows after page 1's 10 rows gives 20 rows.
                        if (nowPageIndex == 1) {
                            allList.clear();
                        }
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLinView.setVisibility(View.GONE);
                        allList.addAll(responseObj.getDataList());
                        shenQingListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // An error only closes the refresh indicator; nowPageIndex and the list stay
                // unchanged.
                smartRefreshLayout.finishRefresh();
            }
        });
    }

}
