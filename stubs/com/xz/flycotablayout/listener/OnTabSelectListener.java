// Stand-in for FlycoTabLayout's OnTabSelectListener (the maker's fork).
package com.xz.flycotablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
