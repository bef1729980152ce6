/*
 * Requests one page of car parks within a radius of a point and hands that page to
 * ParkingListView. Nothing is sent when checkNetWork() reports no network.
 */
package com.renmevik.parking.presenter

import com.amap.api.maps.model.LatLng
import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.parking.model.MapPark
import com.renmevik.parking.presenter.view.ParkingListView
import com.renmevik.parking.service.ParkService
import javax.inject.Inject

/**
 * 附近停车场列表，分页由近到远
 */
class ParkingListPresenter @Inject constructor() : BasePresenter<ParkingListView>() {

    /**
     * Set by ParkingListPresenter_MembersInjector, along with lifecycleProvider and context.
     */
    @Inject
    lateinit var parkService: ParkService

    /**
     * page and pageSize go to the service unchanged, so the caller keeps track of which page comes
     * next.
     */
    fun requestParkingList(latLng: LatLng, radius: Int, page: Int, pageSize: Int) {
        if (!checkNetWork()) return
        execute(parkService.getNearParkList(latLng, radius, page, pageSize), object : BaseObserver<BaseEntity<MapPark>>(mView) {
            override fun onNext(t: BaseEntity<MapPark>) {
                super.onNext(t)
                mView?.getParkList(t)
            }
        }, lifecycleProvider)
    }
}
