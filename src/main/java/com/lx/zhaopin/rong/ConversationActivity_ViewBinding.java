/*
 * Fills a ConversationActivity's view fields from its layout and sends clicks on the back button
 * and the four user-info header layouts to the activity's onViewClick. The constructor looks up
 * each view by id under one root view and stops with an exception at the first id that is missing
 * or has the wrong type. It also keeps its own references to the five clickable views. unbind
 * undoes all of this once: it nulls the activity's fields, detaches the listeners and drops its
 * own references, so a binding can be unbound only once.
 */
package com.lx.zhaopin.rong;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class ConversationActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private ConversationActivity target;

  /**
   * The clickable views are held here as well as in the activity's fields, so unbind can still
   * reach them to remove listeners after it has nulled those fields.
   */
  private View backClickView;
  private View llUserInfoHeader1ClickView;
  private View llUserInfoHeader2ClickView;
  private View llUserInfoHeader3ClickView;
  private View llUserInfoHeader4ClickView;

  /**
   * The window's decor view is the search root, so the activity's content view must already be
   * set, or the first lookup, for R.id.back, throws.
   */
  public ConversationActivity_ViewBinding(ConversationActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * source can be any view whose subtree holds every id below. The target fields are assigned
   * directly, so they must not be private in ConversationActivity.
   */
  public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
    this.target = target;

    // view holds each clickable view untyped, so the same reference can be cast into the
    // activity's field and also kept for removing its listener later.
    View view;
    // This Utils is ButterKnife's helper, not the permission package's class. The description
    // string is placed in the exception message when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClick'");
    // castView throws, naming "field 'back'", if the view found for R.id.back is not an ImageView.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread runs the re-enable step posted by the first click, so a quick double tap on back
    // reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views share onViewClick and pass in the clicked view, so the activity
        // must tell them apart by id.
        target.onViewClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step for views that need no
    // listener. If any lookup throws, the constructor stops there: fields assigned earlier stay
    // set and later ones stay unassigned.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv_user_info_company_position_1 = Utils.findRequiredViewAsType(source, R.id.tv_user_info_company_position_1, "field 'tv_user_info_company_position_1'", TextView.class);
    target.tv_user_info_salary_1 = Utils.findRequiredViewAsType(source, R.id.tv_user_info_salary_1, "field 'tv_user_info_salary_1'", TextView.class);
    target.tv_user_info_desc_1 = Utils.findRequiredViewAsType(source, R.id.tv_user_info_desc_1, "field 'tv_user_info_desc_1'", TextView.class);
    // Header 1 follows the same pattern as back: it is bound to a field, kept for unbind, and
    // wired to onViewClick.
    view = Utils.findRequiredView(source, R.id.ll_user_info_header_1, "field 'll_user_info_header_1' and method 'onViewClick'");
    target.ll_user_info_header_1 = Utils.castView(view, R.id.ll_user_info_header_1, "field 'll_user_info_header_1'", LinearLayout.class);
    llUserInfoHeader1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_user_info_company_position_2 = Utils.findRequiredViewAsType(source, R.id.tv_user_info_company_position_2, "field 'tv_user_info_company_position_2'", TextView.class);
    target.tv_user_info_salary_2 = Utils.findRequiredViewAsType(source, R.id.tv_user_info_salary_2, "field 'tv_user_info_salary_2'", TextView.class);
    target.tv_company_info_2 = Utils.findRequiredViewAsType(source, R.id.tv_company_info_2, "field 'tv_company_info_2'", TextView.class);
    target.tv_company_work_date_2 = Utils.findRequiredViewAsType(source, R.id.tv_company_work_date_2, "field 'tv_company_work_date_2'", TextView.class);
    target.tv_company_education_2 = Utils.findRequiredViewAsType(source, R.id.tv_company_education_2, "field 'tv_company_education_2'", TextView.class);
    target.tv_company_location_2 = Utils.findRequiredViewAsType(source, R.id.tv_company_location_2, "field 'tv_company_location_2'", TextView.class);
    target.tv_company_work_info_2 = Utils.findRequiredViewAsType(source, R.id.tv_company_work_info_2, "field 'tv_company_work_info_2'", TextView.class);
    target.tv_company_work_fare_1 = Utils.findRequiredViewAsType(source, R.id.tv_company_work_fare_1, "field 'tv_company_work_fare_1'", TextView.class);
    target.tv_company_work_fare_2 = Utils.findRequiredViewAsType(source, R.id.tv_company_work_fare_2, "field 'tv_company_work_fare_2'", TextView.class);
    target.tv_company_work_fare_3 = Utils.findRequiredViewAsType(source, R.id.tv_company_work_fare_3, "field 'tv_company_work_fare_3'", TextView.class);
    target.tv_user_info_desc_2 = Utils.findRequiredViewAsType(source, R.id.tv_user_info_desc_2, "field 'tv_user_info_desc_2'", TextView.class);
    // Header 2 is wired only after all of its text views are bound. A failed lookup above
    // therefore leaves this header without a listener.
    view = Utils.findRequiredView(source, R.id.ll_user_info_header_2, "field 'll_user_info_header_2' and method 'onViewClick'");
    target.ll_user_info_header_2 = Utils.castView(view, R.id.ll_user_info_header_2, "field 'll_user_info_header_2'", LinearLayout.class);
    llUserInfoHeader2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The header line and the container are bound as plain typed views with no click handling.
    target.ll_header_line = Utils.findRequiredViewAsType(source, R.id.ll_header_line, "field 'll_header_line'", LinearLayout.class);
    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
    target.tv_user_info_desc_3 = Utils.findRequiredViewAsType(source, R.id.tv_user_info_desc_3, "field 'tv_user_info_desc_3'", TextView.class);
    target.tv_user_info_company_position_3 = Utils.findRequiredViewAsType(source, R.id.tv_user_info_company_position_3, "field 'tv_user_info_company_position_3'", TextView.class);
    target.tv_user_info_salary_3 = Utils.findRequiredViewAsType(source, R.id.tv_user_info_salary_3, "field 'tv_user_info_salary_3'", TextView.class);
    // Tapping a child of a header layout that does not consume touches also reaches this layout's
    // listener, so a tap on its text still calls onViewClick.
    view = Utils.findRequiredView(source, R.id.ll_user_info_header_3, "field 'll_user_info_header_3' and method 'onViewClick'");
    target.ll_user_info_header_3 = Utils.castView(view, R.id.ll_user_info_header_3, "field 'll_user_info_header_3'", LinearLayout.class);
    llUserInfoHeader3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The fourth header has the most fields: avatar and profile texts, then three work-company
    // rows numbered 1 to 3, each with an avatar, name, description, date and container layout.
    target.iv_header_4_avatar = Utils.findRequiredViewAsType(source, R.id.iv_header_4_avatar, "field 'iv_header_4_avatar'", ImageView.class);
    target.tv_header_4_position_name = Utils.findRequiredViewAsType(source, R.id.tv_header_4_position_name, "field 'tv_header_4_position_name'", TextView.class);
    target.tv_header_4_desc = Utils.findRequiredViewAsType(source, R.id.tv_header_4_desc, "field 'tv_header_4_desc'", TextView.class);
    target.tv_header_4_salary = Utils.findRequiredViewAsType(source, R.id.tv_header_4_salary, "field 'tv_header_4_salary'", TextView.class);
    target.tv_header_4_work_date = Utils.findRequiredViewAsType(source, R.id.tv_header_4_work_date, "field 'tv_header_4_work_date'", TextView.class);
    target.tv_header_4_education = Utils.findRequiredViewAsType(source, R.id.tv_header_4_education, "field 'tv_header_4_education'", TextView.class);
    target.tv_header_4_age = Utils.findRequiredViewAsType(source, R.id.tv_header_4_age, "field 'tv_header_4_age'", TextView.class);
    target.tv_header_4_persion_desc = Utils.findRequiredViewAsType(source, R.id.tv_header_4_persion_desc, "field 'tv_header_4_persion_desc'", TextView.class);
    target.iv_header_4_work_company_avatar_1 = Utils.findRequiredViewAsType(source, R.id.iv_header_4_work_company_avatar_1, "field 'iv_header_4_work_company_avatar_1'", ImageView.class);
    target.tv_header_4_work_company_name_1 = Utils.findRequiredViewAsType(source, R.id.tv_header_4_work_company_name_1, "field 'tv_header_4_work_company_name_1'", TextView.class);
    target.tv_header_4_work_company_desc_1 = Utils.findRequiredViewAsType(source, R.id.tv_header_4_work_company_desc_1, "field 'tv_header_4_work_company_desc_1'", TextView.class);
    target.tv_header_4_work_company_date_1 = Utils.findRequiredViewAsType(source, R.id.tv_header_4_work_company_date_1, "field 'tv_header_4_work_company_date_1'", TextView.class);
    target.ll_header_4_work_company_1 = Utils.findRequiredViewAsType(source, R.id.ll_header_4_work_company_1, "field 'll_header_4_work_company_1'", LinearLayout.class);
    target.iv_header_4_work_company_avatar_2 = Utils.findRequiredViewAsType(source, R.id.iv_header_4_work_company_avatar_2, "field 'iv_header_4_work_company_avatar_2'", ImageView.class);
    target.tv_header_4_work_company_name_2 = Utils.findRequiredViewAsType(source, R.id.tv_header_4_work_company_name_2, "field 'tv_header_4_work_company_name_2'", TextView.class);
    target.tv_header_4_work_company_desc_2 = Utils.findRequiredViewAsType(source, R.id.tv_header_4_work_company_desc_2, "field 'tv_header_4_work_company_desc_2'", TextView.class);
    target.tv_header_4_work_company_date_2 = Utils.findRequiredViewAsType(source, R.id.tv_header_4_work_company_date_2, "field 'tv_header_4_work_company_date_2'", TextView.class);
    target.ll_header_4_work_company_2 = Utils.findRequiredViewAsType(source, R.id.ll_header_4_work_company_2, "field 'll_header_4_work_company_2'", LinearLayout.class);
    target.iv_header_4_work_company_avatar_3 = Utils.findRequiredViewAsType(source, R.id.iv_header_4_work_company_avatar_3, "field 'iv_header_4_work_company_avatar_3'", ImageView.class);
    target.tv_header_4_work_company_name_3 = Utils.findRequiredViewAsType(source, R.id.tv_header_4_work_company_name_3, "field 'tv_header_4_work_company_name_3'", TextView.class);
    target.tv_header_4_work_company_desc_3 = Utils.findRequiredViewAsType(source, R.id.tv_header_4_work_company_desc_3, "field 'tv_header_4_work_company_desc_3'", TextView.class);
    target.tv_header_4_work_company_date_3 = Utils.findRequiredViewAsType(source, R.id.tv_header_4_work_company_date_3, "field 'tv_header_4_work_company_date_3'", TextView.class);
    target.ll_header_4_work_company_3 = Utils.findRequiredViewAsType(source, R.id.ll_header_4_work_company_3, "field 'll_header_4_work_company_3'", LinearLayout.class);
    target.tv_user_info_desc_4 = Utils.findRequiredViewAsType(source, R.id.tv_user_info_desc_4, "field 'tv_user_info_desc_4'", TextView.class);
    target.tv_header_4_work_company_position = Utils.findRequiredViewAsType(source, R.id.tv_header_4_work_company_position, "field 'tv_header_4_work_company_position'", TextView.class);
    target.tv_header_4_salary_salary = Utils.findRequiredViewAsType(source, R.id.tv_header_4_salary_salary, "field 'tv_header_4_salary_salary'", TextView.class);
    // Header 4 is the last clickable view bound, so a missing id earlier in the constructor leaves
    // it with no listener.
    view = Utils.findRequiredView(source, R.id.ll_user_info_header_4, "field 'll_user_info_header_4' and method 'onViewClick'");
    target.ll_user_info_header_4 = Utils.castView(view, R.id.ll_user_info_header_4, "field 'll_user_info_header_4'", LinearLayout.class);
    llUserInfoHeader4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * This is not idempotent. The first call clears target, and a second call throws
   * IllegalStateException instead of doing nothing.
   */
  @Override
  public void unbind() {
    // The field is copied to a local before it is nulled, so the steps below can still clear the
    // activity's view fields.
    ConversationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every reference the activity holds into the bound view tree. After this, any activity
    // code that reads these fields gets null.
    target.back = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv_user_info_company_position_1 = null;
    target.tv_user_info_salary_1 = null;
    target.tv_user_info_desc_1 = null;
    target.ll_user_info_header_1 = null;
    target.tv_user_info_company_position_2 = null;
    target.tv_user_info_salary_2 = null;
    target.tv_company_info_2 = null;
    target.tv_company_work_date_2 = null;
    target.tv_company_education_2 = null;
    target.tv_company_location_2 = null;
    target.tv_company_work_info_2 = null;
    target.tv_company_work_fare_1 = null;
    target.tv_company_work_fare_2 = null;
    target.tv_company_work_fare_3 = null;
    target.tv_user_info_desc_2 = null;
    target.ll_user_info_header_2 = null;
    target.ll_header_line = null;
    target.fl_container = null;
    target.tv_user_info_desc_3 = null;
    target.tv_user_info_company_position_3 = null;
    target.tv_user_info_salary_3 = null;
    target.ll_user_info_header_3 = null;
    target.iv_header_4_avatar = null;
    target.tv_header_4_position_name = null;
    target.tv_header_4_desc = null;
    target.tv_header_4_salary = null;
    target.tv_header_4_work_date = null;
    target.tv_header_4_education = null;
    target.tv_header_4_age = null;
    target.tv_header_4_persion_desc = null;
    target.iv_header_4_work_company_avatar_1 = null;
    target.tv_header_4_work_company_name_1 = null;
    target.tv_header_4_work_company_desc_1 = null;
    target.tv_header_4_work_company_date_1 = null;
    target.ll_header_4_work_company_1 = null;
    target.iv_header_4_work_company_avatar_2 = null;
    target.tv_header_4_work_company_name_2 = null;
    target.tv_header_4_work_company_desc_2 = null;
    target.tv_header_4_work_company_date_2 = null;
    target.ll_header_4_work_company_2 = null;
    target.iv_header_4_work_company_avatar_3 = null;
    target.tv_header_4_work_company_name_3 = null;
    target.tv_header_4_work_company_desc_3 = null;
    target.tv_header_4_work_company_date_3 = null;
    target.ll_header_4_work_company_3 = null;
    target.tv_user_info_desc_4 = null;
    target.tv_header_4_work_company_position = null;
    target.tv_header_4_salary_salary = null;
    target.ll_user_info_header_4 = null;

    // Listeners are removed through the binding's own references because the activity's fields
    // were nulled above. Removing them also releases the anonymous listeners, which capture the
    // activity through target.
    backClickView.setOnClickListener(null);
    backClickView = null;
    llUserInfoHeader1ClickView.setOnClickListener(null);
    llUserInfoHeader1ClickView = null;
    llUserInfoHeader2ClickView.setOnClickListener(null);
    llUserInfoHeader2ClickView = null;
    llUserInfoHeader3ClickView.setOnClickListener(null);
    llUserInfoHeader3ClickView = null;
    llUserInfoHeader4ClickView.setOnClickListener(null);
    llUserInfoHeader4ClickView = null;
  }
}
