/*
 * Connects InterviewRecordActivity's view fields to the views in its layout and routes back-button
 * clicks to the activity's onViewClick; unbind clears those fields and removes the click listener.
 */
package com.lx.zhaopin.home4.interviewrecord;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InterviewRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind so a second unbind can be detected.
   */
  private InterviewRecordActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View navBackView;

  public InterviewRecordActivity_ViewBinding(InterviewRecordActivity target) {
    // Searches the whole window's decor view, so this form works once the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public InterviewRecordActivity_ViewBinding(final InterviewRecordActivity target, View source) {
    this.target = target;

    View view;
    // Looks up the back button by id; the description string names the field and method in the
    // error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    navBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession before passing one on
    // to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.ll_empty_container = Utils.findRequiredViewAsType(source, R.id.ll_empty_container, "field 'll_empty_container'", LinearLayout.class);
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InterviewRecordActivity target = this.target;
    // Unbinding twice throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nav_back = null;
    target.tv_nav_title = null;
    target.rl_navication_bar = null;
    target.recycle_view = null;
    target.ll_empty_container = null;
    target.smart_refresh_layout = null;

    // Removing the listener stops the button from holding a reference back to the activity after
    // unbinding.
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
