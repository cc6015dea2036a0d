// Stand-in for com.xz.baselib's OkHttpUtils: builds GET/POST form requests, runs them with okhttp3
// and delivers the callback on the main thread.
package com.xz.baselib.okhttputils;

import android.os.Handler;
import android.os.Looper;

import com.xz.baselib.okhttputils.callback.Callback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static RequestBuilder get() {
        return new RequestBuilder(false);
    }

    public static RequestBuilder post() {
        return new RequestBuilder(true);
    }

    public static void runOnMain(Runnable r) {
        MAIN.post(r);
    }

    public static class RequestBuilder {
        private final boolean post;
        private String url;
        private Map<String, String> params;

        RequestBuilder(boolean post) {
            this.post = post;
        }

        public RequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder params(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(this);
        }
    }

    public static class RequestCall {
        private final RequestBuilder builder;

        RequestCall(RequestBuilder builder) {
            this.builder = builder;
        }

        /**
         * Every callback gets id 0, since this stub's builders offer no id setter as the library's
         * request builders do.
         */
        public <T> void execute(final Callback<T> callback) {
            final Request request;
            try {
                request = buildRequest();
            } catch (final IllegalArgumentException e) {
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(null, e, 0);
                        callback.onAfter(0);
                    }
                });
                return;
            }
            callback.onBefore(request, 0);
            CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    fail(call, e, callback);
                }

                @Override
                public void onResponse(final Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        final T result = callback.parseNetworkResponse(response, 0);
                        runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResponse(result, 0);
                                callback.onAfter(0);
                            }
                        });
                    } catch (Exception e) {
                        fail(call, e, callback);
                    } finally {
                        response.close();
                    }
                }
            });
        }

        private Request buildRequest() {
            Request.Builder rb = new Request.Builder();
            if (builder.post) {
                FormBody.Builder form = new FormBody.Builder();
                if (builder.params != null) {
                    for (Map.Entry<String, String> e : builder.params.entrySet()) {
                        // A null value is posted as an empty string here, whereas the library's
                        // post builder passes values unchanged to okhttp3's FormBody.Builder.add,
                        // which throws on null.
                        form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
                    }
                }
                return rb.url(builder.url).post(form.build()).build();
            }
            HttpUrl.Builder ub = HttpUrl.get(builder.url).newBuilder();
            if (builder.params != null) {
                for (Map.Entry<String, String> e : builder.params.entrySet()) {
                    ub.addQueryParameter(e.getKey(), e.getValue());
                }
            }
            return rb.url(ub.build()).get().build();
        }

        private static void fail(final Call call, final Exception e, final Callback<?> callback) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    callback.onError(call, e, 0);
                    callback.onAfter(0);
                }
            });
        }
    }
}
