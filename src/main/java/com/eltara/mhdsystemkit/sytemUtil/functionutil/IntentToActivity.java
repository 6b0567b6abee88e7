package com.eltara.mhdsystemkit.sytemUtil.functionutil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.eltara.mhdsystemkit.sytemUtil.SystemKit;

import java.io.Serializable;

/**
 * Starts an activity with [key, value] extras, each of the value's own type. The pairs may also
 * come nested in one array ([[k, v], [k, v]]).
 */
public class IntentToActivity {

    public static void skipActivity(Activity activity, Class<?> cls, Object[]... pairs) {
        Context context = activity != null ? activity : SystemKit.getContext();
        Intent intent = new Intent(context, cls);
        if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        for (Object[] pair : pairs) putExtra(intent, pair);
        context.startActivity(intent);
    }

    private static void putExtra(Intent intent, Object[] pair) {
        if (pair == null || pair.length == 0) return;
        if (pair[0] instanceof Object[]) {
            for (Object p : pair) putExtra(intent, (Object[]) p);
            return;
        }
        if (pair.length < 2 || pair[1] == null) return;
        String key = String.valueOf(pair[0]);
        Object v = pair[1];
        if (v instanceof String) intent.putExtra(key, (String) v);
        else if (v instanceof Integer) intent.putExtra(key, (int) (Integer) v);
        else if (v instanceof Double) intent.putExtra(key, (double) (Double) v);
        else if (v instanceof Long) intent.putExtra(key, (long) (Long) v);
        else if (v instanceof Boolean) intent.putExtra(key, (boolean) (Boolean) v);
        else if (v instanceof Float) intent.putExtra(key, (float) (Float) v);
        else if (v instanceof Parcelable) intent.putExtra(key, (Parcelable) v);
        else if (v instanceof Serializable) intent.putExtra(key, (Serializable) v);
        else intent.putExtra(key, String.valueOf(v));
    }
}
