// Stand-in for com.xz.baselib's UpdateAppManager: GETs the version info at the update URL through
// the HttpManager (JSON: update "Yes"/"No", new_version, apk_file_url, update_log), offers a newer
// version in a dialog, downloads the APK with progress and opens it for installing. Failures go to
// the ExceptionHandler.
package com.xz.baselib.updateapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.xz.baselib.updateapp.listener.ExceptionHandler;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;

public class UpdateAppManager {
    private final Activity activity;
    private final String updateUrl;
    private final HttpManager httpManager;
    private final ExceptionHandler handler;

    private UpdateAppManager(Builder b) {
        activity = b.activity;
        updateUrl = b.updateUrl;
        httpManager = b.httpManager;
        handler = b.handler;
    }

    public void update() {
        httpManager.asyncGet(updateUrl, new HashMap<String, String>(), new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    // Only the update flag, version, APK URL and log are read; the update-app
                    // library's forced-update field "constraint" is ignored here, so the dialog
                    // can always be dismissed.
                    if ("Yes".equalsIgnoreCase(json.optString("update"))) {
                        offer(json.optString("new_version"), json.getString("apk_file_url"),
                                json.optString("update_log"));
                    }
                } catch (Exception e) {
                    fail(e);
                }
            }

            @Override
            public void onError(String error) {
                fail(new Exception(error));
            }
        });
    }

    private void offer(final String version, final String apkUrl, String log) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + version)
                .setMessage(log)
                .setNegativeButton("以后再说", null)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(version, apkUrl);
                    }
                })
                .show();
    }

    /**
     * The download runs under a ProgressDialog on the activity, where the update-app library
     * downloads in a service that shows its progress in a notification.
     */
    private void download(String version, String apkUrl) {
        final ProgressDialog progress = new ProgressDialog(activity);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setMax(100);
        progress.setTitle("正在下载");
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        httpManager.download(apkUrl, dir.getAbsolutePath(), activity.getPackageName() + "_" + version + ".apk",
                new HttpManager.FileCallback() {
                    @Override
                    public void onBefore() {
                        progress.show();
                    }

                    @Override
                    public void onProgress(float p, long total) {
                        progress.setProgress((int) (p * 100));
                    }

                    @Override
                    public void onError(String error) {
                        progress.dismiss();
                        fail(new Exception(error));
                    }

                    @Override
                    public void onResponse(File file) {
                        progress.dismiss();
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW)
                                    .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            fail(e);
                        }
                    }
                });
    }

    private void fail(Exception e) {
        if (handler != null) {
            handler.onException(e);
        } else {
            Log.w("UpdateAppManager", "update check failed", e);
        }
    }

    public static class Builder {
        private Activity activity;
        private String updateUrl;
        private HttpManager httpManager;
        private ExceptionHandler handler;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder handleException(ExceptionHandler handler) {
            this.handler = handler;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
