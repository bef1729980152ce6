package com.renmevik.parking.data.protocol

import com.renmevik.base.data.protocol.BaseReq
import com.renmevik.provider.ext.getUserId

/**
 * 我的收藏：有定位时按距离由近到远
 */
class CollectListReq(val lat: Double?, val lng: Double?, val page: Int, val limit: Int, val userid: String = getUserId()) : BaseReq()
