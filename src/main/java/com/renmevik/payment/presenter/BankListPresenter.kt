/*
 * Presenter that loads a page of bound bank cards and unbinds a card by id. Each call forwards the
 * service result to the matching view callback.
 */
package com.renmevik.payment.presenter

import com.renmevik.payment.entity.bean.BankCardBean
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.payment.presenter.view.BankListView
import com.renmevik.payment.service.PaymentService
import javax.inject.Inject

/**
 * 银行卡列表
 */
class BankListPresenter @Inject constructor() : BasePresenter<BankListView>() {

    @Inject
    lateinit var paymentService: PaymentService

    /**
     * 获取银行卡列表
     */
    fun requestBankList(page: Int, limit: Int) {
        // A list fetch shows no loading indicator; only deleteBank does.
        if (!checkNetWork()) return
        execute(paymentService.requestBankList(page, limit), object : BaseObserver<List<BankCardBean>>(mView) {
            override fun onNext(t: List<BankCardBean>) {
                super.onNext(t)
                // toMutableList always makes a new list, so the view can add or remove items
                // without touching the observed result.
                mView?.getBankList(t.toMutableList())
            }
        }, lifecycleProvider)
    }

    /**
     * 解绑银行卡
     */
    fun deleteBank(id: Int) {
        if (!checkNetWork()) return
        mView?.showLoading()
        execute(paymentService.deleteBankList(id), object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                super.onNext(t)
                mView?.deleteBank(t)
            }
        }, lifecycleProvider)
    }
}
