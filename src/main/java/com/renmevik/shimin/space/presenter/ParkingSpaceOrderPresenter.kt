/*
 * Fetches one page of the user's bookings and passes the whole paged result to the list view. page
 * and limit are forwarded unchanged.
 */
package com.renmevik.shimin.space.presenter

import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.base.entity.BaseEntity
import com.renmevik.shimin.space.entity.ParkingSpaceOrderBean
import com.renmevik.shimin.space.presenter.view.ParkingSpaceOrderView
import com.renmevik.shimin.space.service.SpaceService

import javax.inject.Inject

/**
 * 我的车位预约订单
 */
class ParkingSpaceOrderPresenter @Inject constructor() : BasePresenter<ParkingSpaceOrderView>() {

    @Inject
    lateinit var spaceService: SpaceService

    /**
     * 预约订单分页
     */
    fun getSpaceOrderList(page: Int, limit: Int) {
        // Without a network connection no request is made, so no callback reaches the view from
        // here.
        if (!checkNetWork()) return
        // Unlike the detail and booking presenters, this one shows no loading state of its own
        // before requesting.
        execute(spaceService.getSpaceOrderList(page, limit), object : BaseObserver<BaseEntity<ParkingSpaceOrderBean>>(mView) {
            override fun onNext(t: BaseEntity<ParkingSpaceOrderBean>) {
                super.onNext(t)
                mView?.getSpaceOrderList(t)
            }
        }, lifecycleProvider)
    }
}
