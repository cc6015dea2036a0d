package com.lx.zhaopin.common;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares a link through the system share sheet.
 */
public class ShareUtils {

    private final Activity mActivity;

    public ShareUtils(Activity activity) {
        mActivity = activity;
    }

    /** Sends title, text and url as plain text; imageUrl is not attached to a text share. */
    public void share(String url, String title, String text, String imageUrl) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text + "\n" + url);
        mActivity.startActivity(Intent.createChooser(intent, title));
    }
}
