/*
 * Shows a web page in a screen with a back bar, taking the page address from the launching
 * intent's "webUrl" extra and the bar title from "navTitle". onCreate inflates the layout and
 * binds the view fields through ButterKnife before any of them is used. It then styles the status
 * bar, sets the title, configures the WebView and loads the page. The lifecycle overrides pass
 * resume, pause and destroy on to the WebView, and a click on the back control finishes the
 * activity.
 */
package com.lx.zhaopin.home4.web;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lx.zhaopin.R;
import com.lx.zhaopin.utils.StatusBarUtil;

public class WebNavActivity extends AppCompatActivity {

    private static final String TAG = "WebNavActivity";

    private Context mContext;

    LinearLayout ll_nav_back;

    TextView tv_nav_title;

    RelativeLayout rl_navication_bar;

    WebView web_view;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.layout_web_nav);
        // Binding has to follow setContentView because the lookups search the inflated layout;
        // until it runs, every view field is null.
        ButterKnife.bind(this);
        initStatusBar();

        initNavView();

        // A missing extra makes getStringExtra return null, and that null is passed to loadUrl
        // unchanged.
        initWebView(getIntent().getStringExtra("webUrl"));

    }

    @Override
    public void onResume() {
        super.onResume();
        web_view.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        web_view.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        web_view.destroy();
    }


    private void initWebView(final String webUrl) {
        WebSettings webSettings = web_view.getSettings();

        // 开启支持 javacript
        webSettings.setJavaScriptEnabled(true); // 进行js支持
        webSettings.setUseWideViewPort(true); //将图片调整到适合WebView的大小
        // Together with the wide viewport, overview mode opens the page zoomed out so its layout
        // width fits the screen.
        webSettings.setLoadWithOverviewMode(true);
        // 不支持缩放
        webSettings.setSupportZoom(false);
        //隐藏原声缩放控件
        webSettings.setDisplayZoomControls(false);

        // 优先使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式

        web_view.setVerticalScrollBarEnabled(false);
        web_view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        web_view.loadUrl(webUrl);
        // Each link the page navigates to is loaded into this same WebView, and returning true
        // marks the navigation as handled so it is not passed to another app.
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // 屏蔽长按
        web_view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press, so the default selection or context
                // behaviour never starts.
                return true;
            }
        });
    }


    private void initNavView() {
        tv_nav_title.setText(getIntent().getStringExtra("navTitle"));
    }

    private void initStatusBar() {
        StatusBarUtil.StatusBarLightMode(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * The back control is the only view id handled; a click on any other view does nothing.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
        }
    }
}
