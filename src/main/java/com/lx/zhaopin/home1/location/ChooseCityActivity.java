/*
 * Lets the user pick a city in two steps: a list of provinces, and a list of cities that reloads
 * for whichever province row is tapped. onCreate binds the views and builds both adapters. It then
 * requests member/province/list, and without waiting for that answer it requests member/city/list
 * for the fixed province id "110000". Both lists use the same row layout and mark the selected row
 * with the bean's isClick flag, which is drawn in main_blue. Tapping a city saves it to the
 * session, posts it as a CityMessageEvent and closes the screen.
 */
package com.lx.zhaopin.home1.location;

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
import butterknife.OnClick;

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

public class ChooseCityActivity extends AppCompatActivity {
    public Context mContext;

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


    private static final String TAG = "ChooseCityActivity";
    private CommonAdapter mAdapterProvince;
    /**
     * Filled in place by loadProvinceData with clear and addAll. The same reference is given to
     * mAdapterProvince when it is built, and each change is followed by notifyDataSetChanged.
     */
    private List<ProvinceBean.DataListBean> provinceBeans = new ArrayList<>();

    private CommonAdapter mAdapterCity;
    private List<ProvinceBean.DataListBean> cityBeans = new ArrayList<>();
    /**
     * Province id from the most recent loadCityData call. Each request's callbacks compare their
     * own provinceId with it and skip the answer when the two differ. For example, if the user
     * taps province A and then B, and A's reply arrives after B's request was sent, A's cities are
     * not shown.
     */
    private String mCityProvinceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_choose_city);
        // ButterKnife.bind must follow setContentView, because it looks up the @BindView ids in
        // the inflated layout, and everything below uses those fields.
        ButterKnife.bind(this);
        //黑色字体（统一设置）
        StatusBarUtil.StatusBarLightMode(this);
        //导航栏颜色，共存
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        // Each adapter is built before its load starts, because the success callbacks call
        // notifyDataSetChanged on mAdapterProvince and mAdapterCity.
        initrecycleViewProvince();
        loadProvinceData();

        initrecycleViewCity();
        // The first city list uses the fixed id "110000". It is not taken from the province row
        // that loadProvinceData later preselects.
        loadCityData("110000");

    }

    private void initrecycleViewProvince() {
        recycle_view_province.setLayoutManager(new LinearLayoutManager(mContext));
        // 10 dp of row spacing, converted to pixels for the screen's density.
        SpacesItemDecoration decoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 10), false);
        recycle_view_province.addItemDecoration(decoration);

        mAdapterProvince = new CommonAdapter<ProvinceBean.DataListBean>(mContext, R.layout.item_province, provinceBeans) {
            @Override
            protected void convert(ViewHolder holder, ProvinceBean.DataListBean item, int position) {
                // The name is set only when it is non-empty. The color is set on every bind, so a
                // recycled row takes the highlight state of its current item.
                if (item != null) {
                    if (!TextUtils.isEmpty(item.getName())) {
                        holder.setText(R.id.tv_name, item.getName());
                    }
                    if (item.isClick()) {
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

                // Every flag is cleared before the tapped one is set, so at most one province is
                // highlighted. A full notifyDataSetChanged redraws both the old row and the new
                // one.
                for (ProvinceBean.DataListBean bean : provinceBeans) {
                    bean.setClick(false);
                }
                provinceBeans.get(position).setClick(true);
                mAdapterProvince.notifyDataSetChanged();
                //请求市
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
     * 请求省
     */
    private void loadProvinceData() {
        Map<String, String> params = new HashMap<>();
        // The session value "uid" is sent as mid with both the province and city requests.
        params.put("mid", SPTool.getSessionValue("uid"));

        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/province/list", params, new SpotsCallBack<ProvinceBean>(mContext) {
            @Override
            public void onSuccess(Response response, ProvinceBean t) {
                // Only a non-null, non-empty list replaces provinceBeans and hides the empty view.
                // A null or empty list, or an error, shows the empty view and leaves any earlier
                // rows in place.
                if (t.getDataList() != null) {
                    if (t.getDataList().size() != 0) {
                        provinceBeans.clear();
                        provinceBeans.addAll(t.getDataList());
                        // The first province is marked as selected so that convert draws it in
                        // main_blue. No city request is made for it here.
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
                ll_empty_container.setVisibility(View.VISIBLE);


            }
        });


    }


    private void initrecycleViewCity() {
        recycle_view_city.setLayoutManager(new LinearLayoutManager(mContext));
        SpacesItemDecoration decoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 10), false);
        recycle_view_city.addItemDecoration(decoration);

        // Uses the item_province layout, so a city row looks the same as a province row.
        mAdapterCity = new CommonAdapter<ProvinceBean.DataListBean>(mContext, R.layout.item_province, cityBeans) {
            @Override
            protected void convert(ViewHolder holder, ProvinceBean.DataListBean item, int position) {
                if (item != null) {
                    if (!TextUtils.isEmpty(item.getName())) {
                        holder.setText(R.id.tv_name, item.getName());
                    }
                    if (item.isClick()) {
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

                // As with provinces, flags are cleared first so that only the tapped city is
                // highlighted.
                for (ProvinceBean.DataListBean bean : cityBeans) {
                    bean.setClick(false);
                }
                //单独保存城市和ID
                SPTool.addSessionMap("cityId", cityBeans.get(position).getId());
                // The id and the name are written under separate session keys, cityId and
                // cityName, before the event is posted.
                SPTool.addSessionMap("cityName", cityBeans.get(position).getName());


                // The highlight is redrawn just before finish, so it shows only while the screen
                // closes.
                cityBeans.get(position).setClick(true);
                mAdapterCity.notifyDataSetChanged();

                //把市数据传回去
                EventBus.getDefault().post(new CityMessageEvent(1000, new Gson().toJson(cityBeans.get(position))));

                // Before this call, the tapped city is serialized with Gson and posted under code
                // 1000, so subscribers receive the choice before this screen is gone.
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
     * 请求城市
     */
    private void loadCityData(final String provinceId) {
        // Stored before the request is sent, so any reply to an earlier call sees a different id
        // and returns early.
        mCityProvinceId = provinceId;
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("provinceId", provinceId);

        // A non-null, non-empty city list replaces cityBeans. Otherwise cityBeans is emptied, and
        // no city row is preselected. An error also empties it and shows the empty view. Nothing in
        // loadCityData hides it again. An answer for a province other than the last one asked for
        // is dropped.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/city/list", params, new SpotsCallBack<ProvinceBean>(mContext) {
            @Override
            public void onSuccess(Response response, ProvinceBean t) {
                // The final parameter captures this request's own id, and equals compares it with
                // the latest one asked for.
                if (!provinceId.equals(mCityProvinceId)) {
                    return;
                }
                cityBeans.clear();
                if (t.getDataList() != null) {
                    cityBeans.addAll(t.getDataList());
                }
                mAdapterCity.notifyDataSetChanged();


            }

            @Override
            public void onError(Response response, int code, Exception e) {
                if (!provinceId.equals(mCityProvinceId)) {
                    return;
                }
                cityBeans.clear();
                mAdapterCity.notifyDataSetChanged();
                ll_empty_container.setVisibility(View.VISIBLE);

            }
        });

    }

    /***
     * 初始化试图点击事件
     * @param view
     */
    @OnClick({R.id.ll_nav_back})
    public void onViewClick(View view) {
        // The back row is the only view bound to this handler. It closes the screen without
        // posting a city event or changing the session keys.
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;


        }
    }


}
