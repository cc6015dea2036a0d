/*
 * Binds a SplashActivity's view fields to views found by ID under a root view, using ButterKnife,
 * and clears them again on unbind. The constructor must run before the activity uses those fields,
 * and unbind works only once per binding.
 */
package com.lx.zhaopin.common;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * or the required lookups fail.
   */
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the ID is absent or, for typed lookups, the view is not an
    // ImageView; the quoted name appears in that error.
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.image4 = Utils.findRequiredViewAsType(source, R.id.image4, "field 'image4'", ImageView.class);
    target.image5 = Utils.findRequiredViewAsType(source, R.id.image5, "field 'image5'", ImageView.class);
    target.image6 = Utils.findRequiredViewAsType(source, R.id.image6, "field 'image6'", ImageView.class);
    target.moveImg = Utils.findRequiredViewAsType(source, R.id.move_img, "field 'moveImg'", ImageView.class);
    // The two blue views are bound as plain Views, with no type check.
    target.blueView1 = Utils.findRequiredView(source, R.id.blue_view1, "field 'blueView1'");
    target.blueView2 = Utils.findRequiredView(source, R.id.blue_view2, "field 'blueView2'");
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second call finds the reference already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's fields no longer refer to the views.
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.image4 = null;
    target.image5 = null;
    target.image6 = null;
    target.moveImg = null;
    target.blueView1 = null;
    target.blueView2 = null;
  }
}
