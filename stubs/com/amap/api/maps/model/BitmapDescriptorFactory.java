// Stand-in for AMap's icon factory: wraps a view or a drawable id in a BitmapDescriptor.
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {}

    public static BitmapDescriptor fromView(View view) { return new BitmapDescriptor(view, 0); }

    public static BitmapDescriptor fromResource(int resId) { return new BitmapDescriptor(null, resId); }
}
