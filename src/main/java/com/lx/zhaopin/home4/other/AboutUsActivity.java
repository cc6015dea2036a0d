/*
 * Shows the app's label and version name on the shared info layout, under a title taken from the
 * "navTitle" extra. Nothing is loaded from the network; all values come from the package manager
 * at creation.
 */
package com.lx.zhaopin.home4.other;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lx.zhaopin.utils.StatusBarUtil;

/**
 * 关于我们: the app's name and version; the title comes from the "navTitle" extra.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        StatusBarUtil.StatusBarLightMode(this);
        // A missing or empty "navTitle" extra falls back to 关于我们.
        String navTitle = getIntent().getStringExtra("navTitle");
        ((TextView) findViewById(R.id.tv_info_title)).setText(TextUtils.isEmpty(navTitle) ? "关于我们" : navTitle);
        findViewById(R.id.tv_info_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only closes this screen; no result is set.
                finish();
            }
        });
        String version = "";
        // The version name comes from this app's own package.
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Only a lookup of this package's name can fail here, and then the version line shows
            // "版本号：" with nothing after it.
            version = "";
        }
        ((TextView) findViewById(R.id.tv_info_1)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        ((TextView) findViewById(R.id.tv_info_2)).setText(String.format("版本号：%s", version == null ? "" : version));
    }
}
