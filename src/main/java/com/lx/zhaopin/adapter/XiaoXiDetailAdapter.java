package com.lx.zhaopin.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.MessageDetailBean;

import java.util.List;

/**
 * The entries of one message: date and text of each.
 */
public class XiaoXiDetailAdapter extends RecyclerView.Adapter<XiaoXiDetailAdapter.ViewHolder> {

    private Context mContext;
    private List<MessageDetailBean.DataListBean> mData;

    public XiaoXiDetailAdapter(Context context, List<MessageDetailBean.DataListBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xiaoxi_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MessageDetailBean.DataListBean bean = mData.get(position);
        holder.tv_date.setText(bean.getCreateDate());
        holder.tv_content.setText(bean.getContent());
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date, tv_content;

        ViewHolder(View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_xiaoxi_date);
            tv_content = itemView.findViewById(R.id.tv_xiaoxi_content);
        }
    }
}
