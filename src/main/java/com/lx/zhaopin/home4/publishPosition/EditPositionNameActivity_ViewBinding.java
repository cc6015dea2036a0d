/*
 * Binds EditPositionNameActivity's back row, save text and edit field to its fields, and routes a
 * click on any of the three to the activity's onViewClick. unbind undoes this. The constructor
 * must run after the content view is set, because each lookup fails when its view is absent, and
 * unbind may be called only once.
 */
package com.lx.zhaopin.home4.publishPosition;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class EditPositionNameActivity_ViewBinding implements Unbinder {
  private EditPositionNameActivity target;

  /**
   * Each viewNNN field keeps a clicked view so that unbind can detach its listener after the
   * matching target field has been nulled.
   */
  private View view2131297097;

  private View view2131296935;

  private View view2131296607;

  /**
   * Searches from the window's decor view, so the layout must already be in place.
   */
  public EditPositionNameActivity_ViewBinding(EditPositionNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditPositionNameActivity_ViewBinding(final EditPositionNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is not found, and
    // castView throws the same way if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    view2131297097 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // and the main loop has run again, so a double tap fires onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'iv_save' and method 'onViewClick'");
    target.iv_save = Utils.castView(view, R.id.iv_save, "field 'iv_save'", TextView.class);
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The edit field gets a click listener too, so tapping it reaches onViewClick as well as
    // focusing it.
    view = Utils.findRequiredView(source, R.id.et_editposition, "field 'et_editposition' and method 'onViewClick'");
    target.et_editposition = Utils.castView(view, R.id.et_editposition, "field 'et_editposition'", EditText.class);
    view2131296607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPositionNameActivity target = this.target;
    // Because target is cleared first, a second unbind fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nav_back = null;
    target.iv_save = null;
    target.et_editposition = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the activity.
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
  }
}
