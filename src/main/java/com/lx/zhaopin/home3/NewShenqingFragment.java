/*
 * Shows the signed-in member's chat applications as a paged, pull-to-refresh list and lets them
 * accept or reject each one. init builds a single adapter whose convert binds two row kinds: type
 * "1" rows show a job position with HR details, and type "2" rows show a candidate. getDataList
 * fetches a page and appends it to mData, the list the adapter reads, and it updates the shared
 * nowPageIndex and totalPage fields. A confirmed accept or reject goes through
 * postHRShenQingCaoViewV1, which on success broadcasts an EventBus event and reloads page 1.
 * restoreButton resets recycled action buttons so that one row's styling does not leak into
 * another.
 */
package com.lx.zhaopin.home3;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.lx.zhaopin.R;
import com.lx.zhaopin.base.BaseFragment;
import com.lx.zhaopin.bean.PhoneStateBean;
import com.lx.zhaopin.bean.ShenQingListBean;
import com.lx.zhaopin.common.MessageEvent;
import com.lx.zhaopin.home1.detail.JobPositionDetailActivity;
import com.lx.zhaopin.home1.detail.UserDetailActivity;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.other.SpacesItemDecoration;
import com.lx.zhaopin.rongmessage.RongUtil;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class NewShenqingFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "NewShenqingFragment.TAG";
    private Intent intent;

    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecycleView;

    /**
     * Backing list handed to the adapter by reference, so the refresh listener and getDataList
     * change what is shown by mutating it and then notifying the adapter.
     */
    private List<ShenQingListBean.DataListBean> mData;
    private CommonAdapter mAdapter;
    /**
     * Page most recently requested, starting at 1; getDataList clears mData only when this is 1,
     * so every caller that starts over must set it to 1 before fetching.
     */
    private int nowPageIndex = 1;
    /**
     * Page count from the last successful non-null response; until one arrives it stays 1, so a
     * load-more before the first reply does nothing.
     */
    private int totalPage = 1;
    private LinearLayout mLlEmptyContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses container's context, so this needs a non-null container; the view is inflated
        // without a parent and returned for the framework to attach.
        View v = View.inflate(container.getContext(), R.layout.layout_base_recycler_view, null);
        init(v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void init(View v) {
        mSmartRefreshLayout = v.findViewById(R.id.smart_refresh_layout);
        mRecycleView = v.findViewById(R.id.recycle_view);
        mLlEmptyContainer = v.findViewById(R.id.ll_empty_container);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds a 5dp gap between rows, converted to pixels for the current screen density.
        SpacesItemDecoration decoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 5), false);
        mRecycleView.addItemDecoration(decoration);
        mData = new ArrayList<>();
        // Both row kinds share one item layout, so each branch of convert must set the visibility
        // of the parts it uses; a recycled holder keeps whatever the previous row left.
        mAdapter = new CommonAdapter(mContext, R.layout.item_message_red_point, mData) {


            @Override
            protected void convert(final ViewHolder holder, Object t, final int position) {

                if (t != null) {
                    // Type "1" rows come from a job position; the item itself carries the HR's
                    // name, avatar and position plus the apply status.
                    if ("1".equals(mData.get(position).getType())) {
                        final ShenQingListBean.DataListBean dataListBean = mData.get(position);
                        ShenQingListBean.DataListBean.PositionBean bean = mData.get(position).getPosition();
                        // When the item has no position, nothing is bound, so the holder keeps the
                        // listeners and texts from the row it last showed.
                        if (bean != null) {
                            // Tapping the row opens the job detail screen, keyed by the position's
                            // id under the "pid" extra.
                            holder.setOnClickListener(R.id.ll_container, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getActivity(), JobPositionDetailActivity.class);
                                    intent.putExtra("pid", dataListBean.getPosition().getId());
                                    mContext.startActivity(intent);

                                }
                            });
                            holder.setOnClickListener(R.id.tv_refuse, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    StyledDialog.init(getActivity());
                                    // Asks for confirmation first; onFirst (cancel) does nothing,
                                    // and only onSecond sends the rejection.
                                    StyledDialog.buildIosAlert("", "\r" + "是否拒绝申请?", new MyDialogListener() {

                                        @Override
                                        public void onFirst() {
                                            //取消

                                        }

                                        // Sends status "3" for this apply record, passing the
                                        // item's id and HR fields along for the follow-up after
                                        // the request succeeds.
                                        @Override
                                        public void onSecond() {
                                            //确定
                                            postHRShenQingCaoViewV1(dataListBean.getRequestId(), "3", dataListBean.getId(), dataListBean.getHrName(), dataListBean.getHrAvatar());

                                        }
                                    }).setBtnColor(R.color.mainColor2, R.color.mainColor1, 0).setBtnText("取消", "确定").show();
                                }
                            });
                            holder.setOnClickListener(R.id.tv_ok, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    StyledDialog.init(getActivity());
                                    StyledDialog.buildIosAlert("", "\r" + "是否同意申请?", new MyDialogListener() {

                                        @Override
                                        public void onFirst() {
                                            //取消


                                        }

                                        // Sends status "2"; on success postHRShenQingCaoViewV1
                                        // also adds the HR to the local Rong store.
                                        @Override
                                        public void onSecond() {
                                            //确定
                                            postHRShenQingCaoViewV1(dataListBean.getRequestId(), "2", dataListBean.getId(), dataListBean.getHrName(), dataListBean.getHrAvatar());
                                        }
                                    }).setBtnColor(R.color.mainColor2, R.color.mainColor1, 0).setBtnText("取消", "确定").show();
                                }
                            });

                            holder.setText(R.id.tv_post, bean.getDuty());
                            // For example, a min salary of 8 and a max of 12 display as "8-12K";
                            // the values are inserted as strings with no number check.
                            holder.setText(R.id.tv_wages, String.format("%s-%sK", bean.getMinSalary(), bean.getMaxSalary()));
                            holder.setText(R.id.tv_company, bean.getCompany().getName());
                            // City and district are joined with no separator, then experience and
                            // education follow after " | " separators, for example "CityDistrict |
                            // Exp | Edu". A null city, district, experience or education object
                            // throws here.
                            holder.setText(R.id.tv_desc, String.format("%s%s | %s | %s", bean.getCity().getName(), bean.getDistrict().getName(), bean.getExperienceYear().getName(), bean.getEducation().getName()));
                            Glide.with(mContext)
                                    .applyDefaultRequestOptions(
                                            new RequestOptions()
                                                    .placeholder(R.mipmap.imageerror)
                                                    .error(R.mipmap.imageerror))
                                    .load(dataListBean.getHrAvatar())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into((ImageView) holder.itemView.findViewById(R.id.iv_avatar));
                            // HR name and job title are joined by a middle dot, for example
                            // "Name·Title".
                            holder.setText(R.id.tv_company_post, String.format("%s·%s", dataListBean.getHrName(), dataListBean.getHrPosition()));

                            // Must run before the status branches below; it puts the two buttons
                            // back to their layout text, background and colour and makes both
                            // visible, so each branch starts from the same base.
                            restoreButton((TextView) holder.itemView.findViewById(R.id.tv_ok));
                            restoreButton((TextView) holder.itemView.findViewById(R.id.tv_refuse));
                            // Only an opened position gets action buttons; otherwise the status is
                            // ignored and the no-recruit badge shows instead.
                            if ("1".equals(bean.getOpened())) {
                                //可招聘
                                if ("1".equals(dataListBean.getChatApplyStatus())) {
                                    //待处理
                                    holder.setVisible(R.id.ll_select_refuse_or_ok, true);
                                    // Pending: both buttons stay visible, as restoreButton left
                                    // them, and remain active.
                                    holder.setVisible(R.id.iv_no_recruit, false);

                                } else if ("2".equals(dataListBean.getChatApplyStatus())) {
                                    //已同意
                                    holder.setVisible(R.id.ll_select_refuse_or_ok, true);
                                    holder.setVisible(R.id.iv_no_recruit, false);
                                    // Accepted: hide reject and turn the accept button into a
                                    // grey, non-clickable "已同意" label.
                                    holder.setVisible(R.id.tv_refuse, false);
                                    holder.setVisible(R.id.tv_ok, true);
                                    ((TextView) holder.itemView.findViewById(R.id.tv_ok)).setBackground(mContext.getResources().getDrawable(R.drawable.code_little_clear));
                                    holder.setTextColor(R.id.tv_ok, mContext.getResources().getColor(R.color.mainColor999));
                                    holder.setText(R.id.tv_ok, "已同意");
                                    ((TextView) holder.itemView.findViewById(R.id.tv_ok)).setClickable(false);
                                } else if ("3".equals(dataListBean.getChatApplyStatus())) {
                                    //已拒绝
                                    holder.setVisible(R.id.ll_select_refuse_or_ok, true);
                                    holder.setVisible(R.id.iv_no_recruit, false);
                                    // Rejected: the reject button becomes a non-clickable "已拒绝"
                                    // label and accept is hidden.
                                    holder.setVisible(R.id.tv_refuse, true);
                                    holder.setText(R.id.tv_refuse, "已拒绝");
                                    ((TextView) holder.itemView.findViewById(R.id.tv_refuse)).setBackground(mContext.getResources().getDrawable(R.drawable.code_little_clear));
                                    holder.setTextColor(R.id.tv_refuse, mContext.getResources().getColor(R.color.mainColor));
                                    ((TextView) holder.itemView.findViewById(R.id.tv_refuse)).setClickable(false);
                                    holder.setVisible(R.id.tv_ok, false);
                                }
                            } else {
                                //不可招聘
                                holder.setVisible(R.id.ll_select_refuse_or_ok, false);
                                // For a closed position the whole button row is hidden, so any
                                // apply status is not shown.
                                holder.setVisible(R.id.iv_no_recruit, true);
                            }
                        }

                    } else if ("2".equals(mData.get(position).getType())) {
                        // Type "2" rows describe a candidate; here bean is the list item itself
                        // rather than a nested position.
                        final ShenQingListBean.DataListBean bean = mData.get(position);
                        if (bean != null) {
                            holder.setOnClickListener(R.id.ll_container, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Tapping the row opens the user detail screen with the item's
                                    // id as "userId".
                                    Intent inttent = new Intent(mContext, UserDetailActivity.class);
                                    inttent.putExtra("userId", bean.getId());
                                    startActivity(inttent);
                                }
                            });
                            holder.setOnClickListener(R.id.tv_refuse, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    StyledDialog.init(getActivity());
                                    StyledDialog.buildIosAlert("", "\r" + "是否拒绝申请?", new MyDialogListener() {

                                        @Override
                                        public void onFirst() {
                                            //取消

                                        }

                                        // Rejection for a candidate row goes through the same
                                        // endpoint and status "3"; the HR fields passed along are
                                        // whatever this item carries.
                                        @Override
                                        public void onSecond() {
                                            //确定
                                            postHRShenQingCaoViewV1(bean.getRequestId(), "3", bean.getId(), bean.getHrName(), bean.getHrAvatar());

                                        }
                                    }).setBtnColor(R.color.mainColor2, R.color.mainColor1, 0).setBtnText("取消", "确定").show();
                                }
                            });
                            holder.setOnClickListener(R.id.tv_ok, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    StyledDialog.init(getActivity());
                                    StyledDialog.buildIosAlert("", "\r" + "是否同意申请?", new MyDialogListener() {

                                        @Override
                                        public void onFirst() {
                                            //取消

                                        }

                                        // Acceptance with status "2"; as for type "1", success
                                        // also triggers the local Rong insert.
                                        @Override
                                        public void onSecond() {
                                            //确定
                                            postHRShenQingCaoViewV1(bean.getRequestId(), "2", bean.getId(), bean.getHrName(), bean.getHrAvatar());

                                        }
                                    }).setBtnColor(R.color.mainColor2, R.color.mainColor1, 0).setBtnText("取消", "确定").show();
                                }
                            });
                            // The candidate's name replaces the job title, and the salary, company
                            // and HR strip are hidden in favour of the rl_bottom area.
                            holder.setText(R.id.tv_post, bean.getName());
                            holder.setVisible(R.id.tv_wages, false);
                            holder.setVisible(R.id.tv_company, false);
                            holder.setVisible(R.id.ll_bottom_hr, false);
                            holder.setVisible(R.id.rl_bottom, true);
                            // Work years are wrapped first, for example 3 becomes "3年经验", then
                            // joined with city and education, for example "City | 3年经验 | Edu".
                            holder.setText(R.id.tv_desc, String.format("%s | %s | %s", bean.getLatestCityName(), String.format("%s年经验", bean.getWorkYears()), bean.getEducation().getName()));
                            Glide.with(mContext)
                                    .applyDefaultRequestOptions(
                                            new RequestOptions()
                                                    .placeholder(R.mipmap.imageerror)
                                                    .error(R.mipmap.imageerror))
                                    .load(bean.getAvatar())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into((ImageView) holder.itemView.findViewById(R.id.iv_user_avatar));
                            holder.setVisible(R.id.iv_user_avatar, true);
                            holder.setVisible(R.id.tv_superiority, true);
                            holder.setText(R.id.tv_superiority, bean.getSuperiority());

                            // Same reset-then-style order as type "1"; without it a recycled "已拒绝"
                            // label would show on a pending row.
                            restoreButton((TextView) holder.itemView.findViewById(R.id.tv_ok));
                            restoreButton((TextView) holder.itemView.findViewById(R.id.tv_refuse));
                            // Candidate rows use getRequestStatus rather than the chat apply
                            // status, and they have no opened-position gate.
                            if ("1".equals(bean.getRequestStatus())) {
                                //待处理
                                holder.setVisible(R.id.ll_select_refuse_or_ok, true);
                                // Pending: both buttons visible as restored.
                                holder.setVisible(R.id.iv_no_recruit, false);

                            } else if ("2".equals(bean.getRequestStatus())) {
                                //已同意
                                holder.setVisible(R.id.ll_select_refuse_or_ok, true);
                                holder.setVisible(R.id.iv_no_recruit, false);
                                // Accepted: same grey "已同意" styling as the type "1" branch.
                                holder.setVisible(R.id.tv_refuse, false);
                                holder.setVisible(R.id.tv_ok, true);
                                ((TextView) holder.itemView.findViewById(R.id.tv_ok)).setBackground(mContext.getResources().getDrawable(R.drawable.code_little_clear));
                                holder.setTextColor(R.id.tv_ok, mContext.getResources().getColor(R.color.mainColor999));
                                holder.setText(R.id.tv_ok, "已同意");
                                ((TextView) holder.itemView.findViewById(R.id.tv_ok)).setClickable(false);
                            } else if ("3".equals(bean.getRequestStatus())) {
                                //已拒绝
                                holder.setVisible(R.id.ll_select_refuse_or_ok, true);
                                holder.setVisible(R.id.iv_no_recruit, false);
                                // Rejected: same "已拒绝" styling, with accept hidden.
                                holder.setVisible(R.id.tv_refuse, true);
                                holder.setText(R.id.tv_refuse, "已拒绝");
                                ((TextView) holder.itemView.findViewById(R.id.tv_refuse)).setBackground(mContext.getResources().getDrawable(R.drawable.code_little_clear));
                                holder.setTextColor(R.id.tv_refuse, mContext.getResources().getColor(R.color.mainColor));
                                ((TextView) holder.itemView.findViewById(R.id.tv_refuse)).setClickable(false);
                                holder.setVisible(R.id.tv_ok, false);
                            }

                        }
                    }
                }
            }

        };
        mRecycleView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the list and redraws before the request, so an empty list shows while
                // page 1 loads.
                mData.clear();
                mAdapter.notifyDataSetChanged();

                nowPageIndex = 1;
                getDataList(String.valueOf(nowPageIndex), "10");
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }

        });


        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Fetches the next page only while pages remain; for example, with totalPage 3 and
                // page 2 loaded, this requests page 3, and a further pull takes the else branch.
                if (nowPageIndex < totalPage) {
                    nowPageIndex++;
                    getDataList(String.valueOf(nowPageIndex), "10");
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                    // Ends the load-more animation right away, before the response arrives, and
                    // the new rows appear later through notifyDataSetChanged.
                    mSmartRefreshLayout.finishLoadMore();
                } else {
                    Log.i(TAG, "onLoadMore: 相等不可刷新");
                    // No more pages: stops the header after a 2000 ms delay, marking success, and
                    // ends the footer animation.
                    mSmartRefreshLayout.finishRefresh(2000, true);
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });

        // First load when the view is created, with page 1 and a page size of 10.
        getDataList(String.valueOf(nowPageIndex), "10");

    }


    /**
     * Posts the accept ("2") or reject ("3") decision for requestId as applyId, on behalf of the
     * session user. Here mid is the list item's id and is used only for the local Rong insert
     * after success, not sent in the request.
     */
    private void postHRShenQingCaoViewV1(String requestId, String status, final String mid, final String hrName, final String hrAvatar) {
        Map<String, String> map = new HashMap<>();
        // The "mid" request field is the logged-in user's id from the session store, not the mid
        // parameter.
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("applyId", requestId);
        map.put("status", status);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/chat/apply/deal", map, new BaseCallback<PhoneStateBean>() {
                    @Override
                    public void onFailure(Request request, Exception e) {
                        // A transport failure is only logged as JSON; the list is not reloaded, so
                        // the row keeps its old status.
                        Log.e(TAG, new Gson().toJson(e));
                    }

                    @Override
                    public void onResponse(Response response) {
                    }

                    @Override
                    public void onSuccess(Response response, PhoneStateBean phoneStateBean) {
                        Log.d(TAG, new Gson().toJson(phoneStateBean));
                        // Notifies other screens through EventBus with event code 13 and no
                        // payload.
                        EventBus.getDefault().post(new MessageEvent(13, null, null, null, null, null, null));

                        // Resets to page 1 and reloads it. Only a page-1 response clears mData
                        // before appending.
                        nowPageIndex = 1;
                        getDataList(String.valueOf(nowPageIndex), "10");
                        // status is read inside the callback, so it must stay effectively final.
                        if (status.equals("2")) {
                            //2是同意，就把这个hr信息添加到融云的本地数据库里
                            RongUtil.addBenDiMessage(mid, hrName, hrAvatar);

                        }
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                    }


                }

        );

    }


    /**
     * Caches a button's layout state on first sight and restores it on every later bind. The state
     * (text, background, text colours) is stored as a tag keyed by the view's own id, so each
     * button keeps its own copy.
     */
    private void restoreButton(TextView tv) {
        Object[] saved = (Object[]) tv.getTag(tv.getId());
        // The first call on a fresh view records its current look; because convert calls this
        // before restyling, what is recorded is the layout default.
        if (saved == null) {
            tv.setTag(tv.getId(), new Object[]{tv.getText(), tv.getBackground(), tv.getTextColors()});
        } else {
            // A later call puts back the recorded text, background and colours, undoing any "已同意"
            // or "已拒绝" styling left by a recycled row.
            tv.setText((CharSequence) saved[0]);
            tv.setBackground((Drawable) saved[1]);
            tv.setTextColor((ColorStateList) saved[2]);
        }
        // Always makes the button visible again; the status branches hide buttons after this call
        // as needed.
        tv.setVisibility(View.VISIBLE);
    }

    /**
     * Requests one page for the session user and merges it into mData. Whether the list is
     * replaced or appended depends on nowPageIndex at the time the response arrives, not on the
     * pageIndex argument.
     */
    private void getDataList(String pageIndex, String pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("uid"));
        map.put("pageNo", pageIndex);
        map.put("pageSize", pageSize);

        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/chat/apply/page", map, new SpotsCallBack<ShenQingListBean>(getActivity()) {
                    @Override

                    public void onSuccess(Response response, ShenQingListBean shenQingListBean) {
                        // Stops the pull-to-refresh header on any success, even when the data list
                        // is null.
                        mSmartRefreshLayout.finishRefresh();
                        // A null data list changes nothing: totalPage, the rows and the empty view
                        // stay as they were.
                        if (shenQingListBean.getDataList() != null) {
                            totalPage = shenQingListBean.getTotalPage();
                            // An empty page hides the list and shows the empty view, whichever
                            // page was requested.
                            if (shenQingListBean.getDataList().size() == 0) {
                                //没有数据就显示空布局
                                mRecycleView.setVisibility(View.GONE);
                                mLlEmptyContainer.setVisibility(View.VISIBLE);
                            } else {
                                // Page 1 replaces the list. This covers the reload after accept or
                                // reject, where mData was not cleared beforehand.
                                if (nowPageIndex == 1) {
                                    mData.clear();
                                }
                                mRecycleView.setVisibility(View.VISIBLE);
                                mLlEmptyContainer.setVisibility(View.GONE);
                                mData.addAll(shenQingListBean.getDataList());
                                // Redraws the whole list, so every row is rebound and restyled
                                // through convert.
                                mAdapter.notifyDataSetChanged();
                            }

                        }

                    }

                    // A server or parse error stops the header and shows the empty view in place
                    // of the list.
                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        //失败的情况下
                        mSmartRefreshLayout.finishRefresh();
                        mRecycleView.setVisibility(View.GONE);
                        mLlEmptyContainer.setVisibility(View.VISIBLE);
                    }
                }
        );
    }

    /**
     * Required by View.OnClickListener; row and button taps are handled by the listeners set in
     * convert, and this body does nothing.
     */
    @Override
    public void onClick(View v) {

    }
}
