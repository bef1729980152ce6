package com.renmevik.payment.data.protocol

import com.renmevik.base.data.protocol.BaseReq
import com.renmevik.provider.ext.getUserId

/**
 * 积分兑换优惠券
 */
class PointExchangeCouponReq(val id: Int, val userid: String = getUserId()) : BaseReq()
