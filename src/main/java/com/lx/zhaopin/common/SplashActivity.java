/*
 * Shows a short animation on the splash screen, then hands over to MainActivity. A main-thread
 * handler runs one step every STEP_MS. Each step moves moveImg to the next of six images and swaps
 * which of two blue views is visible. One more step after the last image starts MainActivity and
 * finishes the splash.
 */
package com.lx.zhaopin.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.zhaopin.R;
import com.lx.zhaopin.utils.StatusBarUtil;

/**
 * 启动页: moves move_img along the six images, then opens MainActivity (logged in or not: its tabs
 * ask for login themselves).
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * With six images there are seven posts. Steps 0 to 5 run at 300 ms up to 1800 ms, and the
     * handover runs at about 2100 ms.
     */
    private static final long STEP_MS = 300;

    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.image4)
    ImageView image4;
    @BindView(R.id.image5)
    ImageView image5;
    @BindView(R.id.image6)
    ImageView image6;
    @BindView(R.id.move_img)
    ImageView moveImg;
    @BindView(R.id.blue_view1)
    View blueView1;
    @BindView(R.id.blue_view2)
    View blueView2;

    /**
     * Bound to the main looper, so every step touches views on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ImageView[] mImages;
    /**
     * Index of the next image to move to; once it reaches mImages.length, the next run opens
     * MainActivity.
     */
    private int mStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        // Built after ButterKnife.bind, because the fields are null before binding.
        mImages = new ImageView[]{image1, image2, image3, image4, image5, image6};
        mHandler.postDelayed(mStepRunnable, STEP_MS);
    }

    private final Runnable mStepRunnable = new Runnable() {
        @Override
        public void run() {
            if (mStep < mImages.length) {
                // translationX offsets moveImg from its own laid-out position by the left edge of
                // the target image inside that image's parent.
                moveImg.setTranslationX(mImages[mStep].getLeft());
                // Even steps show blueView1 and odd steps show blueView2, so the two alternate on
                // every step.
                blueView1.setVisibility(mStep % 2 == 0 ? View.VISIBLE : View.INVISIBLE);
                blueView2.setVisibility(mStep % 2 == 0 ? View.INVISIBLE : View.VISIBLE);
                mStep++;
                mHandler.postDelayed(this, STEP_MS);
            } else {
                // The splash is finished so that Back from MainActivity does not return to it.
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Removes the pending step, so a splash destroyed early neither touches its views nor
        // starts MainActivity.
        mHandler.removeCallbacks(mStepRunnable);
        super.onDestroy();
    }
}
