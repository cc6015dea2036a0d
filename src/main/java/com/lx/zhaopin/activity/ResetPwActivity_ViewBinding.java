/*
 * Connects a ResetPwActivity to its inflated layout. The constructor looks up three EditText
 * fields, two TextView fields and one ImageView field by resource id and assigns them to the
 * target. It also sends clicks on six views to the one target.onClick method. The clickable views
 * are kept here so that unbind can detach their listeners and then null every reference. unbind
 * may run only once per binding.
 */
package com.lx.zhaopin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class ResetPwActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks the binding as already released.
   */
  private ResetPwActivity target;

  /**
   * These six references exist only so unbind can remove the click listeners it installed.
   */
  private View faCodeView;
  private View okIdView;
  private View imageDuiView;
  private View tv3View;
  private View tv4View;
  private View backLayoutView;

  public ResetPwActivity_ViewBinding(ResetPwActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPwActivity_ViewBinding(final ResetPwActivity target, View source) {
    this.target = target;

    View view;
    target.edit1 = Utils.findRequiredViewAsType(source, R.id.edit1, "field 'edit1'", EditText.class);
    target.edit2 = Utils.findRequiredViewAsType(source, R.id.edit2, "field 'edit2'", EditText.class);
    target.edit3 = Utils.findRequiredViewAsType(source, R.id.edit3, "field 'edit3'", EditText.class);
    // findRequiredView throws if the id is absent; the description string only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.faCode, "field 'faCode' and method 'onClick'");
    target.faCode = Utils.castView(view, R.id.faCode, "field 'faCode'", TextView.class);
    faCodeView = view;
    // All six listeners forward to the same target.onClick, which must tell the sources apart by
    // the View it receives; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.okID, "field 'okID' and method 'onClick'");
    target.okID = Utils.castView(view, R.id.okID, "field 'okID'", TextView.class);
    okIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageDui, "field 'imageDui' and method 'onClick'");
    target.imageDui = Utils.castView(view, R.id.imageDui, "field 'imageDui'", ImageView.class);
    imageDuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv3, tv4 and back_layout get a click handler but no activity field.
    view = Utils.findRequiredView(source, R.id.tv3, "method 'onClick'");
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "method 'onClick'");
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onClick'");
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPwActivity target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit1 = null;
    target.edit2 = null;
    target.edit3 = null;
    target.faCode = null;
    target.okID = null;
    target.imageDui = null;

    // Removing each listener drops the anonymous class and its captured target, so the view no
    // longer holds the activity.
    faCodeView.setOnClickListener(null);
    faCodeView = null;
    okIdView.setOnClickListener(null);
    okIdView = null;
    imageDuiView.setOnClickListener(null);
    imageDuiView = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
