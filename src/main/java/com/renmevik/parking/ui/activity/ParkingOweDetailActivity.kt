/*
 * Shows a map of points of interest found by keyword search around the camera centre, grouped into
 * clustered markers, with a collapsible bottom panel that gives the name, address and distance of
 * a tapped cluster and a button to navigate there. The intent's keyword and type choose the marker
 * icon and the search text in initData and choiceType, which prepare a PoiSearch without running
 * it. Each finished camera move runs that search once the centre has moved far enough, and
 * onPoiSearched turns the results into MapPark items for a ClusterOverlay. The map's location
 * layer is fed by an AMapLocationClient that is created in activate and torn down in onDestroy.
 */
package com.renmevik.parking.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewTreeObserver

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.LocationSource.OnLocationChangedListener
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.animation.ScaleAnimation
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.SuggestionCity
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.base.utils.AndroidUtils
import com.renmevik.base.widgets.HeaderBar
import com.renmevik.parking.R
import com.renmevik.parking.model.MapPark
import com.renmevik.parking.utils.AppConfigUtils
import com.renmevik.parking.utils.MyAnimationUtils
import com.renmevik.parking.utils.aMap.AMapConfigUtils
import com.renmevik.parking.utils.aMap.AMapUtil
import com.renmevik.parking.utils.aMap.Cluster
import com.renmevik.parking.utils.aMap.ClusterOverlay
import com.renmevik.parking.utils.aMap.ClusterRender

import kotlinx.android.synthetic.main.activity_parking_owner.*

import org.jetbrains.anko.startActivity

/**
 * Serves as its own location source, camera listener, location listener, POI search listener and
 * cluster renderer, so every map callback lands in this one object.
 */
class ParkingOweDetailActivity : BaseActivity(), LocationSource, AMap.OnCameraChangeListener, AMapLocationListener, PoiSearch.OnPoiSearchListener, ClusterRender {
    override fun setLayoutId(): Int {
        return R.layout.activity_parking_owner
    }

    companion object {
        const val KEYWORDS = "KEY_WORDS"
        const val TYPE = "type"

        /**
         * Opens this screen with the search keyword and a type number, which choiceType maps to an
         * icon.
         */
        fun actionStart(activity: Context, keywords: String, type: Int) {
            activity.startActivity<ParkingOweDetailActivity>(KEYWORDS to keywords, TYPE to type)
        }
    }

    private lateinit var aMap: AMap
    private var mLocationClient: AMapLocationClient? = null
    private var mapPark: MapPark? = null
    private var mQuery: PoiSearch.Query? = null
    private var poiSearch: PoiSearch? = null
    private var mUiSettings: UiSettings? = null //控制地图设置
    private var onLocationListener: OnLocationChangedListener? = null
    private var xzLatLng: LatLng? = null
    /**
     * Centre of the last search. Because it starts at (0,0), the first finished camera move over
     * any place more than 2.5 km from that point starts a search.
     */
    private var beforeLatLng = LatLng(0.00, 0.00)//记录点选后拖拽地图之前的位置信息
    /**
     * Metres between the current camera target and beforeLatLng, truncated to Int.
     */
    private var distances: Int = 0
    /**
     * Set once by the layout listener in setupViews and zero until then, so showing the panel
     * earlier animates it to zero height.
     */
    private var mLayoutHeight: Int = 0 //bottom详情的高度
    private var isFirstLocation = true
    private var mClusterOverlay: ClusterOverlay? = null
    /**
     * Current search results; each non-empty successful search clears and refills this list and
     * hands it to the overlay.
     */
    private val mapParks: MutableList<MapPark> by lazy { mutableListOf<MapPark>() }
    private var imageIcon: Int = 0
    /**
     * Markers that are currently scaled up after a tap; clearAnimator shrinks them and empties the
     * list.
     */
    private val changeMarker: MutableList<Marker> by lazy { mutableListOf<Marker>() }
    /**
     * Grows a tapped marker from 1 to 1.2 on both axes; hideAnimator runs the reverse.
     */
    private var showAnimator: ScaleAnimation = ScaleAnimation(1f, 1.2f, 1f, 1.2f)
    private val hideAnimator: ScaleAnimation = ScaleAnimation(1.2f, 1f, 1.2f, 1f)

