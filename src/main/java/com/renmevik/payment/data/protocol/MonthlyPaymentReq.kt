package com.renmevik.payment.data.protocol

import com.renmevik.base.data.protocol.BaseReq

/**
 * 月卡缴费：viptype 1 按月，2 套餐；paytype 1 支付宝，2 微信，3 余额；iscontinue 是否从到期日续期
 */
class MonthlyPaymentReq(
    val carno: String,
    val starttime: String,
    val endtime: String,
    val viptype: Int,
    val amount: Float,
    val paytype: Int,
    val paymode: String,
    val parkid: String,
    val parktype: Int,
    val parkname: String,
    val iscontinue: Boolean,
    val buynum: Int,
    val userid: String
) : BaseReq()
