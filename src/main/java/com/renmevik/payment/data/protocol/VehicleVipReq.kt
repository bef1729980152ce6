package com.renmevik.payment.data.protocol

import com.renmevik.base.data.protocol.BaseReq
import com.renmevik.provider.ext.getUserId

/**
 * 按车牌查询月卡
 */
class VehicleVipReq(val carno: String, val userid: String = getUserId()) : BaseReq()
