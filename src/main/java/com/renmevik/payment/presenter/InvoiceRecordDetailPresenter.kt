/*
 * Deletes one invoice record on the server and reports the Boolean result to the detail view.
 */
package com.renmevik.payment.presenter

import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.payment.presenter.view.InvoiceRecordDetailView
import com.renmevik.payment.service.PaymentService

import javax.inject.Inject

/**
 *@ Describe :发票记录详情
 */
class InvoiceRecordDetailPresenter @Inject constructor() : BasePresenter<InvoiceRecordDetailView>() {

    @Inject lateinit var paymentService: PaymentService

    /**
     * 删除发票记录
     */
    fun startDelInvoiceRecord(id: Int) {
        if (!checkNetWork()) return
        mView?.showLoading()
        // The loading indicator is shown before the request. The Boolean then goes straight to
        // getDelInvoiceRecord without the base onNext running first, unlike the list presenters
        // that call super.onNext.
        execute(paymentService.delInvoiceRecord(id), object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                mView?.getDelInvoiceRecord(t)
            }
        }, lifecycleProvider)
    }
}
