package com.renmevik.payment.entity.bean

/**
 * 充值金额选项
 */
class Prices(val price: String, var select: Boolean = false)
