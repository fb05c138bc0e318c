/*
 * Both overloads end in one call that builds and shows a Toast.LENGTH_SHORT toast on the
 * application context of whichever context it receives.
 */
package net.jaltemex.simplestudiomanager.utils;

import android.content.Context;
import android.widget.Toast;

import net.jaltemex.simplestudiomanager.app.MyApplication;

/**
 * Short toasts; the one-argument form uses the application context.
 */
public class ToastUtil {

    public static void showMessage(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(String message) {
        showMessage(MyApplication.app, message);
    }
}
