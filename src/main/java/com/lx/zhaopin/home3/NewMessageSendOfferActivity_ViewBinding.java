/*
 * Binds the send-offer screen's views: it finds the back container, the "more" text view and the
 * offer edit text under a root view, stores them in the activity's fields, and sends clicks on the
 * first two to the activity's onViewClick. The two clickable views are also kept in this object's
 * own fields so that unbind can detach their listeners later. Every view is required, so a missing
 * id makes the lookup throw during construction. unbind works only once, because a second call
 * throws.
 */
package com.lx.zhaopin.home3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class NewMessageSendOfferActivity_ViewBinding implements Unbinder {
  private NewMessageSendOfferActivity target;

  private View view2131297097;

  private View view2131298327;

  @UiThread
  public NewMessageSendOfferActivity_ViewBinding(NewMessageSendOfferActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMessageSendOfferActivity_ViewBinding(final NewMessageSendOfferActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    view2131297097 = view;
    // The debouncing listener drops rapid repeat clicks before it calls onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nav_more, "field 'tv_nav_more' and method 'onViewClick'");
    target.tv_nav_more = Utils.castView(view, R.id.tv_nav_more, "field 'tv_nav_more'", TextView.class);
    view2131298327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This field gets no listener, so no view reference is kept for it and unbind only nulls the
    // field.
    target.edit_offer = Utils.findRequiredViewAsType(source, R.id.edit_offer, "field 'edit_offer'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMessageSendOfferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later call fails at the null check above.
    this.target = null;

    target.ll_nav_back = null;
    target.tv_nav_more = null;
    target.edit_offer = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // anonymous listeners.
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131298327.setOnClickListener(null);
    view2131298327 = null;
  }
}
