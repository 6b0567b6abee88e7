package com.eltara.mhdsystemkit.sytemUtil.functionutil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.eltara.mhdsystemkit.sytemUtil.SystemKit;

/**
 * Starts an activity with [key, value] extras (Int or String; null values are left out). The pairs
 * may also come nested in one array ([[k, v], [k, v]]).
 */
public class IntentToActivity {

    public static void skipActivity(Activity activity, Class<?> cls, Object[]... pairs) {
        // With no activity the application context is used. Starting an activity from a
        // non-activity context needs FLAG_ACTIVITY_NEW_TASK, which is why the flag is added.
        Context context = activity != null ? activity : SystemKit.getContext();
        Intent intent = new Intent(context, cls);
        if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        for (Object[] pair : pairs) putExtra(intent, pair);
        context.startActivity(intent);
    }

    private static void putExtra(Intent intent, Object[] pair) {
        // A pair whose first element is an array is a list of pairs: {{"a", 1}, {"b", "x"}} adds
        // both.
        if (pair[0] instanceof Object[]) {
            for (Object p : pair) putExtra(intent, (Object[]) p);
            return;
        }
        String key = String.valueOf(pair[0]);
        Object v = pair[1];
        // Only Integer stays a number; other values are stored as strings, 5L as "5".
        if (v instanceof Integer) intent.putExtra(key, (int) (Integer) v);
        else if (v != null) intent.putExtra(key, String.valueOf(v));
    }
}
