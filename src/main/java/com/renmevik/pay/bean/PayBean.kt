package com.renmevik.pay.bean

/**
 * 下单结果：orderNo 为订单号，data 为支付宝订单串或微信支付参数（JSON 字符串）
 */
class PayBean(val orderNo: String, val data: String?)
