// Stand-in for AMap's geocoding service, answered from the shipped places file (see LocalServer).
// Name -> point: places and areas whose name equals the asked name, then whose name or address contains it,
// within the asked city if one is given. Point -> address: the nearest place; within the radius its street
// address, beyond it only its area. Answers come on the main looper with 1000; the system property
// "amap.search.error" = "code" (e.g. 1804, no network) makes point -> address answer that code instead.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalServer;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String ERROR_PROPERTY = "amap.search.error";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);
        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {}

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) { this.listener = listener; }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final OnGeocodeSearchListener l = listener;
        if (l == null) return;
        String name = query == null || query.getLocationName() == null ? "" : query.getLocationName().trim();
        if (name.isEmpty()) {
            LocalServer.deliver(() -> l.onGeocodeSearched(null, AMapException.CODE_AMAP_INVALID_USER_PARAMS));
            return;
        }
        List<GeocodeAddress> exact = new ArrayList<>(), partial = new ArrayList<>();
        for (PoiItem p : LocalServer.places()) {
            if (!LocalServer.inCity(p, query.getCity())) continue;
            if (p.getTitle().equals(name)) exact.add(address(p));
            else if (p.getTitle().contains(name) || LocalServer.fullAddress(p).contains(name)) partial.add(address(p));
        }
        exact.addAll(partial);
        final GeocodeResult result = new GeocodeResult(exact.size() > 10 ? exact.subList(0, 10) : exact);
        LocalServer.deliver(() -> l.onGeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final OnGeocodeSearchListener l = listener;
        if (l == null) return;
        if (query == null || query.getPoint() == null) {
            LocalServer.deliver(() -> l.onRegeocodeSearched(null, AMapException.CODE_AMAP_INVALID_USER_PARAMS));
            return;
        }
        String error = System.getProperty(ERROR_PROPERTY);
        if (error != null && !error.trim().isEmpty()) {
            final int code = Integer.parseInt(error.trim());
            LocalServer.deliver(() -> l.onRegeocodeSearched(null, code));
            return;
        }
        // This stub takes the address from the nearest listed place rather than from the point
        // itself: within the radius in metres it gives that place's street address, and beyond it
        // only the province, city and district.
        PoiItem nearest = null;
        int best = Integer.MAX_VALUE;
        for (PoiItem p : LocalServer.places()) {
            int d = LocalServer.distance(query.getPoint(), p.getLatLonPoint());
            if (!LocalServer.isArea(p) && d < best) {
                best = d;
                nearest = p;
            }
        }
        PoiItem p = nearest;
        String city = p.getCityName().equals(p.getProvinceName()) ? "" : p.getCityName();
        String area = p.getProvinceName() + city + p.getAdName();
        String formatted = best <= query.getRadius() ? LocalServer.fullAddress(p) : area;
        final RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(formatted, p.getAdCode()));
        LocalServer.deliver(() -> l.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    private static GeocodeAddress address(PoiItem p) {
        return new GeocodeAddress(new LatLonPoint(p.getLatLonPoint().getLatitude(), p.getLatLonPoint().getLongitude()));
    }
}
