/*
 * Callbacks that deliver withdrawal records to the screen listing them.
 */
package com.renmevik.payment.presenter.view

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.presenter.view.BaseView
import com.renmevik.payment.entity.bean.DepositRecordBean

/**
 * 提现记录
 */
interface DepositRecordView : BaseView {

    /**
     * Gets the whole BaseEntity wrapper, not only the DepositRecordBean inside it.
     */
    fun getDepositRecordList(result: BaseEntity<DepositRecordBean>)
}
