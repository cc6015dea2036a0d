package com.lx.zhaopin.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lx.zhaopin.R;

import java.util.List;

/**
 * Grid of work-date options. The last tapped one is highlighted and reported to the listener.
 */
public class ModifyJobFourthJobAdapter extends RecyclerView.Adapter<ModifyJobFourthJobAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mData;
    private OnItemClickListener mOnItemClickListener;
    private int mSelected = RecyclerView.NO_POSITION;

    public ModifyJobFourthJobAdapter(Context context, List<String> data) {
        this.mContext = context;
        this.mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * The highlighted or plain look of an option, shared with ModifyJobFirstJobAdapter.
     */
    static void showSelected(Context context, TextView view, boolean selected) {
        view.setBackground(context.getResources().getDrawable(selected ? R.drawable.shape_btn_bg_19 : R.drawable.shape_btn_bg_2));
        view.setTextColor(context.getResources().getColor(selected ? R.color.white : R.color.mainColor999));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_modify_job_first, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final String item = mData.get(position);
        holder.tv_name.setText(item);
        showSelected(mContext, holder.tv_name, position == mSelected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelected = holder.getAdapterPosition();
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClickListener(v, mSelected, item);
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
        void OnItemClickListener(View view, int position, String item);
    }
}
