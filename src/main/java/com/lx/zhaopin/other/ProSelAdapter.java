/*
 * Shows each CityBean entry's name in a row and reports taps with the entry's id and name through
 * OnItemClickListener. A tapped row is marked by turning its text blue and, when type is 1,
 * showing its marker view. lastSelViweHolder remembers the previously marked holder so that the
 * next tap can reset it. setmData swaps the list and redraws every row.
 */
package com.lx.zhaopin.other;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.CityBean;

import java.util.List;

/**
 * 省市区选择
 */
public class ProSelAdapter extends RecyclerView.Adapter<ProSelAdapter.ViewHolder> {
    private Context mContext;
    private List<CityBean.DataListBean> mData;
    /**
     * While this is 0 and type is 1, the first row is bound with its marker visible.
     */
    private int selIndex;
    private int type;
    /**
     * The holder currently styled as selected, which is reset before another row is highlighted.
     */
    private ViewHolder lastSelViweHolder;

    public ProSelAdapter() {
    }

    public ProSelAdapter(int type, Context mContext, List<CityBean.DataListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
        this.type = type;
    }

    public void setmData(List<CityBean.DataListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }
    @Override
    public ProSelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProSelAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pro_sel, parent, false));
    }

    @Override
    public void onBindViewHolder(final ProSelAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.proTv.setText(mData.get(position).getName());
        // Each bind resets the marker and text color first, because a recycled holder may still
        // carry a previous row's highlight.
        viewHolder.selectView.setVisibility(View.INVISIBLE);
        viewHolder.proTv.setTextColor(Color.parseColor("#151413"));
        if (selIndex == 0 && type == 1 && position == 0) {
            viewHolder.selectView.setVisibility(View.VISIBLE);
            lastSelViweHolder = viewHolder;
        }
        viewHolder.llView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlighting happens only when a listener is registered, so without one a tap
                // changes nothing.
                if (itemClickListener != null) {
                    // The entry's id is passed as selectCode.
                    itemClickListener.OnItemClick( mData.get(position).getId(), mData.get(position).getName());
                    viewHolder.proTv.setTextColor(mContext.getResources().getColor(R.color.main_blue));
                    if (lastSelViweHolder != null) {
                        lastSelViweHolder.selectView.setVisibility(View.INVISIBLE);
                        lastSelViweHolder.proTv.setTextColor(Color.parseColor("#151413"));
                    }
                    if (type == 1) {
                        viewHolder.selectView.setVisibility(View.VISIBLE);
                    }
                    lastSelViweHolder = viewHolder;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, from the no-argument constructor or from setmData, shows zero rows.
        if (mData == null) {
            return 0;
        }
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llView)
        View llView;
        @BindView(R.id.pro_tv)
        TextView proTv;
        @BindView(R.id.select_view)
        View selectView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void SetOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private OnItemClickListener itemClickListener;


    /**
     * Called with the tapped entry's id and name before the row's styling changes.
     */
    public interface OnItemClickListener {
        void OnItemClick(String selectCode, String selectName);
    }
}
