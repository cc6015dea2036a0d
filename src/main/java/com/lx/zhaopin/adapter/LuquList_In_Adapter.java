package com.lx.zhaopin.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.LuquBean;

import java.util.List;

/**
 * The interviews of one day in the admitted list: position, salary, company and interview time.
 */
public class LuquList_In_Adapter extends RecyclerView.Adapter<LuquList_In_Adapter.ViewHolder> {

    private Context mContext;
    private List<LuquBean.DataListBean.InterviewsBean> mData;

    public LuquList_In_Adapter(Context context, List<LuquBean.DataListBean.InterviewsBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_luqu_interview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LuquBean.DataListBean.InterviewsBean bean = mData.get(position);
        if (bean.getPosition() != null) {
            holder.tv_position.setText(bean.getPosition().getName());
            // Thousands per month, e.g. 8 and 12 give "8-12K".
            holder.tv_salary.setText(String.format("%s-%sK", bean.getPosition().getMinSalary(), bean.getPosition().getMaxSalary()));
        } else {
            holder.tv_position.setText("");
            holder.tv_salary.setText("");
        }
        holder.tv_company.setText(bean.getCompany() == null ? "" : bean.getCompany().getName());
        holder.tv_time.setText(bean.getInterviewDate());
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_position, tv_salary, tv_company, tv_time;

        ViewHolder(View itemView) {
            super(itemView);
            tv_position = itemView.findViewById(R.id.tv_luqu_position);
            tv_salary = itemView.findViewById(R.id.tv_luqu_salary);
            tv_company = itemView.findViewById(R.id.tv_luqu_company);
            tv_time = itemView.findViewById(R.id.tv_luqu_time);
        }
    }
}
