/*
 * Wires the report screen's layout views into JobSeekerReportActivity's fields and sends clicks on
 * the back area, the eight category rows and the submit button to its onViewClick. The
 * two-argument constructor looks up each view under the given root and casts it to the field's
 * type. It also keeps every clickable view in one of the numbered view fields so that unbind can
 * detach the listeners later. unbind nulls every bound field on the activity and may run only
 * once.
 */
package com.lx.zhaopin.home1.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class JobSeekerReportActivity_ViewBinding implements Unbinder {
   private JobSeekerReportActivity target;

   /**
    * The clickable views, kept only so that unbind can clear their listeners. Each one is assigned
    * in the constructor right after its listener is set.
    */
   private View view2131297097;
   private View view2131297126;
   private View view2131297124;
   private View view2131297130;
   private View view2131297131;
   private View view2131297125;
   private View view2131297129;
   private View view2131297127;
   private View view2131297128;
   private View view2131298100;

   @UiThread
   public JobSeekerReportActivity_ViewBinding(JobSeekerReportActivity target) {
      // Uses the window's decor view as the lookup root, so this constructor works only after the
      // activity has called setContentView.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public JobSeekerReportActivity_ViewBinding(final JobSeekerReportActivity target,
      View source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is not in the layout, and the description string is
      // used only in that exception's message. The cast then checks that the view is a
      // LinearLayout.
      view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'll_nav_back' and method 'onViewClick'");
      target.ll_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'll_nav_back'", LinearLayout.class);
      view2131297097 = view;
      // DebouncingOnClickListener ignores clicks that arrive before the main thread has finished
      // handling the previous one. This blocks rapid double taps, for example a second submit
      // while the first request is starting.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClick(clicked);
         }
      });
      // Views that take no clicks are found and cast in one step, and they are not stored for
      // unbind.
      target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
      target.rl_navication_bar = Utils.findRequiredViewAsType(source, R.id.rl_navication_bar, "field 'rl_navication_bar'", RelativeLayout.class);
      view = Utils.findRequiredView(source, R.id.ll_report_break_the_interview, "field 'll_report_break_the_interview' and method 'onViewClick'");
      target.ll_report_break_the_interview = Utils.castView(view, R.id.ll_report_break_the_interview, "field 'll_report_break_the_interview'", LinearLayout.class);
      view2131297126 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClick(clicked);
         }
      });
      view = Utils.findRequiredView(source, R.id.ll_report_advertising_pornography, "field 'll_report_advertising_pornography' and method 'onViewClick'");
      target.ll_report_advertising_pornography = Utils.castView(view, R.id.ll_report_advertising_pornography, "field 'll_report_advertising_pornography'", LinearLayout.class);
      view2131297124 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClick(clicked);
         }
      });
      view = Utils.findRequiredView(source, R.id.ll_report_politically_sensitive_content, "field 'll_report_politically_sensitive_content' and method 'onViewClick'");
      target.ll_report_politically_sensitive_content = Utils.castView(view, R.id.ll_report_politically_sensitive_content, "field 'll_report_politically_sensitive_content'", LinearLayout.class);
      view2131297130 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClick(clicked);
         }
      });
      view = Utils.findRequiredView(source, R.id.ll_report_resume_not_real, "field 'll_report_resume_not_real' and method 'onViewClick'");
      target.ll_report_resume_not_real = Utils.castView(view, R.id.ll_report_resume_not_real, "field 'll_report_resume_not_real'", LinearLayout.class);
      view2131297131 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClick(clicked);
         }
      });
      view = Utils.findRequiredView(source, R.id.ll_report_ask_for_privacy, "field 'll_report_ask_for_privacy' and method 'onViewClick'");
      target.ll_report_ask_for_privacy = Utils.castView(view, R.id.ll_report_ask_for_privacy, "field 'll_report_ask_for_privacy'", LinearLayout.class);
      view2131297125 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClick(clicked);
         }
      });
      view = Utils.findRequiredView(source, R.id.ll_report_personal_attack, "field 'll_report_personal_attack' and method 'onViewClick'");
      target.ll_report_personal_attack = Utils.castView(view, R.id.ll_report_personal_attack, "field 'll_report_personal_attack'", LinearLayout.class);
      view2131297129 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClick(clicked);
         }
      });
      view = Utils.findRequiredView(source, R.id.ll_report_hr_harassment, "field 'll_report_hr_harassment' and method 'onViewClick'");
      target.ll_report_hr_harassment = Utils.castView(view, R.id.ll_report_hr_harassment, "field 'll_report_hr_harassment'", LinearLayout.class);
      view2131297127 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClick(clicked);
         }
      });
      view = Utils.findRequiredView(source, R.id.ll_report_other, "field 'll_report_other' and method 'onViewClick'");
      target.ll_report_other = Utils.castView(view, R.id.ll_report_other, "field 'll_report_other'", LinearLayout.class);
      view2131297128 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClick(clicked);
         }
      });
      // The text field has no listener; its content is read only when the submit button is tapped.
      target.et_input_message = Utils.findRequiredViewAsType(source, R.id.et_input_message, "field 'et_input_message'", EditText.class);
      // The submit button goes to the same onViewClick as the category rows, which then checks
      // that a category has been chosen.
      view = Utils.findRequiredView(source, R.id.tv_commit_message, "field 'tv_commit_message' and method 'onViewClick'");
      target.tv_commit_message = Utils.castView(view, R.id.tv_commit_message, "field 'tv_commit_message'", TextView.class);
      view2131298100 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClick(clicked);
         }
      });
      // The eight checkbox images get no listeners, but all of them are required because
      // initReportData changes the background of every one on each selection.
      target.iv_report_break_the_interview = Utils.findRequiredViewAsType(source, R.id.iv_report_break_the_interview, "field 'iv_report_break_the_interview'", ImageView.class);
      target.iv_report_advertising_pornography = Utils.findRequiredViewAsType(source, R.id.iv_report_advertising_pornography, "field 'iv_report_advertising_pornography'", ImageView.class);
      target.iv_report_politically_sensitive_content = Utils.findRequiredViewAsType(source, R.id.iv_report_politically_sensitive_content, "field 'iv_report_politically_sensitive_content'", ImageView.class);
      target.iv_report_resume_not_real = Utils.findRequiredViewAsType(source, R.id.iv_report_resume_not_real, "field 'iv_report_resume_not_real'", ImageView.class);
      target.iv_report_ask_for_privacy = Utils.findRequiredViewAsType(source, R.id.iv_report_ask_for_privacy, "field 'iv_report_ask_for_privacy'", ImageView.class);
      target.iv_report_personal_attack = Utils.findRequiredViewAsType(source, R.id.iv_report_personal_attack, "field 'iv_report_personal_attack'", ImageView.class);
      target.iv_report_hr_harassment = Utils.findRequiredViewAsType(source, R.id.iv_report_hr_harassment, "field 'iv_report_hr_harassment'", ImageView.class);
      target.iv_report_other = Utils.findRequiredViewAsType(source, R.id.iv_report_other, "field 'iv_report_other'", ImageView.class);
   }

   /**
    * Must be called at most once: the saved target serves as the "still bound" flag.
    */
   @Override
   @CallSuper
   public void unbind() {
      JobSeekerReportActivity target = this.target;
      // A second call finds target already null and throws instead of failing later on the null
      // view fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // Nulling the fields drops the activity's references to the old view tree. After this,
      // initReportData or a submit would fail on these null fields.
      target.ll_nav_back = null;
      target.tv_nav_title = null;
      target.rl_navication_bar = null;
      target.ll_report_break_the_interview = null;
      target.ll_report_advertising_pornography = null;
      target.ll_report_politically_sensitive_content = null;
      target.ll_report_resume_not_real = null;
      target.ll_report_ask_for_privacy = null;
      target.ll_report_personal_attack = null;
      target.ll_report_hr_harassment = null;
      target.ll_report_other = null;
      target.et_input_message = null;
      target.tv_commit_message = null;
      target.iv_report_break_the_interview = null;
      target.iv_report_advertising_pornography = null;
      target.iv_report_politically_sensitive_content = null;
      target.iv_report_resume_not_real = null;
      target.iv_report_ask_for_privacy = null;
      target.iv_report_personal_attack = null;
      target.iv_report_hr_harassment = null;
      target.iv_report_other = null;

      // Removing each listener releases the anonymous classes that hold the activity, so the views
      // no longer keep it reachable.
      view2131297097.setOnClickListener(null);
      view2131297097 = null;
      view2131297126.setOnClickListener(null);
      view2131297126 = null;
      view2131297124.setOnClickListener(null);
      view2131297124 = null;
      view2131297130.setOnClickListener(null);
      view2131297130 = null;
      view2131297131.setOnClickListener(null);
      view2131297131 = null;
      view2131297125.setOnClickListener(null);
      view2131297125 = null;
      view2131297129.setOnClickListener(null);
      view2131297129 = null;
      view2131297127.setOnClickListener(null);
      view2131297127 = null;
      view2131297128.setOnClickListener(null);
      view2131297128 = null;
      view2131298100.setOnClickListener(null);
      view2131298100 = null;
   }
}
