/*
 * Bound service that starts downloads for a client and prepares their notification. onBind hands
 * out a DownBinder wrapping this service. startDownload stores the name as the title and runs a
 * Downloader whose DownloadCallback wraps the caller's listener. showNotification reads that
 * title, so it needs startDownload to run first or the title is null.
 */
package net.jaltemex.widget.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import net.jaltemex.widget.AppResources;
import net.jaltemex.widget.download.DownloadListener;
import net.jaltemex.widget.download.task.Downloader;

/**
 * 后台下载服务
 */

public class DownService extends Service {

    NotificationManager notificationManager;
    NotificationCompat.Builder notificationBuilder;
    private String title;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("DownService", "onCreate()");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new DownBinder(this);
    }

    /**
     * Each call overwrites title, so any notification built afterwards shows the latest download's
     * name.
     */
    public void startDownload(String url, String name, DownloadListener listener) {
        title = name;
        new Downloader(this).download(url, new DownloadCallback(this, listener));
    }

    /**
     * Only sets up the content in notificationBuilder; nothing here posts it through
     * notificationManager.
     */
    public void showNotification() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this);
        notificationBuilder
                .setContentTitle(title)
                .setContentText("后台下载中...")
                .setSmallIcon(AppResources.ic_launcher);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("DownService", "onDestroy()");
    }

}
