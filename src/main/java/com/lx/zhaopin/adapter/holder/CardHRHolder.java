/*
 * A RecyclerView row holder that only wraps its item view and looks up no child views.
 */
package com.lx.zhaopin.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CardHRHolder extends RecyclerView.ViewHolder {
    public CardHRHolder(View convertView) {
        super(convertView);
    }
}
