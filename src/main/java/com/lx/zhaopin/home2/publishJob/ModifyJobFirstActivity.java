/*
 * Shows the first step of modifying a job: a row of tabs over a pager, with one tab for each
 * top-level part-time job category. It reads the job being edited (as JSON) and a navigation title
 * from the launching intent, then posts to the category-tree endpoint. When a non-null list comes
 * back, it rebuilds three parallel lists (titles, tab entities and fragments) in the same order
 * and hands them to the pager adapter and the tab layout. Each page fragment receives the job, the
 * title and its own position, so it can show that category's sub-categories.
 */
package com.lx.zhaopin.home2.publishJob;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lx.zhaopin.R;
import com.lx.zhaopin.base.BaseActivity;
import com.lx.zhaopin.bean.PartTimeJobCategoryBean;
import com.lx.zhaopin.bean.PublishOrModifyJobBean;
import com.lx.zhaopin.bean.TabEntity;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.xz.flycotablayout.SlidingTabLayout;
import com.xz.flycotablayout.listener.CustomTabEntity;
import com.xz.flycotablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * 修改第一步,选择工作类型
 */
public class ModifyJobFirstActivity extends BaseActivity {

    /*<editor-fold desc="常量">*/

    private static final String TAG = "ModifyJobFirstActivity";

    /*</editor-fold>*/

    /*<editor-fold desc="views">*/

    SlidingTabLayout tab_layout;

    ViewPager view_pager;

    /*</editor-fold>*/

    /*<editor-fold desc="变量">*/

    /**
     * view page 的 fragment
     */
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Parallel with mTitles and mFragments: index i in each list refers to the same category, so
     * all three are cleared and filled together.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private List<String> mTitles = new ArrayList<>();

    /**
     * 导航title
     */
    private String navTitle;

    /**
     * Decoded from the intent's jobBean extra and handed to each page, which stores it again as
     * JSON in its own arguments.
     */
    private PublishOrModifyJobBean mPublishOrModifyJobBean;

    /*</editor-fold>*/


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContainer(R.layout.layout_modify_job_first);
        // Fills tab_layout and view_pager through the matching binding class, so it has to run
        // after setContainer has put the layout in place.
        ButterKnife.bind(this);

        /**
         * 接收数据
         */
        mPublishOrModifyJobBean = new Gson().fromJson(getIntent().getStringExtra("jobBean"), PublishOrModifyJobBean.class);
        // The title is also forwarded to every page and from there to the next step.
        navTitle = getIntent().getStringExtra("navTitle");
        topTitle.setText(navTitle);
        navRightIcon.setVisibility(View.VISIBLE);
        navRightIcon.setBackground(getResources().getDrawable(R.mipmap.ic_nav_modify_job_first));

        // The tabs stay empty until the category request succeeds; nothing here fills them right
        // away.
        initTabLayout();
    }

    private void initTabLayout() {
        // The tree endpoint is posted with no parameters, so the map stays empty.
        HashMap params = new HashMap<>();
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/part/category/tree", params, new SpotsCallBack<PartTimeJobCategoryBean>(mContext) {
            @Override
            public void onSuccess(Response response, PartTimeJobCategoryBean obj) {
                // A null body or a null list leaves the tabs unbuilt; on a failure the empty
                // onError leaves the screen as it was.
                if (obj != null && obj.getDataList() != null) {
                    initTabLayout(obj);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    private void initTabLayout(PartTimeJobCategoryBean bean) {
        // Clearing first keeps the three lists aligned if this runs more than once.
        mTitles.clear();
        mTabEntities.clear();
        mFragments.clear();
        for (PartTimeJobCategoryBean.DataListBean data : bean.getDataList()) {
            mTitles.add(data.getName());//添加标题
            mTabEntities.add(new TabEntity(data.getName()));//添加实体
            // indexOf gives this category's position in the list, e.g. the third category gets
            // page 2, which the fragment later uses to pick the same entry from its own copy of
            // the tree.
            mFragments.add(ModifyJobFirstRecycleViewFragment.newInstance(navTitle,mPublishOrModifyJobBean,bean.getDataList().indexOf(data), data));
        }

        // The adapter reads mFragments and mTitles directly, so both must be complete before it is
        // set.
        view_pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        // The titles array has one entry per page, matching the adapter's count.
        tab_layout.setViewPager(view_pager, mTitles.toArray(new String[mTitles.size()]));
        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Keeps the pager in step when a tab is tapped.
                view_pager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tab_layout.setCurrentTab(0);
    }

    /**
     * Serves pages and titles straight from the activity's lists by position; changing those lists
     * after setAdapter would need the adapter to be notified.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
