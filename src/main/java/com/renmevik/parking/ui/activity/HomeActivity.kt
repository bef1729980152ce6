/*
 * Shows the home screen of a parking app: an AMap map centred on the user's location, the nearest
 * parking lot, traffic restriction numbers and a pager of the user's cars. Location fixes arrive
 * through the LocationSource/AMapLocationListener callbacks. The first fix with an address centres
 * the camera and asks HomePresenter for parks and traffic data within 2000 m. The presenter
 * answers through the HomeView methods, which fill the cluster overlay, the list, the traffic text
 * and the car pager. City picking and located-city updates go through GeocodeSearch, whose result
 * moves the camera in onGeocodeSearched.
 */
package com.renmevik.parking.ui.activity

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.Fragment

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.common.callback.defaultImpl.DefaultPermissionListener
import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.bindToAdapter
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.ext.toast
import com.renmevik.base.rx.BaseObserver
import com.renmevik.base.ui.activity.BaseMvpActivity
import com.renmevik.base.ui.fragment.BaseVBFragment
import com.renmevik.base.utils.AndroidUtils
import com.renmevik.park.manager.bean.BindCarBean
import com.renmevik.park.manager.ui.activity.MyVehicleActivity
import com.renmevik.park.manager.ui.activity.QuickPaymentActivity
import com.renmevik.parking.R
import com.renmevik.parking.db.DbMapPark
import com.renmevik.parking.injection.component.DaggerParkingComponent
import com.renmevik.parking.injection.module.ParkModule
import com.renmevik.parking.model.CarOrderBean
import com.renmevik.parking.model.MapPark
import com.renmevik.parking.model.TrafficControlBean
import com.renmevik.parking.presenter.HomePresenter
import com.renmevik.parking.presenter.view.HomeView
import com.renmevik.parking.ui.adapter.HomeViewPager2Adapter
import com.renmevik.parking.ui.adapter.ParkingListAdapter
import com.renmevik.parking.ui.fragment.AddCarFragment
import com.renmevik.parking.ui.fragment.CarNoOrderFragment
import com.renmevik.parking.ui.fragment.CarOrderFragment
import com.renmevik.parking.utils.AppConfigUtils
import com.renmevik.parking.utils.aMap.AMapConfigUtils
import com.renmevik.parking.utils.aMap.AMapLayoutUtils
import com.renmevik.parking.utils.aMap.Cluster
import com.renmevik.parking.utils.aMap.ClusterOverlay
import com.renmevik.parking.utils.aMap.ClusterRender
import com.renmevik.parking.weight.ScreenPark
import com.renmevik.provider.NormalWebViewClientActivity
import com.renmevik.provider.common.WebProviderUrl
import com.renmevik.provider.utils.LoginUtils
import com.renmevik.pelsazo.subjoin.city.CityPicker
import com.renmevik.pelsazo.subjoin.city.bean.City
import com.renmevik.pelsazo.subjoin.city.bean.LocatedCity
import com.renmevik.pelsazo.subjoin.city.inter.OnLocationChangeFinishListener
import com.renmevik.pelsazo.subjoin.city.inter.OnPickListener
import com.renmevik.pelsazo.subjoin.upgrade.UpgradeInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_home.*

import org.jetbrains.anko.startActivity

/**
 * Acts as its own map camera listener, location source, location callback, cluster renderer, click
 * handler and geocode callback, so every one of these paths shares the fields below.
 */
