// Stand-in for Tencent MMKV (whose served AAR carries only Android native libraries, which cannot load
// on the JVM under Robolectric); used by MMKVUtils and a few adapters/activities through defaultMMKV().
// Values are kept in memory and written through to a file (<filesDir>/mmkv/mmapkv_default.properties
// unless initialize() names another root), so they survive a restart.
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.Set;

public class MMKV implements SharedPreferences.Editor {
    private static String rootDir;
    private static MMKV defaultInstance;

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException ignored) {
                // an unreadable store starts empty
            }
        }
    }

    public static synchronized String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv").getAbsolutePath();
        defaultInstance = null;
        return rootDir;
    }

    public static synchronized String initialize(String root) {
        rootDir = root;
        defaultInstance = null;
        return rootDir;
    }

    public static String getRootDir() {
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (defaultInstance == null) {
            if (rootDir == null) {
                Application app = currentApplication();
                // Unlike MMKV, whose defaultMMKV throws this exception whenever initialize() has
                // not been called, this stub first takes the running Application from
                // ActivityThread and initializes with it. It throws only when no Application can
                // be found.
                if (app == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
                initialize(app);
            }
            defaultInstance = new MMKV(new File(rootDir, "mmapkv_default.properties"));
        }
        return defaultInstance;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public synchronized boolean encode(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, "s" + value);
        }
        return save();
    }

    public synchronized boolean encode(String key, int value) {
        values.setProperty(key, "i" + value);
        return save();
    }

    public synchronized boolean encode(String key, long value) {
        values.setProperty(key, "l" + value);
        return save();
    }

    public synchronized boolean encode(String key, boolean value) {
        values.setProperty(key, "b" + value);
        return save();
    }

    public synchronized boolean encode(String key, float value) {
        values.setProperty(key, "f" + value);
        return save();
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        String raw = raw(key, 's');
        return raw == null ? defaultValue : raw;
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        String raw = raw(key, 'i');
        try {
            return raw == null ? defaultValue : Integer.parseInt(raw);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        String raw = raw(key, 'l');
        try {
            return raw == null ? defaultValue : Long.parseLong(raw);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        String raw = raw(key, 'b');
        return raw == null ? defaultValue : Boolean.parseBoolean(raw);
    }

    public synchronized float decodeFloat(String key, float defaultValue) {
        String raw = raw(key, 'f');
        try {
            return raw == null ? defaultValue : Float.parseFloat(raw);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public synchronized boolean containsKey(String key) {
        return values.containsKey(key);
    }

    /** The stored text of key when it was written with the given type, else null. */
    private String raw(String key, char type) {
        String stored = values.getProperty(key);
        if (stored == null || stored.isEmpty() || stored.charAt(0) != type) return null;
        return stored.substring(1);
    }

    /**
     * Unlike MMKV's memory-mapped store, each write here rewrites the whole properties file
     * through a temporary file and a rename. The boolean that encode returns is the outcome of
     * that file write.
     */
    private boolean save() {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) return false;
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            values.store(out, null);
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }

    // SharedPreferences.Editor, as MMKV offers it

    @Override
    public SharedPreferences.Editor putString(String key, String value) {
        encode(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        // MMKV itself stores string sets through putStringSet; this stub throws instead.
        throw new UnsupportedOperationException("string sets are not kept by this stand-in");
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        encode(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        encode(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        encode(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }

    @Override
    public synchronized SharedPreferences.Editor remove(String key) {
        values.remove(key);
        save();
        return this;
    }

    @Override
    public synchronized SharedPreferences.Editor clear() {
        values.clear();
        save();
        return this;
    }

    @Override
    public boolean commit() {
        return true;
    }

    @Override
    public void apply() {
    }
}
