/*
 * Looks up the parking order for a plate number read from a scanned code and passes it to
 * QRCodeView.
 */
package com.renmevik.parking.presenter

import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.park.manager.bean.VehicleOrderEntity
import com.renmevik.parking.presenter.view.QRCodeView
import com.renmevik.parking.service.ParkService
import javax.inject.Inject

/**
 * 扫码缴费：按二维码里的车牌查停车订单
 */
class QRCodePresenter @Inject constructor() : BasePresenter<QRCodeView>() {

    @Inject
    lateinit var parkService: ParkService

    fun requestVehicleDetail(plateNumber: String) {
        if (!checkNetWork()) return
        // Unlike the other presenters here, this one shows the loading indicator itself before the
        // request starts, and only after the network check has passed.
        mView?.showLoading()
        execute(parkService.getVehicleOrder(plateNumber), object : BaseObserver<VehicleOrderEntity>(mView) {
            override fun onNext(t: VehicleOrderEntity) {
                super.onNext(t)
                mView?.showVehicleDetail(t)
            }
        }, lifecycleProvider)
    }
}
