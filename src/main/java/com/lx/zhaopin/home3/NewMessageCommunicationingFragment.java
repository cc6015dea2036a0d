/*
 * Shows a paged list of interview and application messages for the logged-in user, fetched as JSON
 * over HTTP, and opens a detail screen when a row is tapped. Each load builds a URL from session
 * values and the 1-based page index, runs the blocking request on its own single-thread executor,
 * and hands the parsed page to the main thread, which drops it if mPagerIndex has moved on. Page 1
 * replaces mData and later pages append. The adapter renders mData directly, so mData and
 * notifyDataSetChanged are only touched on the main thread. The row badge comes from
 * interviewStatus when present and from state otherwise, and HR and non-HR users get different row
 * text.
 */
package com.lx.zhaopin.home3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lx.zhaopin.R;
import com.lx.zhaopin.base.BaseFragment;
import com.lx.zhaopin.bean.NewMessageListGeneralBean;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.other.SpacesItemDecoration;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.MultiItemTypeAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 0待会面，1拒绝会面，14申请会面 17已邀请面试 18已拒绝面试 15已接受申请 16不合适
 */
public class NewMessageCommunicationingFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "NewMessageCommunicationingFragment";
    /**
     * Filled by the view binding in onCreateView and nulled on unbind, so it is null outside that
     * span; finishRefreshFailed checks for this.
     */
    SmartRefreshLayout smart_refresh_layout;
    RecyclerView recycle_view;
    LinearLayout ll_empty_container;
    private CommonAdapter mAdapter;
    /**
     * Backing list shared with mAdapter and the item click listener, so a position in it is also
     * the adapter position.
     */
    private List<NewMessageListGeneralBean.DataDTO.RecordsDTO> mData = new ArrayList<>();
    /**
     * 1-based page currently shown. It is reset to 1 on start and refresh and raised by load-more,
     * and each response's page is compared with it to discard stale answers.
     */
    private int mPagerIndex = 1;
    /**
     * Page count from the last response with data; load-more stops asking once mPagerIndex reaches
     * it. It starts at 1, so load-more requests nothing before a first response.
     */
    private int mTotalPage = 1;
    private Context mContext;
    /**
     * One client serves every request this fragment makes.
     */
    private final OkHttpClient mClient = new OkHttpClient();

    /**
     * Creates the fragment with an empty argument bundle; nothing here reads the arguments.
     */
    public static NewMessageCommunicationingFragment newInstance() {
        NewMessageCommunicationingFragment fragment = new NewMessageCommunicationingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captures the context used by the adapter, Glide and navigation, then requests page 1.
        mContext = getContext();
        getDataList(String.valueOf(mPagerIndex));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each return to the started state reloads from page 1. Every page-1 answer with records
        // clears mData before adding, so overlapping page-1 loads do not double the rows.
        mPagerIndex = 1;
        getDataList(String.valueOf(mPagerIndex));
    }

    /**
     * Holds the binding made in onCreateView, whose unbind nulls the three view fields.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.new_applymessage_list_layout, container, false);
        ButterKnife.bind(this, view);
        unbinder = ButterKnife.bind(this, view);
        // setUpView needs the bound views, so it runs after binding.
        setUpView();
        return view;
    }

    private void setUpView() {
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        // 10 dp converted to pixels for the spacing between rows.
        SpacesItemDecoration decoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 10), false);
        //添加分割线
        recycle_view.addItemDecoration(decoration);
        // The adapter keeps a reference to mData, so later changes to that list appear after
        // notifyDataSetChanged.
        mAdapter = new CommonAdapter(mContext, R.layout.new_message_general_item, mData) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                if (item != null) {
                    NewMessageListGeneralBean.DataDTO.RecordsDTO data = (NewMessageListGeneralBean.DataDTO.RecordsDTO) item;
                    if (!TextUtils.isEmpty(data.getName()))
                        holder.setText(R.id.TV_name, data.getName());
                    // Read items hide the unread dot and unread ones show it; both branches set it
                    // because recycled rows keep their previous state.
                    if (data.getReadType()) {
                        holder.hiddenTip(R.id.message_tip);
                    } else {
                        holder.showTip(R.id.message_tip);
                    }
                    String date = data.getUpdateTime();
                    int dashIndex = date.indexOf("-");
                    int spaceIndex = date.indexOf(" ");
                    // Keeps month and day: for a value shaped like YYYY-MM-DD hh:mm:ss, the text
                    // between the first dash and the first space is MM-DD.
                    String monthDay = date.substring(dashIndex + 1, spaceIndex);
                    holder.setText(R.id.TV_date, monthDay);
                    String salary = data.getSalary();
                    String education = data.getEducation();
                    String workYears = data.getWorkYears();
                    String avatarImg = data.getAvatar();

                    if (!avatarImg.isEmpty()) {
                        // relative avatar paths are prefixed with the server host
                        if (!avatarImg.contains(NetClass.BASE_URL)) {
                            avatarImg = NetClass.BASE_URL + avatarImg;
                        }

                        // Rounds the avatar corners with a 17-pixel radius and shows the
                        // imageerror image while loading and on failure.
                        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(17));
                        Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.imageerror).error(R.mipmap.imageerror)).load(avatarImg).apply(requestOptions).into((ImageView) holder.getView(R.id.IV_headImg));
                    }
                    // Read on every bind, so a change to the stored user type shows on the next
                    // bind.
                    boolean hrBoolean = SPTool.getSessionValue("CURRENT_USER_TYPE", false);
                    if (hrBoolean) {
                        // HR users see the position name in blue and the candidate's education,
                        // years of work and salary joined by middle dots.
                        holder.setText(R.id.TV_applydescribe, "  " + data.getPostionName());
                        holder.setTextColor(R.id.TV_applydescribe, Color.parseColor("#0C65BF"));
                        String values = String.format("%s·%s·%s", education, workYears, salary);
                        holder.setText(R.id.TV_require, values);
                    } else {
                        // Other users see company and HR title joined by a middle dot, the
                        // position name if it has text, and the fixed label meaning apply for
                        // position.
                        holder.setText(R.id.TV_require, String.format("%s·%s", data.getCompanyName(), data.getHrPosition()));
                        if (!data.getPostionName().isEmpty()) {
                            holder.setText(R.id.TV_positionName, data.getPostionName());
                        }
                        holder.setText(R.id.TV_applydescribe, "  " + "申请职位");
                    }
                    // When interviewStatus is present it alone picks the badge. Values 1, 3, 5 and
                    // 9 give a yellow-outlined in-interview label; 2, 4, 6, 8 and 11 give
                    // red-outlined labels; 7 and 10 give a filled yellow passed label. Any other
                    // value leaves the badge as the holder had it.
                    if (data.getInterviewStatus() != null) {
                        if (data.getInterviewStatus() == 1) {
                            holder.setText(R.id.TV_applyState, " 面试中 ");
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#F3B60E"));
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_yellow_border_bg));
                        } else if (data.getInterviewStatus() == 2) {
                            holder.setText(R.id.TV_applyState, " 拒绝面试 ");
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_red_border_bg));
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#F6646F"));
                        } else if (data.getInterviewStatus() == 3) {
                            holder.setText(R.id.TV_applyState, " 面试中 ");
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#F3B60E"));
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_yellow_border_bg));
                        } else if (data.getInterviewStatus() == 4) {
                            holder.setText(R.id.TV_applyState, " 已超时 ");
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_red_border_bg));
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#F6646F"));
                        } else if (data.getInterviewStatus() == 5) {
                            holder.setText(R.id.TV_applyState, " 面试中 ");
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#F3B60E"));
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_yellow_border_bg));
                        } else if (data.getInterviewStatus() == 6) {
                            holder.setText(R.id.TV_applyState, " 已取消 ");
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_red_border_bg));
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#F6646F"));
                        } else if (data.getInterviewStatus() == 7) {
                            // Passed rows blank the description and show position name and salary
                            // together in the position slot.
                            holder.setText(R.id.TV_applyState, " 已通过 ");
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#FFFFFF"));
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_yellow_bg));
                            holder.setText(R.id.TV_applydescribe, "");
                            holder.setText(R.id.TV_positionName, data.getPostionName() + "  " + salary);
                        } else if (data.getInterviewStatus() == 8) {
                            holder.setText(R.id.TV_applyState, " 不合适 ");
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_red_border_bg));
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#F6646F"));
                        } else if (data.getInterviewStatus() == 9) {
                            holder.setText(R.id.TV_applyState, " 面试中 ");
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#F3B60E"));
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_yellow_border_bg));
                        } else if (data.getInterviewStatus() == 10) {
                            holder.setText(R.id.TV_applyState, " 已通过 ");
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#FFFFFF"));
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_yellow_bg));
                            holder.setText(R.id.TV_applydescribe, "");
                            holder.setText(R.id.TV_positionName, data.getPostionName() + "  " + salary);
                        } else if (data.getInterviewStatus() == 11) {
                            holder.setText(R.id.TV_applyState, " 拒绝入职 ");
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_red_border_bg));
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#F6646F"));
                        }
                    } else {
                        // Without interviewStatus the state code picks the badge, and codes not
                        // listed leave it unchanged. State 15 for a non-HR user also changes the
                        // description to job application accepted.
                        if (data.getState() == 0) {
                            holder.setText(R.id.TV_applyState, "[已邀约]");
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_green_bg));
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#ffffff"));
                        } else if (data.getState() == 1) {
                            holder.setText(R.id.TV_applyState, "[已拒绝申请]");
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#DF132C"));
                        } else if (data.getState() == 14) {
                            holder.setText(R.id.TV_applyState, "[最新申请]");
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_red_bg));
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#ffffff"));
                        } else if (data.getState() == 15) {
                            if (!hrBoolean) {
                                holder.setText(R.id.TV_applydescribe, "  " + "已接受职位申请");
                            }
                            holder.setText(R.id.TV_applyState, " 已接受 ");
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#FFFFFF"));
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_green_bg));
                        } else if (data.getState() == 16) {
                            holder.setText(R.id.TV_applyState, " 不合适 ");
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#FFFFFF"));
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_red_bg));
                        } else if (data.getState() == 17) {
                            holder.setText(R.id.TV_applyState, "[已邀请面试]");
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#00AA92"));
                        } else if (data.getState() == 18) {
                            holder.setText(R.id.TV_applyState, "[已拒绝面试]");
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#DF132C"));
                        }
                    }

                }
            }
        };

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Sends the tapped record's ids, codes and names as extras. position indexes mData
                // directly because the adapter renders that same list.
                Intent intent = new Intent(mContext, NewMessageDetailedActivity.class);
                intent.putExtra("interviewStatus", mData.get(position).getInterviewStatus());
                intent.putExtra("positionId", mData.get(position).getPid());
                intent.putExtra("peopleID", mData.get(position).getUserId());
                intent.putExtra("state", mData.get(position).getState());
                intent.putExtra("position", mData.get(position).getPostionName());
                intent.putExtra("createTime", mData.get(position).getCreateTime());
                intent.putExtra("interViewId", mData.get(position).getMid());
                intent.putExtra("hrId", mData.get(position).getHrId());
                intent.putExtra("id", mData.get(position).getId());
                intent.putExtra("companyName", mData.get(position).getCompanyName());
                mContext.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });


        recycle_view.setAdapter(mAdapter);

        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing first empties the list on screen at once; page 1 is then requested
                // again.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mPagerIndex = 1;
                getDataList(String.valueOf(mPagerIndex));
            }
        });
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: on page 1 of 3 this asks for page 2; on page 3 of 3 it only closes the
                // refresh header after a 2000 ms delay.
                if (mPagerIndex < mTotalPage) {
                    mPagerIndex++;
                    getDataList(String.valueOf(mPagerIndex));
                } else {
                    smart_refresh_layout.finishRefresh(2000, true);
                }
                // The load-more footer is closed right away, without waiting for the request.
                smart_refresh_layout.finishLoadMore();
            }
        });
        // Triggers the refresh listener, so the first screen load also goes through onRefresh.
        smart_refresh_layout.autoRefresh();

    }

    // isHRIdentity true是企业 false是个人
    private void getDataList(String pageIndex) {
        new HashMap<>();
        boolean hrBoolean = SPTool.getSessionValue("CURRENT_USER_TYPE", false);
        boolean isHRIdentity = SPTool.getSessionValue("USER_HR_PERMISSION", false);
        // The HR endpoint keyed by hrId is used only when both USER_HR_PERMISSION and
        // CURRENT_USER_TYPE are true; every other combination asks for the user's own messages by
        // userId. The page goes in the current parameter.
        String url = isHRIdentity ? hrBoolean ? NetClass.BASE_URL_NEW + "myMessage/getHrMessageInterview?hrId=" + SPTool.getSessionValue("uid") + "&current=" + pageIndex :
                NetClass.BASE_URL_NEW + "myMessage/getMessageInterview?userId=" + SPTool.getSessionValue("uid") + "&current=" + pageIndex :
                NetClass.BASE_URL_NEW + "myMessage/getMessageInterview?userId=" + SPTool.getSessionValue("uid") + "&current=" + pageIndex;
        // A fresh single-thread executor per call, so requests for different pages run on separate
        // threads and may finish in any order.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new Runnable() {
            @Override
            public void run() {
                Request.Builder builder = new Request.Builder();
                builder.url(url);
                Request request = builder.build();
                //创建Call对象
                Call call = mClient.newCall(request);
                //基于Call对象发起请求
                try {
                    // Blocking call, so it has to stay off the main thread. On a non-2xx status or
                    // IOException the refresh header is finished as failed.
                    Response response = call.execute();
                    if (response.isSuccessful()) {
                        // string() reads the whole body and closes it, so this branch needs no
                        // explicit close.
                        String resultStr = response.body().string();
                        NewMessageListGeneralBean resultBean = JSON.parseObject(resultStr, NewMessageListGeneralBean.class);
                        // Views and mData are changed only on the main thread, so the adapter
                        // never sees a list that is being modified. A fragment that has left its
                        // activity drops the answer.
                        android.app.Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Drops a response whose page is no longer current, such as a
                                // page-2 result arriving after a refresh reset mPagerIndex to 1.
                                if (!pageIndex.equals(String.valueOf(mPagerIndex))) {
                                    return;
                                }
                                smart_refresh_layout.finishRefresh();
                                if (resultBean.getData() != null) {
                                    // The page count is taken even from a page with no records.
                                    mTotalPage = resultBean.getData().getPages();
                                    if (resultBean.getData().getRecords().size() != 0) {
                                        // Page 1 replaces the list and later pages append.
                                        if (mPagerIndex == 1) {
                                            mData.clear();
                                        }
                                        // With HR permission only records whose hrId equals the
                                        // stored uid are kept, whichever endpoint was called. If
                                        // none match, the empty view still stays hidden because
                                        // the server returned records.
                                        if (isHRIdentity) {
                                            List<NewMessageListGeneralBean.DataDTO.RecordsDTO> responseList = resultBean.getData().getRecords();
                                            String currentUser = SPTool.getSessionValue("uid");
                                            for (int i = 0; i < responseList.size(); i++) {
                                                NewMessageListGeneralBean.DataDTO.RecordsDTO current = responseList.get(i);
                                                if (currentUser.equals(current.getHrId())) {
                                                    mData.add(current);
                                                }
                                            }
                                        } else {
                                            mData.addAll(resultBean.getData().getRecords());
                                        }
                                        mAdapter.notifyDataSetChanged();
                                        ll_empty_container.setVisibility(View.GONE);
                                    } else {
                                        // An empty page leaves mData as it was but shows the empty
                                        // view.
                                        ll_empty_container.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // A response without data also shows the empty view.
                                    ll_empty_container.setVisibility(View.VISIBLE);
                                }

                            }
                        });
                    } else {
                        Log.e(TAG, "error失败了");
                        response.close();
                        finishRefreshFailed();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    finishRefreshFailed();
                }
            }
        });

        // shutdown lets the submitted request finish and then ends the thread.
        executor.shutdown();
    }

    /**
     * Closes the refresh header at once in its failed state; callable from any thread.
     */
    private void finishRefreshFailed() {
        // Runs on the request thread; the view may not be bound yet or already unbound.
        final SmartRefreshLayout layout = smart_refresh_layout;
        // A null copy means the views are not bound. Otherwise post runs the task on the main
        // thread, and the local copy stays usable even if unbinding nulls the field meanwhile.
        if (layout == null) {
            return;
        }
        layout.post(new Runnable() {
            @Override
            public void run() {
                layout.finishRefresh(0, false);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
