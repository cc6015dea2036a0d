/*
 * Shows one part-time job. It reads a job summary as JSON from the launching Intent, asks the
 * server for the full detail by its id, and then fills the job fields, work-day chips, company
 * card and an AMap 2D map from the reply on the UI thread. The parsed reply is kept in
 * companyDetailBean; share, report, company info and apply each check it for null, so they do
 * nothing until the request has succeeded. Applying runs two posts in a row and then opens a
 * RongIM private chat and closes the page. Tapping the address opens a bottom popup that hides the
 * entries of map apps that are not installed and passes the company's coordinates and address to
 * the chosen one.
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
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.GnagWeiBean;
import com.lx.zhaopin.bean.PartTimeJobCompanyBean;
import com.lx.zhaopin.bean.PartTimeJobCompanyDetailBean;
import com.lx.zhaopin.common.ShareUtils;
import com.lx.zhaopin.home1.report.JobSeekerReportActivity;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.AppUtils;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.ToastFactory;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;
import com.lx.zhaopin.widget.recyclerviewmanager.XZFlowLayoutManager;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds no state beyond the bound views, the two parsed beans and the lazily built map-picker
 * popup, and all of it lives only as long as this activity.
 */
public class PartTimeJobCompanyDetailActivity extends AppCompatActivity {

    private static final String TAG = PartTimeJobCompanyDetailActivity.class.getSimpleName();

