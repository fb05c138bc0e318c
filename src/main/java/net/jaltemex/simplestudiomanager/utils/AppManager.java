package net.jaltemex.simplestudiomanager.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Stack of the open activities, so the app can close all of them at once, restart or exit.
 */
public class AppManager {

    private static AppManager sInstance;

    private final Stack<Activity> mActivityStack = new Stack<>();

    public static AppManager getAppManager() {
        if (sInstance == null) {
            sInstance = new AppManager();
        }
        return sInstance;
    }

    public Stack<Activity> getActivityStack() {
        return mActivityStack;
    }

    public void addActivity(Activity activity) {
        mActivityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivityStack.remove(activity);
    }

    /**
     * Finishes every activity except the given one.
     */
    public void finishOtherActivity(Activity activity) {
        for (Activity other : new ArrayList<>(mActivityStack)) {
            if (other != activity) {
                other.finish();
                mActivityStack.remove(other);
            }
        }
    }

    private void finishAllActivity() {
        for (Activity activity : new ArrayList<>(mActivityStack)) {
            activity.finish();
        }
        mActivityStack.clear();
    }

    /**
     * Starts the launcher activity in a new task, then closes everything and ends the process.
     */
    public void restartApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        exitApp(context);
    }

    public void exitApp(Context context) {
        finishAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
