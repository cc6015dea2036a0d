/*
 * Binds companyMemberCenterActivity's ll_nav_back and open_member fields to views in its layout,
 * and forwards their clicks to onViewClick through debouncing listeners. Each view is held in its
 * own field so that unbind can remove its listener. unbind also nulls the activity fields and
 * throws if called twice.
 */
package com.lx.zhaopin.home4.CompanySpace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class companyMemberCenterActivity_ViewBinding implements Unbinder {
  private companyMemberCenterActivity target;

  private View view2131297097;

  private View view2131297284;

  @UiThread
  public companyMemberCenterActivity_ViewBinding(companyMemberCenterActivity target) {
    // Searches from the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public companyMemberCenterActivity_ViewBinding(final companyMemberCenterActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    view2131297097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // open_member is cast to TextView. If the view with that id in the layout is of another type,
    // castView throws.
    view = Utils.findRequiredView(source, R.id.open_member, "field 'open_member' and method 'onViewClick'");
    target.open_member = Utils.castView(view, R.id.open_member, "field 'open_member'", TextView.class);
    view2131297284 = view;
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
    companyMemberCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nav_back = null;
    target.open_member = null;

    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131297284.setOnClickListener(null);
    view2131297284 = null;
  }
}
