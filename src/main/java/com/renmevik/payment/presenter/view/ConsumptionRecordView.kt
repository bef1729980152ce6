/*
 * Callbacks that deliver wallet detail records to the screen listing them.
 */
package com.renmevik.payment.presenter.view

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.presenter.view.BaseView
import com.renmevik.payment.entity.bean.RechargeBean

/**
 * 钱包明细
 */
interface ConsumptionRecordView : BaseView {

    /**
     * Gets the whole BaseEntity wrapper rather than only the RechargeBean inside it.
     */
    fun getConsumptionRechargeList(result: BaseEntity<RechargeBean>)
}
