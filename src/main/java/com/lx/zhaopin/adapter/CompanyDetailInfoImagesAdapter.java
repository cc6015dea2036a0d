package com.lx.zhaopin.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.zhaopin.R;

import java.util.List;

/**
 * Horizontal strip of company images loaded from their URLs. A tap is reported through both
 * listener methods: first as a View, then as the ImageView.
 */
public class CompanyDetailInfoImagesAdapter extends RecyclerView.Adapter<CompanyDetailInfoImagesAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mData;
    private OnItemClickListener mOnItemClickListener;

    public CompanyDetailInfoImagesAdapter(Context context, List<String> data) {
        this.mContext = context;
        this.mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_detail_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final String imageUrl = mData.get(position);
        Glide.with(mContext)
                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.imageerror).error(R.mipmap.imageerror))
                .load(imageUrl)
                .into(holder.iv_image);
        holder.iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClickListener(v, holder.getAdapterPosition(), imageUrl);
                    mOnItemClickListener.OnItemClickListener(holder.iv_image, holder.getAdapterPosition(), imageUrl);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;

        ViewHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_company_detail_image);
        }
    }

    public interface OnItemClickListener {
        void OnItemClickListener(View view, int position, String imageUrl);

        void OnItemClickListener(ImageView view, int position, String imageUrl);
    }
}
