// Stand-in for the upload helper's UpFileUtil: POSTs the file as multipart field "file" to
// NetClass.BASE_URL + "member/file/upload" with okhttp3. The answer's "urls" ("a|b") are handed to the
// callback on the main thread: the first by uoLoad(String). A failure shows a toast and calls
// uoLoad with an empty list.
package com.lxkj.qiqihunshe.app.retrofitnet;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.lx.zhaopin.net.NetClass;
import com.lxkj.qiqihunshe.app.interf.UpLoadFileCallBack;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UpFileUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Context context;
    private final UpLoadFileCallBack callBack;
    private final Handler main = new Handler(Looper.getMainLooper());

    public UpFileUtil(Context context, UpLoadFileCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    public void upLoad(String path) {
        File file = new File(path);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        Request request = new Request.Builder().url(NetClass.BASE_URL + "member/file/upload").post(body).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(null, "上传失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    String urls = json.optString("urls");
                    if ("0".equals(json.optString("result")) && !TextUtils.isEmpty(urls)) {
                        deliver(urls.split("\\|")[0], null);
                    } else {
                        deliver(null, TextUtils.isEmpty(json.optString("resultNote")) ? "上传失败" : json.optString("resultNote"));
                    }
                } catch (Exception e) {
                    deliver(null, "上传失败");
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliver(final String url, final String error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (url != null) {
                    callBack.uoLoad(url);
                } else {
                    Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                    callBack.uoLoad(new ArrayList<String>());
                }
            }
        });
    }
}
