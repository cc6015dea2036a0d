/*
 * Shows one company's header and two tabs, and lets the user follow the company. onCreate picks
 * the company id, then loadCompanySpaceData posts it with the session "uid". On a non-empty reply
 * it parses a CompanyDetailBean and fills the logo, name, financing and staff line, and the follow
 * icon on the UI thread. The tabs are built only when the company has at least one HR, whose first
 * id feeds the positions tab. Tapping the follow icon posts to the collect endpoint and then
 * reloads the whole detail, which redraws the icon and rebuilds the tabs.
 */
package com.lx.zhaopin.home4.CompanySpace;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.CompanyDetailBean;
import com.lx.zhaopin.bean.TabEntity;
import com.lx.zhaopin.common.TabFragmentPagerAdapter;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.SpUtil;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.view.NoScrollViewPager;
import com.xz.flycotablayout.CommonTabLayout;
import com.xz.flycotablayout.listener.CustomTabEntity;
import com.xz.flycotablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class CompanyDetailedNewActivity extends AppCompatActivity {


    /**
     * mFragments and mTabEntities stay index-aligned: entry 0 is company info and entry 1 is
     * positions. initTabLayout clears both before refilling, so a reload after following does not
     * stack duplicate tabs.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Tab titles ("company info", "more positions"), read by index in initTabLayout.
     */
    private String[] mTitles = {"企业信息", "更多职位"};


    /**
     * These view fields are filled by ButterKnife.bind through
     * CompanyDetailedNewActivity_ViewBinding, so they cannot be private, and they are null after
     * unbind.
     */
    ImageView IV_focuson;
    TextView TV_company_name;
    TextView TV_companyOthermsg;
    ImageView IV_company_logo;
    CommonTabLayout tab_layout;
    NoScrollViewPager view_pager;
    private String companyResult;
    /**
     * Last parsed detail response, replaced on each successful load; the UI-thread runnable reads
     * it after the parse.
     */
    private CompanyDetailBean spaceBean;
    private Context mContext;
    /**
     * Id of the first HR in the detail response, or "" when there is none; handed to the positions
     * fragment.
     */
    private String hrid;

    /**
     * Starts empty and is replaced in onCreate before the first request.
     */
    private String cid = "";//这个cid是公司id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_company_detailed_new);
        // Binding must come after setContentView because it looks the views up in the content
        // already set.
        ButterKnife.bind(this);

        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false)
                .init();
        // Example: an extra of "7" (length 1) or a missing extra falls back to the stored "cid";
        // an extra of "12345" is used as is.
        String companyId = SpUtil.getString(mContext,"cid");
        cid = getIntent().getStringExtra("companyId");
        if (cid == null || cid.length()<2){
            cid = companyId;
        }
        // The request is asynchronous, so the header and tabs stay empty until onSuccess runs.
        loadCompanySpaceData();

    }

    private void loadCompanySpaceData() {
        Map<String, String> param = new HashMap<>();

        // "mid" is the signed-in user's id from the session, and "cid" is the company being shown.
        param.put("mid", SPTool.getSessionValue("uid"));
        param.put("cid", cid);

        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/company/info", param, new BaseCallback<String>() {
            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onSuccess(Response response, String result) {
                // An empty reply is not parsed and leaves the screen as it was.
                if (!TextUtils.isEmpty(result)) {
                    spaceBean = new Gson().fromJson(result, CompanyDetailBean.class);

                    // Widget updates go through runOnUiThread so they run on the main thread,
                    // whatever thread delivers the callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The logo gets 10-pixel rounded corners, and the same image serves as
                            // placeholder and error image.
                            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
                            Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.imageerror)
                                    .error(R.mipmap.imageerror)).load(spaceBean.getLogo()).apply(options).into(IV_company_logo);



                            TV_company_name.setText(spaceBean.getName());
                            String staffNum = spaceBean.getStaffNum();
                            String financingName = spaceBean.getFinancing().getName();
                            // Example: financing name "A" and staff "100-499" give "A | 100-499".
                            TV_companyOthermsg.setText(financingName + " | " + staffNum);

                            // Only the string "1" shows the selected (followed) icon; any other
                            // value shows the normal icon.
                            if (spaceBean.getCollected().equals("1")){
                                IV_focuson.setImageResource(R.mipmap.company_focuson_selected);
                            }else {
                                IV_focuson.setImageResource(R.mipmap.company_focuson_normal);
                            }

                            // With no HR, hrid becomes "" and initTabLayout is not called, so the
                            // pager gets no adapter and the tabs stay empty.
                            if (spaceBean.getHrs().size()>0){
                                hrid = spaceBean.getHrs().get(0).getId();
                                initTabLayout();
                            }else {
                                hrid = "";
                            }


                        }
                    });

                }

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }
        });
    }

    /**
     * Requires cid and hrid to be set first: the info fragment gets the company id and the
     * positions fragment gets the HR id. Each call installs a new adapter on the pager, and
     * disabling scroll means only tab taps change the page.
     */
    private void initTabLayout() {
        mTabEntities.clear();
        mFragments.clear();
        mTabEntities.add(new TabEntity(mTitles[0]));
        mTabEntities.add(new TabEntity(mTitles[1]));
        mFragments.add(CompanyDetailedInfoNewFragment.newInstance(cid));
        mFragments.add(CompanyPositionsNewFragment.newInstance(hrid));
        view_pager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), mFragments));
        view_pager.setNoScroll(true);
        tab_layout.setTabData(mTabEntities);

        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                view_pager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Selects tab 0 explicitly so the tab indicator matches the pager's first page.
        tab_layout.setCurrentTab(0);
    }


    /**
     * Click target for the back container and the follow icon, wired in the binding class; any
     * other id is ignored.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.IV_focuson:
                postAllowCompany(cid);
                break;
        }

    }

    /**
     * The parameter carries the same company id as the field. Only a success reloads the detail to
     * show the new follow state; errors and failures leave the screen unchanged.
     */
    private void postAllowCompany(String cid) {
        Map<String, String> param = new HashMap<>();

        param.put("mid", SPTool.getSessionValue("uid"));
        param.put("cid", cid);

        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/company/collect", param, new BaseCallback<String>() {
            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onSuccess(Response response, String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //刷新界面
                        loadCompanySpaceData();
                    }
                });

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }
        });
    }




}
