/*
 * Shows the signed-in job seeker's interview records as a paged, pull-to-refresh list whose rows
 * are grouped under date headers, and opens an interview's detail screen on tap. onCreate binds
 * the views, styles the status bar and sets up the list, and its final autoRefresh call fires the
 * refresh listener, which clears the list and requests page 1 through loadRecyclerData. Each
 * successful response flattens its groups into mData. That one list is read by the adapter, both
 * header decorations and the click listener, so they all index rows the same way. Load-more asks
 * for the next page only while mPagerIndex is below mTotalPage, which every successful response
 * updates.
 */
package com.lx.zhaopin.home4.interviewrecord;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.InterviewRecordBean;
import com.lx.zhaopin.home4.other.InterviewDetailActivity;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.other.SpacesItemDecoration;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.MultiItemTypeAdapter;
import com.lx.zhaopin.widget.baseadapter.decoration.SectionDecoration;
import com.lx.zhaopin.widget.baseadapter.decoration.StickyDecoration;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class InterviewRecordActivity extends AppCompatActivity {

    private static final String TAG = "InterviewRecordActivity";

    /**
     * The activity itself, kept for inflating rows, reading resources and starting the detail
     * screen from inside anonymous listeners.
     */
    private Context mContext;

    /**
     * Flat list of every interview loaded so far, in response order; adapter positions and
     * decoration positions are indexes into it.
     */
    private List<InterviewRecordBean.DataListBean.InterviewsBean> mData = new ArrayList<>();
    private CommonAdapter mAdapter;

    /**
     * Starts at 0, so a load-more gesture before the first response arrives issues no request,
     * because 1 < 0 is false.
     */
    private int mTotalPage = 0;
    /**
     * One-based page number of the last page requested; refresh resets it to 1 and load-more
     * increments it.
     */
    private int mPagerIndex = 1;

    // Bound in InterviewRecordActivity_ViewBinding
    LinearLayout ll_nav_back;
    TextView tv_nav_title;
    RelativeLayout rl_navication_bar;
    RecyclerView recycle_view;
    LinearLayout ll_empty_container;
    SmartRefreshLayout smart_refresh_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        setContentView(R.layout.layout_base_nav_refresh_recycler_view);
        // Fills the view fields through InterviewRecordActivity_ViewBinding, so it must run before
        // initNavView and initRecyclerView, which use those fields.
        ButterKnife.bind(this);

        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        initNavView();
        initRecyclerView();
    }

    private void initNavView() {

        // The caller supplies the title in the "navTitle" extra; if it is absent the title view
        // gets null.
        tv_nav_title.setText(getIntent().getStringExtra("navTitle"));
    }


    private void initRecyclerView() {

        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));

        // Adds 2dp of spacing between rows, converted to pixels for the current screen density.
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 2.0F), false);
        recycle_view.addItemDecoration(itemDecoration);

        // The section decoration draws a date header using the callback's text for a given
        // position.
        SectionDecoration sectionDecoration = new SectionDecoration(mContext, new SectionDecoration.DecorationCallback() {
            @Override
            public String getData(int mPosition) {

                // The header takes the part of interviewDate before its first space, so a date "X
                // Y" yields "一一一 X 一一一"; rows sharing that part share a header.
                return "一一一 " + mData.get(mPosition).getInterviewDate().split(" ")[0] + " 一一一";
            }
        });

        recycle_view.addItemDecoration(sectionDecoration);

        // Builds its text the same way as the section header, so the header pinned at the top
        // matches the section it covers.
        StickyDecoration stickyDecoration = new StickyDecoration(mContext, new StickyDecoration.DecorationCallback() {
            @Override
            public String getData(int mPosition) {

                return "一一一 " + mData.get(mPosition).getInterviewDate().split(" ")[0] + " 一一一";
            }
        });

        recycle_view.addItemDecoration(stickyDecoration);

        // Binds one interview to a row of item_interview_record; fields that are null or empty are
        // skipped and keep whatever the layout or a recycled row already shows.
        mAdapter = new CommonAdapter<InterviewRecordBean.DataListBean.InterviewsBean>(mContext, R.layout.item_interview_record, mData) {
            @Override
            protected void convert(ViewHolder holder, InterviewRecordBean.DataListBean.InterviewsBean interviewsBean, int position) {

                if (interviewsBean != null) {

                    // 1.职位
                    if (interviewsBean.getPosition() != null && !TextUtils.isEmpty(interviewsBean.getPosition().getName())) {
                        holder.setText(R.id.tv_user_position_name, interviewsBean.getPosition().getName());
                    }

                    // 2.面试时间
                    if (!TextUtils.isEmpty(interviewsBean.getInterviewDate())) {

                        // Keeps the part after the first space, so "X Y" shows "Y" as the
                        // interview time.
                        String interviewTime = interviewsBean.getInterviewDate().split(" ")[1];

                        holder.setText(R.id.tv_interview_time_detail, interviewTime);
                    }

                    // 3.公司名称
                    if (interviewsBean.getCompany() != null && !TextUtils.isEmpty(interviewsBean.getCompany().getName())) {

                        holder.setText(R.id.tv_user_work_info, interviewsBean.getCompany().getName());
                    }

                    // 4.userInfo
                    StringBuilder userInfo = new StringBuilder("");

                    // 1.地址
                    if (interviewsBean.getPosition() != null && interviewsBean.getPosition().getCity() != null && !TextUtils.isEmpty(interviewsBean.getPosition().getCity().getName())) {

                        userInfo.append(interviewsBean.getPosition().getCity().getName());
                    }

                    // 2.区域
                    if (interviewsBean.getPosition() != null && interviewsBean.getPosition().getDistrict() != null && !TextUtils.isEmpty(interviewsBean.getPosition().getDistrict().getName())) {

                        userInfo.append(interviewsBean.getPosition().getDistrict().getName());
                    }

                    // 3. 经验
                    userInfo.append(" | ");

                    if (interviewsBean.getPosition() != null && interviewsBean.getPosition().getExperienceYear() != null && !TextUtils.isEmpty(interviewsBean.getPosition().getExperienceYear().getName())) {

                        userInfo.append(interviewsBean.getPosition().getExperienceYear().getName());
                    }

                    // 4. 学历
                    userInfo.append(" | ");

                    if (interviewsBean.getPosition() != null && interviewsBean.getPosition().getEducation() != null && !TextUtils.isEmpty(interviewsBean.getPosition().getEducation().getName())) {

                        userInfo.append(interviewsBean.getPosition().getEducation().getName());

                    }

                    holder.setText(R.id.tv_user_info, userInfo.toString());


                    // 5.技能标签
                    holder.setVisible(R.id.tv_skill_1, false);
                    holder.setVisible(R.id.tv_skill_2, false);
                    holder.setVisible(R.id.tv_skill_3, false);
                    holder.setVisible(R.id.tv_skill_4, false);
                    if (interviewsBean.getPosition() != null && interviewsBean.getPosition().getSkills() != null) {

                        if (interviewsBean.getPosition().getSkills() != null) {

                            // Java's split drops trailing empties, so "Java,,SQL" gives three
                            // parts and shows tags 1 and 3 with tag 2 hidden; any parts after the
                            // fourth are never shown.
                            String[] skillsStr = interviewsBean.getPosition().getSkills().split(",");

                            if (skillsStr.length >= 4) {

                                if (!TextUtils.isEmpty(skillsStr[3])) {

                                    holder.setVisible(R.id.tv_skill_4, true);
                                    holder.setText(R.id.tv_skill_4, skillsStr[3]);
                                }
                            }

                            if (skillsStr.length >= 3) {

                                if (!TextUtils.isEmpty(skillsStr[2])) {

                                    holder.setVisible(R.id.tv_skill_3, true);
                                    holder.setText(R.id.tv_skill_3, skillsStr[2]);
                                }
                            }


                            if (skillsStr.length >= 2) {

                                if (!TextUtils.isEmpty(skillsStr[1])) {

                                    holder.setVisible(R.id.tv_skill_2, true);
                                    holder.setText(R.id.tv_skill_2, skillsStr[1]);
                                }
                            }


                            if (skillsStr.length >= 1) {

                                if (!TextUtils.isEmpty(skillsStr[0])) {

                                    holder.setVisible(R.id.tv_skill_1, true);
                                    holder.setText(R.id.tv_skill_1, skillsStr[0]);
                                }
                            }
                        }
                    }

                    // 6. 头像
                    if (interviewsBean.getRecruiter() != null && interviewsBean.getRecruiter().getAvatar() != null) {

                        // Loads the recruiter avatar cropped to a circle, showing the imageerror
                        // image while loading and on failure.
                        Glide.with(holder.itemView.getContext())
                                .applyDefaultRequestOptions(new RequestOptions()
                                        .placeholder(R.mipmap.imageerror)
                                        .error(R.mipmap.imageerror))
                                .load(interviewsBean.getRecruiter().getAvatar())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into((ImageView) holder.getView(R.id.iv_avatar));
                    }

                    // 7. nickName
                    StringBuilder recruiterInfo = new StringBuilder("");

                    // 名字
                    if (interviewsBean.getRecruiter() != null && interviewsBean.getRecruiter().getName() != null) {

                        recruiterInfo.append(interviewsBean.getRecruiter().getName());

                    }

                    // The separator is always written, so a recruiter with neither name nor
                    // position still shows " · ".
                    recruiterInfo.append(" · ");

                    // 职位
                    if (interviewsBean.getRecruiter() != null && interviewsBean.getRecruiter().getPositionName() != null) {

                        recruiterInfo.append(interviewsBean.getRecruiter().getPositionName());

                    }

                    holder.setText(R.id.tv_nick_name, recruiterInfo.toString());

                    // 8.interviewStatus
                    if (!TextUtils.isEmpty(interviewsBean.getInterviewStatus())) {

                        Drawable drawable;

                        // Maps the status code string to its icon; any code outside "1" to "11"
                        // falls back to the wait-accept icon.
                        switch (interviewsBean.getInterviewStatus()) {

                            case "1":  // 待接受
                                drawable = mContext.getResources().getDrawable(R.mipmap.ic_interview_status_wait_accept);
                                break;

                            case "2":  // 被拒绝
                                drawable = mContext.getResources().getDrawable(R.mipmap.ic_interview_status_rejected);
                                break;

                            case "3":  // 待面试
                                drawable = mContext.getResources().getDrawable(R.mipmap.ic_interview_status_wait_interview);
                                break;

                            case "4":  // 过期
                                drawable = mContext.getResources().getDrawable(R.mipmap.ic_interview_status_overtime);
                                break;

                            case "5":  // 到场面试
                                drawable = mContext.getResources().getDrawable(R.mipmap.ic_interview_status_arrived);
                                break;

                            case "6":  // 取消约聘
                                drawable = mContext.getResources().getDrawable(R.mipmap.ic_interview_status_cancel);
                                break;

                            case "7":  // 停止约聘
                                drawable = mContext.getResources().getDrawable(R.mipmap.ic_interview_status_stop);
                                break;

                            case "8":  // 不适合
                                drawable = mContext.getResources().getDrawable(R.mipmap.ic_interview_status_inappropriate);
                                break;

                            case "9":  // 发放offer
                                drawable = mContext.getResources().getDrawable(R.mipmap.ic_interview_status_send_offer);
                                break;

                            case "10": // 接受offer
                                drawable = mContext.getResources().getDrawable(R.mipmap.ic_interview_status_accept_offer);
                                break;

                            case "11": // 拒绝offer
                                drawable = mContext.getResources().getDrawable(R.mipmap.ic_interview_refuse_offer);
                                break;

                            default:
                                drawable = mContext.getResources().getDrawable(R.mipmap.ic_interview_status_wait_accept);
                                break;
                        }

                        // Glide sets the chosen drawable on the status image view.
                        Glide.with(holder.itemView.getContext())
                                .load(drawable)
                                .into((ImageView) holder.getView(R.id.iv_interview_status));
                    }
                }
            }
        };

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Opens the detail screen for the tapped row, passing the app name as its title
                // and the interview id from mData.
                Intent intent = new Intent(mContext, InterviewDetailActivity.class);
                intent.putExtra("navTitle", mContext.getResources().getString(R.string.app_name));
                intent.putExtra("interviewId", mData.get(position).getId());

                mContext.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        recycle_view.setAdapter(mAdapter);

        // 下拉刷新时加载
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Refresh empties the list before reloading from page 1, so the rows disappear
                // until the response arrives.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mPagerIndex = 1;
                loadRecyclerData(String.valueOf(mPagerIndex));
            }
        });

        // 加载更多
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Example: with mTotalPage 3, a load at page 2 requests page 3, and a load at page
                // 3 requests nothing.
                if (mPagerIndex < mTotalPage) {
                    mPagerIndex += 1;
                    loadRecyclerData(String.valueOf(mPagerIndex));
                } else {
                    smart_refresh_layout.finishRefresh(2000, true);
                }

                // Load-more ends its animation right away; the response callback calls
                // finishLoadMore again when data arrives.
                smart_refresh_layout.finishLoadMore();
            }
        });

        // 加载数据
        smart_refresh_layout.autoRefresh();
    }

    private void loadRecyclerData(String pagerIndexDataStr) {

        Map<String, String> paramsMap = new HashMap<>();
        // Identifies the member by the session value stored under "uid" and asks for 10 interviews
        // per page.
        paramsMap.put("mid", SPTool.getSessionValue("uid"));
        paramsMap.put("interviewStatus", "");
        paramsMap.put("pageNo", pagerIndexDataStr);
        paramsMap.put("pageSize", "10");

        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/interview/list", paramsMap, new SpotsCallBack<InterviewRecordBean>(mContext) {
            @Override
            public void onSuccess(Response response, InterviewRecordBean interviewRecordBean) {

                // totalPage is stored before the list check, so it updates even when the response
                // has no dataList.
                mTotalPage = interviewRecordBean.getTotalPage();
                if (interviewRecordBean.getDataList() != null) {

                    // An empty first page hides the list and shows the empty view.
                    if (mPagerIndex == 1 && interviewRecordBean.getDataList().size() == 0) {

                        recycle_view.setVisibility(View.GONE);
                        ll_empty_container.setVisibility(View.VISIBLE);
                    } else {

                        // A first-page response replaces the list rather than appending to it,
                        // whether or not refresh already cleared it.
                        if (mPagerIndex == 1) {

                            mData.clear();
                        }

                        recycle_view.setVisibility(View.VISIBLE);
                        ll_empty_container.setVisibility(View.GONE);

                        // Each group holds its own list of interviews; they are appended group by
                        // group, keeping the server's order.
                        for (InterviewRecordBean.DataListBean dateBean : interviewRecordBean.getDataList()) {

                            mData.addAll(dateBean.getInterviews());
                        }

                        mAdapter.notifyDataSetChanged();
                    }


                }

                // Both indicators are stopped on success because the same callback serves refresh
                // and load-more.
                smart_refresh_layout.finishRefresh();
                smart_refresh_layout.finishLoadMore();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

                smart_refresh_layout.finishRefresh();
                smart_refresh_layout.finishLoadMore();

                recycle_view.setVisibility(View.GONE);
                ll_empty_container.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Receives clicks routed by the binding class; only the back button is handled, and it closes
     * the screen.
     */
    public void onViewClick(View view) {

        switch (view.getId()) {

            case R.id.ll_nav_back:
                finish();
                break;
        }
    }
}
