package com.renmevik.payment.data.protocol

import com.renmevik.base.data.protocol.BaseReq
import com.renmevik.provider.ext.getUserId

/**
 * 按停车场查询（月卡配置）
 */
class ParkReq(val parkid: String, val userid: String = getUserId()) : BaseReq()
