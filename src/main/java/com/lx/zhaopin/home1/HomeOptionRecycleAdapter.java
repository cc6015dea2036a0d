/*
 * Shows a list of strings as rows in a RecyclerView and colours the row at currentChoose blue and
 * all other rows dark grey. Row taps go to an optional listener together with the row's position.
 * setDataSource sets the list and the highlighted index together and redraws every row. The
 * adapter never moves the highlight by itself, so the caller must pass a new index to
 * setDataSource.
 */
package com.lx.zhaopin.home1;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lx.zhaopin.R;

import java.util.ArrayList;
import java.util.List;

public class HomeOptionRecycleAdapter extends RecyclerView.Adapter<HomeOptionRecycleAdapter.MyViewHolder> {
    private Context mContext;
    private List<String> dataSource;
    private OnItemClickListener mOnItemClickListener;
    private RecyclerView mRecyclerView;
    private int currentChoose;

    public HomeOptionRecycleAdapter(Context context, RecyclerView recyclerView) {
        mContext = context;
        // Starts with an empty list, so getItemCount returns 0 before any data is set.
        dataSource = new ArrayList<>();
        mRecyclerView = recyclerView;
    }


    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list need updateUI.
     * currentChoose is the highlighted index. A value outside the list highlights nothing.
     */
    public void setDataSource(List<String> datas,int currentChoose) {
        this.currentChoose = currentChoose;
        dataSource = datas;
        notifyDataSetChanged();
    }

    public void updateUI(){
        notifyDataSetChanged();
    }

    /**
     * Receives the tapped row's adapter position and its item view.
     */
    interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_homeoption_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Both branches set a colour, because a recycled holder would otherwise keep the previous
        // row's colour.
        if (currentChoose == position) {
            holder.mTv.setTextColor(Color.rgb(12, 101, 191));
        } else {
            holder.mTv.setTextColor(Color.rgb(41, 41, 41));
        }

        holder.mTv.setText(dataSource.get(position));
        // The listener captures the position from this bind. Every data change here calls
        // notifyDataSetChanged, so rows are rebound and the captured index stays current.
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Taps are ignored until a listener has been set.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, view);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv;
        View mItemView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Looks up the text view once per holder, so onBindViewHolder does not repeat the
            // search on each bind.
            mTv = (TextView) itemView.findViewById(R.id.id_tv);
            mItemView = itemView;

        }
    }
}
