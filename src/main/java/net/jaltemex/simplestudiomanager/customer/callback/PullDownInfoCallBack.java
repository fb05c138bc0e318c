/*
 * Turns an HTTP response into a PullDownInfo by reading the whole body as a string and mapping
 * that JSON with Gson; subclasses still handle the result.
 */
package net.jaltemex.simplestudiomanager.customer.callback;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import net.jaltemex.simplestudiomanager.model.entity.PullDownInfo;

import okhttp3.Response;

public abstract class PullDownInfoCallBack extends Callback<PullDownInfo> {
    @Override
    public PullDownInfo parseNetworkResponse(Response response, int id) throws Exception {

        String json = response.body().string();
        PullDownInfo pullDownInfo = new Gson().fromJson(json, PullDownInfo.class);

        return pullDownInfo;
    }
}
