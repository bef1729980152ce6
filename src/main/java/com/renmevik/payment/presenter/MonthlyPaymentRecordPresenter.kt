/*
 * Loads one page of monthly-card records, current or history, for a MonthlyPaymentRecordView. The
 * request runs through execute, bound to lifecycleProvider, and each BaseEntity it emits goes to
 * the view unchanged.
 */
package com.renmevik.payment.presenter

import com.renmevik.base.entity.BaseEntity
import com.renmevik.payment.entity.bean.MonthlyPaymentBean
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.payment.presenter.view.MonthlyPaymentRecordView
import com.renmevik.payment.service.PaymentService
import javax.inject.Inject

/**
 * 月卡记录
 */
class MonthlyPaymentRecordPresenter @Inject constructor() : BasePresenter<MonthlyPaymentRecordView>() {

    /**
     * Lateinit: the members injector assigns it right after the constructor runs, and reading it
     * before that throws.
     */
    @Inject
    lateinit var paymentService: PaymentService

    /**
     * 月卡记录：flag 1 当前，2 历史
     */
    fun getMonthlyPaymentRecord(flag: Int, page: Int, pageSize: Int) {
        // With no network, nothing is requested and the view gets no callback at all.
        if (!checkNetWork()) return
        execute(paymentService.getMonthlyPaymentRecord(flag, page, pageSize), object : BaseObserver<BaseEntity<MonthlyPaymentBean>>(mView) {
            override fun onNext(t: BaseEntity<MonthlyPaymentBean>) {
                super.onNext(t)
                // mView is nullable, so a view that is already detached drops the records.
                mView?.getMonthlyRecords(t)
            }
        }, lifecycleProvider)
    }
}
