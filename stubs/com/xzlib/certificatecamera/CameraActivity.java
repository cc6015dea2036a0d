// Stand-in for the certificate camera screen (a device): lists the image files on the device and
// returns the tapped one as the "photo", with result code 20 for request code 19, carrying the type
// it was opened with.
package com.xzlib.certificatecamera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.DeviceImages;

public class CameraActivity extends Activity {
    private static final int REQUEST_CODE = 19;
    private static final int RESULT_CODE = 20;
    private static final String KEY_TYPE = "type";
    private static final String KEY_RESULT = "result";

    public static void openCertificateCamera(Activity activity, int type) {
        activity.startActivityForResult(new Intent(activity, CameraActivity.class).putExtra(KEY_TYPE, type), REQUEST_CODE);
    }

    public static String getResult(Intent data) {
        return data == null ? null : data.getStringExtra(KEY_RESULT);
    }

    public static int getType(Intent data) {
        return data == null ? 0 : data.getIntExtra(KEY_TYPE, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<String> paths = new ArrayList<>();
        for (File f : DeviceImages.find(this)) {
            paths.add(f.getAbsolutePath());
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setPadding(24, 24, 24, 24);
        title.setText(paths.isEmpty() ? "没有找到证件照片" : "选择证件照片");
        root.addView(title);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, paths));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(RESULT_CODE, new Intent()
                        .putExtra(KEY_RESULT, paths.get(position))
                        .putExtra(KEY_TYPE, getIntent().getIntExtra(KEY_TYPE, 0)));
                finish();
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }
}
