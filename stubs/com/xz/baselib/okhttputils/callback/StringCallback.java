// Stand-in for com.xz.baselib's okhttputils StringCallback: hands over the response body as text.
package com.xz.baselib.okhttputils.callback;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {
    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