class HomeActivity : BaseMvpActivity<HomePresenter>(), AMap.OnCameraChangeListener, LocationSource,
    AMapLocationListener, HomeView, ClusterRender, View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {


    private lateinit var aMap: AMap
    private var mapZoom = 0F
    private lateinit var latLng: LatLng
    /**
     * Current map centre, used as the search point on pull-to-refresh; it stays null until the
     * first address-bearing fix or a finished camera move sets it.
     */
    private var xzLatLng: LatLng? = null
    private var isAnchor = false // 是否地图手势移动了
    private var mClusterOverlay: ClusterOverlay? = null//聚合类

    @Inject
    lateinit var adapter: ParkingListAdapter
    /**
     * Straight-line distance in metres between the latest camera target and beforeLatLng, from the
     * last finished camera move.
     */
    private var distances = 0F

    private var onLocationListener: LocationSource.OnLocationChangedListener? = null
    private lateinit var viewPagerAdapter: HomeViewPager2Adapter
    private val mVpData: MutableList<Fragment> = ArrayList()

    private var backPressTime = 0L//再次返回推出app以2s为间隔 用户体验

    private var mLocationClient: AMapLocationClient? = null
    /**
     * Cleared on the first successful fix that carries an address, so camera centring, the switch
     * to single-shot options and the nearby search happen only once.
     */
    private var isFirstLocation = true //第一次定位
    /**
     * Starts at (0, 0), so the first finished camera move over a real city is far more than 1000 m
     * away and takes the re-anchor branch in onCameraChangeFinish.
     */
    private var beforeLatLng = LatLng(0.0, 0.0)//移动之前的点
    var geocodeQuery: GeocodeQuery? = null// 地址查询条件
    private lateinit var geocoderSearch: GeocodeSearch// 根据地址名称来获取经纬度等信息的类
    private var locationChangeFinishListener: OnLocationChangeFinishListener? = null// 定位结果监听器
    /**
     * Every park from the last getParkList result; initMarker hands this list to the cluster
     * overlay.
     */
    private val mapParks = arrayListOf<MapPark>()
    /**
     * Holds at most one park, the first of the nearby result, and is what the list adapter shows.
     */
    private val nearParks = arrayListOf<MapPark>()

    override fun setLayoutId(): Int {
        return R.layout.activity_home
    }

    override fun initInjectComponent() {
        DaggerParkingComponent.builder().activityComponent(activityComponent).parkModule(
            ParkModule()
        ).build().inject(this)
        mPresenter.setMView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // mapView.onCreate must run before initMapView reads mapView.map, and initView needs the
        // injected adapter.
        super.onCreate(savedInstanceState)
        mapView.onCreate(savedInstanceState)
        initView()
        initRequestManifest()
        initMapView()
        initEvent()
        // Sets up viewPagerAdapter, which showUserCarList later needs when it replaces the pages.
        initCarOrder()
    }

    /**
     * Until the car list arrives the pager shows a single AddCarFragment page.
     */
    private fun initCarOrder() {
        mVpData.add(AddCarFragment())
        viewPagerAdapter = HomeViewPager2Adapter(this)
        viewPager.adapter = viewPagerAdapter
        viewPagerAdapter.setFragment(mVpData)
    }

    override fun onStart() {
        super.onStart()
        // The client is null until activate has run, so on the very first start this does nothing
        // and only the history search runs.
        mLocationClient?.apply {
            if (!isStarted)
                mLocationClient?.startLocation()
        }
        mPresenter.searchParkingHistory()
    }


    private fun initView() {
        recyclerView.bindToAdapter(adapter)
        refreshLayout.setEnableLoadMore(false)
        // Opens the detail screen for the tapped park by its parkid.
        adapter.setOnItemClickListener { item, i ->
            ParkingContentActivity.actionStart(this, item.parkid)
        }
        adapter.setOnMenuClickListener(object : ParkingListAdapter.OnMenuClickListener {
            override fun onMenuClick(mapPark: MapPark) {
                val parkingLatLng = AMapConfigUtils.getParkingLatLng(mapPark.lat, mapPark.lng)
                // When getParkingLatLng returns null for the park's coordinates, no navigation is
                // started.
                if (parkingLatLng != null) {
                    val naviLatLng = NaviLatLng(parkingLatLng.latitude, parkingLatLng.longitude)
                    AMapConfigUtils.routePlanToNavi(this@HomeActivity, null, naviLatLng)
                }
            }
        })
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // If no map centre is known yet, a location attempt is started instead of a
                // search. A fix goes through onLocationChanged, which searches only on its first
                // address-bearing fix. A centre without a stored fix (a picked city) asks with no
                // city.
                if (xzLatLng == null) {
                    mLocationClient?.startLocation()
                } else {
                    mPresenter.fetchNearParkingAndTrafficData(
                        xzLatLng!!,
                        2 * 1000,
                        RenmeVikApp.instance.getLocation()?.city
                    )
                }
            }
        })
        // Runs an update check bound to this activity each time the view is set up.
        UpgradeInfo.getInstance().init().addActivity(this).checkUpdate()
    }

    private fun initEvent() {
        //注册点击事件
        menuUser.onClick(this)
        parkingPayment.onClick(this)
        locationCity.onClick(this)
        tvParkingList.onClick(this)
        tvSearchParking.onClick(this)
        tvOwnerService.onClick(this)
        tvDestination.onClick(this)
        tvMyCar.onClick(this)
        ivScanQrCode.onClick(this)
        tvOrder.onClick(this)
        comeCenter.onClick(this)
    }

    /**
     * Turns off all gestures and on-screen controls, so the small map is only a preview; a tap
     * opens MainActivity at the current camera position.
     */
    private fun initMapView() {
        AppConfigUtils.getConfigUtils().setMapCustomStyle()
        aMap = mapView.map
        val aMapUI: UiSettings = aMap.uiSettings
        aMap.setLocationSource(this)// 设置定位监听
        // Turning on the location layer after setLocationSource is what leads AMap to call
        // activate, where the location client is built and started.
        aMap.isMyLocationEnabled = true// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.getMapContentApprovalNumber()//地图审图号
        aMapUI.isZoomControlsEnabled = false
        aMapUI.isScaleControlsEnabled = false
        aMapUI.isCompassEnabled = false
        aMapUI.isAllGesturesEnabled = false
        aMap.maxZoomLevel = 20f//设置地图显示的最大层级
        aMap.minZoomLevel = 3f//设置地图显示的最小层级
        aMap.setOnCameraChangeListener(this)
        geocoderSearch = GeocodeSearch(applicationContext)
        geocoderSearch.setOnGeocodeSearchListener(this)
        //停车地图点击时间
        aMap.setOnMapClickListener {
            MainActivity.actionStart(this@HomeActivity, aMap.cameraPosition)
        }
        showNearLoading()
        // The style result must hold at least two paths: index 0 is the style data file and index
        // 1 the extra style file.
        AppConfigUtils.getConfigUtils().setMapCustomStyle().compose(bindToLifecycle())
            .subscribe(object : BaseObserver<ArrayList<String>>(this@HomeActivity) {
                override fun onNext(t: ArrayList<String>) {
                    aMap.setCustomMapStyle(
                        CustomMapStyleOptions().setEnable(true)
                            .setStyleDataPath(t.get(0))
                            .setStyleExtraPath(t.get(1))
                    )
                }
            })

    }

    /**
     * Requests storage, location and phone-state permissions together; when they are granted, an
     * existing location client is stopped if running and started again, so the fix is retried with
     * the new permissions.
     */
    private fun initRequestManifest() {
        handlePermission(arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
        ), object : DefaultPermissionListener(this) {
            override fun onGranted() {
                if (mLocationClient != null) {
                    if (mLocationClient!!.isStarted) {
                        mLocationClient!!.stopLocation()
                    }
                    mLocationClient!!.startLocation()
                }
            }
        })
    }

    private val repeatTime = 300L
    private var nowTime: Long = 0
    /**
     * Clicks are debounced against the last accepted one: with an accepted click at 1000 ms, a
     * click at 1200 ms is ignored (200 < 300), and one at 1350 ms goes through and becomes the new
     * reference.
     */
    override fun onClick(v: View?) {
        val newTime = System.currentTimeMillis()
        // 判断两次点击的时间间隔
        if (newTime - nowTime < repeatTime) {
            return
        }
        nowTime = newTime
        when (v?.id) {
            com.ganzhou.pelsazo.R.id.menuUser -> {
                LoginUtils.checkLoginAction {
                    startActivity<UserInfoActivity>()
                }
            }
            com.ganzhou.pelsazo.R.id.comeCenter -> {
                // With a stored location the camera flies there at zoom 12 and tilt 3; without one
                // a new location attempt is started instead.
                val nowLatLng = RenmeVikApp.instance.currentLat
                if (nowLatLng != null) {
                    val update = CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            nowLatLng,
                            12f,
                            3F,
                            0F
                        )
                    )
                    aMap.animateCamera(update)
                } else {
                    mLocationClient?.startLocation()
                }
            }
            com.ganzhou.pelsazo.R.id.tvMyCar -> {
                MyVehicleActivity.actionStart(this)
            }
            com.ganzhou.pelsazo.R.id.ivScanQrCode -> {
                // The scanner opens only once camera permission is granted.
                handlePermission(arrayOf(Manifest.permission.CAMERA), object :
                    DefaultPermissionListener(this@HomeActivity) {
                    override fun onGranted() {
                        QRCodeActivity.actionStart(this@HomeActivity)
                    }
                })

            }
            com.ganzhou.pelsazo.R.id.parkingPayment -> {
                LoginUtils.checkLoginAction {
                    startActivity<QuickPaymentActivity>()
                }
            }
            com.ganzhou.pelsazo.R.id.tvOrder -> {
                LoginUtils.checkLoginAction {
                    NormalWebViewClientActivity.actionStart(
                        this@HomeActivity,
                        WebProviderUrl.WEB_MY_ORDER_LIST_ROUTE
                    )
                }
            }
            com.ganzhou.pelsazo.R.id.tvSearchParking -> {
                InputMainSearchActivity.actionStart(this, llSearchLayout)
            }
            com.ganzhou.pelsazo.R.id.tvDestination -> {
                QueryDestinationActivity.actionStart(this)
            }
            com.ganzhou.pelsazo.R.id.tvParkingList -> {
                ParkingListActivity.actionStart(this)
            }
            com.ganzhou.pelsazo.R.id.tvOwnerService -> {
                ParkingOweListActivity.actionStart(this)
            }
            com.ganzhou.pelsazo.R.id.tvBike -> {
                ParkingOweDetailActivity.actionStart(
                    this,
                    "慢行系统",
                    5
                )
            }
            com.ganzhou.pelsazo.R.id.classify -> {
                ScreenPark(this).show()
            }
            com.ganzhou.pelsazo.R.id.locationCity -> {
                //初始化CityPicker
                var mCity = RenmeVikApp.instance.getLocation()
                // Used as the picker's located city when the app has no stored location yet.
                var locaCity = LocatedCity("北京市", "北京", "2201")
                if (mCity != null) {
                    locaCity = LocatedCity(
                        mCity.city, mCity.province,
                        mCity.cityCode
                    )
                }
                val cityPicker = CityPicker.getInstance()
                    .setLocatedCity(locaCity)
                    .setAnimationStyle(R.style.FragmentDialogAnimator)
                    .setOnPickListener(object : OnPickListener {
                        // The label changes even for an empty city name, but a geocode query is
                        // only sent for a non-empty one; its answer arrives in onGeocodeSearched,
                        // which moves the camera.
                        override fun onPick(position: Int, data: City) {
                            locationCity.text = data.city
                            if (TextUtils.isEmpty(data.city)) {
                                return
                            }
                            // One GeocodeQuery is reused for all searches, with city and place
                            // name both set to the picked city.
                            if (geocodeQuery == null) {
                                geocodeQuery = GeocodeQuery(data.city, data.city)
                            } else {
                                geocodeQuery!!.city = data.city
                                geocodeQuery!!.locationName = data.city
                            }
                            geocoderSearch.getFromLocationNameAsyn(geocodeQuery)
                        }

                        // Sets the finish listener that onLocationChanged calls on each successful
                        // fix; nothing shown clears it, so later fixes keep re-centring on the
                        // located city.
                        override fun onLocate() {
                            if (mLocationClient != null) {
                                mLocationClient?.startLocation()
                            }
                            locationChangeFinishListener = LocateFinishListener()
                        }

                        override fun cancel() {

                        }
                    })
                cityPicker.show(supportFragmentManager)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
        // An unfinished pull-to-refresh is closed as failed when the screen leaves the foreground.
        refreshResult(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
        aMap.setMyLocationEnabled(false)
        // The picker is a singleton, so its listener is cleared to stop it holding on to this
        // activity.
        CityPicker.getInstance().setOnPickListener(null)
        // The client is stopped, unregistered and destroyed, then set to null so the null checks
        // elsewhere see it as gone.
        if (mLocationClient != null) {

            mLocationClient?.apply {
                stopLocation()
                mLocationClient?.unRegisterLocationListener(this@HomeActivity)
                onDestroy()
            }
            mLocationClient = null
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }


    override fun onCameraChange(p0: CameraPosition?) {

    }

    /**
     * Records the new centre for refresh, then picks one case: a move of more than 1000 m from
     * beforeLatLng re-anchors there; otherwise a zoom change reclusters the markers. When both
     * happen at once only the re-anchor runs, so mapZoom stays old and the next finished move at
     * that zoom reclusters.
     */
    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        if (isAnchor) return
        // 地图移动完成后我们可以获取到当前视角经纬度中心坐标
        xzLatLng = cameraPosition!!.target
        distances = AMapUtils.calculateLineDistance(cameraPosition.target, beforeLatLng)
        val zoom = cameraPosition.zoom
        when {
            distances > 1 * 1000 -> {
                distances = 0f
                beforeLatLng = xzLatLng!!
            }
            mapZoom != zoom -> {
                mapZoom = zoom
                mClusterOverlay?.updateClusters()
            }
        }
    }

    /**
     * A presenter error stops the refresh and shows the message in the nearby area, unless a park
     * is already shown.
     */
    override fun showError(msg: String) {
        super.showError(msg)
        refreshResult(false)
        showNearError(msg)
    }

    /**
     * Keeps AMap's listener for the location layer and creates the client only once, so repeated
     * activations never start a second client.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        this.onLocationListener = listener
        if (mLocationClient == null) {
            mLocationClient = AMapLocationClient(applicationContext)
            // The location dot style uses the argument true until the first successful fix, which
            // switches it to false.
            aMap.setMyLocationStyle(AMapConfigUtils.getUpLocationStyle(true))// 设置定位蓝点的Style
            mLocationClient!!.setLocationListener(this)//设置定位回调监听
            mLocationClient!!.setLocationOption(AMapConfigUtils.getDefaultOption())
            mLocationClient!!.startLocation()
            val mapStyleOption = AppConfigUtils.getConfigUtils().getMapStyleOption()
            if (mapStyleOption != null) {
                aMap.setCustomMapStyle(mapStyleOption)
            }
        }
    }

    /**
     * Missing data or a missing map listener ends the refresh as failed without using the fix.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation == null || mapView == null || onLocationListener == null) {
            refreshResult(false)
            return
        }
        // Error code 0 means success: the fix goes to the map's location layer, to the city-picker
        // listener if one is set, and into the app's stored location.
        if (aMapLocation.errorCode == 0) {
            onLocationListener!!.onLocationChanged(aMapLocation)
            locationChangeFinishListener?.onChangeFinish(aMapLocation)
            val locationDetail = aMapLocation.address
            RenmeVikApp.instance.setLocation(aMapLocation)
            aMap.setMyLocationStyle(AMapConfigUtils.getUpLocationStyle(false))
            // A fix with no address, or any fix after the first, stops here; a later fix with an
            // address still counts as the first.
            if (locationDetail == null || !isFirstLocation) return
            isFirstLocation = false
            // After the first fix the client gets the single-shot option set.
            mLocationClient!!.setLocationOption(AMapConfigUtils.getSingleDefaultOption())
            locationCity.text = aMapLocation.city
            latLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)
            xzLatLng = latLng
            val update =
                CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, 12f, 3F, 0F))
            aMap.animateCamera(update)
            // Searches within 2000 m of the fix; the city comes from the location stored just
            // above.
            mPresenter.fetchNearParkingAndTrafficData(
                latLng,
                2 * 1000,
                RenmeVikApp.instance.getLocation()!!.city
            )
        } else {
            // A failed fix shows the failure text as a toast and in the nearby area, and ends the
            // refresh as failed.
            getStringExt(R.string.parking_manager_get_location_failed).toast()
            refreshResult(false)
            showNearError(getStringExt(R.string.parking_manager_get_location_failed))
        }

    }

    override fun deactivate() {

    }

    private fun refreshResult(result: Boolean) {
        // Sends the outcome to the refresh layout's refreshSuccess together with the argument 1.
        refreshLayout.refreshSuccess(1, result)
    }

    /**
     * Builds the cluster overlay once, with a 40 dp size turned into pixels, then on every call
     * gives it the current mapParks and sets the renderer, empty click handlers and a touch
     * listener again.
     */
    private fun initMarker() {
        if (mClusterOverlay == null) {
            mClusterOverlay = ClusterOverlay(
                aMap, AndroidUtils.dip2Px(applicationContext, 40F).toInt()
            )
        }
        mClusterOverlay?.setMapParkData(mapParks, null)
        mClusterOverlay?.setClusterRenderer(this)
        mClusterOverlay?.setClusterClickListener { _, _ -> }
        mClusterOverlay?.setOnMarkerClosedListener { }
        aMap.setOnMapTouchListener(object : AMap.OnMapTouchListener {
            override fun onTouch(p0: MotionEvent?) {
                // 地图手势事件
                isAnchor = false
            }

        })
    }

    /**
     * Each cluster is drawn as the view built for its first park, so a cluster must hold at least
     * one item.
     */
    override fun getBitmapDes(cluster: Cluster): BitmapDescriptor {
        val view = getView(cluster)
        return BitmapDescriptorFactory.fromView(view)
    }

    /**
     * 创建一个View, 该View会被转换为Bitmap显示在地图上
     */
    private fun getView(cluster: Cluster): View {

        return AMapLayoutUtils.getInstance()
            .getView(this@HomeActivity, cluster.clusterItems[0], false)
    }


    /**
     * A null content leaves the nearby area as it was; otherwise the list is shown and the markers
     * are rebuilt from the new parks.
     */
    override fun getParkList(t: BaseEntity<MapPark>) {
        var content = t.content
        if (content != null) {
            showNearContent()
            mapParks.clear()
            mapParks.addAll(content)
            initMarker()
        }

    }

    /**
     * A non-null result replaces nearParks with only its first park, or shows the "no parks
     * nearby" text when empty; a null result shows the failure text only if nothing is shown yet.
     */
    override fun getParkNearList(t: BaseEntity<MapPark>?) {
        if (t != null) {
            var content = t.content
            if (content.isNullOrEmpty()) {
                showNearError("附近暂无停车场")
            } else {
                nearParks.clear()
                nearParks.add(content[0])
                adapter.setData(nearParks)
            }
        } else {
            if (nearParks.isEmpty()) {
                showNearError("获取附近停车场失败")
            }
        }
    }

    private fun showNearLoading() {
        recyclerView.visibility = View.GONE
        progress.visibility = View.VISIBLE
        tvError.visibility = View.GONE
    }

    private fun showNearContent() {
        recyclerView.visibility = View.VISIBLE
        progress.visibility = View.GONE
        tvError.visibility = View.GONE
    }

    /**
     * Does nothing while the list is visible, so a later error never hides parks that are already
     * shown.
     */
    private fun showNearError(msg: String) {
        if (recyclerView.visibility != View.VISIBLE) {
            recyclerView.visibility = View.GONE
            progress.visibility = View.GONE
            tvError.visibility = View.VISIBLE
            tvError.text = msg
        }

    }

    override fun showTrafficMsg(result: TrafficControlBean) {
        // Marks the pull-to-refresh as successful. With no restricted numbers the text is the
        // "none" string.
        refreshResult(true)
        // Each number is followed by a comma and the last comma is cut off: a list of "1" and "6"
        // becomes "1,6".
        val value = StringBuilder()
        val noList = result.restrictNo
        if (noList.isNullOrEmpty()) {
            value.append(getStringExt(R.string.none)).append(",")
        } else {
            for (s in noList) {
                value.append(s).append(",")
            }
        }
        traffic.text = value.substring(0, value.length - 1)
        traffic.visibility = View.VISIBLE

    }

    /**
     * The sort keeps the input order within each group, since sortedWith is stable: cars A (no
     * order), B (order), C (no order) become B, A, C.
     */
    override fun showUserCarList(result: List<BindCarBean>) {
        // 有停车订单的车辆排在前面
        val comparator = Comparator<BindCarBean> { o1, o2 ->
            val order1 = if (o1.fee?.parkingFeeInfo != null) 0 else 1
            val order2 = if (o2.fee?.parkingFeeInfo != null) 0 else 1
            order1 - order2
        }
        val sortedCars = result.sortedWith(comparator)
        // Missing fields become an empty car number, an empty park name, a fee of 0.0 and a time
        // of 0.
        var carOrders = sortedCars.map {
            CarOrderBean(
                it.carno ?: "",
                it.fee?.parkingFeeInfo?.parkname ?: "",
                it.fee?.parkingFeeInfo?.unpaidfee ?: 0.0f,
                it.fee?.parkingFeeInfo?.parktime ?: 0,
                it.status
            )
        }
        // The pages are rebuilt from scratch: a car with a non-empty park name gets an order page,
        // every other car a no-order page.
        mVpData.clear()
        for (carOrderBean in carOrders) {
            val fragment: BaseVBFragment<*> = if (!TextUtils.isEmpty(carOrderBean.parkName)) {
                CarOrderFragment.instance(carOrderBean)
            } else {
                CarNoOrderFragment.instance(carOrderBean)
            }
            mVpData.add(fragment)
        }
        // An add-car page is appended only while there are fewer than five pages, so 3 cars give 4
        // pages and 5 cars give 5.
        if (mVpData.size < 5) {
            mVpData.add(mVpData.size, AddCarFragment())
        }
        viewPagerAdapter.setFragment(mVpData)
    }


    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {

    }

    /**
     * On success the first geocoded address is shown at zoom 16, and an empty result shows a
     * toast; any other result code is ignored.
     */
    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (geocodeResult != null && geocodeResult.geocodeAddressList.size > 0) {
                val geocodeAddress = geocodeResult.geocodeAddressList[0]
                if (geocodeAddress != null && geocodeAddress.latLonPoint != null) {
                    val addressLatLng =
                        LatLng(geocodeAddress.latLonPoint.latitude, geocodeAddress.latLonPoint.longitude)
                    val update =
                        CameraUpdateFactory.newCameraPosition(CameraPosition(addressLatLng, 16f, 3F, 0F))
                    aMap.animateCamera(update)
                }
            } else {
                myToast("对不起，没有搜索到相关数据！")
            }
        }
    }

    /**
     * On each successful fix, geocodes the located city (with an empty place name on first use),
     * which moves the camera, and passes the fix's city, province and adCode to the picker as its
     * located city.
     */
    private inner class LocateFinishListener : OnLocationChangeFinishListener {
        override fun onChangeFinish(aMapLocation: AMapLocation?) {
            if (aMapLocation != null) {
                val city = aMapLocation.city
                val province = aMapLocation.province
                val cityCode = aMapLocation.adCode
                if (geocodeQuery == null) {
                    geocodeQuery = GeocodeQuery(city, "")
                } else {
                    geocodeQuery!!.city = city
                }
                geocoderSearch.getFromLocationNameAsyn(geocodeQuery)
                CityPicker.getInstance().setLocatedCity(LocatedCity(city, province, cityCode))
            }
        }
    }

    override fun showSearchParking(it: List<DbMapPark>) {

    }

    /**
     * A second back press within 2000 ms of the first leaves; otherwise a hint is shown and the
     * time recorded. Presses at 0 ms and 1500 ms leave; presses at 0 ms and 2500 ms show the hint
     * twice.
     */
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - backPressTime > 2000) {
            val text = String.format(
                Locale.getDefault(),
                getStringExt(R.string.press_again_app),
                getStringExt(R.string.app_name)
            )
            myToast(text)
            backPressTime = currentTime
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Opens this screen from any Context.
         */
        fun actionStart(context: Context) {
            context.startActivity<HomeActivity>()
        }
    }
}
