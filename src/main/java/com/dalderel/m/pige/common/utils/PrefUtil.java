/*
 * Reads and writes typed values in one SharedPreferences file named after the app's package. The
 * static block opens the file once, on first use of the class, and every method shares that
 * instance. Each read overload either takes a caller default or falls back to false, null or -1.
 * write picks the editor call from the runtime type of the value and commits with apply(), so the
 * in-memory value changes at once and the disk write runs in the background; delete removes one
 * key the same way.
 */
package com.dalderel.m.pige.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.dalderel.m.pige.PPApplication;

import java.util.Iterator;
import java.util.Set;

/**
 * 封装配置文件读写工具类
 *
 */
public class PrefUtil {

    private static PPApplication app;
    private static SharedPreferences pref;

    static {
        app = PPApplication.app();
        pref = app.getSharedPreferences(app.getPackageName(), Context.MODE_APPEND);
    }

    public static Boolean readBoolean(String key) {
        return pref.getBoolean(key, false);
    }

    public static Boolean readBoolean(String key, Boolean defaultValue) {
        return pref.getBoolean(key, defaultValue);
    }

    public static String readString(String key) {
        return pref.getString(key, null);
    }

    public static String readString(String key, String defaultValue) {
        return pref.getString(key, defaultValue);
    }

    public static int readInt(String key) {
        return pref.getInt(key, -1);
    }

    public static int readInt(String key, Integer defaultValue) {
        return pref.getInt(key, defaultValue);
    }

    public static Float readFloat(String key) {
        return pref.getFloat(key, -1);
    }

    public static Float readFloat(String key, Float defaultValue) {
        return pref.getFloat(key, defaultValue);
    }

    public static Long readLong(String key) {
        return pref.getLong(key, -1);
    }

    public static Long readLong(String key, Long defaultValue) {
        return pref.getLong(key, defaultValue);
    }

    /**
     * A value of any type not listed below, including null, matches no branch and is dropped
     * without error; a Double, for example, is never stored.
     */
    public static void write(String key, Object value) {

        if (value instanceof String) {
            pref.edit().putString(key, (String) value).apply();
        } else if (value instanceof Boolean) {
            pref.edit().putBoolean(key, (Boolean) value).apply();
        } else if (value instanceof Integer) {
            pref.edit().putInt(key, (Integer) value).apply();
        } else if (value instanceof Float) {
            pref.edit().putFloat(key, (Float) value).apply();
        } else if (value instanceof Long) {
            pref.edit().putLong(key, (Long) value).apply();
        } else if (value instanceof Set) {
            setStringSetValue(key, (Set<String>) value);
        }
    }

    private static void setStringSetValue(String key, Set<String> value) {
        // A null or empty set is only logged, so any earlier value under the key stays in place.
        if ((value == null) || value.isEmpty()) {
            Log.w("配置文件", "保存的数据为空");
            return;
        }
        Iterator<String> iterator = value.iterator();
        // Only the first element is inspected; a null or non-String first element throws before
        // anything is written.
        if (!(iterator.next() instanceof String)) {
            throw new UnsupportedOperationException("只能存储String类型的集合。");
        }
        pref.edit()
            .putStringSet(key, value).apply();
    }

    public static void delete(String key) {
        // A null or empty key is skipped rather than passed to remove.
        if (TextUtils.isEmpty(key)) return;
        pref.edit().remove(key).apply();
    }
}
