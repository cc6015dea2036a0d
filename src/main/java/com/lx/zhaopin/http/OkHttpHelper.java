/*
 * Sends every request as a POST, either as a url-encoded form or as multipart with file parts,
 * through one shared OkHttpClient. request() enqueues the call and moves each outcome to the main
 * thread. There a read or network error goes to onFailure, and any answer goes to onResponse and
 * then deliver. deliver sorts the answer three ways: HTTP failure, a non-"0" result, or success
 * with a Gson-parsed bean. The callback's mType decides whether the body is parsed or passed on as
 * raw text.
 */
package com.lx.zhaopin.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts form fields (or files) to the server and hands the answer to a BaseCallback on the main
 * thread. The answer is JSON with "result" ("0" is success) and "resultNote" beside its fields.
 */
public class OkHttpHelper {

    /**
     * Created on the first getInstance call and kept for the process's life.
     */
    private static OkHttpHelper instance;

    private final OkHttpClient mClient;
    /**
     * One Gson shared by every delivery; fromJson uses the callback's runtime type argument.
     */
    private final Gson mGson = new Gson();

    /**
     * Timeouts: 15 s to connect, 30 s for each read and write.
     */
    private OkHttpHelper() {
        mClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * synchronized, so two threads calling at once cannot build two clients.
     */
    public static synchronized OkHttpHelper getInstance() {
        if (instance == null) {
            instance = new OkHttpHelper();
        }
        return instance;
    }

    /** Posts params as an url-encoded form; null values are sent empty. */
    public void post(Context context, String url, Map<String, ?> params, BaseCallback callback) {
        // Example: {"mid": null, "offerId": "7"} sends mid= and offerId=7.
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                body.add(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
        }
        request(new Request.Builder().url(url).post(body.build()).build(), callback);
    }

    /** Posts params as multipart: a File or a collection of Files become file parts, the rest text. */
    public void post_file(Context context, String url, Map<String, ?> params, BaseCallback callback) {
        // The FORM type makes the body multipart/form-data.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                Object value = entry.getValue();
                // Each element of a collection becomes its own part under the same key. A list of
                // two files under "images" sends two "images" parts.
                if (value instanceof Collection) {
                    for (Object item : (Collection<?>) value) {
                        addPart(body, entry.getKey(), item);
                    }
                } else {
                    addPart(body, entry.getKey(), value);
                }
            }
        }
        request(new Request.Builder().url(url).post(body.build()).build(), callback);
    }

    private static void addPart(MultipartBody.Builder body, String key, Object value) {
        // A File part carries the file's own name and the generic octet-stream type; the file is
        // read when OkHttp writes the body.
        if (value instanceof File) {
            File file = (File) value;
            body.addFormDataPart(key, file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        } else {
            body.addFormDataPart(key, value == null ? "" : String.valueOf(value));
        }
    }

    private void request(final Request request, final BaseCallback callback) {
        // Bound to the main looper, so every callback method runs on the UI thread whatever thread
        // called post.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // onRequestStart runs on the calling thread before the call is queued; SpotsCallBack shows
        // its dialog here.
        callback.onRequestStart();
        callback.onBeforeRequest(request);
        // enqueue runs the call on OkHttp's own threads; this method returns at once.
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // onRequestEnd runs first on both paths, so the progress dialog is
                        // dismissed before any other callback method runs.
                        callback.onRequestEnd();
                        callback.onFailure(request, e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) {
                String body = null;
                IOException readError = null;
                try {
                    // The body is read on OkHttp's thread, because string() does I/O and consumes
                    // the body; only the finished text is passed to the main thread.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    readError = e;
                }
                final String text = body;
                final IOException error = readError;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onRequestEnd();
                        if (error != null) {
                            // A failed body read counts as a failure, like a network error;
                            // onResponse and deliver are skipped.
                            callback.onFailure(request, error);
                            return;
                        }
                        callback.onResponse(response);
                        deliver(response, text, callback);
                    }
                });
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void deliver(Response response, String body, BaseCallback callback) {
        // For a non-2xx status the body is ignored and onError gets the status code.
        if (!response.isSuccessful()) {
            callback.onError(response, response.code(), new IOException("HTTP " + response.code()));
            return;
        }
        // A String callback gets the raw body with no result check.
        if (callback.mType == String.class) {
            callback.onSuccess(response, body);
            return;
        }
        Object bean;
        String resultNote = null;
        try {
            // Malformed JSON throws a RuntimeException, which is caught below and becomes onError.
            JsonElement json = new JsonParser().parse(body);
            JsonElement result = json.isJsonObject() ? json.getAsJsonObject().get("result") : null;
            // An absent or JSON-null "result" counts as success. Example:
            // {"result":"1","resultNote":"x"} sets resultNote to "x".
            if (result != null && !result.isJsonNull() && !"0".equals(result.getAsString())) {
                JsonElement note = json.getAsJsonObject().get("resultNote");
                // A missing note gives "", which is still non-null, so the answer still goes to
                // the error path.
                resultNote = note == null || note.isJsonNull() ? "" : note.getAsString();
            }
            // The bean is parsed only when the result check passed; a Gson failure also ends in
            // onError.
            bean = resultNote == null ? mGson.fromJson(body, callback.mType) : null;
        } catch (RuntimeException e) {
            callback.onError(response, response.code(), e);
            return;
        }
        if (resultNote != null) {
            // onResultError runs before onError, so SpotsCallBack's toast of the note comes first.
            callback.onResultError(resultNote);
            callback.onError(response, response.code(), new Exception(resultNote));
            return;
        }
        callback.onSuccess(response, bean);
    }
}
