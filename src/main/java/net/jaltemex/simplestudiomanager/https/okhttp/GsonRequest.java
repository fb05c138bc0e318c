/*
 * Sends form POSTs and parses the JSON reply into a class chosen by the caller. List mode takes
 * the target class and a ListCallBack in the constructor and echoes the request's pagetype param.
 * Function mode takes the class and a CallBack on each call. The public entry points wait one
 * second through mDelivery before sending. A reply with code 999 goes only to sendAlertCallback;
 * network errors report genericError and parse errors dataError.
 */
package net.jaltemex.simplestudiomanager.https.okhttp;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.ListCallBack;
import net.jaltemex.simplestudiomanager.model.entity.Entity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class GsonRequest extends HttpRequest {

    /**
     * Raw types: whatever mClazz parses to is handed to the ListCallBack unchecked.
     */
    private ListCallBack mListCallBack;
    private Class mClazz;

    public GsonRequest(Context context) {
        super(context);
    }

    public GsonRequest(Context context, Class clazz, ListCallBack listCallBack) {
        this(context);
        mClazz = clazz;
        mListCallBack = listCallBack;
    }

    /**
     * Needs the three-argument constructor; with the one-argument constructor, mClazz and
     * mListCallBack stay null.
     */
    public void obtainList(String url, HashMap<String, String> params) {
        mDelivery.postDelayed(() ->
                obtainRequest(url, params), 1000L);
    }

    private void obtainRequest(String url, HashMap<String, String> params) {
        // A null map is replaced by an empty one, and pageType is then null unless the caller set
        // pagetype.
        if (params == null) params = new HashMap<>();
        final String pageType = params.get("pagetype");
        Request request = new Request.Builder().url(url)
                .post(appendPageHeader(params))
                .build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mDelivery.post(() -> mListCallBack.onFailure(genericError, pageType));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String json = response.body().string();
                    Entity entity = mGson.fromJson(json, Entity.class);
                    if (entity.getCode() == 999) {
                        sendAlertCallback(mContext, entity.getCode(), entity.getMessage());
                    } else {
                        // Any code other than 999 counts as success here; the server's code is not
                        // checked any further.
                        Object object = mGson.fromJson(json, mClazz);
                        mDelivery.post(() -> mListCallBack.onResponse(object, pageType));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mDelivery.post(() -> mListCallBack.onFailure(dataError, pageType));
                }

            }
        });
    }

    /**
     * Shortcut that parses the reply as a plain Entity.
     */
    public void function(String url, HashMap<String, String> params, CallBack<Entity> callBack) {
        function(url, params, Entity.class, callBack);
    }

    public <T> void function(String url, HashMap<String, String> params, Class<T> clazz, CallBack<T> callBack) {
        mDelivery.postDelayed(() ->
                functionRequest(url, params, clazz, callBack), 1000L);
    }

    /**
     * Public, so calling it directly skips the one-second delay that function adds.
     */
    public <T> void functionRequest(String url, HashMap<String, String> params, Class<T> clazz, CallBack<T> callBack) {
        Request request = new Request.Builder().url(url)
                .post(appendPageHeader(params))
                .build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                mDelivery.post(() -> callBack.onFailure(genericError));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String json = response.body().string();
                    Entity entity = mGson.fromJson(json, Entity.class);
                    if (entity.getCode() == 999) {
                        sendAlertCallback(mContext, entity.getCode(), entity.getMessage());
                    }else {
                        // Any non-999 reply is parsed into clazz and delivered as success,
                        // whatever its code.
                        T t = mGson.fromJson(json, clazz);
                        mDelivery.post(() -> callBack.onResponse(t));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mDelivery.post(() -> callBack.onFailure(dataError));
                }
            }
        });
    }

}
