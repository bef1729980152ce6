// Stand-in for AMap's screen projection: Web-Mercator world pixels (256 px at zoom 0, doubling per zoom level)
// around the camera target, which sits at the map's centre point.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

public final class Projection {
    static final double TILE = 256.0;

    private final AMap map;

    Projection(AMap map) { this.map = map; }

    static double worldX(double lng) { return (lng + 180.0) / 360.0; }

    static double worldY(double lat) {
        double s = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static double longitude(double x) { return x * 360.0 - 180.0; }

    static double latitude(double y) { return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))); }

    private double scale() { return TILE * Math.pow(2, map.getCameraPosition().zoom); }

    /**
     * This stub ignores the camera's tilt and bearing and uses only the flat Web-Mercator scale
     * around the target, whereas AMap's projection takes the view's rotation and tilt into
     * account.
     */
    public Point toScreenLocation(LatLng p) {
        LatLng t = map.getCameraPosition().target;
        double s = scale();
        return new Point((int) Math.round(map.centerX() + (worldX(p.longitude) - worldX(t.longitude)) * s),
                (int) Math.round(map.centerY() + (worldY(p.latitude) - worldY(t.latitude)) * s));
    }

    public LatLng fromScreenLocation(Point p) {
        LatLng t = map.getCameraPosition().target;
        double s = scale();
        return new LatLng(latitude(worldY(t.latitude) + (p.y - map.centerY()) / s),
                longitude(worldX(t.longitude) + (p.x - map.centerX()) / s));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng sw = fromScreenLocation(new Point(0, map.viewHeight()));
        LatLng ne = fromScreenLocation(new Point(map.viewWidth(), 0));
        return new VisibleRegion(new LatLngBounds(sw, ne));
    }
}
