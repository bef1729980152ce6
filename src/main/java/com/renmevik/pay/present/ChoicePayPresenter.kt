/*
 * Drives the payment choice screen. Each method checks the network, shows loading, and runs a
 * PayService call through execute, tied to lifecycleProvider. Each result goes to the matching
 * ChoicePayView callback. Wallet payment relies on the password check being done first with
 * checkPayPasswordSuccess.
 */
package com.renmevik.pay.present

import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.pay.bean.CheckPsdBean
import com.renmevik.pay.bean.PayBean
import com.renmevik.pay.bean.PayOrderBean
import com.renmevik.pay.present.view.ChoicePayView
import com.renmevik.pay.service.PayService

import javax.inject.Inject

/**
 * 选择支付方式：校验支付密码、下单
 */
class ChoicePayPresenter @Inject constructor() : BasePresenter<ChoicePayView>() {

    /**
     * Field-injected through DaggerPayComponent, so it is unset until inject has run.
     */
    @Inject
    lateinit var payService: PayService

    /**
     * 输完支付密码后校验
     */
    fun checkPayPasswordSuccess(psd: String) {
        // With no network, nothing is requested and no loading is shown.
        if (!checkNetWork()) return
        mView?.showLoading()
        execute(payService.checkPaymentPwd(psd), object : BaseObserver<CheckPsdBean>(mView) {
            override fun onNext(t: CheckPsdBean) {
                super.onNext(t)
                mView?.checkPaymentPsd(t)
            }
        }, lifecycleProvider)
    }

    /**
     * 支付宝、微信下单
     */
    fun commitPayOrder(payOrder: PayOrderBean) {
        if (!checkNetWork()) return
        mView?.showLoading()
        execute(payService.commitPayOrder(payOrder), object : BaseObserver<PayBean>(mView) {
            override fun onNext(t: PayBean) {
                super.onNext(t)
                mView?.commitPayOrder(t)
            }
        }, lifecycleProvider)
    }

    /**
     * 钱包支付（支付密码已校验）
     */
    fun commitPayOrderByWallet(payOrder: PayOrderBean) {
        if (!checkNetWork()) return
        mView?.showLoading()
        // The emitted value is ignored; the view is only told that the wallet order went through.
        execute(payService.commitPayOrderByWallet(payOrder), object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                super.onNext(t)
                mView?.commitPayOrderByWallet()
            }
        }, lifecycleProvider)
    }
}
