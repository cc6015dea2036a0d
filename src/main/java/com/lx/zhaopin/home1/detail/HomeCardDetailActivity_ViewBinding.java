/*
 * Links HomeCardDetailActivity's annotated fields to views in its layout. Eighteen fields are
 * assigned in the constructor and cleared again in unbind. Four navigation containers (back,
 * report, share and favourite) get click listeners, and all four call the same onViewClick. Any
 * branching on which one was tapped must therefore rest on the view passed in. The remaining
 * fields are plain view references that the activity fills with profile and work details
 * elsewhere.
 */
package com.lx.zhaopin.home1.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class HomeCardDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; unbind clears it first, so repeat calls are
     * caught.
     */
    private HomeCardDetailActivity target;

    /**
     * These four raw views exist only so unbind can detach their listeners; display-only views
     * need no such entry.
     */
    private View llNavBackView;
    private View llNavMoreReportView;
    private View llNavMoreShareView;
    private View llNavMoreFavouriteView;

    @UiThread
    public HomeCardDetailActivity_ViewBinding(HomeCardDetailActivity target) {
        // Uses the decor view as the search root, which works only after the activity has set its
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeCardDetailActivity_ViewBinding(HomeCardDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout. The message names both the
        // field and the click method so the error points at the right binding.
        view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
        // castView checks the found view is a LinearLayout before assigning it.
        target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
        this.llNavBackView = view;
        // Each tap is debounced and then forwarded with the tapped view itself, not its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_nav_more_report, "field 'll_nav_more_report' and method 'onViewClick'");
        target.ll_nav_more_report = Utils.castView(view, R.id.ll_nav_more_report, "field 'll_nav_more_report'", LinearLayout.class);
        this.llNavMoreReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_nav_more_share, "field 'll_nav_more_share' and method 'onViewClick'");
        target.ll_nav_more_share = Utils.castView(view, R.id.ll_nav_more_share, "field 'll_nav_more_share'", LinearLayout.class);
        this.llNavMoreShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // The favourite icon gets no listener; only the ll_nav_more_favourite container bound next
        // does.
        target.iv_nav_more_favourite = Utils.findRequiredViewAsType(source, R.id.iv_nav_more_favourite, "field 'iv_nav_more_favourite'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_nav_more_favourite, "field 'll_nav_more_favourite' and method 'onViewClick'");
        target.ll_nav_more_favourite = Utils.castView(view, R.id.ll_nav_more_favourite, "field 'll_nav_more_favourite'", LinearLayout.class);
        this.llNavMoreFavouriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // Lookups run in order, so a missing id here throws after the earlier fields and listeners
        // are already assigned.
        target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
        target.iv_user_avatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'iv_user_avatar'", ImageView.class);
        target.iv_user_sex = Utils.findRequiredViewAsType(source, R.id.iv_user_sex, "field 'iv_user_sex'", ImageView.class);
        target.rl_user_avatar = Utils.findRequiredViewAsType(source, R.id.rl_user_avatar, "field 'rl_user_avatar'", RelativeLayout.class);
        target.tv_user_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tv_user_nick_name'", TextView.class);
        target.tv_user_work_status = Utils.findRequiredViewAsType(source, R.id.tv_user_work_status, "field 'tv_user_work_status'", TextView.class);
        target.iv_user_resume = Utils.findRequiredViewAsType(source, R.id.iv_user_resume, "field 'iv_user_resume'", ImageView.class);
        target.rl_user_info_header = Utils.findRequiredViewAsType(source, R.id.rl_user_info_header, "field 'rl_user_info_header'", RelativeLayout.class);
        target.tv_user_work_location = Utils.findRequiredViewAsType(source, R.id.tv_user_work_location, "field 'tv_user_work_location'", TextView.class);
        target.tv_user_work_time = Utils.findRequiredViewAsType(source, R.id.tv_user_work_time, "field 'tv_user_work_time'", TextView.class);
        target.tv_user_work_education = Utils.findRequiredViewAsType(source, R.id.tv_user_work_education, "field 'tv_user_work_education'", TextView.class);
        target.tv_user_work_age = Utils.findRequiredViewAsType(source, R.id.tv_user_work_age, "field 'tv_user_work_age'", TextView.class);
        // The list view is bound last; its adapter is set by the activity, not here.
        target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeCardDetailActivity target = this.target;
        // Guards against unbinding twice, which would otherwise null listeners on views already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so the binding stops referring to the activity even
        // while it finishes.
        this.target = null;

        // All eighteen fields are nulled so the activity no longer holds its views after
        // unbinding.
        target.ll_nav_back = null;
        target.ll_nav_more_report = null;
        target.ll_nav_more_share = null;
        target.iv_nav_more_favourite = null;
        target.ll_nav_more_favourite = null;
        target.rl_navication_bar = null;
        target.iv_user_avatar = null;
        target.iv_user_sex = null;
        target.rl_user_avatar = null;
        target.tv_user_nick_name = null;
        target.tv_user_work_status = null;
        target.iv_user_resume = null;
        target.rl_user_info_header = null;
        target.tv_user_work_location = null;
        target.tv_user_work_time = null;
        target.tv_user_work_education = null;
        target.tv_user_work_age = null;
        target.recycle_view = null;

        // The four stored views lose their listeners, so taps after unbind no longer reach
        // onViewClick.
        llNavBackView.setOnClickListener(null);
        llNavBackView = null;
        llNavMoreReportView.setOnClickListener(null);
        llNavMoreReportView = null;
        llNavMoreShareView.setOnClickListener(null);
        llNavMoreShareView = null;
        llNavMoreFavouriteView.setOnClickListener(null);
        llNavMoreFavouriteView = null;
    }
}
