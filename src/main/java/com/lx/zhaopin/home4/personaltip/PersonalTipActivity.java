/*
 * Shows the user's badges as a centre-snapping horizontal carousel and lets them wear a badge they
 * own. The badge list and the currently worn badge arrive together from the member/badge request;
 * once stored, binding the centred row or selecting a page calls updateUserBadgeDataByPosition,
 * which sets mCurrentMinePadgeBean and fills the tip area below the carousel. The tip button's
 * label records which of three states is shown, and onViewClick reads that label back to pick the
 * action. Wearing a badge posts its name to member/badge/update and closes the screen on success.
 */
package com.lx.zhaopin.home4.personaltip;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.leochuan.CenterSnapHelper;
import com.leochuan.ScaleLayoutManager;
import com.leochuan.ScrollHelper;
import com.leochuan.ViewPagerLayoutManager;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.MinePadgeBean;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.MultiItemTypeAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class PersonalTipActivity extends AppCompatActivity {

    private final static String TAG = PersonalTipActivity.class.getSimpleName();

    @BindView(R.id.ll_nav_back)
    LinearLayout ll_nav_back;
    @BindView(R.id.tv_nav_title)
    TextView tv_nav_title;
    @BindView(R.id.rl_navication_bar)
    RelativeLayout rl_navication_bar;
    @BindView(R.id.iv_bg_mine_tip)
    ImageView iv_bg_mine_tip;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.tv_tip_desc)
    TextView tv_tip_desc;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    private Context mContext;
    private ScaleLayoutManager mScaleLayoutManager;
    private CommonAdapter mAdapter;
    private CenterSnapHelper mCenterSnapHelper;
    /**
     * Filled once by intNetData and shared with the adapter, so positions here equal adapter
     * positions.
     */
    private List<MinePadgeBean.DataListBean> mData = new ArrayList<>();
    //将要操作的徽章
    private MinePadgeBean.DataListBean mCurrentMinePadgeBean;
    //自己穿戴的徽章
    private MinePadgeBean.DataListBean mMinePageBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        setContentView(R.layout.layout_personal_tip);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)      //状态栏图标使用深色
                .init();
        initNavView();
        initRecyclerView();
        intNetData();
    }

    private void initNavView() {
        tv_nav_title.setText(getIntent().getStringExtra("navTitle"));
    }

    private void initRecyclerView() {
        // The spacing argument is given in dp and converted to pixels for the current screen
        // density.
        mScaleLayoutManager = new ScaleLayoutManager(mContext, DisplayUtil.dip2px(mContext, 10));
        mScaleLayoutManager.setItemSpace(2);
        mScaleLayoutManager.setMinScale(0.5f);
        mScaleLayoutManager.setMoveSpeed(1f);
        mScaleLayoutManager.setMaxAlpha(1.0f);
        mScaleLayoutManager.setMinAlpha(0.6f);
        // Infinite scrolling is switched on, so every position passed to the page listener goes
        // through the size guard in updateUserBadgeDataByPosition.
        mScaleLayoutManager.setInfinite(true);
        mScaleLayoutManager.setOnPageChangeListener(new ViewPagerLayoutManager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Log.d(TAG, "initRecyclerView->onPageSelected:" + position);
                // Refreshes the tip each time a new badge becomes the current page.
                updateUserBadgeDataByPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d(TAG, "initRecyclerView->onPageScrollStateChanged:" + state);
            }
        });
        recycle_view.setLayoutManager(mScaleLayoutManager);
        mAdapter = new CommonAdapter<MinePadgeBean.DataListBean>(mContext, R.layout.item_personal_tip, mData) {

            @Override
            protected void convert(ViewHolder holder, MinePadgeBean.DataListBean o, int position) {
                if (o != null) {
                    Glide.with(holder.itemView.getContext())
                            .applyDefaultRequestOptions(new RequestOptions()
                                    .placeholder(R.mipmap.imageerror)
                                    .error(R.mipmap.imageerror)
                            )
                            .load(o.getImg())
                            .into((ImageView) holder.itemView.findViewById(R.id.iv_avatar));
                    // Covers the first load: no page change fires when data arrives, so the row
                    // being bound at the current position fills the tip instead.
                    if (position == mScaleLayoutManager.getCurrentPosition()) {
                        updateUserBadgeDataByPosition(position);
                    }
                }

            }
        };
        recycle_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping a badge only scrolls it into view; the tip is not changed here.
                ScrollHelper.smoothScrollToTargetView(recycle_view, view);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recycle_view.setAdapter(mAdapter);

        mCenterSnapHelper = new CenterSnapHelper();
        mCenterSnapHelper.attachToRecyclerView(recycle_view);

        // Runs before the request returns, while mData is still empty, so the size guard makes it
        // a no-op and the tip keeps its layout defaults.
        updateUserBadgeDataByPosition(0);
    }

    /**
     * 根据滑动的位置,更新用户头像下方提示框
     */
    private void updateUserBadgeDataByPosition(int position) {
        // Only positions below the list size update anything; with an empty list nothing changes
        // and mCurrentMinePadgeBean keeps its old value.
        if (mData != null && mData.size() > position) {
            mCurrentMinePadgeBean = mData.get(position);
            // Badges are matched by name; a match with the worn badge takes priority over whether
            // the badge is owned.
            if (mMinePageBean != null && android.text.TextUtils.equals(mMinePageBean.getName(), mCurrentMinePadgeBean.getName())) {
                iv_bg_mine_tip.setVisibility(View.VISIBLE);
                tv_tip_desc.setText("");
                // "已佩戴" has no case in onViewClick, so tapping the button in this state does
                // nothing.
                tv_ok.setText("已佩戴");
                tv_ok.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_bg_31));
            } else {
                // An owned but unworn badge gets the "佩戴" label, the only label that leads to
                // gotoWearBadge.
                if (mCurrentMinePadgeBean.isHave()) {
                    iv_bg_mine_tip.setVisibility(View.VISIBLE);
                    tv_tip_desc.setText("你已获取该标识\n立即去佩戴它吧");
                    tv_ok.setText("佩戴");
                    tv_ok.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_bg_20));
                } else {
                    iv_bg_mine_tip.setVisibility(View.GONE);
                    tv_tip_desc.setText("你未获取该标识\n立即去获取它吧");
                    tv_ok.setText("去获取");
                    tv_ok.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_bg_20));
                }
            }


        }
    }

    /**
     * 获取标识列表
     */
    private void intNetData() {
        // The member id is read from the session store under "uid" and sent as "mid".
        Map map = new HashMap();
        map.put("mid", SPTool.getSessionValue("uid"));
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/badge"
                , map, new BaseCallback<MinePadgeBean>() {
            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, MinePadgeBean result) {
                if (result != null) {
                    // The worn badge must be stored before notifyDataSetChanged, because the
                    // resulting bind of the centred row compares against it.
                    mMinePageBean = result.getBadge();
                    // Appends without clearing, so a second call would duplicate every badge;
                    // onCreate calls this only once.
                    mData.addAll(result.getDataList());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    /**
     * 穿戴徽章
     */
    private void gotoWearBadge(String badgeName) {
        Map map = new HashMap();
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("badge", badgeName);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/badge/update"
                , map, new BaseCallback<MinePadgeBean>() {
            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, MinePadgeBean result) {
                // Shows the server's result note, then closes the screen; the list is not
                // refreshed here.
                Toast.makeText(mContext, result.getResultNote(), Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    @OnClick({R.id.ll_nav_back, R.id.tv_ok})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.tv_ok:
                // The action comes from the label set by updateUserBadgeDataByPosition, so the
                // label strings there and these case strings must stay identical.
                switch (tv_ok.getText().toString()) {
                    case "去获取":
                        Toast.makeText(mContext, "敬请期待此功能", Toast.LENGTH_SHORT).show();
                        break;
                    case "佩戴":
                        // mCurrentMinePadgeBean is set here, because "佩戴" is only written after it
                        // has been assigned.
                        gotoWearBadge(mCurrentMinePadgeBean.getName());
                        break;
                }
                break;
        }
    }
}
