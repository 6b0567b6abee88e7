// Stand-in for the AMap SDK's AMap (no map renderer can be had here): keeps the markers, lines,
// camera, traffic flag and click listeners. Clicks come from a tap on the map view, or directly
// through clickMarker / clickMap (what a tap on a marker or on the bare map does).
package com.amap.api.maps;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private static final float MIN_ZOOM = 3f, MAX_ZOOM = 19f;

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10f);
    private boolean trafficEnabled;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private View view;

    AMap() {
    }

    void attach(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this::remove);
        markers.add(marker);
        redraw();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(options, this::remove);
        polylines.add(line);
        redraw();
        return line;
    }

    private void remove(Object overlay) {
        markers.remove(overlay);
        polylines.remove(overlay);
        redraw();
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        redraw();
    }

    /** The markers on the map, oldest first. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** What a tap on this marker does: the marker-click listener runs if the marker is on the map and clickable. */
    public boolean clickMarker(Marker marker) {
        if (!markers.contains(marker) || !marker.isClickable() || markerClickListener == null) return false;
        return markerClickListener.onMarkerClick(marker);
    }

    /** What a tap on the bare map at this point does. */
    public void clickMap(LatLng point) {
        if (mapClickListener != null) mapClickListener.onMapClick(point);
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    /**
     * Traffic is only a flag read back by isTrafficEnabled; MapView draws nothing for it, unlike
     * the AMap SDK, which overlays live traffic.
     */
    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
        redraw();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        LatLng target = update.target != null ? update.target : camera.target;
        float zoom = Float.isNaN(update.zoom) ? camera.zoom : update.zoom;
        if (update.bounds != null) {
            double x1 = mercX(update.bounds.southwest.longitude), x2 = mercX(update.bounds.northeast.longitude);
            double y1 = mercY(update.bounds.northeast.latitude), y2 = mercY(update.bounds.southwest.latitude);
            target = unmerc((x1 + x2) / 2, (y1 + y2) / 2);
            double fitW = (width() - 2.0 * update.padding) / Math.max(x2 - x1, 1e-9);
            double fitH = (height() - 2.0 * update.padding) / Math.max(y2 - y1, 1e-9);
            zoom = (float) (Math.log(Math.max(1, Math.min(fitW, fitH)) / tile()) / Math.log(2));
        }
        camera = new CameraPosition(target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
        redraw();
    }

    // --- Web Mercator projection for the map view: camera target at the view's centre ---

    float[] toScreen(LatLng p) {
        double world = tile() * Math.pow(2, camera.zoom);
        return new float[]{
                (float) ((mercX(p.longitude) - mercX(camera.target.longitude)) * world + width() / 2.0),
                (float) ((mercY(p.latitude) - mercY(camera.target.latitude)) * world + height() / 2.0)};
    }

    LatLng fromScreen(float x, float y) {
        double world = tile() * Math.pow(2, camera.zoom);
        return unmerc(mercX(camera.target.longitude) + (x - width() / 2.0) / world,
                mercY(camera.target.latitude) + (y - height() / 2.0) / world);
    }

    /** A tap on the map view at (x, y): the topmost clickable marker whose icon holds it, else the map. */
    void tap(float x, float y) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker m = markers.get(i);
            if (!m.isClickable() || m.getPosition() == null) continue;
            Bitmap icon = m.getIcon() == null ? null : m.getIcon().getBitmap(view.getContext());
            float[] s = toScreen(m.getPosition());
            float half = icon == null ? 12 * density() : icon.getWidth() / 2f;
            float h = icon == null ? 24 * density() : icon.getHeight();
            if (x >= s[0] - half && x <= s[0] + half && y >= s[1] - h && y <= s[1]) {
                clickMarker(m);
                return;
            }
        }
        clickMap(fromScreen(x, y));
    }

    private void redraw() {
        if (view != null) view.invalidate();
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    private float density() {
        return metrics().density;
    }

    private double tile() {
        return 256 * density();
    }

    private int width() {
        return view != null && view.getWidth() > 0 ? view.getWidth() : metrics().widthPixels;
    }

    private int height() {
        return view != null && view.getHeight() > 0 ? view.getHeight() : metrics().heightPixels;
    }

    private static double mercX(double lng) {
        return (lng + 180) / 360;
    }

    private static double mercY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private static LatLng unmerc(double x, double y) {
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(lat, x * 360 - 180);
    }
}
