/*
 * Holds shared AMap settings: location-client options for continuous or one-shot fixes, the
 * blue-dot style for the user's position, parsing of park coordinates from strings, and a launcher
 * for the navigation screen. Navigation starts only after the location, storage and phone-state
 * permissions are granted. It passes the end point, and the start point when one is given, as
 * Parcelable extras under "eNode" and "sNode".
 */
package com.renmevik.parking.utils.aMap

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.navi.model.NaviLatLng
import com.renmevik.base.common.callback.defaultImpl.DefaultPermissionListener
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.parking.R
import com.renmevik.parking.ui.activity.AMapNaviActivity

object AMapConfigUtils {
    /**
     * Both colours share the same RGB; the stroke has alpha 99 and the fill alpha 30, so the
     * accuracy circle's fill is fainter than its outline colour.
     */
    val STROKE_COLOR = Color.argb(99, 55, 122, 240)
    val FILL_COLOR = Color.argb(30, 55, 122, 240)

    /**
     * 经纬度字符串均为正的小数形式时返回对应坐标，否则返回 null
     */
    fun getParkingLatLng(lat: String, lng: String): LatLng? {
        // The pattern must match the whole string: "22.5" passes, while a negative value, "0.0" or
        // a lone digit such as "5" makes the method return null. Longitude is checked only once
        // latitude has passed.
        val isLatValid = Regex("[1-9]\\d*.\\d*|0.\\d*[1-9]\\d*").matches(lat)
        if (isLatValid) {
            val isLngValid = Regex("[1-9]\\d*.\\d*|0.\\d*[1-9]\\d*").matches(lng)
            if (isLngValid) {
                return LatLng(lat.toDouble(), lng.toDouble())
            }
        }
        return null
    }

    /**
     * Continuous tracking takes a high-accuracy fix every 20 s with GPS preferred, allows a 30 s
     * network timeout, and asks for a reverse-geocoded address on each result.
     */
    fun getDefaultOption(): AMapLocationClientOption {
        return AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isGpsFirst = true
            httpTimeOut = 30000
            interval = 20000
            isNeedAddress = true
            isOnceLocation = false
            isOnceLocationLatest = false
        }
    }

    /**
     * Same settings as getDefaultOption except isOnceLocation is true, so the client stops after a
     * single fix.
     */
    fun getSingleDefaultOption(): AMapLocationClientOption {
        return AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isGpsFirst = true
            httpTimeOut = 30000
            interval = 20000
            isNeedAddress = true
            isOnceLocation = true
            isOnceLocationLatest = false
        }
    }

    fun getUpLocationStyle(isFirstLoc: Boolean): MyLocationStyle {
        val myLocationStyle = MyLocationStyle()
        //初始化定位蓝点样式类
        myLocationStyle.myLocationIcon(
                BitmapDescriptorFactory.fromResource(R.drawable.home_map_position))//设置连续定位模式下的定位标志，定位模式不是连续定位模式时，定位图标不生效
                .strokeColor(STROKE_COLOR)// 设置圆形的边框颜色
                .strokeWidth(0f)// 设置圆形的边框粗细
                .radiusFillColor(FILL_COLOR)// 设置圆形的填充颜色
        // This type is always replaced by the branch below, which sets it again in both cases.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER)

        // On the first fix the map also moves the camera to the user; after that the dot rotates
        // without re-centring, so the user can pan freely.
        if (isFirstLoc) {
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE)
        } else {
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER)
        }
        return myLocationStyle
    }

    /**
     * sNode defaults to null, in which case no start extra is added and the navigation screen
     * receives only the destination.
     */
    fun routePlanToNavi(activity: BaseActivity, sNode: NaviLatLng? = null, eNode: NaviLatLng) {
        activity.handlePermission(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
            ), object : DefaultPermissionListener(activity) {
                override fun onGranted() {
                    // The default listener's grant handling runs before the bundle is built and
                    // the navigation screen is opened.
                    super.onGranted()
                    val bundle = Bundle()
                    bundle.putParcelable("eNode", eNode)
                    sNode?.let {
                        bundle.putParcelable("sNode", it)
                    }
                    activity.startActivity(
                        Intent(
                            activity,
                            AMapNaviActivity::class.java
                        ).apply {
                            putExtras(bundle)
                        })
                }
            })
    }
}
