// Stand-in for SmartRefreshLayout 1.x: wraps its content, pull down at the top to refresh, pull up (or scroll) at the bottom to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Moves the content with translationY and uses plain TextViews with fixed Chinese labels as the
 * header and footer, whereas the library lays out and animates pluggable header and footer views.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final TextView mHeader;
    private final TextView mFooter;
    private final int mIndicatorHeight;
    private final int mTouchSlop;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mAutoPending;
    private int mDragMode = IDLE;
    private float mDownY;
    private float mOffset;

    private final Runnable mFinishRefresh = new Runnable() {
        @Override
        public void run() {
            if (mRefreshing) {
                mRefreshing = false;
                setOffset(0);
            }
        }
    };

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mDragMode == IDLE && canLoadMore()) {
                            startLoadMore();
                        }
                    }
                });
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIndicatorHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = newIndicator(Gravity.TOP);
        mFooter = newIndicator(Gravity.BOTTOM);
    }

    private TextView newIndicator(int gravity) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mIndicatorHeight, gravity));
        return view;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mRefreshing || mLoading || mAutoPending) {
            return false;
        }
        mAutoPending = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mAutoPending = false;
                if (mRefreshListener != null && !mRefreshing && !mLoading) {
                    startRefresh();
                }
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed, boolean success) {
        // The success flag is ignored here, so the header just closes after the delay. In the
        // library, passing false makes the header show a failed state first.
        mHandler.removeCallbacks(mFinishRefresh);
        mHandler.postDelayed(mFinishRefresh, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mLoading) {
            mLoading = false;
            setOffset(0);
        }
        return this;
    }

    private boolean canRefresh() {
        return mEnableRefresh && mRefreshListener != null && !mRefreshing && !mLoading;
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && mLoadMoreListener != null && !mRefreshing && !mLoading;
    }

    private void startRefresh() {
        mHandler.removeCallbacks(mFinishRefresh);
        mRefreshing = true;
        setOffset(mIndicatorHeight);
        mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        mLoading = true;
        setOffset(-mIndicatorHeight);
        mLoadMoreListener.onLoadMore(this);
    }

    private boolean contentCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter && canScroll(child, direction)) {
                return true;
            }
        }
        return false;
    }

    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean tryStartDrag(float y) {
        float dy = y - mDownY;
        if (dy > mTouchSlop && canRefresh() && !contentCanScroll(-1)) {
            mDragMode = PULL_DOWN;
        } else if (dy < -mTouchSlop && canLoadMore() && !contentCanScroll(1)) {
            mDragMode = PULL_UP;
        } else {
            return false;
        }
        mDownY = y;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragMode = IDLE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == IDLE) {
                    tryStartDrag(ev.getY());
                }
                break;
            default:
                break;
        }
        return mDragMode != IDLE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == IDLE && !tryStartDrag(ev.getY())) {
                    return true;
                }
                float offset = (ev.getY() - mDownY) / 2;
                offset = mDragMode == PULL_DOWN ? Math.max(0, offset) : Math.min(0, offset);
                setOffset(Math.max(-3 * mIndicatorHeight, Math.min(3 * mIndicatorHeight, offset)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int mode = mDragMode;
                mDragMode = IDLE;
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (release && mode == PULL_DOWN && mOffset >= mIndicatorHeight) {
                    startRefresh();
                } else if (release && mode == PULL_UP && mOffset <= -mIndicatorHeight) {
                    startLoadMore();
                } else if (mode != IDLE) {
                    setOffset(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void setOffset(float offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                child.setTranslationY(offset);
            }
        }
        mHeader.setVisibility(offset > 0 ? VISIBLE : GONE);
        mHeader.setTranslationY(offset - mIndicatorHeight);
        mHeader.setText(mRefreshing ? "正在刷新..." : offset >= mIndicatorHeight ? "释放立即刷新" : "下拉可以刷新");
        mFooter.setVisibility(offset < 0 ? VISIBLE : GONE);
        mFooter.setTranslationY(offset + mIndicatorHeight);
        mFooter.setText(mLoading ? "正在加载..." : offset <= -mIndicatorHeight ? "释放立即加载" : "上拉加载更多");
    }

    private void watchLists(View view, boolean watch) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).removeOnScrollListener(mScrollListener);
            if (watch) {
                ((RecyclerView) view).addOnScrollListener(mScrollListener);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watchLists(group.getChildAt(i), watch);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        watchLists(this, true);
    }

    @Override
    protected void onDetachedFromWindow() {
        watchLists(this, false);
        mHandler.removeCallbacks(mFinishRefresh);
        super.onDetachedFromWindow();
    }
}
