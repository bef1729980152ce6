/*
 * Single callback that receives the parking order found for a scanned plate number.
 */
package com.renmevik.parking.presenter.view

import com.renmevik.base.presenter.view.BaseView
import com.renmevik.park.manager.bean.VehicleOrderEntity

/**
 * 扫码缴费
 */
interface QRCodeView : BaseView {
    fun showVehicleDetail(entity: VehicleOrderEntity)
}
