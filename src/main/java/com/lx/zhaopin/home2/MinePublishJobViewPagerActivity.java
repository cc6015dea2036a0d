/*
 * Shows the member's published jobs in five tabs. Each tab is a MinePublishJobRecycleViewFragment
 * with its own isOpen/isFlag filter. The tab entities and the fragments are built in one pass over
 * mTitles, so tab, page and fragment index i always refer to the same filter. The intent extra
 * navTitle sets the screen title, and navKeyword selects the first tab whose title contains it.
 */
package com.lx.zhaopin.home2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.lx.zhaopin.R;
import com.lx.zhaopin.base.BaseActivity;
import com.lx.zhaopin.bean.TabEntity;
import com.xz.flycotablayout.SlidingTabLayout;
import com.xz.flycotablayout.listener.CustomTabEntity;
import com.xz.flycotablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class MinePublishJobViewPagerActivity extends BaseActivity {
    private static final String TAG = "MinePublishJobViewPagerActivity.TAG";
    private List<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * The order of this array sets the tab order and the page order, and initTabLayout maps each
     * title to its filter pair by its text.
     */
    private String[] mTitles = {"全部", "招聘中", "审核中", "未通过", "已关闭"};
    SlidingTabLayout tab_layout;
    ViewPager view_pager;
    private String navKeyword;

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The layout must be set before binding, because tab_layout and view_pager are looked up
        // inside it.
        setContainer(R.layout.layout_base_view_pager_recycler_view);
        ButterKnife.bind(this);
        String navTitle = getIntent().getStringExtra("navTitle");
        navKeyword = getIntent().getStringExtra("navKeyword");
        topTitle.setText(navTitle);
        initTabLayout();
    }

    private void initTabLayout() {
        // Both lists are cleared first, so calling this again rebuilds the tabs instead of adding
        // duplicates.
        mTabEntities.clear();
        mFragments.clear();
        for (String str : mTitles) {
            mTabEntities.add(new TabEntity(str));
            // Each title maps to one filter pair: "ALL"/"ALL" for every job, then 1/1, 0/0, 1/2
            // and 0/1, the same pairs the fragment uses to choose its status label.
            if (str.contains("全部")) {
                mFragments.add(MinePublishJobRecycleViewFragment.newInstance("ALL", "ALL"));
            } else if (str.contains("招聘中")) {
                mFragments.add(MinePublishJobRecycleViewFragment.newInstance("1", "1"));
            } else if (str.contains("审核中")) {
                mFragments.add(MinePublishJobRecycleViewFragment.newInstance("0", "0"));
            } else if (str.contains("未通过")) {
                mFragments.add(MinePublishJobRecycleViewFragment.newInstance("1", "2"));
            } else if (str.contains("已关闭")) {
                mFragments.add(MinePublishJobRecycleViewFragment.newInstance("0", "1"));
            }
        }
        // The adapter hands back the fragment instances built above instead of creating new ones.
        view_pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        tab_layout.setViewPager(view_pager, mTitles);
        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                view_pager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Starts on the first tab, then moves to the first title containing navKeyword. For
        // example, "审核" selects index 2. With no match, or an empty keyword, the first tab stays
        // selected.
        tab_layout.setCurrentTab(0);
        if (!TextUtils.isEmpty(navKeyword)) {
            for (int i = 0; i < mTitles.length; i++) {
                if (mTitles[i].contains(navKeyword)) {
                    tab_layout.setCurrentTab(i);
                    break;
                }
            }
        }
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // This equals mTitles.length because every title matches one branch in initTabLayout.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }
}
