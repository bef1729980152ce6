/*
 * Shows a map of parking lots around the user. Adding the activity as the map's location source
 * makes the map call activate, which creates and starts the location client. The first fix with an
 * address centres the camera. Each time the camera settles more than 1000 m from the last query
 * point, the presenter is asked for lots within 2000 of the new target. Its answer arrives in
 * getParkList, which refills mapParks and sets up the cluster overlay; markers are drawn through
 * getBitmapDes. Buttons toggle traffic, recentre the map, search, filter, or pick a city that is
 * geocoded and moved to, and lifecycle callbacks are forwarded to mapView.
 */
package com.renmevik.parking.ui.activity

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.common.callback.defaultImpl.DefaultPermissionListener
import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseMvpActivity
import com.renmevik.base.utils.AndroidUtils
import com.renmevik.park.manager.bean.ParkingBean
import com.renmevik.park.manager.ui.activity.ParkingReportActivity
import com.renmevik.park.manager.ui.activity.QuickPaymentActivity
import com.renmevik.parking.R
import com.renmevik.parking.injection.component.DaggerParkingComponent
import com.renmevik.parking.injection.module.ParkModule
import com.renmevik.parking.model.MapPark
import com.renmevik.parking.model.ParkDetailBean
import com.renmevik.parking.presenter.MainPresenter
import com.renmevik.parking.presenter.view.MainView
import com.renmevik.parking.utils.AppConfigUtils
import com.renmevik.parking.utils.aMap.AMapConfigUtils
import com.renmevik.parking.utils.aMap.AMapLayoutUtils
import com.renmevik.parking.utils.aMap.Cluster
import com.renmevik.parking.utils.aMap.ClusterOverlay
import com.renmevik.parking.utils.aMap.ClusterRender
import com.renmevik.parking.weight.ScreenPark
import com.renmevik.provider.utils.LoginUtils
import com.renmevik.pelsazo.subjoin.city.CityPicker
import com.renmevik.pelsazo.subjoin.city.bean.City
import com.renmevik.pelsazo.subjoin.city.bean.LocatedCity
import com.renmevik.pelsazo.subjoin.city.inter.OnLocationChangeFinishListener
import com.renmevik.pelsazo.subjoin.city.inter.OnPickListener
import com.gyf.immersionbar.ImmersionBar

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_main.*

import org.jetbrains.anko.startActivity

