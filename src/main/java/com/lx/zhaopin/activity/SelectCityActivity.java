/*
 * Shows a two-column picker of provinces and cities fetched from the server, and returns the
 * chosen city to the calling screen. getDataList posts for the province list, fills the left list
 * and at once loads the first province's cities through getCityDataList. Tapping a province calls
 * getCityDataList again, which refills the right list. Tapping a city puts its name and id into
 * the result Intent under "cityName" and "cityId", sets RESULT_OK and finishes the activity.
 */
package com.lx.zhaopin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.zhaopin.R;
import com.lx.zhaopin.base.BaseActivity;
import com.lx.zhaopin.bean.CityBean;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.other.ProSelAdapter;
import com.lx.zhaopin.other.SpacesItemDecoration;
import com.lx.zhaopin.utils.DisplayUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class SelectCityActivity extends BaseActivity {

    private static final String TAG = "SelectCityPro1ListActiv";
    @BindView(R.id.recyclerView_pro)
    RecyclerView recyclerViewPro;
    @BindView(R.id.recyclerView_city)
    RecyclerView recyclerViewCity;


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind so the two RecyclerViews exist to be
        // bound, and binding must come before init because the network callbacks use those fields.
        setContainer(R.layout.activity_select_city);
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        // topTitle and mContext are inherited from BaseActivity.
        topTitle.setText("选择城市");
        getDataList();
    }

    private void getDataList() {
        HashMap<String, String> params = new HashMap<>();
        // The request is asynchronous with no parameters, so the province list is filled only when
        // onSuccess runs.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/province/list", params, new BaseCallback<CityBean>() {
            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onSuccess(Response response, final CityBean cityBean) {
                // An empty or missing province list returns early and leaves both lists unset,
                // which also keeps the get(0) call below from running on an empty list.
                if (cityBean == null || cityBean.getDataList().size() == 0) {
                    return;
                }
                ProSelAdapter mAdapter = new ProSelAdapter(1, mContext, cityBean.getDataList());
                recyclerViewPro.setLayoutManager(new LinearLayoutManager(mContext));
                // Row spacing is 20 dp converted to pixels for the current screen density.
                recyclerViewPro.addItemDecoration(new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 20), false));
                recyclerViewPro.setAdapter(mAdapter);
                mAdapter.SetOnItemClickListener(new ProSelAdapter.OnItemClickListener() {
                    @Override
                    public void OnItemClick(String provinceId, String name) {
                        getCityDataList(provinceId);
                    }
                });
                // Loads the first province's cities straight away so the right column is filled
                // before any tap; with provinces [A, B], A's cities are shown first.
                getCityDataList(cityBean.getDataList().get(0).getId());
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    private void getCityDataList(String provinceId) {
        // Only provinceId is sent; it is the id of the tapped province or of the first one in the
        // list.
        Map<String, String> params = new HashMap();
        params.put("provinceId", provinceId);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/city/list", params, new BaseCallback<CityBean>() {
            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onSuccess(Response response, CityBean cityBean) {
                // The first response builds the adapter, layout manager, decoration and click
                // listener; later responses only swap the data, so decorations do not pile up and
                // the listener is set once.
                if (recyclerViewCity.getAdapter() == null) {
                    ProSelAdapter mAdapter = new ProSelAdapter(2, mContext, cityBean.getDataList());
                    recyclerViewCity.setLayoutManager(new LinearLayoutManager(mContext));
                    recyclerViewCity.addItemDecoration(new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 20), false));
                    recyclerViewCity.setAdapter(mAdapter);
                    mAdapter.SetOnItemClickListener(new ProSelAdapter.OnItemClickListener() {
                        @Override
                        public void OnItemClick(String cityId, String name) {
                            Intent intent = new Intent();
                            // The caller reads the chosen city from these two extras in its result
                            // handler.
                            intent.putExtra("cityName", name);
                            intent.putExtra("cityId", cityId);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
                } else {
                    // Reuses the existing adapter and hands it the newly selected province's city
                    // list.
                    ProSelAdapter proSelAdapter = ((ProSelAdapter) recyclerViewCity.getAdapter());
                    proSelAdapter.setmData(cityBean.getDataList());
                }

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
