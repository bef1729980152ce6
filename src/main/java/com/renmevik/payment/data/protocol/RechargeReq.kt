package com.renmevik.payment.data.protocol

import com.renmevik.base.data.protocol.BaseReq
import com.renmevik.provider.ext.getUserId

/**
 * 钱包充值：paytype 支付方式，paymode 支付渠道
 */
class RechargeReq(val price: String, val paytype: Int, val paymode: String, val userid: String = getUserId()) : BaseReq()
