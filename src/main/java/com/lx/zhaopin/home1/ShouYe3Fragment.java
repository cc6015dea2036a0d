/*
 * Shows a paged list of positions from the member/position/page endpoint, with pull-to-refresh,
 * load-more and a city filter that arrives over EventBus. Every fetch goes through getDataList,
 * which posts the session uid, the stored sstringj and sstringw values as lng and lat, the city id
 * and a page number. Its success callback fills allList, which the adapter displays: a page-1
 * result replaces the list and later pages are appended. nowPageIndex, totalPage and cityId are
 * shared by the listeners and the callback. The fragment registers with EventBus when its view is
 * created and unregisters in onDestroy, and tapping a row opens JobPositionDetailActivity with
 * that row's pid.
 */
package com.lx.zhaopin.home1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lx.zhaopin.R;
import com.lx.zhaopin.adapter.ShouYe1FragmentAdapter;
import com.lx.zhaopin.bean.ShouYeQiuZhiZheBean;
import com.lx.zhaopin.common.MessageEvent;
import com.lx.zhaopin.home1.detail.JobPositionDetailActivity;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShouYe3Fragment extends Fragment {

    private static final String TAG = "ShouYe3Fragment";
    private RecyclerView recyclerView;
    private Intent intent;
    private ShouYe1FragmentAdapter shouYe1FragmentAdapter;
    private View view;
    /**
     * 1-based page most recently requested: reset to 1 by refresh or a city event, raised by
     * load-more, and stepped back by onError when that page fails.
     */
    private int nowPageIndex = 1;
    /**
     * Total pages reported by the last non-null response; load-more stops once nowPageIndex
     * reaches it. Starting at 1 means load-more does nothing until a response has arrived.
     */
    private int totalPage = 1;
    /**
     * Rows shown by the adapter; changed in place with clear and addAll, each followed by
     * notifyDataSetChanged.
     */
    private List<ShouYeQiuZhiZheBean.DataListBean> allList;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * City sent with each request; while it is empty, getDataList substitutes "120100".
     */
    private String cityId = "";
    private LinearLayout noDataLinView;


    // 接收EventBus传值
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(MessageEvent messageEvent) {
        // Only type 4 events are handled; keyWord2 carries the new city id and keyWord1 is only
        // logged.
        if (messageEvent.getMessageType() == 4) {
            String data = messageEvent.getKeyWord1();
            String cityId = messageEvent.getKeyWord2();
            this.cityId = cityId;
            // Resetting to page 1 makes the success callback clear allList, so results for the new
            // city replace the old rows instead of extending them.
            nowPageIndex = 1;

            Log.i(TAG, "getEventmessage: 接收的数据" + data + "----" + cityId);

            getDataList("4", "", SPTool.getSessionValue("sstringj"),
                    SPTool.getSessionValue("sstringw"), cityId, nowPageIndex + "", "10");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // EventBus EventBus初始化
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        view = View.inflate(container.getContext(), R.layout.shouye1fragment_layout, null);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        noDataLinView = (LinearLayout) view.findViewById(R.id.noDataLinView);

        getDataList("4", "", SPTool.getSessionValue("sstringj"),
                SPTool.getSessionValue("sstringw"), cityId, nowPageIndex + "", "10");

        allList = new ArrayList<>();
        shouYe1FragmentAdapter = new ShouYe1FragmentAdapter(getActivity(), allList);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(shouYe1FragmentAdapter);

        shouYe1FragmentAdapter.SetOnItemClickListener(getPid());


        // 刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 下拉刷新操作，最新数据
                // 把之前的数据全部清空，重新连接网络加载
                allList.clear();
                shouYe1FragmentAdapter.notifyDataSetChanged();
                // Page 1 is requested again, and its success clears allList a second time before
                // filling it.
                nowPageIndex = 1;

                getDataList("4", "", SPTool.getSessionValue("sstringj"),
                        SPTool.getSessionValue("sstringw"), cityId, nowPageIndex + "", "10");
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 上拉加载操作，拿更多数据
                // 现在的页数小于总页数，就还可以加载
                if (nowPageIndex < totalPage) {
                    nowPageIndex++;//当前页加一

                    getDataList("4", "", SPTool.getSessionValue("sstringj"),
                            SPTool.getSessionValue("sstringw"), cityId, nowPageIndex + "", "10");
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                    // Closes the load-more indicator as soon as the request has been issued.
                    smartRefreshLayout.finishLoadMore();
                } else {
                    // 已经 不能再加载
                    Log.i(TAG, "onLoadMore: 相等不可刷新");
                    smartRefreshLayout.finishRefresh(2000, true);
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        return view;
    }

    /**
     * Returns a new listener that starts JobPositionDetailActivity with the clicked row's pid as
     * the "pid" extra.
     */
    private ShouYe1FragmentAdapter.OnItemClickListener getPid() {
        return new ShouYe1FragmentAdapter.OnItemClickListener() {
            @Override
            public void ItemClickListener(String pid) {
                Intent intent = new Intent(getActivity(), JobPositionDetailActivity.class);
                intent.putExtra("pid", pid);
                startActivity(intent);
            }
        };
    }

    private void getDataList(String dataType, String name,
                             String lng, String lat, String cityId,
                             String pageNo, String pageSize) {
        // An empty cityId falls back to "120100", while empty lng and lat are sent as empty
        // strings.
        if (cityId.length() == 0) {
            cityId = "120100";
        }
        if (lng.length() == 0) {
            lng = "";
        }
        if (lat.length() == 0) {
            lat = "";
        }
        // Every value is sent as a string. Each caller in this class passes dataType "4", an empty
        // name and pageSize "10".
        Map<String, String> map = new HashMap();
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("dataType", dataType);
        map.put("name", name);
        map.put("lng", lng);
        map.put("lat", lat);
        map.put("cityId", cityId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        OkHttpHelper.getInstance().post(getActivity(), NetClass.BASE_URL + "member/position/page",
                map, new SpotsCallBack<ShouYeQiuZhiZheBean>(getActivity()) {
                    @Override
                    public void onSuccess(Response response, ShouYeQiuZhiZheBean shouYeQiuZhiZheBean) {

                        // 下拉刷新
                        smartRefreshLayout.finishRefresh();

                        // A null dataList leaves totalPage, the views and allList untouched.
                        if (shouYeQiuZhiZheBean.getDataList() != null) {
                            totalPage = shouYeQiuZhiZheBean.getTotalPage();
                            // An empty page hides the list and shows the no-data view, whatever
                            // page was asked for; allList keeps its earlier rows.
                            if (shouYeQiuZhiZheBean.getDataList().size() == 0) {
                                recyclerView.setVisibility(View.GONE);// 没有数据
                                noDataLinView.setVisibility(View.VISIBLE);
                            } else {
                                // 如果是第一页，赋值刷新显示
                                if (nowPageIndex == 1) {
                                    // Page 1 replaces the list, which covers both refresh and city
                                    // changes; any other page is appended after the existing rows.
                                    allList.clear();
                                }
                                recyclerView.setVisibility(View.VISIBLE);// 有数据
                                noDataLinView.setVisibility(View.GONE);
                                allList.addAll(shouYeQiuZhiZheBean.getDataList());
                                shouYe1FragmentAdapter.notifyDataSetChanged();
                            }
                            // The adapter receives the response's dataType after every non-null
                            // result, empty or not.
                            shouYe1FragmentAdapter.setDataType(shouYeQiuZhiZheBean.getDataType());
                        }
                    }

                    // On failure the refresh spinner is still stopped, and allList and totalPage
                    // stay as they were.
                    @Override
                    public void onError(Response response, int code, Exception e) {
                        // 下拉刷新
                        smartRefreshLayout.finishRefresh();
                        // A failed load-more steps the page index back so the same page is retried.
                        if (nowPageIndex > 1 && String.valueOf(nowPageIndex).equals(pageNo)) {
                            // pageNo is the page this request asked for, so the index is only
                            // stepped back if nothing has reset it since. Example: page "3" fails
                            // while nowPageIndex is 3, so it becomes 2 and the next load-more asks
                            // for 3 again. If a refresh has already set it to 1, "3" does not
                            // equal "1" and nothing changes.
                            nowPageIndex--;
                        }
                    }
                });
    }
}
