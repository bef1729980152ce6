/*
 * Callback shared by the payment screens to receive the fee lookup result for one vehicle.
 */
package com.renmevik.park.manager.presenter.view

import com.renmevik.park.manager.bean.VehicleOrderEntity
import com.renmevik.base.presenter.view.BaseView

/**
 * 车辆缴费：查询车辆的停车费用
 */
interface VehiclePaymentView : BaseView {
    fun showVehicleOrder(result: VehicleOrderEntity)
}
