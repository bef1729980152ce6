/*
 * Callback through which the order presenter delivers each fetched page, wrapped in a BaseEntity
 * whose content holds that page's orders.
 */
package com.renmevik.shimin.space.presenter.view

import com.renmevik.base.presenter.view.BaseView
import com.renmevik.base.entity.BaseEntity
import com.renmevik.shimin.space.entity.ParkingSpaceOrderBean

/**
 * 我的车位预约订单
 */
interface ParkingSpaceOrderView : BaseView {
    fun getSpaceOrderList(result: BaseEntity<ParkingSpaceOrderBean>)
}
