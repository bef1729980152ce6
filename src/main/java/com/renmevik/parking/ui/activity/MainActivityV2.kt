/*
 * Runs the main parking map screen: the AMap view shows the user's location, loads nearby parks
 * through MainPresenter, and draws them as clusters. The map calls activate once it is given this
 * class as its location source, and activate creates the location client. The first good fix moves
 * the camera and starts the first park request. Results come back through the MainView callbacks,
 * and getParkList feeds them into a ClusterOverlay. Tapping a cluster asks for that park's
 * details, which show in ParkingContentFragment's sliding panel. When the panel changes state, the
 * map's centre point moves and gestures are turned off or on. The fields isAnchor, marker and
 * cameraPosition link those panel callbacks to the camera logic.
 */
package com.renmevik.parking.ui.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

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
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.common.callback.defaultImpl.DefaultPermissionListener
import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseMvpActivity
import com.renmevik.base.utils.AndroidUtils
import com.renmevik.base.utils.GsonUtils
import com.renmevik.base.utils.ViewAnimatorUtils
import com.renmevik.base.utils.sliding.SlidingUpPanelLayout
import com.renmevik.park.manager.ui.activity.QuickPaymentActivity
import com.renmevik.parking.R
import com.renmevik.parking.bean.ScreenBean
import com.renmevik.parking.injection.component.DaggerParkingComponent
import com.renmevik.parking.injection.module.ParkModule
import com.renmevik.parking.model.MapPark
import com.renmevik.parking.model.ParkDetailBean
import com.renmevik.parking.presenter.MainPresenter
import com.renmevik.parking.presenter.view.MainView
import com.renmevik.parking.ui.fragment.ParkingContentFragment
import com.renmevik.parking.utils.aMap.AMapConfigUtils
import com.renmevik.parking.utils.aMap.AMapLayoutUtils
import com.renmevik.parking.utils.aMap.Cluster
import com.renmevik.parking.utils.aMap.ClusterOverlay
import com.renmevik.parking.utils.aMap.ClusterRender
import com.renmevik.parking.weight.behavior.SampleAdvertListBehavior01
import com.renmevik.pelsazo.subjoin.city.CityPicker
import com.renmevik.pelsazo.subjoin.city.bean.City
import com.renmevik.pelsazo.subjoin.city.bean.LocatedCity
import com.renmevik.pelsazo.subjoin.city.inter.OnLocationChangeFinishListener
import com.renmevik.pelsazo.subjoin.city.inter.OnPickListener
import com.renmevik.pelsazo.subjoin.upgrade.UpgradeInfo
import com.gyf.immersionbar.ImmersionBar

import io.reactivex.disposables.Disposable

import java.util.Locale

import kotlinx.android.synthetic.main.activity_main_v2.*

import org.jetbrains.anko.startActivity

/**
 * Serves as the map's location source, camera listener, cluster renderer, info-window adapter and
 * presenter view, so AMap, the location client and MainPresenter all call back into this one
 * instance.
 */
