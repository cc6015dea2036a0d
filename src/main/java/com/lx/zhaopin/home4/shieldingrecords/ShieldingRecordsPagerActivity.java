/*
 * Shows the blocked-records screen as two tabbed pages on a pager. onCreate inflates the layout,
 * binds the views and styles the status and navigation bars, then builds the tabs and their
 * fragments in matching order. mTitles, mTabEntities and mFragments run in parallel, so index i in
 * each describes the same page and a tab position maps straight to a pager item. Choosing a tab
 * switches the pager page and copies that tab's title into the nav bar. The back button closes the
 * screen.
 */
package com.lx.zhaopin.home4.shieldingrecords;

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
import com.lx.zhaopin.home4.shieldingrecords.pager.ShieldingJobPositionFragment;
import com.lx.zhaopin.home4.shieldingrecords.pager.ShieldingJobSeekerFragment;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.view.NoScrollViewPager;
import com.xz.flycotablayout.CommonTabLayout;
import com.xz.flycotablayout.listener.CustomTabEntity;
import com.xz.flycotablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 屏蔽记录
 */
public class ShieldingRecordsPagerActivity extends AppCompatActivity {

    private static final String TAG = "ShieldingRecordsPagerActivity";
    private Context mContext;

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

    /**
     * Pager pages in tab order; an entry must sit at the same index as its tab in mTabEntities.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Serves as both the tab labels and the nav bar titles. onTabSelect indexes it by tab
     * position, so it needs an entry for every tab.
     */
    private String[] mTitles = {
            "屏蔽职位", "屏蔽强人"
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_base_nav_view_pager_recycler_view);
        mContext = this;
        // Binding has to follow setContentView, because the generated binding looks the views up
        // in the window's decor view.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        initTabLayout();
        // Starts the nav title on the first page's title, to match tab 0, which initTabLayout
        // selects.
        tv_nav_title.setText(mTitles[0]);
    }

    private void initTabLayout() {
        // Clearing both lists first keeps them in step if this runs again, instead of adding a
        // second set of tabs and pages.
        mTabEntities.clear();
        mFragments.clear();

        mTabEntities.add(new TabEntity(mTitles[0]));
        mTabEntities.add(new TabEntity(mTitles[1]));

        mFragments.add(ShieldingJobPositionFragment.newInstance());
        mFragments.add(ShieldingJobSeekerFragment.newInstance());

        // Fragments are handed to the adapter in the same order the tab entities were added.
        view_pager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), mFragments));
        view_pager.setNoScroll(true);
        tab_layout.setTabData(mTabEntities);
        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // One position drives both the title and the page. Tapping the second tab
                // (position 1) shows mTitles[1] and pager item 1.
                tv_nav_title.setText(mTitles[position]);
                view_pager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        tab_layout.setCurrentTab(0);
    }


    /**
     * Wired by the generated binding through a debouncing listener; only the back container is
     * handled here.
     */
    @OnClick({R.id.ll_nav_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
        }
    }

}
