/*
 * Presenter that binds a bank card and reports the Boolean outcome back to its view.
 */
package com.renmevik.payment.presenter

import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.payment.presenter.view.AddBankView
import com.renmevik.payment.service.PaymentService
import javax.inject.Inject

/**
 * 添加银行卡
 */
class AddBankPresenter @Inject constructor() : BasePresenter<AddBankView>() {

    /**
     * Set after construction by AddBankPresenter_MembersInjector, together with lifecycleProvider
     * and context.
     */
    @Inject
    lateinit var paymentService: PaymentService

    /**
     * 绑定银行卡：持卡人、卡号、银行、开户行
     */
    fun requestAddBank(name: String, code: String, bank: String, bankStation: String) {
        // With no network it returns before showing loading, so the view gets no callback at all.
        if (!checkNetWork()) return
        mView?.showLoading()
        execute(paymentService.addBankCard(name, code, bank, bankStation), object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                super.onNext(t)
                // mView is nullable, so a detached view simply drops the result.
                mView?.getAddBankResult(t)
            }
        }, lifecycleProvider)
    }
}
