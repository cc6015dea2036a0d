/*
 * Shows a company's detail page inside a fragment. When the view is created it binds the views,
 * starts the embedded AMap 2D map view, sets up a horizontal image strip and posts a request for
 * the company's details. The success callback parses the JSON into a CompanyDetailBean, stores it
 * in mCompanyDetailBean and passes it to initViewByData, which fills the images, texts and map on
 * the UI thread. Tapping the address block opens a bottom popup of map-app rows, and each row's
 * click handler reads coordinates and address from the stored bean, so the popup does nothing
 * until the request has succeeded. The fragment forwards its own onResume, onPause and
 * onDestroyView to the map view.
 */
package com.lx.zhaopin.home4.CompanySpace;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.google.gson.Gson;
import com.lx.zhaopin.R;
import com.lx.zhaopin.adapter.CompanyDetailInfoImagesAdapter;
import com.lx.zhaopin.bean.CompanyDetailBean;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.other.SpacesItemDecoration;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.ToastFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class CompanyDetailedInfoNewFragment extends Fragment {

    private static final String TAG = CompanyDetailedInfoNewActivity.class.getSimpleName();

    /**
     * Static, so it is shared by every instance: the most recent newInstance call overwrites it,
     * and it is read only when a fragment has no argument bundle.
     */
    private static String companyId;

    private CompanyDetailInfoImagesAdapter mAdapter;
    /**
     * Stays null until the detail request succeeds with a non-empty body; jumpMapLocationApp
     * returns early while it is null.
     */
    private CompanyDetailBean              mCompanyDetailBean;

    @BindView(R.id.recycle_view)
    RecyclerView   recycle_view;
    @BindView(R.id.tv_company_info)
    TextView       tv_company_info;
    @BindView(R.id.mp_view)
    MapView        mp_view;
    @BindView(R.id.tv_map_bg)
    TextView       tv_map_bg;
    @BindView(R.id.ll_map_bg)
    LinearLayout   ll_map_bg;
    @BindView(R.id.tv_product_service)
    TextView       tv_product_service;
    @BindView(R.id.tv_corporate_legal_person)
    TextView       tv_corporate_legal_person;
    @BindView(R.id.tv_registered_capital)
    TextView       tv_registered_capital;
    @BindView(R.id.tv_number_of_companies)
    TextView       tv_number_of_companies;
    @BindView(R.id.rl_container)
    RelativeLayout rl_container;
    Unbinder       unbinder;
    public  Context       mContext;
    /**
     * The adapter is built over this list, and initViewByData clears and refills this same list
     * before calling notifyDataSetChanged instead of assigning a new one.
     */
    private List<String>  mData = new ArrayList<>();
    /**
     * The popup, its view and its slide-in animation are created together on the first address tap
     * and reused on later taps.
     */
    private View               popupView3;
    private PopupWindow        popupWindow3;
    private TranslateAnimation animation3;

    public static CompanyDetailedInfoNewFragment newInstance(String cid) {
        CompanyDetailedInfoNewFragment fragment = new CompanyDetailedInfoNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        fragment.setArguments(bundle);
        // The id is kept in the argument bundle, so each instance keeps its own id across restore.
        // The static field is still set as a fallback for instances created without arguments.
        companyId = cid;
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        mContext = this.getContext();
        // Inflating with a null root means the layout root's own layout_* attributes are not
        // applied against a parent.
        View view = View.inflate(container.getContext(),
                R.layout.activity_company_detailed_info_new,
                null);
        // Binding must come before initGDMap and initRecyclerView, because it is what assigns
        // mp_view and recycle_view.
        unbinder = ButterKnife.bind(this, view);
        initGDMap(savedInstanceState);
        initRecyclerView();
        // Prefers the id stored in this instance's arguments and uses the static companyId only
        // when there are no arguments.
        postCompanyDetailInfo(getArguments() != null ? getArguments().getString("cid") : companyId);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView does not follow the fragment lifecycle by itself, so resume and pause are
        // forwarded by hand.
        mp_view.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused before super.onPause, the reverse of the order used in onResume.
        mp_view.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map must be destroyed before unbind, since unbind sets mp_view to null.
        mp_view.onDestroy();
        unbinder.unbind();
        super.onDestroyView();
    }

    private void initGDMap(Bundle savedInstanceState) {
        // Passes the fragment's saved state so the map view can restore itself; this must run
        // before getMap is used in initViewByData.
        mp_view.onCreate(savedInstanceState);// 此方法必须调用
    }

    private void initRecyclerView() {
        // Horizontal and not reversed, so the images scroll left to right in list order.
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new CompanyDetailInfoImagesAdapter(mContext, mData);
        // The listener has two overloads: the ImageView one does nothing, and the View one shows a
        // toast with the tapped index and URL.
        mAdapter.setOnItemClickListener(new CompanyDetailInfoImagesAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(ImageView imageView, int index, String imageUrl) {

            }

            @Override
            public void OnItemClickListener(View view, int index, String imageUrl) {
                Toast.makeText(mContext, String.format("您当前点击图片：index：%s  imageUrl：%s", index, imageUrl), Toast.LENGTH_SHORT).show();
            }
        });
        // Item spacing is 6dp converted to pixels for the current screen density.
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 6), true);
        recycle_view.addItemDecoration(spacesItemDecoration);
        recycle_view.setAdapter(mAdapter);
    }

    /**
     * Only ll_map_bg has a case in the switch; clicks from the other three bound ids go to default
     * and do nothing.
     */
    @OnClick({R.id.ll_map_bg, R.id.ll_nav_back, R.id.ll_nav_allow, R.id.ll_nav_shield})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_map_bg:
                boolean amapInstalled = isAvilible(mContext, "com.autonavi.minimap");
                boolean baiduInstalled = isAvilible(mContext, "com.baidu.BaiduMap");
                boolean tencentInstalled = isAvilible(mContext, "com.tencent.map");
                // The popup opens only if at least one of the three map packages is installed;
                // with none installed the tap has no effect.
                if (amapInstalled || baiduInstalled || tencentInstalled) {
                    this.jumpMapLocationApp();
                }
                break;
            default:
        }
    }

    private void jumpMapLocationApp() {
        if (mCompanyDetailBean == null) {
            return;
        }
        // Everything in this block, including the installed-app checks, runs only the first time,
        // so later taps reuse the row visibility decided here.
        if (popupWindow3 == null) {
            popupView3 = View.inflate(getContext(), R.layout.pop_layout_dao_layout, null);
            LinearLayout ll1 = (LinearLayout) popupView3.findViewById(R.id.ll1);
            LinearLayout ll2 = (LinearLayout) popupView3.findViewById(R.id.ll2);
            LinearLayout ll3 = (LinearLayout) popupView3.findViewById(R.id.ll3);
            LinearLayout ll4 = (LinearLayout) popupView3.findViewById(R.id.ll4);
            View empty1 = popupView3.findViewById(R.id.empty1);
            View empty2 = popupView3.findViewById(R.id.empty2);
            View empty3 = popupView3.findViewById(R.id.empty3);
            boolean amapInstalled = isAvilible(mContext, "com.autonavi.minimap");
            boolean baiduInstalled = isAvilible(mContext, "com.baidu.BaiduMap");
            boolean tencentInstalled = isAvilible(mContext, "com.tencent.map");
            // Each missing app hides both its row and the separator view paired with it. Example:
            // with only Baidu installed, ll2/empty1 and ll4/empty3 are hidden, leaving ll1 and
            // ll3.
            if (!amapInstalled) {
                ll2.setVisibility(View.GONE);
                empty1.setVisibility(View.GONE);
            }
            if (!baiduInstalled) {
                ll3.setVisibility(View.GONE);
                empty2.setVisibility(View.GONE);
            }
            if (!tencentInstalled) {
                ll4.setVisibility(View.GONE);
                empty3.setVisibility(View.GONE);
            }
            // The popup spans the full width and is as tall as its content.
            popupWindow3 = new PopupWindow(popupView3, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow3.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                }
            });
            ll1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    xitong(mContext, mCompanyDetailBean.getLat(), mCompanyDetailBean.getLng(), mCompanyDetailBean.getLocation());
                    popupWindow3.dismiss();
                }
            });

            ll2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gaoDe(mContext, mCompanyDetailBean.getLat(), mCompanyDetailBean.getLng(), mCompanyDetailBean.getLocation());
                    popupWindow3.dismiss();
                }
            });

            ll3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToBaiduActivity(mContext, mCompanyDetailBean.getLocation(), mCompanyDetailBean.getLat(), mCompanyDetailBean.getLng());
                    popupWindow3.dismiss();
                }
            });

            ll4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoTengxun(mContext, mCompanyDetailBean.getLocation(), mCompanyDetailBean.getLat(), mCompanyDetailBean.getLng());
                    popupWindow3.dismiss();
                }
            });

            // A background drawable together with focusable and outside-touchable lets a touch
            // outside the popup or the back key dismiss it.
            popupWindow3.setBackgroundDrawable(new BitmapDrawable());
            popupWindow3.setFocusable(true);
            popupWindow3.setOutsideTouchable(true);

            // The Y offset goes from 1 to 0 of the parent's height, so the sheet slides up from
            // below into place over 200 ms and speeds up as it moves.
            animation3 = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 1f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0f);
            animation3.setInterpolator(new AccelerateInterpolator());
            animation3.setDuration(200);

            //点击之后关闭
            popupView3.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow3.dismiss();
                }
            });
            popupView3.findViewById(R.id.cancelImage).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow3.dismiss();
                }
            });
        }
        // Dismissing an open popup first means showAtLocation is never called on a window that is
        // already showing.
        if (popupWindow3.isShowing()) {
            popupWindow3.dismiss();
        }
        // Anchored to rl_container at the bottom, centered horizontally, with no offset.
        popupWindow3.showAtLocation(rl_container, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView3.startAnimation(animation3);
    }

    /**
     * Builds a list of every installed package name and checks whether the given name is in it.
     * Each call queries the whole package list again, and one address tap can make up to six
     * calls. A null result from getInstalledPackages is treated as nothing installed.
     */
    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager pack = context.getPackageManager();
        List<PackageInfo> list = pack.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                packageNames.add(list.get(i).packageName);
            }
        }
        return packageNames.contains(packageName);
    }

    /**
     * 企业详情
     *
     * @param cid
     */
    private void postCompanyDetailInfo(String cid) {
        Map<String, String> map = new HashMap<>();
        // The member id is read from the session store under the "uid" key; the company id goes in
        // as "cid".
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("cid", cid);
        // onFailure and onError only log and leave mCompanyDetailBean unchanged; onResponse is
        // left empty.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/company/info", map, new BaseCallback<String>() {
            @Override
            public void onFailure(Request request, Exception e) {
                Log.e(TAG, "postCompanyDetailInfo->onFailure:" + new Gson().toJson(e));
            }

            @Override
            public void onResponse(Response response) {
            }

            @Override
            public void onSuccess(Response response, String s) {
                Log.d(TAG, "postCompanyDetailInfo->onSuccess:" + new Gson().toJson(s));
                // On an empty body the method returns before the bean is set, so the page stays
                // unfilled and the address popup stays disabled.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                mCompanyDetailBean = new Gson().fromJson(s, CompanyDetailBean.class);
                String name = mCompanyDetailBean.getName();
                String num = mCompanyDetailBean.getNum();
                System.out.println(name);
                System.out.println(num);
                // initViewByData moves the view work onto the UI thread itself, so this callback
                // does not depend on which thread it runs on.
                initViewByData(mCompanyDetailBean);
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                Log.e(TAG, "postCompanyDetailInfo->onError:" + new Gson().toJson(e));
            }

        });
    }

    private void initViewByData(final CompanyDetailBean detailBean) {
        final Activity activity = getActivity();
        // getActivity is null once the fragment is detached; a response that arrives after that is
        // dropped.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // After onDestroyView, getView is null and unbind has already set the bound fields
                // to null, so returning here keeps a late response from touching them.
                if (getView() == null) {
                    return;
                }
                //recycle
                if (!TextUtils.isEmpty(detailBean.getImages())) {
                    // Image URLs come as one string split on '|' (escaped because split takes a
                    // regex). Example: "a.jpg|b.jpg" gives two items.
                    String[] split = detailBean.getImages().split("\\|");
                    mData.clear();
                    mData.addAll(Arrays.asList(split));
                    mAdapter.notifyDataSetChanged();
                } else {
                    recycle_view.setVisibility(View.GONE);
                }

                //企业详情
                if (!TextUtils.isEmpty(detailBean.getIntro())) {
                    tv_company_info.setText(detailBean.getIntro());
                } else {
                    tv_company_info.setText("");
                }

                //map
                if (!TextUtils.isEmpty(detailBean.getLat()) && !TextUtils.isEmpty(detailBean.getLng())) {
                    AMap aMap = mp_view.getMap();// 显示地图
                    // All gestures and the zoom buttons are turned off, leaving a static preview.
                    mp_view.getMap().getUiSettings().setAllGesturesEnabled(false);//禁止手势
                    mp_view.getMap().getUiSettings().setZoomControlsEnabled(false);//去掉地图+-缩放
                    // 移动镜头到当前的视角。
                    LatLng mapCenter = new LatLng(Double.parseDouble(detailBean.getLat()), Double.parseDouble(detailBean.getLng()));
                    // CameraPosition arguments are target, zoom 15, tilt 0 and bearing 30.
                    aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(mapCenter, 15, 0, 30)));

                    // 在地图上添加marker
                    Marker marker = aMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(detailBean.getLat()), Double.parseDouble(detailBean.getLng()))).draggable(true));
                    marker.showInfoWindow();
                }

                // 公司地址
                if (!TextUtils.isEmpty(detailBean.getLocation())) {
                    // With no else branch, an empty location leaves whatever text the layout
                    // already holds.
                    tv_map_bg.setText(detailBean.getLocation());
                }

                //产品服务
                if (!TextUtils.isEmpty(detailBean.getService())) {
                    tv_product_service.setText(detailBean.getService());
                } else {
                    tv_product_service.setText("");
                }

                //公司法人
                if (!TextUtils.isEmpty(detailBean.getLegalPerson())) {
                    tv_corporate_legal_person.setText(detailBean.getLegalPerson());
                }

                //注册资金
                if (!TextUtils.isEmpty(detailBean.getFund())) {
                    String fund = detailBean.getFund();

                    // The two suffixes never overlap, because ",人民币" is not a substring of
                    // ",万人民币". Example: "500,万人民币" loses the second suffix and becomes "500",
                    // which is shown as "500万"; "500,人民币" becomes "500" and is also shown as
                    // "500万".
                    if (fund.contains(",人民币")) {
                        fund = fund.replace(",人民币", "");
                    }
                    if (fund.contains(",万人民币")) {
                        fund = fund.replace(",万人民币", "");
                    }
                    tv_registered_capital.setText(String.format("%s万", fund));
                }

                //公司人数
                if (!TextUtils.isEmpty(detailBean.getStaffNum())) {
                    tv_number_of_companies.setText(detailBean.getStaffNum());
                }
            }
        });
    }


    /**
     * 调起高德地图路线规划，未安装高德地图时打开应用市场的下载页面
     */
    private static void gaoDe(Context context, String latitude, String longitude, String locatoinPlace) {
        // The installed check is repeated here. If the app is missing, a toast appears and the app
        // store's page for the package is opened instead.
        if (isAvilible(context, "com.autonavi.minimap")) {
            try {
                // 终点名称dname  终点纬度dlat 终点经度dlon
                String uri = "amapuri://route/plan/?sid=BGVIS1&slat=&slon=&sname=&did=&dlat=" + latitude + "&dlon=" + longitude + "&dname=" + Uri.encode(locatoinPlace) + "&dev=0&t=0";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, "您尚未安装高德地图", Toast.LENGTH_LONG).show();
            Uri uri = Uri.parse("market://details?id=" + "com.autonavi.minimap");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }

    private void xitong(Context mContext, String lat, String lng, String location) {
    }


    /**
     * 调起百度地图路线规划，未安装百度地图时打开应用市场的下载页面
     */
    private static void goToBaiduActivity(Context context, String title, String lat, String lng) {
        if (isAvilible(context, "com.baidu.BaiduMap")) {
            double ggLat = !TextUtils.isEmpty(lat) ? (Double.parseDouble(lat)) : 0;
            double ggLon = !TextUtils.isEmpty(lng) ? (Double.parseDouble(lng)) : 0;

            // The destination is the URI-encoded address text, and the route mode is driving.
            String url = "baidumap://map/direction?" +
                    "origin=我的位置&" +
                    "destination=" + Uri.encode(title) +
                    "&mode=driving" +
                    "&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";

            Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url));
            context.startActivity(intent);
        } else {
            ToastFactory.getToast(context, "您尚未安装百度地图").show();
            Uri uri = Uri.parse("market://details?id=" + "com.baidu.BaiduMap");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }

    /**
     * 腾讯地图
     *
     * @param title
     * @param latitude
     * @param longitude
     */

    private static void gotoTengxun(Context context, String title, String latitude, String longitude) {
        if (isAvilible(context, "com.tencent.map")) {
            // An empty coordinate string becomes 0. The doubles are joined as "lat,lng" in
            // tocoord, so 31.2 and 121.5 give "31.2,121.5", and two empty strings give "0.0,0.0".
            double lat = !TextUtils.isEmpty(latitude) ? (Double.parseDouble(latitude)) : 0;
            double lng = !TextUtils.isEmpty(longitude) ? (Double.parseDouble(longitude)) : 0;

            String url = "qqmap://map/routeplan?" +
                    "type=drive&" +//路线规划页面

                    "from=&fromcoord=&to=" +
                    Uri.encode(title) + "&tocoord=" + lat + "," + lng +
                    "&policy=0&referer=appName";

            Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url));
            context.startActivity(intent);
        } else {
            // When the app is missing, a toast is shown and the app store's page for the package
            // is opened.
            ToastFactory.getToast(context, "您尚未安装腾讯地图").show();
            Uri uri = Uri.parse("market://details?id=" + "com.tencent.map");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }
}
