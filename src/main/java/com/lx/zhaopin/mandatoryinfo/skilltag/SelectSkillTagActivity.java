/*
 * Shows the skill tags of one position category in a three-column grid, lets the user toggle any
 * number of them, and returns the chosen names to the caller. onCreate reads the category id from
 * the starting intent, sets up the grid, then requests the tag list from the server. The adapter
 * and the click handler both work on the shared mData list, with each bean's select flag as the
 * only selection state. Pressing the right-hand nav text joins the selected names with commas and
 * hands them back as the "skill_tag" extra with RESULT_OK.
 */
package com.lx.zhaopin.mandatoryinfo.skilltag;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.PositionSkillBean;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.other.SpaceItemGridDecoration;
import com.lx.zhaopin.utils.DisplayUtil;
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

/**
 * 选择技能标签
 */
public class SelectSkillTagActivity extends AppCompatActivity {
    private static final String TAG = "SelectSkillTagActivity";
    public static final int RESULT_CODE_SELECT_USER_SKILLS = 1006;

    private static final Integer RECYCLER_VIEW_LIMIT_COUNT = 3;

    /**
     * Package-private so the binding class can assign them during ButterKnife.bind; they are null
     * until then.
     */
    LinearLayout ll_nav_back;
    TextView tv_nav_title;
    TextView tv_nav_more;
    RelativeLayout rl_navication_bar;
    RecyclerView recycle_view;

    private String mSkillTags;
    private String positionCategoryId;
    private Context mContext;
    private CommonAdapter mAdapter;
    /**
     * Backs the adapter directly, so changes here show only after a notify call on mAdapter.
     */
    private List<PositionSkillBean.DataListBean> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.layout_select_skill_tag);
        // Must follow setContentView, because binding searches the content just set. Afterwards
        // recycle_view is usable by initRecycleView.
        ButterKnife.bind(this);

        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // Null when the caller put no such extra; it is passed as the request id without a check.
        positionCategoryId = getIntent().getStringExtra("positionCategoryId");
        initRecycleView();
        loadRecycleViewData(positionCategoryId);
    }

    private void initRecycleView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, RECYCLER_VIEW_LIMIT_COUNT);
        recycle_view.setLayoutManager(gridLayoutManager);
        mAdapter = new CommonAdapter(mContext, R.layout.item_modify_job_first, mData) {
            @Override
            protected void convert(ViewHolder holder, final Object item, final int position) {
                if (item != null) {
                    PositionSkillBean.DataListBean bean = (PositionSkillBean.DataListBean) item;
                    holder.setText(R.id.tv_category_name, bean.getName());
                    TextView view = (TextView) holder.itemView.findViewById(R.id.tv_category_name);
                    if (bean.isSelect()) {
                        view.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_bg_19));
                        view.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        view.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_bg_2));
                        view.setTextColor(mContext.getResources().getColor(R.color.mainColor999));
                    }
                }
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Toggles the tapped bean in place and redraws only that row; tapping twice
                // returns it to unselected.
                if (mData != null) {
                    PositionSkillBean.DataListBean bean = mData.get(position);
                    bean.setSelect(!bean.isSelect());
                    mAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        SpaceItemGridDecoration itemDecoration = new SpaceItemGridDecoration(mContext, DisplayUtil.dip2px(mContext, 4.0F));
        recycle_view.addItemDecoration(itemDecoration);
        recycle_view.setAdapter(mAdapter);
    }

    /**
     * The server replies asynchronously, and the grid stays empty until onSuccess runs. The other
     * callbacks do nothing, so a failed request leaves the grid empty with no message.
     */
    private void loadRecycleViewData(String categoryId) {
        Map<String, String> mReqParams = new HashMap<>();
        mReqParams.put("id", categoryId);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/skill/list", mReqParams,
            new BaseCallback<PositionSkillBean>() {
                @Override
                public void onResponse(Response response) {

                }

                @Override
                public void onFailure(Request request, Exception e) {

                }

                @Override
                public void onSuccess(Response response, PositionSkillBean res) {
                    if (res != null) {
                        // Appends rather than replaces, so rows from an earlier call would remain;
                        // onCreate calls this once.
                        mData.addAll(res.getDataList());
                        mAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Response response, int errCode, Exception e) {

                }
            });
    }

    /**
     * Reached through the click listeners the binding attaches to ll_nav_back and tv_nav_more.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                // Finishes without setResult, so the caller receives RESULT_CANCELED and no extra.
                finish();
                break;
            case R.id.tv_nav_more:
                // Example: with "Java" and "SQL" selected, in list order, the builder holds
                // "Java,SQL," and the trim below makes "Java,SQL". With nothing selected, the
                // extra is an empty string, not null.
                StringBuilder builder = new StringBuilder();
                for (PositionSkillBean.DataListBean bean : mData) {
                    if (bean.isSelect()) {
                        builder.append(bean.getName()).append(",");
                    }
                }
                // drop the trailing separator
                if (!TextUtils.isEmpty(mSkillTags = builder.toString()) && mSkillTags.length() > 0) {
                    mSkillTags = mSkillTags.substring(0, mSkillTags.length() - 1);
                }

                Intent intent = new Intent();
                intent.putExtra("skill_tag", mSkillTags);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }
}
