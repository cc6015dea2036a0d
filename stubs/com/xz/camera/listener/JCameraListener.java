// Stand-in for com.xz.camera's JCameraListener: a photo was taken or a video recorded.
package com.xz.camera.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void onCaptureSuccess(Bitmap bitmap);

    void onRecordSuccess(String url, Bitmap firstFrame);
}
