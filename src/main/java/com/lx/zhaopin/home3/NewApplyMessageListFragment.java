/*
 * Shows a paged, pull-to-refresh list of application and interview messages and opens a detail
 * screen when a row is tapped. getDataList posts a page number to one of two endpoints, chosen
 * from session flags. On success it replaces or extends mData and notifies the adapter, whose
 * convert callback draws each row from that list. The refresh and load-more listeners move
 * mPagerIndex against mTotalPage, and the response handler reads both fields when it decides
 * whether to clear the list. setUpView needs the bound views, so it runs only after ButterKnife
 * binding in onCreateView.
 */
package com.lx.zhaopin.home3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.NewMessageListGeneralBean;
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**********************************************************************
 * Description:    普通消息Fragment
 **********************************************************************/
public class NewApplyMessageListFragment extends Fragment {
    private static final String TAG = "NewApplyMessageListFragment";
    SmartRefreshLayout smart_refresh_layout;
    RecyclerView recycle_view;
    LinearLayout ll_empty_container;
    private Context mContext;
    private CommonAdapter mAdapter;
    Unbinder unbinder;
    /**
     * One-based page counter sent as "current". Each response handler reads it when the response
     * arrives, not when the request is sent, to decide whether to clear the list.
     */
    private int mPagerIndex = 1;
    /**
     * Filled from the response's page count; load-more asks for another page only while
     * mPagerIndex is below it.
     */
    private int mTotalPage = 1;
    /**
     * Rows shown by the adapter and indexed by the click handler. It is cleared on refresh and on
     * any first-page response, and appended to for later pages.
     */
    private List<NewMessageListGeneralBean.DataDTO.RecordsDTO> mData = new ArrayList<>();




    /**
     * Builds the fragment with an empty argument bundle; nothing reads arguments back.
     */
    public static NewApplyMessageListFragment newInstance() {
        NewApplyMessageListFragment fragment = new NewApplyMessageListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resetting to page 1 each time the fragment becomes visible makes the next response
        // replace the list rather than append to it.
        mPagerIndex = 1;
        getDataList(String.valueOf(mPagerIndex));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        // onCreate runs before onCreateView, so this request can be sent before the refresh layout
        // and list views are bound.
        getDataList(String.valueOf(mPagerIndex));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.new_applymessage_list_layout, container, false);
        ButterKnife.bind(this, root);

