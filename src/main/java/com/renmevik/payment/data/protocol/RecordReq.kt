package com.renmevik.payment.data.protocol

import com.renmevik.base.data.protocol.BaseReq
import com.renmevik.provider.ext.getUserId

/**
 * 月卡记录：flag 1 当前，2 历史
 */
class RecordReq(val flag: Int, val page: Int, val limit: Int, val userid: String = getUserId()) : BaseReq()
