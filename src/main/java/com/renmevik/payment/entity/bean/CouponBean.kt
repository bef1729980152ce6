package com.renmevik.payment.entity.bean

/**
 * 优惠券：limitprice 满多少可用
 */
class CouponBean(val id: Long, val amount: Float, val endtime: String?, val limitprice: String?, val title: String?, val content: String?)
