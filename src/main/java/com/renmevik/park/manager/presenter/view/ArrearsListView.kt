/*
 * A callback contract for a screen that receives one page of arrears entries as ParkingOrderBean
 * data.
 */
package com.renmevik.park.manager.presenter.view

import com.renmevik.base.entity.BaseEntity
import com.renmevik.park.manager.bean.ParkingOrderBean
import com.renmevik.base.presenter.view.BaseView

/**
 * 欠费列表
 */
interface ArrearsListView : BaseView {
    fun getArrearsList(result: BaseEntity<ParkingOrderBean>)
}
