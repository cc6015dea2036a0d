/*
 * Shows a bottom popup listing the recruiter's posted positions, fetched from the server when the
 * popup is created, and reports the one the user taps. onCreate binds the title and close button,
 * then initRecyclerView wires a card adapter over mData and requests the first page. The response
 * callback fills mData and refreshes the adapter, or shows the empty view when the request fails.
 * If the server returns no list or an empty one, the listener's onDataShow is called and the popup
 * closes itself. A tap passes the position and its bean to onItemSelected and dismisses the popup.
 */
package com.lx.zhaopin.widget.popup;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.RecruitmentPositionBean;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.other.SpacesItemDecoration;
import com.lx.zhaopin.utils.DisplayUtil;
import com.lx.zhaopin.utils.SPTool;
import com.lx.zhaopin.utils.SpUtil;
import com.lx.zhaopin.widget.baseadapter.CommonAdapter;
import com.lx.zhaopin.widget.baseadapter.MultiItemTypeAdapter;
import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;
import com.lx.zhaopin.widget.recyclerviewmanager.XZFlowLayoutManager;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class XBottomPositionListView extends BottomPopupView {
    private Context mContext;
    private String title;
    /**
     * Backing list shared by reference with mAdapter; it is only changed in place (clear and
     * addAll), so the adapter keeps reading the same instance.
     */
    private List<RecruitmentPositionBean.DataListBean> mData = new ArrayList<>();
    private CommonAdapter mAdapter;
    /**
     * Page number sent as pageNo; it is reset to 1 before the first request, and mData is cleared
     * on a response only while it is 1.
     */
    private int mPagerIndex = 1;

    RecyclerView recycle_view;
    LinearLayout ll_empty_container;

    private OnSelectListener mOnSelectListener;

    /**
     * Only stores the arguments; the views do not exist until onCreate runs, so nothing here
     * touches the layout.
     */
    public XBottomPositionListView(Context context,
                             String title, // 标题
                             OnSelectListener onSelectListener
    ) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.mOnSelectListener = onSelectListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView)findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.ll_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // These lookups must come before initRecyclerView, which uses both views at once and again
        // later in the asynchronous response callbacks.
        recycle_view = findViewById(R.id.recycle_view);
        ll_empty_container = findViewById(R.id.ll_empty_container);
        initRecyclerView();
    }


    private void initRecyclerView() {
        recycle_view.setLayoutManager(new LinearLayoutManager(mContext));
        // 垂直 分割线
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(DisplayUtil.dip2px(mContext, 10), false);
        // 配置分割线
        recycle_view.addItemDecoration(spacesItemDecoration);

        // Each row binds one DataListBean into item_home_hr; text fields are reset or set on every
        // bind because row views are recycled between beans.
        mAdapter = new CommonAdapter(mContext, R.layout.item_home_hr, mData) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                if(o != null){
                    RecruitmentPositionBean.DataListBean bean = (RecruitmentPositionBean.DataListBean)o;
                    holder.setText(R.id.tv_user_position_name, "");
                    if(!TextUtils.isEmpty(bean.getName())){
                        holder.setText(R.id.tv_user_position_name, bean.getName());
                    }

                    // Salary shows as a range only when both bounds are non-zero, e.g. min 8 and
                    // max 12 give "8-12K"; if either is 0 the negotiable label is shown instead.
                    if(bean.getMinSalary() != 0 && bean.getMaxSalary() != 0){
                        holder.setText(R.id.tv_user_salary, String.format("%s-%sK", bean.getMinSalary(), bean.getMaxSalary()));
                    }else{
                        holder.setText(R.id.tv_user_salary, "面议");
                    }

                    // 技能标签容器
                    RecyclerView skillsRecyclerView = (RecyclerView) holder.itemView.findViewById(R.id.recycle_view_skills);
                    // Skills arrive as one comma-separated string, e.g. "Java,SQL" becomes two
                    // tags in a flow layout; a new layout manager and adapter are set on each bind
                    // so a recycled row shows this bean's tags, and with no skills the tag list is
                    // hidden.
                    if(!TextUtils.isEmpty(bean.getSkills())){
                        skillsRecyclerView.setVisibility(View.VISIBLE);
                        // 技能流布局
                        skillsRecyclerView.setLayoutManager(new XZFlowLayoutManager());
                        List<String> skills = new ArrayList<>();
                        String[] skillStrings = bean.getSkills().split(",");
                        for (String s : skillStrings) {
                            skills.add(s);
                        }
                        skillsRecyclerView.setAdapter(new CommonAdapter(mContext, R.layout.item_search_history, skills) {
                            @Override
                            protected void convert(ViewHolder holder, Object o, int position) {
                                if (o != null) {
                                    holder.setText(R.id.tv_title, (String) o);
                                }
                            }
                        });
                    }else{
                        skillsRecyclerView.setVisibility(View.GONE);
                    }

                    // Cleared first so a recycled row shows no stale company name when the bean
                    // has no company or an empty name.
                    holder.setText(R.id.tv_user_work_company_name, "");
                    if(bean.getCompany() != null){
                        if(!TextUtils.isEmpty(bean.getCompany().getName())){
                            holder.setText(R.id.tv_user_work_company_name, bean.getCompany().getName());
                        }
                    }

                    StringBuilder companyDestail = new StringBuilder();
                    if(bean.getCompany() != null){
                        if(!TextUtils.isEmpty(bean.getCompany().getFinancingName())){
                            companyDestail.append(String.format("%s ", bean.getCompany().getFinancingName() ));
                        }
                    }

                    if(bean.getCompany() != null){
                        if(!TextUtils.isEmpty(bean.getCompany().getStaffNum())){
                            companyDestail.append(String.format("%s ", bean.getCompany().getStaffNum() ));
                        }
                    }


                    // The avatar is requested only for a non-empty URL, cropped to a circle, with
                    // the same image used as placeholder and as error fallback.
                    if(bean.getRecruiter() != null){
                        if(!TextUtils.isEmpty(bean.getRecruiter().getAvatar())){
                            // 加载头像
                            Glide.with(holder.itemView.getContext())
                                    .applyDefaultRequestOptions(new RequestOptions()
                                            .placeholder(R.mipmap.imageerror)
                                            .error(R.mipmap.imageerror))
                                    .load(bean.getRecruiter().getAvatar())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into(((ImageView) holder.getView(R.id.iv_avatar)));
                        }
                    }

                    // Builds "name · position"; the separator is appended unconditionally, so a
                    // bean without recruiter data still shows " · ".
                    StringBuilder recruiterdetail = new StringBuilder();
                    if(bean.getRecruiter() != null){
                        if(!TextUtils.isEmpty(bean.getRecruiter().getName())){
                            recruiterdetail.append(bean.getRecruiter().getName());
                        }
                    }

                    recruiterdetail.append(" · ");
                    if(bean.getRecruiter() != null){
                        if(!TextUtils.isEmpty(bean.getRecruiter().getPositionName())){
                            recruiterdetail.append(bean.getRecruiter().getPositionName());
                        }
                    }

                    holder.setText(R.id.tv_nick_name, recruiterdetail.toString());


                    // Location text is city, a space, then district; a null or empty city or
                    // district falls back to a fixed default name, so the field is never blank.
                    StringBuilder city = new StringBuilder();
                    if(bean.getCity() != null){
                        if(!TextUtils.isEmpty(bean.getCity().getName())){
                            city.append(bean.getCity().getName());
                        }else{
                            city.append("天津");
                        }
                    }else{
                        city.append("天津");
                    }

                    city.append(" ");

                    if(bean.getDistrict() != null){
                        if(!TextUtils.isEmpty(bean.getDistrict().getName())){
                            city.append(bean.getDistrict().getName());
                        }else{
                            city.append("滨海新区");
                        }
                    }else{
                        city.append("滨海新区");
                    }

                    holder.setText(R.id.tv_user_city, city.toString());

                }
            }
        };

        // The click reads mData at the adapter position, so mData must still match what the
        // adapter shows; the popup is dismissed even when no listener is set.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (mOnSelectListener != null) {
                    mOnSelectListener.onItemSelected(position, mData.get(position));
                }
                dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recycle_view.setAdapter(mAdapter);
        // Clearing and resetting the page before the first request makes onSuccess treat that
        // response as page 1.
        mData.clear();
        mPagerIndex = 1;
        loadRecyclerData(String.valueOf(mPagerIndex));
    }


    /**
     * Posts mid from the session, pageNo and a fixed pageSize of 10 to the position list endpoint;
     * the callbacks update this popup's two views, so they rely on onCreate having found them.
     */
    private void loadRecyclerData(String pagerIndex){
        Map<String, String> param = new HashMap<>();
        String uid = SPTool.getSessionValue("uid");
        // 用户Id
        param.put("mid", uid);
        // 分页Index
        param.put("pageNo", pagerIndex);
        // 分页大小
        param.put("pageSize", "10");

        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/hr/position/list", param, new BaseCallback<RecruitmentPositionBean>() {

            /**
             * 请求成功回调
             * @param data 数据
             */
            @Override
            public void onSuccess(Response response, RecruitmentPositionBean data) {
                // Three outcomes: a null list and an empty list both call onDataShow and dismiss,
                // the empty case after switching to the empty view; a non-empty list is shown and
                // appended to mData.
                if(data.getDataList() != null){
                    if(data.getDataList().size() == 0){ // 无数据
                        // 数据列表隐藏
                        recycle_view.setVisibility(View.GONE);
                        // 空白页显示
                        ll_empty_container.setVisibility(View.VISIBLE);
                        if (mOnSelectListener != null) {
                            mOnSelectListener.onDataShow();
                        }
                        dismiss();
                    }else{
                        if(mPagerIndex == 1){
                            mData.clear();
                        }
                        // The first position's non-empty name is stored under
                        // navPositionNameJobSeeker in preferences before the list is shown, so it
                        // outlives this popup.
                        if(data.getDataList() != null && data.getDataList().size() > 0){
                            if(!TextUtils.isEmpty(data.getDataList().get(0).getName())){
                                // 保存导航职位到本地
                                SpUtil.putString(mContext,
                                        "navPositionNameJobSeeker",
                                        data.getDataList().get(0).getName());
                            }
                        }
                        // 数据列表显示
                        recycle_view.setVisibility(View.VISIBLE);
                        // 空白页隐藏
                        ll_empty_container.setVisibility(View.GONE);
                        // addAll followed by notifyDataSetChanged redraws the whole list; on page
                        // 1 the earlier clear leaves exactly this response in the list.
                        mData.addAll(data.getDataList());
                        mAdapter.notifyDataSetChanged();
                    }
                }else{
                    if (mOnSelectListener != null) {
                        mOnSelectListener.onDataShow();
                    }
                    dismiss();
                }
            }

            /**
             * 请求失败回调
             * @param request
             * @param e
             */
            @Override
            public void onFailure(Request request, Exception e) {
                // 数据列表隐藏
                recycle_view.setVisibility(View.GONE);
                // 空白页显示
                ll_empty_container.setVisibility(View.VISIBLE);
            }

            /**
             * 数据Response
             * @param response
             */
            @Override
            public void onResponse(Response response) {

            }

            /**
             * 失败回调
             * @param response
             * @param code
             * @param e
             */
            @Override
            public void onError(Response response, int code, Exception e) {
                // 数据列表隐藏
                recycle_view.setVisibility(View.GONE);
                // 空白页显示
                ll_empty_container.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }


    /**
     * Layout used as this popup's content; it must contain every id looked up in onCreate.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.view_position_list_x_popup_center;
    }


    /**
     * Callbacks for the host: onItemSelected gets the tapped row index and its bean; onDataShow
     * fires just before the popup dismisses itself because the server returned no positions.
     */
    public interface OnSelectListener {
        void onItemSelected(int index, RecruitmentPositionBean.DataListBean data);
        void onDataShow();
    }
}
