/*
 * Shows a title bar over two tabs and a pager whose swiping is turned off, so the tab strip is the
 * only way to change pages. onCreate inflates the layout, binds the views and styles the status
 * and navigation bars, then calls initTabLayout. initTabLayout builds one tab entity per title and
 * two fragments in the same order. Selecting a tab copies the matching title into the navigation
 * bar and moves the pager to that page. The back control reaches onViewClick, which finishes the
 * activity.
 */
package com.lx.zhaopin.home4.accepted;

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

import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.TabEntity;
import com.lx.zhaopin.common.TabFragmentPagerAdapter;
import com.lx.zhaopin.home4.accepted.pager.AcceptedJobPositionFragment;
import com.lx.zhaopin.home4.accepted.pager.AcceptedJobSeekerFragment;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.view.NoScrollViewPager;
import com.xz.flycotablayout.CommonTabLayout;
import com.xz.flycotablayout.listener.CustomTabEntity;
import com.xz.flycotablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class AcceptedPagerActivity extends AppCompatActivity {

    private static final String TAG = "AcceptedPagerActivity";

    @BindView(R.id.rl_navication_bar)
    RelativeLayout rl_navication_bar;
    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;
    @BindView(R.id.tv_nav_title)
    TextView tv_nav_title;

    @BindView(R.id.tab_layout)
    CommonTabLayout tab_layout;
    @BindView(R.id.view_pager)
    NoScrollViewPager view_pager;

    private Context mContext;

    private List<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Titles are indexed by tab position, so their order must match the fragments added in
     * initTabLayout; index 0 is also the title shown on start.
     */
    private String[] mTitles = {"录取职位", "录取强人"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_base_nav_view_pager_recycler_view);
        mContext = this;
        // Binding has to come before initTabLayout and the setText below, because both use the
        // bound view fields.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        initTabLayout();
        tv_nav_title.setText(mTitles[0]);
    }

    private void initTabLayout() {
        // Clearing both lists first keeps the tab count equal to the fragment count if this method
        // runs again.
        mTabEntities.clear();
        mFragments.clear();

        for (String title : mTitles) {
            mTabEntities.add(new TabEntity(title));
        }

        mFragments.add(AcceptedJobPositionFragment.newInstance());
        mFragments.add(AcceptedJobSeekerFragment.newInstance());

        view_pager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), mFragments));
        // With swiping off, the page only changes through setCurrentItem in the tab listener,
        // which keeps the title, the tab and the page in step.
        view_pager.setNoScroll(true);

        tab_layout.setTabData(mTabEntities);
        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tv_nav_title.setText(mTitles[position]);
                view_pager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Selects the first tab to match the pager's starting page, whose title onCreate sets
        // after this returns.
        tab_layout.setCurrentTab(0);
    }

    /**
     * 点击事件
     */
    public void onViewClick(View view) {
        // Only the back control is handled; any other id does nothing.
        switch (view.getId()) {
            case R.id.ll_nav_back:
                this.finish();
                break;
        }
    }
}
