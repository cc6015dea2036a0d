/*
 * Shows a job-search screen in two states: a flow-laid list of saved search terms read from the
 * local database, and a three-tab pager of result pages for positions, companies and job seekers.
 * Tapping a saved term or the search button switches from the history panel to the pager. One
 * second later the same term goes to all three pages, both as arguments and through refreshData. A
 * non-blank typed term is also inserted into the database and put at the front of mData, which the
 * history adapter renders, and the clear button empties both. onCreate must build the adapter
 * before loading history, and the order of mFragments is what the casts in the click handlers rely
 * on.
 */
package com.lx.zhaopin.home1.search;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.TabEntity;
import com.lx.zhaopin.db.SearchHistoryEntity;
import com.lx.zhaopin.db.SearchHistoryEntityDao;
import com.lx.zhaopin.home1.search.pager.HomeSearchCompanyPagerFragment;
import com.lx.zhaopin.home1.search.pager.HomeSearchJobSeekerPagerFragment;
import com.lx.zhaopin.home1.search.pager.HomeSearchPositionPagerFragment;
import com.lx.zhaopin.utils.KeyboardUtils;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.db.DaoUtilsStore;
import com.lx.zhaopin.view.NoScrollViewPager;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.MultiItemTypeAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;
import com.lx.zhaopin.widget.recyclerviewmanager.XZFlowLayoutManager;
import com.xz.flycotablayout.CommonTabLayout;
import com.xz.flycotablayout.listener.CustomTabEntity;
import com.xz.flycotablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SearchMainActivity extends AppCompatActivity {
    private static final String TAG = SearchMainActivity.class.getSimpleName();

    // Views are bound by SearchMainActivity_ViewBinding
    LinearLayout ll_nav_back;
    EditText et_nav_search;
    TextView tv_nav_search;
    RelativeLayout rl_navication_bar;

    LinearLayout ll_search_history_container;
    LinearLayout ll_one_key_clear;
    LinearLayout ll_one_key_screen;
    RecyclerView recycle_view;

    LinearLayout ll_search_list_container;
    CommonTabLayout tab_layout;
    LinearLayout ll_tab_screen;
    NoScrollViewPager view_pager;

    public Context mContext;
    /**
     * Backing list of the history adapter, kept newest first: the load sorts by Id descending and
     * new searches are inserted at index 0.
     */
    private List<SearchHistoryEntity> mData = new ArrayList<>();
    private CommonAdapter mAdapter;

    private ArrayList<CustomTabEntity> mTabEntities;
    /**
     * Fixed order of position, company, job seeker; indexes 0 to 2 are cast to exactly those page
     * types in both search handlers, and the tab titles follow the same order.
     */
    private List<Fragment> mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_search_main);
        ButterKnife.bind(this);

        StatusBarUtil.StatusBarLightMode(this); //状态栏字体颜色变深
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        initRecyclerView();
        // Must run after initRecyclerView, because it calls notifyDataSetChanged on mAdapter,
        // which is only created there.
        initHistoryData();
        initViewPager();
    }

    private void initRecyclerView() {
        XZFlowLayoutManager flowLayoutManager = new XZFlowLayoutManager();
        recycle_view.setLayoutManager(flowLayoutManager);

        mAdapter = new CommonAdapter<SearchHistoryEntity>(mContext, R.layout.item_search_history, mData) {
            @Override
            protected void convert(ViewHolder holder, SearchHistoryEntity item, int position) {
                if (item != null) {
                    // The stored title can keep surrounding spaces, because the search button
                    // saves the raw field text, so it is trimmed only for display; for example "
                    // java " is shown as "java".
                    holder.setText(R.id.tv_title, item.getSearchTitle().trim());
                }
            }
        };
        // 设置Item条目点击事件
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // 点击历史记录 搜索titleName 刷新Fragment数据
                if (ll_search_history_container.getVisibility() == View.VISIBLE && ll_search_list_container.getVisibility() == View.GONE) {
                    ll_search_history_container.setVisibility(View.GONE);
                    ll_search_list_container.setVisibility(View.VISIBLE);

                }

                // The refresh runs 1000 ms later on the Timer's thread with the title read at
                // tap time. The same Bundle under the key "mDataName"
                // goes to all three pages.
                final String title = mData.get(position).getSearchTitle();
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        bundle.putString("mDataName", title);
                        mFragments.get(0).setArguments(bundle);
                        mFragments.get(1).setArguments(bundle);
                        mFragments.get(2).setArguments(bundle);
                        ((HomeSearchPositionPagerFragment) mFragments.get(0)).refreshData(title);
                        ((HomeSearchCompanyPagerFragment) mFragments.get(1)).refreshData(title);
                        ((HomeSearchJobSeekerPagerFragment) mFragments.get(2)).refreshData(title);
                        // Cancelling from inside the task ends this Timer's thread after its
                        // single run; each tap creates a Timer of its own.
                        timer.cancel();
                    }
                }, 1000);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        recycle_view.setAdapter(mAdapter);
    }

    // 初始化ViewPager
    private void initViewPager() {
        mFragments = new ArrayList<Fragment>() {{
            add(HomeSearchPositionPagerFragment.newInstance());
            add(HomeSearchCompanyPagerFragment.newInstance());
            add(HomeSearchJobSeekerPagerFragment.newInstance());
        }};

        // getItem returns the pre-built instances from mFragments rather than new ones, so the
        // fragments the search handlers cast and refresh are the ones the pager holds.
        view_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        view_pager.setNoScroll(true);
        // A search refreshes all three pages at once, so all three are kept created.
        view_pager.setOffscreenPageLimit(mFragments.size());

        // Tab index is passed straight to setCurrentItem, so these titles must stay in the same
        // order as mFragments.
        mTabEntities = new ArrayList<CustomTabEntity>() {{
            add(new TabEntity("搜职位"));
            add(new TabEntity("搜公司"));
            add(new TabEntity("搜强人"));
        }};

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

        // 此处需在 tab_layout.setTabData(mTabEntities); 之后操作
        tab_layout.setCurrentTab(0);
    }

    // 初始化搜索历史记录
    private void initHistoryData() {
        // Loads every saved term sorted by Id descending; a null or empty result leaves mData
        // empty and skips the notify.
        List<SearchHistoryEntity> tempList = DaoUtilsStore.getInstance().getSearchHistoryDaoUtils().queryAllDesc(SearchHistoryEntityDao.Properties.Id);
        if (tempList != null && tempList.size() > 0) {
            mData.addAll(tempList);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.tv_nav_search:
                // 隐藏软键盘
                KeyboardUtils.hideKeyboard(et_nav_search);

                if (ll_search_history_container.getVisibility() == View.VISIBLE && ll_search_list_container.getVisibility() == View.GONE) {
                    ll_search_history_container.setVisibility(View.GONE);
                    ll_search_list_container.setVisibility(View.VISIBLE);
                }

                // A term is stored only when its trimmed length is above zero, and the untrimmed
                // text is what gets saved. A blank or all-space field yields false, so nothing is
                // added to the list, yet the delayed refresh below still runs with that text.
                boolean result = et_nav_search.getText().toString().trim().length() > 0 ? DaoUtilsStore.getInstance().getSearchHistoryDaoUtils().insert(new SearchHistoryEntity(et_nav_search.getText().toString())) : false;
                if (result) {
                    // Put at the front to match the newest-first order of the load; this is a
                    // fresh entity built from the field, not the instance passed to insert.
                    mData.add(0, new SearchHistoryEntity(et_nav_search.getText().toString()));
                    mAdapter.notifyDataSetChanged();
                }

                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        // Unlike the history tap, the text is read from the field when the timer
                        // fires, so edits made during the 1000 ms delay are what the pages
                        // receive.
                        bundle.putString("mDataName", et_nav_search.getText().toString());
                        mFragments.get(0).setArguments(bundle);
                        mFragments.get(1).setArguments(bundle);
                        mFragments.get(2).setArguments(bundle);
                        ((HomeSearchPositionPagerFragment) mFragments.get(0)).refreshData(et_nav_search.getText().toString());
                        ((HomeSearchCompanyPagerFragment) mFragments.get(1)).refreshData(et_nav_search.getText().toString());
                        ((HomeSearchJobSeekerPagerFragment) mFragments.get(2)).refreshData(et_nav_search.getText().toString());
                        timer.cancel();
                    }
                }, 1000);
                break;
            case R.id.ll_one_key_clear:
                // The in-memory list is cleared only when the database delete reports success.
                boolean isDelResult = DaoUtilsStore.getInstance().getSearchHistoryDaoUtils().deleteAll();
                if (isDelResult) {
                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.ll_one_key_screen:
                Toast.makeText(mContext, "您点击历史记录筛选按钮啦...", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ll_tab_screen:
                tab_layout.getCurrentTab();
                break;
        }
    }
}
