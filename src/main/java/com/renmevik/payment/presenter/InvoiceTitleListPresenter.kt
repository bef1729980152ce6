/*
 * Loads pages of invoice titles and deletes a title by id, both through PaymentService. The list
 * load runs without a loading indicator, while delete shows one first; each result goes to its own
 * view callback.
 */
package com.renmevik.payment.presenter

import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.payment.entity.bean.InvoiceTitle
import com.renmevik.payment.presenter.view.InvoiceTitleListView
import com.renmevik.payment.service.PaymentService

import javax.inject.Inject

/**
 *@ Describe :发票抬头列表
 */
class InvoiceTitleListPresenter @Inject constructor() : BasePresenter<InvoiceTitleListView>() {


    @Inject lateinit var paymentService: PaymentService


    /**
     * 获取发票抬头列表
     */
    fun startInvoiceTitleList(page: Int, limit: Int) {
        if (!checkNetWork()) return
        // The observer expects a plain List rather than a paged BaseEntity, so the view gets only
        // the titles of the requested page.
        execute(paymentService.getInvoiceTitleList(page, limit), object : BaseObserver<List<InvoiceTitle>>(mView) {
            override fun onNext(t: List<InvoiceTitle>) {
                super.onNext(t)
                mView?.getInvoiceTitleResult(t)
            }
        }, lifecycleProvider)
    }

    fun startDeleteInvoiceTitleResult(id: Int) {
        if (!checkNetWork()) return
        mView?.showLoading()
        // This is the same service call as the delete in AddInvoiceTitlePresenter, but here the
        // base onNext does not run before the view callback.
        execute(paymentService.getDeleteInvoiceTitleResult(id), object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                mView?.getDeleteInvoiceTitleResult(t)
            }
        }, lifecycleProvider)

    }

}
