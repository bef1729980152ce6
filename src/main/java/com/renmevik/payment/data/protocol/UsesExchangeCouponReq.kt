package com.renmevik.payment.data.protocol

import com.renmevik.base.data.protocol.BaseReq
import com.renmevik.provider.ext.getUserId

/**
 * 可兑换的优惠券列表
 */
class UsesExchangeCouponReq(val page: Int, val limit: Int, val type: Int, val userid: String = getUserId()) : BaseReq()
