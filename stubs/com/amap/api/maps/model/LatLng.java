// Stand-in for AMap's map coordinate: a plain latitude/longitude pair with public fields.
package com.amap.api.maps.model;

/**
 * This stub has no equals, so two LatLng with the same coordinates are not equal, unlike AMap's
 * LatLng.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
