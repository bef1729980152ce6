/*
 * Callbacks for the points screen: the total and the points history.
 */
package com.renmevik.payment.presenter.view

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.presenter.view.BaseView
import com.renmevik.payment.entity.bean.PointRecordBean

/**
 * 我的积分
 */
interface IntegralView : BaseView {

    /**
     * The total arrives as an Int.
     */
    fun getPointTotal(point: Int)

    /**
     * Gets the BaseEntity wrapper of PointRecordBean as received.
     */
    fun getPointRecordList(result: BaseEntity<PointRecordBean>)
}
