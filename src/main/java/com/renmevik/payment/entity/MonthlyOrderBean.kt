package com.renmevik.payment.entity

/**
 * 月卡的支付订单：data 为支付宝订单串或微信支付参数
 */
class MonthlyOrderBean(val data: String?, val amount: String, val orderno: String?)
