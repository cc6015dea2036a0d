/*
 * Connects FeedBackActivity to its layout: the constructor finds each required view by id and
 * assigns it to the activity's field. Both the back view and the submit view get a debouncing
 * click listener, and each calls onViewClick with the clicked view. unbind clears every bound
 * field, removes both listeners and throws if it is called a second time.
 */
package com.lx.zhaopin.home4.other;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View llNavBackClickView;

  /**
   * Kept apart from the field so unbind can detach the submit listener even though the activity's
   * field is nulled.
   */
  private View tvOkClickView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // The lookup root is the window's decor view, so this constructor needs the content view to be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    llNavBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
    target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
    target.et_feedback_content = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'et_feedback_content'", EditText.class);
    target.et_contact_us = Utils.findRequiredViewAsType(source, R.id.et_contact_us, "field 'et_contact_us'", EditText.class);
    // The field and the click hookup share one lookup, so a missing tv_ok id fails the whole bind.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkClickView = view;
    // The click listener forwards the clicked view, and onViewClick chooses the submit path by its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw at the check above.
    this.target = null;

    target.ll_nav_back = null;
    target.tv_nav_title = null;
    target.rl_navication_bar = null;
    target.et_feedback_content = null;
    target.et_contact_us = null;
    target.tv_ok = null;

    llNavBackClickView.setOnClickListener(null);
    llNavBackClickView = null;
    // Detaching the listeners stops clicks from reaching an activity whose fields are already
    // null.
    tvOkClickView.setOnClickListener(null);
    tvOkClickView = null;
  }
}
