/*
 * Shows a list of PartTimeJobCompanyBean.DataListDTO items as RecyclerView rows, one
 * item_part_time_job_company view per entry. onCreateViewHolder inflates a row, and the ViewHolder
 * binds its views through ButterKnife. onBindViewHolder then writes the title, salary, company, a
 * built summary line, a round avatar and a name·position line from the item at that position. Row
 * clicks go to the one listener given to setOnItemClickListener, which is read at click time. The
 * adapter keeps the list it was given, so changes to that list show only after a RecyclerView
 * notify call.
 */
package com.lx.zhaopin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.PartTimeJobCompanyBean;

import java.util.List;

public class PartTimeJobCompanyAdapter extends RecyclerView.Adapter<PartTimeJobCompanyAdapter.ViewHolder> {
    public interface OnItemClickListener {
        public void OnItemClickListener(View view, int position, PartTimeJobCompanyBean.DataListDTO dataListBean);
    }

    private Context mContext;
    private List<PartTimeJobCompanyBean.DataListDTO> mData;
    private OnItemClickListener onItemClickListener;

    public PartTimeJobCompanyAdapter(Context mContext, List<PartTimeJobCompanyBean.DataListDTO> data) {
        this.mContext = mContext;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving attachment to RecyclerView.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_part_time_job_company, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        if (null != mData) {
            PartTimeJobCompanyBean.DataListDTO dataListBean = mData.get(i);
            if (null != dataListBean) {
                // Each text field is set in both branches, so a recycled row never keeps text from
                // the entry it showed before.
                if (!TextUtils.isEmpty(dataListBean.getName())) {
                    viewHolder.tv_title.setText(dataListBean.getName());
                } else {
                    viewHolder.tv_title.setText("");
                }
                if (!TextUtils.isEmpty(dataListBean.getUnit())) {
                    // Salary is shown only when unit is set, else "面议". For example,
                    // min 100, max 200 and unit "元/天" give "100-200元/天".
                    viewHolder.tv_salary.setText(String.format("%s-%s%s", dataListBean.getMin(), dataListBean.getMax(),
                            dataListBean.getUnit()));
                } else {
                    viewHolder.tv_salary.setText("面议");
                }
                if (!TextUtils.isEmpty(dataListBean.getCompanyName())) {
                    viewHolder.tv_company.setText(dataListBean.getCompanyName());
                } else {
                    viewHolder.tv_company.setText("");
                }
                // Builds the summary line from up to three parts. City is skipped when the company
                // or its city is null, and days are skipped when 0. For example, city Shanghai, 5
                // days and education Bachelor give "Shanghai | 5天/周 | Bachelor".
                StringBuilder stringBuilder = new StringBuilder();
                if (null != dataListBean.getCompany() && null != dataListBean.getCompany().getCity()) {
                    stringBuilder.append(dataListBean.getCompany().getCity().getName());
                    stringBuilder.append(" | ");
                }
                if (dataListBean.getDays() != 0) {
                    stringBuilder.append(dataListBean.getDays());
                    stringBuilder.append("天/周 | ");
                }
                if (!TextUtils.isEmpty(dataListBean.getEducation())) {
                    stringBuilder.append(dataListBean.getEducation());
                }
                viewHolder.tv_content.setText(stringBuilder.toString());

                // Placeholder and error image are the same drawable, and CircleCrop crops the
                // loaded avatar to a circle.
                if (!TextUtils.isEmpty(dataListBean.getAvatar())) {
                    Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.imageerror).error(R.mipmap.imageerror))
                            .load(dataListBean.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewHolder.iv_avatar);
                } else {
                    // Clearing first cancels any Glide load still running for this recycled
                    // ImageView, so that load cannot later replace the fallback image.
                    Glide.with(mContext).clear(viewHolder.iv_avatar);
                    viewHolder.iv_avatar.setImageResource(R.mipmap.imageerror);
                }

                // HR name and position must both be non-empty. For example, "A" and "Manager" give
                // "A·Manager", and one empty part clears the line.
                if (!TextUtils.isEmpty(dataListBean.getHrName()) && !TextUtils.isEmpty(dataListBean.getHrPositionName())) {
                    viewHolder.tv_company_post.setText(String.format("%s·%s", dataListBean.getHrName(), dataListBean.getHrPositionName()));
                } else {
                    viewHolder.tv_company_post.setText("");
                }
            }

            // The listener is attached even when the item is null, and in that case it passes null
            // as the item.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != onItemClickListener) {
                        // getAdapterPosition gives the row's current position, which can differ
                        // from the bound index after inserts or removals, and it is
                        // RecyclerView.NO_POSITION (-1) while the row is being removed. The item
                        // passed is still the one captured at bind time.
                        onItemClickListener.OnItemClickListener(view, viewHolder.getAdapterPosition(), dataListBean);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return null == mData ? 0 : mData.size();
    }

    /**
     * Non-static inner class whose fields are filled by
     * PartTimeJobCompanyAdapter$ViewHolder_ViewBinding when ButterKnife.bind runs in the
     * constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_salary;
        TextView tv_company;
        TextView tv_content;
        ImageView iv_avatar;
        TextView tv_company_post;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
