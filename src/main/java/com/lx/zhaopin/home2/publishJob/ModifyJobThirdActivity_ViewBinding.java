/*
 * Connects the ModifyJobThirdActivity layout to the activity's fields by view id. It sends clicks
 * on the settlement-method row and on the next tip to the activity's onViewClick. The constructor
 * looks up six views and sets two click listeners. The two clickable views are also kept in this
 * object, so unbind can remove their listeners after it has cleared the activity's fields. Each
 * lookup throws if its id is missing or the view has the wrong type.
 */
package com.lx.zhaopin.home2.publishJob;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class ModifyJobThirdActivity_ViewBinding implements Unbinder {
  private ModifyJobThirdActivity target;

  /**
   * Keeps the settlement-method row here so unbind can still reach it after
   * target.ll_settlement_method has been set to null.
   */
  private View llSettlementMethodView;

  private View tvNextTipView;

  public ModifyJobThirdActivity_ViewBinding(ModifyJobThirdActivity target) {
    // The window's decor view is the root, so an id anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyJobThirdActivity_ViewBinding(final ModifyJobThirdActivity target, View source) {
    this.target = target;

    View view;
    target.et_salary = Utils.findRequiredViewAsType(source, R.id.et_salary, "field 'et_salary'", EditText.class);
    target.tv_settlement_method = Utils.findRequiredViewAsType(source, R.id.tv_settlement_method, "field 'tv_settlement_method'", TextView.class);
    // The row is fetched as a plain View first because it fills a field and also gets a listener.
    // The description names both, so a missing-id error says what needed it.
    view = Utils.findRequiredView(source, R.id.ll_settlement_method, "field 'll_settlement_method' and method 'onViewClick'");
    target.ll_settlement_method = Utils.castView(view, R.id.ll_settlement_method, "field 'll_settlement_method'", LinearLayout.class);
    llSettlementMethodView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so onViewClick
    // runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.recycle_view_settlement = Utils.findRequiredViewAsType(source, R.id.recycle_view_settlement, "field 'recycle_view_settlement'", RecyclerView.class);
    target.recycle_view_welfare = Utils.findRequiredViewAsType(source, R.id.recycle_view_welfare, "field 'recycle_view_welfare'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_next_tip, "field 'tv_next_tip' and method 'onViewClick'");
    target.tv_next_tip = Utils.castView(view, R.id.tv_next_tip, "field 'tv_next_tip'", TextView.class);
    tvNextTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyJobThirdActivity target = this.target;
    // The first call sets target to null, so a second unbind fails here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_salary = null;
    target.tv_settlement_method = null;
    target.ll_settlement_method = null;
    target.recycle_view_settlement = null;
    target.recycle_view_welfare = null;
    target.tv_next_tip = null;

    // Listeners are removed through the stored views because the target's fields were nulled just
    // above.
    llSettlementMethodView.setOnClickListener(null);
    llSettlementMethodView = null;
    tvNextTipView.setOnClickListener(null);
    tvNextTipView = null;
  }
}
