/*
 * Shows a driving route from a start point to a chosen parking lot on an embedded map, with a
 * button that hands both points to navigation. onCreate reads the parking data from the intent and
 * builds the drive query, then sets up the map. Enabling my-location on the map makes it call
 * activate, which starts location updates, fires the asynchronous route search and opens a
 * progress dialog. onDriveRouteSearched closes that dialog, totals each path's distance and draws
 * each path. The lifecycle callbacks at the end forward events to the map view and release the
 * location client.
 */
package com.renmevik.parking.ui.activity

import android.os.Bundle
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.parking.R
import com.renmevik.parking.bean.RoutePlanBean
import com.renmevik.parking.utils.AppConfigUtils
import com.renmevik.parking.utils.aMap.AMapConfigUtils
import com.renmevik.parking.utils.aMap.AMapUtil
import com.renmevik.parking.utils.aMap.DrivingRouteOverlay
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_route_divider.*
import java.util.Locale

class RouteDividerActivity : BaseActivity(),
    LocationSource, AMapLocationListener, RouteSearch.OnRouteSearchListener {

    companion object {
        /**
         * Intent extra key whose value initData reads as a Parcelable RoutePlanBean.
         */
        const val PARKING_ROUTE = "parking_route"//选中的停车场信息
    }

    private var aMap: AMap? = null
    private var mLocationClient: AMapLocationClient? = null
    private var mSearch: RouteSearch? = null
    private var routePlan: RoutePlanBean? = null//传递过来的停车场信息。
    private var query: RouteSearch.DriveRouteQuery? = null
    /**
     * Both endpoints are kept as LatLonPoint after conversion so the navigation button can reuse
     * them.
     */
    private var mStartLatLng: LatLonPoint? = null
    private var mEndLatLng: LatLonPoint? = null
    private var onLocationListener: LocationSource.OnLocationChangedListener? = null

    override fun setLayoutId(): Int = R.layout.activity_route_divider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view must get onCreate before initMapView fetches its map.
        aMapView.onCreate(savedInstanceState)

        // initData must run before initMapView, because enabling my-location can lead to activate,
        // which sends the query built in initData.
        initData()
        initMapView()
        initEvent()

        // A custom style is applied only when the config holds one.
        AppConfigUtils.getConfigUtils().mapStyleOption?.let {
            aMap?.setCustomMapStyle(it)
        }
    }

    private fun initData() {
        routePlan = intent.getParcelableExtra(PARKING_ROUTE)
        mSearch = RouteSearch(application)
        mSearch?.setRouteSearchListener(this)
        // With no route plan in the intent, no points and no query are set.
        routePlan?.run {
            addressName.text = endAddressName
            address.text = endAddress

            // A start is used only when both its latitude and longitude are present; otherwise the
            // app's stored current position is used.
            mStartLatLng = if (startLat != null && startLng != null) {
                //起点坐标经转换后使用
                val aMapLatLng = AMapConfigUtils.getParkingLatLng(startLat, startLng)
                LatLonPoint(aMapLatLng!!.latitude, aMapLatLng.longitude)
            } else {
                //没有起点时使用当前位置
                val location = RenmeVikApp.getInstance().currentLat
                LatLonPoint(location!!.latitude, location.longitude)
            }


            mEndLatLng = if (endLat != null && endLng != null) {
                //终点坐标经转换后使用
                val aMapLatLng = AMapConfigUtils.getParkingLatLng(endLat, endLng)
                LatLonPoint(aMapLatLng!!.latitude, aMapLatLng.longitude)
            } else {
                null
            }

            //判断对应的位置信息是否正确。
            if (mEndLatLng == null) {
                myToast(R.string.locate_failed)
                // Returning here leaves query unset, so no drive route is prepared for this plan.
                return
            }

            val fromAndTo = RouteSearch.FromAndTo(mStartLatLng, LatLonPoint(endLat!!.toDouble(), endLng!!.toDouble()))
            // The drive query uses mode 0 and passes no waypoints or avoid areas.
            query = RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "")
        }
    }

    private fun initMapView() {
        aMap = aMapView.map
        aMap?.setLocationSource(this)
        // Turning this on makes the map call activate with its location listener.
        aMap?.isMyLocationEnabled = true
        aMap?.maxZoomLevel = 20f//地图最大放大级别
        aMap?.minZoomLevel = 6f//地图最小缩小级别
        aMap?.uiSettings?.let {
            it.isScaleControlsEnabled = false
            it.isMyLocationButtonEnabled = false
            it.isZoomControlsEnabled = false//关闭默认放大缩小控件
        }
    }

    private fun initEvent() {
        //后退
        back.onClick {
            finish()
        }
        //地图放大
        touch_add.onClick {
            aMap?.animateCamera(CameraUpdateFactory.zoomIn())
        }
        //地图缩小
        touch_reduce.onClick {
            aMap?.animateCamera(CameraUpdateFactory.zoomOut())
        }
        //导航
        btn_navigation.onClick {
            // A tap does nothing when the end point could not be resolved.
            mEndLatLng?.let { endLatLon ->
                val endLatLng = NaviLatLng(endLatLon.latitude, endLatLon.longitude)

                //有起点时将起点转换成NaviLatLng
                val startNaviLatLng: NaviLatLng? =
                    if (mStartLatLng != null) {
                        NaviLatLng(mStartLatLng!!.latitude, mStartLatLng!!.longitude)
                    } else {
                        null
                    }

                // A null start is passed on when there is no start point.
                AMapConfigUtils.routePlanToNavi(this@RouteDividerActivity,startNaviLatLng, endLatLng)
            }
        }

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(headBar)
            .statusBarDarkFont(true)
            .init()
    }

    /*start:以下是高德定位功能的实现代码*/
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        onLocationListener = listener
        // The client is created only once; later activate calls reuse it and only rerun the route
        // search.
        if (mLocationClient == null) {
            mLocationClient = AMapLocationClient(applicationContext)
            mLocationClient?.setLocationListener(this)
            mLocationClient?.setLocationOption(AMapConfigUtils.getDefaultOption())
            mLocationClient?.startLocation()
        }
        mSearch?.calculateDriveRouteAsyn(query)
        // The dialog stays open until onDriveRouteSearched closes it, on success and on failure
        // alike.
        showSubmitDialog()
    }

    override fun deactivate() {
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // A fix is passed on only after activate has supplied a listener and only when its error
        // code is zero; the fix is also stored on the application.
        if (amapLocation != null && aMapView != null && onLocationListener != null) {
            if (amapLocation.errorCode == 0) {
                onLocationListener?.onLocationChanged(amapLocation)
                RenmeVikApp.getInstance().location = amapLocation
                aMap?.setMyLocationStyle(AMapConfigUtils.getUpLocationStyle(false))
            }
        }
    }

    /*end:以下是高德定位功能的实现代码*/

    /* 公交路线搜索回调 */
    override fun onBusRouteSearched(result: BusRouteResult?, rCode: Int) {

    }

    /*驾车路线搜索回调*/
    override fun onDriveRouteSearched(result: DriveRouteResult?, rCode: Int) {
        closeSubmitDialog()
        // A non-success code, or a result with no path list, shows the no-result toast.
        if (rCode== AMapException.CODE_AMAP_SUCCESS){
            if (result!=null&&result.paths!=null){
                for (path in result.paths){
                    // Iteration stops at the first null path, so any paths after it are not drawn.
                    if (path==null){
                        break
                    }
                    //累加路径中各路段的距离
                    var distance:Float=0f
                    // A path's length is the sum of its step distances, e.g. steps of 300 and 1200
                    // give 1500, which is passed as an Int to the length formatter.
                    path.steps.forEach {
                        distance+=it.distance
                    }
                    this.distance.text=String.format(Locale.getDefault(),getStringExt(R.string.parking_distance),distance)
                    this.distance.text=String.format(Locale.getDefault(),getString(R.string.parking_distance),AMapUtil.getInstance().getFriendlyLength(distance.toInt()))

                    //绘制路径规划的路线图。参数：上下文-地图-路径-起点-终点
                    val drivingRouteOverlay=DrivingRouteOverlay(this,aMap!!,path,result.startPos,result.targetPos,null)
                    drivingRouteOverlay.setNodeIconVisibility(false)
                    drivingRouteOverlay.setIsColorfulline(true)
                    drivingRouteOverlay.removeFromMap()
                    drivingRouteOverlay.setRouteWidth(20f)
                    drivingRouteOverlay.addToMap()
                    drivingRouteOverlay.zoomToSpan()
                }
            }else if (result!=null&&result.paths==null){
                myToast(R.string.no_result)
            }
        }else{
            myToast(R.string.no_result)
        }
    }

    /* 骑行路线搜索回调 */
    override fun onRideRouteSearched(result: RideRouteResult?, rCode: Int) {

    }

    /*步行路线搜索回调 */
    override fun onWalkRouteSearched(result: WalkRouteResult?, rCode: Int) {

    }


    override fun onResume() {
        super.onResume()
        aMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        aMapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        aMapView.onDestroy()
        // Location updates are stopped and the client is released and cleared when the activity is
        // destroyed.
        if (mLocationClient != null) {
            mLocationClient?.stopLocation()
            mLocationClient?.onDestroy()
            mLocationClient = null
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Map state is saved with the activity so aMapView.onCreate can restore it.
        aMapView.onSaveInstanceState(outState)
    }


}
