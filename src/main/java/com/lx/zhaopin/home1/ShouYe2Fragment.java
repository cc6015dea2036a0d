/*
 * Shows a paged list fetched from the member/position/page endpoint in a RecyclerView inside a
 * SmartRefreshLayout, with a separate view shown when a page comes back empty. Loading starts in
 * onCreateView. Pull-to-refresh goes back to page 1, load-more moves forward while nowPageIndex is
 * below totalPage, and an EventBus message of type 4 swaps in a new cityId and reloads page 1.
 * Every path calls getDataList, whose callback fills allList (clearing it first on page 1),
 * updates totalPage, and on error steps the page index back. Tapping an item opens
 * JobPositionDetailActivity with that item's pid.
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

//求职者列表
public class ShouYe2Fragment extends Fragment {

    private View view;

    /**
     * Backing list shared with the adapter; it is changed in place and the adapter notified, so it
     * must not be reassigned once the adapter holds it.
     */
    private List<ShouYeQiuZhiZheBean.DataListBean> allList;

    private ShouYe1FragmentAdapter shouYe1FragmentAdapter;

    private SmartRefreshLayout smartRefreshLayout;

    private RecyclerView recyclerView;
    private LinearLayout noDataLinView;
    private static final String TAG = "ShouYe2Fragment";
    /**
     * One-based page number of the latest request; onError compares it with the request's pageNo.
     */
    private int nowPageIndex = 1;
    /**
     * Taken from the last successful response; starting at 1 means load-more sends nothing until a
     * response raises it.
     */
    private int totalPage = 1;

    private Intent intent;

    /**
     * Left empty until a type 4 event arrives, in which case getDataList sends its fixed default
     * city code instead.
     */
    private String cityId = "";

    /**
     * 收到城市id后重新加载列表
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(MessageEvent event) {
        // Only type 4 is handled; keyWord2 carries the city id, while keyWord1 is only logged.
        if (event.getMessageType() == 4) {
            String keyWord1 = event.getKeyWord1();
            cityId = event.getKeyWord2();            //城市id
            Log.i(TAG, "getEventmessage: 接收的数据" + keyWord1 + "----" + cityId);
            // Resetting to 1 makes the callback clear allList, so the new city's rows replace the
            // old ones instead of being appended.
            nowPageIndex = 1;
            getDataList("3", "", SPTool.getSessionValue("sstringj")
                    , SPTool.getSessionValue("sstringw"), cityId, String.valueOf(nowPageIndex), "10");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreateView, so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The guard matters because onCreateView can run again for the same instance, and EventBus
        // throws if an already registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        view = View.inflate(container.getContext(), R.layout.shouye1fragment_layout, null);

        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        noDataLinView = view.findViewById(R.id.noDataLinView);
        //第一次进来加载
        getDataList("3", "", SPTool.getSessionValue("sstringj")
                , SPTool.getSessionValue("sstringw"), cityId, String.valueOf(nowPageIndex), "10");
        allList = new ArrayList<>();

        shouYe1FragmentAdapter = new ShouYe1FragmentAdapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(shouYe1FragmentAdapter);

        // The listener from getPid reacts to item taps.
        shouYe1FragmentAdapter.SetOnItemClickListener(getPid());

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing and notifying at once empties the list on screen while page 1 is still
                // loading.
                allList.clear();
                shouYe1FragmentAdapter.notifyDataSetChanged();
                nowPageIndex = 1;
                getDataList("3", "", SPTool.getSessionValue("sstringj")
                        , SPTool.getSessionValue("sstringw"), cityId, String.valueOf(nowPageIndex), "10");
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });


        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with totalPage 3 and nowPageIndex 3 the else branch runs, and no
                // request is sent.
                if (nowPageIndex < totalPage) {
                    nowPageIndex++;
                    getDataList("3", "", SPTool.getSessionValue("sstringj")
                            , SPTool.getSessionValue("sstringw"), cityId, String.valueOf(nowPageIndex), "10");
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                    // The load-more indicator is closed right after the request is sent, not when
                    // the response arrives.
                    smartRefreshLayout.finishLoadMore();
                } else {
                    Log.i(TAG, "onLoadMore: 相等不可刷新");
                    smartRefreshLayout.finishRefresh(2000, true);
                    smartRefreshLayout.finishLoadMore();
                }


            }
        });


        return view;
    }


    /**
     * Returns a listener that opens the detail screen, passing the tapped item's pid as the "pid"
     * extra.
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

    /**
     * 分页获取岗位列表
     */
    private void getDataList(String dataType, String name, String lng
            , String lat, String cityId, String pageNo, String pageSize) {

        // An empty city id falls back to a fixed default code, so the request always carries a
        // cityId.
        if (cityId.length() == 0) {
            cityId = "120100";
        }
        if (lng.length() == 0) {
            lng = "";
        }
        if (lat.length() == 0) {
            lat = "";
        }

        Map<String, String> mp = new HashMap<>();
        // The member id comes from the session value "uid". Every parameter is sent as a string.
        mp.put("mid", SPTool.getSessionValue("uid"));
        mp.put("dataType", dataType);
        mp.put("name", name);
        mp.put("lng", lng);
        mp.put("lat", lat);
        mp.put("cityId", cityId);
        mp.put("pageNo", pageNo);
        mp.put("pageSize", pageSize);
        OkHttpHelper.getInstance().post(getActivity(), NetClass.BASE_URL + "member/position/page", mp
                , new SpotsCallBack<ShouYeQiuZhiZheBean>(getActivity()) {

                    @Override
                    public void onSuccess(Response response, ShouYeQiuZhiZheBean bean) {
                        // Called on both success and error, so the refresh spinner always stops
                        // once a response comes back.
                        smartRefreshLayout.finishRefresh();

                        // When dataList is null, totalPage, the list and both views stay as they
                        // were.
                        if (bean.getDataList() != null) {
                            totalPage = bean.getTotalPage();
                            // An empty result on any page hides the list and shows the no-data
                            // view, and allList keeps its rows.
                            if (bean.getDataList().size() == 0) {
                                recyclerView.setVisibility(View.GONE);
                                noDataLinView.setVisibility(View.VISIBLE);
                            } else {

                                // Example: after a refresh, nowPageIndex is 1, so old rows are
                                // dropped; on page 2 the new rows are appended after page 1's.
                                if (nowPageIndex == 1) {
                                    allList.clear();
                                }

                                recyclerView.setVisibility(View.VISIBLE);
                                noDataLinView.setVisibility(View.GONE);
                                allList.addAll(bean.getDataList());
                                shouYe1FragmentAdapter.notifyDataSetChanged();
                            }
                            // The adapter receives the response's dataType whenever dataList is
                            // not null, even when the list is empty.
                            shouYe1FragmentAdapter.setDataType(bean.getDataType());


                        }
                    }


                    @Override
                    public void onError(Response response, int code, Exception e) {
                        smartRefreshLayout.finishRefresh();
                        // A failed load-more steps the page index back so the same page is retried.
                        if (nowPageIndex > 1 && String.valueOf(nowPageIndex).equals(pageNo)) {
                            // Example: load-more moved the index from 2 to 3 and page 3 failed, so
                            // it goes back to 2 and the next load-more asks for page 3 again. If a
                            // refresh has since set it to 1, pageNo "3" no longer matches and
                            // nothing changes.
                            nowPageIndex--;
                        }
                    }

                });

    }


}
