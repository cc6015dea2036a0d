/*
 * Lists interviews grouped by date. Each row shows a group's date and a vertical nested list of
 * that group's interviews, driven by LuquList_In_Adapter. A new inner adapter and layout manager
 * are set on every bind, so a recycled row never keeps the previous group's interviews.
 */
package com.lx.zhaopin.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.LuquBean;

import java.util.List;

public class LuquListAdapter extends RecyclerView.Adapter<LuquListAdapter.ViewHolder>{
    private Context mContext;

    /**
     * One entry per date group, and each entry carries its own interviews list.
     */
    private List<LuquBean.DataListBean> mData;

    /**
     * Leaves the context and the data null, so getItemCount reports zero rows.
     */
    public LuquListAdapter(){

    }
    public LuquListAdapter(Context context, List<LuquBean.DataListBean> data){

        this.mContext = context;
        this.mData = data;

    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    @NonNull
    @Override
    public LuquListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mianshi_layout_all, viewGroup, false);
        return new LuquListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LuquListAdapter.ViewHolder viewHolder, int position) {
        // Binding replaces both the layout manager and the adapter of the nested list, and both
        // are built from mContext, which must be non-null here.
        viewHolder.tv1.setText(mData.get(position).getDate());
        List<LuquBean.DataListBean.InterviewsBean> interviews = mData.get(position).getInterviews();
        LuquList_In_Adapter interviewsAdapter = new LuquList_In_Adapter(mContext,interviews);
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        viewHolder.recyclerView.setAdapter(interviewsAdapter);
    }

    @Override
    public int getItemCount() {

        return mData==null?0:mData.size();
    }





}
