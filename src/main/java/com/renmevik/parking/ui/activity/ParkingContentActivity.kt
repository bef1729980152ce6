/*
 * Shows one parking lot's detail screen: a map with a marker for the lot, a list of layout
 * sections, and buttons to collect, report and navigate. The lot id arrives as an intent extra,
 * initData asks the presenter for the detail, and the presenter answers through the
 * ParkingContentView callbacks such as getParkDetail, getPlateList and the error methods.
 * getParkDetail caches the detail in parkDetailBean, which the click handlers need. It then hides
 * the loading and error stubs, places the marker, moves the camera, and fills the adapter and
 * header views. The map view's lifecycle is forwarded from the activity's own lifecycle methods.
 */
package com.renmevik.parking.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewStub

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.navi.model.NaviLatLng
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.bindToAdapter
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseMvpActivity
import com.renmevik.park.manager.bean.ParkingBean
import com.renmevik.park.manager.ui.activity.ParkingReportActivity
import com.renmevik.parking.R
import com.renmevik.parking.injection.component.DaggerParkingComponent
import com.renmevik.parking.injection.module.ParkModule
import com.renmevik.parking.model.ParkDetailBean
import com.renmevik.parking.model.PlateBean
import com.renmevik.parking.presenter.ParkingContentPresenter
import com.renmevik.parking.presenter.view.ParkingContentView
import com.renmevik.parking.ui.adapter.ParkingContentLayoutAdapter
import com.renmevik.parking.ui.adapter.layoutBean.ParkingContentLayoutBean
import com.renmevik.parking.utils.VehicleUtils
import com.renmevik.parking.utils.aMap.AMapConfigUtils
import com.renmevik.parking.utils.aMap.AMapLayoutUtils
import com.renmevik.parking.utils.aMap.AMapUtil
import com.renmevik.provider.utils.LoginUtils

import kotlinx.android.synthetic.main.activity_parking_content_detail_v4.*

import org.jetbrains.anko.startActivity

/**
 * 停车场内容详情
 */
