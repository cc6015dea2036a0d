/*
 * Adapts OkHttpUtils to the update library's HttpManager interface: GET and POST return the
 * response body as a string, and download saves the response to destDir/destFileName. Each
 * OkHttpUtils callback is forwarded to the matching HttpManager callback. Errors are passed on as
 * the exception serialized to JSON by Gson, not as the exception object. Every method returns at
 * once, and its result arrives later through callBack.
 */
package com.lx.zhaopin.utils.updateAPK;

import com.google.gson.Gson;
import com.xz.baselib.okhttputils.OkHttpUtils;
import com.xz.baselib.okhttputils.callback.FileCallBack;
import com.xz.baselib.okhttputils.callback.StringCallback;
import com.xz.baselib.updateapp.HttpManager;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class UpdateAppHttpUtil implements HttpManager {
    @Override
    public void asyncGet(String url, Map<String, String> params, final HttpManager.Callback callBack) {
        OkHttpUtils
                .get()
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // The caller's onError receives text, so the exception is turned into a
                        // JSON string here.
                        callBack.onError(new Gson().toJson(e));
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        callBack.onResponse(response);
                    }
                });
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, final HttpManager.Callback callBack) {
        // This follows the same flow as asyncGet, only with a POST request; the body string goes
        // to the caller unchanged.
        OkHttpUtils
                .post()
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        callBack.onError(new Gson().toJson(e));
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        callBack.onResponse(response);
                    }
                });
    }

    @Override
    public void download(String url, String destDir, String destFileName, final HttpManager.FileCallback callBack) {
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new FileCallBack(destDir, destFileName) {

                    // Progress and total length are forwarded as given, so the caller can drive a
                    // progress display.
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        callBack.onProgress(progress, total);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onError(new Gson().toJson(e));
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        // The response here is the saved file, not the body text.
                        callBack.onResponse(response);
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        // Calling super first lets FileCallBack do its own preparation before the
                        // caller is told that the download is starting.
                        super.onBefore(request, id);
                        callBack.onBefore();
                    }
                });
    }
}
