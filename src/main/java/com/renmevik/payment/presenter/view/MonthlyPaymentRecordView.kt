/*
 * Callback through which MonthlyPaymentRecordPresenter returns monthly-card records.
 */
package com.renmevik.payment.presenter.view

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.presenter.view.BaseView
import com.renmevik.payment.entity.bean.MonthlyPaymentBean

/**
 * 月卡记录
 */
interface MonthlyPaymentRecordView : BaseView {

    /**
     * The presenter passes the BaseEntity here exactly as the service emitted it.
     */
    fun getMonthlyRecords(records: BaseEntity<MonthlyPaymentBean>)
}
