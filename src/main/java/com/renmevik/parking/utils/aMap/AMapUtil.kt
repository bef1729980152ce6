/*
 * Lazily created singleton that formats distances for display and converts between the search and
 * map coordinate types.
 */
package com.renmevik.parking.utils.aMap

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint

/**
 * Describe：地图坐标转换与距离显示
 * 调用方同时用 AMapUtil.instance 与 AMapUtil.getInstance() 两种形式
 */
class AMapUtil private constructor() {

    companion object {
        @get:JvmName("instance")
        val instance: AMapUtil by lazy { AMapUtil() }

        fun getInstance(): AMapUtil = instance
    }

    /**
     * 米数转成显示文字：10 公里以上取整公里，1 公里以上保留一位小数，100 米以上按 50 米取整，
     * 其余按 10 米取整（最少 10 米），例如 12345 → "12公里"，1234 → "1.2公里"，234 → "200米"
     */
    fun getFriendlyLength(lenMeter: Int): String {
        // Integer division truncates, e.g. 12345 becomes 12. Exactly 10000 fails this check and
        // falls through to the one-decimal branch, giving 10.0.
        if (lenMeter > 10000) {
            return "${lenMeter / 1000}公里"
        }
        if (lenMeter > 1000) {
            // 1234 becomes 1.234f, printed as 1.2 in the default locale. Exactly 1000 falls
            // through to the metre branches.
            return String.format("%.1f公里", lenMeter / 1000f)
        }
        if (lenMeter > 100) {
            // Rounds down to a multiple of 50: 234 / 50 = 4, and 4 * 50 = 200.
            return "${lenMeter / 50 * 50}米"
        }
        // 56 becomes 50. Zero, negative values and anything under 10 give 0 here and are shown as
        // 10.
        val dis = lenMeter / 10 * 10
        return "${if (dis <= 0) 10 else dis}米"
    }

    /** 搜索坐标转地图坐标 */
    fun convertToLatLng(latLonPoint: LatLonPoint): LatLng {
        return LatLng(latLonPoint.latitude, latLonPoint.longitude)
    }

    /** 地图坐标转搜索坐标 */
    fun convertToLatLonPoint(latLng: LatLng): LatLonPoint {
        return LatLonPoint(latLng.latitude, latLng.longitude)
    }
}
