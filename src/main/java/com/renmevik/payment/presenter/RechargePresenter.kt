/*
 * Starts a wallet recharge for a price, pay type and pay model. It shows loading on RechargeView
 * and passes the String reply to it, with the request bound to lifecycleProvider.
 */
package com.renmevik.payment.presenter

import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.payment.presenter.view.RechargeView
import com.renmevik.payment.service.PaymentService
import javax.inject.Inject

/**
 * 钱包充值
 */
class RechargePresenter @Inject constructor() : BasePresenter<RechargeView>() {

    @Inject
    lateinit var paymentService: PaymentService

    /**
     * 充值
     */
    fun paymentRecharge(price: String, payType: Int, payModel: String) {
        if (!checkNetWork()) return
        // Loading appears only after the network check passes, so an offline call never shows it.
        mView?.showLoading()
        execute(paymentService.paymentRecharge(price, payType, payModel), object : BaseObserver<String>(mView) {
            override fun onNext(t: String) {
                super.onNext(t)
                // The String reply is passed on unparsed, and RechargeView decides its meaning.
                mView?.getRechargeResult(t)
            }
        }, lifecycleProvider)
    }
}
