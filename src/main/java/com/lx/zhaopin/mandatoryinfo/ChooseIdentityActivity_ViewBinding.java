/*
 * Wires ChooseIdentityActivity's fields and clicks to its layout. The constructor looks up five
 * views by id, stores them in the activity's fields and attaches listeners to three of them that
 * forward to onViewClick. It keeps its own references to those three clickable views so unbind can
 * remove the listeners. unbind may run only once, since a second call finds target cleared and
 * throws.
 */
package com.lx.zhaopin.mandatoryinfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class ChooseIdentityActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null marks the bindings as cleared.
     */
    private ChooseIdentityActivity target;

    /**
     * navBackView, seekerView and hrView are kept only so unbind can detach their click listeners.
     */
    private View navBackView;

    private View seekerView;

    private View hrView;

    /**
     * Uses the window's decor view as the root, so the layout must already be set on the activity.
     */
    public ChooseIdentityActivity_ViewBinding(ChooseIdentityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseIdentityActivity_ViewBinding(final ChooseIdentityActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
        target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
        navBackView = view;
        // The debouncing listener drops further clicks until a re-enable step posted after the
        // previous click has run, which damps double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        // The title and bar views get no listener, so they are looked up and cast in one
        // findRequiredViewAsType call.
        target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
        target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_choose_identity_seeker, "field 'll_choose_identity_seeker' and method 'onViewClick'");
        target.ll_choose_identity_seeker = Utils.castView(view, R.id.ll_choose_identity_seeker, "field 'll_choose_identity_seeker'", LinearLayout.class);
        seekerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_choose_identity_hr, "field 'll_choose_identity_hr' and method 'onViewClick'");
        target.ll_choose_identity_hr = Utils.castView(view, R.id.ll_choose_identity_hr, "field 'll_choose_identity_hr'", LinearLayout.class);
        hrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseIdentityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeat call fails at the check above.
        this.target = null;
        target.ll_nav_back = null;
        target.tv_nav_title = null;
        target.rl_navication_bar = null;
        target.ll_choose_identity_seeker = null;
        target.ll_choose_identity_hr = null;
        // Removing the listeners drops the anonymous classes' hold on target, so they no longer
        // keep the activity reachable.
        navBackView.setOnClickListener(null);
        navBackView = null;
        seekerView.setOnClickListener(null);
        seekerView = null;
        hrView.setOnClickListener(null);
        hrView = null;
    }
}