class MainActivity : BaseMvpActivity<MainPresenter>(), LocationSource, AMap.OnCameraChangeListener,
        AMapLocationListener, View.OnClickListener, ClusterRender, MainView, GeocodeSearch.OnGeocodeSearchListener {


    companion object {
        /**
         * Extra key under which actionStart stores a CameraPosition; initData reads it back with
         * getParcelableExtra.
         */
        const val CURRENT_MAP_STATE: String = "current_map_state"

        fun actionStart(activity: Activity, position: CameraPosition) {
            activity.startActivity<MainActivity>(CURRENT_MAP_STATE to position)
        }
    }

    private lateinit var aMap: AMap
    var geocodeQuery: GeocodeQuery? = null

    /**
     * Camera target of the last settled camera move; it is assigned only in onCameraChangeFinish,
     * before any read.
     */
    private lateinit var xzLatLng: LatLng
    /**
     * While true, onCameraChangeFinish returns at once, so there is no park request and no cluster
     * refresh.
     */
    private var isAnchor: Boolean = false
    /**
     * Listener handed over by the map in activate; fixes are forwarded to it only while it is
     * non-null.
     */
    private var onLocationListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Built lazily in activate; onStart, onGranted, the recentre button and the city picker
     * restart it only if it already exists.
     */
    var mLocationClient: AMapLocationClient? = null
    private var mUiSettings: UiSettings? = null
    private var marker: Marker? = null
    private var mClusterOverlay: ClusterOverlay? = null
    /**
     * Camera position recorded when the centring animation in changePointToCenter finishes.
     */
    private var cameraPosition: CameraPosition? = null
    /**
     * Lot whose cluster was tapped last; the report and navigation buttons dereference it with !!,
     * so a lot must have been opened first.
     */
    private var mapPark: MapPark? = null
    /**
     * Cleared by the first successful fix that has an address, so only that fix recentres the
     * camera and swaps the location option.
     */
    private var isFirstLocation = true
    private val mapParks = arrayListOf<MapPark>()
    private val parkTypes = arrayListOf<String>()
    private lateinit var geocoderSearch: GeocodeSearch
    /**
     * Zoom at which clusters were last refreshed; it starts at 0, below the minimum zoom of 3, so
     * the first short camera move refreshes clusters.
     */
    private var mapZoom: Float = 0f
    /**
     * Told about each successful or failed fix in onLocationChanged.
     */
    var locationChangeFinishListener: OnLocationChangeFinishListener? = null
    /**
     * Centre of the last park request; starting at (0,0) makes the first real camera stop far more
     * than 1000 m away, so it triggers a request.
     */
    private var beforeLatLng: LatLng = LatLng(0.0, 0.0)
    private var distances: Float = 0f
    private var disposable: Disposable? = null

    /**
     * Builds the Dagger component from the base activity component plus ParkModule and injects
     * mPresenter; setMView then routes presenter results such as getParkList back to this
     * activity.
     */
    override fun initInjectComponent() {
        DaggerParkingComponent.builder()
                .activityComponent(activityComponent)
                .parkModule(ParkModule())
                .build().inject(this)
        mPresenter.setMView(this)
    }

    override fun setLayoutId(): Int = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    private fun initData() {
        intent.getParcelableExtra<CameraPosition>(CURRENT_MAP_STATE)
    }

    /**
     * Has no effect until activate has created the client; after that it resumes location only if
     * the client is not already running.
     */
    override fun onStart() {
        super.onStart()
        mLocationClient?.let {
            if (!it.isStarted) {
                mLocationClient?.startLocation()
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
    }

    //region
    fun initView() {
        // This must come before initMapView, which reads the map object from mapView.
        mapView.onCreate(savedInstanceState)// 此方法必须重写
        // Permissions are requested before the map is set up; onGranted restarts the client only
        // if activate has already created it.
        initRequestManifest()
        initMapView()
        initEvent()
    }

    private fun initMapView() {
        aMap = mapView.map
        mUiSettings = aMap.uiSettings

        // Setting the source and then enabling my-location is what makes the map call activate.
        aMap.setLocationSource(this) // 设置定位监听
        aMap.isMyLocationEnabled = true // 可触发定位并显示当前位置
        mUiSettings?.isZoomControlsEnabled = false
        mUiSettings?.isScaleControlsEnabled = true
        // Allowed zoom range is 3 to 20; the 16 and 15 used for recentring fall inside it.
        aMap.maxZoomLevel = 20f
        aMap.minZoomLevel = 3f
        aMap.setOnCameraChangeListener(this)

        // Geocoder used by the city picker; results come back in onGeocodeSearched.
        geocoderSearch = GeocodeSearch(applicationContext)
        geocoderSearch.setOnGeocodeSearchListener(this)
    }

    private fun initEvent() {
        traffic.onClick(this)
        classify.onClick(this)
        comeCenter.onClick(this)
        llSearchLayout.onClick(this)
        locationCity.onClick(this)
        ivFinish.onClick {
            finish()
        }
    }

    /**
     * Dispatches by view id; ids with no matching branch do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.ganzhou.pelsazo.R.id.searchPark -> {
                InputMainSearchActivity.actionStart(this, searchPark)
            }
            com.ganzhou.pelsazo.R.id.menuUser -> {/*左侧菜单*/
                LoginUtils.checkLoginAction {
                    startActivity<UserInfoActivity>()
                }
            }
            com.ganzhou.pelsazo.R.id.traffic -> {/*实时路况*/
                // The traffic layer mirrors the button's selected state, so the two stay in step
                // on every tap.
                traffic.isSelected = !traffic.isSelected
                aMap.isTrafficEnabled = traffic.isSelected
            }
            com.ganzhou.pelsazo.R.id.llSearchLayout -> { //搜索停车场
                InputMainSearchActivity.actionStart(this, llSearchLayout)
            }
            com.ganzhou.pelsazo.R.id.comeCenter -> {//回到起点
                //有定位信息
                RenmeVikApp.instance.currentLat?.let {
                    val update = CameraUpdateFactory.newCameraPosition(CameraPosition(it, 16f, 3f, 0f))
                    aMap.animateCamera(update)
                } ?: run {
                    //无定位点
                    mLocationClient?.startLocation()
                }
            }
            com.ganzhou.pelsazo.R.id.classify -> {//筛选
                ScreenPark(this).show()
            }

            R.id.ivSlideDown -> {

            }

            com.ganzhou.pelsazo.R.id.parkingPayment -> {
                LoginUtils.checkLoginAction {
                    startActivity<QuickPaymentActivity>()
                }
            }

            com.ganzhou.pelsazo.R.id.report -> {//车辆举报
                LoginUtils.checkLoginAction {
                    // Builds the report from the last tapped lot; parkname must be non-null.
                    val parkingBean = ParkingBean(id = mapPark!!.parkid, parkName = mapPark!!.parkname!!, address = mapPark!!.address)
                    ParkingReportActivity.actionStart(this, parkingBean)
                }
            }

            com.ganzhou.pelsazo.R.id.navigation -> {//导航
                // If getParkingLatLng returns null, no route is planned.
                val parkingLatLng = AMapConfigUtils.getParkingLatLng(mapPark!!.lat, mapPark!!.lng)
                //导航
                parkingLatLng?.let { parkingLatLng ->
                    val naviLatLng = NaviLatLng(parkingLatLng.latitude, parkingLatLng.longitude)
                    AMapConfigUtils.routePlanToNavi(this@MainActivity, eNode = naviLatLng)
                }
            }

            com.ganzhou.pelsazo.R.id.locationCity -> {//切换城市
                // The located city comes from the last fix stored on RenmeVikApp in
                // onLocationChanged, or else from the fixed default.
                lateinit var city: LocatedCity
                RenmeVikApp.instance.location?.let {
                    city = LocatedCity(it.city, it.province, it.cityCode)
                } ?: run {
                    city = LocatedCity("北京市", "北京", "2201") /*默认城市*/
                }

                val pick = CityPicker.getInstance()
                        .setLocatedCity(city)
                        .setAnimationStyle(R.style.FragmentDialogAnimator)
                        .setOnPickListener(object : OnPickListener {
                            // The label is updated even for an empty city name, but an empty name
                            // stops before any search.
                            override fun onPick(position: Int, data: City) {
                                locationCity.text = data.city
                                if (TextUtils.isEmpty(data.city)) {
                                    return
                                }
                                // A single GeocodeQuery is reused; both its city and its location
                                // name are set to the picked city, and the reply lands in
                                // onGeocodeSearched.
                                if (geocodeQuery == null) {
                                    geocodeQuery = GeocodeQuery(data.city, data.city)
                                } else {
                                    geocodeQuery!!.city = data.city
                                    geocodeQuery!!.locationName = data.city
                                }
                                geocoderSearch.getFromLocationNameAsyn(geocodeQuery)
                            }

                            // Restarts the client and installs a finish listener whose callbacks
                            // are empty.
                            override fun onLocate() {
                                //定位监听
                                if (mLocationClient != null) {
                                    mLocationClient?.startLocation()
                                }
                                locationChangeFinishListener = object : OnLocationChangeFinishListener {
                                    override fun onChangeFinish(location: AMapLocation?) {
                                    }

                                    override fun onChangeFailed() {
                                    }
                                }
                            }

                            override fun cancel() {

                            }
                        })
                pick.show(supportFragmentManager)
            }
        }
    }

    private fun initRequestManifest() {
        handlePermission(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE),
                object : DefaultPermissionListener(this) {
                    override fun onGranted() {
                        if (null != mLocationClient) {
                            if (mLocationClient!!.isStarted) {// 先停后启，保证定位
                                mLocationClient!!.stopLocation()
                            }
                            mLocationClient!!.startLocation()
                        }
                    }
                })
    }
    //endregion


    //region  定位
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        // Only the first activation creates, configures and starts the client; later activations
        // just replace the listener.
        this.onLocationListener = listener
        if (mLocationClient == null) {
            mLocationClient = AMapLocationClient(applicationContext)
            //设置定位监听
            mLocationClient!!.setLocationListener(this)
            //设置定位参数
            mLocationClient!!.setLocationOption(AMapConfigUtils.getDefaultOption())
            //启动定位
            mLocationClient!!.startLocation()
        }

        // The custom style is applied on every activation when the config provides one.
        val mapStyleOption = AppConfigUtils.configUtils.mapStyleOption
        if (mapStyleOption != null) {
            aMap.setCustomMapStyle(mapStyleOption)
        }
    }

    override fun deactivate() {

    }

    override fun onCameraChange(position: CameraPosition?) {

    }

    /**
     * Distance is measured from the last request point, not the previous camera stop. Three 400 m
     * pans add up to more than 1000 m, so the third one requests lots within 2000 and resets
     * beforeLatLng. A single 300 m pan only refreshes clusters, and only if the zoom changed.
     */
    override fun onCameraChangeFinish(position: CameraPosition?) {
        //判断是否是拖动引起的
        if (isAnchor) {
            return
        }
        // Assumes the map never passes a null position here.
        xzLatLng = position!!.target
        distances = AMapUtils.calculateLineDistance(xzLatLng, beforeLatLng)
        val zoom = position.zoom
        // calculateLineDistance returns metres.
        if (distances > 1000) {//移动距离超过1000就重新请求
            distances = 0f
            beforeLatLng = xzLatLng
            mPresenter.requestParkingList(xzLatLng, 2000)
            // A new request reverses the highlighted marker through the overlay.
            closeParkingDetails()
        } else {
            //更新 cluster
            if (mapZoom != zoom) {
                mapZoom = zoom
                mClusterOverlay?.updateClusters()
            }
        }
    }


    /**
     * Ignores null fixes, a missing map view, and fixes that arrive before activate has supplied a
     * listener.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (null == aMapLocation) {
            return
        }
        if (null == mapView) {
            return
        }
        when (onLocationListener) {
            null -> return
            else -> {
                // An error code of 0 counts as success; any other code only notifies
                // onChangeFailed.
                if (aMapLocation.errorCode == 0) {//定位成功

                    onLocationListener!!.onLocationChanged(aMapLocation)
                    locationChangeFinishListener?.onChangeFinish(aMapLocation)
                    val address = aMapLocation.address

                    // Stored globally so the city picker can offer the located city.
                    RenmeVikApp.instance.location = aMapLocation

                    aMap.myLocationStyle = AMapConfigUtils.getUpLocationStyle(false)

                    if (address != null && isFirstLocation) {
                        isFirstLocation = !isFirstLocation
                        //实例化 单次定位
                        mLocationClient!!.setLocationOption(AMapConfigUtils.getSingleDefaultOption())
                        locationCity.text = aMapLocation.city
                        //定位完成 设置当前定位
                        val currentLatLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                        // The first fix is framed at zoom 15, while the recentre button and
                        // geocode results use 16.
                        val update = CameraUpdateFactory.newCameraPosition(CameraPosition(currentLatLng, 15f, 3f, 0f))
                        aMap.animateCamera(update)
                    }
                } else {//失败
                    locationChangeFinishListener?.onChangeFailed()
                }
            }
        }
    }

    //检索完成回调
    override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {
    }


    /**
     * Only the success code is handled, and other codes stay silent. The first address in the list
     * is used, and an empty list shows a toast.
     */
    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {//解析成功
            if (geocodeResult != null && geocodeResult.geocodeAddressList.size > 0) {
                val geocodeAddress = geocodeResult.geocodeAddressList[0]
                if (geocodeAddress != null && geocodeAddress.latLonPoint != null) {
                    val currentLatLng = LatLng(geocodeAddress.latLonPoint.latitude, geocodeAddress.latLonPoint.longitude)
                    val update = CameraUpdateFactory.newCameraPosition(CameraPosition(currentLatLng, 16f, 3f, 0f))
                    aMap.animateCamera(update)
                }
            } else {
                myToast("对不起，没有搜索到相关数据！")
            }
        }
    }
    //endregion

    private fun initMarker() {
        // The overlay is created once, with a cluster size of 50 dp converted to pixels; later
        // calls only hand it new data and listeners.
        if (mClusterOverlay == null) {
            val mClusterSize = AndroidUtils.dip2Px(this@MainActivity, 50f)
            mClusterOverlay = ClusterOverlay(aMap, mClusterSize.toInt())
        }
        mClusterOverlay?.apply {
            this.setMapParkData(mapParks, parkTypes)
            this.setClusterRenderer(this@MainActivity)
            // A tap opens the first lot in the tapped cluster and remembers its marker.
            this.setClusterClickListener { marker, clusterItems ->
                openParkingDetails(marker, clusterItems[0])
                this@MainActivity.marker = marker
            }
        }
    }

    private fun closeParkingDetails() {
        mClusterOverlay?.reverseMarker()
    }

    /**
     * Records the lot for the report and navigation buttons, centres its marker, then opens the
     * details screen by park id.
     */
    private fun openParkingDetails(marker: Marker, mapPark: MapPark) {
        this.mapPark = mapPark
        changePointToCenter(marker)
        ParkingContentActivity.actionStart(this, mapPark.parkid)
    }

    private fun changePointToCenter(marker: Marker) {
        // Zooms in only when needed: at zoom 13 it animates to 16, while at zoom 18 it pans and
        // keeps 18.
        val cameraUpdate: CameraUpdate = if (aMap.cameraPosition.zoom < 16) {
            CameraUpdateFactory.newLatLngZoom(marker.position, 16f)
        } else {
            CameraUpdateFactory.newLatLng(marker.position)
        }
        aMap.animateCamera(cameraUpdate, object : AMap.CancelableCallback {
            override fun onCancel() {

            }

            override fun onFinish() {
                cameraPosition = aMap.cameraPosition
            }
        })
    }

    /**
     * A null content leaves the previous list and markers untouched; otherwise the list is
     * replaced in place and the overlay is reconfigured.
     */
    override fun getParkList(parks: BaseEntity<MapPark>) {
        parks.content?.apply {
            mapParks.clear()
            this@MainActivity.mapParks.addAll(this)
            initMarker()
        }
    }

    override fun getParkDetail(parks: ParkDetailBean) {
    }

    override fun getParkDetailError() {
    }

    override fun showAddCollect(b: Boolean) {
    }

    //region
    override fun getBitmapDes(cluster: Cluster): BitmapDescriptor {
        // A cluster's icon is rendered from a view built for its first item, passed false, while
        // the single-lot getView passes true.
        return BitmapDescriptorFactory.fromView(getView(cluster))
    }

    private fun getView(cluster: Cluster): View {
        return AMapLayoutUtils.instance.getView(this@MainActivity, cluster.clusterItems[0], false)
    }

    private fun getView(mapPark: MapPark): View {
        return AMapLayoutUtils.instance.getView(this@MainActivity, mapPark, true)
    }
    //endregion


    override fun onResume() {//在activity执行onResume时必须调用mapView. onResume ()
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {//在activity执行onPause时必须调用mapView. onPause ()
        super.onPause()
        // Resets the alpha of every on-screen marker to fully opaque before the map pauses.
        for (marker in aMap.mapScreenMarkers) {
            marker.alpha = 1f
        }
        mapView.onPause()
    }

    /**
     * Tear-down order: turn off my-location, dispose the subscription, stop, unregister and
     * destroy the client, release the city picker singleton, then destroy mapView before super.
     */
    override fun onDestroy() {
        //在activity执行onDestroy时必须调用mapView.onDestroy()
        aMap.isMyLocationEnabled = false

        disposable?.run {
            if (!isDisposed) dispose()
            disposable = null
        }
        mLocationClient?.let {
            it.stopLocation()
            mLocationClient?.unRegisterLocationListener(this)
            mLocationClient?.onDestroy()
            mLocationClient = null
        }

        CityPicker.getInstance().onDestroy()
        mapView?.let {
            it.onDestroy()
        }
        super.onDestroy()
    }
}
