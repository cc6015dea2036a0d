/*
 * Finds the navigation and tab views of FavouriteJobSeekerAndPositionActivity in a view tree and
 * sends back-row clicks to onViewClick. The one-argument constructor searches the activity's
 * window decor view. Each id is required, so a layout that lacks one fails during binding. The
 * cast also checks that the view's type matches the field. unbind clears the fields and the click
 * listener, and it may be called only once: a second call throws IllegalStateException.
 */
package com.lx.zhaopin.home1.other;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.lx.zhaopin.view.NoScrollViewPager;
import com.xz.flycotablayout.CommonTabLayout;

public class FavouriteJobSeekerAndPositionActivity_ViewBinding implements Unbinder {
    private FavouriteJobSeekerAndPositionActivity target;

    /**
     * The back row is kept so unbind can remove its listener.
     */
    private View view7f090349;

    @UiThread
    public FavouriteJobSeekerAndPositionActivity_ViewBinding(FavouriteJobSeekerAndPositionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FavouriteJobSeekerAndPositionActivity_ViewBinding(final FavouriteJobSeekerAndPositionActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
        target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
        view7f090349 = view;
        // ButterKnife's debouncing listener passes the click on to onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
        target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", CommonTabLayout.class);
        // The pager must have the NoScrollViewPager type, because the activity calls setNoScroll
        // on it.
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        FavouriteJobSeekerAndPositionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_nav_back = null;
        target.tv_nav_title = null;
        target.rl_navication_bar = null;
        target.tab_layout = null;
        target.view_pager = null;

        // Clearing the listener drops the view's reference to the activity through the anonymous
        // listener.
        view7f090349.setOnClickListener(null);
        view7f090349 = null;
    }
}
