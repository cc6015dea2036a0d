// Stand-in for com.xz.camera's ErrorListener: the camera could not be used.
package com.xz.camera.listener;

public interface ErrorListener {
    void onError();

    void onAudioPermissionError();
}
