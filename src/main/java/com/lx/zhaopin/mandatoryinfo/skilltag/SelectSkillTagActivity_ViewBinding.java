/*
 * Binds the navigation bar and grid of SelectSkillTagActivity into its fields and sends taps on
 * the back area and the right-hand nav text to onViewClick, which closes the screen or returns the
 * selected tags. unbind reverses the five field assignments and removes the two listeners, and may
 * run only once per binding.
 */
package com.lx.zhaopin.mandatoryinfo.skilltag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class SelectSkillTagActivity_ViewBinding implements Unbinder {
  private SelectSkillTagActivity target;

  /**
   * Kept so unbind can clear the listeners set on these two views.
   */
  private View backClickView;
  private View moreClickView;

  /**
   * Looks ids up from the window's decor view, so the activity's content must already be set.
   */
  public SelectSkillTagActivity_ViewBinding(SelectSkillTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing or mistyped id throws IllegalStateException naming the field. Removing ll_nav_back
   * or tv_nav_more from the layout therefore fails at bind time rather than on click.
   */
  public SelectSkillTagActivity_ViewBinding(final SelectSkillTagActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_nav_more, "field 'tv_nav_more' and method 'onViewClick'");
    target.tv_nav_more = Utils.castView(view, R.id.tv_nav_more, "field 'tv_nav_more'", TextView.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectSkillTagActivity target = this.target;
    // A second unbind throws here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nav_back = null;
    target.tv_nav_title = null;
    target.tv_nav_more = null;
    target.rl_navication_bar = null;
    target.recycle_view = null;

    // The listeners capture the activity, so they are cleared along with the fields.
    backClickView.setOnClickListener(null);
    backClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
  }
}
