/*
 * Helpers for parking navigation. They turn backend coordinate strings into a LatLng and open the
 * navigation screen by class name, with the route end points as extras.
 */
package com.renmevik.shimin.space.utils

import android.content.Intent
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.model.NaviLatLng
import com.renmevik.base.ui.activity.BaseActivity

/**
 * 车位导航用的地图工具
 */
object AMapUtils {

    /** 导航页（app 模块的 AMapNaviActivity），按类名打开 */
    private const val NAVI_ACTIVITY = "com.renmevik.parking.ui.activity.AMapNaviActivity"

    /**
     * 后台的经纬度字符串转 LatLng，不是正数时返回 null
     */
    fun getParkingLatLng(lat: String?, lng: String?): LatLng? {
        val latitude = lat?.toDoubleOrNull() ?: return null
        val longitude = lng?.toDoubleOrNull() ?: return null
        // Null or non-numeric strings have already returned null above. Here a zero or negative
        // value also gives null, so "30.2" with "0" yields null.
        return if (latitude > 0 && longitude > 0) LatLng(latitude, longitude) else null
    }

    /**
     * 打开导航：sNode 为空时从当前位置出发
     */
    fun routePlanToNavi(activity: BaseActivity, sNode: NaviLatLng?, eNode: NaviLatLng) {
        // Setting the class by name means the target screen needs no compile-time reference here.
        val intent = Intent().setClassName(activity, NAVI_ACTIVITY)
        intent.putExtra("eNode", eNode)
        sNode?.let { intent.putExtra("sNode", it) }
        activity.startActivity(intent)
    }
}
