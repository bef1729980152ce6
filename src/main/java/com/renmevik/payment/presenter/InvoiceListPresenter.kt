/*
 * Loads one page of orders for the invoicing list and reports either the page or an error to the
 * view, without showing a loading indicator.
 */
package com.renmevik.payment.presenter

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.payment.entity.bean.OrderBean
import com.renmevik.payment.presenter.view.InvoiceListView
import com.renmevik.payment.service.PaymentService

import javax.inject.Inject

/**
 *@ Describe :开票页面
 */
class InvoiceListPresenter @Inject constructor() : BasePresenter<InvoiceListView>() {
    @Inject lateinit var paymentService: PaymentService

    /**
     * 获取开票页面列表
     */
    fun startInvoiceListResult(flag: Int, page: Int, limit: Int) {
        if (!checkNetWork()) return
        // flag, page and limit are passed to the service unchanged, so the caller has to track
        // which page comes next.
        execute(paymentService.getInvoiceListResult(flag, page, limit), object : BaseObserver<BaseEntity<OrderBean>>(mView) {
            override fun onNext(t: BaseEntity<OrderBean>) {
                super.onNext(t)
                mView?.getInvoiceListResult(t)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // The view gets an empty string as the message, after the base error handling has
                // run.
                mView?.refreshInvoiceListError("")
            }
        }, lifecycleProvider)
    }


}
