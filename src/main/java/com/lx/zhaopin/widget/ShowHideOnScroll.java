/*
 * Slides the view between translation 0 and mTranslationY as the SimpleDetector base reports
 * scrolling: scroll down shows it and scroll up hides it, each over a 400 ms animation.
 * setIgnore(true) stops the base from detecting scrolls until onAnimationEnd clears it.
 * curShowHide tells onAnimationEnd which end state to apply.
 */
package com.lx.zhaopin.widget;

import android.animation.Animator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ShowHideOnScroll extends SimpleDetector implements Animator.AnimatorListener {

    private final View mView;
    private int mTranslationY; // 移动距离
    private int mShowAnimation; // 显示动画
    private int mHideAnimation; // 影藏动画

    /**
     * Set just after the animation starts, but it is read only in onAnimationEnd, which runs
     * later, so the value is already current by then.
     */
    private int curShowHide = 0; // 0 是正在showAnimation， 1 是正在hideAnimation

    public ShowHideOnScroll(View view, int translationY) {
        super(view.getContext());
        mView = view;
        mTranslationY = translationY;
    }

    // 自己设置移动距离和动画
    public ShowHideOnScroll(View view, int showAnimation, int hideAnimation, int translationY) {
        super(view.getContext());
        mView = view;
        mShowAnimation = showAnimation;
        mHideAnimation = hideAnimation;
        mTranslationY = translationY;
    }

    @Override
    public void onScrollDown() {
        // Made visible before the show animation starts.
        mView.setVisibility(View.VISIBLE);
        animateShow();
        curShowHide = 0;
    }

    @Override
    public void onScrollUp() {
        mView.setVisibility(View.VISIBLE);
        animateHide(); // 在这里调用影藏动画！
        curShowHide = 1;
    }


    private void animateShow() {
        // Jumps to the offset first so every show runs the full path, for example 200 to 0, even
        // if a hide was part way through.
        mView.setTranslationY(mTranslationY);
        mView.animate()
                .translationY(0)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setStartDelay(0)
                .setDuration(400)
                .setListener(this)
                .start();
        setIgnore(true); // 动画期间让基类忽略滚动检测
    }

    private void animateHide() {
        // Starts from 0, so a hide always travels the whole distance out to mTranslationY.
        mView.setTranslationY(0);
        mView.animate()
                .translationY(mTranslationY)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setStartDelay(0)
                .setDuration(400)
                .setListener(this) // 在这里，监听动画结束，和开始显示动画有一点，不同的是结束的时候需要改成隐藏！！
                .start();
        setIgnore(true);
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    // 动画结束，显示或者影藏，取决于变量curShowHide！！！
    @Override
    public void onAnimationEnd(Animator animation) {
        if (curShowHide == 0) {
            mView.setVisibility(View.VISIBLE);
            mView.setTranslationY(0);
        } else if (curShowHide == 1) {
            // INVISIBLE keeps the view's layout space and leaves it parked at the offset, ready
            // for the next show to slide back from there.
            mView.setVisibility(View.INVISIBLE);
            mView.setTranslationY(mTranslationY);
        }

        // Scroll detection resumes only here, once the view has reached its final state.
        setIgnore(false);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
