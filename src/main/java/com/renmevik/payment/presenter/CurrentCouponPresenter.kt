/*
 * Presenter that requests a page of the user's coupons, with flag choosing current or historical
 * ones, and passes the BaseEntity result unchanged to the view.
 */
package com.renmevik.payment.presenter

import com.renmevik.base.entity.BaseEntity
import com.renmevik.payment.entity.bean.CouponBean
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.payment.presenter.view.CurrentCouponView
import com.renmevik.payment.service.PaymentService
import javax.inject.Inject

/**
 * 我的优惠券
 */
class CurrentCouponPresenter @Inject constructor() : BasePresenter<CurrentCouponView>() {

    @Inject
    lateinit var paymentService: PaymentService

    /**
     * 优惠券列表：flag 1 当前可用，2 历史
     */
    fun getCouponList(page: Int, limit: Int, flag: Int) {
        // No loading indicator is shown before the request, unlike the presenters' submit actions.
        if (!checkNetWork()) return
        execute(paymentService.getCouponList(page, limit, flag), object : BaseObserver<BaseEntity<CouponBean>>(mView) {
            override fun onNext(t: BaseEntity<CouponBean>) {
                super.onNext(t)
                mView?.getCouponList(t)
            }
        }, lifecycleProvider)
    }
}
