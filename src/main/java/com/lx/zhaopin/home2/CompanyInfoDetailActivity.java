/*
 * Shows one company's detail page and lets the user follow or block the company or start
 * navigation to its address in an external map app. onCreate reads the "companyId" extra, binds
 * the views and starts the map view's lifecycle, then posts it to member/company/info. On success,
 * Gson parses the reply into mCompanyDetailBean, and initViewByData fills the header, image strip,
 * text fields and a static map marker from it. That bean is the shared state read later by the
 * click handlers: follow and block send its id to their endpoints and relabel their buttons, and
 * the address row opens a bottom popup whose options launch installed navigation apps with its
 * coordinates and address.
 */
package com.lx.zhaopin.home2;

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
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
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
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.activity.Login1PhoneCodeActivity;
import com.lx.zhaopin.adapter.CompanyDetailInfoImagesAdapter;
import com.lx.zhaopin.bean.CollectBean;
import com.lx.zhaopin.bean.CompanyDetailBean;
import com.lx.zhaopin.bean.ImproperBean;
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

/**
 * 公司详情界面
 */

public class CompanyInfoDetailActivity extends AppCompatActivity {


    /**
     * Log tag used as the prefix for every request callback's log line.
     */
    private static final String TAG = "CompanyInfoDetailActivity";
    /**
     * Set to this activity at the start of onCreate, before the adapter, toasts, Glide and the
     * HTTP helper receive it.
     */
    public Context mContext;

