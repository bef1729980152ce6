package com.renmevik.parking.data.protocol

import com.renmevik.base.data.protocol.BaseReq
import com.renmevik.provider.ext.getUserId

/**
 * 按停车场请求（详情、车位、收藏）；车位一次取完
 */
class ParkReq(val parkid: String?, val page: Int = 1, val limit: Int = 100, val userid: String = getUserId()) : BaseReq()