    /**
     * Set when a search starts and reset in onPoiSearched, so at most one search is in flight at a
     * time.
     */
    private var isNetRequest = false //是否有网络请求

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view needs each lifecycle call forwarded: here the saved state, and the rest in
        // onResume, onPause, onDestroy and onSaveInstanceState.
        aMapView.onCreate(savedInstanceState)
        // aMap must already be assigned by initMapView at this point, or the lateinit access
        // throws.
        initEvent()
        AppConfigUtils.getConfigUtils().mapStyleOption?.let { aMap.setCustomMapStyle(it) }
    }

    private fun initEvent() {
        // Tapping empty map shrinks any highlighted marker and collapses the bottom panel.
        aMap.setOnMapClickListener {
            clearAnimator()
            hideViewDis()
        }
        touch_add.onClick {
            aMap.animateCamera(CameraUpdateFactory.zoomIn())
        }
        touch_reduce.onClick {
            aMap.animateCamera(CameraUpdateFactory.zoomOut())
        }
        comeCenter.onClick {
            // Recentres only when the app already holds a current location, at zoom 17 with a tilt
            // of 3.
            RenmeVikApp.getInstance().currentLat?.let {
                val cameraUpdate: CameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition(it, 17f, 3f, 0f))
                aMap.animateCamera(cameraUpdate)
            }
            // Restarts location updates if the client exists but has stopped; before activate has
            // created the client, nothing happens here.
            if (mLocationClient != null) {
                if (mLocationClient?.isStarted != true) {
                    mLocationClient?.startLocation()
                }
            }
        }
        flNavigation.onClick {
            // mapPark is set only by a cluster tap, so this button expects a marker to have been
            // tapped first. If getParkingLatLng returns null, no route is planned.
            val parkingLatLng = AMapConfigUtils.getParkingLatLng(mapPark!!.lat, mapPark!!.lng)
            parkingLatLng?.let {
                val naviLatLng = NaviLatLng(
                    it.latitude,
                    it.longitude)
                AMapConfigUtils.routePlanToNavi(this@ParkingOweDetailActivity, eNode = naviLatLng)
            }
        }
    }

    private fun initMapView() {
        aMap = aMapView.map
        mUiSettings = aMap.uiSettings
        // Registering this activity as the location source makes the map call activate, which
        // starts the location client.
        aMap.setLocationSource(this)
        aMap.isMyLocationEnabled = true
        mUiSettings?.isZoomControlsEnabled = false
        mUiSettings?.isScaleControlsEnabled = true
        // Zoom is clamped between 3 and 20, so the zoom buttons stop at these limits.
        aMap.maxZoomLevel = 20f
        aMap.minZoomLevel = 3f
        aMap.setOnCameraChangeListener(this)
    }

    override fun setupViews() {
        initMapView()
        initData()
        /**
         * 进行了界面初始化的高度测量。
         */
        clContent.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val height: Int = clContent.height //高度
                // Only the first layout with a nonzero height is recorded. The listener is then
                // removed and the panel collapsed to 0, so showViewDis later expands it back to
                // the measured height.
                if (height > 0) {
                    mLayoutHeight = height
                    clContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val lp:ViewGroup.LayoutParams= clContent.getLayoutParams()
                    lp.height=0   //隐藏
                    clContent.setLayoutParams(lp);
                }
            }
        })

        // Opening view at zoom 16 when a location is known; the first located fix later moves the
        // camera to zoom 15.
        RenmeVikApp.getInstance().currentLat?.let {
            val cameraUpdate: CameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition(it, 16f, 3f, 0f))
            aMap.animateCamera(cameraUpdate)
        }
    }

    private fun initData() {
        val type = intent.getIntExtra(TYPE, 0)
        val keyWords = intent.getStringExtra(KEYWORDS) ?: ""
        headerBar.setTitleText(keyWords)
        choiceType(type, keyWords)
    }

    private fun choiceType(type: Int, keyWords: String) {
        // For example, type 2 gives the petrol icon with the keyword unchanged; type 5 also uses
        // the petrol icon but replaces the keyword with fixed text. Any other type leaves imageId
        // at 0, which getBitmapDes then passes to fromResource.
        var keyWordsN = keyWords
        var imageId = 0
        when (type) {
            1 -> {
                imageId = R.drawable.service_4s_normal
            }
            2 -> {
                imageId = R.drawable.service_petrol_normal
            }
            3 -> {
                imageId = R.drawable.service_charge_normal
            }
            4 -> {
                imageId = R.drawable.service_carwash_normal
            }
            5 -> {
                imageId = R.drawable.service_petrol_normal
                keyWordsN = "单车"
            }
        }
        imageIcon = imageId
        poiSearchData(keyWordsN)
    }

    private fun showMarker() {
        if (mClusterOverlay == null) {
            // The overlay is built once with a cluster radius of 40 dp converted to pixels; later
            // calls reuse it and only replace its data.
            mClusterOverlay = ClusterOverlay(aMap, AndroidUtils.dip2Px(applicationContext, 40f).toInt())
        }
        mClusterOverlay?.setMapParkData(mapParks, null)
        mClusterOverlay?.setClusterClickListener { marker, clusterItems ->
            mapPark = clusterItems[0]
            cname.text = clusterItems[0].parkname
            address.text = clusterItems[0].address
            // Straight-line distance in metres from the app's current location, formatted by
            // getFriendlyLength.
            val distances = AMapUtils.calculateLineDistance(RenmeVikApp.getInstance().currentLat, LatLng(clusterItems[0].lat.toDouble(), clusterItems[0].lng.toDouble()))
            distance.text = AMapUtil.getInstance().getFriendlyLength(distances.toInt())
            // clearAnimator empties changeMarker first, so the contains check below is false and
            // the tapped marker is always scaled up and the panel shown.
            clearAnimator()
            if (!changeMarker.contains(marker)) {
                marker.setAlpha(1f)
                changeMarker.add(marker)
                showAnimator.fillMode = 0
                showAnimator.duration = 200L
                marker.setAnimation(showAnimator)
                marker.startAnimation()
                showViewDis()
            }
        }
        mClusterOverlay?.setClusterRenderer(this)
    }

    private fun clearAnimator() {
        changeMarker.forEach {
            // Each highlighted marker scales back to normal over 200 ms, and its alpha is reset.
            hideAnimator.fillMode = 0
            it.setAnimation(hideAnimator)
            hideAnimator.duration = 200
            it.startAnimation()
            it.setAlpha(1f)
        }
        changeMarker.clear()
    }

    /**
     * bottom的展示动画
     */
    private fun showViewDis() {
        val myAnimationUtils = MyAnimationUtils()
        myAnimationUtils.showExpandView(clContent, "height", mLayoutHeight, null)
    }

    private fun hideViewDis() {
        val myAnimationUtils = MyAnimationUtils()
        myAnimationUtils.showExpandView(clContent, "height", 0, null)
    }

    private fun poiSearchData(keywords: String) {
        if (mQuery == null) {
            // The query is created only once, so a later call with different keywords keeps the
            // first keyword.
            mQuery = PoiSearch.Query(keywords, "", "")
            //keyWord表示搜索字符串，第二个参数表示POI搜索类型，第三个参数表示POI搜索区域（空字符串代表全国）
            mQuery?.pageSize = 20// 设置每页最多返回多少条poiitem
            mQuery?.pageNum = 0//设置查第一页
        }
        // Prepares the search without starting it; onCameraChangeFinish sets the bound and calls
        // searchPOIAsyn.
        poiSearch = PoiSearch(this, mQuery)
        poiSearch?.setOnPoiSearchListener(this)
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {

    }

    override fun getBitmapDes(cluster: Cluster): BitmapDescriptor {
        // Every cluster gets the same icon chosen in choiceType, whatever its size.
        return BitmapDescriptorFactory.fromResource(imageIcon)
    }

    override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {
        // Cleared before any checks, so a failed callback also lets the next camera move search
        // again.
        isNetRequest = false
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult?.query != null) {
                // Results that belong to another query object are ignored.
                if (poiResult.query == mQuery) {
                    val poiItems: ArrayList<PoiItem>? = poiResult.pois
                    val suggestionCities: List<SuggestionCity>? = poiResult.searchSuggestionCitys
                    // Each POI's title, snippet and coordinates are copied into a MapPark, with
                    // lat/lng as strings. An empty result with suggestion cities shows a toast; an
                    // empty result without them leaves the old markers in place.
                    if (poiItems != null && poiItems.size > 0) {
                        mapParks.clear()
                        for (i in poiItems.indices) {
                            val park = MapPark()
                            park.parkname = poiItems[i].title
                            park.address = poiItems[i].snippet
                            park.lat = poiItems[i].latLonPoint.latitude.toString()
                            park.lng = poiItems[i].latLonPoint.longitude.toString()
                            mapParks.add(park)
                        }
                        showMarker()
                    } else if (suggestionCities != null && suggestionCities.isNotEmpty()) {
                        myToast("对不起，附近沒有搜索到相关数据！")
                    }
                }
            } else {
                // Shown when a successful result carries no query.
                myToast("对不起， 附近没有搜索到相关数据")
            }
        }
    }

    override fun onLocationChanged(location: AMapLocation?) {
        if (location != null && aMapView != null && onLocationListener != null) {
            // errorCode 0 marks a successful fix, which is passed to the map's location layer and
            // stored app-wide.
            if (location.errorCode == 0) { //定位成功
                onLocationListener?.onLocationChanged(location)
                val address: String? = location.address
                RenmeVikApp.getInstance().location = location
                aMap.myLocationStyle = AMapConfigUtils.getUpLocationStyle(false)
                // Only the first fix that has an address moves the camera, to zoom 15; later fixes
                // leave the view alone.
                if (address != null && isFirstLocation) {
                    isFirstLocation = false
                    val newCameraPosition = CameraPosition(LatLng(location.latitude, location.longitude), 15F, 3f, 0f)
                    val cameraUpdate: CameraUpdate = CameraUpdateFactory.newCameraPosition(newCameraPosition)
                    aMap.animateCamera(cameraUpdate)
                }
            }
        }

    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {

    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        xzLatLng = cameraPosition?.target!!
        // Example: if the centre is 3000 m from the last search point and no search is pending,
        // 3000 > 2500, so it searches a 5000 m radius around the new centre, records that centre
        // and returns without reclustering. A 1000 m move only reclusters.
        distances = AMapUtils.calculateLineDistance(xzLatLng, beforeLatLng).toInt()
        if (distances > 2500 && !isNetRequest) {
            isNetRequest = true
            distances = 0
            beforeLatLng = xzLatLng!!
            poiSearch?.bound = PoiSearch.SearchBound(LatLonPoint(xzLatLng!!.latitude, xzLatLng!!.longitude), 5000, true)//搜索地图中心5000米附近
            poiSearch?.searchPOIAsyn()
            return
        }
        mClusterOverlay?.updateClusters()
    }

    override fun activate(listener: OnLocationChangedListener?) {
        onLocationListener = listener
        // The client is created only once; later activate calls just swap the listener.
        if (mLocationClient == null) {
            mLocationClient = AMapLocationClient(applicationContext)
            mLocationClient?.setLocationListener(this)
            val locationOption: AMapLocationClientOption = AMapConfigUtils.getDefaultOption()
            mLocationClient?.setLocationOption(locationOption)
            mLocationClient?.startLocation()
        }
    }

    /**
     * Does nothing, so the location client keeps running until onDestroy.
     */
    override fun deactivate() {}
    override fun onResume() {
        super.onResume()
        aMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        // On pause, every marker on screen gets its alpha set to 1.
        val markerList = aMap.mapScreenMarkers
        for (m in markerList) {
            m.alpha = 1f
        }
        aMapView.onPause()
    }

    override fun onDestroy() {
        // Stops, unregisters, destroys and clears the location client before the map view is
        // destroyed and the base class runs.
        aMap.isMyLocationEnabled = false
        if (mLocationClient != null) {
            mLocationClient?.stopLocation()
            mLocationClient?.unRegisterLocationListener(this)
            mLocationClient?.onDestroy()
            mLocationClient = null
        }
        aMapView?.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        aMapView?.onSaveInstanceState(outState)
    }
}
