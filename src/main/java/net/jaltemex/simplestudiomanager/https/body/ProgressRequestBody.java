/*
 * Passes OkHttp the wrapped body's type and length unchanged and, while writing, routes its bytes
 * through a counting sink. Start, each counted chunk and finish are posted to the listener through
 * a main-looper handler.
 */
package net.jaltemex.simplestudiomanager.https.body;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import net.jaltemex.simplestudiomanager.https.ProgressListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Wraps an upload body and reports on the main thread how many of its bytes were written.
 */
public class ProgressRequestBody extends RequestBody {

    private final RequestBody mRequestBody;
    private final ProgressListener mListener;
    private final Handler mDelivery = new Handler(Looper.getMainLooper());

    public ProgressRequestBody(RequestBody requestBody, ProgressListener listener) {
        mRequestBody = requestBody;
        mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // OkHttp uses -1 for an unknown length, and the listener then gets -1 as the total.
        long total = contentLength();
        mDelivery.post(() -> mListener.onStart(0, total));
        BufferedSink progressSink = Okio.buffer(new ForwardingSink(sink) {
            // A fresh sink is made on each writeTo, so a repeated write counts from 0 again.
            long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                // Copied so the posted lambda reports the count at this moment.
                long current = written;
                mDelivery.post(() -> mListener.onProgress(current, total));
            }
        });
        mRequestBody.writeTo(progressSink);
        // Without this flush the bytes still buffered in progressSink would never reach sink or be
        // counted.
        progressSink.flush();
        mDelivery.post(() -> mListener.onFinish(total, total));
    }
}
