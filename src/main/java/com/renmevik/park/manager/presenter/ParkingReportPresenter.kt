/*
 * Submits a report for the given parking lot with free-text content and passes the server's
 * Boolean result to addParkingReportResult.
 */
package com.renmevik.park.manager.presenter

import com.renmevik.park.manager.bean.ParkingBean
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.park.manager.presenter.view.ParkingReportView
import com.renmevik.park.manager.service.ParkManagerService

import javax.inject.Inject

/**
 * 车场上报
 */
class ParkingReportPresenter @Inject constructor() : BasePresenter<ParkingReportView>() {

    @Inject
    lateinit var parkManagerService: ParkManagerService

    /**
     * 提交上报
     */
    fun addParkingReport(bean: ParkingBean, content: String) {
        if (!checkNetWork()) return
        // Loading is shown only after the network check, so an offline call shows nothing.
        mView?.showLoading()
        // The bean and content are sent as given, with no validation here, so even an empty
        // content string goes to the service.
        execute(parkManagerService.addParkingReport(bean, content), object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                super.onNext(t)
                mView?.addParkingReportResult(t)
            }
        }, lifecycleProvider)
    }
}
