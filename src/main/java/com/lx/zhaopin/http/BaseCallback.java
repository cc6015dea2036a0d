package com.lx.zhaopin.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Answer handler for OkHttpHelper; every method runs on the main thread. T is read from the
 * subclass's type argument: String gets the raw body, any other type the body parsed by Gson,
 * and for those an answer whose result is not "0" goes to onError instead of onSuccess.
 */
public abstract class BaseCallback<T> {

    final Type mType;

    public BaseCallback() {
        Type superclass = getClass().getGenericSuperclass();
        mType = superclass instanceof ParameterizedType
                ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : Object.class;
    }

    public void onBeforeRequest(Request request) {
    }

    public void onFailure(Request request, Exception e) {
    }

    public void onResponse(Response response) {
    }

    public abstract void onSuccess(Response response, T t);

    public abstract void onError(Response response, int code, Exception e);

    void onRequestStart() {
    }

    void onRequestEnd() {
    }

    void onResultError(String resultNote) {
    }
}
