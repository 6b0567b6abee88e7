// Stand-in for the AMap services SDK's RouteSearch (the online route service can't be had here):
// plans a drive route as the straight line between the two points (haversine distance, a fixed
// 40 km/h) and reports it asynchronously on the main looper with the success code 1000.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    private static final int SUCCESS = 1000;
    private static final double SPEED_MPS = 40 / 3.6;
    private static final double EARTH_RADIUS_M = 6371008.8;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int code);

        void onDriveRouteSearched(DriveRouteResult result, int code);

        void onWalkRouteSearched(WalkRouteResult result, int code);

        void onRideRouteSearched(RideRouteResult result, int code);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    /** mode, pass-by points, avoided areas and avoided road are accepted but not used by the straight-line plan. */
    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        LatLonPoint from = query.fromAndTo.from, to = query.fromAndTo.to;
        float metres = (float) haversine(from, to);
        DriveStep step = new DriveStep(Arrays.asList(from, to));
        DrivePath path = new DrivePath(metres, Math.round(metres / SPEED_MPS), Collections.singletonList(step));
        DriveRouteResult result = new DriveRouteResult(from, to, Collections.singletonList(path), taxiCost(metres));
        OnRouteSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            // This always reports 1000, even for two identical points. The online service reports
            // failures with other codes.
            if (l != null) l.onDriveRouteSearched(result, SUCCESS);
        });
    }

    private static double haversine(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    // Metered fare: 13 yuan covers the first 3 km, then 2.3 yuan per km.
    private static float taxiCost(float metres) {
        double km = metres / 1000.0;
        return (float) (13 + Math.max(0, km - 3) * 2.3);
    }
}