class MainActivityV2 : BaseMvpActivity<MainPresenter>(),
    LocationSource, AMap.OnCameraChangeListener,
    AMapLocationListener, View.OnClickListener,
    ClusterRender, MainView, AMap.InfoWindowAdapter {
    private lateinit var aMap: AMap
    private var mUiSettings: UiSettings? = null
    /**
     * Stays null until the map calls activate. After that, onStart, the permission grant and the
     * city picker restart it, and onDestroy releases it.
     */
    internal var mLocationClient: AMapLocationClient? = null
    private var mClusterOverlay: ClusterOverlay? = null
    /**
     * Set by the city picker's onLocate. Each later fix that succeeds or fails is passed to it
     * from onLocationChanged.
     */
    internal var locationChangeFinishListener: OnLocationChangeFinishListener? = null
    /**
     * The last cluster marker the user tapped. changePointForCenter centres the camera on its
     * position.
     */
    private var marker: Marker? = null
    /**
     * The camera saved when the pan to a tapped marker has finished. restorePointForCenter
     * animates back to it. It stays null until the first pan finishes.
     */
    private var cameraPosition: CameraPosition? = null
    /**
     * Straight-line distance in metres between the current camera target and beforeLatLng. It is
     * recomputed on each camera stop.
     */
    private var distances: Float = 0f
    private lateinit var xzLatLng: LatLng
    private var isFirstLocation = true
    /**
     * The last zoom at which the clusters were rebuilt. The clusters are rebuilt again only when
     * the zoom differs from this value.
     */
    private var mapZoom: Float = 0f
    private var onLocationListener: LocationSource.OnLocationChangedListener? = null
    private var disposable: Disposable? = null
    private val screens = mutableListOf<ScreenBean>()
    private val mapParks = ArrayList<MapPark>()
    private val parkTypes = ArrayList<String>()
    /**
     * The centre of the last park-list request made on camera moves. It starts at (0,0), so the
     * first camera stop over any real city is millions of metres away and triggers a fetch.
     */
    private var beforeLatLng = LatLng(0.0, 0.0)
    private lateinit var behavior: SampleAdvertListBehavior01
    /**
     * True after any panel state change, false again after any map touch. While it is true,
     * onCameraChangeFinish neither refetches nor reclusters, so camera moves caused by panel
     * changes don't reload parks.
     */
    private var isAnchor: Boolean = false

    override fun initInjectComponent() {
        // The presenter must receive this view before any request, because every park result
        // arrives through the MainView callbacks.
        DaggerParkingComponent.builder().activityComponent(activityComponent).parkModule(ParkModule()).build().inject(this)
        mPresenter.setMView(this)
    }

    override fun setLayoutId(): Int = R.layout.activity_main_v2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the synthetic view references such as aMapView and
        // search_layout can be resolved.
        initView()
    }

    override fun onStart() {
        super.onStart()
        // On the first start the client is still null, because activate has not run yet. On later
        // starts, location resumes only if it was stopped.
        if (mLocationClient != null) {
            if (!mLocationClient!!.isStarted) {
                mLocationClient?.startLocation()
            }
        }
    }

    fun initView() {
        // The MapView must get onCreate before initMapView reads its map.
        aMapView.onCreate(savedInstanceState)
        initRequestManifest()
        initMapView()
        initEvent()
        initScreenList()
        initFragment()
        // The cast throws if search_layout's layout behavior is not a SampleAdvertListBehavior01.
        behavior = (search_layout.layoutParams as CoordinatorLayout.LayoutParams).behavior as SampleAdvertListBehavior01
        UpgradeInfo.getInstance().init().addActivity(this)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(search_layout)
            .keyboardEnable(true)
            .init()
    }

    /*******************************高德地图行为********************************/
    private fun initMapView() {
        aMap = aMapView.map
        mUiSettings = aMap.uiSettings
        // Registering this class as the location source makes the map call activate once
        // my-location is enabled.
        aMap.setLocationSource(this)// 设置定位监听
        aMap.isMyLocationEnabled = true
        mUiSettings?.isZoomControlsEnabled = false//界面层    是否显示缩放控件
        mUiSettings?.isScaleControlsEnabled = true//显示比例尺
        // Camera zoom is clamped to 3–20. Both 15 and 16 used for recentering and 18 used for a
        // selected park fall inside this range.
        aMap.maxZoomLevel = 20f
        aMap.minZoomLevel = 3f
        aMap.setOnCameraChangeListener(this)

    }

    /*******************************高德地图行为********************************/

    private fun initEvent() {
        traffic.onClick(this)
        comeCenter.onClick(this)
        classify.onClick(this)
        menuUser.onClick(this)
        searchPark.onClick(this)
        locationCity.onClick(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.searchPark -> {//关键字搜索
                startActivity<InputMainSearchActivity>()
            }
            R.id.traffic -> {//路况
                // Flips the button's selected state and uses the new value to turn the live
                // traffic layer on or off, so the button and the layer stay in sync.
                traffic.isSelected = !traffic.isSelected
                aMap.setTrafficEnabled(traffic.isSelected)// 显示实时交通状况
            }
            R.id.comeCenter -> {//回到中心点
                // Uses the position stored on the application object. If there is none yet, it
                // asks for a fresh fix instead of moving the camera.
                var latLng = RenmeVikApp.getInstance().currentLat
                if (latLng != null)
                    // The arguments are target, zoom 16, tilt 3 and bearing 0.
                    aMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            latLng,
                            16f,
                            3f,
                            0f
                        )
                    ))
                else mLocationClient?.startLocation()
            }
            R.id.classify -> {//分类查询
            }
            R.id.parkingPayment -> {
                startActivity<QuickPaymentActivity>()
            }
            R.id.locationCity -> {
                // The picker's "located city" comes from the last stored fix. If no fix has been
                // stored yet, a fixed default city is used.
                var aMapLocation = RenmeVikApp.getInstance().location
                var located = if (aMapLocation != null) {
                    LocatedCity(
                        aMapLocation!!.city,
                        aMapLocation!!.province,
                        aMapLocation!!.cityCode
                    )
                } else {
                    LocatedCity("北京市", "北京", "2201")
                }
                CityPicker.getInstance()
                    .setLocatedCity(located)
                    .setAnimationStyle(R.style.FragmentDialogAnimator)
                    .setOnPickListener(
                        object : OnPickListener {
                            override fun onPick(position: Int, data: City) {
                                this@MainActivityV2.locationCity.text = data.city
                            }

                            // Asks for a new fix and installs a one-off bridge, so the next result
                            // reaches the picker through onBack, or through onFailed on error.
                            override fun onLocate() {
                                if (mLocationClient != null) {
                                    mLocationClient?.startLocation()
                                }
                                locationChangeFinishListener =
                                    object : OnLocationChangeFinishListener {
                                        override fun onChangeFinish(location: AMapLocation) {
                                            //回调地位地址
                                            onBack(
                                                LocatedCity(
                                                    location.city,
                                                    location.province,
                                                    location.cityCode
                                                )
                                            )
                                        }

                                        override fun onChangeFailed() {
                                            onFailed()
                                        }

                                    }
                            }

                            override fun cancel() {
                            }
                        }).show(supportFragmentManager)
            }
        }
    }

    private fun initScreenList() {
        // Builds three filter entries, each with a label, an icon-font string and a selector
        // background, in display order.
        val share =
            ScreenBean("共享车位", R.string.park_iconfont_main_shared, R.drawable.shared_selector_bg)
        val dc = ScreenBean("地磁车位", R.string.park_iconfont_main_dc, R.drawable.dc_selector_bg)
        val charging =
            ScreenBean("充电桩", R.string.park_iconfont_main_battery, R.drawable.battery_selector_bg)
        screens.add(share)
        screens.add(dc)
        screens.add(charging)
    }

    private var content: ParkingContentFragment? = null

    private fun initFragment() {
        // The cast throws if no fragment with this id exists in the layout or if it is of another
        // type.
        content = supportFragmentManager.findFragmentById(R.id.parkingDetail) as ParkingContentFragment
        content?.setSlidingUpPanelChangeHeight()
        content?.setSlidingChangedListener(object : ParkingContentFragment.SlidingUpPanelChangedListener {
            // Fades the search bar as the panel rises. For example, offset 0.3 gives alpha
            // (0.6−0.3)/0.6 = 0.5. Above 0.59 the bar is hidden. An offset of exactly 0.59, or of
            // 1, matches no branch and leaves the bar as it was.
            override fun onPanelSlide(offset: Float) {
                if (offset <= 0) {
                    search_layout.alpha = 1f
                } else if (offset < 0.59) {
                    search_layout.visibility = View.VISIBLE
                    search_layout.alpha = ((0.6 - offset) / 0.6).toFloat()
                } else if (1 > offset && offset > 0.59) {
                    search_layout.visibility = View.INVISIBLE
                }
            }

            override fun onPanelStateChanged(
                panel: View?,
                previousState: SlidingUpPanelLayout.PanelState,
                newState: SlidingUpPanelLayout.PanelState
            ) {
                // Any state change marks the camera as moved by the panel, which stops
                // onCameraChangeFinish from reloading until the user touches the map.
                isAnchor = true
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    // Collapsed shows the menu and search bar and restores the centre. Anchored
                    // hides the search bar and centres on the marker. Every other state fades out
                    // the left menu.
                    ViewAnimatorUtils.alphaForVisible(leftMenu, 200)
                    search_layout.visibility = View.VISIBLE
                    restorePointForCenter()
                } else if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    search_layout.visibility = View.INVISIBLE
                    changePointForCenter()
                } else ViewAnimatorUtils.alphaForGone(leftMenu)
            }
        })
    }

    //恢复关闭详情结束后更新地图中心点
    fun restorePointForCenter() {
        // Puts the centre point back in the middle of the screen. It then returns to the camera
        // saved once the marker-centering animation finished, if it has finished.
        aMap.setPointToCenter(
            AndroidUtils.getDisplayW(this) / 2,
            AndroidUtils.getDisplayH(this) / 2
        )
        // Together with the gestures turned back on below, this hands the map back to the user
        // once the details collapse.
        aMapView.isEnabled = true
        aMapView.isFocusableInTouchMode = false
        cameraPosition?.let { aMap.animateCamera(CameraUpdateFactory.newCameraPosition(it)) }
        mUiSettings?.isAllGesturesEnabled = true//地图是否可以拖动
    }

    //点击停车场详情后更新地图中心点
    private fun changePointForCenter() {
        // Reads the tapped marker saved by the cluster click listener.
        var latLng = marker?.position
        // Moves the map's centre point up so the park lands above the panel. For example, with
        // screen height 2000 px and panel height 1000 px, the y value is (2000 − 850)/2 = 575 px.
        // The value is converted to an integer before halving, so odd results round down.
        aMap.setPointToCenter(
            AndroidUtils.getDisplayW(this) / 2,
            (AndroidUtils.getDisplayH(this) - content!!.slidingLayout.height * 0.85).toInt() / 2
        )
        aMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(
                    latLng,
                    18f
                )
            )
        )
        // Gestures stay off while details are anchored, so the selected park stays in view.
        // restorePointForCenter turns them back on.
        mUiSettings?.isAllGesturesEnabled = false//地图是否可以拖动
        // Clustering may have taken the tapped marker off the screen. If so, it is re-added from
        // its options so it stays visible while centred.
        if (!aMap.mapScreenMarkers.contains(marker)) {
            aMap.addMarker(marker?.options)
        }
    }
    /*******************************高德地图行为********************************/

    private fun initRequestManifest() {//请求动态权限  sd卡读保存信息
        // Asks for storage, coarse and fine location, and phone-state permissions together.
        handlePermission(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE
            ),
            object : DefaultPermissionListener(this) {
                override fun onGranted() {
                    // When permission is granted, a client that is already running is stopped and
                    // started again, so a new fix is taken with the permissions now in place.
                    if (mLocationClient != null) {
                        if (mLocationClient!!.isStarted) mLocationClient!!.stopLocation()
                        mLocationClient!!.startLocation()//启动定位
                    }
                }
            })
    }

    /*******************************定位********************************/
    override fun activate(listener: LocationSource.OnLocationChangedListener) {//激活定位
        // Keeps the map's callback so each fix also moves the blue location dot. The client is
        // built only once, even if activate is called again.
        onLocationListener = listener
        if (mLocationClient == null) {
            mLocationClient = AMapLocationClient(applicationContext)
            mLocationClient!!.setLocationListener(this)
            mLocationClient?.setLocationOption(AMapConfigUtils.getDefaultOption())
            mLocationClient?.startLocation()//启动定位
        }
    }

    override fun onCameraChange(cameraPosition: CameraPosition) {
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        // Skips the reload while the panel is driving the camera, or while the cluster overlay is
        // showing details.
        if (!isAnchor && (mClusterOverlay == null || !mClusterOverlay!!.isShowDetails)) {
            xzLatLng = cameraPosition!!.target
            distances =
                AMapUtils.calculateLineDistance(xzLatLng, beforeLatLng) //返回两点间的直线距离
            var zoom = cameraPosition.zoom
            // A move of more than 1 km from the last request centre resets the baseline and
            // requests parks within 20000. For example, a 1.5 km pan fetches, while a 600 m pan
            // only reclusters, and only if the zoom changed.
            if (distances > 1000) {
                distances = 0f
                beforeLatLng = xzLatLng
                mPresenter.requestParkingList(xzLatLng, 20000)
            } else {
                if (mapZoom != zoom) {
                    mapZoom = zoom
                    mClusterOverlay?.updateClusters()
                }
            }
        }
    }

    override fun deactivate() {
    }

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        // Returns if there is no location or no map view. Error code 0 means success. Any other
        // code is reported only to the picker bridge.
        if (aMapLocation == null || aMapView == null) return
        if (onLocationListener != null) {
            if (aMapLocation.errorCode == 0) {
                onLocationListener?.onLocationChanged(aMapLocation)
                locationChangeFinishListener?.onChangeFinish(aMapLocation)
                //定位成功回调信息，设置相关消息
                var address = aMapLocation.address
                RenmeVikApp.getInstance().location = aMapLocation
                aMap.myLocationStyle = AMapConfigUtils.getUpLocationStyle(false)
                // Only the first successful fix that has an address sets the city label, zooms to
                // level 15 on the user, and requests parks within the smaller 2000 radius.
                if (address != null && isFirstLocation) {
                    isFirstLocation = false
                    locationCity.text = aMapLocation.city
                    var latlng = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                    aMap.animateCamera(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition(
                                latlng,
                                15f,
                                3f,
                                0f
                            )
                        )
                    )
                    mPresenter.requestParkingList(latlng, 2000)//请求当前位置的停车场
                    initHeadData()
                }
            } else {
                locationChangeFinishListener?.onChangeFailed()
            }
        }
    }
    /*******************************定位********************************/

    private fun initHeadData() {
    }

    /*******************************聚合点********************************/

    private fun initMarker() {
        // The overlay is created once, with a clustering radius of 100 dp converted to pixels.
        // Each later park list only replaces its data and listeners.
        if (mClusterOverlay == null) {
            val radius = AndroidUtils.dip2Px(this, 100f).toInt()
            mClusterOverlay = ClusterOverlay(aMap, radius)
        }
        mClusterOverlay?.setMapParkData(mapParks, parkTypes)
        mClusterOverlay?.clusterRenderer = this@MainActivityV2
        // Opens details for the first item in the tapped cluster, hides the header, and saves the
        // marker for changePointForCenter.
        mClusterOverlay?.setClusterClickListener { marker, clusterItems ->
            openParkingDetails(marker, clusterItems[0])
            if (!behavior.isConceal) behavior.concealHeader()
            this@MainActivityV2.marker = marker
        }
        // A tap on the map closes open details while the panel is collapsed. Otherwise it toggles
        // the header between hidden and shown.
        aMap.setOnMapClickListener { p0 ->
            if (content?.slidingLayout?.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED && parkingFrameLayout.visibility == View.VISIBLE) {
                closeParkingDetails()
            } else {
                if (!behavior.isConceal) {
                    behavior.concealHeader()
                } else behavior.openHeader()
            }
        }

        aMap.setOnMapTouchListener {
            // A touch returns the camera to the user, so later camera stops can refetch and
            // recluster again.
            isAnchor = false
        }
    }

    private fun closeParkingDetails() {
        if (parkingFrameLayout.visibility == View.VISIBLE) {//当详情可见时
            // Slides the details frame out by the panel height over 200 ms. The header reopens
            // only after the animation ends. reverseMarker then restores the previously selected
            // marker.
            ViewAnimatorUtils.transformForGone(
                parkingFrameLayout,
                content!!.slidingLayout.panelHeight,
                200
            ) {
                behavior.openHeader()
            }
            mClusterOverlay?.reverseMarker()
        }
    }

    //点击Marker
    private fun openParkingDetails(marker: Marker, item: MapPark) {
        // Draws the single-park view as a bitmap for the selected marker and resets any earlier
        // selection first.
        val bitmapDescriptor = BitmapDescriptorFactory.fromView(getView(item))
        mClusterOverlay?.reverseMarker()
        mClusterOverlay?.addMarker(bitmapDescriptor, item)
        // Scales the marker with a 100 ms animation.
        val animation = mClusterOverlay?.setScaleAnimation(1f, 0f, 1f, 1f)
        animation?.duration = 100
        mClusterOverlay?.startMarkerScaleAnimation(marker, animation!!, true)
        // Pans to the marker and records the camera position when the pan finishes. If the pan is
        // cancelled, nothing is recorded.
        aMap.animateCamera(
            CameraUpdateFactory.newLatLng(marker.position),
            object : AMap.CancelableCallback {
                override fun onFinish() {
                    cameraPosition = aMap.cameraPosition
                }

                override fun onCancel() {

                }
            }
        )
        // The details come back asynchronously through getParkDetail, which slides the panel frame
        // in.
        mPresenter.requestParkingDetail(item.parkid)
    }

    /*******************************聚合点********************************/

    /*****************************Presenter************************************/
    override fun getParkDetailError() {
    }

    override fun getParkList(parks: BaseEntity<MapPark>) {
        // A null content leaves the current park list and clusters untouched. Otherwise the list
        // is replaced, not merged, before the markers are rebuilt.
        val park = parks.content
        if (park != null) {
            mapParks.clear()
            mapParks.addAll(park)
            initMarker()
        }
    }

    override fun getParkDetail(parks: ParkDetailBean) {
        // Slides the details frame in over 200 ms, using the panel height as the distance, then
        // fills the fragment.
        ViewAnimatorUtils.transformForVisible(parkingFrameLayout, content!!.slidingLayout.panelHeight, 200)
        content?.showDetailMarker(parks)
    }

    override fun getInfoContents(marker: Marker?): View? {
        // The marker's snippet is expected to hold a MapPark serialised as JSON by Gson. A parse
        // failure is logged and gives null.
        val snippet = marker!!.snippet
        val park = try {
            GsonUtils.getInstance().getGson().fromJson(snippet, MapPark::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return getView(park!!)
    }

    override fun getInfoWindow(p0: Marker?): View? {
        return null
    }

    override fun getBitmapDes(cluster: Cluster): BitmapDescriptor {
        // Cluster icons are drawn from the cluster's first item with the single-item flag false.
        // Single parks use true, through the other getView.
        val view = getView(cluster)
        return BitmapDescriptorFactory.fromView(view)
    }

    //单点
    private fun getView(item: MapPark): View {
        return AMapLayoutUtils.getInstance().getView(this, item, true)
    }

    fun getView(cluster: Cluster): View {
        return AMapLayoutUtils.getInstance().getView(this, cluster.clusterItems[0], false)
    }

    /*****************************Presenter************************************/

    /*******************************生命周期********************************/
    override fun onResume() {
        super.onResume()
        aMapView.onResume()  //在activity执行onResume时执行mMapView.onResume (),实现地图生命周期管理
    }

    override fun onPause() {
        super.onPause()

        // Returns every on-screen marker to full opacity before the map view pauses.
        for (marker in aMap.mapScreenMarkers) {
            marker.alpha = 1.0f
        }
        aMapView.onPause()  //在activity执行onPause时执行mMapView.onPause()
    }

    override fun onDestroy() {
        // Shutdown order is: turn off my-location, dispose the subscription, then stop, unregister
        // and destroy the location client. The map view is destroyed last, before super.
        aMap.isMyLocationEnabled = false
        if (disposable != null) {
            if (!disposable!!.isDisposed) disposable!!.dispose()
            disposable = null
        }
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
        // The map view saves its own state into the same bundle that aMapView.onCreate receives.
        aMapView.onSaveInstanceState(outState)
    }

    override fun showAddCollect(b: Boolean) {

    }

    private var backPressTime: Long = 0

    override fun onBackPressed() {
        // If the panel is not collapsed, it is forced to collapse first. When the panel is
        // collapsed and the details frame is visible, this press only closes the details.
        if (content?.slidingLayout?.panelState != SlidingUpPanelLayout.PanelState.COLLAPSED)//两次返回 第一次关闭详情 第二次结束程序
            content?.slidingLayout?.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        if (content?.slidingLayout?.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED && parkingFrameLayout.visibility == View.VISIBLE) {
            closeParkingDetails()
            return
        }
        val currentTimeMillis = System.currentTimeMillis()
        // Exits only when two presses come within 2000 ms. For example, a press at t=0 shows the
        // toast, one at t=1500 exits, and one at t=2500 would show the toast again.
        if (currentTimeMillis - backPressTime > 2000) {
            // Formats the press-again message with the app name inserted, using the device locale.
            myToast(
                String.format(
                    Locale.getDefault(),
                    getStringExt(
                        this,
                        R.string.press_again_app
                    ), getStringExt(
                        this, R.string.app_name
                    )
                )
            )
            backPressTime = currentTimeMillis
            return
        }
        super.onBackPressed()
    }

}
