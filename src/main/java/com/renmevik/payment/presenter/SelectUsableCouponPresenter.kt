/*
 * Asks paymentService which coupons fit an order, given its serial number, amount and order type.
 * It hands the list to SelectUsableCouponView, with the request bound to lifecycleProvider by
 * execute.
 */
package com.renmevik.payment.presenter

import com.renmevik.payment.entity.bean.CouponBean
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.payment.presenter.view.SelectUsableCouponView
import com.renmevik.payment.service.PaymentService
import javax.inject.Inject

/**
 * 选择可用优惠券
 */
class SelectUsableCouponPresenter @Inject constructor() : BasePresenter<SelectUsableCouponView>() {

    @Inject
    lateinit var paymentService: PaymentService

    /**
     * 订单可用的优惠券
     */
    fun requestCouponBeans(serialno: String, amount: String, orderType: Int) {
        if (!checkNetWork()) return
        // All three arguments are forwarded unchanged, and amount stays a String.
        execute(paymentService.getUsableCouponList(serialno, amount, orderType), object : BaseObserver<List<CouponBean>>(mView) {
            override fun onNext(t: List<CouponBean>) {
                super.onNext(t)
                // toMutableList builds a new list, so the view can edit what it receives without
                // touching the emitted list, and an empty reply arrives as an empty list.
                mView?.getUsableCouponList(t.toMutableList())
            }
        }, lifecycleProvider)
    }
}
