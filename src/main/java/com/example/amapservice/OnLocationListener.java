package com.example.amapservice;

import com.amap.api.location.AMapLocation;

/**
 * Called by MLocationManager after Location has been updated with the same fix.
 */
public interface OnLocationListener {

    /** A fix (never called when locating failed). */
    void getData(AMapLocation aMapLocation);
}
