package net.jaltemex.simplestudiomanager.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Caches whole response objects (e.g. the Origin/originInfo pick-lists) in SharedPreferences,
 * serialized and Base64 encoded under their class name, plus plain int flags.
 */
public class SpUtil {

    private static final String PREFERENCES_NAME = "sp_util";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the object under its class name; it and everything it holds must be Serializable.
     */
    public static void putPreferences(Context context, Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            getSp(context).edit()
                    .putString(object.getClass().getName(), Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT))
                    .apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The object last stored for this class, or null when none was stored.
     */
    public static <T> T getPreferences(Context context, Class<T> clazz) {
        String value = getSp(context).getString(clazz.getName(), null);
        if (value == null) return null;
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)));
            return clazz.cast(in.readObject());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setCommon(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return getSp(context).getInt(key, 0);
    }
}
