/*
 * Connects companyLicenseActivity's fields and its onViewClick handler to the views of its content
 * layout. The two-argument constructor finds iv_bg, iv_license, ll_nav_back and tv_ok and casts
 * each one to its field type. It also attaches to each a DebouncingOnClickListener that forwards
 * to onViewClick, and keeps every view in its own View field. unbind clears the activity's fields
 * and those listeners, and it may run only once.
 */
package com.lx.zhaopin.home4.CompanySpace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class companyLicenseActivity_ViewBinding implements Unbinder {
  private companyLicenseActivity target;

  private View view2131296835;

  private View view2131296888;

  private View view2131297097;

  private View view2131298338;

  @UiThread
  public companyLicenseActivity_ViewBinding(companyLicenseActivity target) {
    // Searches from the window's decor view, so it must run after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public companyLicenseActivity_ViewBinding(final companyLicenseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'iv_bg' and method 'onViewClick'");
    target.iv_bg = Utils.castView(view, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    view2131296835 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled
    // on the main thread, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_license, "field 'iv_license' and method 'onViewClick'");
    target.iv_license = Utils.castView(view, R.id.iv_license, "field 'iv_license'", ImageView.class);
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    view2131297097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    view2131298338 = view;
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
    companyLicenseActivity target = this.target;
    // Target is cleared on the first call, so a second unbind throws here rather than touching
    // views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bg = null;
    target.iv_license = null;
    target.ll_nav_back = null;
    target.tv_ok = null;

    // Each saved view loses its listener, so later taps no longer reach the activity.
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131298338.setOnClickListener(null);
    view2131298338 = null;
  }
}
