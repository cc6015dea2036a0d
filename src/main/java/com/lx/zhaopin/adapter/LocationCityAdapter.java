/*
 * Shows search location results as rows of name and address text, one SearchLocationBean per row.
 * Each bind clears both texts before filling them, since holders are recycled. It also attaches a
 * click handler that passes the row's current position and bean to the listener set through
 * setOnItemClickListener. A null list is treated as empty.
 */
package com.lx.zhaopin.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.SearchLocationBean;

import java.util.List;

public class LocationCityAdapter extends RecyclerView.Adapter<LocationCityAdapter.ViewHolder> {

    private Context mContext;
    private List<SearchLocationBean> mData;


    public LocationCityAdapter(Context mContext, List<SearchLocationBean> data) {
        this.mContext = mContext;
        this.mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_serch_city, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        if (mData!=null){
            final SearchLocationBean bean = mData.get(position);
            // Both texts are cleared first so that a null bean or an empty field does not leave
            // text from the row this holder showed before.
            viewHolder.tv_company_name.setText("");
            viewHolder.tv_company_location.setText("");
            if (bean != null){
                if (!TextUtils.isEmpty(bean.getName())){
                    //设置公司名称
                    viewHolder.tv_company_name.setText(bean.getName());
                }
                if (!TextUtils.isEmpty(bean.getLocation())){
                    //设置公司地址
                    viewHolder.tv_company_location.setText(bean.getLocation());
                }
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time instead of being captured at bind, so it
                    // stays right after inserts or removals. NO_POSITION means the row is leaving
                    // the adapter, and the click is then dropped.
                    int pos = viewHolder.getAdapterPosition();
                    if (onItemClickListener != null && pos != RecyclerView.NO_POSITION){
                        onItemClickListener.OnItemClickListener(view,pos,mData.get(pos));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which matches the null check in onBindViewHolder.
        return mData == null ? 0 : mData.size();
    }

    /**
     * tv_location_tip is bound but never set by this adapter, so it keeps whatever the layout
     * gives it.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_company_name)
        TextView tv_company_name;
        @BindView(R.id.tv_company_location)
        TextView tv_company_location;
        @BindView(R.id.tv_location_tip)
        TextView tv_location_tip;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    private LocationCityAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(LocationCityAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void OnItemClickListener(View view, int position, SearchLocationBean bean);
    }
}
