/*
 * Runs a drive-navigation screen. onCreate hosts the map view and registers this activity with the
 * shared navigation instance. Once that instance reports it is ready, the endpoints are read from
 * the extras and a route is requested, and a successful route starts GPS navigation. The map
 * view's lifecycle calls follow the activity's, and onDestroy stops navigation and unregisters the
 * listener so the shared instance no longer calls back into a finished activity.
 */
package com.renmevik.parking.ui.activity

import android.os.Bundle
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.enums.NaviType
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.NaviLatLng
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.parking.R
import kotlinx.android.synthetic.main.activity_amap_navi.*

/**
 * 高德导航页：extras "eNode" 终点（必需），"sNode" 起点（可无，无则从当前位置出发）
 */
class AMapNaviActivity : BaseActivity(), AMapNaviListener {

    private lateinit var mAMapNavi: AMapNavi

    override fun setLayoutId(): Int = R.layout.activity_amap_navi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view gets the saved state here, before any navigation call uses it.
        mAMapNaviView.onCreate(savedInstanceState)
        mAMapNavi = AMapNavi.getInstance(applicationContext)
        mAMapNavi.addAMapNaviListener(this)
    }

    /** 导航初始化成功后算路 */
    override fun onInitNaviSuccess() {
        val eNode = intent.getParcelableExtra<NaviLatLng>("eNode")
        val sNode = intent.getParcelableExtra<NaviLatLng>("sNode")
        // Without an end point there is nothing to route to, so the screen closes instead of
        // waiting.
        if (eNode == null) {
            myToast("终点错误")
            finish()
            return
        }
        // With a start point both lists are passed; otherwise only the end list is given, so the
        // route begins at the current position.
        if (sNode != null) {
            mAMapNavi.calculateDriveRoute(listOf(sNode), listOf(eNode), null, 0)
        } else {
            mAMapNavi.calculateDriveRoute(listOf(eNode), null, 0)
        }
    }

    // On init failure no route is ever requested, and the screen stays open.
    override fun onInitNaviFailure() {
        myToast("导航初始化失败")
    }

    /** 算路成功开始导航 */
    override fun onCalculateRouteSuccess(result: AMapCalcRouteResult) {
        mAMapNavi.startNavi(NaviType.GPS)
    }

    // No retry is made; the toast shows the SDK's own error text.
    override fun onCalculateRouteFailure(result: AMapCalcRouteResult) {
        myToast("路线规划失败：" + result.errorDescription)
    }

    override fun onStartNavi(naviType: Int) {}

    override fun onArriveDestination() {
        myToast("已到达目的地")
    }

    override fun onResume() {
        super.onResume()
        mAMapNaviView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mAMapNaviView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAMapNaviView.onDestroy()
        // Navigation is stopped before the listener is removed.
        mAMapNavi.stopNavi()
        mAMapNavi.removeAMapNaviListener(this)
    }
}