    /**
     * Static preview of the company position; the activity forwards onCreate, onResume, onPause
     * and onDestroy to it by hand, and the map only draws correctly with all four calls.
     */
    @BindView(R.id.mp_view)
    MapView mp_view;
    /**
     * Used only as the anchor whose window the navigation popup is shown in, at the bottom of the
     * screen.
     */
    @BindView(R.id.rl_container)
    RelativeLayout rl_container;
    /**
     * Horizontal strip of company images backed by mData; it is hidden when the reply carries no
     * images.
     */
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_company_content)
    TextView tv_company_content;

    @BindView(R.id.tv_company_info)
    TextView tv_company_info;
    /**
     * Holds the company's address text, filled from getLocation; the row around it opens the
     * navigation chooser.
     */
    @BindView(R.id.tv_map_bg)
    TextView tv_map_bg;
    @BindView(R.id.tv_product_service)
    TextView tv_product_service;
    /**
     * Filled from getLegalPerson only when that value is non-empty.
     */
    @BindView(R.id.tv_corporate_legal_person)
    TextView tv_corporate_legal_person;
    /**
     * Shows the registered capital after the currency suffix is stripped and "万" is appended in
     * initViewByData.
     */
    @BindView(R.id.tv_registered_capital)
    TextView tv_registered_capital;
    /**
     * Filled from getStaffNum, the same value that ends the summary line under the company name.
     */
    @BindView(R.id.tv_number_of_companies)
    TextView tv_number_of_companies;



    //导航
    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;
    @BindView(R.id.ll_avatar)
    LinearLayout ll_avatar;
    /**
     * Tapping this row opens the navigation popup, but only when at least one of the three checked
     * map packages is installed.
     */
    @BindView(R.id.ll_map_bg)
    LinearLayout ll_map_bg;
    @BindView(R.id.ll_nav_allow)
    LinearLayout ll_nav_allow;
    /**
     * Label toggled between 关注 and 取消关注 from the server's follow state.
     */
    @BindView(R.id.tv_nav_allow)
    TextView tv_nav_allow;
    @BindView(R.id.ll_nav_shield)
    LinearLayout ll_nav_shield;

    /**
     * Label toggled between 屏蔽 and 取消屏蔽 from the server's block state.
     */
    @BindView(R.id.tv_nav_shield)
    TextView tv_nav_shield;




    //图片
    private List<String> mData = new ArrayList<>();

    /**
     * The adapter keeps a reference to mData, so new images must be put into that same list and
     * followed by notifyDataSetChanged; assigning mData a new list would leave the adapter on the
     * old one.
     */
    private CompanyDetailInfoImagesAdapter mAdapter;


    //地址弹框
    private PopupWindow popupWindow3;
    /**
     * Slide-up animation for the popup content, built once together with the popup.
     */
    private TranslateAnimation animation3;
    /**
     * Popup content view, inflated the first time the chooser opens and reused afterwards.
     */
    private View popupView3;

    /**
     * Null until the detail request succeeds; the follow and block handlers skip their request
     * while it is still null.
     */
    private CompanyDetailBean mCompanyDetailBean;


    /**
     * setContentView and ButterKnife.bind must run before any bound view is touched. The map's
     * onCreate and the adapter setup also happen before the request starts, so both are ready when
     * the reply arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        Intent intent = getIntent();
        // May be null when the starter passed no extra; it is sent unchanged as the "cid"
        // parameter.
        String companyId = intent.getStringExtra("companyId");

        setContentView(R.layout.layout_company_info_detail);
        ButterKnife.bind(this);

        StatusBarUtil.StatusBarLightMode(this);
        // Sets a white navigation bar with light status-bar text, on top of the light mode set
        // just before.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false)
                .init();


        //初始化地图
        initGDMap(savedInstanceState);

        //初始化 RecyclerView
        initRecyclerView();

        //请求公司详情数据
        postCompanyDetailInfo(companyId);
    }


    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mp_view.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mp_view.onPause();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mp_view.onDestroy();

    }


    /**
     * 初始化地图
     * @param savedInstanceState
     */
    private void initGDMap(Bundle savedInstanceState) {
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mp_view.onCreate(savedInstanceState);

    }

    /**
     * 初始化 RecyclerView
     */
    private void initRecyclerView() {


        //设置 RecyclerView横向滑动
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        //a.初始化Adapter-横向列表
        mAdapter = new CompanyDetailInfoImagesAdapter(mContext, mData);

        //b.设置点击事件的监听
        mAdapter.setOnItemClickListener(new CompanyDetailInfoImagesAdapter.OnItemClickListener() {
            // The listener has two overloads: the View one shows a toast with the position and
            // URL, and the ImageView one does nothing.
            @Override
            public void OnItemClickListener(View view, int index, String imageUrl) {

                // %s formats any argument through toString, so an int index of 2 prints as "2".
                Toast.makeText(mContext, String.format("您当前点击图片：index：%s  imageUrl：%s", index, imageUrl), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void OnItemClickListener(ImageView view, int index, String imageUrl) {

            }
        });

        //设置 itemView 间距
        SpacesItemDecoration divider = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 6f), true);

        // Adds 6dp of spacing between images, converted to pixels for this device by
        // DisplayUtil.dip2px.
        recycle_view.addItemDecoration(divider);

        //c.设置adapter
        recycle_view.setAdapter(mAdapter);


    }

    /**
     * ButterKnife routes taps on these four ids to onViewClick; an id missing from this list never
     * reaches the switch.
     */
    @OnClick({
            R.id.ll_nav_back,

            R.id.ll_nav_allow,
            R.id.ll_nav_shield,

            R.id.ll_map_bg

    })
    public void onViewClick(View view) {

        // Dispatches on the tapped view's id; ids without a case do nothing.
        switch (view.getId()) {

            case R.id.ll_nav_back:
                onBackPressed();
                break;


            case R.id.ll_map_bg:

                // Each isAvilible call scans the full installed-package list, so this can run
                // three scans. If none of the three packages is present, the tap has no visible
                // effect.
                if(isAvilible(mContext, "com.autonavi.minimap")
                        || isAvilible(mContext, "com.baidu.BaiduMap")
                        || isAvilible(mContext, "com.tencent.map")){
                    // Shows the popup first and then dims the activity window to 0.3. When the
                    // popup was already open, its dismissal inside jumpMapLocationApp sets the
                    // alpha back to 1 before this dims it again.
                    jumpMapLocationApp();
                    lightoff();
                }

                break;


            // Following needs a logged-in user, which is judged by a non-empty "uid" session
            // value; otherwise the user gets a toast and the login screen.
            case R.id.ll_nav_allow:
                //关注与取消关注，
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {

                    // A tap before the detail reply arrives is ignored without feedback.
                    if (mCompanyDetailBean != null) postAllowCompany(mCompanyDetailBean.getId());

                } else {
                    ToastFactory.getToast(mContext, "请先登录").show();
                    startActivity(new Intent(mContext, Login1PhoneCodeActivity.class));
                    // Nothing follows the switch, so this return behaves the same as the break
                    // below.
                    return;
                }

                break;


            case R.id.ll_nav_shield:
                //屏蔽与取消屏蔽
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {

                    // Same guard as following: the block request is sent only once the company
                    // bean exists.
                    if (mCompanyDetailBean != null) postShieldCompany(mCompanyDetailBean.getId());

                } else {
                    ToastFactory.getToast(mContext, "请先登录").show();
                    startActivity(new Intent(mContext, Login1PhoneCodeActivity.class));
                    return;
                }


                break;


        }
    }


    /**
     * 地图导航选择弹框
     */
    private void jumpMapLocationApp() {

        // 显示popWiow
        if (popupWindow3 == null) {
            // The popup is built only on the first call. Which rows are hidden is decided here
            // from the apps installed at that moment, and later openings reuse that choice.
            popupView3 = View.inflate(this, R.layout.pop_layout_dao_layout, null);
            // ll1 is the system option, while ll2, ll3 and ll4 map to the three packages tested in
            // order below.
            LinearLayout ll1 = (LinearLayout) popupView3.findViewById(R.id.ll1);
            LinearLayout ll2 = (LinearLayout) popupView3.findViewById(R.id.ll2);
            LinearLayout ll3 = (LinearLayout) popupView3.findViewById(R.id.ll3);
            LinearLayout ll4 = (LinearLayout) popupView3.findViewById(R.id.ll4);

            // Separator views; each one is hidden together with the app row it belongs to.
            View empty1 = popupView3.findViewById(R.id.empty1);
            View empty2 = popupView3.findViewById(R.id.empty2);
            View empty3 = popupView3.findViewById(R.id.empty3);

            if(!isAvilible(mContext, "com.autonavi.minimap")){ll2.setVisibility(View.GONE); empty1.setVisibility(View.GONE);}
            if(!isAvilible(mContext, "com.baidu.BaiduMap")){ll3.setVisibility(View.GONE);empty2.setVisibility(View.GONE);}
            if(!isAvilible(mContext, "com.tencent.map")){ll4.setVisibility(View.GONE);empty3.setVisibility(View.GONE);}
            // Full screen width, and height sized to the visible rows.
            popupWindow3 = new PopupWindow(popupView3, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Runs on every kind of dismissal, including outside touches and the back key, so the
            // dimmed window is always brought back to full opacity.
            popupWindow3.setOnDismissListener(new PopupWindow.OnDismissListener(){
                @Override
                public void onDismiss() {
                    //在dismiss中恢复透明度
                    lighton();
                }
            });

            ll1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    xitong(
                            mContext,
                            mCompanyDetailBean.getLat(),
                            mCompanyDetailBean.getLng(),
                            mCompanyDetailBean.getLocation());
                    // Dismissing also triggers the listener's lighton, so alpha is set to 1 twice,
                    // with the same result.
                    popupWindow3.dismiss();
                    lighton();
                }
            });

            ll2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // gaoDe takes (lat, lng, location), while the other two launchers take
                    // (location, lat, lng), so argument order must follow each signature.
                    gaoDe(
                            mContext,
                            mCompanyDetailBean.getLat(),
                            mCompanyDetailBean.getLng(),
                            mCompanyDetailBean.getLocation());
                    popupWindow3.dismiss();
                    lighton();
                }
            });


            ll3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Address first, then latitude and longitude, matching goToBaiduActivity's
                    // parameter order.
                    goToBaiduActivity(
                            mContext,
                            mCompanyDetailBean.getLocation(),
                            mCompanyDetailBean.getLat(),
                            mCompanyDetailBean.getLng());
                    popupWindow3.dismiss();
                    lighton();
                }
            });

            ll4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Same parameter order as the previous launcher; the coordinates become the
                    // route's target coordinate.
                    gotoTengxun(
                            mContext,
                            mCompanyDetailBean.getLocation(),
                            mCompanyDetailBean.getLat(),
                            mCompanyDetailBean.getLng());

                    popupWindow3.dismiss();
                    lighton();
                }
            });

            // A background drawable is what lets a PopupWindow close on outside touches on older
            // platform versions; setOutsideTouchable alone is not enough there.
            popupWindow3.setBackgroundDrawable(new BitmapDrawable());
            // Focus lets the popup take the back key, which dismisses it rather than closing the
            // activity.
            popupWindow3.setFocusable(true);
            popupWindow3.setOutsideTouchable(true);

            // Moves from one parent height below the final position (Y from 1.0 to 0.0) up into
            // place, over 200 ms, starting slowly and speeding up.
            animation3 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT,
                    0.0F, Animation.RELATIVE_TO_PARENT, 1.0F, Animation.RELATIVE_TO_PARENT, 0.0F);
            animation3.setInterpolator(new AccelerateInterpolator());
            animation3.setDuration(200);
            // Both the text cancel button and the cancel image close the popup the same way.
            popupView3.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow3.dismiss();
                    lighton();
                }
            });
            popupView3.findViewById(R.id.cancelImage).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow3.dismiss();
                    lighton();
                }
            });
        }
        // An already open popup is closed before it is shown again, so the slide-up animation
        // replays from the start.
        if (popupWindow3.isShowing()) {

            popupWindow3.dismiss();
            lighton();
        }
        // Bottom of the screen, horizontally centred, with no offset.
        popupWindow3.showAtLocation(rl_container, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The animation starts on the content view after the window is shown, so the rows slide up
        // inside the popup window.
        popupView3.startAnimation(animation3);
    }


    /**
     * Restores full opacity of the activity window after the popup closes.
     */
    private void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置屏幕透明度
        lp.alpha = 1f;
        //最后应用
        getWindow().setAttributes(lp);
    }

    /**
     * Only the activity window's alpha changes; the popup is its own window and stays fully opaque
     * above the dimmed page.
     */
    private void lightoff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置屏幕透明度
        lp.alpha = 0.3f;
        //最后应用
        getWindow().setAttributes(lp);
    }


    /**
     * 检查手机上是否安装了指定的软件
     * @param context
     * @param packageName：应用包名
     * @return
     */
    public static boolean isAvilible(Context context, String packageName){
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if(packageInfos != null){
            // Copies every installed package name into a list and then searches it; a null or
            // empty package list gives false. Flag 0 asks for no extra package details.
            for(int i = 0; i < packageInfos.size(); i++){
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }


    /**
     * 请求公司详情数据
     * @param cid 公司ID
     */
    private void postCompanyDetailInfo(String cid) {

        // "mid" is the session uid, which may be empty for a guest; "cid" is the company id from
        // the intent.
        Map<String, String> maps = new HashMap<>();
        maps.put("mid", SPTool.getSessionValue("uid"));
        maps.put("cid", cid);
        // The helper posts the map as form fields; each callback below covers a separate outcome.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/company/info", maps, new BaseCallback<String>() {
            @Override
            public void onFailure(Request request, Exception e) {
                // The exception is turned into JSON only for the log line; the page stays empty
                // after a failure.
                Log.e(TAG, "postCompanyDetailInfo->onFailure:" + new Gson().toJson(e));


            }

            @Override
            public void onSuccess(Response response, String resultBean) {
                Log.d(TAG, "postCompanyDetailInfo->onSuccess:" + new Gson().toJson(resultBean));


                // An empty body is ignored, which leaves the bean null so follow and block taps do
                // nothing.
                if (!TextUtils.isEmpty(resultBean)){
                    // The whole reply body is read as the company object itself, with no wrapper,
                    // and the bean is kept for the click handlers.
                    mCompanyDetailBean = new Gson().fromJson(resultBean, CompanyDetailBean.class);

                    String name = mCompanyDetailBean.getName();
                    String num = mCompanyDetailBean.getNum();
                    System.out.println(name);
                    System.out.println(num);


                    // This runs on the callback's thread, so the views are updated through
                    // initViewByData, which moves the work onto the main thread.
                    initViewByData(mCompanyDetailBean);

                }

            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Failures with an HTTP status code are only logged; nothing is shown to the user.
                Log.e(TAG, "postCompanyDetailInfo->onError:" + new Gson().toJson(e));


            }


            @Override
            public void onResponse(Response response) {

            }
        });

    }


    /**
     * Receives the same object just stored in mCompanyDetailBean, so changes made through either
     * reference are visible through both.
     */
    private void initViewByData(final CompanyDetailBean companyDetailBean) {

        //子线程获取数据，更新在主线程
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                //关注
                if (TextUtils.equals(companyDetailBean.getCollected(), "0")){
                    tv_nav_allow.setText("关注");
                    mCompanyDetailBean.setCollected("1");

                }else{
                    tv_nav_allow.setText("取消关注");
                    mCompanyDetailBean.setCollected("0");
                }


                //屏蔽与取消屏蔽
                if (TextUtils.equals(companyDetailBean.getImproper(), "0")){
                    tv_nav_shield.setText("屏蔽");
                    mCompanyDetailBean.setImproper("1");

                }else{
                    tv_nav_shield.setText("取消屏蔽");
                    mCompanyDetailBean.setImproper("0");
                }

                //设置头像
                if (!TextUtils.isEmpty(companyDetailBean.getLogo())) {

                    // Glide shows the imageerror icon while loading and on failure; when there is
                    // no logo URL at all, the layout's own image stays.
                    Glide.with(mContext)
                            .applyDefaultRequestOptions(new RequestOptions()
                                    .placeholder(R.mipmap.imageerror)//占位图
                                    .error(R.mipmap.imageerror))//错误图

                            .load(companyDetailBean.getLogo())
                            .into(iv_avatar);
                }
                //设置公司名称
                if (!TextUtils.isEmpty(companyDetailBean.getName())) {
                    // When the name is empty, the layout's default text is left in place.
                    tv_company_name.setText(companyDetailBean.getName());
                }


                //设置公司内容
                StringBuilder sb = new StringBuilder();
                // Builds "financing｜industry｜staff" from the parts that are present; for parts A,
                // B and C the text reads "A｜B｜C", joined with a full-width bar.
                if (companyDetailBean.getFinancing() != null && !TextUtils.isEmpty(companyDetailBean.getFinancing().getName())){
                    sb.append(companyDetailBean.getFinancing().getName());
                    sb.append("｜");

                }
                if (companyDetailBean.getIndustry() != null && !TextUtils.isEmpty(companyDetailBean.getIndustry().getName())){
                    sb.append(companyDetailBean.getIndustry().getName());
                    sb.append("｜");

                }
                if (!TextUtils.isEmpty(companyDetailBean.getStaffNum())){
                    sb.append(companyDetailBean.getStaffNum());

                }

                tv_company_content.setText(sb.toString());


                //图片，以 | 分隔
                String images = companyDetailBean.getImages();
                if (!TextUtils.isEmpty(images)){

                    // split takes a regex, so the pipe is escaped. "a.jpg|b.jpg" gives two
                    // entries; trailing empty pieces are dropped, but a leading "|" gives an empty
                    // first entry.
                    String[] imgArray = images.split("\\|");
                    // Clearing first replaces the list instead of appending to images from an
                    // earlier load.
                    mData.clear();

                    mData.addAll(Arrays.asList(imgArray));

                    mAdapter.notifyDataSetChanged();
                }else{

                    // The image strip is only ever hidden here, never shown again.
                    recycle_view.setVisibility(View.GONE);
                }

                //公司简介
                if (!TextUtils.isEmpty(companyDetailBean.getIntro())) {
                    tv_company_info.setText(companyDetailBean.getIntro());
                }else{
                    // Explicitly blanks the intro so no layout placeholder text remains when the
                    // reply has none.
                    tv_company_info.setText("");
                }




                // The map is set up only when both coordinates are present; Double.parseDouble
                // throws NumberFormatException for text that is not a number.
                if (!TextUtils.isEmpty(companyDetailBean.getLat()) && !TextUtils.isEmpty(companyDetailBean.getLng())) {

                    // 初始化地图控制器对象
                    AMap aMap = mp_view.getMap();

                    // Gestures and zoom buttons are turned off, so the map acts as a fixed preview
                    // that cannot be panned.
                    mp_view.getMap().getUiSettings().setAllGesturesEnabled(false);
                    mp_view.getMap().getUiSettings().setZoomControlsEnabled(false);

                    // CameraPosition takes target, zoom, tilt and bearing, so the view is centred
                    // on the company at zoom 15, with no tilt and rotated 30 degrees.
                    aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(Double.parseDouble(companyDetailBean.getLat()), Double.parseDouble(companyDetailBean.getLng())), 15, 0, 30)));

                    // The marker sits at the same parsed point as the camera target.
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(new LatLng(Double.parseDouble(companyDetailBean.getLat()), Double.parseDouble(companyDetailBean.getLng())))
                            .draggable(true);
                    Marker mMarker = aMap.addMarker(markerOptions);
                    mMarker.showInfoWindow();

                }




                //地址
                if (!TextUtils.isEmpty(companyDetailBean.getLocation())) {
                    // The address text is kept in the bean too, where the navigation launchers
                    // read it as the destination name.
                    tv_map_bg.setText(companyDetailBean.getLocation());
                }


                //产品服务
                if (!TextUtils.isEmpty(companyDetailBean.getService())) {
                    tv_product_service.setText(companyDetailBean.getService());
                }else {
                    // Cleared explicitly when the reply has no service text, as with the intro.
                    tv_product_service.setText("");
                }



                //法人
                if (!TextUtils.isEmpty(companyDetailBean.getLegalPerson())) {
                    // Only set when present; otherwise the layout's default text stays.
                    tv_corporate_legal_person.setText(companyDetailBean.getLegalPerson());
                }


                //注册资本
                if (!TextUtils.isEmpty(companyDetailBean.getFund())) {
                    //去掉 ,人民币 和 ,万人民币
                    String fund = companyDetailBean.getFund();
                    // ",万人民币" does not contain ",人民币" (a 万 sits between them), so only one of the
                    // two replacements can match. "500,人民币" and "500,万人民币" both become "500",
                    // which is displayed as "500万".
                    if (fund.contains(",人民币")){
                        fund = fund.replace(",人民币","");

                    }

                    if (fund.contains(",万人民币")){
                        fund = fund.replace(",万人民币","");

                    }

                    // "万" is always appended, so a value with neither suffix, such as "800", also
                    // shows as "800万".
                    tv_registered_capital.setText(String.format("%s万", fund));
                }


                //员工人数
                if (!TextUtils.isEmpty(companyDetailBean.getStaffNum())) {
                    // The same staff value that ends the summary line is shown again here.
                    tv_number_of_companies.setText(companyDetailBean.getStaffNum());
                }
            }
        });
    }


    /**
     * 关注-取消
     * @param companyId 公司id
     */
    private void postAllowCompany(String companyId) {

        // The caller has already checked that uid is non-empty and the bean exists, so both
        // parameters carry real values.
        Map<String, String> maps = new HashMap<>();
        maps.put("mid", SPTool.getSessionValue("uid"));
        maps.put("cid", companyId);
        // The collect endpoint toggles the follow state and returns the new state; the label
        // follows that reply rather than being inverted locally.
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/company/collect", maps, new BaseCallback<String>() {
            @Override
            public void onFailure(Request request, Exception e) {
                Log.e(TAG, "postAllowCompany->onFailure:" + new Gson().toJson(e));


            }

            @Override
            public void onSuccess(final Response response, final String resultBean) {

                //子线程获取数据，更新在主线程
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "postAllowCompany->onSuccess:" + new Gson().toJson(resultBean));

                        // The reply body is read as a CollectBean whose collect field holds the
                        // state after the toggle.
                        CollectBean collectBean = new Gson().fromJson(resultBean, CollectBean.class);

                        // A returned "0" means the company is no longer followed, so the button
                        // offers 关注 again.
                        if (TextUtils.equals(collectBean.getCollect(), "0")){
                            tv_nav_allow.setText("关注");

                            mCompanyDetailBean.setCollected("1");



                        }else{
                            tv_nav_allow.setText("取消关注");

                            mCompanyDetailBean.setCollected("0");

                        }


                    }
                });



            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // On failure the label keeps its previous text, because only a successful reply
                // changes it.
                Log.e(TAG, "postAllowCompany->onError:" + new Gson().toJson(e));


            }


            @Override
            public void onResponse(Response response) {

            }
        });

    }


    /**
     * 屏蔽-取消
     * @param cid
     */
    private void postShieldCompany(String cid) {

        // Same parameters as the follow request, sent to the block endpoint.
        Map<String, String> maps = new HashMap<>();
        maps.put("mid", SPTool.getSessionValue("uid"));
        maps.put("cid", cid);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/company/improper", maps, new BaseCallback<String>() {
            @Override
            public void onFailure(Request request, Exception e) {
                Log.e(TAG, "postAllowShield->onFailure:" + new Gson().toJson(e));


            }

            @Override
            public void onSuccess(final Response response, final String resultBean) {

                //子线程获取数据，更新在主线程
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "postAllowShield->onSuccess:" + new Gson().toJson(resultBean));

                        // The reply is read as an ImproperBean carrying the block state after the
                        // toggle.
                        ImproperBean improperBean = new Gson().fromJson(resultBean, ImproperBean.class);

                        // A returned "0" means the company is not blocked, so the button offers
                        // 屏蔽.
                        if (TextUtils.equals(improperBean.getImproper(), "0")){
                            tv_nav_shield.setText("屏蔽");
                            mCompanyDetailBean.setImproper("1");


                        }else{
                            tv_nav_shield.setText("取消屏蔽");
                            mCompanyDetailBean.setImproper("0");

                        }

                    }
                });

            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Errors are only logged, and the shield label keeps its previous text.
                Log.e(TAG, "postAllowShield->onError:" + new Gson().toJson(e));


            }


            @Override
            public void onResponse(Response response) {

            }
        });


    }


    //导航
    private void xitong(Context context, String lat, String lng, String location) {

    }


    /**
     * 高德地图
     */
    private static void gaoDe(Context context,String lat,String lng, String location) {

        // Checks the package again at launch time; when it is missing, the user is sent to the app
        // store page instead.
        if(isAvilible(context, "com.autonavi.minimap")){ // 传入指定应用包名
            // Any exception while starting the route intent is caught and printed, so a failed
            // launch leaves the user on this page.
            try{

                // dlat, dlon and dname carry the company coordinates and address, and the source
                // fields are left empty. The address is encoded and the coordinates are concatenated as they are.
                String url = "amapuri://route/plan/?sid=BGVIS1&slat=&slon=&sname="+"&did="+"&dlat="+lat+"&dlon="+lng+"&dname="+Uri.encode(location)+"&dev=0"+"&t=0";
                // ACTION_VIEW lets the system choose the activity registered for the amapuri
                // scheme.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
            }catch(Exception e){e.printStackTrace();}

        } else {  //未安装
            //market为路径，id为包名
            Toast.makeText(context, "您尚未安装高德地图", Toast.LENGTH_LONG).show();
            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(it);
        }

    }


    /**
     * 百度地图
     * @param context
     * @param location
     * @param lat
     * @param lng
     */
    private static void goToBaiduActivity(Context context, String location, String lat, String lng){
        // The route is built from the address text only, with the origin given as the literal
        // "我的位置".
        if (isAvilible(context, "com.baidu.BaiduMap")){

            double latitude = 0.0;
            if (!TextUtils.isEmpty(lat)) latitude = Double.parseDouble(lat);
            double longitude = 0.0;
            if (!TextUtils.isEmpty(lng)) longitude = Double.parseDouble(lng);


            // Only the address is URL-encoded; the origin text and the src and Intent tail are
            // passed as written.
            String uri = "baidumap://map/direction?origin=我的位置" +
                    "&destination=" + Uri.encode(location) +
                    "&mode=driving" +
                    "&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";

            context.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri)));
        } else {
            // Toasts that the app is missing, then opens its store page by package id.
            ToastFactory.getToast(context, "您尚未安装百度地图").show();
            Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(it);
        }
    }


    /**
     * 腾讯地图
     * @param context
     * @param location
     * @param lat
     * @param lng
     */
    private static void gotoTengxun(Context context, String location, String lat, String lng){

        // The route's target coordinate is built from the two parsed values, with empty strings
        // becoming 0.0.
        if (isAvilible(context, "com.tencent.map")){

            double latitude = 0.0;
            if (!TextUtils.isEmpty(lat)){

                // Latitude "31.23" and longitude "121.47" give tocoord=31.23,121.47, while an
                // empty latitude gives 0.0 in the first position.
                latitude = Double.parseDouble(lat);
            }


            double longitude = 0.0;
            if (!TextUtils.isEmpty(lng)){

                longitude = Double.parseDouble(lng);
            }

            // from and fromcoord are left blank, and the target is given by both the encoded
            // address and the coordinate pair, with driving as the route type.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    android.net.Uri.parse("qqmap://map/routeplan?type=drive" +
                            "&from=" +
                            "&fromcoord=" +
                            "&to=" + Uri.encode(location) +
                            "&tocoord=" + latitude + "," + longitude +
                            "&policy=0" +
                            "&referer=appName"));
            context.startActivity(intent);
        } else {
            // When the app is missing, the user gets a toast and is sent to its store page, as
            // with the other two launchers.
            ToastFactory.getToast(context, "您尚未安装腾讯地图").show();
            Uri uri = Uri.parse("market://details?id=com.tencent.map");
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(it);
        }
    }

}
