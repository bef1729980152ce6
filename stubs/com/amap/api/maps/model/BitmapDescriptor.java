// Stand-in for AMap's marker icon: remembers where the icon came from (a view or a drawable id); no bitmap is drawn.
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptor {
    private final View view;
    private final int resourceId;

    BitmapDescriptor(View view, int resourceId) {
        this.view = view;
        this.resourceId = resourceId;
    }

    /** The view given to fromView, or null. */
    public View getView() { return view; }

    /** The drawable id given to fromResource, or 0. */
    public int getResourceId() { return resourceId; }
}
