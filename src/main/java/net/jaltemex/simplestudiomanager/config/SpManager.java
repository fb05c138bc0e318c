package net.jaltemex.simplestudiomanager.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;

/**
 * SharedPreferences 管理: the login form (USER_FORM), login prefill, version and alias flags.
 */
public class SpManager {

    private static final String SP_NAME = "sp_manager";

    private final SharedPreferences mSp;

    public SpManager(Context context) {
        mSp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return mSp.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return mSp.getBoolean(key, false);
    }

    public void setCommon(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }

    public void setCommon(String key, boolean value) {
        mSp.edit().putBoolean(key, value).apply();
    }

    /**
     * 清除缓存: removes every stored entry except the keys given (the login prefill and version).
     */
    public void cleanCache(String... keepKeys) {
        List<String> keep = Arrays.asList(keepKeys);
        SharedPreferences.Editor editor = mSp.edit();
        for (String key : mSp.getAll().keySet()) {
            if (!keep.contains(key)) editor.remove(key);
        }
        editor.apply();
    }
}
