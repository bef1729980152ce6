/*
 * Callback the detail presenter uses to deliver one loaded booking order to its screen.
 */
package com.renmevik.shimin.space.presenter.view

import com.renmevik.base.presenter.view.BaseView
import com.renmevik.shimin.space.entity.ParkingSpaceOrderBean

/**
 * 车位预约订单详情
 */
interface ParkingSpaceDetailView : BaseView {
    fun getSpaceOrderDetail(bean: ParkingSpaceOrderBean)
}
