// Stand-in for the AMap SDK's CameraUpdate: a change of camera target and/or zoom, or a box to fit.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    final LatLng target;       // null: keep the target
    final float zoom;          // NaN: keep the zoom
    final LatLngBounds bounds; // non-null: fit this box, inset by padding px
    final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
