/*
 * Asks the service for one plate's unpaid orders and hands the page to the view. The presenter
 * needs lifecycleProvider, context and parkManagerService injected before any call.
 */
package com.renmevik.park.manager.presenter

import com.renmevik.base.entity.BaseEntity
import com.renmevik.park.manager.bean.ParkingOrderBean
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.park.manager.presenter.view.ArrearsListView
import com.renmevik.park.manager.service.ParkManagerService

import javax.inject.Inject

/**
 * 欠费列表
 */
class ArrearsListPresenter @Inject constructor() : BasePresenter<ArrearsListView>() {

    @Inject
    lateinit var parkManagerService: ParkManagerService

    /**
     * 车辆的欠费记录
     */
    fun getArrearsList(carno: String, tollerid: String?) {
        // When checkNetWork() is false, nothing is requested and the view gets no callback.
        if (!checkNetWork()) return
        execute(parkManagerService.getArrearsList(carno, tollerid), object : BaseObserver<BaseEntity<ParkingOrderBean>>(mView) {
            override fun onNext(t: BaseEntity<ParkingOrderBean>) {
                // BaseObserver handles the result first, then the view receives it.
                super.onNext(t)
                mView?.getArrearsList(t)
            }
        }, lifecycleProvider)
    }
}
