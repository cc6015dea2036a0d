/*
 * Full-screen camera screen: onCreate inflates the layout, binds the camera view field, styles the
 * status and navigation bars, then configures the camera view. Configuration hides the system
 * bars, sets where recorded video is saved and the capture options, and attaches listeners.
 * Capture results and errors are only logged, the left button closes the screen and the right
 * button shows a toast.
 */
package com.lx.zhaopin.home4.takephoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.xz.camera.JCameraView;
import com.xz.camera.listener.ClickListener;
import com.xz.camera.listener.ErrorListener;
import com.xz.camera.listener.JCameraListener;

import java.io.File;

public class MainShowTakePhotoActivity extends AppCompatActivity {

    private final static String TAG = MainShowTakePhotoActivity.class.getSimpleName();

    private Context mContext;

    @BindView(R.id.j_camera_view)
    JCameraView j_camera_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        setContentView(R.layout.layout_main_take_photo);

        // Must follow setContentView, because binding looks up j_camera_view in the inflated
        // layout; initJCameraView relies on that field being set here.
        ButterKnife.bind(this);

        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        initJCameraView();

    }

    private void initJCameraView() {

        // From KitKat on, immersive sticky mode hides both the status and navigation bars, which
        // reappear only transiently on a swipe; older versions get just the fullscreen flag, so
        // their navigation bar stays visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        } else {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }

        //设置视频保存路径
        j_camera_view.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + "JCamera");
        j_camera_view.setFeatures(259);
        j_camera_view.setMediaQuality(1600000);
        j_camera_view.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                // A camera open failure is only logged; the screen stays open.
                Log.i(TAG, "open camera error");
            }

            @Override
            public void onAudioPermissionError() {
                Log.i(TAG, "AudioPermissionError");
            }
        });
        //JCameraView监听
        j_camera_view.setJCameraLisenter(new JCameraListener() {
            @Override
            public void onCaptureSuccess(Bitmap bitmap) {
                //获取图片bitmap
                Log.i(TAG, "bitmap = " + bitmap.getWidth());
            }

            @Override
            public void onRecordSuccess(String url, Bitmap firstFrame) {
                //获取视频路径
                Log.i(TAG, "url = " + url);
            }
        });
        //左边按钮点击事件
        j_camera_view.setLeftClickListener(new ClickListener() {
            @Override
            public void onViewClick() {
                // The left button closes the screen without setting any result.
                finish();
            }
        });
        //右边按钮点击事件
        j_camera_view.setRightClickListener(new ClickListener() {
            @Override
            public void onViewClick() {
                Toast.makeText(mContext, "Right", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
