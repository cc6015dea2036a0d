/*
 * Binds companyNoCertification's ll_nav_back to the layout and forwards its clicks to onViewClick
 * through a debouncing listener. The view is kept in a field so that unbind can detach its
 * listener.
 */
package com.lx.zhaopin.home4.CompanySpace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class companyNoCertification_ViewBinding implements Unbinder {
  private companyNoCertification target;

  private View view2131297097;

  @UiThread
  public companyNoCertification_ViewBinding(companyNoCertification target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public companyNoCertification_ViewBinding(final companyNoCertification target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks ll_nav_back, and castView throws if that view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    view2131297097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    companyNoCertification target = this.target;
    // Clearing target first makes a second unbind fail at the check above instead of touching the
    // cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nav_back = null;

    view2131297097.setOnClickListener(null);
    view2131297097 = null;
  }
}
