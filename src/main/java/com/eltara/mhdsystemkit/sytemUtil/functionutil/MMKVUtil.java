/*
 * Static wrappers over one private SharedPreferences file named mmkv, reached through the context
 * stored by SystemKit.init, which must run first; each write is applied asynchronously.
 */
package com.eltara.mhdsystemkit.sytemUtil.functionutil;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltara.mhdsystemkit.sytemUtil.SystemKit;

/**
 * Small key-value store of the app. MMKV is native, so the values live in SharedPreferences.
 */
public class MMKVUtil {

    private static SharedPreferences prefs() {
        return SystemKit.getContext().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void putDouble(String key, double value) {
        // Stored as the raw IEEE bit pattern in a long, so reading it back takes getLong and
        // Double.longBitsToDouble.
        prefs().edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public static void deleteKey(String key) {
        prefs().edit().remove(key).apply();
    }
}
