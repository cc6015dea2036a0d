package com.lx.zhaopin.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.ShouYeQiuZhiZheBean;

import java.util.List;

/**
 * Home list of positions. A tap reports the tapped position's id.
 */
public class ShouYe1FragmentAdapter extends RecyclerView.Adapter<ShouYe1FragmentAdapter.ViewHolder> {

    private Context mContext;
    private List<ShouYeQiuZhiZheBean.DataListBean> mData;
    private OnItemClickListener mOnItemClickListener;
    private String mDataType;

    public ShouYe1FragmentAdapter(Context context, List<ShouYeQiuZhiZheBean.DataListBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * Takes the list type of the last response ("3" or "4"). Rows bind the same way for both.
     */
    public void setDataType(String dataType) {
        this.mDataType = dataType;
    }

    public void SetOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shouye_position, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ShouYeQiuZhiZheBean.DataListBean bean = mData.get(position);
        holder.tv_position.setText(bean.getName());
        // Thousands per month, e.g. 8 and 12 give "8-12K".
        holder.tv_salary.setText(String.format("%s-%sK", bean.getMinSalary(), bean.getMaxSalary()));
        holder.tv_company.setText(bean.getCompany() == null ? "" : bean.getCompany().getName());
        holder.tv_info.setText(bean.getCity() == null ? "" : bean.getCity().getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.ItemClickListener(bean.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_position, tv_salary, tv_company, tv_info;

        ViewHolder(View itemView) {
            super(itemView);
            tv_position = itemView.findViewById(R.id.tv_shouye_position);
            tv_salary = itemView.findViewById(R.id.tv_shouye_salary);
            tv_company = itemView.findViewById(R.id.tv_shouye_company);
            tv_info = itemView.findViewById(R.id.tv_shouye_info);
        }
    }

    public interface OnItemClickListener {
        void ItemClickListener(String pid);
    }
}
