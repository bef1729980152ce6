// Stand-in for AMap's marker description: a chainable holder of position and alpha; icon and anchor are not
// drawn, so they are not kept.
package com.amap.api.maps.model;

public final class MarkerOptions {
    private LatLng position;
    private float alpha = 1f;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { return this; }
    public MarkerOptions anchor(float u, float v) { return this; }
    public MarkerOptions alpha(float alpha) { this.alpha = alpha; return this; }

    public LatLng getPosition() { return position; }
    public float getAlpha() { return alpha; }

    MarkerOptions copy() { return new MarkerOptions().position(position).alpha(alpha); }
}
