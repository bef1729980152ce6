/*
 * Submits a new parking booking built from the form values and returns the created order to the
 * booking view.
 */
package com.renmevik.shimin.space.presenter

import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.shimin.space.data.protocol.AddBookingReq
import com.renmevik.shimin.space.entity.ParkingSpaceOrderBean
import com.renmevik.shimin.space.presenter.view.ParkingSpaceView
import com.renmevik.shimin.space.service.SpaceService

import javax.inject.Inject

/**
 * 预约车位
 */
class ParkingSpacePresenter @Inject constructor() : BasePresenter<ParkingSpaceView>() {

    @Inject
    lateinit var spaceService: SpaceService

    /**
     * 提交预约
     */
    fun addBooking(parkid: String, carNo: String, carport: String?, arrdate: String, depdate: String, price: String) {
        if (!checkNetWork()) return
        mView?.showLoading()
        // The arguments go into AddBookingReq in declaration order. carport is the only one that
        // may be null, and it is passed through as it is.
        execute(spaceService.addBooking(AddBookingReq(parkid, carNo, carport, arrdate, depdate, price)), object : BaseObserver<ParkingSpaceOrderBean>(mView) {
            override fun onNext(t: ParkingSpaceOrderBean) {
                super.onNext(t)
                // Runs only on success, after the base observer's handling. A null mView drops the
                // created order.
                mView?.addBookingResult(t)
            }
        }, lifecycleProvider)
    }
}
