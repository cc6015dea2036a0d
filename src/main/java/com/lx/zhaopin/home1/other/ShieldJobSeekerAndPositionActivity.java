/*
 * Shows two tabs, labeled from mTitles, whose pages are ShieldJobPositionFragment and
 * ShieldJobSeekerFragment inside a NoScrollViewPager. Swiping is turned off, so only the tab bar
 * changes pages. Selecting a tab sets the navigation title to that tab's label and moves the pager
 * to the same index, so mTitles, mTabEntities and mFragments must stay in the same order. The back
 * row closes the screen.
 */
package com.lx.zhaopin.home1.other;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.TabEntity;
import com.lx.zhaopin.common.TabFragmentPagerAdapter;
import com.lx.zhaopin.home1.other.pager.ShieldJobPositionFragment;
import com.lx.zhaopin.home1.other.pager.ShieldJobSeekerFragment;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.view.NoScrollViewPager;
import com.xz.flycotablayout.CommonTabLayout;
import com.xz.flycotablayout.listener.CustomTabEntity;
import com.xz.flycotablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class ShieldJobSeekerAndPositionActivity extends AppCompatActivity {
    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;
    @BindView(R.id.tv_nav_title)
    TextView tv_nav_title;
    @BindView(R.id.rl_navication_bar)
    RelativeLayout rl_navication_bar;
    @BindView(R.id.tab_layout)
    CommonTabLayout tab_layout;
    @BindView(R.id.view_pager)
    NoScrollViewPager view_pager;

    private Context mContext;
    private static final String TAG = "ShieldJobSeekerAndPositionActivity";
    private List<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Index 0 and 1 label the tabs in the same order as the fragments added in initTabLayout.
     */
    private String[] mTitles = {"屏蔽职位", "屏蔽强人"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_base_nav_view_pager_recycler_view);
        ButterKnife.bind(this);
        //黑色字体（统一设置）
        StatusBarUtil.StatusBarLightMode(this);
        //导航栏颜色，共存
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        mContext = this;

        initTabLayout();
        // The starting title is the first tab's label, which matches the tab and page selected in
        // initTabLayout.
        tv_nav_title.setText(mTitles[0]);
    }

    private void initTabLayout() {
        // Both lists are cleared first, so a repeat call does not add duplicate tabs or pages.
        mTabEntities.clear();
        mFragments.clear();
        mTabEntities.add(new TabEntity(mTitles[0]));
        mTabEntities.add(new TabEntity(mTitles[1]));
        mFragments.add(ShieldJobPositionFragment.newInstance());
        mFragments.add(ShieldJobSeekerFragment.newInstance());


        view_pager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), mFragments));
        // Swiping is off, so the pager moves only through onTabSelect, which keeps the title, the
        // tab bar and the page in step.
        view_pager.setNoScroll(true);

        tab_layout.setTabData(mTabEntities);
        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tv_nav_title.setText(mTitles[position]);
                // The same position indexes mTitles and the pager pages. It is valid only for 0
                // and 1.
                view_pager.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Starts on the first tab, the same page index the pager shows at start.
        tab_layout.setCurrentTab(0);

    }


    /**
     * 初始化试图点击事件
     *
     * @param view
     */
    @OnClick({R.id.ll_nav_back})
    public void onViewClick(View view) {
        // The back row is the only view bound here, and it closes the screen.
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;


        }
    }


}
