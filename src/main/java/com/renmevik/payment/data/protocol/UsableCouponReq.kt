package com.renmevik.payment.data.protocol

import com.renmevik.base.data.protocol.BaseReq
import com.renmevik.provider.ext.getUserId

/**
 * 订单可用优惠券：serialno 订单号，amount 订单金额，ordertype 订单类型
 */
class UsableCouponReq(val serialno: String, val amount: String, val ordertype: Int, val userid: String = getUserId()) : BaseReq()
