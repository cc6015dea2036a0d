/*
 * Connects EditCodeActivity's bound fields and its viewOnClick handler to the views of a layout.
 * The one-argument constructor uses the window's decor view as the source, and the two-argument
 * one looks up each required view by id, casts it and assigns the field. For back_layout,
 * tv_getcode and tv_loginbypassword it also installs a debouncing listener that forwards to
 * viewOnClick. Those three views are kept so unbind can remove their listeners, and unbind may run
 * only once.
 */
package com.lx.zhaopin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class EditCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private EditCodeActivity target;

  /**
   * Each of these three fields keeps a clickable view only so unbind can detach its listener.
   */
  private View view2131296379;

  private View view2131298223;

  private View view2131298302;

  @UiThread
  public EditCodeActivity_ViewBinding(EditCodeActivity target) {
    // The decor view is searched for the ids, so this must run after the activity's
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCodeActivity_ViewBinding(final EditCodeActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and is used in the error thrown when the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'viewOnClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    view2131296379 = view;
    // The listener debounces rapid repeated clicks and passes the clicked view on, so viewOnClick
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.tv_phoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumber, "field 'tv_phoneNumber'", TextView.class);
    target.TV_codeOne = Utils.findRequiredViewAsType(source, R.id.TV_codeOne, "field 'TV_codeOne'", TextView.class);
    target.TV_codeTwo = Utils.findRequiredViewAsType(source, R.id.TV_codeTwo, "field 'TV_codeTwo'", TextView.class);
    target.TV_codeThree = Utils.findRequiredViewAsType(source, R.id.TV_codeThree, "field 'TV_codeThree'", TextView.class);
    target.TV_codeFour = Utils.findRequiredViewAsType(source, R.id.TV_codeFour, "field 'TV_codeFour'", TextView.class);
    target.TV_codeFive = Utils.findRequiredViewAsType(source, R.id.TV_codeFive, "field 'TV_codeFive'", TextView.class);
    target.TV_codeSix = Utils.findRequiredViewAsType(source, R.id.TV_codeSix, "field 'TV_codeSix'", TextView.class);
    target.editAll = Utils.findRequiredViewAsType(source, R.id.editAll, "field 'editAll'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tv_getcode' and method 'viewOnClick'");
    target.tv_getcode = Utils.castView(view, R.id.tv_getcode, "field 'tv_getcode'", TextView.class);
    view2131298223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginbypassword, "field 'tv_loginbypassword' and method 'viewOnClick'");
    target.tv_loginbypassword = Utils.castView(view, R.id.tv_loginbypassword, "field 'tv_loginbypassword'", TextView.class);
    view2131298302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCodeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views.
    target.back_layout = null;
    target.tv_phoneNumber = null;
    target.TV_codeOne = null;
    target.TV_codeTwo = null;
    target.TV_codeThree = null;
    target.TV_codeFour = null;
    target.TV_codeFive = null;
    target.TV_codeSix = null;
    target.editAll = null;
    target.tv_getcode = null;
    target.tv_loginbypassword = null;

    // Listeners are removed so these views no longer call back into the activity after unbinding.
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131298223.setOnClickListener(null);
    view2131298223 = null;
    view2131298302.setOnClickListener(null);
    view2131298302 = null;
  }
}
