/*
 * Callbacks for listing coupons that can be bought with points and for exchanging points.
 */
package com.renmevik.payment.presenter.view

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.presenter.view.BaseView
import com.renmevik.payment.entity.bean.ExchangeCouponBean

/**
 * 积分兑换优惠券
 */
interface ExchangeCouponView : BaseView {

    /**
     * Gets the BaseEntity wrapper as received, not just the bean.
     */
    fun getUsesCouponList(result: BaseEntity<ExchangeCouponBean>)

    /**
     * Gets the Boolean outcome of one points exchange.
     */
    fun getPointExchange(result: Boolean)
}
