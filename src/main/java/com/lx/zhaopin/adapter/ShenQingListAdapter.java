/*
 * Shows a list of application requests in a RecyclerView, one row per item, in one of two forms
 * chosen by the item's type: a job-position row for type "1" and a candidate row for type "2".
 * getItemViewType picks the form, onCreateViewHolder inflates the same row layout for every form,
 * and onBindViewHolder fills in the views. Depending on status, the row then shows the accept and
 * refuse buttons, a finished "已同意" or "已拒绝" state, or an image in place of the buttons. Taps on
 * the row and on both buttons all go to one OnItemClickListener, together with the tapped view,
 * position, row form and item. Because holders are recycled, each ViewHolder remembers its
 * buttons' original look so a pending row can put it back.
 */
package com.lx.zhaopin.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.ShenQingListBean;

import java.util.List;

public class ShenQingListAdapter extends RecyclerView.Adapter<ShenQingListAdapter.ViewHolder> {
    /**
     * Returned for any type other than "1" or "2". onBindViewHolder has no branch for it, and
     * RecyclerView reuses holders only within one view type, so such rows always show the layout's
     * own content.
     */
    private static final int ITEMTYPE_NONE = 0;
    public static final int ITEMTYPE_NORMAL = 1;
    public static final int ITEMTYPE_HR = 2;

    private static final String TAG = "ShenQingListAdapter.TAG";
    private Context mContext;
    /**
     * The caller's list is stored as given and read by position on every bind and count. Changes
     * to it show only after the usual RecyclerView notify calls.
     */
    private List<ShenQingListBean.DataListBean> mData;
    private OnItemClickListener onItemClickListener;
    /**
     * Leaves mContext and mData null, so getItemCount reports 0 rows.
     */
    public ShenQingListAdapter() {
    }

