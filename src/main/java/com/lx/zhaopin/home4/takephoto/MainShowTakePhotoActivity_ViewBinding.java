/*
 * Binds MainShowTakePhotoActivity's camera view field from a view tree and clears it on unbind;
 * the one-argument constructor uses the window's decor view as that tree.
 */
package com.lx.zhaopin.home4.takephoto;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.zhaopin.R;
import com.xz.camera.JCameraView;

public class MainShowTakePhotoActivity_ViewBinding implements Unbinder {
  private MainShowTakePhotoActivity target;

  @UiThread
  public MainShowTakePhotoActivity_ViewBinding(MainShowTakePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainShowTakePhotoActivity_ViewBinding(MainShowTakePhotoActivity target, View source) {
    this.target = target;

    // Throws if source holds no JCameraView with this id, naming the field in the message.
    target.j_camera_view = Utils.findRequiredViewAsType(source, R.id.j_camera_view, "field 'j_camera_view'", JCameraView.class);
  }

  @Override
  public void unbind() {
    MainShowTakePhotoActivity target = this.target;
    // A second unbind fails fast, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.j_camera_view = null;
  }
}
