/*
 * Binds the confirmation screen's back area, title, bar and OK button to
 * JobSeekerReportSuccessActivity and sends back and OK clicks to its onViewClick. The two
 * clickable views are kept in view2131297097 and view2131298338 so that unbind can remove their
 * listeners. unbind also nulls the four bound fields and throws if called a second time.
 */
package com.lx.zhaopin.home1.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class JobSeekerReportSuccessActivity_ViewBinding implements Unbinder {
   private JobSeekerReportSuccessActivity target;

   private View view2131297097;
   private View view2131298338;

   @UiThread
   public JobSeekerReportSuccessActivity_ViewBinding(JobSeekerReportSuccessActivity target) {
      // The decor view is the lookup root, so binding must follow setContentView; a missing
      // required id throws with the field description.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public JobSeekerReportSuccessActivity_ViewBinding(final JobSeekerReportSuccessActivity target,
      View source) {
      this.target = target;

      View view;
      view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
      target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
      view2131297097 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClick(clicked);
         }
      });
      target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
      target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
      view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClick'");
      target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
      view2131298338 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClick(clicked);
         }
      });
   }

   @Override
   @CallSuper
   public void unbind() {
      JobSeekerReportSuccessActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.ll_nav_back = null;
      target.rl_navication_bar = null;
      target.tv_nav_title = null;
      target.tv_ok = null;

      // Clearing both listeners drops the anonymous classes that hold the activity, so the views
      // stop keeping it alive.
      view2131297097.setOnClickListener(null);
      view2131297097 = null;
      view2131298338.setOnClickListener(null);
      view2131298338 = null;
   }
}