    /**
     * The views below are injected by ButterKnife.bind in onCreate, so they are null before that
     * call; the detail filler and the click handler use them.
     */
    @BindView(R.id.rl_navication_bar)
    RelativeLayout rl_navication_bar;
    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;
    @BindView(R.id.ll_nav_more_report)
    LinearLayout ll_nav_more_report;
    @BindView(R.id.ll_nav_more_favourite)
    LinearLayout ll_nav_more_favourite;
    @BindView(R.id.ll_nav_more_share)
    LinearLayout ll_nav_more_share;
    @BindView(R.id.rl_container)
    RelativeLayout rl_container;
    @BindView(R.id.tv_work_name)
    TextView tv_work_name;
    @BindView(R.id.tv_salary)
    TextView tv_salary;
    @BindView(R.id.tv_work_location)
    TextView tv_work_location;
    @BindView(R.id.tv_work_pay_way)
    TextView tv_work_pay_way;
    @BindView(R.id.tv_work_education)
    TextView tv_work_education;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_work_content)
    TextView tv_work_content;
    @BindView(R.id.recycle_view_skills)
    RecyclerView recycle_view_skills;
    @BindView(R.id.ll_avatar)
    LinearLayout ll_avatar;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_company_content)
    TextView tv_company_content;
    @BindView(R.id.ll_company_right)
    LinearLayout ll_company_right;
    @BindView(R.id.iv_company_right)
    ImageView iv_company_right;
    @BindView(R.id.mp_view)
    MapView mp_view;
    @BindView(R.id.rl_company_info)
    RelativeLayout rl_company_info;
    @BindView(R.id.tv_map_bg)
    TextView tv_map_bg;
    @BindView(R.id.ll_map_bg)
    LinearLayout ll_map_bg;
    @BindView(R.id.tv_apply_job)
    TextView tv_apply_job;

    /**
     * Job summary parsed from the "detailBean" extra in onCreate; only its id is read, to request
     * the full detail.
     */
    private PartTimeJobCompanyBean.DataListDTO mDate;
    /**
     * Full detail from member/part/get, set in the request callback. It stays null until then,
     * which is why the click handlers test it before use.
     */
    private PartTimeJobCompanyDetailBean companyDetailBean;

    /**
     * This activity itself, used as the Context for requests, Glide, intents and the install
     * checks.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = PartTimeJobCompanyDetailActivity.this;
        setContentView(R.layout.layout_part_time_job_company_detail);
        ButterKnife.bind(this);
        // Light status bar mode is set first, then ImmersionBar applies a white navigation bar and
        // dark status-bar text.
        StatusBarUtil.StatusBarLightMode(PartTimeJobCompanyDetailActivity.this);

        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        mContext = PartTimeJobCompanyDetailActivity.this;

        // The launcher must pass the summary as JSON under "detailBean", because mDate.getId() is
        // read right after parsing.
        String detailBean = getIntent().getStringExtra("detailBean");
        mDate = new Gson().fromJson(detailBean, PartTimeJobCompanyBean.DataListDTO.class);
        // The request is only started here; the views are filled later from its callback, so the
        // page first shows the layout's own contents.
        loadCompanyDetailData(mDate.getId());

        // MapView needs onCreate with the saved state before the map is used; the other lifecycle
        // calls are forwarded in onPause, onResume and onDestroy below.
        initGDMap(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The AMap MapView does not follow the activity lifecycle by itself, so each callback is
        // passed on to it.
        mp_view.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mp_view.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp_view.onDestroy();
    }


    /**
     * Posts the signed-in member id from the session store as mid and the job id as pid. On
     * success, the raw JSON string is parsed into companyDetailBean and handed to
     * initViewByCompanyDetailData. onError only logs and onFailure does nothing, so a failed load
     * leaves the page unfilled and its guarded actions inert.
     */
    private void loadCompanyDetailData(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("pid", id);

        OkHttpHelper.getInstance()
                .post(mContext, NetClass.BASE_URL + "member/part/get", params, new BaseCallback<String>() {
                    @Override
                    public void onSuccess(Response response, String companyDetailRes) {
                        Log.d(TAG, "loadCompanyDetailData -> onSuccess :"+ new Gson().toJson(companyDetailRes));
                        companyDetailBean = new Gson().fromJson(companyDetailRes, PartTimeJobCompanyDetailBean.class);
                        initViewByCompanyDetailData(companyDetailBean);
                    }

                    @Override
                    public void onError(Response response, int code, Exception error) {
                        Log.d(TAG, "loadCompanyDetailData -> onError :" + new Gson().toJson(error));
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(Response response) {

                    }
                });
    }

    /**
     * runOnUiThread moves the filling onto the main thread, where views may be touched. Only the
     * city and the salary have fallback text; the other fields are written only when present.
     */
    private void initViewByCompanyDetailData(PartTimeJobCompanyDetailBean detailBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A detail that comes back after the page is gone has no views to fill.
                if (isDestroyed()) {
                    return;
                }
                // Each text field below is written only when non-empty, so a missing value leaves
                // the layout's text in place.
                if (!TextUtils.isEmpty(detailBean.getName())){
                    // The job name gets the 兼职· prefix; for example, name 服务员 shows 兼职·服务员.
                    tv_work_name.setText(String.format("兼职·%s", detailBean.getName()));
                }
                // Only both bounds at zero count as negotiable; min 0 with max 50 still shows a
                // range that starts at 0.
                if (detailBean.getMin() == 0 && detailBean.getMax() == 0) {
                    tv_salary.setText("面议");
                } else {
                    // The two bounds are joined by a dash and followed by the unit text, with no
                    // space between them.
                    tv_salary.setText(String.format("%s—%s%s", detailBean.getMin(), detailBean.getMax(), detailBean.getUnit()));
                }
                if (!TextUtils.isEmpty(detailBean.getCity())) {
                    tv_work_location.setText(detailBean.getCity());
                }else {
                    // An empty city falls back to 天津 instead of keeping the layout text.
                    tv_work_location.setText("天津");
                }
                if (!TextUtils.isEmpty(detailBean.getBalanceForm())) {
                    tv_work_pay_way.setText(detailBean.getBalanceForm());
                }
                if (!TextUtils.isEmpty(detailBean.getEducation())) {
                    tv_work_education.setText(detailBean.getEducation());
                }

                if (!TextUtils.isEmpty(detailBean.getPositionDate())) {
                    // The deadline row is made visible only here, when a date is present.
                    tv_end_time.setVisibility(View.VISIBLE);
                    tv_end_time.setText(String.format("截止时间：%s", detailBean.getPositionDate()));
                }

                if (!TextUtils.isEmpty(detailBean.getJobContent())) {
                    tv_work_content.setText(detailBean.getJobContent());
                }
                // getWorkDay is a comma list. For example, "1,3,5" gives three chips reading 周1,
                // 周3 and 周5, laid out by the flow manager in item_search_history items. An empty
                // piece, as in "1,,3", still becomes a chip reading 周, while trailing commas are
                // dropped by split.
                if (!TextUtils.isEmpty(detailBean.getWorkDay())) {
                    XZFlowLayoutManager flowLayoutManager = new XZFlowLayoutManager();
                    recycle_view_skills.setLayoutManager(flowLayoutManager);
                    List<String> weekWorkNameList = new ArrayList<>();
                    String[] weekWorkNameArray = detailBean.getWorkDay().split(",");
                    for (String weekDay : weekWorkNameArray) {
                        weekWorkNameList.add(weekDay);
                    }

                    // The raw CommonAdapter passes each item as Object, hence the cast back to
                    // String in convert.
                    CommonAdapter tabAdapter = new CommonAdapter(mContext, R.layout.item_search_history, weekWorkNameList) {
                        @Override
                        protected void convert(ViewHolder holder, final Object item, int position) {
                            if (item != null) {
                                holder.setText(R.id.tv_title, String.format("周%s", (String) item));
                            }
                        }
                    };
                    recycle_view_skills.setAdapter(tabAdapter);
                } else {
                    // Without work days, the chip list is hidden instead of left empty.
                    recycle_view_skills.setVisibility(View.GONE);
                }
                if (detailBean.getCompany() != null) {
                    if (!TextUtils.isEmpty(detailBean.getCompany().getLogo())) {
                        // The imageerror drawable shows while loading and if the load fails; with
                        // no logo URL, the view keeps what the layout gives it.
                        Glide.with(mContext)
                                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.imageerror).error(R.mipmap.imageerror))
                                .load(detailBean.getCompany().getLogo())
                                .into(iv_avatar);
                    }

                    if (!TextUtils.isEmpty(detailBean.getCompany().getName())) {
                        tv_company_name.setText(detailBean.getCompany().getName());
                    }

                    // A full-width bar follows financing and follows industry. For example,
                    // financing A轮, industry 互联网 and staff 20-99人 give A轮｜互联网｜20-99人.
                    StringBuilder companyInfoStr = new StringBuilder();
                    // A company without financing or industry leaves that part out.
                    if (detailBean.getCompany().getFinancing() != null && !TextUtils.isEmpty(detailBean.getCompany().getFinancing().getName())) {
                        companyInfoStr.append(detailBean.getCompany().getFinancing().getName());
                        companyInfoStr.append("｜");
                    }
                    if (detailBean.getCompany().getIndustry1() != null && !TextUtils.isEmpty(detailBean.getCompany().getIndustry1().getName())) {
                        companyInfoStr.append(detailBean.getCompany().getIndustry1().getName());
                        companyInfoStr.append("｜");
                    }
                    if (!TextUtils.isEmpty(detailBean.getCompany().getStaffNum())) {
                        companyInfoStr.append(detailBean.getCompany().getStaffNum());
                        companyInfoStr.append("");
                    }
                    tv_company_content.setText(companyInfoStr.toString());
                }

                // The map is set up only when both coordinates are non-empty. Gestures and zoom
                // controls are turned off, the camera is placed on the company at zoom level 15,
                // and a marker is added there with its info window shown.
                if (detailBean.getCompany() != null && !TextUtils.isEmpty(detailBean.getCompany().getLat()) && !TextUtils.isEmpty(detailBean.getCompany().getLng())) {
                    AMap aMap = mp_view.getMap();
                    mp_view.getMap().getUiSettings().setAllGesturesEnabled(false);
                    mp_view.getMap().getUiSettings().setZoomControlsEnabled(false);
                    aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(Double.parseDouble(detailBean.getCompany().getLat()), Double.parseDouble(detailBean.getCompany().getLng())),
                            15, 0, 30)));

                    aMap.addMarker(new MarkerOptions()
                            .position(new LatLng(Double.parseDouble(detailBean.getCompany().getLat()), Double.parseDouble(detailBean.getCompany().getLng()))).draggable(true)).showInfoWindow();
                }

                // The address line over the map keeps the layout text when the company has no
                // location.
                if (detailBean.getCompany() != null && !TextUtils.isEmpty(detailBean.getCompany().getLocation())) {
                    tv_map_bg.setText(detailBean.getCompany().getLocation());
                }
            }
        });
    }

    private void initGDMap(Bundle savedInstanceState) {
        mp_view.onCreate(savedInstanceState);

    }

    /**
     * Dispatches clicks by view id. Back just finishes; share, report, company info and apply need
     * the loaded detail and do nothing before it arrives.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.ll_nav_more_share:
                // 分享
                if (companyDetailBean != null && !TextUtils.isEmpty(companyDetailBean.getId())) {
                    // Sharing also needs a non-empty id, which is appended as the pid query value
                    // of the share page. The app name is the title and the job name is formatted
                    // into the description.
                    String shareUrl = "https://www.share-host.example/share/#/?pid=" + companyDetailBean.getId();
                    ShareUtils shareUtils = new ShareUtils(PartTimeJobCompanyDetailActivity.this);
                    shareUtils.share(shareUrl, AppUtils.getAppName(mContext), String.format("%s的简历", companyDetailBean.getName()), "https://www.share-host.example/zhaopinlogo.png");
                }
                break;
            case R.id.ll_nav_more_report:
                if (companyDetailBean != null) {
                    // The detail id is passed under the userId extra of the report screen, with 举报
                    // as its title.
                    openReportScreen(companyDetailBean.getId());
                }
                break;
            case R.id.rl_company_info:
                if (companyDetailBean != null) {
                    Intent companyInfoIntent = new Intent(mContext, CompanyInfoDetailActivity.class);
                    // The company screen is keyed by companyId from the detail, not by the job id.
                    companyInfoIntent.putExtra("companyId", companyDetailBean.getCompanyId());
                    startActivity(companyInfoIntent);
                }
                break;
                case R.id.tv_apply_job:
                    // 投递简历
                    if (companyDetailBean != null) {
                        // Applying passes the job id and the detail's mid, the account the chat is
                        // opened with at the end of the chain.
                        chatForUserFirstMath(companyDetailBean.getId(), companyDetailBean.getMid());
                    }
                    break;
                case R.id.ll_map_bg:
                    // The map picker opens only if at least one of the three map packages is
                    // installed; otherwise the tap does nothing. The window is dimmed after the
                    // popup is shown and is restored by lighton when the popup closes.
                    boolean gdapp = isAvilible(mContext, "com.autonavi.minimap");//是否安装高德app
                    boolean bdapp = isAvilible(mContext, "com.baidu.BaiduMap");//是否安装百度app
                    boolean tencentapp = isAvilible(mContext, "com.tencent.map");//是否安装腾讯app

                    if (gdapp || bdapp || tencentapp) {
                        jumpMapLocationApp();
                        lightoff();
                    }
                break;
        }
    }

    /**
     * 举报，跳转至举报页面
     */
    private void openReportScreen(String id) {
        // Opens the report screen; nothing here waits for a result from it.
        Intent reportIntent = new Intent(mContext, JobSeekerReportActivity.class);
        reportIntent.putExtra("navTitle", "举报");
        reportIntent.putExtra("userId", id);
        startActivity(reportIntent);
    }
    /**
     * 首次聊天，成功后绑定用户与岗位
     */
    private void chatForUserFirstMath(final String pid, final String userId) {
        // First step of the apply chain: posts member/room/save with mid from the session, the job
        // as pid, the other side as userId and type 2. Only success continues to bindUserAndPid;
        // errors and failures are logged and the user stays on the page.
        Map<String, String> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("uid"));
        params.put("pid", pid);
        params.put("userId", userId);
        params.put("type", "2");

        OkHttpHelper.getInstance()
                .post(mContext, NetClass.BASE_URL + "member/room/save", params, new BaseCallback<String>() {
                    @Override
                    public void onSuccess(Response response, String result) {
                        // The member id is read again from the session rather than taken from
                        // params; both come from the same key.
                        bindUserAndPid(SPTool.getSessionValue("uid"), userId, pid);
                    }

                    @Override
                    public void onError(Response response, int code, Exception error) {
                        Log.e(TAG, "chatForUserFirstMath->onError:" + new Gson().toJson(error));
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        Log.e(TAG, "chatForUserFirstMath->onFailure:" + new Gson().toJson(e));
                    }

                    @Override
                    public void onResponse(Response response) {

                    }
                });
    }


    /**
     * Second step: posts member/updatePosition to tie the job to the pair of users. A leading hr
     * is removed from both ids before sending, so hr123 is sent as 123 and 456 stays 456. Only
     * success goes on to the chat; errors and failures are silent.
     */
    private void bindUserAndPid(String mid, String userId, String pid) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", mid.startsWith("hr") ? mid.replaceFirst("hr", "") : mid);
        params.put("userId", userId.startsWith("hr") ? userId.replaceFirst("hr", "") : userId);
        params.put("pid", pid);

        OkHttpHelper.getInstance()
                .post(PartTimeJobCompanyDetailActivity.this,NetClass.BASE_URL + "member/updatePosition" , params, new BaseCallback<GnagWeiBean>() {

                    // The chat partner comes from companyDetailBean, not from the parameters: its
                    // mid is the target and its hr name is the conversation title.
                    @Override
                    public void onSuccess(Response response, GnagWeiBean gnagWeiBean) {
                        // 跳转到单聊
                        initRongUserInfo(companyDetailBean.getMid(), companyDetailBean.getHrName());
                    }

                    @Override
                    public void onError(Response response, int code, Exception error) {

                    }

                    @Override
                    public void onFailure(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(Response response) {

                    }
                });
    }


    private void initRongUserInfo(String userId, String userName) {
        // Opens a private RongIM conversation with the given id and title, then finishes this
        // page, so leaving the chat does not return here.
        RongIM.getInstance().startConversation(mContext, Conversation.ConversationType.PRIVATE, userId, userName, null);
        finish();
    }


    //判断是否安装目标应用
    public static boolean isAvilible(Context context, String packageName) {
        // Collects the package names of all installed packages the PackageManager reports and
        // checks for an exact match. A null list counts as nothing installed and gives false.
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();//用于存储所有已安装程序的包名
        //从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);//判断是否安装目标应用包名
    }

    /**
     * Map-picker popup, its content view and its slide-in animation; they are built once on first
     * use and reused for the activity's life.
     */
    private PopupWindow popupWindow3;
    private View popupView3;
    private TranslateAnimation animation3;

    private void jumpMapLocationApp() {
        // Which app entries show is decided only on this first build, so a map app installed or
        // removed later while the page is open is not reflected.
        if (popupWindow3 == null) {
            popupView3 = View.inflate(this, R.layout.pop_layout_dao_layout, null);
            LinearLayout ll1 = popupView3.findViewById(R.id.ll1);//系统地图
            LinearLayout ll2 = popupView3.findViewById(R.id.ll2);//高德
            LinearLayout ll3 = popupView3.findViewById(R.id.ll3);//百度
            LinearLayout ll4 = popupView3.findViewById(R.id.ll4);//腾讯
            View empty1 = popupView3.findViewById(R.id.empty1);
            View empty2 = popupView3.findViewById(R.id.empty2);
            View empty3 = popupView3.findViewById(R.id.empty3);


            boolean gdapp = isAvilible(mContext, "com.autonavi.minimap");
            boolean bdapp = isAvilible(mContext, "com.baidu.BaiduMap");
            boolean tencentapp = isAvilible(mContext, "com.tencent.map");

            if (!gdapp) {
                // Each missing app hides its row together with the spacer paired with it; the
                // system map row is never hidden.
                ll2.setVisibility(View.GONE);
                empty1.setVisibility(View.GONE);
            }
            if (!bdapp) {
                ll3.setVisibility(View.GONE);
                empty2.setVisibility(View.GONE);
            }
            if (!tencentapp) {
                ll4.setVisibility(View.GONE);
                empty3.setVisibility(View.GONE);
            }


            // The popup is full width and as tall as its content. Closing it by any path,
            // including a touch outside, runs lighton through the dismiss listener.
            popupWindow3 = new PopupWindow(popupView3, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow3.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lighton();
                }
            });

            //系统地图
            ll1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entries read the company from companyDetailBean at tap time, so they
                    // rely on the detail having loaded with a company.
                    xitong(mContext,
                            companyDetailBean.getCompany().getLat(),
                            companyDetailBean.getCompany().getLng(),
                            companyDetailBean.getCompany().getLocation());
                    popupWindow3.dismiss();
                    lighton();

                }
            });
            //高德
            ll2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gaoDe(mContext,
                            companyDetailBean.getCompany().getLat(),
                            companyDetailBean.getCompany().getLng(),
                            companyDetailBean.getCompany().getLocation());
                    popupWindow3.dismiss();
                    lighton();

                }
            });
            //百度地图
            ll3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToBaiduActivity(mContext,
                            companyDetailBean.getCompany().getLocation(),
                            companyDetailBean.getCompany().getLat(),
                            companyDetailBean.getCompany().getLng());
                    popupWindow3.dismiss();
                    lighton();
                }
            });
            //腾讯
            ll4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoTengxun(mContext,
                            companyDetailBean.getCompany().getLocation(),
                            companyDetailBean.getCompany().getLat(),
                            companyDetailBean.getCompany().getLng());
                    popupWindow3.dismiss();
                    lighton();

                }
            });

            //设置弹出窗体的背景
            popupWindow3.setBackgroundDrawable(new BitmapDrawable());
            // A background drawable, together with focusable and outside-touchable, lets a tap
            // outside or the back key close the popup.
            popupWindow3.setFocusable(true);
            popupWindow3.setOutsideTouchable(true);

            // Slides the content up from one parent height below to its place over 200 ms,
            // speeding up as it goes.
            animation3 = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                    0.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f);
            animation3.setInterpolator(new AccelerateInterpolator());
            animation3.setDuration(200);

            popupView3.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
        // A popup already on screen is closed first, then shown again at the bottom centre of
        // rl_container, replaying the slide.
        if (popupWindow3.isShowing()) {
            popupWindow3.dismiss();
            lighton();
        }
        popupWindow3.showAtLocation(rl_container, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView3.startAnimation(animation3);

    }

    /**
     * Restores full window opacity; it is called from the dismiss listener and again in each
     * entry's click handler.
     */
    private void lighton() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 1f;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Sets the window alpha to 0.3 so the page behind the popup appears dimmed.
     */
    private void lightoff() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.3f;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * 系统地图
     */
    private void xitong(Context context, String latitude, String longitude, String address) {

    }

    /**
     * 高德
     */
    private static void gaoDe(Context context, String latitude, String longitude, String address) {
        // Rechecks installation at tap time. With the app, it opens a route plan with empty start
        // fields, the company coordinates as the destination and the URI-encoded address as its
        // name; any exception from building or starting the intent is caught and printed. Without
        // the app, it shows a toast and opens the store page for the package.
        if (isAvilible(context, "com.autonavi.minimap")) {
            try {
                String uri = "amapuri://route/plan/?sid=BGVIS1&slat=&slon=&sname=&did=&dlat=" + latitude + "&dlon=" + longitude + "&dname=" + Uri.encode(address) + "&dev=0&t=0";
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

    /**
     * 百度
     */
    private static void goToBaiduActivity(Context context, String address, String latitude, String lontitude) {
        // With the app, it asks for a driving route from the current position to the URI-encoded
        // address. Otherwise it shows a toast and opens the store page for the package.
        if (isAvilible(context, "com.baidu.BaiduMap")) {
            double lat = TextUtils.isEmpty(latitude) ? 0 : Double.parseDouble(latitude);
            double lng = TextUtils.isEmpty(lontitude) ? 0 : Double.parseDouble(lontitude);
            String uri = "baidumap://map/direction?origin=我的位置&destination=" + Uri.encode(address) + "&mode=driving&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    android.net.Uri.parse(uri));
            context.startActivity(intent);
        } else {
            ToastFactory.getToast(context, "您尚未安装百度地图").show();
            Uri uri = Uri.parse("market://details?id=" + "com.baidu.BaiduMap");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }

    /**
     * 腾讯
     */
    private static void gotoTengxun(Context context, String address, String latitude, String lontitude) {
        // With the app, it requests a driving route to the encoded address and the parsed
        // coordinates. Java writes the doubles in their default form, so empty input is sent as
        // 0.0,0.0. Otherwise a toast and the store page follow, as in the other two helpers.
        if (isAvilible(context, "com.tencent.map")) {
            // Empty values become 0, and other non-numeric text throws.
            double lat = TextUtils.isEmpty(latitude) ? 0 : Double.parseDouble(latitude);
            double lng = TextUtils.isEmpty(lontitude) ? 0 : Double.parseDouble(lontitude);
            // tocoord is sent latitude first, e.g. "39.12,117.20".
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    android.net.Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=" + Uri.encode(address) + "&tocoord=" + lat + "," + lng + "&policy=0&referer=appName"));
            context.startActivity(intent);
        } else {
            ToastFactory.getToast(context, "您尚未安装腾讯地图").show();
            Uri uri = Uri.parse("market://details?id=" + "com.tencent.map");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }

}
