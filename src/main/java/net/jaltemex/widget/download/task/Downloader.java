/*
 * Fetches a URL asynchronously with a new OkHttpClient and streams the body into the app's
 * external downloads folder under the URL's last path segment, reporting progress, completion or
 * failure. okhttp calls back on its own thread, so every report is posted to the main looper
 * through mDelivery.
 */
package net.jaltemex.widget.download.task;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.jaltemex.widget.download.DownloadListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a URL with okhttp into the app's external downloads folder, under the last part of the
 * URL's path, reporting each whole percent of progress.
 */
public class Downloader {

    private final Context mContext;
    /**
     * Bound to the main looper, so listener methods run on the main thread whichever thread posts
     * them.
     */
    private final Handler mDelivery = new Handler(Looper.getMainLooper());

    public Downloader(Context context) {
        mContext = context;
    }

    public void download(String url, DownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mDelivery.post(() -> listener.onError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    // A reply that is not successful reports e.g. "HTTP 404" and writes no file.
                    mDelivery.post(() -> listener.onError("HTTP " + response.code()));
                    return;
                }
                File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                        response.request().url().pathSegments().get(response.request().url().pathSize() - 1));
                // contentLength is -1 when the server sends no length, and the percent then stays
                // 0.
                long total = response.body().contentLength();
                long done = 0;
                // Starts at -1 so that the first chunk always reports, even at 0 percent.
                int reported = -1;
                try (InputStream is = response.body().byteStream(); OutputStream os = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                        done += len;
                        // Example: 8192 of 200000 bytes gives 819200 / 200000 = 4. Multiplying
                        // before dividing, in long arithmetic, keeps the whole percents.
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != reported) {
                            reported = percent;
                            mDelivery.post(() -> listener.onProgress(percent));
                        }
                    }
                } catch (IOException e) {
                    mDelivery.post(() -> listener.onError(e.getMessage()));
                    // Returning here means onFinish is never posted after an error.
                    return;
                }
                // Posted only after try-with-resources has closed both streams, so the file is
                // fully written when the listener gets it.
                mDelivery.post(() -> listener.onFinish(file));
            }
        });
    }
}
