// Stand-in for the AMap SDK's MapView (no map renderer can be had here): a plain FrameLayout that
// holds an AMap, draws its lines and marker icons on a flat background, and turns a tap into a
// marker click or a map click.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

public class MapView extends FrameLayout {
    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX, downY;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new AMap();
        init();
    }

    MapView(Context context, AMap map) {
        super(context);
        this.map = map;
        init();
    }

    private void init() {
        setWillNotDraw(false);
        setClickable(true);
        map.attach(this);
    }

    public AMap getMap() {
        return map;
    }

    // Restores the camera kept by onSaveInstanceState.
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("amap.zoom")) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(savedInstanceState.getDouble("amap.lat"),
                    savedInstanceState.getDouble("amap.lng")), savedInstanceState.getFloat("amap.zoom")));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = map.getCameraPosition();
        outState.putDouble("amap.lat", c.target.latitude);
        outState.putDouble("amap.lng", c.target.longitude);
        outState.putFloat("amap.zoom", c.zoom);
    }

    // Nothing runs in the background, so there is nothing to pause or resume.
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * This only detaches the map from this view, unlike the AMap SDK's MapView, whose onDestroy
     * tears down the map it renders.
     */
    public void onDestroy() {
        map.attach(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFF2EFE9);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (Polyline line : map.getPolylines()) {
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            float[] prev = null;
            for (LatLng p : line.getPoints()) {
                float[] s = map.toScreen(p);
                if (prev != null) canvas.drawLine(prev[0], prev[1], s[0], s[1], paint);
                prev = s;
            }
        }
        for (Marker m : map.getMarkers()) {
            if (m.getPosition() == null) continue;
            float[] s = map.toScreen(m.getPosition());
            Bitmap icon = m.getIcon() == null ? null : m.getIcon().getBitmap(getContext());
            if (icon != null) {
                canvas.drawBitmap(icon, s[0] - icon.getWidth() / 2f, s[1] - icon.getHeight(), null);
            } else {
                paint.setColor(0xFF4385F5);
                canvas.drawCircle(s[0], s[1] - 12 * getResources().getDisplayMetrics().density, 8 * getResources().getDisplayMetrics().density, paint);
            }
        }
    }

    /**
     * Only a tap (an up event within touch slop of the down event) does anything. Drags and
     * pinches leave the camera as it is, unlike the AMap SDK's MapView, which pans and zooms with
     * gestures.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP
                && Math.hypot(e.getX() - downX, e.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            map.tap(e.getX(), e.getY());
        }
        return true;
    }
}
