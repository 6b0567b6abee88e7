// Stand-in for the EasyHttp library (com.zhouyou.http, not served): only the application context the
// app reads from it, kept by init at app start. The network kit (MHDHttp) does its HTTP with OkHttp.
package com.zhouyou.http;

import android.app.Application;
import android.content.Context;

public final class EasyHttp {

    private static Application application;

    /** Called once at app start (InitBasekit.init). */
    public static void init(Application app) {
        application = app;
    }

    public static Context getContext() {
        // Gives null before init in this stub, unlike EasyHttp, which throws.
        return application;
    }
}
