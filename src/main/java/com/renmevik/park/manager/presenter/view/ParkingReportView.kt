/*
 * Callback telling the report screen whether submitting a parking report went through.
 */
package com.renmevik.park.manager.presenter.view

import com.renmevik.park.manager.bean.ParkingBean
import com.renmevik.base.presenter.view.BaseView

/**
 * 车场上报
 */
interface ParkingReportView : BaseView {
    fun addParkingReportResult(result: Boolean)
}
