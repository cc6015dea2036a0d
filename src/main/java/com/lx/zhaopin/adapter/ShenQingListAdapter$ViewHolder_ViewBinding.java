/*
 * Connects one list row's views to a ShenQingListAdapter.ViewHolder. The constructor looks up
 * fifteen views in the inflated row by id and stores each one in the matching package-private
 * field of the holder. unbind later sets all of those fields back to null. The holder's own
 * constructor starts this through ButterKnife.bind, so the fields are filled before the adapter
 * binds any data. The single target reference is the only state: it is set once in the constructor
 * and cleared once in unbind.
 */
package com.lx.zhaopin.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class ShenQingListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills; it becomes null after unbind, which is how a second
     * unbind call is detected.
     */
    private ShenQingListAdapter.ViewHolder target;

    /**
     * Each lookup throws an exception naming the quoted field when source has no view with that id
     * or the view is not of the given class. The row layout must therefore contain all fifteen ids
     * with exactly these widget types.
     */
    @UiThread
    public ShenQingListAdapter$ViewHolder_ViewBinding(ShenQingListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
        target.tv_post = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tv_post'", TextView.class);
        target.tv_wages = Utils.findRequiredViewAsType(source, R.id.tv_wages, "field 'tv_wages'", TextView.class);
        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        target.tv_company_post = Utils.findRequiredViewAsType(source, R.id.tv_company_post, "field 'tv_company_post'", TextView.class);
        target.ll_select_refuse_or_ok = Utils.findRequiredViewAsType(source, R.id.ll_select_refuse_or_ok, "field 'll_select_refuse_or_ok'", LinearLayout.class);
        target.tv_refuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tv_refuse'", TextView.class);
        target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        target.iv_no_recruit = Utils.findRequiredViewAsType(source, R.id.iv_no_recruit, "field 'iv_no_recruit'", ImageView.class);
        target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
        target.tv_superiority = Utils.findRequiredViewAsType(source, R.id.tv_superiority, "field 'tv_superiority'", TextView.class);
        target.iv_user_avatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'iv_user_avatar'", ImageView.class);
        target.ll_bottom_hr = Utils.findRequiredViewAsType(source, R.id.ll_bottom_hr, "field 'll_bottom_hr'", LinearLayout.class);
    }

    /**
     * Clears the target reference first and then every view field, so the holder stops referring
     * to the row's views. Calling unbind a second time throws IllegalStateException instead of
     * clearing again.
     */
    @Override
    public void unbind() {
        ShenQingListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_container = null;
        target.tv_post = null;
        target.tv_wages = null;
        target.tv_company = null;
        target.tv_desc = null;
        target.iv_avatar = null;
        target.tv_company_post = null;
        target.ll_select_refuse_or_ok = null;
        target.tv_refuse = null;
        target.tv_ok = null;
        target.iv_no_recruit = null;
        target.rl_bottom = null;
        target.tv_superiority = null;
        target.iv_user_avatar = null;
        target.ll_bottom_hr = null;
    }
}
