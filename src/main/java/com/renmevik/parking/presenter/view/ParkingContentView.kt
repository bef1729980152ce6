/*
 * Callbacks for the car park detail screen. ParkingContentPresenter sends each success and failure
 * here, with errors given as plain text.
 */
package com.renmevik.parking.presenter.view

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.presenter.view.BaseView
import com.renmevik.parking.model.ParkDetailBean
import com.renmevik.parking.model.PlateBean

/**
 * 停车场详情
 */
interface ParkingContentView : BaseView {
    fun getParkDetail(t: ParkDetailBean)

    fun getParkError(s: String)

    /** 收藏状态：true 已收藏 */
    fun showAddCollect(b: Boolean)

    fun getPlateList(result: BaseEntity<PlateBean>)

    /**
     * Receives text from the presenter's message helper, after hideLoading has been called.
     */
    fun getPlateError(msg: String)
}
