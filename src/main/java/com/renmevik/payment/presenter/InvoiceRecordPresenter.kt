/*
 * Requests one page of issued invoice records and forwards the paged BaseEntity to the view,
 * without showing a loading indicator.
 */
package com.renmevik.payment.presenter

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.payment.entity.bean.InvoiceRecordBean
import com.renmevik.payment.presenter.view.InvoiceRecordView
import com.renmevik.payment.service.PaymentService

import javax.inject.Inject

/**
 *@ Describe :发票开具详情
 */
class InvoiceRecordPresenter @Inject constructor() : BasePresenter<InvoiceRecordView>() {

    /**
     * Set by Dagger field injection after construction, so reading it earlier throws.
     */
    @Inject lateinit var paymentservice: PaymentService

    /**
     * 获取发票列表
     */
    fun startInvoiceRecordList(page: Int, limit: Int) {
        if (!checkNetWork()) return
        // page and limit are passed to the service unchanged. If the network check fails, nothing
        // is requested and the view gets no callback at all.
        execute(paymentservice.getInvoiceRecordList(page, limit), object : BaseObserver<BaseEntity<InvoiceRecordBean>>(mView) {
            override fun onNext(t: BaseEntity<InvoiceRecordBean>) {
                super.onNext(t)
                mView?.getInvoiceRecordList(t)
            }
        }, lifecycleProvider)
    }
}
