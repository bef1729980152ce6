/*
 * Requests one page of the user's report records and delivers the paged BaseEntity through
 * getParkingReportList. With no network the call returns without making a request.
 */
package com.renmevik.park.manager.presenter

import com.renmevik.base.entity.BaseEntity
import com.renmevik.park.manager.bean.ParkingReportBean
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.park.manager.presenter.view.ParkingReportListView
import com.renmevik.park.manager.service.ParkManagerService

import javax.inject.Inject

/**
 * 上报记录
 */
class ParkingReportListPresenter @Inject constructor() : BasePresenter<ParkingReportListView>() {

    @Inject
    lateinit var parkManagerService: ParkManagerService

    /**
     * 上报记录分页
     */
    fun getParkingReportList(page: Int, limit: Int) {
        if (!checkNetWork()) return
        execute(parkManagerService.getParkingReportList(page, limit), object : BaseObserver<BaseEntity<ParkingReportBean>>(mView) {
            override fun onNext(t: BaseEntity<ParkingReportBean>) {
                // The base observer's onNext runs before the view is updated; if mView is null by
                // then, the result is dropped silently.
                super.onNext(t)
                mView?.getParkingReportList(t)
            }
        }, lifecycleProvider)
    }
}
