/*
 * Submits a payment password through paymentService and reports the Boolean outcome to
 * ResetPwdView. Loading is shown while the lifecycle-bound request runs.
 */
package com.renmevik.payment.presenter

import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.payment.presenter.view.ResetPwdView
import com.renmevik.payment.service.PaymentService
import javax.inject.Inject

/**
 * 设置支付密码
 */
class ResetPwdPresenter @Inject constructor() : BasePresenter<ResetPwdView>() {

    @Inject
    lateinit var paymentService: PaymentService

    /**
     * 设置支付密码：pwd 为支付密码的MD5
     */
    fun setPaymentPwd(pwd: String) {
        // An offline call returns here before any loading is shown.
        if (!checkNetWork()) return
        mView?.showLoading()
        // pwd is forwarded as given, with no hashing here, so the caller passes the MD5 digest the
        // doc comment names.
        execute(paymentService.setPaymentPwd(pwd), object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                super.onNext(t)
                mView?.setPaymentPwdResult(t)
            }
        }, lifecycleProvider)
    }
}
