/*
 * Screen callbacks for one parking record's detail and for the outcome of deleting that record.
 */
package com.renmevik.park.manager.presenter.view

import com.renmevik.base.presenter.view.BaseView
import com.renmevik.park.manager.bean.ParkingRecordDetail

/**
 * 停车记录详情、删除
 */
interface VehiclePaymentResultView : BaseView {
    fun getMyParkingRecordDetail(result: ParkingRecordDetail)

    fun deleteParkingRecord(t: Boolean)
}
