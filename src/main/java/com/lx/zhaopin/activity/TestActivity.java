/*
 * A test screen whose single label counts its own taps. Each tap on tv1 increments clicks, writes
 * the count into the label and shows the label text as a toast, so the first tap shows 测试 1.
 */
package com.lx.zhaopin.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lx.zhaopin.R;
import com.lx.zhaopin.utils.ToastFactory;

/**
 * 测试页
 */
public class TestActivity extends AppCompatActivity {

    @BindView(R.id.tv1)
    TextView tv1;

    /**
     * Starts at 0 and is not saved, so it resets whenever the activity is recreated.
     */
    private int clicks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv1})
    public void onClick(View view) {
        clicks++;
        tv1.setText(String.format("测试 %s", clicks));
        ToastFactory.getToast(this, tv1.getText().toString()).show();
    }
}
