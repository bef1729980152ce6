package com.renmevik.payment.entity.bean

/**
 * 可开票的停车缴费记录：type 1 普通车
 */
class OrderBean(val id: Int, val amount: Float, var select: Boolean, val parkname: String?, val paytime: String?, val carno: String?, val type: Int)
