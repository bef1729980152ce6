/*
 * Callbacks that deliver the user's coupons to the screen.
 */
package com.renmevik.payment.presenter.view

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.presenter.view.BaseView
import com.renmevik.payment.entity.bean.CouponBean

/**
 * 我的优惠券
 */
interface CurrentCouponView : BaseView {

    /**
     * Gets the whole BaseEntity wrapper, not just the CouponBean inside it.
     */
    fun getCouponList(result: BaseEntity<CouponBean>)
}
