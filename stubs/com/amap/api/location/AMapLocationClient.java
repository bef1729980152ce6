// Stand-in for AMap's location client (a device): each startLocation() reports one fix to the listeners on the
// main looper. The fix comes from the system property "amap.location" =
// "lat,lng[,city[,cityCode[,address[,province[,adCode]]]]]" (default: a point in Ganzhou's Zhanggong district);
// the property "amap.location.error" = "code" makes it report an error fix instead.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "amap.location";
    public static final String ERROR_PROPERTY = "amap.location.error";
    private static final String DEFAULT_FIX =
            "25.8310,114.9330,赣州市,0797,江西省赣州市章贡区红旗大道8号,江西省,360702";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {}

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {}

    public static void updatePrivacyAgree(Context context, boolean isAgree) {}

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) { listeners.remove(listener); }

    public boolean isStarted() { return started; }

    /**
     * Reports one fix per call even when onceLocation is false, unlike AMap's client, which keeps
     * reporting every interval until stopped; here started then simply stays true.
     */
    public void startLocation() {
        started = true;
        handler.post(() -> {
            AMapLocation fix = getLastKnownLocation();
            if (option.isOnceLocation()) started = false;
            for (AMapLocationListener l : new ArrayList<>(listeners)) l.onLocationChanged(fix);
        });
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    /** The fix the settings describe now. */
    public AMapLocation getLastKnownLocation() {
        AMapLocation fix = new AMapLocation("lbs");
        fix.setTime(System.currentTimeMillis());
        String error = System.getProperty(ERROR_PROPERTY);
        if (error != null && !error.trim().isEmpty()) {
            fix.errorCode = Integer.parseInt(error.trim());
            return fix;
        }
        String[] f = System.getProperty(LOCATION_PROPERTY, DEFAULT_FIX).split(",", -1);
        fix.setLatitude(Double.parseDouble(f[0].trim()));
        fix.setLongitude(Double.parseDouble(f[1].trim()));
        fix.setAccuracy(30f);
        if (option.isNeedAddress()) {
            fix.country = "中国";
            fix.city = field(f, 2);
            fix.cityCode = field(f, 3);
            fix.address = field(f, 4);
            fix.province = field(f, 5);
            fix.adCode = field(f, 6);
        }
        return fix;
    }

    private static String field(String[] f, int i) { return i < f.length ? f[i].trim() : ""; }
}
