/*
 * Callback through which SelectUsableCouponPresenter returns an order's usable coupons.
 */
package com.renmevik.payment.presenter.view

import com.renmevik.base.presenter.view.BaseView
import com.renmevik.payment.entity.bean.CouponBean

/**
 * 选择可用优惠券
 */
interface SelectUsableCouponView : BaseView {

    /**
     * Gets a fresh mutable copy, possibly empty, that is safe to change in place.
     */
    fun getUsableCouponList(result: MutableList<CouponBean>)
}
