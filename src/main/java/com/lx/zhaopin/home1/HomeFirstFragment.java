/*
 * Drives the home screen's top area: a location label, a three-page pager chosen by user role, a
 * sort-option list and a horizontal bar of position tabs. onCreate registers with EventBus and
 * starts a one-shot AMap location request whose result fills the label and the session
 * coordinates. onCreateView reads role and city from the session, wires the option list and calls
 * initTabLayout. That method builds the pages for the role and, when a uid is stored, requests the
 * HR's published positions or the seeker's job intentions; their callbacks fill positionList or
 * expectList and call setUpView to build the tab bar. Option, tab and title taps pass a sort type
 * and position id to the first page through updateDataWithType, and a region picked in
 * onActivityResult rebuilds the pager for the new city id.
 */
package com.lx.zhaopin.home1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.lx.zhaopin.R;
import com.lx.zhaopin.activity.Login1PhoneCodeActivity;
import com.lx.zhaopin.activity.QiuZhiYiXiangActivity;
import com.lx.zhaopin.bean.JobIntentionBean;
import com.lx.zhaopin.bean.PartTimeJobFilterBean;
import com.lx.zhaopin.bean.ProvinceBean;
import com.lx.zhaopin.bean.RecruitmentPositionBean;
import com.lx.zhaopin.bean.TabEntity;
import com.lx.zhaopin.event.HomeMessageEvent;
import com.lx.zhaopin.home1.pager.HomeFirstHRPagerFragment;
import com.lx.zhaopin.home1.pager.HomeFirstPagerFragment;
import com.lx.zhaopin.home1.search.SearchMainActivity;
import com.lx.zhaopin.home2.filterdetail.SelectRegionActivity;
import com.lx.zhaopin.home4.CompanySpace.companySpaceActivity;
import com.lx.zhaopin.home4.publishPosition.popToCompanySpaceEvent;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.SpUtil;
import com.lx.zhaopin.view.NoScrollViewPager;
import com.lx.zhaopin.widget.popup.bean.AttachRecyclerViewBean;
import com.xz.flycotablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFirstFragment extends Fragment {


    private static final String TAG = "HomeFirstFragment";

    /**
     * Role codes held in mPersonType and passed to initTabLayout: 0 builds the job-seeker pages
     * and loads job intentions, 1 builds the HR pages and loads published positions.
     */
    public static final int TYPE_JOB_SEEKERS = 0;
    public static final int TYPE_HR = 1;
    LinearLayout ll_nav_search;
    TextView tv_oneTitle;
    TextView tv_twoTitle;
    TextView tv_threeTitle;
    RelativeLayout firstchoose;
    NoScrollViewPager view_pager;
    LinearLayout id_titleBar;
    HorizontalScrollView topScrollView;
    View view_overlay;
    ImageView iv_add;
    RelativeLayout rl_nav_header;
    TextView tv_nav_location;
    private LayoutInflater mInflater;
    private int mTabCount;
    private int mCurrentTab;
    private float mCurrentPositionOffset;
    private int mLastScrollX;
    private ArrayList<CustomTabEntity> mTabEntities;
    private LinearLayout mGallery;
    private HomeFirstPagerFragment peoplePageFragment;
    private HomeFirstHRPagerFragment positionPagerFragment;
    /**
     * Role chosen in onCreateView from session flags and replaced by initEventMessage; the
     * location callback and onActivityResult reuse it to rebuild the pager.
     */
    private int mPersonType;
    private int offset = 0;
    private int scrollViewWidth = 0;

    //定位
    public AMapLocationClientOption mLocationOption;
    public AMapLocationClient mLocationClient = null;
    /**
     * City id sent to every page built by initTabLayout; read from the session with a default,
     * then replaced and stored again when a region is picked.
     */
    private String mCityId = "";
    private String mCityName = "";
    /**
     * Coordinates kept as strings; empty until the first successful fix, and the nearby page falls
     * back to a fixed pair while they are empty.
     */
    private String mLocationLng = "";
    private String mLocationLat = "";

    private Rect mTabRect = new Rect();
    private Rect mIndicatorRect = new Rect();

    /**
     * Index of the title selected in the header (0, 1 or 2); a tap on tv_oneTitle opens or closes
     * the option list only when this is already 0.
     */
    private int selectedIndex = 0;
    private Context mContext;
    /**
     * Index of the chosen sort option as numbered by the option click handler: 0 全部, 1 推荐, 2 附近, 3
     * 最新. jobSortType turns it into the sort type sent with later tab taps.
     */
    private int currentChoose = 0;

    private RecyclerView id_option_recycle;

    /**
     * Job intentions shown as tabs for a job seeker; index i here matches the i-th child and view
     * id in id_titleBar, so a tap can look its entry up by view id.
     */
    private List<JobIntentionBean.ResumeExpectationListBean> expectList = new ArrayList<>();
    /**
     * Published positions shown as tabs for an HR, indexed the same way as expectList.
     */
    private List<RecruitmentPositionBean.DataListBean> positionList = new ArrayList<>();
    private PartTimeJobFilterBean partTimeJobFilterBean = new PartTimeJobFilterBean();
    private boolean isHr ;
    private String savePlace = "";
    /**
     * Set to TYPE_JOB_SEEKERS only for users without HR permission; otherwise it keeps its start
     * value 9, which is neither role code.
     */
    private int savemPersonType = 9;
    private boolean isRefresh = true ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when a subscriber registers twice, so registration is checked first;
        // onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Location starts in onCreate, before the view exists; the listener writes to
        // tv_nav_location, which is bound later in onCreateView.
        initLocation();
    }
    /**初始化高德定位*/
    private void initLocation() {
        // The client takes the fragment's context, so this must run once the fragment is attached,
        // as it is from onCreate.
        mLocationClient = new AMapLocationClient(getContext());
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // The listener is attached before the options are set and startLocation is called, so the
        // single fix cannot arrive without a receiver.
        mLocationClient.setLocationListener(mLocationListener);
        //获取一次定位结果：
        mLocationOption.setOnceLocation(true);
        //单次定位时返回最新的定位结果
        mLocationOption.setOnceLocationLatest(true);
        //关闭定位缓存
        mLocationOption.setLocationCacheEnable(false);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**获取到当前的经纬度*/
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null result or a failed fix leaves the coordinate fields and the label unchanged;
            // only a successful fix updates them.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    double latitude = aMapLocation.getLatitude();//纬度
                    double longitude = aMapLocation.getLongitude();//经度

                    // Coordinates are kept as strings because they go into the session map and to
                    // the nearby page builders in initTabLayout as text.
                    mLocationLng = String.valueOf(longitude);
                    mLocationLat = String.valueOf(latitude);
                    String place = aMapLocation.getDistrict();
                    savePlace = place;
                    // Stored in the session so other screens can read the last fix under these
                    // keys.
                    SPTool.addSessionMap("mLocationLng", mLocationLng);
                    SPTool.addSessionMap("mLocationLat", mLocationLat);
                    // The city name already stored in the session.
                    String storedCityName = SPTool.getSessionValue("cityName");

                    // A city name already in the session, such as one picked through the region
                    // screen, wins over the located district; the district is only shown and
                    // stored when no name was stored yet.
                    if (storedCityName.length() > 0){
                        tv_nav_location.setText(storedCityName);
                    }else {
                        SPTool.addSessionMap("cityName", place);
                        tv_nav_location.setText(place);
                    }
                    // savePlace was just set to the located district, so the tabs are rebuilt
                    // here only when that district came back empty.
                    if (savePlace.length() <= 0){
                        initTabLayout(mPersonType);
                    }
                } else {
                    //定位失败,可在此记录，通知用户等。
                    String errorInfo = aMapLocation.getErrorInfo();
                    int errorCode = aMapLocation.getErrorCode();
                    // Failures are only logged; the label keeps the city shown by onCreateView and
                    // pages keep their fallback coordinates.
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
                // The request is one-shot, so the client is stopped after any callback,
                // successful, failed or null.
                mLocationClient.stopLocation();
            } else {
                mLocationClient.stopLocation();
            }
        }
    };

    private final String[] mTitles = {
            "推荐", "急聘", "校园"
    };
    /**
     * Only its length is read: it sets mTabCount to 3, the bound calcIndicatorRect uses before
     * looking at the next tab.
     */
    private final String[] titles = {
            "iOS开发工程师", "安卓工程师", "前端开发工程师"
    };

    /**
     * Stores the role code in the arguments; onCreateView itself picks the role from session
     * flags, not from these arguments.
     */
    public static HomeFirstFragment newInstance(int personType) {
        HomeFirstFragment fragment = new HomeFirstFragment();
        Bundle args = new Bundle();
        args.putInt("personType", personType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // mContext is the host activity, used later to start activities and read SpUtil values.
        mContext = getActivity();
        View view = inflater.inflate(R.layout.fragment_home_first_layout, container, false);
        // Binds the listed views and the @OnClick handler; the fields above must be bound before
        // the text and visibility calls below.
        ButterKnife.bind(this, view);
        mInflater = inflater;
        // Session city values with fixed defaults; an empty stored name is replaced with 不限地区 a
        // few lines below.
        mCityId = SPTool.getSessionValue("cityId", "120116");
        mCityName = SPTool.getSessionValue("cityName","滨海新区");
        // CURRENT_USER_TYPE says whether the user is acting as HR; it counts only when
        // USER_HR_PERMISSION is also true.
        boolean isHRType = SPTool.getSessionValue("CURRENT_USER_TYPE", false);
        boolean hr = SPTool.getSessionValue("USER_HR_PERMISSION", false);
        // With HR permission the role follows the current user type: HR shows 人才 and hides the
        // second title, a job seeker shows 职位 and the second title. Without permission the user is
        // always a job seeker.
        if (hr) {
            if (isHRType) {
                mPersonType = TYPE_HR;
                tv_oneTitle.setText("人才");
                tv_twoTitle.setVisibility(View.GONE);
            } else {
                mPersonType = TYPE_JOB_SEEKERS;
                tv_oneTitle.setText("职位");
                tv_twoTitle.setVisibility(View.VISIBLE);
            }
            isHr = isHRType;
        } else {
            mPersonType = TYPE_JOB_SEEKERS;
            savemPersonType = TYPE_JOB_SEEKERS;
            isHr = false;
            tv_twoTitle.setVisibility(View.VISIBLE);
        }

        if (mCityName.isEmpty()){
            mCityName = "不限地区";
        }
        tv_nav_location.setText(mCityName);

        //初始化 顶部的 筛选条件选择
        id_option_recycle = (RecyclerView) view.findViewById(R.id.id_option_recycle);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        id_option_recycle.setLayoutManager(layoutManager);

        // The option list is shown under tv_oneTitle and stays hidden until that title is tapped a
        // second time.
        mAdapter = new HomeOptionRecycleAdapter(getActivity(), id_option_recycle);
        id_option_recycle.setAdapter(mAdapter);
        mAdapter.setmOnItemClickListener(new HomeOptionRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View itemView) {
                // Tints the tapped option's label blue (rgb 12, 101, 191) before acting on its
                // position.
                TextView itemLable = itemView.findViewById(R.id.id_tv);
                itemLable.setTextColor(Color.rgb(12, 101, 191));
                // Positions are read in the order 全部, 推荐, 附近, 最新. 全部 and 推荐 both reload page 0
                // with sort "2" and no position id; 附近 reloads with "4" only for a job seeker,
                // leaving HR pages as they are; 最新 reloads with "3". Each choice closes the list
                // and is remembered in currentChoose.
                if (position == 0) {
                    tv_oneTitle.setText("全部");
                    currentChoose = 0;
                    id_option_recycle.setVisibility(View.GONE);
                    if (isHr) {
                        peoplePageFragment.updateDataWithType("2", "");
                    }else {
                        String typeSort = "2";
                        positionPagerFragment.updateDataWithType(typeSort, "");
                    }
                } else if (position == 1) {
                    currentChoose = 1;
                    tv_oneTitle.setText("推荐");
                    id_option_recycle.setVisibility(View.GONE);
                    if (isHr) {
                        peoplePageFragment.updateDataWithType("2", "");
                    }else {
                        String typeSort = "2";
                        positionPagerFragment.updateDataWithType(typeSort, "");
                    }

                } else if (position == 2) {
                    tv_oneTitle.setText("附近");
                    currentChoose = 2;
                    id_option_recycle.setVisibility(View.GONE);
                    if (!isHr) {
                        String typeSort = "4";
                        positionPagerFragment.updateDataWithType(typeSort, "");
                    }
                } else if (position == 3) {
                    tv_oneTitle.setText("最新");
                    currentChoose = 3;
                    id_option_recycle.setVisibility(View.GONE);
                    if (isHr) {
                        peoplePageFragment.updateDataWithType("3", "");
                    } else {
                        String typeSort = "3";
                        positionPagerFragment.updateDataWithType(typeSort, "");
                    }
                }
            }
        });

        // 加载默认的 选择数据
        List<String> list = new ArrayList<>();
        // First fill of the option list; the second argument marks currentChoose, 0 at this point,
        // as selected.
        list.add("全部");
        list.add("推荐");
        list.add("最新");
        list.add("附近");

        // setDataSource takes the labels and the index to mark as chosen; tv_oneTitle rebuilds the
        // list with the same call each time it opens it.
        mAdapter.setDataSource(list,currentChoose);

        //获取筛选数据
        initTabLayout(mPersonType);

        // Taken from titles (3), not from the number of tabs setUpView builds.
        mTabCount = titles.length;
        //加粗
        tv_oneTitle.getPaint().setFakeBoldText(true);

        return view;
    }

    /**
     * Created in onCreateView; the option click handler and the tv_oneTitle toggle both refill it.
     */
    private HomeOptionRecycleAdapter mAdapter;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(popToCompanySpaceEvent event) {
        if (event != null){
            // Only a session flag is set here; whatever reads isRefresh decides what to reload.
            SPTool.addSessionMap("isRefresh","1");
            Log.e("先来到这里","看下信息");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so EventBus no longer holds this fragment.
        EventBus.getDefault().unregister(this);
        // Releases the location client created in initLocation.
        mLocationClient.onDestroy();
        Log.e("这里","这里回来嘛");
    }

    /**
     * Rebuilds the horizontal tab bar from positionList (HR) or expectList (job seeker),
     * highlights the first tab and loads page 0 for it. It runs from the two request callbacks,
     * after isHr has been set to match the list just filled.
     */
    public void setUpView(){
        id_titleBar.removeAllViews();
        // With zero entries the bar is left empty and no page reload is made.
        int count = 0;
        if (isHr){
            count = positionList.size();
        }else {
            count = expectList.size();
        }
        // One child per entry; the child's index, its view id and the list index all stay equal,
        // which OnClickListenerImpl relies on.
        for (int i = 0; i < count; i++) {
            View view = mInflater.inflate(R.layout.activity_homescrollview_content_layout, id_titleBar, false);
            TextView id_scrollview_item_text = (TextView) view.findViewById(R.id.id_scrollview_item_text);
            View view_overlay = view.findViewById(R.id.bottom_line);
            id_scrollview_item_text.setPadding(10, 0, 10, 0);

            // The view id doubles as the list index, so ids here run 0, 1, 2 and so on.
            view.setId(i);
            view.setOnClickListener(new OnClickListenerImpl());
            if (isHr){
                id_scrollview_item_text.setText(positionList.get(i).getName());
            }else {
                // Entries reach expectList only when their category name is non-empty, so this
                // lookup has a name to show.
                id_scrollview_item_text.setText(expectList.get(i).getPositionCategory3().getName());
            }


            // The first tab is drawn as selected (size 22, full alpha, underline shown) and stored
            // as the old view that the next tap resets; the rest use size 18, alpha 0.6 and no
            // underline.
            if (i == 0) {
                //第一个是选中
                id_scrollview_item_text.setAlpha(1f);
                id_scrollview_item_text.setTextSize(22);

                oldTextView = id_scrollview_item_text;
                oldBottomView = view_overlay;
                view_overlay.setVisibility(View.VISIBLE);
            } else {
                view_overlay.setVisibility(View.GONE);
                id_scrollview_item_text.setAlpha(0.6f);
                id_scrollview_item_text.setTextSize(18f);

            }
            id_titleBar.addView(view);
        }

        //默认选中第一项
        if (count > 0) {
            // Default selection: an HR's page 0 loads with sort "2" and the first position id; a
            // job seeker's uses the sort from the current option choice.
            if (isHr){
                String positionId = positionList.get(0).getId();
                String type = "2";
                peoplePageFragment.updateDataWithType(type,positionId);
            }else {
                String positionId = expectList.get(0).getId();
                // typeSort follows the option handler: 2 附近 gives "4", 3 最新 gives "3", and
                // 全部 and 推荐 give "2".
                String typeSort = jobSortType();
                positionPagerFragment.updateDataWithType(typeSort,positionId);
            }
        }

    }
    /**
     * Maps currentChoose to the job-seeker sort type so tab taps and the default selection keep
     * the option picked in the list.
     */
    private String jobSortType() {
        if (currentChoose == 2) return "4";
        if (currentChoose == 3) return "3";
        return "2";
    }
    /**
     * Underline and label of the selected tab, set by setUpView for tab 0 and replaced on each
     * tap; a tap before setUpView has run would find them unset.
     */
    private View oldBottomView;
    private TextView oldTextView;
    /**
     * Shared tap handler for every tab in id_titleBar: moves the selected style to the tapped tab,
     * scrolls it toward the centre and reloads page 0 with that tab's position id.
     */
    private class OnClickListenerImpl implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            /**
             * 重置 oldview属性
             */
            oldTextView.setTextSize(18);
            // Restores the unselected style (size 18, alpha 0.6, underline hidden) on the
            // previously selected tab before styling the new one.
            oldTextView.setAlpha(0.6f);
            oldBottomView.setVisibility(View.GONE);


            /**
             * 当前点击的textview
             */
            View view = id_titleBar.getChildAt(v.getId());
            // The tapped child was found by its view id, which setUpView set to its index.
            TextView textView = view.findViewById(R.id.id_scrollview_item_text);
            View view_overlay = view.findViewById(R.id.bottom_line);
            view_overlay.setVisibility(View.VISIBLE);
            textView.setTextSize(22);
            textView.setAlpha(1f);

            /**
             * 保存当前的view 为 old
             */
            oldTextView = textView;
            oldBottomView = view_overlay;

            // 把选中的tab居中
            scrollViewWidth = topScrollView.getWidth();
            // The read widths feed the centring below; they are 0 until the bar has been laid out.
            int tabWidth = textView.getWidth();
            View lineView = id_titleBar.getChildAt(v.getId());
            int index = v.getId();
            mCurrentTab = index;
            // mCurrentPositionOffset keeps its default 0, so this offset is 0 and the scroll
            // target starts at the tab's left edge.
            int offset = (int) (mCurrentPositionOffset * (id_titleBar.getChildAt(index).getWidth()));
            //当前TabX坐标
            int newScrollX = id_titleBar.getChildAt(index).getLeft() + offset;


            // Tab 0 with no offset is not centred, so tapping the first tab scrolls back to its
            // left edge, 0 for the first child.
            if (index > 0 || offset > 0) {
                // This centres the tab in the scroll view. With left 300, child width 120 and a
                // scroll view 400 wide: 300 + 60 - 200 = 160.
                newScrollX = newScrollX + lineView.getWidth() / 2 - scrollViewWidth / 2;
            }
            // Skips scrollTo when the target equals the last one, for example on a second tap on
            // the same tab.
            if (newScrollX != mLastScrollX) {
                mLastScrollX = newScrollX;
                topScrollView.scrollTo(newScrollX, 0);
            }
            int position = v.getId();
            // An HR tap reloads with type "1" and the tapped position's id, whereas setUpView's
            // default selection sends "2"; a job seeker's tap sends the sort from jobSortType.
            if (isHr){
                String positionId = positionList.get(position).getId();
                peoplePageFragment.updateDataWithType("1",positionId);
            }else {
                String positionId = expectList.get(position).getId();
                String typeSort = jobSortType();
                positionPagerFragment.updateDataWithType(typeSort,positionId);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEventMessage(HomeMessageEvent messageEvent) {
        int type;
        // Event type 0 means job seeker; any other value is treated as HR. The role is stored and
        // the pager and tab bar are rebuilt for it.
        if (messageEvent.getType() == 0) {
            type = TYPE_JOB_SEEKERS;
        } else {
            type = TYPE_HR;
        }
        mPersonType = type;
        initTabLayout(type);
    }

    private List<Fragment> mFragments;
    private List<Fragment> mHRFragments;

    /**
     * Uses the current city id; onActivityResult calls the two-argument form with the id it just
     * picked.
     */
    private void initTabLayout(int type) {
        initTabLayout(type, mCityId);
    }

    /**
     * @param type   0 职位 1 人才
     * @param cityId 城市ID
     */
    private void initTabLayout(int type, String cityId) {
        /**已登录时加载顶部的列表*/
        if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
            /**HR 加载已发布的职位，求职者加载求职意向*/
            if (type == TYPE_HR) {
                // Any role value other than TYPE_HR, 9 included, loads job intentions.
                loadPublishJobsPopList();
            }else if (type == TYPE_JOB_SEEKERS){
                loadJobIntentionPopList();
            }else {
                loadJobIntentionPopList();
            }
        }

        // HR pages: the first is kept as peoplePageFragment, which option taps and tab taps
        // update; the second is the nearby page built from coordinates; the third uses type "1".
        // The job-seeker branch has the same shape with the other page class and keeps
        // positionPagerFragment.
        if (type == TYPE_HR) {
            mFragments = new ArrayList<Fragment>() {
                {
                    // Assigned inside the list initializer so the field always points at the
                    // page-0 instance this adapter shows.
                    peoplePageFragment = HomeFirstPagerFragment.newInstance("2", cityId, null);
                    add(peoplePageFragment);
                    // Stored coordinates are used when present; before the first successful fix
                    // the fixed fallback pair is passed. The pages take the coordinates only when
                    // built, so a later fix reaches them on the next rebuild.
                    add(HomeFirstPagerFragment.newInstanceNearby("4", TextUtils.isEmpty(mLocationLng) ? "117.711819" : mLocationLng, TextUtils.isEmpty(mLocationLat) ? "39.107255" : mLocationLat));
                    add(HomeFirstPagerFragment.newInstance("1", cityId, null));
                }
            };
            // A new adapter on each call replaces all pages; getItem returns the instances from
            // the list built just above.
            view_pager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {

                @Override
                public Fragment getItem(int position) {
                    return mFragments.get(position);
                }

                @Override
                public int getCount() {
                    return mFragments.size();
                }
            });
        } else if(type == TYPE_JOB_SEEKERS) {
            mHRFragments = new ArrayList<Fragment>() {
                {
                    // Kept as positionPagerFragment so the option list, setUpView and tab taps can
                    // call updateDataWithType on page 0.
                    positionPagerFragment = HomeFirstHRPagerFragment.newInstance("2", cityId, null);
                    add(positionPagerFragment);
                    add(HomeFirstHRPagerFragment.newInstanceHelpWanted("4", TextUtils.isEmpty(mLocationLng) ? "117.711819" : mLocationLng, TextUtils.isEmpty(mLocationLat) ? "39.107255" : mLocationLat,"3"));
                    add(HomeFirstHRPagerFragment.newInstance("1", cityId, null));
                }
            };
            view_pager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return mHRFragments.get(position);
                }

                @Override
                public int getCount() {
                    return mHRFragments.size();
                }
            });

            String positionType = SpUtil.getString(getContext(), "navPositionNameHr");
            String positionJob = SpUtil.getString(getContext(), "navPositionNameJobSeeker");

        }

        // Pages change only through setCurrentItem calls from the title taps in onViewClick.
        view_pager.setNoScroll(true);
        // A fresh list of three tab entries is built on each rebuild; the pager itself is then
        // reset to page 0.
        mTabEntities = new ArrayList<CustomTabEntity>() {
            {
                add(new TabEntity("推荐"));
                add(new TabEntity("急聘"));
                add(new TabEntity("校园"));
            }
        };
        //选中
        view_pager.setCurrentItem(0);
    }



    /**
     * Header clicks: the three titles switch pager pages and bold the chosen one; iv_add opens a
     * role-specific screen; the search bar and location label open other screens. Each of these
     * closes the option list except the add button and the first title, which toggles it.
     */
    @OnClick({R.id.tv_twoTitle, R.id.tv_oneTitle, R.id.tv_threeTitle,R.id.iv_add,R.id.ll_nav_search,R.id.tv_nav_location})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Second title: page 1, bold and blue background on it, background removed from
            // firstchoose, option list closed.
            case R.id.tv_twoTitle:
                selectedIndex = 1;
                view_pager.setCurrentItem(1);
                tv_twoTitle.getPaint().setFakeBoldText(true);
                tv_oneTitle.getPaint().setFakeBoldText(false);
                tv_threeTitle.getPaint().setFakeBoldText(false);
                tv_twoTitle.setBackgroundResource(R.drawable.bg_home_chooseblue_corner_5);
                firstchoose.setBackgroundResource(0); //去除背景框
                id_option_recycle.setVisibility(View.GONE);
                break;
            case R.id.tv_threeTitle:
                selectedIndex = 2;
                view_pager.setCurrentItem(2);
                tv_threeTitle.getPaint().setFakeBoldText(true);
                tv_oneTitle.getPaint().setFakeBoldText(false);
                tv_twoTitle.getPaint().setFakeBoldText(false);
                id_option_recycle.setVisibility(View.GONE);
                break;
            case R.id.tv_oneTitle:
                // A tap on the first title while it is already selected toggles the option list; a
                // tap coming from another title only switches back to page 0 and leaves the list
                // as it was.
                if (selectedIndex == 0) {
                    //再次点击时切换选项列表的显示
                    if (id_option_recycle.getVisibility() == View.GONE) {
                        // Rebuilt on each opening, marking currentChoose so the remembered option
                        // shows as chosen.
                        id_option_recycle.setVisibility(View.VISIBLE);
                        List<String> list = new ArrayList<>();
                        list.add("全部");
                        list.add("推荐");
                        list.add("附近");
                        list.add("最新");
                        mAdapter.setDataSource(list,currentChoose);
                    } else {
                        id_option_recycle.setVisibility(View.GONE);
                    }
                }

                // selectedIndex is set to 0 only after the toggle check above, so the first tap
                // from another title never opens the list.
                view_pager.setCurrentItem(0);
                tv_oneTitle.getPaint().setFakeBoldText(true);
                tv_twoTitle.getPaint().setFakeBoldText(false);
                tv_threeTitle.getPaint().setFakeBoldText(false);
                firstchoose.setBackgroundResource(R.drawable.bg_home_chooseblue_corner_5);
                tv_twoTitle.setBackgroundResource(0); //去除背景框
                selectedIndex = 0;
                break;
            case R.id.iv_add: //HR 进入公司空间，求职者进入求职意向
                // A stored uid counts as logged in; without it the user is told to log in and sent
                // to the phone-code login screen.
                if (!TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                    if (isHr) {
                        // An HR opens the company space screen with the cid from SpUtil; a job
                        // seeker opens the job-intention screen.
                        String cid = SpUtil.getString(mContext, "cid");
                        if (cid.isEmpty()){
                            cid = "";
                        }
                        Intent intent = new Intent(mContext,companySpaceActivity.class);
                        intent.putExtra("cid",cid);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(getContext(),QiuZhiYiXiangActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(getContext(), "请先登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getContext(),Login1PhoneCodeActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_nav_search:
                id_option_recycle.setVisibility(View.GONE);
                Intent intent = new Intent(getActivity(), SearchMainActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_nav_location:
                Intent location = new Intent(mContext, SelectRegionActivity.class);
                // Request code 1000 is the one onActivityResult checks to read the chosen region.
                startActivityForResult(location, 1000);
                id_option_recycle.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 1000 reads the region; any other code with RESULT_OK
        // changes nothing.
        if (resultCode == Activity.RESULT_OK){
            //选择地区 的 requestCode
            if (requestCode == 1000){

                Gson gson = new Gson();

                // Each region level comes back as JSON in its own extra and is parsed into the
                // same bean type.
                ProvinceBean.DataListBean province = gson.fromJson(data.getStringExtra("currentProvince"), ProvinceBean.DataListBean.class);
                ProvinceBean.DataListBean city = gson.fromJson(data.getStringExtra("currentCity"), ProvinceBean.DataListBean.class);
                ProvinceBean.DataListBean district = gson.fromJson(data.getStringExtra("currentDistrict"), ProvinceBean.DataListBean.class);
                // The filter is set to null when a pick is cancelled, so it is created again
                // before the new region is stored.
                if (partTimeJobFilterBean == null) {
                    partTimeJobFilterBean = new PartTimeJobFilterBean();
                }
                partTimeJobFilterBean.setProvince(province);
                partTimeJobFilterBean.setCity(city);
                partTimeJobFilterBean.setDistrict(district);
                // A district must be present for any change. With a non-empty city name, a
                // non-empty district name selects the district id and name; an empty district name
                // falls back to the city. For a district named A with id 7 the label shows A and
                // id 7 is stored and passed to the new pages.
                if (partTimeJobFilterBean.getDistrict() != null){
                    // A missing district leaves the city unchanged, and so does an empty city
                    // name, in which case nothing more happens here.
                    if (!partTimeJobFilterBean.getCity().getName().isEmpty()){
                        if (!partTimeJobFilterBean.getDistrict().getName().isEmpty()){
                            mCityId = partTimeJobFilterBean.getDistrict().getId();
                            mCityName = partTimeJobFilterBean.getDistrict().getName();
                            tv_nav_location.setText(mCityName);
                            SPTool.addSessionMap("cityId", mCityId);
                            SPTool.addSessionMap("cityName", mCityName);
                            //切换 对应城市的 信息
                            initTabLayout(mPersonType,mCityId);
                        }else {
                            // Same storing and rebuild as the district branch, using the city's id
                            // and name.
                            mCityId = partTimeJobFilterBean.getCity().getId();
                            mCityName = partTimeJobFilterBean.getCity().getName();
                            SPTool.addSessionMap("cityId", mCityId);
                            SPTool.addSessionMap("cityName", mCityName);
                            tv_nav_location.setText(mCityName);
                            initTabLayout(mPersonType,mCityId);
                        }
                    }

                }else {
                    // Without a district the label keeps showing the current city.
                    tv_nav_location.setText(mCityName);
                }

            }
        }else {
            // Any result other than RESULT_OK drops the region filter and shows the current city
            // again, whatever the request code. mCityId is kept.
            partTimeJobFilterBean = null;
            tv_nav_location.setText(mCityName);
        }
    }


    /***
     * 加载请求数据， 获取 当前的 职位列表
     */
    private void loadPublishJobsPopList() {
        // mid is the logged-in uid; the request asks for page 1 with 10 entries, so at most the
        // first ten published positions become tabs.
        Map<String, String> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("uid"));
        String pageNo = "1", pageSize = "10";
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // SpotsCallBack is given the context; results come back through onSuccess or onError
        // below.
        OkHttpHelper.getInstance().post(getContext(), NetClass.BASE_URL + "member/hr/position/list", map, new SpotsCallBack<RecruitmentPositionBean>(getContext()) {
            @Override
            public void onSuccess(Response response, RecruitmentPositionBean recruitmentPositionBean) {
                // A null list leaves positionList and the tab bar unchanged.
                if (recruitmentPositionBean.getDataList() != null) {
                    positionList.clear();
                    List<AttachRecyclerViewBean> dataSource = new ArrayList<>();
                    for (RecruitmentPositionBean.DataListBean bean : recruitmentPositionBean.getDataList()) {
                        // Positions without a name are skipped, so tab indexes count only named
                        // positions.
                        if (!TextUtils.isEmpty(bean.getName())) {
                            positionList.add(bean);
                          dataSource.add(new AttachRecyclerViewBean(bean.getName() , TextUtils.equals(SpUtil.getString(HomeFirstFragment.this.getContext(),"navPositionNameJobSeeker"), bean.getName()) ));
                        }

                    }
                    // isHr is set before setUpView so it reads positionList and calls the HR page.
                    isHr = true;
                    setUpView();

                }
            }

            // Errors are ignored; the tab bar keeps whatever it showed before.
            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * 获取 当前的 意向岗位
     */
    private void loadJobIntentionPopList() {
        // Only the uid is sent; the server returns the user's job intentions.
        Map<String, String> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("uid"));
        OkHttpHelper.getInstance().post(getContext(), NetClass.BASE_URL + "member/jobhunter/expectation", map, new SpotsCallBack<JobIntentionBean>(getContext()) {
            @Override
            public void onSuccess(Response response, JobIntentionBean jobIntentionBean) {
                // expectList is cleared whenever a body arrives, but the tab bar is rebuilt only
                // when the intention list is present.
                if (jobIntentionBean != null) {
                    expectList.clear();
                    List<AttachRecyclerViewBean> dataSource = new ArrayList<>();
                    if (jobIntentionBean.getResumeExpectationList() != null){

                        for (JobIntentionBean.ResumeExpectationListBean bean : jobIntentionBean.getResumeExpectationList()) {
                            // 跳过没有岗位名称的意向
                            if (bean.getPositionCategory3() != null && !TextUtils.isEmpty(bean.getPositionCategory3().getName())){
                                // Only entries with a third-level category name are kept, which
                                // setUpView relies on when reading that name.
                                expectList.add(bean);
                                dataSource.add(new AttachRecyclerViewBean(bean.getPositionCategory3().getName(),TextUtils.equals(SpUtil.getString(HomeFirstFragment.this.getContext(),"navPositionNameHr"),bean.getPositionCategory3().getName()) ));
                            }
                        }
                        // isHr is set before setUpView so it reads expectList and calls the
                        // job-seeker page.
                        isHr = false;
                        setUpView();
                    }

                    // The first kept intention's name is saved under navPositionNameHr only when
                    // nothing is stored under that key yet, so a stored name is never replaced
                    // here.
                    if (TextUtils.isEmpty(SpUtil.getString(HomeFirstFragment.this.getContext(),"navPositionNameHr"))){
                        if (dataSource.size() > 0  && !TextUtils.isEmpty(dataSource.get(0).getTitle())){
                            SpUtil.putString(HomeFirstFragment.this.getContext(),"navPositionNameHr",dataSource.get(0).getTitle());
                        }
                    }

                }
            }

            // Errors are ignored, leaving expectList and the bar unchanged.
            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    /**
     * Works out the indicator's horizontal span for mCurrentTab, moved toward the next tab by
     * mCurrentPositionOffset; only left and right of both rects are written.
     */
    private void calcIndicatorRect() {

        // Assumes the bar has a child at mCurrentTab, so it must run after setUpView has built at
        // least that many tabs.
        View currentTabView = id_titleBar.getChildAt(mCurrentTab);
        float leftInTab = currentTabView.getLeft();
        float rightInTab = currentTabView.getRight();
        // The last tab (index mTabCount - 1) has no next tab and keeps its own edges.
        if (mCurrentTab < (mTabCount - 1)) {

            View nextTabView = id_titleBar.getChildAt(mCurrentTab + 1);
            float nextTabLeft = nextTabView.getLeft();
            float nextTabRight = nextTabView.getRight();

            // Linear blend of each edge: current left 100, right 200, next left 200, right 320,
            // offset 0.5 gives left 150 and right 260.
            leftInTab = leftInTab + (mCurrentPositionOffset * (nextTabLeft - leftInTab));
            rightInTab = rightInTab + (mCurrentPositionOffset * (nextTabRight - rightInTab));
        }

        // Edges are truncated to whole pixels; both rects get the same span.
        mIndicatorRect.left = (int) leftInTab;
        mIndicatorRect.right = (int) rightInTab;

        mTabRect.left = (int) leftInTab;
        mTabRect.right = (int) rightInTab;
    }

}
