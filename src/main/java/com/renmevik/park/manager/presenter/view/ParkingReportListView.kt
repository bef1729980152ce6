/*
 * Callback that delivers one page of the user's submitted parking reports to the list screen.
 */
package com.renmevik.park.manager.presenter.view

import com.renmevik.base.entity.BaseEntity
import com.renmevik.park.manager.bean.ParkingReportBean
import com.renmevik.base.presenter.view.BaseView

/**
 * 上报记录
 */
interface ParkingReportListView : BaseView {
    fun getParkingReportList(result: BaseEntity<ParkingReportBean>)
}
