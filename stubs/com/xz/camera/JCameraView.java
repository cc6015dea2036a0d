// Stand-in for com.xz.camera's JCameraView (a camera device): lists the image files on the device; a
// tap "takes" that photo and hands its Bitmap to onCaptureSuccess. With no image files it reports
// onError when shown. The left and right buttons call their ClickListeners. No video is recorded, so
// the video path, features and quality are only kept.
package com.xz.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.xz.camera.listener.ClickListener;
import com.xz.camera.listener.ErrorListener;
import com.xz.camera.listener.JCameraListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.DeviceImages;

public class JCameraView extends FrameLayout {
    private final List<String> paths = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private ErrorListener errorListener;
    private JCameraListener cameraListener;
    private ClickListener leftListener;
    private ClickListener rightListener;
    private String saveVideoPath;
    private int features;
    private int mediaQuality;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, paths);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bitmap bitmap = BitmapFactory.decodeFile(paths.get(position));
                // A file that fails to decode is reported through onError in this stub; in
                // JCamera, onError signals that the camera could not be opened, and
                // onAudioPermissionError, never called here, signals a refused microphone while
                // recording.
                if (bitmap == null) {
                    if (errorListener != null) {
                        errorListener.onError();
                    }
                } else if (cameraListener != null) {
                    cameraListener.onCaptureSuccess(bitmap);
                }
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(button("返回", true), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button("更多", false), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        addView(root);
    }

    private Button button(String text, final boolean left) {
        Button b = new Button(getContext());
        b.setText(text);
        b.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickListener l = left ? leftListener : rightListener;
                if (l != null) {
                    l.onViewClick();
                }
            }
        });
        return b;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        paths.clear();
        for (File f : DeviceImages.find(getContext())) {
            paths.add(f.getAbsolutePath());
        }
        adapter.notifyDataSetChanged();
        if (paths.isEmpty() && errorListener != null) {
            errorListener.onError();
        }
    }

    public void setSaveVideoPath(String saveVideoPath) {
        this.saveVideoPath = saveVideoPath;
    }

    public void setFeatures(int features) {
        this.features = features;
    }

    public void setMediaQuality(int mediaQuality) {
        this.mediaQuality = mediaQuality;
    }

    public void setErrorLisenter(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setJCameraLisenter(JCameraListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    public void setLeftClickListener(ClickListener leftListener) {
        this.leftListener = leftListener;
    }

    public void setRightClickListener(ClickListener rightListener) {
        this.rightListener = rightListener;
    }
}
