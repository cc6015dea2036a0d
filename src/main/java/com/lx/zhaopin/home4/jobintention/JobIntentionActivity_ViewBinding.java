/*
 * Connects JobIntentionActivity's view fields to the views in its layout, routes clicks on five
 * rows to onViewClick, and undoes all of this in unbind. Each lookup is by resource id and is
 * required, so a layout missing any of these ids makes binding fail with an exception that names
 * the field. The clickable views are also held in this object's own fields, so unbind can still
 * detach their listeners after it has cleared the activity's fields.
 */
package com.lx.zhaopin.home4.jobintention;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class JobIntentionActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets this to null, which marks the binding as cleared.
     */
    private JobIntentionActivity target;

    /**
     * Extra references to the clickable views, kept only so unbind can remove their click
     * listeners.
     */
    private View llNavBackView;
    private View llIntentionContainerAddView;
    private View rlWorkOperatingView;
    private View rlWorkStatusView;
    private View rlWorkDateView;

    /**
     * Uses the window's decor view as the root for all lookups, so the content view must already
     * be set.
     */
    public JobIntentionActivity_ViewBinding(JobIntentionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JobIntentionActivity_ViewBinding(final JobIntentionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; castView then checks that the view is a
        // LinearLayout and throws with the given description otherwise.
        view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
        target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
        llNavBackView = view;
        // DebouncingOnClickListener ignores clicks that follow the handled one too quickly, so a
        // double tap does not open two edit screens or two popups.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Views without click handlers are found and type-checked in a single call.
        target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
        target.rl_navigation_bar = Utils.findRequiredViewAsType(source, R.id.rl_navigation_bar, "field 'rl_navigation_bar'", RelativeLayout.class);
        target.tv_recruitment_job_count = Utils.findRequiredViewAsType(source, R.id.tv_recruitment_job_count, "field 'tv_recruitment_job_count'", TextView.class);
        target.recycle_view_intention_job = Utils.findRequiredViewAsType(source, R.id.recycle_view_intention_job, "field 'recycle_view_intention_job'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_intention_container_add, "field 'll_intention_container_add' and method 'onViewClick'");
        target.ll_intention_container_add = Utils.castView(view, R.id.ll_intention_container_add, "field 'll_intention_container_add'", LinearLayout.class);
        llIntentionContainerAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tv_work_operating = Utils.findRequiredViewAsType(source, R.id.tv_work_operating, "field 'tv_work_operating'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_work_operating, "field 'rl_work_operating' and method 'onViewClick'");
        target.rl_work_operating = Utils.castView(view, R.id.rl_work_operating, "field 'rl_work_operating'", RelativeLayout.class);
        rlWorkOperatingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tv_work_status = Utils.findRequiredViewAsType(source, R.id.tv_work_status, "field 'tv_work_status'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_work_status, "field 'rl_work_status' and method 'onViewClick'");
        target.rl_work_status = Utils.castView(view, R.id.rl_work_status, "field 'rl_work_status'", RelativeLayout.class);
        rlWorkStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tv_work_date = Utils.findRequiredViewAsType(source, R.id.tv_work_date, "field 'tv_work_date'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_work_date, "field 'rl_work_date' and method 'onViewClick'");
        target.rl_work_date = Utils.castView(view, R.id.rl_work_date, "field 'rl_work_date'", RelativeLayout.class);
        rlWorkDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local before clearing the field so the activity's fields can
        // still be nulled; a second unbind finds null here and throws.
        JobIntentionActivity target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's fields releases its references to the views.
        target.ll_nav_back = null;
        target.tv_nav_title = null;
        target.rl_navigation_bar = null;
        target.tv_recruitment_job_count = null;
        target.recycle_view_intention_job = null;
        target.ll_intention_container_add = null;
        target.tv_work_operating = null;
        target.rl_work_operating = null;
        target.tv_work_status = null;
        target.rl_work_status = null;
        target.tv_work_date = null;
        target.rl_work_date = null;

        // Removing the listeners drops their references to target, so the views no longer hold on
        // to the activity.
        llNavBackView.setOnClickListener(null);
        llNavBackView = null;
        llIntentionContainerAddView.setOnClickListener(null);
        llIntentionContainerAddView = null;
        rlWorkOperatingView.setOnClickListener(null);
        rlWorkOperatingView = null;
        rlWorkStatusView.setOnClickListener(null);
        rlWorkStatusView = null;
        rlWorkDateView.setOnClickListener(null);
        rlWorkDateView = null;
    }
}
