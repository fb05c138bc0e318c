package net.jaltemex.simplestudiomanager.https.okhttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.HashMap;

import net.jaltemex.simplestudiomanager.app.MyApplication;
import net.jaltemex.simplestudiomanager.config.RetrofitManager;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.model.UserForm;
import net.jaltemex.simplestudiomanager.presenter.InterceptionSubscriber;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * Base of the okhttp requests: the shared client, a main-thread handler for the callbacks, and
 * the form body carrying the identity fields of the signed-in user.
 */
public class HttpRequest {

    protected Context mContext;
    protected Handler mDelivery = new Handler(Looper.getMainLooper());
    protected OkHttpClient mOkHttpClient;
    protected Gson mGson = new Gson();
    protected String genericError = "网络连接失败,请稍后重试";
    protected String dataError = "数据解析失败";

    public HttpRequest(Context context) {
        mContext = context;
        mOkHttpClient = RetrofitManager.okHttpClient(context);
    }

    /**
     * The caller's params plus uuid, shopid, id, MANAGER_ID, GROUP_ID and token where the caller
     * has not set them, as a form body.
     */
    protected RequestBody appendPageHeader(HashMap<String, String> params) {
        HashMap<String, String> map = new HashMap<>();
        UserForm userForm = MyApplication.app.getUserForm();
        Employee user = userForm == null ? null : userForm.getUser();
        if (user != null) {
            map.put("uuid", user.getUuid());
            map.put("shopid", user.getShopid());
            map.put("id", user.getId());
            map.put("MANAGER_ID", user.getId());
            map.put("GROUP_ID", user.getGroupid());
        }
        map.put("token", "YOUR_API_TOKEN");
        if (params != null) map.putAll(params);
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : map.keySet()) {
            if (map.get(key) != null) builder.add(key, map.get(key));
        }
        return builder.build();
    }

    /**
     * Code 999: the account is no longer valid; goes to the forced logout on the main thread.
     */
    protected void sendAlertCallback(Context context, int code, String message) {
        mDelivery.post(() -> InterceptionSubscriber.onAccountException(context, code, message));
    }
}
