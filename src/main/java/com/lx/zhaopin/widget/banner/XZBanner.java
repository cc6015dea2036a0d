/*
 * Carousel made of a ViewPager with a page-count label on top, both inside a FrameLayout.
 * setBannerData copies the items and rebuilds every page. Each page is an ImageView filled by the
 * XBannerAdapter given to loadImage and wired to the OnItemClickListener. The mTurn runnable
 * advances one page every TURN_DELAY_MS and reposts itself. restartTurning and the window attach
 * and detach callbacks start and stop it, so it runs only while the view is attached and holds
 * more than one item.
 */
package com.lx.zhaopin.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lx.zhaopin.widget.banner.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel: one page per banner item, turning every few seconds while shown, with a
 * "page/count" label at the bottom right. Images are loaded by the XBannerAdapter.
 */
public class XZBanner extends FrameLayout {

    private static final long TURN_DELAY_MS = 3000;

    private final List<BaseBannerInfo> mData = new ArrayList<>();
    private final ViewPager mPager;
    private final TextView mIndicator;
    private XBannerAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (mData.size() > 1) {
                // Wraps from the last page to the first, e.g. with 3 items page 2 goes to 0. Not
                // reposting once one item or none is left ends the loop.
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mData.size(), true);
                postDelayed(this, TURN_DELAY_MS);
            }
        }
    };

    public XZBanner(Context context) {
        this(context, null);
    }

    public XZBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        mPager.setAdapter(new BannerPagerAdapter());
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new TextView(context);
        mIndicator.setTextColor(Color.WHITE);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        mIndicator.setPadding(pad, pad, pad, pad);
        // Added after the pager so it is drawn on top, in the bottom end corner.
        addView(mIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    public void setBannerData(List<? extends BaseBannerInfo> data) {
        mData.clear();
        if (data != null) {
            // Items are copied into mData, so later changes to the caller's list don't reach the
            // pager; null leaves it empty.
            mData.addAll(data);
        }
        // Together with getItemPosition returning POSITION_NONE, this destroys and recreates every
        // page.
        mPager.getAdapter().notifyDataSetChanged();
        updateIndicator();
        restartTurning();
    }

    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
        // Rebuilds the existing pages so they get their images from the new adapter.
        mPager.getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private void updateIndicator() {
        mIndicator.setVisibility(mData.size() > 1 ? VISIBLE : GONE);
        // One-based, e.g. the second of five pages shows 2/5; hidden when there is at most one
        // page.
        mIndicator.setText(String.format("%s/%s", mPager.getCurrentItem() + 1, mData.size()));
    }

    private void restartTurning() {
        // Removes any pending turn first, so repeated calls never leave two loops running.
        removeCallbacks(mTurn);
        if (isAttachedToWindow() && mData.size() > 1) {
            postDelayed(mTurn, TURN_DELAY_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops turning so no page changes are posted while detached.
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The click listener keeps the item and position from creation time; pages are
            // recreated on every data change, so these stay current.
            final BaseBannerInfo model = mData.get(position);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(XZBanner.this, model, v, position);
                    }
                }
            });
            if (mAdapter != null) {
                mAdapter.loadBanner(XZBanner.this, model, imageView, position);
            }
            container.addView(imageView);
            // The page view itself is the key object, which matches the identity check in
            // isViewFromObject.
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface XBannerAdapter {
        void loadBanner(XZBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XZBanner banner, Object model, View view, int position);
    }
}
