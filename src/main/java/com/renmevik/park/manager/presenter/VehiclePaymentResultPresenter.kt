/*
 * Loads the detail of one parking record and deletes a record, both keyed by serialno. The detail
 * call runs without a loading indicator, while the delete call shows one first. The delete path
 * calls the same service method and view callback name as ParkingOrderPresenter.
 */
package com.renmevik.park.manager.presenter

import com.renmevik.park.manager.bean.ParkingRecordDetail
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.park.manager.presenter.view.VehiclePaymentResultView
import com.renmevik.park.manager.service.ParkManagerService

import javax.inject.Inject

/**
 * 停车记录详情、删除
 */
class VehiclePaymentResultPresenter @Inject constructor() : BasePresenter<VehiclePaymentResultView>() {

    @Inject
    lateinit var parkManagerService: ParkManagerService

    /**
     * 停车记录详情
     */
    fun getMyParkingRecordDetail(serialno: String) {
        if (!checkNetWork()) return
        // The serialno goes straight to the service, and the detail reaches the view only through
        // the observer's onNext.
        execute(parkManagerService.getParkingRecordDetail(serialno), object : BaseObserver<ParkingRecordDetail>(mView) {
            override fun onNext(t: ParkingRecordDetail) {
                super.onNext(t)
                mView?.getMyParkingRecordDetail(t)
            }
        }, lifecycleProvider)
    }

    /**
     * 删除停车记录
     */
    fun deleteParkingRecord(serialno: String) {
        if (!checkNetWork()) return
        mView?.showLoading()
        execute(parkManagerService.delParkingRecord(serialno), object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                super.onNext(t)
                // The Boolean reply is handed over unchanged, leaving the view to decide what
                // false means.
                mView?.deleteParkingRecord(t)
            }
        }, lifecycleProvider)
    }
}