        // The Unbinder kept here is the one released in onDestroyView, which nulls the three bound
        // view fields.
        unbinder = ButterKnife.bind(this, root);
        setUpView();
        return root;
    }

    private void setUpView() {
        // Vertical list with a 10 dp gap between items, converted to pixels for the current screen
        // density.
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 10), false);
        recycle_view.addItemDecoration(spacesItemDecoration);
        mAdapter = new CommonAdapter<NewMessageListGeneralBean.DataDTO.RecordsDTO>(mContext, R.layout.new_message_general_item, mData) {
            @Override
            protected void convert(ViewHolder holder, NewMessageListGeneralBean.DataDTO.RecordsDTO recordsDTO, int position) {
                // Null records are skipped, leaving the recycled holder's previous content in
                // place.
                if (recordsDTO == null) return;

                // A record with a non-null message is drawn as a fixed system notice. The notice
                // uses a local logo and canned text and hides every application field and the
                // unread tip.
                if (recordsDTO.getMessage() != null) {
                    holder.setImageResource(R.id.IV_headImg, R.mipmap.message_system_logo);
                    holder.setText(R.id.TV_name, "系统消息");
                    holder.setText(R.id.TV_applydescribe, "欢迎使用求职墙，开启您的职场生活");
                    holder.hiddenTv(R.id.TV_applyState);
                    holder.hiddenTv(R.id.TV_date);
                    holder.hiddenTv(R.id.TV_require);
                    holder.showTv(R.id.TV_system);
                    holder.hiddenTv(R.id.TV_positionName);
                    holder.hiddenTip(R.id.message_tip);
                } else {
                    // Holders are recycled between rows, so the normal-row branch first restores
                    // visibility and blanks the name, description and state. Without this, a row
                    // could show leftovers from a system notice or from another record.
                    holder.showTv(R.id.TV_applyState);
                    holder.showTv(R.id.TV_date);
                    holder.showTv(R.id.TV_require);
                    holder.hiddenTv(R.id.TV_system);
                    holder.showTv(R.id.TV_positionName);
                    holder.setText(R.id.TV_name, "");
                    holder.setText(R.id.TV_applydescribe, "");
                    holder.setText(R.id.TV_applyState, "");
                    // Read records hide the unread tip and unread ones show it; both cases are set
                    // because the holder may be reused.
                    if (recordsDTO.getReadType()) {
                        holder.hiddenTip(R.id.message_tip);
                    } else {
                        holder.showTip(R.id.message_tip);
                    }
                    if (!TextUtils.isEmpty(recordsDTO.getName())) {
                        holder.setText(R.id.TV_name, recordsDTO.getName());
                    }
                    // 显示更新时间中的月-日部分
                    if (!recordsDTO.getUpdateTime().isEmpty()) {
                        String updateTime = recordsDTO.getUpdateTime();
                        // Takes the text between the first '-' and the first space. A value shaped
                        // like yyyy-MM-dd HH:mm:ss therefore becomes MM-dd. A value with no space
                        // makes indexOf return -1, and substring then throws.
                        String monthDay = updateTime.substring(updateTime.indexOf("-") + 1, updateTime.indexOf(" "));
                        holder.setText(R.id.TV_date, monthDay);
                    }
                    String avatar = recordsDTO.getAvatar();
                    if (!avatar.isEmpty()) {
                        // Relative avatar paths are made absolute. For example, "/img/a.png"
                        // becomes BASE_URL + "/img/a.png", and values already containing BASE_URL
                        // are left as is.
                        if (!avatar.contains(NetClass.BASE_URL)) {
                            avatar = NetClass.BASE_URL + avatar;
                        }
                        // Rounds the avatar corners by 17 px; the placeholder and the error image
                        // are the same resource.
                        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(17));
                        // An empty avatar skips this load, so a recycled holder keeps whatever
                        // image it last showed.
                        Glide.with(mContext)
                                .applyDefaultRequestOptions(new RequestOptions()
                                        .placeholder(R.mipmap.imageerror)
                                        .error(R.mipmap.imageerror))
                                .load(avatar)
                                .apply(options)
                                .into(((ImageView) holder.getView(R.id.IV_headImg)));
                    }
                    // An empty position name leaves the text view as the holder last set it.
                    if (!recordsDTO.getPostionName().isEmpty()) {
                        holder.setText(R.id.TV_positionName, recordsDTO.getPostionName());
                    }
                    // 判断用户类型
                    boolean currentUserType = SPTool.getSessionValue("CURRENT_USER_TYPE", false);
                    String beanRequire = "";
                    if (currentUserType) {
                        // The same session flag picks the subtitle format. When true it is
                        // education·workYears·salary, so values A, B and C give "A·B·C". When
                        // false it is companyName·hrPosition.
                        beanRequire = String.format("%s·%s·%s", recordsDTO.getEducation(), recordsDTO.getWorkYears(), recordsDTO.getSalary());
                        holder.setText(R.id.TV_require, beanRequire);
                    } else {
                        beanRequire = String.format("%s·%s", recordsDTO.getCompanyName(), recordsDTO.getHrPosition());
                        holder.setText(R.id.TV_require, beanRequire);
                    }

                    // Without an interview status, the row label comes from the record's state
                    // code. Otherwise it comes from the interview status code. Codes that match no
                    // branch keep the state text blanked above.
                    if (recordsDTO.getInterviewStatus() == null) {
                        // State 0 and state 14 each pick their label and description by user type.
                        // The other state codes set only the label, text colour and background.
                        if (recordsDTO.getState() == 0) {
                            if (currentUserType) {
                                holder.setText(R.id.TV_applyState, " 已邀约 ");
                                holder.setTextColor(R.id.TV_applyState, Color.parseColor("#F6646F"));
                                holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_green_bg));
                                // The later colour call is the one that takes effect, so this
                                // label ends up in #FFFFFF.
                                holder.setTextColor(R.id.TV_applyState, Color.parseColor("#FFFFFF"));
                                holder.setText(R.id.TV_applydescribe, "  邀请ta了解职位");
                            } else {
                                // 邀请
                                holder.setText(R.id.TV_applydescribe, "  邀请您了解职位");
                                holder.setText(R.id.TV_applyState, " 最新申请 ");
                                holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_red_bg));
                                holder.setTextColor(R.id.TV_applyState, Color.parseColor("#FFFFFF"));
                            }
                        } else if (recordsDTO.getState() == 1) {
                            holder.setText(R.id.TV_applyState, " 已拒绝 ");
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#F6646F"));
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_red_border_bg));
                        } else if (recordsDTO.getState() == 14) {
                            if (currentUserType) {
                                holder.setText(R.id.TV_applydescribe, "  申请了您的职位");
                                holder.setText(R.id.TV_applyState, " 最新申请 ");
                                holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_red_bg));
                                holder.setTextColor(R.id.TV_applyState, Color.parseColor("#ffffff"));
                            } else {
                                holder.setText(R.id.TV_applydescribe, "  已申请职位");
                                holder.setText(R.id.TV_applyState, " 已申请 ");
                                holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_green_bg));
                                holder.setTextColor(R.id.TV_applyState, Color.parseColor("#ffffff"));
                            }
                        } else if (recordsDTO.getState() == 15) {
                            // 已接受
                            holder.setText(R.id.TV_applyState, " 已接受 ");
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#FFFFFF"));
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_green_bg));
                        } else if (recordsDTO.getState() == 16) {
                            holder.setText(R.id.TV_applyState, " 不合适 ");
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#FFFFFF"));
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_red_bg));
                        } else if (recordsDTO.getState() == 17) {
                            holder.setText(R.id.TV_applyState, " 邀请面试 ");
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#FFFFFF"));
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_green_bg));
                        } else if (recordsDTO.getState() == 18) {
                            holder.setText(R.id.TV_applyState, " 拒绝面试 ");
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_red_bg));
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#FFFFFF"));
                        }
                    } else {
                        // Status codes 1, 3, 5 and 9 share one label and style. Codes 7 and 10
                        // share another, and codes 2, 4, 6, 8 and 11 each set their own label with
                        // the red-border background.
                        if (recordsDTO.getInterviewStatus() == 1) {
                            holder.setText(R.id.TV_applyState, " 面试中 ");
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#F3B60E"));
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_yellow_border_bg));
                        } else if (recordsDTO.getInterviewStatus() == 2) {
                            holder.setText(R.id.TV_applyState, " 拒绝面试 ");
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_red_border_bg));
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#F6646F"));
                        } else if (recordsDTO.getInterviewStatus() == 3) {
                            holder.setText(R.id.TV_applyState, " 面试中 ");
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#F3B60E"));
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_yellow_border_bg));
                        } else if (recordsDTO.getInterviewStatus() == 4) {
                            holder.setText(R.id.TV_applyState, " 已超时 ");
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_red_border_bg));
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#F6646F"));
                        } else if (recordsDTO.getInterviewStatus() == 5) {
                            holder.setText(R.id.TV_applyState, " 面试中 ");
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#F3B60E"));
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_yellow_border_bg));
                        } else if (recordsDTO.getInterviewStatus() == 6) {
                            holder.setText(R.id.TV_applyState, " 已取消 ");
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_red_border_bg));
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#F6646F"));
                        } else if (recordsDTO.getInterviewStatus() == 7) {
                            holder.setText(R.id.TV_applyState, " 已通过 ");
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#FFFFFF"));
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_yellow_bg));
                        } else if (recordsDTO.getInterviewStatus() == 8) {
                            holder.setText(R.id.TV_applyState, " 不合适 ");
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_red_border_bg));
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#F6646F"));
                        } else if (recordsDTO.getInterviewStatus() == 9) {
                            holder.setText(R.id.TV_applyState, " 面试中 ");
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#F3B60E"));
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_yellow_border_bg));
                        } else if (recordsDTO.getInterviewStatus() == 10) {
                            holder.setText(R.id.TV_applyState, " 已通过 ");
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#FFFFFF"));
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_yellow_bg));
                        } else if (recordsDTO.getInterviewStatus() == 11) {
                            holder.setText(R.id.TV_applyState, " 拒绝入职 ");
                            holder.setTextBackground(R.id.TV_applyState, mContext.getDrawable(R.drawable.message_applystate_red_border_bg));
                            holder.setTextColor(R.id.TV_applyState, Color.parseColor("#F6646F"));
                        }
                    }
                }
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A tap on the first row always opens the system-message screen, whatever record
                // sits there. Taps on other rows pass the record's ids, status codes, position
                // name and creation time to the detail screen.
                if (position == 0) {
                    Intent intent = new Intent(mContext, NewMessageSystemDetailedActivity.class);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, NewMessageDetailedActivity.class);
                    // Reads mData at the adapter position, so mData must still match what is on
                    // screen when the tap is handled.
                    intent.putExtra("interviewStatus", mData.get(position).getInterviewStatus());
                    intent.putExtra("positionId", mData.get(position).getPid());
                    intent.putExtra("peopleID", mData.get(position).getUserId());
                    intent.putExtra("state", mData.get(position).getState());
                    intent.putExtra("position", mData.get(position).getPostionName());
                    intent.putExtra("createTime", mData.get(position).getCreateTime());
                    intent.putExtra("interViewId", mData.get(position).getMid());
                    intent.putExtra("hrId", mData.get(position).getHrId());
                    intent.putExtra("id", mData.get(position).getId());
                    mContext.startActivity(intent);
                }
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
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request empties the screen at once. Resetting to page 1
                // makes the response replace the list.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mPagerIndex = 1;
                getDataList(String.valueOf(mPagerIndex));
            }
        });
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // More pages are requested only while the current page is below the total.
                // Otherwise the refresh header is finished after a 2000 ms delay, marked as
                // successful.
                if (mPagerIndex < mTotalPage) {
                    mPagerIndex++;
                    getDataList(String.valueOf(mPagerIndex));
                } else {
                    smart_refresh_layout.finishRefresh(2000, true);
                }
                // Load-more is closed straight away in both branches, before any response for the
                // new page arrives.
                smart_refresh_layout.finishLoadMore();
            }
        });
        // Starts the refresh animation and fires the refresh listener above, which fetches page 1.
        smart_refresh_layout.autoRefresh();
    }

    /**
     **获取申请数据
     */
    private void getDataList(String pageIndex) {
        String url = "";
        Map<String, String> params = new HashMap<>();
        // HR-endpoint selection needs both flags. With HR permission and CURRENT_USER_TYPE true,
        // the HR list is queried by hrId. Every other combination queries the applicant list by
        // userId. Both requests ask for 10 records per page.
        boolean isHr = SPTool.getSessionValue("USER_HR_PERMISSION", false);
        boolean currentUserType = SPTool.getSessionValue("CURRENT_USER_TYPE", false);
        if (isHr) {
            if (currentUserType) {
                url = NetClass.BASE_URL_NEW + "myMessage/hrapplyPostionList";
                params.put("hrId", SPTool.getSessionValue("uid"));
                params.put("current", String.valueOf(pageIndex));
                params.put("size", "10");
            } else {
                url = NetClass.BASE_URL_NEW + "myMessage/applyPostionList";
                params.put("userId", SPTool.getSessionValue("uid"));
                params.put("current", String.valueOf(pageIndex));
                params.put("size", "10");
            }
        } else {
            url = NetClass.BASE_URL_NEW + "myMessage/applyPostionList";
            params.put("userId", SPTool.getSessionValue("uid"));
            params.put("current", String.valueOf(pageIndex));
            params.put("size", "10");
        }
        OkHttpHelper.getInstance().post(mContext, url, params, new SpotsCallBack<NewMessageListGeneralBean>(mContext) {
            @Override
            public void onSuccess(Response response, NewMessageListGeneralBean resultBean) {
                // A response arriving after the fragment has left its activity is dropped.
                if (getActivity() == null) return;
                // The view updates are posted to the UI thread, whichever thread delivers the
                // callback.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        smart_refresh_layout.finishRefresh();
                        if (resultBean.getData() != null) {
                            // The total page count is updated on every successful response, so a
                            // later load-more uses the newest value.
                            mTotalPage = resultBean.getData().getPages();
                            if (resultBean.getData().getRecords().size() != 0) {
                                // A first-page response replaces the list, so several overlapping
                                // page-1 requests still leave one copy of the rows.
                                if (mPagerIndex == 1) {
                                    mData.clear();
                                }
                                mData.addAll(resultBean.getData().getRecords());
                                mAdapter.notifyDataSetChanged();
                                ll_empty_container.setVisibility(View.GONE);
                            } else {
                                // An empty page shows the empty view only when nothing is loaded
                                // yet; an empty later page keeps the rows already shown.
                                if (mData.size() == 0){
                                    mAdapter.notifyDataSetChanged();
                                    ll_empty_container.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A response with no data block shows the empty view over whatever
                            // rows mData still holds.
                            mAdapter.notifyDataSetChanged();
                            ll_empty_container.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // On failure the refresh is stopped and the empty view is shown, while mData is
                // left unchanged.
                smart_refresh_layout.finishRefresh();
                System.out.print(response);
                System.out.print(response);
                System.out.print(response);
                ll_empty_container.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a response arriving afterwards passes the getActivity check
        // only while the fragment is still attached.
        unbinder.unbind();
    }
}
