// Stand-in for AMap's marker icon: no bitmap is drawn, so it holds nothing.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {}
}
