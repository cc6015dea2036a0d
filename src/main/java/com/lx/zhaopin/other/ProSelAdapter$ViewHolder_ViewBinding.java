/*
 * Fills a ProSelAdapter.ViewHolder's three view fields from its item view and clears them on
 * unbind; a second unbind throws.
 */
package com.lx.zhaopin.other;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class ProSelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProSelAdapter.ViewHolder target;

  public ProSelAdapter$ViewHolder_ViewBinding(ProSelAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView fails if the id is missing and puts the quoted field name in that error.
    target.llView = Utils.findRequiredView(source, R.id.llView, "field 'llView'");
    target.proTv = Utils.findRequiredViewAsType(source, R.id.pro_tv, "field 'proTv'", TextView.class);
    target.selectView = Utils.findRequiredView(source, R.id.select_view, "field 'selectView'");
  }

  @Override
  public void unbind() {
    ProSelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind reach the exception above.
    this.target = null;

    target.llView = null;
    target.proTv = null;
    target.selectView = null;
  }
}
