package com.lx.zhaopin.widget.StackLayoutManager;

public interface ItemChangeListener {

    /**
     * Receives the adapter position of the card now in front.
     */
    public void onItemChange(int position);
}
