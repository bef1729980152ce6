/*
 * Sends the wallet's password-free payment switch value through paymentService and passes the
 * Boolean reply to MyWalletView. The call is bound to lifecycleProvider by execute.
 */
package com.renmevik.payment.presenter

import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.payment.presenter.view.MyWalletView
import com.renmevik.payment.service.PaymentService
import javax.inject.Inject

/**
 * 我的钱包
 */
class MyWalletPresenter @Inject constructor() : BasePresenter<MyWalletView>() {

    @Inject
    lateinit var paymentService: PaymentService

    /**
     * 免密支付开关：1 开，0 关
     */
    fun getAutoToggle(noPay: Int) {
        // Offline, the request is skipped without notifying the view.
        if (!checkNetWork()) return
        execute(paymentService.getAutoToggle(noPay), object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                super.onNext(t)
                // Safe call: if the view is gone, the result is dropped.
                mView?.getAutoToggleResult(t)
            }
        }, lifecycleProvider)
    }
}
