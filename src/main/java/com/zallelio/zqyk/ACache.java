package com.zallelio.zqyk;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Small key/value cache kept on disk: one file per key under the app's cache directory
 * ({@code <cacheDir>/ACache/}). Values survive a new {@link #get(Context)} and an app restart.
 * Every value is stored as text and read back with {@link #getAsString(String)}.
 */
public class ACache {

    private static final String DIR_NAME = "ACache";
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    /**
     * Returns the cache of the app the context belongs to. Activities, fragments' contexts and the
     * Application all share the same store.
     */
    public static ACache get(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        File dir = new File(app.getCacheDir(), DIR_NAME);
        synchronized (INSTANCES) {
            String path = dir.getAbsolutePath();
            ACache cache = INSTANCES.get(path);
            if (cache == null) {
                cache = new ACache(dir);
                INSTANCES.put(path, cache);
            }
            return cache;
        }
    }

    /**
     * Stores the text under the key, replacing any earlier value. A null value removes the key.
     */
    public void put(String key, String value) {
        synchronized (this) {
            File file = fileOf(key);
            if (value == null) {
                file.delete();
                return;
            }
            if (!cacheDir.exists() && !cacheDir.mkdirs() && !cacheDir.exists()) {
                return;
            }
            File tmp = new File(cacheDir, file.getName() + ".tmp");
            OutputStream out = null;
            try {
                out = new FileOutputStream(tmp);
                out.write(value.getBytes(UTF_8));
                out.flush();
                out.close();
                out = null;
                if (!tmp.renameTo(file)) {
                    file.delete();
                    tmp.renameTo(file);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                closeQuietly(out);
                tmp.delete();
            }
        }
    }

    /**
     * Stores a non-text value (e.g. a numeric shop id) as its text form, so that readers get it
     * back with {@link #getAsString(String)}.
     */
    public void put(String key, Serializable value) {
        put(key, value == null ? null : String.valueOf(value));
    }

    /**
     * Returns the text stored under the key, or null when nothing is stored.
     */
    public String getAsString(String key) {
        synchronized (this) {
            File file = fileOf(key);
            if (!file.exists()) {
                return null;
            }
            InputStream in = null;
            try {
                in = new FileInputStream(file);
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                return new String(buffer.toByteArray(), UTF_8);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                closeQuietly(in);
            }
        }
    }

    /**
     * Maps a key to its file. Letters, digits, '_' and '-' are kept; any other character is
     * written as %XXXX so that different keys never share a file.
     */
    private File fileOf(String key) {
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_' || c == '-') {
                name.append(c);
            } else {
                name.append('%').append(String.format("%04X", (int) c));
            }
        }
        if (name.length() == 0) {
            name.append('%');
        }
        return new File(cacheDir, name.toString());
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
