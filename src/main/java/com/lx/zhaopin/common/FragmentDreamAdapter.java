package com.lx.zhaopin.common;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * One page per fragment of the list; pages out of reach keep only their saved state.
 */
public class FragmentDreamAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragments;

    public FragmentDreamAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
