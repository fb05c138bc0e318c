/*
 * Application entry point that wires process-wide services in onCreate and keeps the logged-in
 * user and attendance data in memory. The order in onCreate matters. The static app reference and
 * the crash handler come first, then push setup. The Dagger component follows and fills mSpManager
 * through injection. Last comes the shared OkHttp client with persistent cookies and logging. When
 * nothing is cached in memory, user data is read lazily from preferences as JSON.
 */
package net.jaltemex.simplestudiomanager.app;

import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.cookie.CookieJarImpl;
import com.zhy.http.okhttp.cookie.store.PersistentCookieStore;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.config.LogInterceptor;
import net.jaltemex.simplestudiomanager.config.SpManager;
import net.jaltemex.simplestudiomanager.model.Attendances;
import net.jaltemex.simplestudiomanager.model.UserForm;
import net.jaltemex.simplestudiomanager.utils.Tools;

import okhttp3.OkHttpClient;

public class MyApplication extends MultiDexApplication {

    private static final String TAG = "MyApplication";

    /**
     * Set in onCreate, and static so code without a context, such as the crash handler, can reach
     * the current user.
     */
    public static MyApplication app;

    private UserForm mUserForm;

    private Attendances mAttendances;

    /**
     * Filled by component.inject in onCreate; calling initUserForm before that fails with
     * NullPointerException.
     */
    @Inject
    SpManager mSpManager;

    Gson mGson = new Gson();

    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "onCreate()");
        // Assigned before the crash handler is set up, because a crash report reads the user
        // through this reference.
        app = this;
        CrashHandler crashHandler = CrashHandler.getInstance();
        //注册crashHandler
        crashHandler.init(this);
        //集成JPush
        JPushInterface.setDebugMode(Tools.isDebugGable(this));
        JPushInterface.init(this);
        // 初始化注入器
        this.component = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        // Must run before anything reads mSpManager, such as getUserForm.
        this.component.inject(this);
        //设置Cookie管理器
        int timeOut = 50 * 1000;
        // Cookies go to a persistent store, so they outlive a process restart.
        CookieJarImpl cookieJar = new CookieJarImpl(new PersistentCookieStore(getApplicationContext()));
        // timeOut is 50 * 1000 = 50000 ms, applied to both connect and read.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(timeOut, TimeUnit.MILLISECONDS)
                .readTimeout(timeOut, TimeUnit.MILLISECONDS)
                .addInterceptor(new LogInterceptor(getApplicationContext()))
                .cookieJar(cookieJar)
                .build();
        // Installs this client globally, so every OkHttpUtils request shares the cookie jar and
        // the log interceptor.
        OkHttpUtils.initClient(okHttpClient);
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline and returns null if it cannot be read. Arguments
     * in that file are NUL-separated, and trim strips trailing NULs because they are below the
     * space character.
     */
    private static String getProcessName(int pid) {
        String processName = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return processName;
    }

    public AppComponent component() {
        return this.component;
    }

    public UserForm initUserForm() {
        String userForm = mSpManager.getString("USER_FORM");
        // An empty stored string means no user and yields null. While mUserForm is unset, the JSON
        // is parsed again on every call, since the result is not kept.
        return userForm.isEmpty() ? null : mGson.fromJson(userForm, UserForm.class);
    }

    public UserForm getUserForm() {
        // The in-memory value wins; otherwise the user is read from preferences without being
        // stored in mUserForm.
        return mUserForm == null ? initUserForm() : mUserForm;
    }

    public void setUserForm(UserForm userForm) {
        this.mUserForm = userForm;
    }

    public Attendances getAttendances() {
        // Never returns null. When unset, each call returns a fresh Attendances that is not
        // stored, so changes to it are lost unless passed to setAttendances.
        return mAttendances == null ? new Attendances() : mAttendances;
    }

    public void setAttendances(Attendances attendances) {
        this.mAttendances = attendances;
    }
}
