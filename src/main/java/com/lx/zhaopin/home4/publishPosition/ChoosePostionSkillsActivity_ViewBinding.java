/*
 * Connects the text-entry screen's layout to its activity and forwards taps on the back row, the
 * save text and the edit field to onViewClick. unbind clears all three fields and their listeners
 * and may run only once.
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

public class ChoosePostionSkillsActivity_ViewBinding implements Unbinder {
  private ChoosePostionSkillsActivity target;

  private View llNavBackView;

  private View ivSaveView;

  private View etEditPositionView;

  public ChoosePostionSkillsActivity_ViewBinding(ChoosePostionSkillsActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePostionSkillsActivity_ViewBinding(final ChoosePostionSkillsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    llNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'iv_save' and method 'onViewClick'");
    target.iv_save = Utils.castView(view, R.id.iv_save, "field 'iv_save'", TextView.class);
    ivSaveView = view;
    // DebouncingOnClickListener drops taps until the main thread re-enables it, so a double tap on
    // save posts one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The edit field also gets a click listener, but onViewClick has no branch for its id, so
    // tapping it changes nothing.
    view = Utils.findRequiredView(source, R.id.et_editposition, "field 'et_editposition' and method 'onViewClick'");
    target.et_editposition = Utils.castView(view, R.id.et_editposition, "field 'et_editposition'", EditText.class);
    etEditPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePostionSkillsActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nav_back = null;
    target.iv_save = null;
    target.et_editposition = null;

    // Listeners are removed through the binding's own references, because the activity's fields
    // were nulled above.
    llNavBackView.setOnClickListener(null);
    llNavBackView = null;
    ivSaveView.setOnClickListener(null);
    ivSaveView = null;
    etEditPositionView.setOnClickListener(null);
    etEditPositionView = null;
  }
}
