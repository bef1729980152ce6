// Stand-in for AMap's location-source contract: the map activates the code's source and hands it a listener
// through which the code reports fixes to the map.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
