// Stand-in for AMap's navigator: a driving route needs a start (given, or the current fix of the stand-in
// location client) and an end. Listeners hear, on the main looper: init success when added, the calculation
// outcome, the start of guidance and, for a simulated drive, the arrival. Nothing is spoken or shown.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    private static AMapNavi instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private boolean routed;

    private AMapNavi(Context context) { this.context = context.getApplicationContext(); }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) instance = new AMapNavi(context);
        return instance;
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

    /**
     * This stub computes no path and ignores wayPoints and strategy, so any non-empty start and
     * end succeed; AMap's navigator plans the route through the waypoints with the chosen
     * strategy.
     */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            final AMapCalcRouteResult failure = new AMapCalcRouteResult(from == null || from.isEmpty() ? "起点错误" : "终点错误");
            notifyAll(l -> l.onCalculateRouteFailure(failure));
            return false;
        }
        routed = true;
        final AMapCalcRouteResult success = new AMapCalcRouteResult("success");
        notifyAll(l -> l.onCalculateRouteSuccess(success));
        return true;
    }

    /** Needs a calculated route; a simulated drive (NaviType.EMULATOR) also reports arrival. */
    public boolean startNavi(final int naviType) {
        if (!routed) return false;
        notifyAll(l -> l.onStartNavi(naviType));
        // Arrival is posted straight after the start, with no drive in between, whereas AMap's
        // simulated drive moves along the route before it reports arrival.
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
