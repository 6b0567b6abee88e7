// Stand-in for the AMap SDK's UiSettings: the map controls' switches (only the scale bar is used).
package com.amap.api.maps;

public final class UiSettings {
    private boolean scaleControlsEnabled;

    UiSettings() {
    }

    public boolean isScaleControlsEnabled() {
        return scaleControlsEnabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }
}
