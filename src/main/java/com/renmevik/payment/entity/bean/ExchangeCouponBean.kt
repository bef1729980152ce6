package com.renmevik.payment.entity.bean

/**
 * 积分可兑换的优惠券：deductible 抵扣金额，needpoint 所需积分
 */
class ExchangeCouponBean(val id: Int, val description: String?, val deductible: String, val title: String?, val needpoint: Int)
