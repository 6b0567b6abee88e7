/*
 * Names the active network as a short string, reading it from the system ConnectivityManager.
 */
package com.example.muheda.functionkit.netkit.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

public class IntenetUtil {

    /** "NONE", "WIFI", or the mobile network's kind (e.g. "LTE"; "MOBILE" when unknown). */
    public static String getNetworkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing service, no active network and a network not yet connected all count as
        // "NONE".
        if (info == null || !info.isConnected()) return "NONE";
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "WIFI";
        // Every connected type other than Wi-Fi falls through to the subtype name.
        return TextUtils.isEmpty(info.getSubtypeName()) ? "MOBILE" : info.getSubtypeName();
    }
}
