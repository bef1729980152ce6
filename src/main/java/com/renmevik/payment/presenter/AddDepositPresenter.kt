/*
 * Presenter for withdrawals. checkPayPassword verifies the payment password and reports only the
 * returned flag, or an error callback. startDepositCommit then submits the AddDepositReq and
 * forwards the Boolean result.
 */
package com.renmevik.payment.presenter

import com.renmevik.payment.data.protocol.AddDepositReq
import com.renmevik.payment.entity.bean.CheckPayPassword
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.payment.presenter.view.AddDepositView
import com.renmevik.payment.service.PaymentService
import javax.inject.Inject

/**
 * 提现
 */
class AddDepositPresenter @Inject constructor() : BasePresenter<AddDepositView>() {

    @Inject
    lateinit var paymentService: PaymentService

    /**
     * 校验支付密码
     */
    fun checkPayPassword(pwd: String) {
        // Unlike the commit step, no loading indicator is shown for the password check.
        if (!checkNetWork()) return
        execute(paymentService.checkPaymentPwd(pwd), object : BaseObserver<CheckPayPassword>(mView) {
            override fun onNext(t: CheckPayPassword) {
                super.onNext(t)
                // The view receives only t.flag; the rest of CheckPayPassword is dropped.
                mView?.checkPayPassword(t.flag)
            }

            override fun onError(e: Throwable) {
                // The base handling runs first, then the view gets a dedicated hook for a failed
                // check.
                super.onError(e)
                mView?.checkPayError()
            }
        }, lifecycleProvider)
    }

    /**
     * 提交提现申请
     */
    fun startDepositCommit(req: AddDepositReq) {
        if (!checkNetWork()) return
        mView?.showLoading()
        execute(paymentService.getDepositResult(req), object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                super.onNext(t)
                mView?.getDepositResult(t)
            }
        }, lifecycleProvider)
    }
}
