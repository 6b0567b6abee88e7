// Stand-in for the EasyHttp library (com.zhouyou.http, not served): only the application context the
// app reads from it. The network kit (MHDHttp) does its HTTP with OkHttp.
package com.zhouyou.http;

import android.content.Context;

public final class EasyHttp {

    /** The running application (the process's current Application). */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
