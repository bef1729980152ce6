/*
 * Looks up the parking fee owed for a plate number and shows the returned VehicleOrderEntity
 * through showVehicleOrder. A loading indicator is raised once the network check passes.
 */
package com.renmevik.park.manager.presenter

import com.renmevik.park.manager.bean.VehicleOrderEntity
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.park.manager.presenter.view.VehiclePaymentView
import com.renmevik.park.manager.service.ParkManagerService

import javax.inject.Inject

/**
 * 车辆缴费：查询车辆的停车费用
 */
class VehiclePaymentPresenter @Inject constructor() : BasePresenter<VehiclePaymentView>() {

    @Inject
    lateinit var parkManagerService: ParkManagerService

    /**
     * 车辆的停车费用
     */
    fun getVehicleOrder(carno: String, tollerid: String?) {
        if (!checkNetWork()) return
        mView?.showLoading()
        // The tollerid may be null and is passed to the service as is; carno is not checked for
        // blank values here.
        execute(parkManagerService.getVehicleOrder(carno, tollerid), object : BaseObserver<VehicleOrderEntity>(mView) {
            override fun onNext(t: VehicleOrderEntity) {
                super.onNext(t)
                mView?.showVehicleOrder(t)
            }
        }, lifecycleProvider)
    }
}
