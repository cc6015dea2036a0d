/*
 * Row holder that finds child views by id once and caches them. It offers setters for text,
 * colour, background, image, visibility and click handling, each returning the holder so calls
 * chain. The show and hide helpers forward to setVisible and return nothing.
 */
package com.lx.zhaopin.widget.baseadapter.holder;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row holder that caches child views by id and offers short setters for the common bindings.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // Cache keyed by view id; a miss looks the view up in the row and stores it. A missing id
        // stores null, so that id is looked up again on the next call.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: the type is inferred from the caller's variable, and a wrong type fails
        // with ClassCastException at that assignment.
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int color) {
        TextView tv = getView(viewId);
        tv.setTextColor(color);
        return this;
    }

    public ViewHolder setTextColorRes(int viewId, int colorRes) {
        // Resolves the colour resource to a colour value, then goes through setTextColor.
        return setTextColor(viewId, itemView.getContext().getResources().getColor(colorRes));
    }

    public ViewHolder setTextBackground(int viewId, Drawable drawable) {
        getView(viewId).setBackground(drawable);
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /**
     * true shows the view, false removes it from the layout (GONE).
     */
    public ViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public void showTip(int viewId) {
        setVisible(viewId, true);
    }

    public void hiddenTip(int viewId) {
        setVisible(viewId, false);
    }

    public void showTv(int viewId) {
        setVisible(viewId, true);
    }

    public void hiddenTv(int viewId) {
        setVisible(viewId, false);
    }

    public void hiddencontrols(int viewId) {
        setVisible(viewId, false);
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
