// Stand-in for zxinglibrary's CaptureActivity (a camera device): the user types the code's text into
// an EditText; OK returns it as extra "codedContent" with RESULT_OK.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.yzq.zxinglibrary.bean.ZxingConfig;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        final EditText input = new EditText(this);
        input.setHint("二维码内容");
        ZxingConfig config = (ZxingConfig) getIntent().getSerializableExtra("zxingConfig");
        if (config != null && config.getFrameLineColor() != 0) {
            GradientDrawable frame = new GradientDrawable();
            frame.setStroke(2, ContextCompat.getColor(this, config.getFrameLineColor()));
            input.setBackground(frame);
        }
        root.addView(input);
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box still returns RESULT_OK with an empty codedContent; the library
                // returns this result only after decoding a code from the camera.
                setResult(RESULT_OK, new Intent().putExtra("codedContent", input.getText().toString()));
                finish();
            }
        });
        root.addView(ok);
        setContentView(root);
    }
}
