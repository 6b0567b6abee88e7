package com.example.muheda.citylocation.utils;

import android.content.Context;

/**
 * Context helpers that take null instead of throwing.
 */
public class AppUtil {

    /** The app's package name ("" without a context). */
    public static String getPackageName(Context context) {
        return context == null ? "" : context.getPackageName();
    }
}
