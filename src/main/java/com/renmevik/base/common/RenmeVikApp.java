/*
 * Application subclass that publishes itself and a main-thread Handler through static fields at
 * the start of onCreate, then starts InitializeApp. It also stores the latest location fix set by
 * callers. From that fix and the package manager it derives a coordinate pair and the version
 * name.
 */
package com.renmevik.base.common;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;

/**
 * 应用入口：BaseApplication 的初始化之后再运行 InitializeApp。
 * Java 写成，调用方同时用 instance / getInstance()、mHandler / getMHandler() 两种形式。
 */
public class RenmeVikApp extends BaseApplication {

    public static RenmeVikApp instance;
    public static Handler mHandler;

    /** 最近一次定位结果 */
    private AMapLocation location;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics are assigned before InitializeApp is constructed, so anything it reads
        // through instance or mHandler is already set.
        instance = this;
        mHandler = new Handler(Looper.getMainLooper());
        new InitializeApp(this);
    }

    public static RenmeVikApp getInstance() {
        return instance;
    }

    public static Handler getMHandler() {
        return mHandler;
    }

    public static boolean isDebug() {
        return BaseConstants.isDebug;
    }

    public AMapLocation getLocation() {
        return location;
    }

    public void setLocation(AMapLocation location) {
        this.location = location;
    }

    /** 当前位置，来自最近一次定位 */
    public LatLng getCurrentLat() {
        // Returns null until setLocation has been given a fix. Otherwise each call builds a new
        // LatLng from that fix's latitude and longitude.
        return location == null ? null : new LatLng(location.getLatitude(), location.getLongitude());
    }

    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup yields an empty string instead of an exception.
            return "";
        }
    }
}
