/*
 * Shows a company's detail page. onCreate reads a company id from the launching intent, binds the
 * views, sets up the embedded map and a horizontal image strip, and then posts the id to the
 * server. The reply is parsed into a CompanyDetailBean, kept in mCompanyDetailBean, and drawn on
 * the UI thread. Tapping the address area opens a bottom sheet that lists only the installed map
 * apps; each row launches route planning to the company through a URI intent. The window is dimmed
 * while the sheet is up, and every way of closing it brightens the window again.
 */
package com.lx.zhaopin.home4.CompanySpace;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.adapter.CompanyDetailInfoImagesAdapter;
import com.lx.zhaopin.bean.CompanyDetailBean;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.other.SpacesItemDecoration;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.ToastFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class CompanyDetailedInfoNewActivity extends AppCompatActivity {

    private static final String TAG = CompanyDetailedInfoNewActivity.class.getSimpleName();
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.tv_company_info)
    TextView tv_company_info ;;//公司介绍之类的
    @BindView(R.id.mp_view)
    MapView mp_view;
    @BindView(R.id.tv_map_bg)
    TextView tv_map_bg;
    @BindView(R.id.ll_map_bg)
    LinearLayout ll_map_bg;//地图
    @BindView(R.id.tv_product_service)
    TextView tv_product_service;//产品和服务
    @BindView(R.id.tv_corporate_legal_person)
    TextView tv_corporate_legal_person;//公司法人
    @BindView(R.id.tv_registered_capital)
    TextView tv_registered_capital;//注册资本
    @BindView(R.id.tv_number_of_companies)
    TextView tv_number_of_companies;//公司人数
    /**
     * Backing list for the image adapter. initViewByData clears and refills this same instance and
     * then notifies the adapter, so the refresh depends on changing this list rather than
     * replacing it.
     */
    private List<String> mData = new ArrayList<>();
    private CompanyDetailInfoImagesAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_detailed_info_new);
        // Must be set before initRecyclerView and the request, because both read mContext.
        mContext = this;

        Intent intent = getIntent();
        String companyId = intent.getStringExtra("companyId");

        // ButterKnife.bind below looks up views in whichever layout is current, which here is
        // layout_company_info_detail. The bind call has to come after this line, and a required id
        // missing from this layout makes bind throw.
        setContentView(R.layout.layout_company_info_detail);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(false).init();

        // The map is created before the request is sent, so it already exists when the reply
        // arrives and initViewByData moves its camera.
        initGDMap(savedInstanceState);
        initRecyclerView();
        postCompanyDetailInfo(companyId);
    }

    /**
     * 设置地图
     *
     * @param savedInstanceState
     */
    private void initGDMap(Bundle savedInstanceState) {
        // MapView needs the activity lifecycle forwarded to it: onCreate here with the saved
        // state, then onResume, onPause and onDestroy in the overrides below.
        mp_view.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mp_view.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mp_view.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp_view.onDestroy();
    }

    private void initRecyclerView() {
        // A horizontal list that is not reversed, so images scroll sideways in the order the
        // server sent them.
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        mAdapter = new CompanyDetailInfoImagesAdapter(mContext, mData);
        // The listener interface has two overloads. Only the View one reacts, showing a toast with
        // the tapped index and image URL.
        mAdapter.setOnItemClickListener(new CompanyDetailInfoImagesAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position, String imageUrl) {
                Toast.makeText(mContext, String.format("您当前点击图片：index：%s  imageUrl：%s", position, imageUrl), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void OnItemClickListener(ImageView view, int position, String imageUrl) {
            }
        });
        // A 6dp gap between images, converted to pixels for the current screen density.
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 6), true);
        recycle_view.addItemDecoration(spacesItemDecoration);
        recycle_view.setAdapter(mAdapter);
    }


    /**
     * 点击事件：返回、地图导航
     */
    @OnClick({R.id.ll_map_bg, R.id.ll_nav_back, R.id.ll_nav_allow, R.id.ll_nav_shield})
    public void onViewClick(View view) {
        // The binding class also routes ll_nav_allow and ll_nav_shield here, but the switch has no
        // case for them, so taps on them change nothing.
        switch (view.getId()) {
            case R.id.ll_nav_back:
                onBackPressed();
                break;
            case R.id.ll_map_bg:
                // The chooser opens only once the company record has loaded and at least one of
                // the three map apps is installed. Otherwise the tap does nothing.
                if (mCompanyDetailBean != null && (isAvilible(mContext, "com.autonavi.minimap") || isAvilible(mContext, "com.baidu.BaiduMap") || isAvilible(mContext, "com.tencent.map"))) {
                    jumpMapLocationApp();
                    // Dimming comes after the sheet is shown. Every close path of the sheet calls
                    // lighton to undo it.
                    lightoff();
                }
                break;
        }
    }

    /**
     * 显示地图导航选择弹框
     */
    View popupView3;
    /**
     * Built on the first tap and reused after that. Which rows are visible is decided only at
     * build time, so a map app installed or removed later shows no change in the sheet while this
     * activity lives.
     */
    PopupWindow popupWindow3;
    private TranslateAnimation animation3;
    private void jumpMapLocationApp() {
        if (popupWindow3 == null) {
            popupView3 = View.inflate(this, R.layout.pop_layout_dao_layout, null);
            LinearLayout ll1 = (LinearLayout) popupView3.findViewById(R.id.ll1);
            LinearLayout ll2 = (LinearLayout) popupView3.findViewById(R.id.ll2);
            LinearLayout ll3 = (LinearLayout) popupView3.findViewById(R.id.ll3);
            LinearLayout ll4 = (LinearLayout) popupView3.findViewById(R.id.ll4);
            View empty1 = popupView3.findViewById(R.id.empty1);
            View empty2 = popupView3.findViewById(R.id.empty2);
            View empty3 = popupView3.findViewById(R.id.empty3);
            // Rows ll2 to ll4 and their spacer views are hidden one by one for each missing app.
            // ll1 is never hidden.
            if (!isAvilible(mContext, "com.autonavi.minimap")) {//高德地图
                ll2.setVisibility(View.GONE);
                empty1.setVisibility(View.GONE);
            }
            if (!isAvilible(mContext, "com.baidu.BaiduMap")) {//百度地图
                ll3.setVisibility(View.GONE);
                empty2.setVisibility(View.GONE);
            }
            if (!isAvilible(mContext, "com.tencent.map")) {//腾讯地图
                ll4.setVisibility(View.GONE);
                empty3.setVisibility(View.GONE);
            }
            popupWindow3 = new PopupWindow(popupView3, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Closing by an outside tap or the back key also goes through this listener, so the
            // window is brightened even when no button was pressed.
            popupWindow3.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lighton();
                }
            });
            ll1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All four row handlers read mCompanyDetailBean at click time. It is non-null
                    // here because onViewClick opens the sheet only after the record has loaded.
                    xitong(mContext, mCompanyDetailBean.getLat(), mCompanyDetailBean.getLng(), mCompanyDetailBean.getLocation());
                    popupWindow3.dismiss();
                    lighton();
                }
            });
            ll2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gaoDe(mContext, mCompanyDetailBean.getLat(), mCompanyDetailBean.getLng(), mCompanyDetailBean.getLocation());
                    popupWindow3.dismiss();
                    lighton();
                }
            });
            ll3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToBaiduActivity(mContext, mCompanyDetailBean.getLocation(), mCompanyDetailBean.getLat(), mCompanyDetailBean.getLng());
                    popupWindow3.dismiss();
                    lighton();
                }
            });
            ll4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoTengxun(mContext, mCompanyDetailBean.getLocation(), mCompanyDetailBean.getLat(), mCompanyDetailBean.getLng());
                    popupWindow3.dismiss();
                    lighton();
                }
            });

            // Setting a background drawable, focusable and outside-touchable lets a tap outside
            // the sheet, or the back key, close it.
            popupWindow3.setBackgroundDrawable(new BitmapDrawable());
            popupWindow3.setFocusable(true);
            popupWindow3.setOutsideTouchable(true);

            animation3 = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT,
                    1.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);     // 解释：参数依次为X坐标的起始和结束，以及Y坐标的起始和结束，这里从底部滑入。

            animation3.setInterpolator(new AccelerateInterpolator());
            // A 200 ms slide whose speed starts slow and rises toward the end.
            animation3.setDuration(200);

            View tvCancel = popupView3.findViewById(R.id.tvCancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow3.dismiss();
                    lighton();
                }
            });
            View cancelImage = popupView3.findViewById(R.id.cancelImage);
            cancelImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow3.dismiss();
                    lighton();
                }
            });
        }

        // If the sheet is still showing, it is closed first, so the call below opens it fresh and
        // replays the slide.
        if (popupWindow3.isShowing()) {
            popupWindow3.dismiss();
            lighton();
        }
        // Anchored to the root container at the bottom and full width. The animation runs on the
        // content view once the window is shown.
        popupWindow3.showAtLocation(rl_container, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView3.startAnimation(animation3);
    }

    @BindView(R.id.rl_container)
    RelativeLayout rl_container;

    /**
     * Sets window opacity back to full. Calling it again has no further effect, which matters
     * because both the row handlers and the dismiss listener call it for the same close.
     */
    private void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * 调暗窗口背景
     */
    private void lightoff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Leaves the page at 30% opacity behind the sheet.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    /**
     * 判断手机中是否安装了指定包名的APP
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isAvilible(Context context, String packageName){
        // Gets its answer by fetching every installed package and scanning the names, so each call
        // walks the whole list. The first tap can make up to six such calls: up to three in
        // onViewClick and three in the sheet builder.
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();//用于存储所有已安装程序的包名
        //从pinfo中将包名字逐一取出，压入pName list中
        if(pinfo != null){
            for(int i = 0; i < pinfo.size(); i++){
                pName.add(pinfo.get(i).packageName);
            }
        }
        return pName.contains(packageName);//判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    //region ------------------网络API-------------------
    private CompanyDetailBean mCompanyDetailBean;
    /**
     * 公司详细信息
     */
    private void postCompanyDetailInfo(String cid) {
        Map<String, String> paramMap = new HashMap<>();
        // mid is the session's uid; cid is the id taken from the intent and is sent as received.
        paramMap.put("mid", SPTool.getSessionValue("uid"));
        paramMap.put("cid", cid);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/company/info", paramMap, new BaseCallback<String>() {
            @Override
            public void onFailure(Request request, Exception e) {
                // Failures are only logged. mCompanyDetailBean stays null, so tapping the address
                // keeps doing nothing.
                Log.e(TAG, "postCompanyDetailInfo->onFailure:" + new Gson().toJson(e));
            }

            @Override
            public void onSuccess(Response response, String responses) {
                Log.d(TAG, "postCompanyDetailInfo->onSuccess:" + new Gson().toJson(responses));

                if (!TextUtils.isEmpty(responses)) {
                    CompanyDetailBean companyDetailBean = new Gson().fromJson(responses, CompanyDetailBean.class);
                    // Stored before rendering; from this point the address tap can open the
                    // map-app sheet.
                    mCompanyDetailBean = companyDetailBean;
                    String name = companyDetailBean.getName();
                    String num = companyDetailBean.getNum();
                    System.out.println(name);
                    System.out.println(num);
                    initViewByData(mCompanyDetailBean);
                }
            }

            @Override
            public void onError(Response response, int i, Exception e) {
                Log.e(TAG, "postCompanyDetailInfo->onError:" + new Gson().toJson(e));
            }

            @Override
            public void onResponse(Response response) {
            }
        });
    }

    private void initViewByData(final CompanyDetailBean companyDetailBean) {
        // The views are changed inside a runnable posted to the UI thread. If the callback is
        // already on that thread, runOnUiThread runs it at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() { // 设置 图片选择
                if (!TextUtils.isEmpty(companyDetailBean.getImages())) {
                    String imagesStr = companyDetailBean.getImages();
                    // The separator is escaped because split takes a regex and a bare pipe would
                    // match the empty string. For example, "a.jpg|b.jpg" gives two items.
                    String[] split = imagesStr.split("\\|");
                    mData.clear();
                    mData.addAll(Arrays.asList(split));

                    mAdapter.notifyDataSetChanged();
                } else {
                    // With no images the strip is hidden completely instead of showing an empty
                    // row.
                    recycle_view.setVisibility(View.GONE);
                }

                // 设置介绍
                if (!TextUtils.isEmpty(companyDetailBean.getIntro())) { // 公司简介
                    tv_company_info.setText(companyDetailBean.getIntro());
                } else {
                    // Intro and service are cleared when empty. Location, legal person, fund and
                    // staff count instead keep whatever text the layout already holds.
                    tv_company_info.setText("");
                }
                // 设置地图
                if (!TextUtils.isEmpty(companyDetailBean.getLat()) && !TextUtils.isEmpty(companyDetailBean.getLng())) {
                    AMap aMap = mp_view.getMap();
                    mp_view.getMap().getUiSettings().setAllGesturesEnabled(false);
                    mp_view.getMap().getUiSettings().setZoomControlsEnabled(false);
                    aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                            new LatLng(Double.parseDouble(companyDetailBean.getLat()), Double.parseDouble(companyDetailBean.getLng())), 15.0f, 0, 30)));
                    aMap.addMarker(new MarkerOptions()
                            .position(new LatLng(Double.parseDouble(companyDetailBean.getLat()), Double.parseDouble(companyDetailBean.getLng())))
                            .draggable(true)).showInfoWindow();
                }

                if (!TextUtils.isEmpty(companyDetailBean.getLocation())) {
                    tv_map_bg.setText(companyDetailBean.getLocation());
                }

                // 设置产品服务
                if (!TextUtils.isEmpty(companyDetailBean.getService())) { // 产品和服务
                    tv_product_service.setText(companyDetailBean.getService());
                } else {
                    tv_product_service.setText("");
                }

                // 公司法人
                if (!TextUtils.isEmpty(companyDetailBean.getLegalPerson())) {
                    tv_corporate_legal_person.setText(companyDetailBean.getLegalPerson());
                }

                if (!TextUtils.isEmpty(companyDetailBean.getFund())) { // 注册资金
                    String fund = companyDetailBean.getFund();

                    // The two checks do not overlap, since ",万人民币" has no comma right before 人. So
                    // "500,人民币" becomes "500" and "100,万人民币" becomes "100"; either way the next
                    // line shows it with 万 appended.
                    if (fund.contains(",人民币")) {
                        fund = fund.replace(",人民币", "");
                    }
                    if (fund.contains(",万人民币")) {
                        fund = fund.replace(",万人民币", "");
                    }

                    tv_registered_capital.setText(String.format("%s万", fund));
                }

                if (!TextUtils.isEmpty(companyDetailBean.getStaffNum())) { // 公司人数
                    tv_number_of_companies.setText(companyDetailBean.getStaffNum());
                }
            }
        });
    }
    //endregion

    /**
     * 高德地图
     *
     * @param mContext
     * @param lat
     * @param lng
     * @param dName
     */
    private static void gaoDe(Context mContext, String lat, String lng, String dName) {
        if (isAvilible(mContext, "com.autonavi.minimap")) {
            try {
                // Only the destination is filled in, from lat, lng and the URI-encoded name; the
                // start fields are left empty. Any launch failure is caught and only printed.
                String uri = "amapuri://route/plan/?sid=BGVIS1&slat=&slon=&sname=&did=&dlat=" + lat + "&dlon=" + lng
                        + "&dname=" + Uri.encode(dName) + "&dev=0&t=0";
                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                mContext.startActivity(intent1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(mContext, "您尚未安装高德地图", Toast.LENGTH_LONG).show();
            // When the app is missing, the user gets a toast and is then sent to its store
            // listing. The Baidu and Tencent launchers below follow the same fallback.
            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
        }
    }

    /**
     * 百度地图
     *
     * @param mContext
     * @param address
     * @param lat
     * @param lng
     */
    private static void goToBaiduActivity(Context mContext, String address, String lat, String lng) {
        // address is the route destination.
        if (isAvilible(mContext, "com.baidu.BaiduMap")) {
            double destLat = 0.0;
            double destLng = 0.0;
            if (!TextUtils.isEmpty(lat)) {
                destLat = Double.parseDouble(lat);
            }
            if (!TextUtils.isEmpty(lng)) {
                destLng = Double.parseDouble(lng);
            }
            String uri = "baidumap://map/direction?origin=我的位置&destination=" + Uri.encode(address) + "&mode=driving&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            mContext.startActivity(intent);
        } else {
            ToastFactory.getToast(mContext,"您尚未安装百度地图").show();
            Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
        }
    }

    /**
     * 腾讯地图
     * @param mContext
     * @param address
     * @param lat
     * @param lng
     */
    private static void gotoTengxun(Context mContext, String address, String lat, String lng) {
        if (isAvilible(mContext, "com.tencent.map")) {
            // An empty lat or lng falls back to 0.0. With lat "31.2" and lng "121.5" the URI
            // carries tocoord=31.2,121.5, and with an empty lat it carries 0.0,121.5.
            double destLat = 0.0;
            double destLng = 0.0;
            if (!TextUtils.isEmpty(lat)) {
                destLat = Double.parseDouble(lat);
            }
            if (!TextUtils.isEmpty(lng)) {
                destLng = Double.parseDouble(lng);
            }
            //腾讯地图   from是起点名称  fromcoord是起点坐标
            mContext.startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=" + "" + "&to=" + Uri.encode(address) + "&tocoord=" + destLat + "," + destLng + "&policy=0&referer=appName"))
            );
        } else {
            ToastFactory.getToast(mContext,"您尚未安装腾讯地图").show();
            Uri uri = Uri.parse("market://details?id=com.tencent.map");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
        }
    }

    private void xitong(Context mContext, String latStr, String lngStr, String dName) {
    }

    /**
     * Set in onCreate to the activity itself. The static map launchers take it as a parameter
     * instead of reading this field.
     */
    public Context mContext;
}
