package com.renmevik.payment.entity.bean

/**
 * 可选择的优惠券
 */
class SelectCouponBean(val id: Long, val amount: Float, val endtime: String, val limitprice: String?, val title: String, val content: String, var isSelect: Boolean)
