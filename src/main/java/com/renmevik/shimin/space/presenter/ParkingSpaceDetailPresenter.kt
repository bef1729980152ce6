/*
 * Loads one parking-space booking by its order id and hands it to the detail view, showing a
 * loading state first.
 */
package com.renmevik.shimin.space.presenter

import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.shimin.space.entity.ParkingSpaceOrderBean
import com.renmevik.shimin.space.presenter.view.ParkingSpaceDetailView
import com.renmevik.shimin.space.service.SpaceService

import javax.inject.Inject

/**
 * 车位预约订单详情
 */
class ParkingSpaceDetailPresenter @Inject constructor() : BasePresenter<ParkingSpaceDetailView>() {

    @Inject
    lateinit var spaceService: SpaceService

    /**
     * 预约订单详情
     */
    fun getSpaceOrder(orderId: Int) {
        // Without a network connection the call returns at once, so neither the loading state nor
        // a request starts.
        if (!checkNetWork()) return
        mView?.showLoading()
        execute(spaceService.getSpaceOrder(orderId), object : BaseObserver<ParkingSpaceOrderBean>(mView) {
            override fun onNext(t: ParkingSpaceOrderBean) {
                // The base observer's handling runs first. If the view has been detached, mView is
                // null and the loaded order is dropped.
                super.onNext(t)
                mView?.getSpaceOrderDetail(t)
            }
        }, lifecycleProvider)
    }
}
