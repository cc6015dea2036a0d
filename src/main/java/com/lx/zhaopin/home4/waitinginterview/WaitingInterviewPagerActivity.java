/*
 * Two-tab screen for pending interviews: onCreate inflates a layout with a nav bar, tabs and a
 * pager, binds its views, styles the system bars and builds the tabs. Titles in mTitles, tab
 * entities and the two fragments share one index order, so a tab position picks both the
 * navigation title and the pager page. The back item closes the screen. The more item opens the
 * interview record screen, or the login screen when no uid is stored.
 */
package com.lx.zhaopin.home4.waitinginterview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.activity.Login1PhoneCodeActivity;
import com.lx.zhaopin.bean.TabEntity;
import com.lx.zhaopin.common.TabFragmentPagerAdapter;
import com.lx.zhaopin.home4.interviewrecord.InterviewRecordActivity;
import com.lx.zhaopin.home4.waitinginterview.pager.WaitingInterviewJobPositionFragment;
import com.lx.zhaopin.home4.waitinginterview.pager.WaitingInterviewJobSeekerFragment;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.ToastFactory;
import com.lx.zhaopin.view.NoScrollViewPager;
import com.xz.flycotablayout.CommonTabLayout;
import com.xz.flycotablayout.listener.CustomTabEntity;
import com.xz.flycotablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class WaitingInterviewPagerActivity extends AppCompatActivity {

    private static final String TAG = WaitingInterviewPagerActivity.class.getSimpleName();

    private Context mContext;

    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;
    @BindView(R.id.tv_nav_title)
    TextView tv_nav_title;
    @BindView(R.id.tv_nav_more)
    TextView tv_nav_more;
    @BindView(R.id.rl_navication_bar)
    RelativeLayout rl_navication_bar;
    @BindView(R.id.tab_layout)
    CommonTabLayout tab_layout;
    @BindView(R.id.view_pager)
    NoScrollViewPager view_pager;

    private List<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Index order must match the order the fragments are added in initTabLayout, since one tab
     * position indexes both.
     */
    private String[] mTitles = new String[]{"面试职位", "面试强人"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_base_nav_view_pager_recycler_view);

        mContext = this;

        ButterKnife.bind(this);

        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        initTabLayout();

        tv_nav_more.setText("面试记录");

        // Matches tab 0, which initTabLayout selects, so the title is right before any tab is
        // tapped.
        tv_nav_title.setText(mTitles[0]);

    }

    private void initTabLayout() {

        // Clearing first means a repeated call rebuilds exactly two tabs and two fragments instead
        // of appending duplicates.
        mTabEntities.clear();
        mFragments.clear();

        for (String tabName : mTitles) {
            mTabEntities.add(new TabEntity(tabName));
        }

        mFragments.add(WaitingInterviewJobPositionFragment.newInstance());
        mFragments.add(WaitingInterviewJobSeekerFragment.newInstance());
        view_pager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), mFragments));
        view_pager.setNoScroll(true);

        tab_layout.setTabData(mTabEntities);
        //点击Tab监听
        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position indexes both mTitles and the pager; the tab entities were built from
                // mTitles, so every position has a title.
                tv_nav_title.setText(mTitles[position]);
                view_pager.setCurrentItem(position);
            }

            // Tapping the current tab again does nothing.
            @Override
            public void onTabReselect(int position) {
            }
        });
        // Selects the first tab; the pager starts on page 0 by default, so both agree.
        tab_layout.setCurrentTab(0);
    }

    @OnClick({R.id.ll_nav_back,
            R.id.tv_nav_more,
    })
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_nav_back://返回
                finish();
                break;
            case R.id.tv_nav_more:
                // An empty or missing session uid counts as logged out: a toast asks the user to
                // log in and the login screen opens instead of the record screen.
                if (TextUtils.isEmpty(SPTool.getSessionValue("uid"))) {
                    ToastFactory.getToast(mContext, "请先登录").show();
                    Intent intent = new Intent(mContext, Login1PhoneCodeActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, InterviewRecordActivity.class);
                    // The record screen receives its navigation title through the navTitle extra.
                    intent.putExtra("navTitle","面试记录");
                    startActivity(intent);
                }
                break;
        }
    }
}
