package com.renmevik.parking.data.protocol

import com.renmevik.base.data.protocol.BaseReq

/**
 * 按关键字搜索停车场；带位置时由近到远
 */
class SearchParkReq(val keyword: String, val lat: Double?, val lng: Double?, val page: Int, val limit: Int) : BaseReq()
