// Stand-in for com.xz.camera's ClickListener: a side button of JCameraView was tapped.
package com.xz.camera.listener;

public interface ClickListener {
    void onViewClick();
}
