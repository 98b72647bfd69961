/*
 * Keeps an in-memory map of cookies keyed by name, domain and path, seeded in the constructor from
 * every saved preference entry, and gives OkHttp the unexpired ones that match each request URL.
 * saveFromResponse writes each received cookie into the map. It mirrors the cookie to
 * SharedPreferences only when it is persistent and removes the saved copy otherwise. Both
 * callbacks drop expired cookies from the map and from the preferences. Both are synchronized on
 * the instance, so map and preference edits from concurrent calls never interleave. Each saved
 * value is the Base64 text of one serialized SerializableOkHttpCookies.
 */
package com.zallelio.zqyk.http.cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * An OkHttp cookie jar that keeps the cookies the server sets and sends them back on matching
 * requests. Persistent cookies are also saved in the app's preferences (as
 * {@link SerializableOkHttpCookies}), so they survive a restart; expired ones are dropped.
 */
public class CookieManager implements CookieJar {

    private static final String TAG = "CookieManager";
    private static final String PREFS_NAME = "CookiePrefsFile";

    /**
     * Preferences file with one entry per persistent cookie, stored under the same key the map
     * uses.
     */
    private final SharedPreferences prefs;
    /** Cookies by name|domain|path. */
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    /**
     * Values that cannot be decoded are skipped but stay in the file. Expired cookies are loaded
     * too and are removed on the next loadForRequest.
     */
    public CookieManager(Context context) {
        // The application context is used so the jar, which can outlive a screen, holds no
        // Activity.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Cookie cookie = decode(String.valueOf(entry.getValue()));
            if (cookie != null) {
                cookies.put(entry.getKey(), cookie);
            }
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        SharedPreferences.Editor editor = prefs.edit();
        long now = System.currentTimeMillis();
        for (Cookie cookie : received) {
            String key = keyOf(cookie);
            // An expiry already in the past is how a server deletes a cookie, so the cookie is
            // removed from the map and the file instead of being stored.
            if (cookie.expiresAt() < now) {
                cookies.remove(key);
                editor.remove(key);
                continue;
            }
            // A cookie with the same name, domain and path replaces the earlier one, so a
            // refreshed cookie overwrites the old value.
            cookies.put(key, cookie);
            if (cookie.persistent()) {
                String encoded = encode(cookie);
                if (encoded != null) {
                    editor.putString(key, encoded);
                }
            } else {
                // A session cookie that replaces a persistent one under the same key clears the
                // saved copy, so the old value is not restored after a restart.
                editor.remove(key);
            }
        }
        // apply writes in the background, but the map is already updated, so the next request sees
        // the cookie at once.
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        // The editor is created lazily, so a request with no expired cookies writes nothing to
        // disk.
        SharedPreferences.Editor editor = null;
        Iterator<Map.Entry<String, Cookie>> it = cookies.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Cookie> entry = it.next();
            Cookie cookie = entry.getValue();
            if (cookie.expiresAt() < now) {
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // map is being walked.
                it.remove();
                if (editor == null) {
                    editor = prefs.edit();
                }
                editor.remove(entry.getKey());
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        if (editor != null) {
            editor.apply();
        }
        return result;
    }

    /**
     * For example, a cookie named sid for host h and path / gets the key "sid|h|/"; this key is
     * used both in the map and in the preferences.
     */
    private static String keyOf(Cookie cookie) {
        return cookie.name() + "|" + cookie.domain() + "|" + cookie.path();
    }

    private static String encode(Cookie cookie) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(new SerializableOkHttpCookies(cookie));
            out.close();
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            Log.e(TAG, "cannot save cookie " + cookie.name(), e);
            return null;
        }
    }

    /**
     * Returns null on any read failure, including text that is not Base64
     * (IllegalArgumentException) and an object of another class.
     */
    private static Cookie decode(String text) {
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            Object value = in.readObject();
            in.close();
            return value instanceof SerializableOkHttpCookies ? ((SerializableOkHttpCookies) value).getCookies() : null;
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            Log.e(TAG, "dropping an unreadable saved cookie", e);
            return null;
        }
    }
}
