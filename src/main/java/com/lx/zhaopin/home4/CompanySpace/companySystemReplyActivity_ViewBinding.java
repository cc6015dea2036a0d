/*
 * Binds the reply screen's back container into the activity's ll_nav_back field and forwards its
 * clicks to onViewClick. The view is also kept here so unbind can remove the listener. unbind then
 * clears the field, and calling unbind a second time throws.
 */
package com.lx.zhaopin.home4.CompanySpace;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class companySystemReplyActivity_ViewBinding implements Unbinder {
  private companySystemReplyActivity target;

  private View view7f0801a6;

  public companySystemReplyActivity_ViewBinding(companySystemReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public companySystemReplyActivity_ViewBinding(final companySystemReplyActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks ll_nav_back, and castView throws if that view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    view7f0801a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * After this call the activity's ll_nav_back is null, so it must not be used once unbinding has
   * happened.
   */
  @Override
  public void unbind() {
    companySystemReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nav_back = null;

    view7f0801a6.setOnClickListener(null);
    view7f0801a6 = null;
  }
}
