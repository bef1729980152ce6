// Stand-in for AMap's search server, shared by the POI, geocode and route stand-ins: the places file pois.tsv
// beside this class (id, name, type, province, city, cityCode, district, adCode, address, lat, lng; rows of type
// 行政区划 are areas, used by geocoding only), distances, and delivery of answers on the main looper.
// pois.tsv must be on the classpath (stubs/ as a resource directory as well as a source root).
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalServer {
    public static final String AREA_TYPE = "行政区划";

    private static List<PoiItem> places;

    private LocalServer() {}

    /** Every row of pois.tsv, areas included, in file order. Callers copy before handing out. */
    public static synchronized List<PoiItem> places() {
        if (places != null) return places;
        List<PoiItem> list = new ArrayList<>();
        try (InputStream in = LocalServer.class.getResourceAsStream("pois.tsv")) {
            if (in == null) throw new IllegalStateException("com/amap/api/services/core/pois.tsv is not on the classpath");
            BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = r.readLine()) != null; ) {
                if (line.trim().isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split("\t", -1);
                PoiItem p = new PoiItem(f[0], new LatLonPoint(Double.parseDouble(f[9]), Double.parseDouble(f[10])), f[1], f[8]);
                p.setArea(f[2], f[3], f[4], f[5], f[6], f[7]);
                list.add(p);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        places = Collections.unmodifiableList(list);
        return places;
    }

    public static boolean isArea(PoiItem p) { return AREA_TYPE.equals(p.getTypeDes()); }

    /** True when the asked city (name with or without 市, city code or adcode) names the place's city. */
    public static boolean inCity(PoiItem p, String city) {
        if (city == null || city.trim().isEmpty()) return true;
        String c = city.trim().replaceAll("市$", "");
        return c.equals(p.getCityName().replaceAll("市$", "")) || c.equals(p.getCityCode()) || c.equals(p.getAdCode());
    }

    public static int distance(LatLonPoint a, LatLonPoint b) {
        return Math.round(AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                new LatLng(b.getLatitude(), b.getLongitude())));
    }

    /** A fresh copy to hand to the caller, with the distance from a bound centre (or -1). */
    public static PoiItem copy(PoiItem p, int distance) { return p.copy(distance); }

    /** Province, city, district and street address as one line, e.g. 江西省赣州市章贡区红旗大道8号. */
    public static String fullAddress(PoiItem p) {
        return p.getProvinceName() + (p.getCityName().equals(p.getProvinceName()) ? "" : p.getCityName())
                + p.getAdName() + p.getSnippet();
    }

    /** Delivers an answer the way the server's arrives: later, on the main looper. */
    public static void deliver(Runnable answer) { new Handler(Looper.getMainLooper()).post(answer); }
}
