/*
 * Lets the user search for a place by keyword in a bottom sheet and pick one result. Each edit
 * restarts an 800 ms timer. When the timer fires, the Handler resets the page, clears the shared
 * result list and starts an asynchronous AMap POI search. onPoiSearched drops replies for any
 * query except the latest one, turns each POI into a SearchLocationBean, inserts a fixed
 * no-location entry on the first page and refreshes the adapter that shares mData. Choosing a row
 * forwards it to the listener and closes the sheet.
 */
package com.lx.zhaopin.widget.popup;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.lx.zhaopin.R;
import com.lx.zhaopin.adapter.LocationCityAdapter;
import com.lx.zhaopin.bean.SearchLocationBean;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class XBottomLocationView extends BottomPopupView implements PoiSearch.OnPoiSearchListener {

    private OnItemClickListener mOnItemClickListener;
    private String title;
    TextView tv_city_name;
    EditText et_search_location;
    RecyclerView recycle_view;
    private PoiSearch.Query mGaodeQuery;   //高德搜索
    private PoiSearch mGaodePoiSearch;
    /**
     * Shared by reference with LocationCityAdapter, so a change here appears on screen only after
     * notifyDataSetChanged.
     */
    private List<SearchLocationBean> mData = new ArrayList<>();
    private LocationCityAdapter mAdapter;
    private static final String TAG = "XBottomLocationView";
    private int mCurrentPage = 0;
    //搜索延迟
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(EDIT_OK==msg.what){
                // Empty text stops the search before clearing, so the previous results stay in
                // mData and on screen.
                if(TextUtils.isEmpty(et_search_location.getText().toString())){
                    return;
                }
                mCurrentPage = 0;
                mData.clear();
                searchLocationByKeyword(et_search_location.getText().toString());
            }
        }
    };
    /**
     * Used above in handleMessage. Because it is a compile-time constant, its position in the
     * class does not matter.
     */
    private static final int EDIT_OK = 1000;

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(EDIT_OK);
        }
    };

    public XBottomLocationView(Context context,String title,OnItemClickListener onItemClickListener) {
        super(context);
        this.title = title;
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_location_x_popup_bottom;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView)findViewById(R.id.tv_title)).setText(title);
        tv_city_name = findViewById(R.id.tv_city_name);
        tv_city_name.setText("天津");
        recycle_view = findViewById(R.id.recycle_view);
        et_search_location = findViewById(R.id.et_search_location);
        et_search_location.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removing the pending runnable before posting it again debounces typing, so only
                // the last change within 800 ms triggers a search. For example, four quick
                // keystrokes produce one search 800 ms after the fourth.
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, 800);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        initRecyclerView();
    }

    private void initRecyclerView() {
        recycle_view.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new LocationCityAdapter(getContext(), mData);
        mAdapter.setOnItemClickListener(new LocationCityAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position, SearchLocationBean searchLocationBean) {
                // Without a listener the tap does nothing and the sheet stays open.
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick(position,searchLocationBean);
                    dismiss();
                }
            }
        });
        recycle_view.setAdapter(mAdapter);
    }

    private void searchLocationByKeyword(String keyword) {
        // Each search creates a new Query object, and onPoiSearched compares replies against it,
        // so replies from superseded searches are dropped.
        mGaodeQuery = new PoiSearch.Query(keyword, ""); // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型
        mGaodeQuery.setPageNum(mCurrentPage);
        mGaodePoiSearch = new PoiSearch(getContext(), mGaodeQuery);
        mGaodePoiSearch.setQuery(mGaodeQuery);
        mGaodePoiSearch.setOnPoiSearchListener(this);
        mGaodePoiSearch.searchPOIAsyn();
    }

    /**
     * These size and animator overrides return 0 or defer to BottomPopupView.
     */
    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Processing stops only on null data or on a reply whose query differs from mGaodeQuery.
        // rCode itself is not read.
        if (poiResult == null || poiResult.getPois() == null || !mGaodeQuery.equals(poiResult.getQuery())) {
            return;
        }
        // Each accepted page is logged as JSON through Gson under TAG before conversion.
        Log.d(TAG,new Gson().toJson(poiResult.getPois()));
        for(PoiItem item : poiResult.getPois()){
            mData.add(new SearchLocationBean(item.getTitle()
                    , String.valueOf(item.getLatLonPoint().getLatitude())
                    , String.valueOf(item.getLatLonPoint().getLongitude())
                    ,item.getSnippet(),item.getCityCode(),item.getCityName()));
        }
        // On the first page with at least one result, the fixed entry is inserted at index 1,
        // right after the top result. For example, 10 POIs give 11 rows with the fixed entry at
        // position 1. An empty first page gets no such entry.
        if(mCurrentPage==0&&mData.size()>0){
            mData.add(1,new SearchLocationBean("不限地点","","","职位在全国展示，并且位置不限","",""));
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Single-item POI lookups are not requested anywhere here, and this callback does nothing.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    public interface OnItemClickListener{
        public void onItemClick(int position,SearchLocationBean item);
    }
}
