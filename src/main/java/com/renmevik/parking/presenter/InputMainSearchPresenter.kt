/*
 * Runs keyword searches for parks through ParkService.searchPark. The first page and later pages
 * go to different view callbacks so the view can tell a fresh result from a further page. Both
 * methods send the same request and differ only in the callback. Both skip the request when
 * checkNetWork() fails, and a null latLng is passed straight to searchPark.
 */
package com.renmevik.parking.presenter

import com.amap.api.maps.model.LatLng
import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.parking.model.MapPark
import com.renmevik.parking.presenter.view.InputMainSearchView
import com.renmevik.parking.service.ParkService
import javax.inject.Inject

/**
 * 停车场关键字搜索；带位置时由近到远
 */
class InputMainSearchPresenter @Inject constructor() : BasePresenter<InputMainSearchView>() {

    @Inject
    lateinit var parkService: ParkService

    fun requestSearchList(keyword: String, latLng: LatLng?, page: Int, limit: Int) {
        if (!checkNetWork()) return
        execute(parkService.searchPark(keyword, latLng, page, limit), object : BaseObserver<BaseEntity<MapPark>>(mView) {
            override fun onNext(t: BaseEntity<MapPark>) {
                super.onNext(t)
                mView?.showSearchList(t)
            }
        }, lifecycleProvider)
    }

    /**
     * This presenter keeps no paging state. The caller must advance page itself, for example
     * asking for page 2 with the same keyword and limit after page 1 was shown.
     */
    fun requestSearchMore(keyword: String, latLng: LatLng?, page: Int, limit: Int) {
        if (!checkNetWork()) return
        execute(parkService.searchPark(keyword, latLng, page, limit), object : BaseObserver<BaseEntity<MapPark>>(mView) {
            override fun onNext(t: BaseEntity<MapPark>) {
                super.onNext(t)
                mView?.showSearchMore(t)
            }
        }, lifecycleProvider)
    }
}
