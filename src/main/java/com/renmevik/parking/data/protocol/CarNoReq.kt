package com.renmevik.parking.data.protocol

import com.renmevik.base.data.protocol.BaseReq

/**
 * 按车牌查询
 */
class CarNoReq(val carno: String) : BaseReq()
