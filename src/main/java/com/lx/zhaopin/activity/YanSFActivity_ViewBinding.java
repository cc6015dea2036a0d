/*
 * Binds YanSFActivity's views: edit1 as a TextView, edit2 as an EditText, and faCode and okID as
 * TextViews. Clicks on faCode and okID both go to target.onClick, which has to tell them apart by
 * view id. Each clickable view is kept in its own field so unbind can remove its listener. unbind
 * nulls the activity's fields and throws if it is called a second time.
 */
package com.lx.zhaopin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class YanSFActivity_ViewBinding implements Unbinder {
  private YanSFActivity target;

  private View faCodeView;

  private View okIDView;

  public YanSFActivity_ViewBinding(YanSFActivity target) {
    // The decor view of the activity's window is the search root for all the ids.
    this(target, target.getWindow().getDecorView());
  }

  public YanSFActivity_ViewBinding(final YanSFActivity target, View source) {
    this.target = target;

    View view;
    // edit1 is bound as a plain TextView while edit2 is an EditText; the cast type must match the
    // view in the layout, or binding throws.
    target.edit1 = Utils.findRequiredViewAsType(source, R.id.edit1, "field 'edit1'", TextView.class);
    target.edit2 = Utils.findRequiredViewAsType(source, R.id.edit2, "field 'edit2'", EditText.class);
    // faCode is both a field and a click target, so it is looked up once and reused for the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.faCode, "field 'faCode' and method 'onClick'");
    target.faCode = Utils.castView(view, R.id.faCode, "field 'faCode'", TextView.class);
    faCodeView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.okID, "field 'okID' and method 'onClick'");
    target.okID = Utils.castView(view, R.id.okID, "field 'okID'", TextView.class);
    okIDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    YanSFActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit1 = null;
    target.edit2 = null;
    target.faCode = null;
    target.okID = null;

    // Removing the listeners stops the views from holding a reference to the activity after
    // unbinding.
    faCodeView.setOnClickListener(null);
    faCodeView = null;
    okIDView.setOnClickListener(null);
    okIDView = null;
  }
}
