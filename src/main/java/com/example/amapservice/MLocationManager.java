package com.example.amapservice;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Locates once per start: a fix is stored in Location and handed to the listener; a failure (no
 * location permission) posts "no_permission" on EventBus, and the first fix after none or after a
 * failure posts "has_permission".
 */
public class MLocationManager {

    private static boolean located;

    public static void start(Context context) {
        start(context, null);
    }

    public static void start(Context context, OnLocationListener listener) {
        if (context == null) return;
        // The application context keeps the client from holding the caller's activity; each call
        // makes a new client.
        AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
        client.setLocationListener(fix -> {
            // Any nonzero code counts as failure: the stored position stays as it was, and
            // clearing located makes the next fix post has_permission again.
            if (fix.getErrorCode() != 0) {
                located = false;
                EventBus.getDefault().post("no_permission");
                return;
            }
            Location.latitude = Location.pathLatitude = fix.getLatitude();
            Location.longitude = Location.pathLongitude = fix.getLongitude();
            Location.city = fix.getCity();
            Location.province = fix.getProvince();
            Location.cityCode = fix.getCityCode();
            if (!located) {
                located = true;
                EventBus.getDefault().post("has_permission");
            }
            if (listener != null) listener.getData(fix);
        });
        client.startLocation();
    }
}
