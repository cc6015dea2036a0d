package com.lx.zhaopin.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * BaseCallback that shows a progress dialog while the request runs and shows the server's
 * resultNote as a toast when the answer's result is not "0".
 */
public abstract class SpotsCallBack<T> extends BaseCallback<T> {

    private final Context mContext;
    private ProgressDialog mDialog;

    public SpotsCallBack(Context context) {
        mContext = context;
    }

    @Override
    void onRequestStart() {
        if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            mDialog = new ProgressDialog(mContext);
            mDialog.setMessage("加载中...");
            mDialog.setCancelable(false);
            mDialog.show();
        }
    }

    @Override
    void onRequestEnd() {
        if (mDialog != null && mDialog.isShowing() && !((Activity) mContext).isDestroyed()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }

    @Override
    void onResultError(String resultNote) {
        if (mContext != null && !TextUtils.isEmpty(resultNote)) {
            Toast.makeText(mContext, resultNote, Toast.LENGTH_SHORT).show();
        }
    }
}