    public ShenQingListAdapter(Context mContext, List<ShenQingListBean.DataListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    /**
     * Calls equals on the literal rather than on the type, so a null type yields ITEMTYPE_NONE
     * instead of throwing. For example, type "2" returns 2.
     */
    @Override
    public int getItemViewType(int position) {
        if ("1".equals(mData.get(position).getType())) {
            return ITEMTYPE_NORMAL;
        } else if ("2".equals(mData.get(position).getType())) {
            return ITEMTYPE_HR;
        }
        return ITEMTYPE_NONE;
    }

    @NonNull
    @Override
    public ShenQingListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_red_point, parent, false);
        return new ShenQingListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        if (viewHolder.getItemViewType() == ITEMTYPE_NORMAL) {
            final ShenQingListBean.DataListBean dataListBean = mData.get(viewHolder.getAdapterPosition());
            final ShenQingListBean.DataListBean.PositionBean positionBean = mData.get(viewHolder.getAdapterPosition()).getPosition();
            viewHolder.ll_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.OnItemClickListener(viewHolder.ll_container, viewHolder.getAdapterPosition(), ITEMTYPE_NORMAL, dataListBean);
                    }
                }
            });
            // When the item has no position data, only the row tap is wired, and the other views
            // are not filled in.
            if (positionBean != null) {
                viewHolder.tv_post.setText(positionBean.getDuty());
                // A minimum of "8" and a maximum of "15" display as "8-15K".
                viewHolder.tv_wages.setText(String.format("%s-%sK", positionBean.getMinSalary(), positionBean.getMaxSalary()));
                viewHolder.tv_company.setText(dataListBean.getCompanyNum());
                // City and district are joined with no separator. Names "A", "B", "C" and "D" give
                // "AB | C | D".
                viewHolder.tv_desc.setText(String.format("%s%s | %s | %s", positionBean.getCity().getName(), positionBean.getDistrict().getName(), positionBean.getExperienceYear().getName(), positionBean.getEducation().getName()));

                //点击拒绝
                viewHolder.tv_refuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.OnItemClickListener(viewHolder.tv_refuse, viewHolder.getAdapterPosition(), ITEMTYPE_NORMAL, dataListBean);
                        }
                    }
                });
                //点击同意
                viewHolder.tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.OnItemClickListener(viewHolder.tv_ok, viewHolder.getAdapterPosition(), ITEMTYPE_NORMAL, dataListBean);
                        }
                    }
                });
                // The imageerror picture shows while loading and also when the load fails, and the
                // loaded avatar is cropped to a circle.
                Glide.with(mContext)
                        .applyDefaultRequestOptions(new RequestOptions()
                                .placeholder(R.mipmap.imageerror).error(R.mipmap.imageerror))
                        .load(dataListBean.getHrAvatar())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(viewHolder.iv_avatar);

                // An HR name "A" and position "B" display as "A·B".
                viewHolder.tv_company_post.setText(String.format("%s·%s", dataListBean.getHrName(), dataListBean.getHrPosition()));

                // Only an opened value of "1" offers the status-driven buttons. Any other value
                // hides the button row and shows iv_no_recruit instead.
                if ("1".equals(positionBean.getOpened())){
                    // Status "1" puts both buttons back as the layout has them. "2" shows only a
                    // disabled "已同意". "3" shows only a disabled "已拒绝". Other values change
                    // nothing.
                    viewHolder.saveButtonDefaults();
                    if ("1".equals(dataListBean.getChatApplyStatus())) {
                        //待处理
                        viewHolder.restoreButtons();
                        viewHolder.ll_select_refuse_or_ok.setVisibility(View.VISIBLE);
                        viewHolder.iv_no_recruit.setVisibility(View.GONE);
                    } else if ("2".equals(dataListBean.getChatApplyStatus())) {
                        //同意
                        viewHolder.ll_select_refuse_or_ok.setVisibility(View.VISIBLE);
                        viewHolder.iv_no_recruit.setVisibility(View.GONE);
                        viewHolder.tv_refuse.setVisibility(View.GONE);
                        viewHolder.tv_ok.setVisibility(View.VISIBLE);
                        viewHolder.tv_ok.setBackground(mContext.getResources().getDrawable(R.drawable.code_little_clear));
                        viewHolder.tv_ok.setTextColor(mContext.getResources().getColor(R.color.mainColor999));
                        viewHolder.tv_ok.setText("已同意");
                        viewHolder.tv_ok.setClickable(false);

                    } else if ("3".equals(dataListBean.getChatApplyStatus())) {
                        //拒绝
                        viewHolder.ll_select_refuse_or_ok.setVisibility(View.VISIBLE);
                        viewHolder.iv_no_recruit.setVisibility(View.GONE);
                        viewHolder.tv_refuse.setVisibility(View.VISIBLE);
                        viewHolder.tv_refuse.setText("已拒绝");
                        viewHolder.tv_refuse.setBackground(mContext.getResources().getDrawable(R.drawable.code_little_clear));
                        viewHolder.tv_refuse.setTextColor(mContext.getResources().getColor(R.color.mainColor));
                        viewHolder.tv_refuse.setClickable(false);
                        viewHolder.tv_ok.setVisibility(View.GONE);
                    }
                }else {
                    viewHolder.ll_select_refuse_or_ok.setVisibility(View.GONE);
                    viewHolder.iv_no_recruit.setVisibility(View.VISIBLE);
                }
            }
        } else if (viewHolder.getItemViewType() == ITEMTYPE_HR) {
            // The item is captured here for the row listener before the null check below, so a
            // null item still gets a row tap that reports null.
            final ShenQingListBean.DataListBean dataListBean = mData.get(viewHolder.getAdapterPosition());
            viewHolder.ll_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.OnItemClickListener(viewHolder.ll_container, viewHolder.getAdapterPosition(), ITEMTYPE_HR, dataListBean);
                    }
                }
            });
            if (dataListBean != null) {
                viewHolder.tv_post.setText(dataListBean.getName());
                // Hides the job-only salary, company and HR bottom views, and shows the candidate
                // bottom section instead.
                viewHolder.tv_wages.setVisibility(View.GONE);
                viewHolder.tv_company.setVisibility(View.GONE);
                viewHolder.ll_bottom_hr.setVisibility(View.GONE);
                viewHolder.rl_bottom.setVisibility(View.VISIBLE);

                // A city of "X", work years of "3" and an education of "Y" give "X | 3年经验 | Y".
                viewHolder.tv_desc.setText(String.format("%s | %s | %s", dataListBean.getLatestCityName(), String.format("%s年经验", dataListBean.getWorkYears()), dataListBean.getEducation().getName()));
                //拒绝
                viewHolder.tv_refuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.OnItemClickListener(viewHolder.tv_refuse, viewHolder.getAdapterPosition(), ITEMTYPE_HR, dataListBean);
                        }
                    }
                });
                //同意
                viewHolder.tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.OnItemClickListener(viewHolder.tv_ok, viewHolder.getAdapterPosition(), ITEMTYPE_HR, dataListBean);
                        }
                    }
                });
                Glide.with(mContext)
                        .applyDefaultRequestOptions(new RequestOptions()
                                .placeholder(R.mipmap.imageerror).error(R.mipmap.imageerror))
                        .load(dataListBean.getAvatar())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(viewHolder.iv_user_avatar);

                viewHolder.iv_user_avatar.setVisibility(View.VISIBLE);
                viewHolder.tv_superiority.setVisibility(View.VISIBLE);
                viewHolder.tv_superiority.setText(dataListBean.getSuperiority());

                // Button handling works as in the job-position branch but is keyed on the request
                // status. Statuses other than "1" to "3" leave the buttons and iv_no_recruit as
                // they were last bound.
                viewHolder.saveButtonDefaults();
                if ("1".equals(dataListBean.getRequestStatus())) {
                    //待处理
                    viewHolder.restoreButtons();
                    viewHolder.ll_select_refuse_or_ok.setVisibility(View.VISIBLE);
                    viewHolder.iv_no_recruit.setVisibility(View.GONE);
                } else if ("2".equals(dataListBean.getRequestStatus())) {
                    //同意
                    viewHolder.ll_select_refuse_or_ok.setVisibility(View.VISIBLE);
                    viewHolder.iv_no_recruit.setVisibility(View.GONE);
                    viewHolder.tv_refuse.setVisibility(View.GONE);
                    viewHolder.tv_ok.setVisibility(View.VISIBLE);
                    viewHolder.tv_ok.setBackground(mContext.getResources().getDrawable(R.drawable.code_little_clear));
                    viewHolder.tv_ok.setTextColor(mContext.getResources().getColor(R.color.mainColor999));
                    viewHolder.tv_ok.setText("已同意");
                    viewHolder.tv_ok.setClickable(false);

                } else if ("3".equals(dataListBean.getRequestStatus())) {
                    //拒绝
                    viewHolder.ll_select_refuse_or_ok.setVisibility(View.VISIBLE);
                    viewHolder.iv_no_recruit.setVisibility(View.GONE);
                    viewHolder.tv_refuse.setVisibility(View.VISIBLE);
                    viewHolder.tv_refuse.setText("已拒绝");
                    viewHolder.tv_refuse.setBackground(mContext.getResources().getDrawable(R.drawable.code_little_clear));
                    viewHolder.tv_refuse.setTextColor(mContext.getResources().getColor(R.color.mainColor));
                    viewHolder.tv_refuse.setClickable(false);
                    viewHolder.tv_ok.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    /**
     * The view argument tells which control was tapped: ll_container, tv_refuse or tv_ok. itemType
     * is ITEMTYPE_NORMAL or ITEMTYPE_HR.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(View view, int position, int itemType, ShenQingListBean.DataListBean dataListBean);
    }

    /**
     * The listener is read only when a tap happens, so it can be set after rows are bound. Passing
     * null makes all taps do nothing.
     */
    public void SetOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The view fields are filled by ShenQingListAdapter$ViewHolder_ViewBinding during
     * construction. They are package-private so that class can assign them directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_container;
        TextView tv_post;
        TextView tv_wages;
        TextView tv_company;
        TextView tv_desc;
        ImageView iv_avatar;
        TextView tv_company_post;
        LinearLayout ll_select_refuse_or_ok;
        TextView tv_refuse;
        TextView tv_ok;
        ImageView iv_no_recruit;

        RelativeLayout rl_bottom;
        TextView tv_superiority;
        ImageView iv_user_avatar;
        LinearLayout ll_bottom_hr;

        /**
         * Set to true after the first save and never reset, so the defaults are captured once for
         * the holder's whole life.
         */
        private boolean buttonDefaultsSaved;
        private CharSequence okText;
        private CharSequence refuseText;
        private Drawable okBackground;
        private Drawable refuseBackground;
        private ColorStateList okTextColors;
        private ColorStateList refuseTextColors;

        /**
         * In both bind branches this call runs before any button is changed. The values it keeps
         * are therefore always the inflated layout's text, backgrounds and colours, whichever
         * status the first bind had.
         */
        private void saveButtonDefaults() {
            if (buttonDefaultsSaved) {
                return;
            }
            okText = tv_ok.getText();
            refuseText = tv_refuse.getText();
            okBackground = tv_ok.getBackground();
            refuseBackground = tv_refuse.getBackground();
            okTextColors = tv_ok.getTextColors();
            refuseTextColors = tv_refuse.getTextColors();
            buttonDefaultsSaved = true;
        }

        /**
         * Leaves clickability alone, because the click listeners set earlier in the same bind have
         * already made both buttons clickable.
         */
        private void restoreButtons() {
            tv_refuse.setVisibility(View.VISIBLE);
            tv_refuse.setText(refuseText);
            tv_refuse.setBackground(refuseBackground);
            tv_refuse.setTextColor(refuseTextColors);
            tv_ok.setVisibility(View.VISIBLE);
            tv_ok.setText(okText);
            tv_ok.setBackground(okBackground);
            tv_ok.setTextColor(okTextColors);
        }

        /**
         * Binding here means every view field is set before onBindViewHolder first touches the
         * holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
