/*
 * Callback the booking presenter calls with the order created by a successful submission.
 */
package com.renmevik.shimin.space.presenter.view

import com.renmevik.base.presenter.view.BaseView
import com.renmevik.shimin.space.entity.ParkingSpaceOrderBean

/**
 * 预约车位
 */
interface ParkingSpaceView : BaseView {
    fun addBookingResult(orderBean: ParkingSpaceOrderBean)
}
