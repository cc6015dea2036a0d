/*
 * Binds the activity's layout views into its fields with ButterKnife helpers, and routes clicks on
 * four containers to the activity's single onClick method. The two-argument constructor does the
 * lookups; the one-argument form searches the window's decor view. Each clickable view is also
 * kept in a private field so unbind can detach its listener after the activity fields are cleared.
 * A second unbind call throws.
 */
package com.lx.zhaopin.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class QiuZhiYiXiangActivity_ViewBinding implements Unbinder {
  private QiuZhiYiXiangActivity target;

  private View view2131297021;

  private View view2131297023;

  private View view2131297025;

  private View view2131296354;

  public QiuZhiYiXiangActivity_ViewBinding(QiuZhiYiXiangActivity target) {
    // Searching the decor view finds ids anywhere in the window, so this only works once the
    // content view is set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public QiuZhiYiXiangActivity_ViewBinding(final QiuZhiYiXiangActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // The description names both the field and the method, so a missing id reports every binding
    // that needed it; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.llView1, "field 'llView1' and method 'onClick'");
    target.llView1 = Utils.castView(view, R.id.llView1, "field 'llView1'", LinearLayout.class);
    view2131297021 = view;
    // Debouncing drops a rapid repeat click. All four listeners call the same target.onClick, so
    // the handler must tell sources apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llView2, "field 'llView2' and method 'onClick'");
    target.llView2 = Utils.castView(view, R.id.llView2, "field 'llView2'", LinearLayout.class);
    view2131297023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llView3, "field 'llView3' and method 'onClick'");
    target.llView3 = Utils.castView(view, R.id.llView3, "field 'llView3'", LinearLayout.class);
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The add container follows the same find, cast, remember and listen steps as the three rows
    // above.
    view = Utils.findRequiredView(source, R.id.add_qiuzhi_view, "field 'addQiuzhiView' and method 'onClick'");
    target.addQiuzhiView = Utils.castView(view, R.id.add_qiuzhi_view, "field 'addQiuzhiView'", RelativeLayout.class);
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.addQiuzhiTv = Utils.findRequiredViewAsType(source, R.id.add_qiuzhi_tv, "field 'addQiuzhiTv'", TextView.class);
  }

  @Override
  public void unbind() {
    QiuZhiYiXiangActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv1 = null;
    target.llView1 = null;
    target.tv2 = null;
    target.llView2 = null;
    target.tv3 = null;
    target.llView3 = null;
    target.addQiuzhiView = null;
    target.addQiuzhiTv = null;

    // Listeners are removed from the saved views because the activity fields are already null;
    // this drops the anonymous listeners that hold the activity.
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
  }
}
