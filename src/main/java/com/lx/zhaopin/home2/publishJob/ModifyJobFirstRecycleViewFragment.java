/*
 * Shows one page of the first modify step: a three-column grid of the sub-categories under one
 * top-level part-time category. The activity creates it with newInstance, which stores the title,
 * the job as JSON and the page position in the arguments. onCreateView reads these back, binds the
 * views and requests the full category tree. On success the children of the entry at that position
 * fill the grid, and tapping one records its id on the job and opens ModifyJobSecondActivity with
 * the updated job. Refresh and load-more are switched off, and the empty container appears when no
 * list came back or the request failed.
 */
package com.lx.zhaopin.home2.publishJob;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lx.zhaopin.R;
import com.lx.zhaopin.adapter.ModifyJobFirstJobAdapter;
import com.lx.zhaopin.base.BaseFragment;
import com.lx.zhaopin.bean.PartTimeJobCategoryBean;
import com.lx.zhaopin.bean.PublishOrModifyJobBean;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.other.SpaceItemGridDecoration;
import com.lx.zhaopin.utils.DisplayUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class ModifyJobFirstRecycleViewFragment extends BaseFragment {

    /*<editor-fold desc="常量">*/

    private static final String TAG = "ModifyJobFirstRecycleViewFragment";

    /**
     * recycler view分多少列的列数
     */
    private final static Integer RECYCLER_VIEW_LIMIT_COUNT = 3;

    /*</editor-fold>*/

    /*<editor-fold desc="views">*/

    LinearLayout ll_empty_container;

    RecyclerView recycle_view;

    SmartRefreshLayout smart_refresh_layout;

    Unbinder unbinder;

    /*</editor-fold>*/

    /*<editor-fold desc="变量">*/

    /**
     * recycleView 数据
     */
    private List<PartTimeJobCategoryBean.DataListBean.ChildrenBean> mData = new ArrayList<>();

    /**
     * Index of this page's category in the tree, read from the arguments with a default of 0.
     */
    private int mCurrentPage;


    private String navTitle;
    private ModifyJobFirstJobAdapter mAdapter;

    private PublishOrModifyJobBean mPublishOrModifyJobBean;

    /*</editor-fold>*/

    public ModifyJobFirstRecycleViewFragment() {
    }

    /**
     * The values go into the arguments bundle so they are available again if the fragment is
     * recreated; the job is stored as a JSON string.
     */
    public static ModifyJobFirstRecycleViewFragment newInstance(String navTitle, PublishOrModifyJobBean job, int currentPage, PartTimeJobCategoryBean.DataListBean dateBean) {
        ModifyJobFirstRecycleViewFragment f = new ModifyJobFirstRecycleViewFragment();
        Bundle args = new Bundle();
        args.putString("navTitle", navTitle);
        args.putString("jobBean", new Gson().toJson(job));
        args.putInt("currentPage", currentPage);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = View.inflate(container.getContext(), R.layout.layout_cantainer_base_recycler_view, null);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, inflate);

        /**
         * 接受数据
         */
        navTitle = getArguments().getString("navTitle");
        // Each page decodes its own job object, so setting the category here leaves the activity's
        // copy unchanged.
        mPublishOrModifyJobBean = new Gson().fromJson(getArguments().getString("jobBean"), PublishOrModifyJobBean.class);

        mCurrentPage = getArguments().getInt("currentPage", 0);

        // initView depends on the arguments read above, since the click handler and the request
        // use navTitle, the job and mCurrentPage.
        initView();
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, which is what the request callbacks test
        // smart_refresh_layout for.
        unbinder.unbind();
    }

    private void initView() {
        recycle_view.setLayoutManager(new GridLayoutManager(mContext, RECYCLER_VIEW_LIMIT_COUNT));
        mAdapter = new ModifyJobFirstJobAdapter(mContext, mData);
        // Each tap sets partCategory on this page's job and sends the whole job as JSON to the
        // next step; a later tap overwrites the earlier choice.
        mAdapter.setOnItemClickListener(new ModifyJobFirstJobAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position, PartTimeJobCategoryBean.DataListBean.ChildrenBean data) {

                /**
                 * 记录下当前选择的职位
                 */
                mPublishOrModifyJobBean.setPartCategory(data.getId());

                /**
                 * 进入下一页面
                 */
                Intent intent = new Intent(mActivity, ModifyJobSecondActivity.class);
                intent.putExtra("navTitle", navTitle);
                intent.putExtra("jobBean", new Gson().toJson(mPublishOrModifyJobBean));
                startActivity(intent);
            }
        });
        /**
         * item decoration
         */
        SpaceItemGridDecoration itemGridDecoration = new SpaceItemGridDecoration(mContext, DisplayUtil.dip2px(mContext, 4.0f));
        recycle_view.addItemDecoration(itemGridDecoration);
        recycle_view.setAdapter(mAdapter);

        // Both gestures are off; the grid is filled once each time the view is created.
        smart_refresh_layout.setEnableLoadMore(false);
        smart_refresh_layout.setEnableRefresh(false);

        /**
         * 初始化之前,需要清空原始数据
         */
        mData.clear();

        getPartTimeJobCategoryList();
    }

    private void getPartTimeJobCategoryList() {
        HashMap params = new HashMap<>();
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/part/category/tree", params, new SpotsCallBack<PartTimeJobCategoryBean>(mContext) {
            @Override
            public void onSuccess(Response response, PartTimeJobCategoryBean obj) {
                // The view may be destroyed before the reply arrives; unbinding nulls this field,
                // so the callback stops here.
                if (smart_refresh_layout == null) {
                    return;
                }
                smart_refresh_layout.finishRefresh();
                if (obj.getDataList() != null) {
                    if (obj.getDataList().size() != 0) {
                        mData.clear();
                        // Copies the children of the category at this page's position, e.g. page 1
                        // shows the sub-categories of the second top-level entry.
                        mData.addAll(obj.getDataList().get(mCurrentPage).getChildren());
                        mAdapter.notifyDataSetChanged();
                        ll_empty_container.setVisibility(View.GONE);
                    } else {
                        // An empty top-level list shows the empty container instead of the grid
                        // contents.
                        ll_empty_container.setVisibility(View.VISIBLE);
                    }
                } else {
                    ll_empty_container.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                if (smart_refresh_layout == null) {
                    return;
                }
                smart_refresh_layout.finishRefresh();
                // Any failure shows the empty container; the grid keeps whatever mData held.
                ll_empty_container.setVisibility(View.VISIBLE);
            }
        });
    }
}
