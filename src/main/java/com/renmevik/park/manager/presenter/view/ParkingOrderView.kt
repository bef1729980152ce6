/*
 * Screen callbacks for a page of parking orders and for the result of deleting one parking record.
 */
package com.renmevik.park.manager.presenter.view

import com.renmevik.base.entity.BaseEntity
import com.renmevik.park.manager.bean.ParkingOrderBean
import com.renmevik.base.presenter.view.BaseView

/**
 * 停车订单：未完成、已完成
 */
interface ParkingOrderView : BaseView {
    fun getParkingOrderList(result: BaseEntity<ParkingOrderBean>)

    fun deleteParkingRecord(result: Boolean)
}
