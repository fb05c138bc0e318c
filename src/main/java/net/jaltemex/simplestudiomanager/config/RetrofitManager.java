/*
 * Creates the ApiService against BuildConfig.API_SERVER_URL on one process-wide OkHttpClient with
 * 50-second connect and read timeouts and a LogInterceptor. okHttpClient is synchronized and lazy,
 * so only the first caller's context builds the client and later contexts are ignored.
 * extraOkHttpClient derives a client with five-minute read and write timeouts for file transfer;
 * newBuilder shares the base client's connection pool and interceptors.
 */
package net.jaltemex.simplestudiomanager.config;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import net.jaltemex.simplestudiomanager.BuildConfig;
import net.jaltemex.simplestudiomanager.app.MyApplication;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiService on BuildConfig.API_SERVER_URL and holds the OkHttpClient shared by
 * Retrofit and the okhttp requests (https/okhttp).
 */
public class RetrofitManager {

    private static final int TIME_OUT = 50 * 1000;

    /** 文件上传下载的超时 */
    private static final int FILE_TIME_OUT = 5 * 60 * 1000;

    private static OkHttpClient sOkHttpClient;

    /**
     * The application context keeps this manager from holding on to an activity.
     */
    private final Context mContext;

    public RetrofitManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Each call builds a new Retrofit instance, but all of them share the one client.
     */
    public ApiService createService() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.API_SERVER_URL)
                .client(okHttpClient(mContext))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(ApiService.class);
    }

    public static synchronized OkHttpClient okHttpClient(Context context) {
        if (sOkHttpClient == null) {
            sOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                    .addInterceptor(new LogInterceptor(context.getApplicationContext()))
                    .build();
        }
        return sOkHttpClient;
    }

    /**
     * 文件上传下载: the shared client with longer read and write timeouts.
     */
    public static OkHttpClient extraOkHttpClient() {
        // MyApplication.app is read only when the shared client has not been built yet.
        return okHttpClient(MyApplication.app).newBuilder()
                .readTimeout(FILE_TIME_OUT, TimeUnit.MILLISECONDS)
                .writeTimeout(FILE_TIME_OUT, TimeUnit.MILLISECONDS)
                .build();
    }
}
