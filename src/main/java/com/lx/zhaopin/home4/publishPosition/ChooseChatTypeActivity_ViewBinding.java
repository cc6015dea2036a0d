/*
 * Connects the chat-type screen's layout to its activity. It finds each required view by id,
 * stores it in the activity field of the same name, and sends taps on the back row, the save text
 * and the three option rows to onViewClick. The three icon views are only stored and get no
 * listener. unbind undoes this work and may be called once. The binding keeps its own references
 * to the clickable views so it can still remove their listeners after the activity's fields have
 * been cleared.
 */
package com.lx.zhaopin.home4.publishPosition;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class ChooseChatTypeActivity_ViewBinding implements Unbinder {
  private ChooseChatTypeActivity target;

  private View llNavBackView;

  private View chatTypeSaveView;

  private View needApplyView;

  private View noNeedApplyView;

  private View directlyView;

  public ChooseChatTypeActivity_ViewBinding(ChooseChatTypeActivity target) {
    // Binds against the window's decor view, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseChatTypeActivity_ViewBinding(final ChooseChatTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. A renamed or removed view
    // therefore fails here at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
    target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
    llNavBackView = view;
    // DebouncingOnClickListener drops further taps until the main thread re-enables it after the
    // first one, so a quick double tap on save posts only one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chatType_save, "field 'tv_chatType_save' and method 'onViewClick'");
    target.tv_chatType_save = Utils.castView(view, R.id.tv_chatType_save, "field 'tv_chatType_save'", TextView.class);
    chatTypeSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.position_needapply, "field 'position_needapply' and method 'onViewClick'");
    target.position_needapply = Utils.castView(view, R.id.position_needapply, "field 'position_needapply'", LinearLayout.class);
    needApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Icons are looked up with a type check and are not made clickable; onViewClick only changes
    // their images.
    target.needapply_choose = Utils.findRequiredViewAsType(source, R.id.needapply_choose, "field 'needapply_choose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.position_noneedapply, "field 'position_noneedapply' and method 'onViewClick'");
    target.position_noneedapply = Utils.castView(view, R.id.position_noneedapply, "field 'position_noneedapply'", LinearLayout.class);
    noNeedApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.noneedapply_choose = Utils.findRequiredViewAsType(source, R.id.noneedapply_choose, "field 'noneedapply_choose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.position_directly, "field 'position_directly' and method 'onViewClick'");
    target.position_directly = Utils.castView(view, R.id.position_directly, "field 'position_directly'", LinearLayout.class);
    directlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.directly_choose = Utils.findRequiredViewAsType(source, R.id.directly_choose, "field 'directly_choose'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseChatTypeActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_nav_back = null;
    target.tv_chatType_save = null;
    target.position_needapply = null;
    target.needapply_choose = null;
    target.position_noneedapply = null;
    target.noneedapply_choose = null;
    target.position_directly = null;
    target.directly_choose = null;

    // Listeners are removed through the binding's own view references, because the activity fields
    // pointing at the same views were nulled just above.
    llNavBackView.setOnClickListener(null);
    llNavBackView = null;
    chatTypeSaveView.setOnClickListener(null);
    chatTypeSaveView = null;
    needApplyView.setOnClickListener(null);
    needApplyView = null;
    noNeedApplyView.setOnClickListener(null);
    noNeedApplyView = null;
    directlyView.setOnClickListener(null);
    directlyView = null;
  }
}
