/*
 * Fills the six view fields of a PartTimeJobCompanyAdapter.ViewHolder from its item layout and
 * clears them again. ButterKnife.bind in the holder's constructor creates this binder, the
 * constructor finds each view by id and type, and unbind sets the fields back to null.
 */
package com.lx.zhaopin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class PartTimeJobCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartTimeJobCompanyAdapter.ViewHolder target;

  public PartTimeJobCompanyAdapter$ViewHolder_ViewBinding(PartTimeJobCompanyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view has another type, so a layout without one of these six ids fails at bind time
    // rather than later.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_company_post = Utils.findRequiredViewAsType(source, R.id.tv_company_post, "field 'tv_company_post'", TextView.class);
  }

  @Override
  public void unbind() {
    PartTimeJobCompanyAdapter.ViewHolder target = this.target;
    // Reading target into a local and nulling the field first is what makes a second unbind call
    // throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_salary = null;
    target.tv_company = null;
    target.tv_content = null;
    target.iv_avatar = null;
    target.tv_company_post = null;
  }
}
