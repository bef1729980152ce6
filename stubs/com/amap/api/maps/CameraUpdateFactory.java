// Stand-in for AMap's camera-move factory: target, target with zoom, bounds and step zoom moves.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate((cur, map) -> position == null ? cur : position);
    }

    public static CameraUpdate newLatLng(final LatLng target) {
        return new CameraUpdate((cur, map) -> new CameraPosition(target, cur.zoom, cur.tilt, cur.bearing));
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate((cur, map) -> new CameraPosition(target, zoom, cur.tilt, cur.bearing));
    }

    public static CameraUpdate zoomIn() { return zoomBy(1f); }

    public static CameraUpdate zoomOut() { return zoomBy(-1f); }

    public static CameraUpdate zoomBy(final float amount) {
        // Zoom is not clamped here, so repeated zoomIn or zoomBy can reach any level, whereas AMap
        // keeps the camera within the map's minimum and maximum zoom levels.
        return new CameraUpdate((cur, map) -> new CameraPosition(cur.target, cur.zoom + amount, cur.tilt, cur.bearing));
    }

    /** Centres the bounds and picks the largest zoom at which they fit the view less padding px on each side. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((cur, map) -> {
            LatLng sw = bounds.southwest, ne = bounds.northeast;
            double x1 = Projection.worldX(sw.longitude), x2 = Projection.worldX(ne.longitude);
            double y1 = Projection.worldY(ne.latitude), y2 = Projection.worldY(sw.latitude);
            double w = Math.max(1, map.viewWidth() - 2 * padding), h = Math.max(1, map.viewHeight() - 2 * padding);
            double zx = Math.log(w / (Projection.TILE * Math.max(x2 - x1, 1e-9))) / Math.log(2);
            double zy = Math.log(h / (Projection.TILE * Math.max(y2 - y1, 1e-9))) / Math.log(2);
            LatLng centre = new LatLng(Projection.latitude((y1 + y2) / 2), Projection.longitude((x1 + x2) / 2));
            return new CameraPosition(centre, (float) Math.min(zx, zy), cur.tilt, cur.bearing);
        });
    }
}
