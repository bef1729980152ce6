package com.renmevik.provider.event

/**
 * 选中可用优惠券：金额与优惠券id
 */
class ChoiceUsableCouponEvent(val amount: Float, val couponId: Long)
