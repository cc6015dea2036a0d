/*
 * Links HRCommonWordsActivity's annotated fields to views in its layout and routes taps on tv_ok
 * and tv_jump to its onViewClick. The constructor does all lookups up front and throws at the
 * first one that is missing. unbind undoes both the field assignments and the click listeners.
 */
package com.lx.zhaopin.home1.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class HRCommonWordsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind, so a second unbind call throws instead of acting twice.
     */
    private HRCommonWordsActivity target;

    /**
     * Raw clickable views are kept so unbind can detach their listeners after the target's fields
     * are nulled.
     */
    private View tvOkView;
    private View tvJumpView;

    @UiThread
    public HRCommonWordsActivity_ViewBinding(HRCommonWordsActivity target) {
        // Searches from the window's decor view, so setContentView must have run before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HRCommonWordsActivity_ViewBinding(HRCommonWordsActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not a RelativeLayout; the quoted text names
        // the field in that error.
        target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
        target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClick'");
        target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        this.tvOkView = view;
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so a quick double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tv_jump' and method 'onViewClick'");
        target.tv_jump = Utils.castView(view, R.id.tv_jump, "field 'tv_jump'", TextView.class);
        this.tvJumpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // Bound without a listener; it is only a display reference.
        target.ll_bottom_container = Utils.findRequiredViewAsType(source, R.id.ll_bottom_container, "field 'll_bottom_container'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HRCommonWordsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbinding.
        target.rl_navication_bar = null;
        target.recycle_view = null;
        target.tv_ok = null;
        target.tv_jump = null;
        target.ll_bottom_container = null;

        // Detaching the listener stops the view from calling back into the old target.
        tvOkView.setOnClickListener(null);
        tvOkView = null;

        tvJumpView.setOnClickListener(null);
        tvJumpView = null;
    }
}
