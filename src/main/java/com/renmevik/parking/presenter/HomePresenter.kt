/*
 * Loads the home screen's data. One nearby-park request feeds both the map markers and the
 * nearest-park list, and a traffic-restriction request uses the given city. The user's bound cars
 * are requested only when checkLogin() passes. The requests are started together and report to the
 * view independently, so their callbacks may arrive in any order. Search history is read from
 * SearchDataDao through a callback rather than from the network.
 */
package com.renmevik.parking.presenter

import com.amap.api.maps.model.LatLng
import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.park.manager.bean.BindCarBean
import com.renmevik.parking.db.dao.SearchDataDao
import com.renmevik.parking.model.MapPark
import com.renmevik.parking.model.TrafficControlBean
import com.renmevik.parking.presenter.view.HomeView
import com.renmevik.parking.service.ParkService
import com.renmevik.provider.ext.checkLogin
import javax.inject.Inject

/**
 * 首页：附近停车场、当地限行、我的车辆、搜索历史
 */
class HomePresenter @Inject constructor() : BasePresenter<HomeView>() {

    @Inject
    lateinit var parkService: ParkService

    /**
     * 附近停车场同时用于地图标记和最近停车场；限行按定位城市；登录后再取我的车辆
     */
    fun fetchNearParkingAndTrafficData(latLng: LatLng, radius: Int, city: String?) {
        // When offline, none of the three requests is started, including the car list.
        if (!checkNetWork()) return
        // Asks for page 1 with up to NEAR_LIMIT (50) parks, and the same response is given to both
        // getParkList and getParkNearList.
        execute(parkService.getNearParkList(latLng, radius, 1, NEAR_LIMIT), object : BaseObserver<BaseEntity<MapPark>>(mView) {
            override fun onNext(t: BaseEntity<MapPark>) {
                super.onNext(t)
                mView?.getParkList(t)
                mView?.getParkNearList(t)
            }

            override fun onError(e: Throwable) {
                // On failure only the nearest-park list is told, with null, before the shared
                // error handling runs. getParkList gets no call in that case.
                mView?.getParkNearList(null)
                super.onError(e)
            }
        }, lifecycleProvider)
        execute(parkService.getTrafficControl(city), object : BaseObserver<TrafficControlBean>(mView) {
            override fun onNext(t: TrafficControlBean) {
                super.onNext(t)
                mView?.showTrafficMsg(t)
            }
        }, lifecycleProvider)
        if (checkLogin()) {
            execute(parkService.getMyCarList(), object : BaseObserver<List<BindCarBean>>(mView) {
                override fun onNext(t: List<BindCarBean>) {
                    super.onNext(t)
                    mView?.showUserCarList(t)
                }
            }, lifecycleProvider)
        }
    }

    /**
     * 停车场搜索历史，最新的在前
     */
    fun searchParkingHistory() {
        SearchDataDao.getInstance().findAll { mView?.showSearchParking(it) }
    }

    companion object {
        /** 地图上最多标记的停车场数 */
        const val NEAR_LIMIT = 50
    }
}
