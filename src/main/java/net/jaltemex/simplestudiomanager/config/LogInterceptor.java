/*
 * When the system property studio.server parses as an HTTP URL, each request's scheme, host and
 * port are replaced with its own, and path and query are kept. Only when BuildConfig.LOG_DEBUG is
 * set does it log the method, URL and form fields before the call, and the status, URL, elapsed
 * milliseconds and text-like body after it.
 */
package net.jaltemex.simplestudiomanager.config;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import net.jaltemex.simplestudiomanager.BuildConfig;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sits on every OkHttpClient of the app: sends the request to the server named by the system
 * property studio.server (scheme, host and port) when it is set, and logs requests and replies
 * when BuildConfig.LOG_DEBUG.
 */
public class LogInterceptor implements Interceptor {

    private static final String TAG = "LogInterceptor";

    public LogInterceptor(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl server = HttpUrl.parse(System.getProperty("studio.server", ""));
        if (server != null) {
            request = request.newBuilder().url(request.url().newBuilder()
                    .scheme(server.scheme()).host(server.host()).port(server.port()).build()).build();
        }
        // The rewrite above comes before this early return, so it applies in non-log builds too.
        if (!BuildConfig.LOG_DEBUG) return chain.proceed(request);

        StringBuilder params = new StringBuilder();
        if (request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            for (int i = 0; i < body.size(); i++) {
                // Every pair ends with '&', e.g. fields a=1 and b=2 log as "a=1&b=2&".
                params.append(body.name(i)).append('=').append(body.value(i)).append('&');
            }
        }
        Log.i(TAG, request.method() + " " + request.url() + " " + params);
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1000000;
        MediaType type = response.body() == null ? null : response.body().contentType();
        String text = type != null && ("text".equals(type.type()) || type.subtype().contains("json"))
                ? response.peekBody(1024 * 1024).string() : "";
        Log.i(TAG, response.code() + " " + request.url() + " (" + tookMs + "ms) " + text);
        return response;
    }
}
