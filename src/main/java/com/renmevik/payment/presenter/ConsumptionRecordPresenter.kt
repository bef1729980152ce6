/*
 * Presenter that fetches one page of wallet records for the given flag and hands the whole
 * BaseEntity wrapper to the view.
 */
package com.renmevik.payment.presenter

import com.renmevik.base.entity.BaseEntity
import com.renmevik.payment.entity.bean.RechargeBean
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.payment.presenter.view.ConsumptionRecordView
import com.renmevik.payment.service.PaymentService
import javax.inject.Inject

/**
 * 钱包明细（充值、消费）
 */
class ConsumptionRecordPresenter @Inject constructor() : BasePresenter<ConsumptionRecordView>() {

    @Inject
    lateinit var paymentService: PaymentService

    /**
     * 钱包明细：flag 1 充值（收入），2 消费（支出）
     */
    fun getConsumptionRechargeList(flag: Int, page: Int, limit: Int) {
        // Without a network it returns silently, so no request is made and the view gets nothing.
        if (!checkNetWork()) return
        execute(paymentService.getConsumptionRechargeList(flag, page, limit), object : BaseObserver<BaseEntity<RechargeBean>>(mView) {
            override fun onNext(t: BaseEntity<RechargeBean>) {
                super.onNext(t)
                // The wrapper is forwarded as is, not unpacked into a list, so the view reads its
                // fields directly.
                mView?.getConsumptionRechargeList(t)
            }
        }, lifecycleProvider)
    }
}
