/*
 * Presenter that requests one page of withdrawal records and passes the BaseEntity result straight
 * to the view.
 */
package com.renmevik.payment.presenter

import com.renmevik.base.entity.BaseEntity
import com.renmevik.payment.entity.bean.DepositRecordBean
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.payment.presenter.view.DepositRecordView
import com.renmevik.payment.service.PaymentService
import javax.inject.Inject

/**
 * 提现记录
 */
class DepositRecordPresenter @Inject constructor() : BasePresenter<DepositRecordView>() {

    @Inject
    lateinit var paymentService: PaymentService

    /**
     * 提现记录
     */
    fun getDepositRecordList(page: Int, limit: Int) {
        // An early return here means a paging view gets no callback for this page while offline.
        if (!checkNetWork()) return
        execute(paymentService.getDepositRecordList(page, limit), object : BaseObserver<BaseEntity<DepositRecordBean>>(mView) {
            override fun onNext(t: BaseEntity<DepositRecordBean>) {
                super.onNext(t)
                mView?.getDepositRecordList(t)
            }
        }, lifecycleProvider)
    }
}
