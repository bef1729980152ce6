/*
 * Presenter for exchanging points for coupons. getUsesCouponList loads a page of exchangeable
 * coupons filtered by type. getPointExchange redeems one by id and reports a Boolean result.
 */
package com.renmevik.payment.presenter

import com.renmevik.base.entity.BaseEntity
import com.renmevik.payment.entity.bean.ExchangeCouponBean
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.payment.presenter.view.ExchangeCouponView
import com.renmevik.payment.service.PaymentService
import javax.inject.Inject

/**
 * 积分兑换优惠券
 */
class ExchangeCouponPresenter @Inject constructor() : BasePresenter<ExchangeCouponView>() {

    @Inject
    lateinit var paymentService: PaymentService

    /**
     * 可兑换的优惠券
     */
    fun getUsesCouponList(page: Int, limit: Int, type: Int) {
        // Listing shows no loading indicator and returns silently when offline.
        if (!checkNetWork()) return
        execute(paymentService.getUsesCouponList(page, limit, type), object : BaseObserver<BaseEntity<ExchangeCouponBean>>(mView) {
            override fun onNext(t: BaseEntity<ExchangeCouponBean>) {
                super.onNext(t)
                mView?.getUsesCouponList(t)
            }
        }, lifecycleProvider)
    }

    /**
     * 兑换
     */
    fun getPointExchange(id: Int) {
        if (!checkNetWork()) return
        // Loading is shown only after the network check passes, so an offline tap leaves the view
        // unchanged.
        mView?.showLoading()
        execute(paymentService.getPointExchange(id), object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                super.onNext(t)
                // Only the Boolean is forwarded; the view must decide whether to reload the list
                // or the point balance.
                mView?.getPointExchange(t)
            }
        }, lifecycleProvider)
    }
}
