/*
 * Connects companyEmailActivity's save button, email input and back area to their views by id, and
 * routes taps on all three to onViewClick. onViewClick only handles the save and back ids, so a
 * tap on the input reaches it but matches no case. References to the three views are kept so
 * unbind can remove their listeners and clear the activity's fields.
 */
package com.lx.zhaopin.home4.CompanySpace;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class companyEmailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, where a null value marks the bindings as already
   * cleared.
   */
  private companyEmailActivity target;

  private View view2131296935;

  private View view2131296627;

  private View view2131297097;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public companyEmailActivity_ViewBinding(companyEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public companyEmailActivity_ViewBinding(final companyEmailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'tv_save' and method 'onViewClick'");
    target.tv_save = Utils.castView(view, R.id.iv_save, "field 'tv_save'", TextView.class);
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The input is bound as a clickable view like the buttons, so it also gets a debouncing
    // listener.
    view = Utils.findRequiredView(source, R.id.et_positionname, "field 'et_positionname' and method 'onViewClick'");
    target.et_positionname = Utils.castView(view, R.id.et_positionname, "field 'et_positionname'", EditText.class);
    view2131296627 = view;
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
  }

  @Override
  public void unbind() {
    companyEmailActivity target = this.target;
    // Calling unbind twice fails here rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_save = null;
    target.et_positionname = null;
    target.ll_nav_back = null;

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // that refer to the activity.
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
  }
}
