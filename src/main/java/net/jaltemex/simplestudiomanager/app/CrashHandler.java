/*
 * Replaces the process-wide uncaught exception handler, in non-debuggable builds only, with a
 * singleton that reports a crash and then restarts the app. init must run with a context before
 * any crash, because the report, the alert screen and the restart all use that context. On a crash
 * the stack trace and its cause chain become one string. A new looper thread sends that string
 * with the current user to the analytics agent and opens the alert activity. Meanwhile the
 * crashing thread waits three seconds and then restarts the app.
 */
package net.jaltemex.simplestudiomanager.app;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

import net.jaltemex.simplestudiomanager.model.Notify;
import net.jaltemex.simplestudiomanager.ui.activity.AlertActivity;
import net.jaltemex.simplestudiomanager.utils.AppManager;
import net.jaltemex.simplestudiomanager.utils.Tools;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "MyCrashHandler";

    /**
     * Handler that was installed before init ran; a crash falls through to it only when
     * handleException declines.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;// 系统默认的

    // UncaughtException

    // 处理该类

    private Context mContext;

    /**
     * Created lazily by getInstance, which is synchronized on the class, so concurrent first calls
     * still yield a single instance.
     */
    private static CrashHandler myCrashHandler;

    private final Gson mGson = new Gson();

    /**
     * 保证只有一个MyCrashHandler实例
     */

    private CrashHandler() {

    }


    /**
     * 获取MyCrashHandler实例,单例模式
     *
     * @return
     */

    public static synchronized CrashHandler getInstance() {

        if (myCrashHandler != null) {

            return myCrashHandler;

        } else {

            // Only the first call creates the instance; later calls return the same one.
            myCrashHandler = new CrashHandler();

            return myCrashHandler;

        }

    }


    /**
     * 初始化方法
     *
     * @param context
     */

    public void init(Context context) {
        mContext = context;
        // Saved before any replacement, so it is recorded even in debuggable builds, where this
        // handler is never installed.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (!Tools.isDebugGable(mContext)) {
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // A handled crash shows the alert and restarts the app; the previous handler runs only
        // when there was nothing to handle.
        if (!handleException(ex) && mDefaultHandler != null) {
            // A null throwable with no previous handler skips this branch and still leads to the
            // delay and restart below.
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            try {

                // Gives the reporting thread about three seconds to send the report and open the
                // alert before the process is restarted.
                Thread.sleep(3000);

            } catch (InterruptedException e) {

                e.printStackTrace();

            }
            AppManager.getAppManager().restartApp(mContext);
        }
    }


    /**
     * 将异常及其原因链的堆栈信息转为字符串
     *
     * @param ex
     * @return 堆栈信息
     */

    private String saveCrashInfoFile(Throwable ex) {
        Writer mWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(mWriter);
        // printStackTrace already writes the Caused by sections, so the loop below prints each
        // cause's trace a second time.
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        // Closing flushes the PrintWriter into the StringWriter before its text is read.
        printWriter.close();
        return mWriter.toString();
    }

    private boolean handleException(final Throwable throwable) {
        if (throwable != null) {
            new Thread() {
                @Override
                public void run() {
                    // The worker thread needs its own looper for the alert and report code it
                    // runs; Looper.loop then keeps that thread alive after the work is done.
                    Looper.prepare();
                    String info = saveCrashInfoFile(throwable);
                    if (info == null) {
                        info = "not get exception";
                    }
                    startErrorActivity(info);
                    Looper.loop();
                }
            }.start();
        }
        // Returns true for any non-null throwable right away, before the report thread has
        // finished its work.
        return throwable != null;
    }

    public void startErrorActivity(String info) {
        // The report starts with the current user as JSON. getUserForm may fall back to saved
        // preferences, and a null user is written as the JSON literal null.
        MobclickAgent.reportError(mContext, mGson.toJson(MyApplication.app.getUserForm()) + "\n" + info);
        Intent intent = new Intent(mContext, AlertActivity.class);
        // The alert activity receives an empty Notify under the NOTIFY extra.
        intent.putExtra("NOTIFY", new Notify("", "", "", ""));
        // NEW_TASK is needed because the context passed in by MyApplication is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

}
