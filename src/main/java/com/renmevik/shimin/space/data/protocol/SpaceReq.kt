package com.renmevik.shimin.space.data.protocol

import com.renmevik.base.data.protocol.BaseReq
import com.renmevik.provider.ext.getUserId

/**
 * 预约车位：arrdate、depdate 为 yyyy-MM-dd HH:mm:ss
 */
class AddBookingReq(
    val parkid: String,
    val carNo: String,
    val carport: String?,
    val arrdate: String,
    val depdate: String,
    val price: String,
    val userid: String? = getUserId()
) : BaseReq()

/**
 * 预约订单详情
 */
class SpaceOrderReq(val id: Int, val userid: String? = getUserId()) : BaseReq()

/**
 * 预约订单分页
 */
class SpaceOrderListReq(val page: Int, val limit: Int, val userid: String? = getUserId()) : BaseReq()
