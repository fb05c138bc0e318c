/*
 * Runs as a bound and startable service that passes a registration-upload request on to a
 * registered callback, and downloads an app file and then installs it. Callers start it through
 * uploadRegistrationID, and onStartCommand dispatches the ACTION extra to registerAction.
 * DownFragment binds through CommonBinder and calls handleActionDown. Progress goes to the
 * caller's callback until publishNotification creates mBuilder; from then on it goes to a
 * notification instead.
 */
package net.jaltemex.simplestudiomanager.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import java.io.File;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.config.NetWorkConstant;
import net.jaltemex.simplestudiomanager.https.okhttp.FileRequest;
import net.jaltemex.simplestudiomanager.ui.Action;
import net.jaltemex.simplestudiomanager.utils.Tools;

public class CommonService extends Service implements NetWorkConstant {
    final static String TAG = "CommonService";
    static final String ACTION = "ACTION";
    static final String UPLOAD_REGISTRATION_ID = "UPLOAD_REGISTRATION_ID";
    /**
     * Set by a bound client through registerDeviceAction; while it is null, upload requests are
     * dropped.
     */
    private Action<String> registerAction;

    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    private String mTitle;

    /**
     * Sends the request as an Intent extra rather than as a direct call, so it works without a
     * bound connection; onStartCommand picks it up.
     */
    public static void uploadRegistrationID(Context context) {
        Intent intent = new Intent(context, CommonService.class);
        intent.putExtra(ACTION, UPLOAD_REGISTRATION_ID);
        context.startService(intent);
    }

    public class CommonBinder extends Binder {
        public CommonService getService() {
            return CommonService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate()");
        // From Android O the service runs in the foreground on channel "1", the same channel id
        // publishNotification later gives its builder.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // This local shadows the field, so the field stays null until publishNotification
            // assigns it.
            NotificationManager mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel("1", "大管家",
                    NotificationManager.IMPORTANCE_HIGH);
            mNotifyManager.createNotificationChannel(notificationChannel);
            Notification notification = new Notification.Builder(this, "1")
                    .build();
            startForeground(1, notification);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand()");
        if (intent != null && intent.getStringExtra(ACTION) != null) {
            String action = intent.getStringExtra(ACTION);
            switch (action) {
                case UPLOAD_REGISTRATION_ID:
                    if (registerAction != null) {
                        registerAction.call(action);
                    }
                    break;
                default:
                    break;
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed. The system may
        // then call onStartCommand with a null intent, which the null check above handles.
        return START_STICKY;
    }

    public void registerDeviceAction(Action<String> action) {
        this.registerAction = action;
    }

    public void handleActionDown(String url, String title, FileRequest.DownCallBack callBack) {
        // Stored for publishNotification, which reads it once as the notification title.
        mTitle = title;
        FileRequest fileRequest = new FileRequest(this);
        fileRequest.downApp(url, new FileRequest.DownCallBack() {
            @Override
            public void downStart() {
                callBack.downStart();
            }

            @Override
            public void downIng(long total, String speed) {
                // mBuilder is null until publishNotification runs. Once it exists, progress no
                // longer reaches the caller's callback and updates notification 0 instead; total
                // is used as a percentage from 0 to 100.
                if (mBuilder == null) {
                    callBack.downIng(total, speed);
                } else {
                    if (Build.VERSION.SDK_INT >= 14) {
                        mBuilder.setProgress(100, (int) total, false);
                    } else {
                        mBuilder.setContentText("后台下载中..." + total + "%");
                    }
                    mNotifyManager.notify(0, mBuilder.build());
                }
            }

            @Override
            public void downFinish(File file) {
                if (mBuilder == null) {
                    callBack.downFinish(file);
                } else {
                    // Id 0 matches the id that the progress updates notify with.
                    mNotifyManager.cancel(0);
                }
                // Installation runs in both branches. stopSelf then ends the started state, and a
                // bound client keeps the service alive until it unbinds.
                Tools.installApk(CommonService.this, file.getAbsolutePath());
                stopSelf();
            }
        });
    }

    /**
     * Reads mTitle, so it only shows a title after handleActionDown has stored one.
     */
    public void publishNotification() {
        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder = new NotificationCompat.Builder(this, "1");
            mBuilder.setContentTitle(mTitle)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText("后台下载中...");
        } else {
            mBuilder = new NotificationCompat.Builder(this);
            mBuilder.setContentTitle(mTitle)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText("后台下载中...");
        }

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new CommonBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the foreground notification posted in onCreate.
        stopForeground(true);
    }
}
