package com.renmevik.pay.event

/**
 * 支付结果事件：status 1=成功 0=取消 -1=失败
 */
class PayResultEvent(val status: Int, val message: String? = null)
