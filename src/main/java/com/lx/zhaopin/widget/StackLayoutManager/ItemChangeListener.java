package com.lx.zhaopin.widget.StackLayoutManager;

public interface ItemChangeListener {

    /**
     * Receives the id of the item that changed.
     */
    public void onItemChange(int itemId);
}
