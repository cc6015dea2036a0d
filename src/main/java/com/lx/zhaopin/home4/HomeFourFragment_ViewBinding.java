/*
 * Connects a HomeFourFragment instance to the views inside a given root view and later undoes that
 * link. The constructor looks up each required view by resource id and casts it to the type of the
 * matching fragment field. For clickable views it installs a debouncing listener that forwards to
 * the fragment's single onViewClick handler. Each clickable view is also kept in a private field
 * here so that unbind can reach it again. unbind is meant to follow the constructor once: it nulls
 * the fragment's view fields, removes each listener and drops the stored references.
 */
package com.lx.zhaopin.home4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object releases all of the bindings
 * made below through the one unbind call.
 */
public class HomeFourFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and cleared by unbind, and its null
   * value is what marks the bindings as already released.
   */
  private HomeFourFragment target;

  /**
   * Each of these view fields keeps one clickable view so unbind can find it again and remove its
   * listener. The fragment's own field for that view, where one exists, is nulled separately.
   */
  private View view2131297106;

  private View view2131297110;

  private View view2131296833;

  private View view2131298455;

  private View view2131298470;

  private View view2131297062;

  private View view2131298451;

  private View view2131297174;

  private View view2131298484;

  private View view2131297075;

  private View view2131298466;

  private View view2131297116;

  private View view2131298347;

  private View view2131297117;

  private View view2131298348;

  private View view2131297808;

  private View view2131296938;

  private View view2131297801;

  private View view2131297797;

  private View view2131297754;

  private View view2131296759;

  private View view2131297219;

  private View view2131297220;

  private View view2131296959;

  private View view2131297218;

  /**
   * From here on the stored views have no matching field in the fragment, so these private
   * references are the only path unbind has to their listeners.
   */
  private View view2131100305;

  private View view2131100306;

  private View view2131100307;

  private View view2131100308;

  private View view2131100309;

  private View view2131100310;

  private View view2131100311;

  /**
   * Binds everything in one pass over source, the root view that must already contain every id
   * used below. A missing id makes findRequiredView throw IllegalStateException naming the
   * description string, and a view of the wrong class makes castView throw the same exception, so
   * the layout and the fragment's field types must stay in step. If that happens partway through,
   * the fields and listeners set before the failure stay set.
   */
  public HomeFourFragment_ViewBinding(final HomeFourFragment target, View source) {
    this.target = target;

    // One local is reused for each lookup. It is copied into its stored field before the next
    // lookup overwrites it.
    View view;
    // The description string is only used for the error message when the id is absent. It names
    // both the field and the handler this view serves.
    view = Utils.findRequiredView(source, R.id.ll_nav_scan, "field 'll_nav_scan' and method 'onViewClick'");
    // castView reuses the view found above instead of searching the tree a second time. It only
    // checks that the view is a LinearLayout before the assignment.
    target.ll_nav_scan = Utils.castView(view, R.id.ll_nav_scan, "field 'll_nav_scan'", LinearLayout.class);
    view2131297106 = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the current one
    // has been handled and the main thread has moved on. A fast double tap therefore reaches
    // onViewClick once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onViewClick and passes the clicked view, so that method
        // has to tell the targets apart from the view it receives. target is final so the
        // anonymous listener class can capture it.
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_setting, "field 'll_nav_setting' and method 'onViewClick'");
    target.ll_nav_setting = Utils.castView(view, R.id.ll_nav_setting, "field 'll_nav_setting'", LinearLayout.class);
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // id_personCard is assigned as a plain View, with no cast and no listener. Only a missing id
    // can make this line throw, and clicks on it reach no handler from this binding.
    target.id_personCard = Utils.findRequiredView(source, R.id.id_personCard, "field 'id_personCard'");
    // The avatar image is clickable in its own right. When a clickable view sits inside another
    // clickable view bound here, Android delivers the tap to the inner one, so onViewClick sees
    // the image rather than its container.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onViewClick'");
    target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_info, "field 'tv_user_info' and method 'onViewClick'");
    target.tv_user_info = Utils.castView(view, R.id.tv_user_info, "field 'tv_user_info'", TextView.class);
    view2131298455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The nickname text gets its own listener, separate from the user-info text above, so each
    // arrives at onViewClick as a different view.
    view = Utils.findRequiredView(source, R.id.tv_user_nick_name, "field 'tv_user_nick_name' and method 'onViewClick'");
    target.tv_user_nick_name = Utils.castView(view, R.id.tv_user_nick_name, "field 'tv_user_nick_name'", TextView.class);
    view2131298470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The favourite container and its count text, bound next, both forward to onViewClick. A tap
    // on the number and a tap elsewhere in the container therefore arrive with different views,
    // and the handler must accept both if they are to act alike.
    view = Utils.findRequiredView(source, R.id.ll_favourite_container, "field 'll_favourite_container' and method 'onViewClick'");
    target.ll_favourite_container = Utils.castView(view, R.id.ll_favourite_container, "field 'll_favourite_container'", LinearLayout.class);
    view2131297062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_favourite_count, "field 'tv_user_favourite_count' and method 'onViewClick'");
    target.tv_user_favourite_count = Utils.castView(view, R.id.tv_user_favourite_count, "field 'tv_user_favourite_count'", TextView.class);
    view2131298451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The waiting-interview and interview-record entries repeat the container-plus-count
    // arrangement, and each part has its own stored view.
    view = Utils.findRequiredView(source, R.id.ll_waiting_interview_container, "field 'll_waiting_interview_container' and method 'onViewClick'");
    target.ll_waiting_interview_container = Utils.castView(view, R.id.ll_waiting_interview_container, "field 'll_waiting_interview_container'", LinearLayout.class);
    view2131297174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_waiting_interview_count, "field 'tv_user_waiting_interview_count' and method 'onViewClick'");
    target.tv_user_waiting_interview_count = Utils.castView(view, R.id.tv_user_waiting_interview_count, "field 'tv_user_waiting_interview_count'", TextView.class);
    view2131298484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_interview_record_container, "field 'll_interview_record_container' and method 'onViewClick'");
    target.ll_interview_record_container = Utils.castView(view, R.id.ll_interview_record_container, "field 'll_interview_record_container'", LinearLayout.class);
    view2131297075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_interview_record_count, "field 'tv_user_interview_record_count' and method 'onViewClick'");
    target.tv_user_interview_record_count = Utils.castView(view, R.id.tv_user_interview_record_count, "field 'tv_user_interview_record_count'", TextView.class);
    view2131298466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Personal info and personal tip use the same arrangement: a LinearLayout container and a
    // TextView label, both clickable.
    view = Utils.findRequiredView(source, R.id.ll_personal_info, "field 'll_personal_info' and method 'onViewClick'");
    target.ll_personal_info = Utils.castView(view, R.id.ll_personal_info, "field 'll_personal_info'", LinearLayout.class);
    view2131297116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_info, "field 'tv_personal_info' and method 'onViewClick'");
    target.tv_personal_info = Utils.castView(view, R.id.tv_personal_info, "field 'tv_personal_info'", TextView.class);
    view2131298347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_tip, "field 'll_personal_tip' and method 'onViewClick'");
    target.ll_personal_tip = Utils.castView(view, R.id.ll_personal_tip, "field 'll_personal_tip'", LinearLayout.class);
    view2131297117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_tip, "field 'tv_personal_tip' and method 'onViewClick'");
    target.tv_personal_tip = Utils.castView(view, R.id.tv_personal_tip, "field 'tv_personal_tip'", TextView.class);
    view2131298348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // In the shielding-records row, the row and its leading image are clickable, while the title
    // and arrow below are bound without listeners. Unless the layout makes them clickable, a tap
    // on those two passes to the row's listener.
    view = Utils.findRequiredView(source, R.id.rl_shielding_records, "field 'rl_shielding_records' and method 'onViewClick'");
    target.rl_shielding_records = Utils.castView(view, R.id.rl_shielding_records, "field 'rl_shielding_records'", RelativeLayout.class);
    view2131297808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shielding_records_avatar, "field 'iv_shielding_records_avatar' and method 'onViewClick'");
    target.iv_shielding_records_avatar = Utils.castView(view, R.id.iv_shielding_records_avatar, "field 'iv_shielding_records_avatar'", ImageView.class);
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the class check in one call. It is used where no
    // listener is needed, so the view is not kept in this class.
    target.tv_shielding_records_title = Utils.findRequiredViewAsType(source, R.id.tv_shielding_records_title, "field 'tv_shielding_records_title'", TextView.class);
    target.iv_shielding_records_more = Utils.findRequiredViewAsType(source, R.id.iv_shielding_records_more, "field 'iv_shielding_records_more'", ImageView.class);
    // The privacy, online-service and app-version rows register a listener only on the row itself.
    // Their icons and labels are display-only fields.
    view = Utils.findRequiredView(source, R.id.rl_privacy_settings, "field 'rl_privacy_settings' and method 'onViewClick'");
    target.rl_privacy_settings = Utils.castView(view, R.id.rl_privacy_settings, "field 'rl_privacy_settings'", RelativeLayout.class);
    view2131297801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.iv_privacy_settings_avatar = Utils.findRequiredViewAsType(source, R.id.iv_privacy_settings_avatar, "field 'iv_privacy_settings_avatar'", ImageView.class);
    target.tv_privacy_settings_title = Utils.findRequiredViewAsType(source, R.id.tv_privacy_settings_title, "field 'tv_privacy_settings_title'", TextView.class);
    target.iv_privacy_settings_more = Utils.findRequiredViewAsType(source, R.id.iv_privacy_settings_more, "field 'iv_privacy_settings_more'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_online_service, "field 'rl_online_service' and method 'onViewClick'");
    target.rl_online_service = Utils.castView(view, R.id.rl_online_service, "field 'rl_online_service'", RelativeLayout.class);
    view2131297797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.iv_online_service_avatar = Utils.findRequiredViewAsType(source, R.id.iv_online_service_avatar, "field 'iv_online_service_avatar'", ImageView.class);
    target.tv_online_service_title = Utils.findRequiredViewAsType(source, R.id.tv_online_service_title, "field 'tv_online_service_title'", TextView.class);
    target.iv_online_service_more = Utils.findRequiredViewAsType(source, R.id.iv_online_service_more, "field 'iv_online_service_more'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_app_version, "field 'rl_app_version' and method 'onViewClick'");
    target.rl_app_version = Utils.castView(view, R.id.rl_app_version, "field 'rl_app_version'", RelativeLayout.class);
    view2131297754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.iv_app_version_avatar = Utils.findRequiredViewAsType(source, R.id.iv_app_version_avatar, "field 'iv_app_version_avatar'", ImageView.class);
    target.tv_app_version_title = Utils.findRequiredViewAsType(source, R.id.tv_app_version_title, "field 'tv_app_version_title'", TextView.class);
    // Unlike the trailing ImageView of the rows above, this row's trailing element is bound as a
    // TextView, so the layout must declare a TextView for this id.
    target.tv_app_version_more = Utils.findRequiredViewAsType(source, R.id.tv_app_version_more, "field 'tv_app_version_more'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_mycompany, "field 'id_mycompany' and method 'onViewClick'");
    target.id_mycompany = Utils.castView(view, R.id.id_mycompany, "field 'id_mycompany'", LinearLayout.class);
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The company, certification, concerns and job-intention entries are LinearLayouts.
    // mine_activity below is cast to ImageView, so its id must refer to an image in the layout.
    view = Utils.findRequiredView(source, R.id.mine_certification, "field 'mine_certification' and method 'onViewClick'");
    target.mine_certification = Utils.castView(view, R.id.mine_certification, "field 'mine_certification'", LinearLayout.class);
    view2131297219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_concerns, "field 'mine_concerns' and method 'onViewClick'");
    target.mine_concerns = Utils.castView(view, R.id.mine_concerns, "field 'mine_concerns'", LinearLayout.class);
    view2131297220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_intention, "field 'job_intention' and method 'onViewClick'");
    target.job_intention = Utils.castView(view, R.id.job_intention, "field 'job_intention'", LinearLayout.class);
    view2131296959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_activity, "field 'mine_activity' and method 'onViewClick'");
    target.mine_activity = Utils.castView(view, R.id.mine_activity, "field 'mine_activity'", ImageView.class);
    view2131297218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The remaining clickable views are looked up for the handler only. The fragment has no field
    // for them, so the description names just the method, and the reference lives only in this
    // class.
    view = Utils.findRequiredView(source, R.id.rl_user_avater_container, "method 'onViewClick'");
    view2131100305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_level, "method 'onViewClick'");
    view2131100306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_already_admission_container, "method 'onViewClick'");
    view2131100307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_info_container, "method 'onViewClick'");
    view2131100308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_brick_yard, "method 'onViewClick'");
    view2131100309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_publish_job, "method 'onViewClick'");
    view2131100310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recruitment_job, "method 'onViewClick'");
    view2131100311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // These two display fields are looked up after all the listeners are in place. If either id is
    // missing, the constructor throws with the listeners above already attached.
    target.mine_sex = Utils.findRequiredViewAsType(source,R.id.mine_sex,"field 'mine_sex'",ImageView.class);

    target.iv_user_work_state = Utils.findRequiredViewAsType(source,R.id.iv_user_work_state,"field 'iv_user_work_state'",ImageView.class);
  }

  /**
   * Releases every binding made by the constructor. It is valid once per instance; afterwards this
   * object does nothing useful.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared before the fragment's fields are nulled
    // through the local.
    HomeFourFragment target = this.target;
    // A second call fails here instead of touching the views again. The check relies on target
    // becoming null only inside this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the released view tree be collected while the
    // fragment itself lives on. After this, the fragment gets a NullPointerException if it
    // dereferences any of these fields.
    target.ll_nav_scan = null;
    target.ll_nav_setting = null;
    target.id_personCard = null;
    target.iv_avatar = null;
    target.tv_user_info = null;
    target.tv_user_nick_name = null;
    target.ll_favourite_container = null;
    target.tv_user_favourite_count = null;
    target.ll_waiting_interview_container = null;
    target.tv_user_waiting_interview_count = null;
    target.ll_interview_record_container = null;
    target.tv_user_interview_record_count = null;
    target.ll_personal_info = null;
    target.tv_personal_info = null;
    target.ll_personal_tip = null;
    target.tv_personal_tip = null;
    target.rl_shielding_records = null;
    target.iv_shielding_records_avatar = null;
    target.tv_shielding_records_title = null;
    target.iv_shielding_records_more = null;
    target.rl_privacy_settings = null;
    target.iv_privacy_settings_avatar = null;
    target.tv_privacy_settings_title = null;
    target.iv_privacy_settings_more = null;
    target.rl_online_service = null;
    target.iv_online_service_avatar = null;
    target.tv_online_service_title = null;
    target.iv_online_service_more = null;
    target.rl_app_version = null;
    target.iv_app_version_avatar = null;
    target.tv_app_version_title = null;
    target.tv_app_version_more = null;
    target.id_mycompany = null;
    target.mine_certification = null;
    target.mine_concerns = null;
    target.job_intention = null;
    target.mine_activity = null;
    target.mine_sex = null;
    target.iv_user_work_state = null;

    // Each stored view has its listener removed before the reference is dropped. The listeners
    // capture target, so a view that outlived unbind would otherwise keep the fragment reachable
    // and could still call onViewClick on it.
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
    view2131298455.setOnClickListener(null);
    view2131298455 = null;
    view2131298470.setOnClickListener(null);
    view2131298470 = null;
    view2131297062.setOnClickListener(null);
    view2131297062 = null;
    view2131298451.setOnClickListener(null);
    view2131298451 = null;
    view2131297174.setOnClickListener(null);
    view2131297174 = null;
    view2131298484.setOnClickListener(null);
    view2131298484 = null;
    view2131297075.setOnClickListener(null);
    view2131297075 = null;
    view2131298466.setOnClickListener(null);
    view2131298466 = null;
    view2131297116.setOnClickListener(null);
    view2131297116 = null;
    view2131298347.setOnClickListener(null);
    view2131298347 = null;
    view2131297117.setOnClickListener(null);
    view2131297117 = null;
    view2131298348.setOnClickListener(null);
    view2131298348 = null;
    view2131297808.setOnClickListener(null);
    view2131297808 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131297801.setOnClickListener(null);
    view2131297801 = null;
    view2131297797.setOnClickListener(null);
    view2131297797 = null;
    view2131297754.setOnClickListener(null);
    view2131297754 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131297219.setOnClickListener(null);
    view2131297219 = null;
    view2131297220.setOnClickListener(null);
    view2131297220 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
    view2131297218.setOnClickListener(null);
    view2131297218 = null;
    // The handler-only views are released in the same way. Once their listener is removed, a later
    // tap on them does nothing, even if the view is still on screen.
    view2131100305.setOnClickListener(null);
    view2131100305 = null;
    view2131100306.setOnClickListener(null);
    view2131100306 = null;
    view2131100307.setOnClickListener(null);
    view2131100307 = null;
    view2131100308.setOnClickListener(null);
    view2131100308 = null;
    view2131100309.setOnClickListener(null);
    view2131100309 = null;
    view2131100310.setOnClickListener(null);
    view2131100310 = null;
    view2131100311.setOnClickListener(null);
    view2131100311 = null;
  }
}
