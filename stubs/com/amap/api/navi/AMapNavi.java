// Stand-in for AMap's navigator: a driving route is computed as straight legs from the start (or the current
// fix of the stand-in location client) through the via points to the end, timed at 30 km/h. Listeners hear,
// on the main looper: init success when added, the calculation outcome, the start of guidance and, for a
// simulated drive, the arrival. Nothing is spoken or shown.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    private static final float SPEED = 30000f / 3600f;
    private static AMapNavi instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private AMapNaviPath path;
    private int routeId;

    private AMapNavi(Context context) { this.context = context.getApplicationContext(); }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) instance = new AMapNavi(context);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) instance.handler.removeCallbacksAndMessages(null);
        instance = null;
    }

    public void addAMapNaviListener(final AMapNaviListener listener) {
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        handler.post(listener::onInitNaviSuccess);
    }

    public void removeAMapNaviListener(AMapNaviListener listener) { listeners.remove(listener); }

    /** From the current fix of the stand-in location client. */
    public boolean calculateDriveRoute(List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        AMapLocation fix = new AMapLocationClient(context).getLastKnownLocation();
        List<NaviLatLng> from = new ArrayList<>();
        if (fix.getErrorCode() == 0) from.add(new NaviLatLng(fix.getLatitude(), fix.getLongitude()));
        return calculateDriveRoute(from, to, wayPoints, strategy);
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            final AMapCalcRouteResult failure = new AMapCalcRouteResult(1, from == null || from.isEmpty() ? "起点错误" : "终点错误", new int[0]);
            notifyAll(l -> l.onCalculateRouteFailure(failure));
            return false;
        }
        List<NaviLatLng> points = new ArrayList<>();
        points.add(from.get(0));
        if (wayPoints != null) points.addAll(wayPoints);
        points.add(to.get(0));
        float length = 0;
        for (int i = 1; i < points.size(); i++) {
            NaviLatLng a = points.get(i - 1), b = points.get(i);
            length += AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                    new LatLng(b.getLatitude(), b.getLongitude()));
        }
        path = new AMapNaviPath(points, Math.round(length), Math.round(length / SPEED));
        final AMapCalcRouteResult success = new AMapCalcRouteResult(0, "success", new int[]{++routeId});
        notifyAll(l -> l.onCalculateRouteSuccess(success));
        return true;
    }

    public AMapNaviPath getNaviPath() { return path; }

    /** Needs a calculated route; a simulated drive (NaviType.EMULATOR) also reports arrival. */
    public boolean startNavi(final int naviType) {
        if (path == null) return false;
        notifyAll(l -> l.onStartNavi(naviType));
        if (naviType == NaviType.EMULATOR) notifyAll(AMapNaviListener::onArriveDestination);
        return true;
    }

    public void stopNavi() { handler.removeCallbacksAndMessages(null); }

    private interface Event {
        void send(AMapNaviListener listener);
    }

    private void notifyAll(final Event event) {
        handler.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) event.send(l);
        });
    }
}
