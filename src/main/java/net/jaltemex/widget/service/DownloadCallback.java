package net.jaltemex.widget.service;

import java.io.File;

import net.jaltemex.widget.download.DownloadListener;

/**
 * Passes a download's progress on to the caller's listener, or, once the service shows its
 * notification, to the notification's progress bar. The finished file and errors always go to
 * the listener.
 */
public class DownloadCallback implements DownloadListener {

    private static final int NOTIFICATION_ID = 1;
    private final DownService service;
    private final DownloadListener listener;

    public DownloadCallback(DownService service, DownloadListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void onProgress(int percent) {
        if (service.notificationBuilder == null) {
            listener.onProgress(percent);
        } else {
            service.notificationBuilder.setProgress(100, percent, false);
            service.notificationManager.notify(NOTIFICATION_ID, service.notificationBuilder.build());
        }
    }

    @Override
    public void onFinish(File file) {
        if (service.notificationManager != null) {
            service.notificationManager.cancel(NOTIFICATION_ID);
        }
        listener.onFinish(file);
    }

    @Override
    public void onError(String message) {
        if (service.notificationManager != null) {
            service.notificationManager.cancel(NOTIFICATION_ID);
        }
        listener.onError(message);
    }
}
