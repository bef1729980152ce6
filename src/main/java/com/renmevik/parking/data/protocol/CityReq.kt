package com.renmevik.parking.data.protocol

import com.renmevik.base.data.protocol.BaseReq

/**
 * 按城市查询
 */
class CityReq(val city: String?) : BaseReq()
