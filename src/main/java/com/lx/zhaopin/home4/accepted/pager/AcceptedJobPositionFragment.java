/*
 * Lists the current user's accepted interviews in a pull-to-refresh recycler view. initView sets
 * up the list, an adapter over the shared mData list, and a refresh listener, then starts a
 * refresh. The refresh clears mData and calls getDataList. getDataList posts the session "uid" to
 * the server; on success it flattens the interviews of every returned group into mData on the UI
 * thread and toggles the empty-state view. Tapping a row opens its interview details, and the
 * offer button opens its offer details; each looks up its id by row position in mData.
 */
package com.lx.zhaopin.home4.accepted.pager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.AcceptedJobPositionBean;
import com.lx.zhaopin.home4.other.InterviewDetailActivity;
import com.lx.zhaopin.home4.other.OfferDetailActivity;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.other.SpacesItemDecoration;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.MultiItemTypeAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class AcceptedJobPositionFragment extends Fragment {

    private static final String TAG = "AcceptedJobPositionFragment";

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.ll_empty_container)
    LinearLayout ll_empty_container;

    Unbinder unbinder;

    private Context mContext;
    private CommonAdapter mAdapter;

    /**
     * Nothing in this class changes the value, so it stays 1 and each successful load replaces
     * mData instead of appending to it.
     */
    private int mPagerIndex = 1;    //页面分页,从事的职位不分页
    /**
     * The adapter holds this same list instance, so the list is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private List<AcceptedJobPositionBean.DataListBean.InterviewsBean> mData = new ArrayList<>();    //原始数据

    public static AcceptedJobPositionFragment newInstance() {
        AcceptedJobPositionFragment fragment = new AcceptedJobPositionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken when the fragment is created, before onCreateView runs, and used by the adapter,
        // the intents and the network call.
        mContext = getContext();
    }

    @SuppressLint("WrongConstant")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.layout_base_recycler_view, null);
        // The unbinder is kept for onDestroyView; the view is bound before initView, which relies
        // on the bound fields.
        unbinder = ButterKnife.bind(AcceptedJobPositionFragment.this, view);
        initView();

        return view;
    }

    private void initView() {
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));

        SpacesItemDecoration decoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 10), false);
        recycle_view.addItemDecoration(decoration);
        mAdapter = new CommonAdapter<AcceptedJobPositionBean.DataListBean.InterviewsBean>(mContext, R.layout.item_accepted, mData) {
            @Override
            protected void convert(ViewHolder holder, final AcceptedJobPositionBean.DataListBean.InterviewsBean data, final int position) {
                // A null row is skipped, which leaves whatever the recycled holder showed before.
                if (data == null) {
                    return;
                }
                //面议对于存在有数据，但是字段没有的情况就显示空白了，所以最好预设默认值
                if (data.getPosition() != null && !TextUtils.isEmpty(data.getPosition().getName()))
                    holder.setText(R.id.tv_user_position_name, data.getPosition().getName()); //岗位名
                else
                    holder.setText(R.id.tv_user_position_name, "");
                // Salary is shown only when both bounds are non-zero: min 8 and max 15 give
                // "8-15K", while a zero on either side shows the negotiable text instead.
                if (data.getPosition() != null && data.getPosition().getMinSalary() != 0 && data.getPosition().getMaxSalary() != 0) { //薪资
                    holder.setText(R.id.tv_user_salary, String.format("%s-%sK", data.getPosition().getMinSalary(), data.getPosition().getMaxSalary()));
                } else {
                    holder.setText(R.id.tv_user_salary, "面议");
                }
                if (data.getCompany() != null && !TextUtils.isEmpty(data.getCompany().getName()))
                    holder.setText(R.id.tv_user_work_info, data.getCompany().getName()); //公司名
                else
                    holder.setText(R.id.tv_user_work_info, "");
                // Builds "city district | experience | education". A missing city or district
                // falls back to fixed default text, but a missing experience or education leaves
                // an empty slot between the separators.
                StringBuilder userInfo = new StringBuilder();
                //岗位信息（地区，经验要求，学历要求）
                if (data.getPosition() != null && data.getPosition().getCity() != null && !TextUtils.isEmpty(data.getPosition().getCity().getName())) {
                    userInfo.append(data.getPosition().getCity().getName());
                } else {
                    userInfo.append("天津"); //默认天津
                }
                if (data.getPosition() != null && data.getPosition().getDistrict() != null && !TextUtils.isEmpty(data.getPosition().getDistrict().getName())) {
                    userInfo.append(data.getPosition().getDistrict().getName()); //区县级市
                } else {
                    userInfo.append("滨海新区");  //默认滨海新区
                }
                userInfo.append(" | ");
                if (data.getPosition() != null && data.getPosition().getExperienceYear() != null && !TextUtils.isEmpty(data.getPosition().getExperienceYear().getName())) //工作经验要求
                    userInfo.append(data.getPosition().getExperienceYear().getName());
                userInfo.append(" | ");
                if (data.getPosition() != null && data.getPosition().getEducation() != null && !TextUtils.isEmpty(data.getPosition().getEducation().getName())) //学历要求
                    userInfo.append(data.getPosition().getEducation().getName());
                holder.setText(R.id.tv_user_info, userInfo.toString());

                String skills = ""; //技能要求
                // All four skill tags are hidden first because holders are recycled, and a row
                // with fewer skills must not show tags left over from an earlier row.
                holder.setVisible(R.id.tv_skill_1, false);
                holder.setVisible(R.id.tv_skill_2, false);
                holder.setVisible(R.id.tv_skill_3, false);
                holder.setVisible(R.id.tv_skill_4, false);
                if (data.getPosition() != null && data.getPosition().getSkills() != null) {
                    skills = data.getPosition().getSkills();    //java,python,web,html等
                    // For example, "java,python" gives two entries, so only tags 1 and 2 are
                    // shown. Entries after the fourth are ignored, and an empty entry from ",,"
                    // keeps its tag hidden.
                    String[] skillArray = skills.split(",");
                    if (skillArray.length >= 4 && !TextUtils.isEmpty(skillArray[3])) {
                        holder.setVisible(R.id.tv_skill_4, true);
                        holder.setText(R.id.tv_skill_4, skillArray[3]);
                    }
                    if (skillArray.length >= 3 && !TextUtils.isEmpty(skillArray[2])) {
                        holder.setVisible(R.id.tv_skill_3, true);
                        holder.setText(R.id.tv_skill_3, skillArray[2]);
                    }
                    if (skillArray.length >= 2 && !TextUtils.isEmpty(skillArray[1])) {
                        holder.setVisible(R.id.tv_skill_2, true);
                        holder.setText(R.id.tv_skill_2, skillArray[1]);
                    }
                    if (skillArray.length >= 1 && !TextUtils.isEmpty(skillArray[0])) {
                        holder.setVisible(R.id.tv_skill_1, true);
                        holder.setText(R.id.tv_skill_1, skillArray[0]);
                    }
                }
                // The avatar is loaded only when a URL is present; it uses the error image as the
                // placeholder and on failure, and is cropped to a circle.
                if (data.getRecruiter() != null && !TextUtils.isEmpty(data.getRecruiter().getAvatar())) {
                    Glide.with(holder.itemView.getContext())
                            .applyDefaultRequestOptions(new RequestOptions()
                                    .placeholder(R.mipmap.imageerror) //设置加载过程中的图片
                                    .error(R.mipmap.imageerror)      //设置加载失败后的图片
                            )
                            .load(data.getRecruiter().getAvatar())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into((ImageView) holder.getView(R.id.iv_avatar));                         //图片控件
                }
                // Joins the recruiter's name and position with " · ", leaving either side blank
                // when it is missing.
                StringBuilder recruiterInfo = new StringBuilder();
                //人事信息（名字，职位）
                if (data.getRecruiter() != null && !TextUtils.isEmpty(data.getRecruiter().getName()))
                    recruiterInfo.append(data.getRecruiter().getName());
                recruiterInfo.append(" · ");
                if (data.getRecruiter() != null && !TextUtils.isEmpty(data.getRecruiter().getPositionName()))
                    recruiterInfo.append(data.getRecruiter().getPositionName());
                holder.setText(R.id.tv_nick_name, recruiterInfo.toString());

                //查看Offer
                holder.setOnClickListener(R.id.tv_see_the_offer, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, OfferDetailActivity.class);
                        intent.putExtra("navTitle", mContext.getResources().getString(R.string.app_name));
                        // Uses the position passed to this bind to read the offer id from mData
                        // when the button is clicked.
                        intent.putExtra("offerId", mData.get(position).getOffer());
                        mContext.startActivity(intent);
                    }
                });
            }
        };

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //面试情况详情页
                Intent intent = new Intent(mContext, InterviewDetailActivity.class);
                intent.putExtra("navTitle", mContext.getResources().getString(R.string.app_name));
                // The interview id is read from mData at the clicked adapter position.
                intent.putExtra("interviewId", mData.get(position).getId());
                mContext.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        recycle_view.setAdapter(mAdapter);

        //下拉刷新监听
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉清除掉原数据，加载第一页数据
                mData.clear();
                mAdapter.notifyDataSetChanged();
                getDataList();
            }
        });

        // Starts the refresh animation and fires the listener above, which triggers the first
        // load.
        smart_refresh_layout.autoRefresh();
    }

    /**
     * 从网络获取数据
     */
    private void getDataList() {
        Map<String, String> params = new HashMap<>();
        // The stored session value "uid" is sent as the "mid" parameter.
        params.put("mid", SPTool.getSessionValue("uid"));
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/jobhunter/interviewyi/list", params, new SpotsCallBack<AcceptedJobPositionBean>(mContext) {
            @Override
            public void onSuccess(Response response, final AcceptedJobPositionBean resultBean) {
                // The response can arrive after the fragment has been detached; with no activity,
                // the result is dropped.
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // onDestroyView unbinding sets these fields to null, so this skips updates
                        // for a destroyed view.
                        if (smart_refresh_layout == null) {
                            return;
                        }
                        smart_refresh_layout.finishRefresh();
                        smart_refresh_layout.finishLoadMore();
                        if (resultBean.getDataList() != null) {
                            // An empty group list only shows the empty view; mData keeps whatever
                            // the refresh left, which is an empty list.
                            if (resultBean.getDataList().size() == 0) {
                                ll_empty_container.setVisibility(View.VISIBLE);
                            } else {
                                if (mPagerIndex == 1) {
                                    mData.clear();
                                }
                                // Flattens the groups in order: groups holding 2 and 3 interviews
                                // give 5 rows.
                                for (AcceptedJobPositionBean.DataListBean dataListBean : resultBean.getDataList()) {
                                    mData.addAll(dataListBean.getInterviews());
                                }
                                mAdapter.notifyDataSetChanged();
                                ll_empty_container.setVisibility(View.GONE);
                            }
                        } else {
                            // A null group list is treated the same as an empty one.
                            ll_empty_container.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // The same guard as on success, for a view destroyed before the error arrived;
                // this branch updates views directly without going through the activity.
                if (smart_refresh_layout == null) {
                    return;
                }
                smart_refresh_layout.finishRefresh();
                // On error the list stays as the refresh left it, which is cleared, and the empty
                // view is shown.
                ll_empty_container.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views so that late network callbacks hit the null checks above.
        unbinder.unbind();
    }
}
