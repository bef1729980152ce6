// Stand-in for AMap's map controls settings: keeps the flags the code sets; no controls are shown.
package com.amap.api.maps;

/**
 * Each setter only stores its flag for the matching getter.
 */
public final class UiSettings {
    private boolean zoomControls = true, scaleControls, compass, allGestures = true, myLocationButton;

    UiSettings() {}

    public boolean isZoomControlsEnabled() { return zoomControls; }
    public void setZoomControlsEnabled(boolean b) { zoomControls = b; }
    public boolean isScaleControlsEnabled() { return scaleControls; }
    public void setScaleControlsEnabled(boolean b) { scaleControls = b; }
    public boolean isCompassEnabled() { return compass; }
    public void setCompassEnabled(boolean b) { compass = b; }
    public boolean isAllGesturesEnabled() { return allGestures; }
    public void setAllGesturesEnabled(boolean b) { allGestures = b; }
    public boolean isMyLocationButtonEnabled() { return myLocationButton; }
    public void setMyLocationButtonEnabled(boolean b) { myLocationButton = b; }
}
