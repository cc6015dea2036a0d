package com.lx.zhaopin.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.PartTimeJobCategoryBean;

import java.util.List;

/**
 * Grid of part-time categories or options; selected ones are highlighted. Taps are reported to
 * the listener, which decides what selection means.
 */
public class ModifyJobFirstJobAdapter extends RecyclerView.Adapter<ModifyJobFirstJobAdapter.ViewHolder> {

    private Context mContext;
    private List<PartTimeJobCategoryBean.DataListBean.ChildrenBean> mData;
    private OnItemClickListener mOnItemClickListener;

    public ModifyJobFirstJobAdapter(Context context, List<PartTimeJobCategoryBean.DataListBean.ChildrenBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_modify_job_first, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final PartTimeJobCategoryBean.DataListBean.ChildrenBean bean = mData.get(position);
        holder.tv_name.setText(bean.getName());
        ModifyJobFourthJobAdapter.showSelected(mContext, holder.tv_name, bean.isSelected());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClickListener(v, holder.getAdapterPosition(), bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_category_name);
        }
    }

    public interface OnItemClickListener {
        void OnItemClickListener(View view, int position, PartTimeJobCategoryBean.DataListBean.ChildrenBean bean);
    }
}
