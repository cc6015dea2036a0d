/*
 * Binds PrivacySettingsActivity's view fields to views in its layout through ButterKnife and sends
 * clicks on the back button and on both switches to onViewClick. The constructor looks up each
 * required view by id, assigns the activity's fields, and keeps the three clickable views so their
 * listeners can be detached later. unbind clears the activity's fields and those listeners, and it
 * may run only once.
 */
package com.lx.zhaopin.home4.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class PrivacySettingsActivity_ViewBinding implements Unbinder {
    private PrivacySettingsActivity target;

    private View view7f090349;
    private View view7f090694;
    private View view7f090693;

    public PrivacySettingsActivity_ViewBinding(PrivacySettingsActivity target) {
        // Searches the activity's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public PrivacySettingsActivity_ViewBinding(final PrivacySettingsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout; the description string names the
        // field and method for that error message.
        view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
        target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
        view7f090349 = view;
        // The debouncing listener lets repeated clicks in quick succession reach onViewClick only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
        target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.swc_personal_info, "field 'swc_personal_info' and method 'onViewClick'");
        target.swc_personal_info = Utils.castView(view, R.id.swc_personal_info, "field 'swc_personal_info'", Switch.class);
        view7f090694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.swc_company_call_me, "field 'swc_company_call_me' and method 'onViewClick'");
        target.swc_company_call_me = Utils.castView(view, R.id.swc_company_call_me, "field 'swc_company_call_me'", Switch.class);
        view7f090693 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PrivacySettingsActivity target = this.target;
        // target is cleared first, so a second unbind call fails with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_nav_back = null;
        target.tv_nav_title = null;
        target.rl_navication_bar = null;
        target.swc_personal_info = null;
        target.swc_company_call_me = null;
        target.recycle_view = null;

        // The listeners are removed from the held views so they no longer reference the activity.
        view7f090349.setOnClickListener(null);
        view7f090349 = null;
        view7f090694.setOnClickListener(null);
        view7f090694 = null;
        view7f090693.setOnClickListener(null);
        view7f090693 = null;
    }
}
