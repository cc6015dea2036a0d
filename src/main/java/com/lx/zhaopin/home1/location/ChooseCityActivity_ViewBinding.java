/*
 * Finds each @BindView field of ChooseCityActivity in a view tree and routes clicks on the back
 * row to onViewClick. The one-argument constructor uses the activity's window decor view as that
 * tree. Every lookup is required, so a layout missing one of these ids fails during binding
 * instead of leaving a null field. unbind clears the fields and the listener, and a second call
 * throws IllegalStateException because target is already null.
 */
package com.lx.zhaopin.home1.location;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class ChooseCityActivity_ViewBinding implements Unbinder {
    private ChooseCityActivity target;

    /**
     * The back row is kept here so unbind can detach its click listener.
     */
    private View view7f090349;

    @UiThread
    public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseCityActivity_ViewBinding(final ChooseCityActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
        target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
        view7f090349 = view;
        // ButterKnife's debouncing listener forwards a click to onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
        target.recycle_view_province = Utils.findRequiredViewAsType(source, R.id.recycle_view_province, "field 'recycle_view_province'", RecyclerView.class);
        target.recycle_view_city = Utils.findRequiredViewAsType(source, R.id.recycle_view_city, "field 'recycle_view_city'", RecyclerView.class);
        target.ll_empty_container = Utils.findRequiredViewAsType(source, R.id.ll_empty_container, "field 'll_empty_container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChooseCityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_nav_back = null;
        target.rl_navication_bar = null;
        target.recycle_view_province = null;
        target.recycle_view_city = null;
        target.ll_empty_container = null;

        // Removing the listener drops this view's reference to the activity through the anonymous
        // listener.
        view7f090349.setOnClickListener(null);
        view7f090349 = null;
    }
}
