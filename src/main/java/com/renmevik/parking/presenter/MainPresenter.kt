/*
 * Serves the parking map with the parks near a position and the detail of one park. The nearby
 * request uses page 1 and HomePresenter.NEAR_LIMIT, so it asks for the same 50 parks as the home
 * screen does. A detail failure reaches the view through getParkDetailError, while a failed list
 * request has no extra callback.
 */
package com.renmevik.parking.presenter

import com.amap.api.maps.model.LatLng
import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.parking.model.MapPark
import com.renmevik.parking.model.ParkDetailBean
import com.renmevik.parking.presenter.view.MainView
import com.renmevik.parking.service.ParkService
import javax.inject.Inject

/**
 * 停车地图：地图中心附近的停车场、点开的停车场详情
 */
class MainPresenter @Inject constructor() : BasePresenter<MainView>() {

    @Inject
    lateinit var parkService: ParkService

    fun requestParkingList(latLng: LatLng, radius: Int) {
        if (!checkNetWork()) return
        execute(parkService.getNearParkList(latLng, radius, 1, HomePresenter.NEAR_LIMIT), object : BaseObserver<BaseEntity<MapPark>>(mView) {
            override fun onNext(t: BaseEntity<MapPark>) {
                super.onNext(t)
                mView?.getParkList(t)
            }
        }, lifecycleProvider)
    }

    /**
     * Fetches a ParkDetailBean for the given parkid, which carries the park's collection flag and
     * space list.
     */
    fun requestParkingDetail(parkid: String) {
        if (!checkNetWork()) return
        execute(parkService.getParkDetail(parkid), object : BaseObserver<ParkDetailBean>(mView) {
            override fun onNext(t: ParkDetailBean) {
                super.onNext(t)
                mView?.getParkDetail(t)
            }

            override fun onError(e: Throwable) {
                // The shared error handling runs first, and then the view is told the detail
                // failed.
                super.onError(e)
                mView?.getParkDetailError()
            }
        }, lifecycleProvider)
    }
}
