package net.jaltemex.simplestudiomanager.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonParseException;

import java.lang.reflect.Field;

import net.jaltemex.simplestudiomanager.model.Notify;
import net.jaltemex.simplestudiomanager.ui.Action;
import net.jaltemex.simplestudiomanager.ui.activity.AlertActivity;
import net.jaltemex.simplestudiomanager.ui.fragment.GeneralInterface;

import rx.Subscriber;

/**
 * Reads the code of each reply: 1 goes to onNext, 999 (account no longer valid) to
 * onAccountException, any other code hands the reply's message to onError. Shows a progress
 * dialog while the request runs when a message is given.
 */
public class InterceptionSubscriber<T> extends Subscriber<T> {

    private final Context mContext;
    private final Action<T> mOnNext;
    private final Action<String> mOnError;
    private final String mProgressMsg;

    public InterceptionSubscriber(Context context, Action<T> onNext, Action<String> onError, String progressMsg) {
        mContext = context;
        mOnNext = onNext;
        mOnError = onError;
        mProgressMsg = progressMsg;
    }

    @Override
    public void onStart() {
        if (mProgressMsg != null && mContext instanceof GeneralInterface)
            ((GeneralInterface) mContext).showProgressDialog(mProgressMsg);
    }

    @Override
    public void onCompleted() {
        dismiss();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        dismiss();
        mOnError.call(e instanceof JsonParseException ? "数据解析失败" : "网络连接失败,请稍后重试");
    }

    @Override
    public void onNext(T t) {
        String code = read(t, "code");
        if (code == null || "1".equals(code)) {
            mOnNext.call(t);
        } else if ("999".equals(code)) {
            onAccountException(mContext, 999, read(t, "message"));
        } else {
            mOnError.call(read(t, "message"));
        }
    }

    private void dismiss() {
        if (mProgressMsg != null && mContext instanceof GeneralInterface)
            ((GeneralInterface) mContext).dismissProgressDialog();
    }

    /**
     * The value of a reply's envelope field (code is an int in most replies, a String in some) as
     * text, or null when the reply has no such field.
     */
    private static String read(Object reply, String name) {
        for (Class<?> c = reply.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(reply);
                return value == null ? null : String.valueOf(value);
            } catch (NoSuchFieldException e) {
                // declared by a superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * 账号异常 (code 999: login expired or the account signed in elsewhere): AlertActivity clears
     * the login cache and sends the user to the login screen.
     */
    public static void onAccountException(Context context, int code, String message) {
        if (code != 999) return;
        Intent intent = new Intent(context, AlertActivity.class);
        intent.putExtra("NOTIFY", new Notify("TYPE_LOGIN_OUT", "账号异常", message, ""));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
