/*
 * Sends add, update and delete requests for invoice titles through PaymentService and hands each
 * Boolean result to the matching view callback. Each method runs in the same order: a network
 * check that may end the call, a loading indicator, then execute bound to lifecycleProvider with a
 * BaseObserver built on the view.
 */
package com.renmevik.payment.presenter

import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.payment.data.protocol.AddInvoiceReq
import com.renmevik.payment.presenter.view.AddInvoiceTitleView
import com.renmevik.payment.service.PaymentService

import javax.inject.Inject

/**
 *@ Describe :添加发票抬头
 */
class AddInvoiceTitlePresenter @Inject constructor() : BasePresenter<AddInvoiceTitleView>() {

    /**
     * Set by Dagger after construction, so calling any start method before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var paymentService: PaymentService

    /**
     * 添加发票抬头
     */
    fun startAddInvoiceTitleResult(req: AddInvoiceReq) {
        // When the check fails, the method returns before showLoading, so no indicator is shown.
        if (!checkNetWork()) return
        mView?.showLoading()

        execute(paymentService.getAddInvoiceTitleResult(req), object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                // The base handling runs before the view receives the result.
                super.onNext(t)
                mView?.getAddInvoiceTitleResult(t)
            }
        }, lifecycleProvider)
    }

    /**
     * 更新发票抬头信息
     */
    fun startUpdateInvoiceTitle(req: AddInvoiceReq) {
        if (!checkNetWork()) return
        mView?.showLoading()
        execute(paymentService.getUpdateInvoiceTitleResult(req), object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                super.onNext(t)
                mView?.getUpdateInvoiceTitleResult(t)
            }
        }, lifecycleProvider)
    }

    /**
     * 删除发票信息
     */
    fun startDeleteInvoiceTitleResult(id: Int) {
        if (!checkNetWork()) return
        mView?.showLoading()
        execute(paymentService.getDeleteInvoiceTitleResult(id), object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                super.onNext(t)
                mView?.getDeleteInvoiceTitleResult(t)
            }
        }, lifecycleProvider)
    }

}
