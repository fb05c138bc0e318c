package net.jaltemex.simplestudiomanager.utils;

import android.content.Context;

import net.jaltemex.simplestudiomanager.config.DBManager;

/**
 * One shared open helper on the app database, for code that runs outside injection.
 */
public class DBHelperUtil extends DBManager {

    private static DBHelperUtil sInstance;

    private DBHelperUtil(Context context) {
        super(context);
    }

    public static synchronized DBHelperUtil getDBHelperUtil(Context context) {
        if (sInstance == null) {
            sInstance = new DBHelperUtil(context.getApplicationContext());
        }
        return sInstance;
    }
}
