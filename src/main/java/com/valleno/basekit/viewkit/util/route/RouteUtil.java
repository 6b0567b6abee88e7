/*
 * Looks up a route path in a fixed table of activity class names and starts the matching activity
 * from the app context, with optional string extras and intent flags.
 */
package com.valleno.basekit.viewkit.util.route;

import android.content.Context;
import android.content.Intent;

import com.eltara.mhdsystemkit.sytemUtil.SystemKit;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the activity registered for a route path, from the app context.
 */
public class RouteUtil {

    private static final Map<String, String> ROUTES = new HashMap<>();

    static {
        ROUTES.put("/recommend/collectActivity", "com.md.recommend.contract.view.activity.CollectActivity");
        ROUTES.put("/me/loginActivity", "com.md.me.contract.view.activity.LoginActivity");
    }

    public static void routeSkip(String path) {
        routeSkip(path, new String[0][], 0);
    }

    /** params: [key, value] string extras. */
    public static void routeSkip(String path, String[][] params, int flags) {
        Context context = SystemKit.getContext();
        // Only the paths put into ROUTES in the static block map to a class name.
        Intent intent = new Intent().setClassName(context, ROUTES.get(path));
        // Each row holds the key at index 0 and the value at index 1.
        for (String[] p : params) intent.putExtra(p[0], p[1]);
        // The app context is not an activity, so FLAG_ACTIVITY_NEW_TASK is always added. With
        // flags 0 the intent carries only that flag.
        intent.addFlags(flags | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
