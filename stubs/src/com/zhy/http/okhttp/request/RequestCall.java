// Stand-in for okhttputils' RequestCall (com.zhy.http.okhttp, not served by any registry):
// enqueues the request on the client given to OkHttpUtils.initClient. The response is parsed by
// the callback on okhttp's background thread; onResponse/onError run on the main thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    private final int id;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        utils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(utils, call, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response code is: " + response.code());
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    utils.runOnMain(() -> {
                        if (!call.isCanceled()) callback.onResponse(result, id);
                    });
                } catch (Exception e) {
                    fail(utils, call, e, callback);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void fail(OkHttpUtils utils, Call call, Exception e, Callback<?> callback) {
        utils.runOnMain(() -> {
            if (!call.isCanceled()) callback.onError(call, e, id);
        });
    }
}
