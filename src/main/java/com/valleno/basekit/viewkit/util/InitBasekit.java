/*
 * Sets up the HTTP kit with the application and the classic header and footer that pull-to-refresh
 * layouts get by default. It also reads the app's version name for display. Both methods are
 * static and keep no state of their own.
 */
package com.valleno.basekit.viewkit.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;

/**
 * Start-up of the base kit: the HTTP kit's context and the default pull-to-refresh header and footer.
 */
public class InitBasekit {

    public static void init(Application application) {
        EasyHttp.init(application);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    /** The app's versionName. */
    public static String getCurrentVersion(Context context) {
        try {
            // If the package lookup throws NameNotFoundException, the caller gets an empty string,
            // not null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
