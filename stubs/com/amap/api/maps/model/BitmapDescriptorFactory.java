// Stand-in for AMap's icon factory: hands out a BitmapDescriptor for a view or a drawable id.
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {}

    /**
     * The view and the resource id are ignored in this stub, whereas AMap draws them into the icon
     * bitmap.
     */
    public static BitmapDescriptor fromView(View view) { return new BitmapDescriptor(); }

    public static BitmapDescriptor fromResource(int resId) { return new BitmapDescriptor(); }
}
