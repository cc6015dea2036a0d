/*
 * Lets the user pick a province, then a city, then a district, and each list is fetched by a POST
 * that carries the session uid. The province reply marks its first entry and fetches that
 * province's cities. The city reply fetches districts for its first city, and a tap on a province
 * or a city fetches the next level again. Districts fill one shared list, shown as a three-column
 * grid nested inside whichever city row is marked clicked. The last province and city ids
 * requested are kept so that late replies are dropped, and OK returns the three picks as JSON.
 */
package com.lx.zhaopin.home2.filterdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.ProvinceBean;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 工作地区
 */
public class SelectRegionActivity extends AppCompatActivity {

    private static final String TAG = "SelectRegionActivity";
    public static final int CODE_FILTER = 1000;
    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.recycle_view_province)
    RecyclerView recycle_view_province;
    @BindView(R.id.recycle_view_city)
    RecyclerView recycle_view_city;
    /**
     * Built once in the init methods; the network callbacks call notify on them, so they must
     * exist before any reply arrives.
     */
    private CommonAdapter mAdapterProvince;
    private CommonAdapter mAdapterCity;
    /**
     * These lists are handed to the adapters by reference, so replies refill them in place with
     * clear and addAll rather than replacing them.
     */
    private List<ProvinceBean.DataListBean> provinceList = new ArrayList<>();
    private List<ProvinceBean.DataListBean> cityList = new ArrayList<>();
    /**
     * Shared by every nested district grid adapter; only the clicked city row shows it, and each
     * district reply refills it for the city requested last.
     */
    private List<ProvinceBean.DataListBean> districtList = new ArrayList<>();
    // The province and city last asked for: an answer for any other is dropped.
    private String mCityProvinceId, mDistrictCityId;
    /**
     * The user's picks; choosing a new province clears city and district, and choosing a new city
     * clears district.
     */
    private ProvinceBean.DataListBean currentProvince = null;
    private ProvinceBean.DataListBean currentCity = null;
    private ProvinceBean.DataListBean currentDistrict = null;
    public Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // ButterKnife.bind has to follow setContentView, because the binding searches the window's
        // decor view for the ids.
        setContentView(R.layout.layout_select_region);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // The province adapter is built before the request, since onSuccess notifies it; the city
        // adapter only has to be ready before the city reply, which also notifies it.
        initrecycleViewProvince();
        loadProvinceData();
        initrecycleViewCity();
    }

    //省
    private void initrecycleViewProvince() {
        recycle_view_province.setLayoutManager(new LinearLayoutManager(mContext));
        // Adds 10dp of spacing, converted to pixels for the screen density, between rows.
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 10), false);
        recycle_view_province.addItemDecoration(spacesItemDecoration);
        mAdapterProvince = new CommonAdapter<ProvinceBean.DataListBean>(mContext, R.layout.item_province, provinceList) {
            @Override
            protected void convert(ViewHolder holder, ProvinceBean.DataListBean dataListBean, int position) {
                if (dataListBean != null) {
                    if (dataListBean != null && !TextUtils.isEmpty(dataListBean.getName())) {
                        holder.setText(R.id.tv_name, dataListBean.getName());
                    }
                    // The click flag lives on the bean, so the highlight follows the data when
                    // rows are recycled.
                    if (dataListBean.isClick()) {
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
                // Dropping the lower picks here means OK is refused until a city and a district
                // are picked again.
                currentProvince = provinceList.get(position);
                currentCity = null;
                currentDistrict = null;
                //点击的变色
                for (ProvinceBean.DataListBean p : provinceList) {
                    p.setClick(false);
                }
                provinceList.get(position).setClick(true);
                mAdapterProvince.notifyDataSetChanged();
                // The city and district lists keep their old contents until this request's reply
                // replaces them.
                loadCityData(provinceList.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recycle_view_province.setAdapter(mAdapterProvince);
    }

    private void loadProvinceData() {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/province/list", params, new SpotsCallBack<ProvinceBean>(mContext) {
            @Override
            public void onSuccess(Response response, ProvinceBean provinceBean) {
                // An empty or null reply leaves the list and the selection as they were.
                if (provinceBean.getDataList() != null && provinceBean.getDataList().size() != 0) {
                    provinceList.clear();
                    provinceList.addAll(provinceBean.getDataList());
                    //首个选中为省
                    provinceList.get(0).setClick(true);
                    currentProvince = provinceList.get(0);
                    mAdapterProvince.notifyDataSetChanged();
                    //加载市
                    loadCityData(provinceBean.getDataList().get(0).getId());
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    //市
    private void initrecycleViewCity() {
        recycle_view_city.setLayoutManager(new LinearLayoutManager(mContext));
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 10), false);
        recycle_view_city.addItemDecoration(spacesItemDecoration);
        mAdapterCity = new CommonAdapter<ProvinceBean.DataListBean>(mContext, R.layout.item_province, cityList) {
            @Override
            protected void convert(ViewHolder holder, ProvinceBean.DataListBean dataListBean, int position) {
                if (dataListBean != null) {
                    if (dataListBean != null && !TextUtils.isEmpty(dataListBean.getName())) {
                        holder.setText(R.id.tv_name, dataListBean.getName());
                    }
                    // Only the clicked city shows its grid; the other rows hide it, so
                    // districtList is only visible under one city at a time.
                    if (dataListBean.isClick()) {
                        holder.setTextColorRes(R.id.tv_name, R.color.main_blue);
                        holder.setVisible(R.id.recycle_view, true);
                        RecyclerView recycle_view = (RecyclerView) holder.itemView.findViewById(R.id.recycle_view);
                        // Builds a fresh three-column grid adapter on every bind of the clicked
                        // row, always backed by the shared districtList.
                        recycle_view.setLayoutManager(new GridLayoutManager(mContext, 3));
                        CommonAdapter mAdapterDistrict = new CommonAdapter<ProvinceBean.DataListBean>(mContext, R.layout.item_settlement_method_containe, districtList) {
                            @Override
                            protected void convert(ViewHolder holder, ProvinceBean.DataListBean dataListBean, int position) {
                                if (dataListBean != null) {
                                    holder.setText(R.id.tv_title, dataListBean.getName());
                                    // The selected district is drawn as white text on the blue
                                    // rounded shape; the others use the normal text color on a
                                    // grey one.
                                    if (dataListBean.isClick()) {
                                        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setTextColor(mContext.getResources().getColor(R.color.white));
                                        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_1678ff_radius_5));
                                    } else {
                                        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setTextColor(mContext.getResources().getColor(R.color.text_color));
                                        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_f1f1f1_radius_5));
                                    }
                                }
                            }
                        };
                        mAdapterDistrict.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                //点击的改变颜色
                                for (ProvinceBean.DataListBean district : districtList) {
                                    district.setClick(false);
                                }
                                districtList.get(position).setClick(true);
                                //记录选择的地区
                                currentDistrict = districtList.get(position);
                                mAdapterDistrict.notifyDataSetChanged();
                            }

                            @Override
                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                return false;
                            }
                        });
                        recycle_view.setAdapter(mAdapterDistrict);
                    } else {
                        holder.setTextColorRes(R.id.tv_name, R.color.text_color);
                        holder.setVisible(R.id.recycle_view, false);
                    }
                }
            }
        };
        mAdapterCity.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //点击的变色
                currentCity = cityList.get(position);
                currentDistrict = null;
                for (ProvinceBean.DataListBean city : cityList) {
                    city.setClick(false);
                }
                cityList.get(position).setClick(true);
                mAdapterCity.notifyDataSetChanged();
                //加载地区
                RecyclerView recycle_view = (RecyclerView) holder.itemView.findViewById(R.id.recycle_view);
                CommonAdapter adapter = (CommonAdapter) recycle_view.getAdapter();
                loadDistrictData(position, adapter, cityList.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recycle_view_city.setAdapter(mAdapterCity);
    }

    private void loadCityData(final String provinceId) {
        // Recorded before sending, so a reply for a province tapped earlier finds a different id
        // and is ignored; for example, tap province A then B, and A's late reply returns early.
        mCityProvinceId = provinceId;
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("provinceId", provinceId);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/city/list", params, new SpotsCallBack<ProvinceBean>(mContext) {
            @Override
            public void onSuccess(Response response, ProvinceBean provinceBean) {
                if (!provinceId.equals(mCityProvinceId)) {
                    return;
                }
                if (provinceBean.getDataList() != null && provinceBean.getDataList().size() != 0) {
                    cityList.clear();
                    cityList.addAll(provinceBean.getDataList());
                    // The first city becomes currentCity but is not flagged as clicked, so no row
                    // shows a district grid until a city is tapped.
                    currentCity = cityList.get(0);
                    mAdapterCity.notifyDataSetChanged();
                    //加载地区
                    loadDistrictData(0, null, provinceBean.getDataList().get(0).getId());
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    //地区
    private void loadDistrictData(int position, CommonAdapter commonAdapter, final String cityId) {
        // Same guard as for cities: the request for city B overwrites the id, so a slower reply
        // for city A is dropped before it touches districtList.
        mDistrictCityId = cityId;
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("cityId", cityId);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/towns/list", params, new SpotsCallBack<ProvinceBean>(mContext) {
            @Override
            public void onSuccess(Response response, ProvinceBean provinceBean) {
                if (!cityId.equals(mDistrictCityId)) {
                    return;
                }
                // A null or empty reply leaves districtList empty for this city.
                districtList.clear();
                if (provinceBean.getDataList() != null && provinceBean.getDataList().size() != 0) {
                    districtList.addAll(provinceBean.getDataList());
                }
                // The old grid adapter is refreshed if one was passed, and the row rebind builds a
                // new adapter over the refilled list.
                if (commonAdapter != null) {
                    commonAdapter.notifyDataSetChanged();
                }
                mAdapterCity.notifyItemChanged(position);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // A failure for the current city empties the grid, so the previous city's
                // districts are not left showing under the new one.
                if (!cityId.equals(mDistrictCityId)) {
                    return;
                }
                districtList.clear();
                if (commonAdapter != null) {
                    commonAdapter.notifyDataSetChanged();
                }
                mAdapterCity.notifyItemChanged(position);
            }
        });
    }

    /**
     * Back runs checkParams, which offers to leave with RESULT_CANCELED when a level is
     * unset, and otherwise leaves with RESULT_CANCELED at once. OK returns RESULT_OK with JSON
     * extras under currentProvince, currentCity and
     * currentDistrict, but only when all three are set.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                // false means every level is set, so Back leaves at once; otherwise the confirm
                // dialog decides.
                if (!checkParams()) {
                    setResult(RESULT_CANCELED, new Intent());
                    finish();
                }
                break;
            case R.id.tv_ok:
                if (!checkParams()) {
                    Intent i = new Intent();
                    // Each pick is serialised separately with Gson, so the caller must parse three
                    // JSON strings back into beans.
                    i.putExtra("currentProvince", new Gson().toJson(currentProvince));
                    i.putExtra("currentCity", new Gson().toJson(currentCity));
                    i.putExtra("currentDistrict", new Gson().toJson(currentDistrict));
                    setResult(RESULT_OK, i);
                    finish();
                }
                break;
        }
    }

    /**
     * Checks province, then city, then district and reports only the first one missing. It returns
     * true after showing a confirm dialog that cancels and finishes only if the user confirms; the
     * activity stays open if the user declines. It returns false only when all three are set.
     */
    private boolean checkParams() {
        if (currentProvince == null) {
            new XPopup.Builder(mContext)
                    .asConfirm("提示", "您未选择省份，是否确认退出？",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    Intent i = new Intent();
                                    setResult(RESULT_CANCELED, i);
                                    finish();
                                }
                            }).show();
            return true;
        }
        if (currentCity == null) {
            new XPopup.Builder(mContext)
                    .asConfirm("提示", "您未选择城市，是否确认退出？",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    Intent i = new Intent();
                                    setResult(RESULT_CANCELED, i);
                                    finish();
                                }
                            }).show();
            return true;
        }
        if (currentDistrict == null) {
            new XPopup.Builder(mContext)
                    .asConfirm("提示", "您未选择地区，是否确认退出？",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    Intent i = new Intent();
                                    setResult(RESULT_CANCELED, i);
                                    finish();

                                }
                            }).show();
            return true;
        }
        return false;
    }

}
