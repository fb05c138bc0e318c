// Stand-in for okhttputils' PersistentCookieStore (com.zhy.http.okhttp, not served by any
// registry): keeps cookies in memory and in SharedPreferences, so they survive restarts.
package com.zhy.http.okhttp.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Reloads saved cookies at construction by parsing each stored string against an https url rebuilt
 * from its "domain|path|name" key; add stores fresh cookies and deletes expired ones, and get
 * returns unexpired cookies matching the url.
 */
public class PersistentCookieStore {
    private static final String PREFS = "CookiePrefsFile";

    private final SharedPreferences prefs;
    /** Key "domain|path|name" to cookie; the key also gives the url a stored cookie is parsed against. */
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            String[] parts = e.getKey().split("\\|", 3);
            HttpUrl url = HttpUrl.parse("https://" + parts[0] + parts[1]);
            Cookie cookie = url == null ? null : Cookie.parse(url, String.valueOf(e.getValue()));
            if (cookie != null) cookies.put(e.getKey(), cookie);
        }
    }

    public synchronized void add(List<Cookie> list) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : list) {
            String key = cookie.domain() + "|" + cookie.path() + "|" + cookie.name();
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                cookies.remove(key);
                editor.remove(key);
            } else {
                cookies.put(key, cookie);
                editor.putString(key, cookie.toString());
            }
        }
        editor.apply();
    }

    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie cookie : cookies.values()) {
            if (cookie.expiresAt() >= now && cookie.matches(url)) result.add(cookie);
        }
        return result;
    }
}
