/*
 * Handles JPush broadcasts by action. A reconnection asks CommonService to upload the registration
 * ID. A custom message carrying another user's uuid opens AlertActivity with a logout type. An
 * opened notification is parsed as a Messages.Message whose action field picks the screen to open.
 * Received notifications are only logged. Each activity start goes through startActivity, which
 * adds FLAG_ACTIVITY_NEW_TASK because a receiver context has no task of its own.
 */
package net.jaltemex.simplestudiomanager.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.app.MyApplication;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.model.Notify;
import net.jaltemex.simplestudiomanager.model.UserForm;
import net.jaltemex.simplestudiomanager.model.entity.Messages;
import net.jaltemex.simplestudiomanager.ui.activity.AlertActivity;
import net.jaltemex.simplestudiomanager.ui.activity.MessageInfoActivity;
import net.jaltemex.simplestudiomanager.ui.activity.customer.CustomerManageActivity;
import net.jaltemex.simplestudiomanager.ui.activity.notice.NoticeInfoActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photoarea.PhotoAreaActivity;

public class NotifyReceiver extends BroadcastReceiver {
    private static final String TAG = "NotifyReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // Defaults to false when the extra is missing, so no upload is started.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.e(TAG, "[ACTION_CONNECTION_CHANGE] -- connected:" + connected);
            Log.e(TAG, "[ACTION_CONNECTION_CHANGE] -- registrationID:" + JPushInterface.getRegistrationID(context));
            if (connected) {
                CommonService.uploadRegistrationID(context);
            }
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            printBundle(bundle);
            // Messages are ignored while no user form is held by the application.
            UserForm userForm = MyApplication.app.getUserForm();
            if (userForm != null) {
                String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
                // Gson returns null for a null or empty string, and the check below covers that
                // case.
                Notify notify = new Gson().fromJson(extra, Notify.class);
                Employee employee = userForm.getUser();
                // The alert opens only when the pushed uuid differs from the logged-in employee's;
                // a message carrying the same uuid is ignored.
                if (notify != null && !employee.getUuid().equals(notify.getUuid())) {
                    Intent i = new Intent(context, AlertActivity.class);
                    // The type is overwritten whatever the payload carried.
                    notify.setType("TYPE_LOGIN_OUT");
                    i.putExtra("NOTIFY", notify);
                    startActivity(context, i);
                }
            }

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            printBundle(bundle);
            Log.e(TAG, "[ACTION_NOTIFICATION_RECEIVED]");
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.e(TAG, "[ACTION_NOTIFICATION_OPENED]");
            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
            Messages.Message message = new Gson().fromJson(extra, Messages.Message.class);
            if (message != null) {
                // custom, cimdayreport and sendnotice each open their own screen, and any other
                // action opens MessageInfoActivity with the message id.
                switch (message.getAction()) {
                    case "custom":
                        Intent custom = new Intent(context, CustomerManageActivity.class);
                        custom.putExtra("type", message.getType());
                        custom.putExtra("tag", message.getRemarktype());
                        startActivity(context, custom);
                        break;
                    case "cimdayreport"://快到期的照片
                        Intent pic = new Intent(context, PhotoAreaActivity.class);
                        // Passes the string resource id, an int, not the text itself.
                        pic.putExtra("ACTIVITY_TITLE", R.string.out_time);
                        startActivity(context, pic);
                        break;
                    case "sendnotice"://发送通知
                        Intent notice = new Intent(context, NoticeInfoActivity.class);
                        notice.putExtra("NOTICE_ID", message.getNoticeid());
                        startActivity(context, notice);
                        break;
                    default:
                        Intent msg = new Intent(context, MessageInfoActivity.class);
                        msg.putExtra("MESSAGE_ID", message.getMessageid());
                        startActivity(context, msg);
                        break;

                }
                // Cleared only after the screen is started; getInt returns 0 when the extra is
                // missing.
                int notifyId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                JPushInterface.clearNotificationById(context, notifyId);
            }

        } else if ("ACTION_MESSAGE_OPENED".equals(intent.getAction())) {
            Log.e(TAG, "ACTION_NOTIFICATION_OPENED");
        }
    }

    public static void startActivity(Context context, Intent intent) {
        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // 打印所有的 intent extra 数据
    private static void printBundle(Bundle bundle) {
        Log.i(TAG, "printBundle---------------------------");
        for (String key : bundle.keySet()) {
            // The notification id and the connection flag are typed extras read with their own
            // getters. All other keys are read as strings, and getString returns null for values
            // of another type.
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                Log.i(TAG, "key:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                Log.i(TAG, "key:" + key + ", value:" + bundle.getBoolean(key));
            } else {
                Log.i(TAG, "key:" + key + ", value:" + bundle.getString(key));
            }
        }
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
        Log.i(TAG, "extra:" + extra);

    }
}
