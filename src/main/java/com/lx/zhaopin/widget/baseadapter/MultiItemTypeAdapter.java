/*
 * Base RecyclerView adapter that inflates each row from getItemLayoutId. It hands binding to the
 * subclass's convert, together with the item at that position in the stored list. Click and
 * long-click listeners are attached once per created holder and forward to a single
 * OnItemClickListener.
 */
package com.lx.zhaopin.widget.baseadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lx.zhaopin.widget.baseadapter.holder.ViewHolder;

import java.util.List;

/**
 * Adapter over a caller-owned list: rows are inflated from getItemLayoutId and bound by convert.
 * The list is kept by reference, so callers change it and then call notifyDataSetChanged.
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    private final List<T> mItems;
    private OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(List<T> items) {
        mItems = items;
    }

    /**
     * viewType is what getItemViewType returns, and this class keeps the RecyclerView default.
     */
    protected abstract int getItemLayoutId(int viewType);

    protected abstract void convert(ViewHolder holder, T t, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params without adding
        // the row; RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false);
        final ViewHolder holder = new ViewHolder(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, because the holder may have moved since it was created;
                // NO_POSITION during a pending removal or update skips the callback.
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, holder, position);
                }
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                // Returns the listener's answer, so false leaves the long press unconsumed.
                return mOnItemClickListener != null && position != RecyclerView.NO_POSITION
                        && mOnItemClickListener.onItemLongClick(v, holder, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, mItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return mItems == null ? 0 : mItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
