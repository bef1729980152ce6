package com.renmevik.payment.data.protocol

import com.renmevik.base.data.protocol.BaseReq
import com.renmevik.provider.ext.getUserId

/**
 * 我的优惠券：flag 1 可用，2 历史
 */
class CouponListReq(val page: Int, val limit: Int, val flag: Int, val userid: String = getUserId()) : BaseReq()
