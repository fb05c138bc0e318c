package net.jaltemex.widget.download;

import java.io.File;

/**
 * Told, on the main thread, how a download goes.
 */
public interface DownloadListener {
    void onProgress(int percent);

    void onFinish(File file);

    void onError(String message);
}
