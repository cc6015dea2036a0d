/*
 * Renders a list of strings as small outlined tags. Each item view is a CustomTextView built in
 * code with an 8dp corner radius, a 1dp blue stroke, blue 10sp text and 18dp horizontal padding,
 * so binding only sets its text.
 */
package com.lx.zhaopin.other;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lx.zhaopin.utils.DisplayUtil;
import com.lx.zhaopin.view.CustomTextView;

import java.util.List;

/**
 *
 * 技能列表
 */

public class SkillsAdapter extends RecyclerView.Adapter<SkillsAdapter.CustomViewHolder> {

    private List<String> strs;
    private Context mContext;

    public SkillsAdapter(Context mCOntext,List<String> strs) {
        this.strs = strs;
        this.mContext = mCOntext;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // No layout is inflated, so the text view itself is the item root and the holder casts
            // it back.
            CustomTextView textView = new CustomTextView.Builder()
                    .setContext(mContext)
                    .setRadius(DisplayUtil.dip2px(mContext,8))
                    .setNormalStrokeColor(Color.parseColor("#1678FF"))
                    .setNormalStrokeWidth(DisplayUtil.dip2px(mContext,1))
                    .createView();
            textView.setTextColor(Color.parseColor("#1678FF"));
            // With a single argument, setTextSize takes sp units.
            textView.setTextSize(10);
            textView.setPadding(DisplayUtil.dip2px(mContext,18),DisplayUtil.dip2px(mContext,1),DisplayUtil.dip2px(mContext,18),DisplayUtil.dip2px(mContext,1));
            return new CustomViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        holder.textView.setText(strs.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list renders as empty rather than failing.
        if (strs == null){
            return 0;
        }
        else {
            return strs.size();
        }
    }

    class CustomViewHolder extends RecyclerView.ViewHolder{

        public TextView textView;

        public CustomViewHolder(View itemView) {
            super(itemView);
            // This relies on onCreateViewHolder passing the text view as the item view.
            textView = (TextView) itemView;
        }
    }

}
