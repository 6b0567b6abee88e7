// Stand-in for the AMap SDK's Marker: a point on the map with an icon, a title and an attached
// object; removing it takes it off the map that made it.
package com.amap.api.maps.model;

import java.util.function.Consumer;

public final class Marker {
    private final Consumer<Object> owner;
    private final LatLng position;
    private final BitmapDescriptor icon;
    private final String title;
    private Object object;
    private boolean clickable = true;
    private boolean infoWindowEnable = true;

    /** Made by AMap.addMarker; {@code owner} takes the marker off the map on remove(). */
    public Marker(MarkerOptions options, Consumer<Object> owner) {
        this.owner = owner;
        position = options.getPosition();
        icon = options.getIcon();
        title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isInfoWindowEnable() {
        return infoWindowEnable;
    }

    public void setInfoWindowEnable(boolean enable) {
        infoWindowEnable = enable;
    }

    public void remove() {
        owner.accept(this);
    }
}
