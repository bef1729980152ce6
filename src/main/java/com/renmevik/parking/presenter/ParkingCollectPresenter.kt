/*
 * Loads the user's saved car parks page by page and can clear them all. Each call checks the
 * network first, then hands the service's Observable to execute. Results reach the
 * ParkingCollectView in onNext, after the base observer's own onNext has run.
 */
package com.renmevik.parking.presenter

import com.amap.api.maps.model.LatLng
import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.parking.model.MapPark
import com.renmevik.parking.presenter.view.ParkingCollectView
import com.renmevik.parking.service.ParkService
import javax.inject.Inject

/**
 * 我的收藏：列表与清空
 */
class ParkingCollectPresenter @Inject constructor() : BasePresenter<ParkingCollectView>() {

    /**
     * Set by ParkingCollectPresenter_MembersInjector as soon as the factory builds the presenter,
     * so it is ready before any request method is called.
     */
    @Inject
    lateinit var parkService: ParkService

    /**
     * latLng may be null; it is passed on unchanged, along with page and limit.
     */
    fun requestCollectList(latLng: LatLng?, page: Int, limit: Int) {
        if (!checkNetWork()) return
        execute(parkService.getCollectList(latLng, page, limit), object : BaseObserver<BaseEntity<MapPark>>(mView) {
            override fun onNext(t: BaseEntity<MapPark>) {
                super.onNext(t)
                mView?.getCollectList(t)
            }
        }, lifecycleProvider)
    }

    fun clearCollect() {
        if (!checkNetWork()) return
        execute(parkService.clearCollect(), object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                super.onNext(t)
                // The service's Boolean goes to the view as is.
                mView?.clearCollectResult(t)
            }
        }, lifecycleProvider)
    }
}
