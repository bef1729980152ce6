/*
 * Fetches the user's point total and paged point records from PaymentService and passes each
 * result to the IntegralView. Both methods check the network first. They then run the request
 * through execute, bound to the injected lifecycleProvider.
 */
package com.renmevik.payment.presenter

import com.renmevik.base.entity.BaseEntity
import com.renmevik.payment.entity.bean.PointRecordBean
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.payment.presenter.view.IntegralView
import com.renmevik.payment.service.PaymentService
import javax.inject.Inject

/**
 * 我的积分
 */
class IntegralPresenter @Inject constructor() : BasePresenter<IntegralView>() {

    /**
     * Set by the member injector after construction. Because the property is lateinit, calling
     * either method before injection throws.
     */
    @Inject
    lateinit var paymentService: PaymentService

    /**
     * 积分总数
     */
    fun getPointTotal() {
        if (!checkNetWork()) return
        execute(paymentService.getPointTotal(), object : BaseObserver<Int>(mView) {
            override fun onNext(t: Int) {
                super.onNext(t)
                mView?.getPointTotal(t)
            }
        }, lifecycleProvider)
    }

    /**
     * 积分明细
     */
    fun getPointRecordList(page: Int, limit: Int) {
        if (!checkNetWork()) return
        // page and limit are passed to the service unchanged; no range check is done here.
        execute(paymentService.getPointRecordList(page, limit), object : BaseObserver<BaseEntity<PointRecordBean>>(mView) {
            override fun onNext(t: BaseEntity<PointRecordBean>) {
                super.onNext(t)
                mView?.getPointRecordList(t)
            }
        }, lifecycleProvider)
    }
}
