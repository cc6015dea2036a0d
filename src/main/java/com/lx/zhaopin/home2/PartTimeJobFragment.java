/*
 * Shows a two-page part-time job screen: personal postings on page 0 and company postings on page
 * 1, in a ViewPager tied to a sliding tab strip. Page or tab changes show the filter link only on
 * page 0. Once the view is built, the server is asked whether the logged-in member may publish
 * part-time jobs, and the add icon is shown or hidden from the answer. Clicks open either the
 * filter screen or the publish screen. Views are bound in onCreateView and released in
 * onDestroyView.
 */
package com.lx.zhaopin.home2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.base.BaseFragment;
import com.lx.zhaopin.bean.CanPublishBean;
import com.lx.zhaopin.bean.PublishOrModifyJobBean;
import com.lx.zhaopin.common.FragmentDreamAdapter;
import com.lx.zhaopin.home2.filterdetail.FilterFirstActivity;
import com.lx.zhaopin.home2.publishJob.ModifyJobFirstActivity;
import com.lx.zhaopin.home2.viewpager.CompanyPartTimeJobFragment;
import com.lx.zhaopin.home2.viewpager.PersonalPartTimeJobFragment;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.xz.flycotablayout.SlidingTabLayout;
import com.xz.flycotablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 兼职招聘
 */
public class PartTimeJobFragment extends BaseFragment {
    private static final String TAG = "PartTimeJobFragment.TAG";

    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tab_layout;
    @BindView(R.id.tv_more_filters)
    TextView tv_more_filters;
    @BindView(R.id.iv_add_part_time_job)
    ImageView iv_add_part_time_job;

    /**
     * Order must match mFragments: index 0 is the personal page and index 1 the company page,
     * since the tab strip pairs titles with pages by position.
     */
    private final String[] mTabLayoutTitles = new String[]{"个人兼职", "企业兼职"};

    Unbinder unbinder;

    /**
     * Kept as a field, so it outlives a destroyed view; initTabLayout clears it before refilling.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.home_part_time_job_layout, null);
        // Binding must come before initTabLayout and canPublishToPartTime because both use the
        // bound view fields.
        unbinder = ButterKnife.bind(this, view);
        StatusBarUtil.StatusBarLightMode(getActivity(), 1);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        initTabLayout();
        canPublishToPartTime();
        return view;
    }

    private void initTabLayout() {
        // Without the clear, a recreated view would append a second pair of pages to the list.
        mFragments.clear();
        mFragments.add(PersonalPartTimeJobFragment.newInstance());
        mFragments.add(CompanyPartTimeJobFragment.newInstance());
        // The child fragment manager makes the two pages owned by this fragment rather than the
        // host activity.
        FragmentDreamAdapter adapter = new FragmentDreamAdapter(getChildFragmentManager(), mFragments);
        view_pager.setAdapter(adapter);
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swipes reach this listener and tab taps reach the one below, so both paths set
                // the filter link. For example, moving to page 1 (企业兼职) hides it.
                tv_more_filters.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Needs the adapter already set on view_pager; the two titles cover the adapter's two
        // pages.
        tab_layout.setViewPager(view_pager, mTabLayoutTitles);
        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                tv_more_filters.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }

    /**
     * 判断用户是否可以发兼职
     */
    private void canPublishToPartTime() {
        Map<String, String> params = new HashMap<>();
        // The member id sent as "mid" is the "uid" stored in the session.
        params.put("mid", SPTool.getSessionValue("uid"));
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/part/authority/save/istrue", params, new SpotsCallBack<CanPublishBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CanPublishBean canPublishBean) {
                // A null bean or a false status hides the add icon. A failed request, in onError
                // below, leaves the icon's visibility unchanged.
                if (canPublishBean != null && canPublishBean.isStatus())
                    iv_add_part_time_job.setVisibility(View.VISIBLE);
                else
                    iv_add_part_time_job.setVisibility(View.GONE);
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    @OnClick({R.id.tv_more_filters, R.id.iv_add_part_time_job})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_more_filters://筛选
                // Opened for a result under CODE_FILTER; the chosen filter arrives through
                // PartTimeJobEvent.
                startActivityForResult(new Intent(mContext, FilterFirstActivity.class), FilterFirstActivity.CODE_FILTER);
                break;
            case R.id.iv_add_part_time_job://添加兼职职位
                Intent intent = new Intent(mContext, ModifyJobFirstActivity.class);
                intent.putExtra("navTitle", "发布职位");
                // A bean with a null first argument and the member's uid is passed as a JSON
                // string under "jobBean", together with the "发布职位" title, for the publish screen.
                PublishOrModifyJobBean jobBean = new PublishOrModifyJobBean(null, SPTool.getSessionValue("uid"));
                intent.putExtra("jobBean", new Gson().toJson(jobBean));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the click listeners set up by the binding.
        unbinder.unbind();
    }
}
