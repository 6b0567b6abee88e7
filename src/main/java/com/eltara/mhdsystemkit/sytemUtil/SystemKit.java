package com.eltara.mhdsystemkit.sytemUtil;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for the kit's utilities (toasts, stored values, routes).
 */
public class SystemKit {

    private static Context context;

    /**
     * Must run before any kit utility; getContext is null until then.
     */
    public static void init(Application application) {
        context = application.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
