/*
 * Lets the user pick a city in two linked lists: a province column and a city column. Both lists
 * come from POST requests that send the session "uid" as "mid", and each column has its own
 * adapter over a list that is refilled in place. Tapping a province highlights it and reloads the
 * city column for that province's id. Tapping a city highlights it, posts a CityMessageEvent on
 * the default EventBus with the city serialized to JSON, and closes the screen. The shared empty
 * container is shown or hidden by the province and city callbacks.
 */
package com.lx.zhaopin.home4.jobintention;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.ProvinceBean;
import com.lx.zhaopin.event.CityMessageEvent;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.other.SpacesItemDecoration;
import com.lx.zhaopin.utils.DisplayUtil;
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

import org.greenrobot.eventbus.EventBus;

/**
 * <p>描述：选择城市模块页面
 */
public class SelectCityActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate; the adapters, the dp conversion and the request callbacks all use
     * it.
     */
    public Context mContext;
    private static final String TAG = "SelectCityActivity";

    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;
    @BindView(R.id.rl_navication_bar)
    RelativeLayout rl_navication_bar;

    @BindView(R.id.recycle_view_province)
    RecyclerView recycle_view_province;
    @BindView(R.id.recycle_view_city)
    RecyclerView recycle_view_city;

    @BindView(R.id.ll_empty_container)
    LinearLayout ll_empty_container;

    /**
     * Backing list of mAdapterProvince; it is cleared and refilled rather than replaced, so the
     * adapter keeps the same reference. Each item's click flag decides whether its row is drawn
     * highlighted.
     */
    private List<ProvinceBean.DataListBean> provinceBeans = new ArrayList<>();
    /**
     * Backing list of mAdapterCity, kept in place for the same reason as provinceBeans.
     */
    private List<ProvinceBean.DataListBean> cityBeans = new ArrayList<>();
    /**
     * Province id of the most recent city request; it is written before the request goes out and
     * read back in its success callback.
     */
    private String mCityProvinceId;
    private CommonAdapter mAdapterProvince, mAdapterCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_choose_city);
        // Must run before any method below touches a bound view.
        ButterKnife.bind(this);

        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // Each list's adapter is created before its load starts, because the load's success
        // callback calls notifyDataSetChanged on that adapter.
        initrecycleViewProvince();
        loadProvinceData();

        initrecycleViewCity();
        // The first city list is requested with a fixed province id, without waiting for the
        // province list to arrive.
        loadCityData("110000");

    }

    private void initrecycleViewProvince() {
        recycle_view_province.setLayoutManager(new LinearLayoutManager(mContext));
        // 10 dp of spacing between rows, converted to pixels for this screen's density.
        SpacesItemDecoration decoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 10), false);
        recycle_view_province.addItemDecoration(decoration);
        // Rows show the item name and are blue when the item's click flag is set, otherwise the
        // normal text color.
        mAdapterProvince = new CommonAdapter<ProvinceBean.DataListBean>(mContext, R.layout.item_province, provinceBeans) {
            @Override
            protected void convert(ViewHolder holder, ProvinceBean.DataListBean itemData, int position) {
                if (itemData != null) {
                    if (!TextUtils.isEmpty(itemData.getName())) {
                        holder.setText(R.id.tv_name, itemData.getName());
                    }
                    if (itemData.isClick()) {
                        holder.setTextColorRes(R.id.tv_name, R.color.main_blue);
                    } else {
                        holder.setTextColorRes(R.id.tv_name, R.color.text_color);
                    }
                }
            }
        };

        mAdapterProvince.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Clears every flag before setting one, so at most one province is highlighted;
                // the full refresh then repaints the old and the new row.
                for (ProvinceBean.DataListBean bean : provinceBeans) {
                    bean.setClick(false);
                }
                provinceBeans.get(position).setClick(true);
                mAdapterProvince.notifyDataSetChanged();
                // Also updates mCityProvinceId, so a city answer still pending for the previously
                // tapped province is ignored.
                loadCityData(provinceBeans.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recycle_view_province.setAdapter(mAdapterProvince);
    }

    /**
     * 加载省份列表
     */
    private void loadProvinceData() {

        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        OkHttpHelper
                .getInstance()
                .post(mContext, NetClass.BASE_URL + "member/province/list", params, new SpotsCallBack<ProvinceBean>(mContext) {
                    @Override
                    public void onSuccess(Response response, ProvinceBean provinceBean) {
                        if (provinceBean.getDataList() != null) {
                            if (provinceBean.getDataList().size() != 0) {
                                provinceBeans.clear();
                                provinceBeans.addAll(provinceBean.getDataList());
                                // The size check above guarantees index 0 exists; the first
                                // province starts highlighted.
                                provinceBeans.get(0).setClick(true);
                                mAdapterProvince.notifyDataSetChanged();
                                ll_empty_container.setVisibility(View.GONE);
                            } else {
                                ll_empty_container.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ll_empty_container.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {
                        // On failure the province list keeps whatever it held before, and only the
                        // empty container changes.
                        ll_empty_container.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void initrecycleViewCity() {
        recycle_view_city.setLayoutManager(new LinearLayoutManager(mContext));
        SpacesItemDecoration decoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 10), false);
        recycle_view_city.addItemDecoration(decoration);

        mAdapterCity = new CommonAdapter<ProvinceBean.DataListBean>(mContext, R.layout.item_province, cityBeans) {
            @Override
            protected void convert(ViewHolder holder, ProvinceBean.DataListBean itemData, int position) {
                if (itemData != null) {
                    if (!TextUtils.isEmpty(itemData.getName())) {
                        holder.setText(R.id.tv_name, itemData.getName());
                    }
                    if (itemData.isClick()) {
                        holder.setTextColorRes(R.id.tv_name, R.color.main_blue);
                    } else {
                        holder.setTextColorRes(R.id.tv_name, R.color.text_color);
                    }
                }
            }
        };

        mAdapterCity.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Same single-selection rule as the province list.
                for (ProvinceBean.DataListBean bean : cityBeans) {
                    bean.setClick(false);
                }
                cityBeans.get(position).setClick(true);
                mAdapterCity.notifyDataSetChanged();

                // The event carries code 2000 and the whole tapped city bean as a JSON string; the
                // screen then closes, so the highlight is never seen again.
                EventBus.getDefault().post(new CityMessageEvent(2000, new Gson().toJson(cityBeans.get(position))));
                finish();

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recycle_view_city.setAdapter(mAdapterCity);
    }

    /**
     * 加载城市列表
     */
    private void loadCityData(final String provinceId) {
        // A null or empty list clears the previous cities and does not show the empty view;
        // only an error shows it. A non-empty list hides it. An answer for a province other than
        // the last one asked for is dropped.
        mCityProvinceId = provinceId;
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("provinceId", provinceId);
        OkHttpHelper
                .getInstance()
                .post(mContext, NetClass.BASE_URL + "member/city/list", params, new SpotsCallBack<ProvinceBean>(mContext) {
                    @Override
                    public void onSuccess(Response response, ProvinceBean provinceBean) {
                        // Example: the user taps province A and then B; if A's answer arrives
                        // after B's request was sent, "A" does not equal mCityProvinceId "B" and
                        // the answer is dropped.
                        if (!provinceId.equals(mCityProvinceId)) {
                            return;
                        }
                        // Cleared before the list is checked, so an empty answer leaves the city
                        // column empty instead of showing the old province's cities.
                        cityBeans.clear();
                        if (provinceBean.getDataList() != null) {
                            if (provinceBean.getDataList().size() != 0) {
                                cityBeans.addAll(provinceBean.getDataList());
                                ll_empty_container.setVisibility(View.GONE);
                            }
                        }
                        // Runs for every answer that is kept, including the empty ones, so the
                        // column always redraws.
                        mAdapterCity.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {
                        ll_empty_container.setVisibility(View.VISIBLE);
                    }
                });
    }
}
