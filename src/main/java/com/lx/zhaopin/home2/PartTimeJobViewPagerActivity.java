/*
 * Opens a tabbed pager for one part-time job category: the intent carries the title, an optional
 * keyword and the category as JSON, and each child subcategory becomes a tab backed by its own
 * PartTimeJobRecycleViewFragment. mTitles and mFragments are filled in the same loop, so tab
 * index, page index and child index match. After the pager adapter and the tab layout are wired,
 * the first child whose name contains navKeyword is selected, otherwise tab 0.
 */
package com.lx.zhaopin.home2;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lx.zhaopin.R;
import com.lx.zhaopin.base.BaseActivity;
import com.lx.zhaopin.bean.PartTimeJobCategoryBean;
import com.lx.zhaopin.bean.TabEntity;
import com.xz.flycotablayout.SlidingTabLayout;
import com.xz.flycotablayout.listener.CustomTabEntity;
import com.xz.flycotablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 兼职各模块各项分类入口
 */
public class PartTimeJobViewPagerActivity extends BaseActivity {
    private static final String TAG = "PartTimeJobViewPagerActivity.TAG";
    private String[] mTitles;
    /**
     * Kept index-aligned with mTitles and the category's children list.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private String navKeyword;

    SlidingTabLayout tab_layout;
    ViewPager view_pager;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContainer(R.layout.layout_base_view_pager_recycler_view);
        // Binding must precede initTabLayout, which uses tab_layout and view_pager.
        ButterKnife.bind(this);

        String navTitle = getIntent().getStringExtra("navTitle");
        navKeyword = getIntent().getStringExtra("navKeyword");

        topTitle.setText(navTitle);

        String categoryJson = getIntent().getStringExtra("childrenList");
        // The "childrenList" extra must parse to a category whose getChildren is non-null, or
        // initTabLayout fails on its first line.
        PartTimeJobCategoryBean.DataListBean dataListBean = new Gson().fromJson(categoryJson, PartTimeJobCategoryBean.DataListBean.class);

        initTabLayout(dataListBean);
    }

    /**
     * 初始化Tab标签
     */
    private void initTabLayout(PartTimeJobCategoryBean.DataListBean dataListBean) {
        mTitles = new String[dataListBean.getChildren().size()];
        // Clearing keeps a repeated call from adding duplicate tabs and fragments.
        mTabEntities.clear();
        mFragments.clear();
        int i = 0;
        for (PartTimeJobCategoryBean.DataListBean.ChildrenBean children : dataListBean.getChildren()) {
            mTitles[i++] = children.getName();
            mTabEntities.add(new TabEntity(children.getName()));

            // 每个子分类对应一个列表Fragment
            mFragments.add(PartTimeJobRecycleViewFragment.newInstance(children));
        }

        // The adapter has to be on the pager before setViewPager, which reads pages and titles
        // from it.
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
        tab_layout.setCurrentTab(0);

        // With keyword "b" and children "a", "bc", "bd", the loop stops at "bc" and selects index
        // 1; the match is case-sensitive.
        if (!TextUtils.isEmpty(navKeyword)) {
            for (PartTimeJobCategoryBean.DataListBean.ChildrenBean child : dataListBean.getChildren()) {
                if (child.getName().contains(navKeyword)) {
                    int index = dataListBean.getChildren().indexOf(child);
                    tab_layout.setCurrentTab(index);
                    break;
                }
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count comes from mFragments, which has the same length as mTitles.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in initTabLayout rather than creating new ones.
            return mFragments.get(position);
        }
    }
}
