// Stand-in for AMap's line overlay, made by the map when the code adds a line: nothing is drawn, so removing it
// has nothing to take away.
package com.amap.api.maps.model;

public final class Polyline {
    public void remove() {}
}
