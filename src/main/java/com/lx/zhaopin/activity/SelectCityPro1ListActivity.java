/*
 * Lets the user pick a province, then one of its cities, from a single RecyclerView that is
 * refilled in two steps. initData posts member/province/list and shows the reply with type 1. A
 * tap at that level stores the province, retitles the screen and posts member/city/list with that
 * provinceId, showing the reply with type 2. A tap at the second level returns the four values and
 * finishes. A non-null provinceId marks the city level, and onBackPressed relies on that to step
 * back instead of leaving.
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
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.other.ProSelAdapter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 选择城市 in one list: the provinces first, a tapped province swaps in its cities; a tapped city
 * is handed back (RESULT_OK) as "cityId"/"cityName" with "provinceId"/"provinceName".
 */
public class SelectCityPro1ListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set by a province tap and cleared by back; non-null means the city list is showing.
     */
    private String provinceId;
    private String provinceName;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContainer(R.layout.activity_select_city_pro1_list);
        ButterKnife.bind(this);
        topTitle.setText("选择省份");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
        // Empty params, because the province list is fetched without any filter.
        loadList("member/province/list", new HashMap<String, String>(), 1);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void onBackPressed() {
        // At the city level, back returns to the provinces by clearing provinceId, retitling and
        // reloading the province list. Only at the province level does back close the screen.
        if (provinceId != null) {
            provinceId = null;
            topTitle.setText("选择省份");
            initData();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Posts path with params and, on success, replaces the whole adapter, so each level starts
     * fresh. type decides which branch the new listener takes: 1 means province, anything else
     * means city. On error the current list stays as it was.
     */
    private void loadList(String path, Map<String, String> params, final int type) {
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + path, params, new SpotsCallBack<CityBean>(mContext) {
            @Override
            public void onSuccess(Response response, CityBean cityBean) {
                ProSelAdapter adapter = new ProSelAdapter(type, mContext, cityBean.getDataList());
                adapter.SetOnItemClickListener(new ProSelAdapter.OnItemClickListener() {
                    @Override
                    public void OnItemClick(String selectCode, String selectName) {
                        if (type == 1) {
                            provinceId = selectCode;
                            provinceName = selectName;
                            topTitle.setText(selectName);
                            Map<String, String> cityParams = new HashMap<>();
                            cityParams.put("provinceId", selectCode);
                            loadList("member/city/list", cityParams, 2);
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("provinceId", provinceId);
                            intent.putExtra("provinceName", provinceName);
                            intent.putExtra("cityId", selectCode);
                            intent.putExtra("cityName", selectName);
                            // provinceId and provinceName come from the earlier province tap,
                            // which always precedes a type 2 list here.
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }
}
