// Stand-in for the AMap location SDK's client: the served SDK locates through the device and AMap's
// online service, neither of which can be had here. The device it replaces is a setting:
// system property "amap.location" = "lat,lng,city,province,cityCode"
// (default "40.016118,116.553611,北京市,北京市,010", the point in HomeParame).
// Each startLocation reports one fix, asynchronously on the main looper; without a location
// permission granted to the app it reports error 12 instead.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Context context;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        AMapLocation fix;
        if (granted(Manifest.permission.ACCESS_FINE_LOCATION) || granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            String[] s = System.getProperty("amap.location", "40.016118,116.553611,北京市,北京市,010").split(",", -1);
            fix = new AMapLocation(Double.parseDouble(s[0].trim()), Double.parseDouble(s[1].trim()), s[2], s[3], s[4], 0);
        } else {
            fix = new AMapLocation(0, 0, "", "", "", 12);
        }
        // One fix per call; the real client, unless set to locate once, keeps reporting until
        // stopped.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onLocationChanged(fix);
        });
    }

    private boolean granted(String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }
}