class ParkingContentActivity : BaseMvpActivity<ParkingContentPresenter>(),
        ParkingContentView, View.OnClickListener, LocationSource {
    companion object {
        /**
         * [PARKING_ID] 停车场id
         * */
        private const val PARKING_ID = "parkId"

        /**
         * Starts this screen with parkId stored under PARKING_ID, the key initData reads back.
         */
        fun actionStart(activity: Activity, parkId: String) {
            activity.startActivity<ParkingContentActivity>(
                    PARKING_ID to parkId
            )
        }
    }

    /**
     * Section descriptors built once in initLayoutView and handed to the adapter only when the
     * detail arrives in getParkDetail.
     */
    private val layouts = mutableListOf<ParkingContentLayoutBean>()
    private var parkDetailBean: ParkDetailBean? = null
    /**
     * Set to 1 by both plate callbacks, whether the plate list loaded or failed.
     */
    private var loadType: Int = 0
    private var plateBeans = mutableListOf<PlateBean>()
    var adapter: ParkingContentLayoutAdapter? = null
    private lateinit var loadingViewStub: ViewStub
    private lateinit var errorViewStub: ViewStub
    /**
     * 地图
     * */
    private lateinit var aMap: AMap

    /**
     * The order matters: aMapView.onCreate runs before initMapView reads its map, and initView
     * assigns the lateinit stubs before initData calls refreshLoading, which would otherwise throw
     * an UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        aMapView.onCreate(savedInstanceState)
        initMapView()
        initView()
        initLayoutView()
        initData()
        initEvent()
    }

    /**
     * description 初始化列表布局
     */
    private fun initLayoutView() {
        val layoutManager = LinearLayoutManager(this)
        adapter = ParkingContentLayoutAdapter(this)
        recyclerView.bindToAdapter(adapter!!, layoutManager)
        // The two sections keep this order in the list; their numbers are only read by the adapter
        // once setData passes them in.
        layouts.add(
                ParkingContentLayoutBean(
                        1, null, 5
                )
        )
        layouts.add(
                ParkingContentLayoutBean(
                        4, null, 5
                )
        )
    }

    /**
     * description 初始化地图
     */
    private fun initMapView() {
        aMap = aMapView.map
        val uiSettings: UiSettings = aMap.uiSettings//实例化UiSettings类对象
        // Enabling my-location together with setLocationSource(this) makes the map use this
        // activity's activate and deactivate.
        aMap.isMyLocationEnabled = true
        aMap.setLocationSource(this)// 设置定位资源。如果不设置此定位资源则定位按钮不可点击。
        uiSettings.isZoomControlsEnabled = false//控制缩放按钮是否显示
        uiSettings.isScaleControlsEnabled = false//控制比例尺控件是否显示
        uiSettings.isCompassEnabled = false//设置指南针控件是否显示
        aMap.maxZoomLevel = 20f//最大放大比例
        aMap.minZoomLevel = 3f//最小放大比例
    }

    /**
     * description 初始化数据
     */
    private fun initData() {
        // May be null if the extra is missing; it is passed to the presenter unchanged.
        val parkingId = intent.getStringExtra(PARKING_ID)
        //进入详情后开始加载
        mPresenter.requestParkingDetail(parkingId)
        // The loading stub stays up until getParkDetail or an error callback replaces it.
        refreshLoading()
    }

    private fun initEvent() {
        collect.onClick(this)
        report.onClick(this)
        navigation.onClick(this)
    }

    /**
     * A failed detail request swaps the loading stub for the error stub.
     */
    override fun getParkError(s: String) {
        refreshError()
    }

    override fun showError(msg: String) {
        super.showError(msg)
        refreshError()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            /*收藏*/
            R.id.collect -> {
                // parkDetailBean is set only in getParkDetail, so until the detail has loaded
                // collect, report and navigation do nothing.
                val detail = parkDetailBean ?: return
                LoginUtils.checkLoginAction {
                    // The selected state mirrors the lot's collect status, set from isstore and
                    // showAddCollect, so a selected button removes the collect and an unselected
                    // one adds it.
                    if (tvCollect.isSelected) {
                        mPresenter.requestDelParkingCollect(detail.parkid)
                    } else {
                        mPresenter.requestParkingCollect(detail.parkid)
                    }
                }
            }
            /*上报*/
            R.id.report -> {
                val detail = parkDetailBean ?: return
                ParkingReportActivity.actionStart(
                        this,
                        ParkingBean(detail.parkid, detail.parkname!!, detail.address)
                )
            }

            /*导航*/
            R.id.navigation -> {
                val detail = parkDetailBean ?: return
                //高德地图
                val parkLatLng = AMapConfigUtils.getParkingLatLng(detail.lat, detail.lng)

                // If the lot's coordinates give no LatLng, the tap does nothing; otherwise a route
                // is planned to the lot with a null start argument.
                parkLatLng?.let { ll ->
                    val naviLatLng = NaviLatLng(ll.latitude, ll.longitude)
                    AMapConfigUtils.routePlanToNavi(this, null, naviLatLng)

                }
            }
            /*返回*/
            R.id.iconBack -> finish()
        }
    }

    /**
     * Called with the result of a collect or remove request, so the next tap on collect picks the
     * right request.
     */
    override fun showAddCollect(b: Boolean) {
        tvCollect.isSelected = b
    }

    override fun getPlateList(result: BaseEntity<PlateBean>) {
        loadType = 1
        val content = result.content
        // A null or empty list is handed to the adapter as a plate load error.
        if (content.isNullOrEmpty()) {
            adapter?.loadPlateError()
        } else {
            adapter?.loadPlateFinish(content)
        }
    }

    override fun getPlateError(msg: String) {
        loadType = 1
        myToast(getStringExt(R.string.parking_plate_path_error))
    }

    override fun getParkDetail(t: ParkDetailBean) {
        //伪造数据。
        if (!t.carPortBOS.isNullOrEmpty()) {
            // Adds a PlateBean of type 6, carrying the zone as both text fields, ahead of the
            // first entry and wherever the zone differs from the previous entry. The entries are
            // walked from the last one back, so an insert never shifts an entry still to visit.
            for (index in t.carPortBOS.indices.reversed()) {
                // Example: zones [A, A, B] give, at index 2, a B header before B; at index 1
                // nothing; at index 0 an A header, ending as [A-header, A, A, B-header, B]. An
                // empty first zone gets no header.
                if (index == 0 && t.carPortBOS[0].zone.isNotEmpty()) {
                    t.carPortBOS.add(
                            index, PlateBean(
                            t.carPortBOS[index].zone,
                            t.carPortBOS[index].zone,
                            6
                    )
                    )
                } else {
                    if (index > 0 && t.carPortBOS[index].zone != t.carPortBOS[index - 1].zone) {
                        t.carPortBOS.add(
                                index, PlateBean(
                                t.carPortBOS[index].zone,
                                t.carPortBOS[index].zone,
                                6
                        )
                        )
                    }
                }
            }
        }
        //1.缓存数据
        parkDetailBean = t
        // Hides both stubs before the content is filled.
        refreshContent()
        // From now on activate no longer animates the camera to the user's position, so it cannot
        // pull the view away from the lot.
        isShowLocation = false
        //2.填充或者刷新地图
        //高德地图
        val parkLatLng = AMapConfigUtils.getParkingLatLng(t.lat, t.lng)
        // Anchor (0.5, 1.0) puts the bottom centre of the marker's view on the lot's coordinates.
        val markerOptions = MarkerOptions().anchor(0.5f, 1.0f)
                .icon(
                        BitmapDescriptorFactory.fromView(
                                (AMapLayoutUtils.getInstance().getView(this, t, false))
                        )
                ).position(parkLatLng)
        aMap.addMarker(markerOptions)
        // Zoom 15, tilt 3 and bearing 0, the same camera values activate uses for the user's
        // position.
        val update = CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                        parkLatLng, 15f, 3f, 0f
                )
        )
        //聚焦到停车场位置
        aMap.moveCamera(update)

        //3.填充其他相关布局
        adapter?.setParkDetailBean(t)
        adapter?.setData(layouts)

        parkName.text = t.parkname ?: ""
        address.text = t.address ?: getStringExt(R.string.parking_default_address)
        //4.停车场——距离
        RenmeVikApp.getInstance().currentLat?.let { currentLat ->
            val lineDistance = AMapUtils.calculateLineDistance(currentLat, AMapConfigUtils.getParkingLatLng(t.lat, t.lng))//返回当前两点距离，单位是米
            // calculateLineDistance gives a Float; toInt drops the fraction, so 1234.7 becomes
            // 1234 before formatting. With no known current position, the distance text is left as
            // it was.
            distance.text =
                getStringExt(
                        R.string.parking_distance,
                        AMapUtil.getInstance().getFriendlyLength(lineDistance.toInt())
                )
        }
        //5.停车场——类型
        parkingType.text = getStringExt(VehicleUtils.getInstance().getParkingType(t.parktype))
        parkingType.visibility = View.VISIBLE
        // The payment tags are only made visible here, never hidden. Type 3 shows the cash tag,
        // and any of 0, 1, 2 or 4 shows the e-payment tag. So [3, 1] shows both, and a null list
        // changes neither.
        t.paytypelist?.let { payTypeList ->
            if (3 in payTypeList) {
                tvCashPayment.visibility = View.VISIBLE
            }
            if (0 in payTypeList || 1 in payTypeList || 2 in payTypeList || 4 in payTypeList) {
                tvEPayment.visibility = View.VISIBLE
            }
        }
        //6.填充收藏界面
        tvCollect.isSelected = t.isstore
    }

    /**
     * description 设置初始化布局
     */
    override fun setLayoutId(): Int {
        return R.layout.activity_parking_content_detail_v4
    }

    override fun initInjectComponent() {
        DaggerParkingComponent
                .builder()
                .activityComponent(activityComponent)
                .parkModule(ParkModule())
                .build()
                .inject(this)
        // Gives the presenter this view so its results come back through the callbacks above.
        mPresenter.mView = this
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            // Returns true to mark the back item as handled; any other item returns false.
            R.id.iconBack -> {
                finish()
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * True until the detail loads; read by activate to decide whether to move the camera.
     */
    private var isShowLocation: Boolean = true
    /**
     * description 显示地图加载控制
     */
    private fun refreshLoading() {
        // Setting a ViewStub to VISIBLE inflates its layout the first time; the check skips the
        // change when loading is already shown.
        if (loadingViewStub.visibility != View.VISIBLE) {
            loadingViewStub.visibility = View.VISIBLE
            errorViewStub.visibility = View.GONE
        }
    }

    private fun refreshError() {
        // Mirrors refreshLoading: shows the error stub and hides loading, skipping the change when
        // the error stub is already visible.
        if (errorViewStub.visibility != View.VISIBLE) {
            loadingViewStub.visibility = View.GONE
            errorViewStub.visibility = View.VISIBLE
        }
    }

    private fun refreshContent() {
        // Hides both stubs unconditionally; setting GONE on a stub that was never shown does not
        // inflate it.
        loadingViewStub.visibility = View.GONE
        errorViewStub.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // The map view must get each activity lifecycle step; onResume, onPause, onDestroy and
        // onSaveInstanceState all forward to it.
        aMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        aMapView.onPause()
    }

    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        // The location style is reset on each activate, but the camera only moves to the current
        // position while isShowLocation is still true, that is, before the lot detail arrives.
        aMap.myLocationStyle = AMapConfigUtils.getUpLocationStyle(false)
        if (isShowLocation) {
            RenmeVikApp.getInstance().currentLat?.let {
                val update = CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                                it, 15f, 3f, 0f
                        )
                )
                aMap.animateCamera(update)
            }
        }
    }

    /**
     * Nothing to stop here, since activate starts no location updates of its own.
     */
    override fun deactivate() {
    }

    override fun onDestroy() {
        super.onDestroy()
        aMapView.onDestroy();
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        aMapView.onSaveInstanceState(outState);
    }

    private fun initView() {
        // Both stubs are looked up by id in the layout named by setLayoutId.
        loadingViewStub = findViewById(R.id.loadingViewStub) //加载中
        errorViewStub = findViewById(R.id.errorViewStub) //加载失败(网络异常)
    }
}
