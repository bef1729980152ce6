package com.renmevik.payment.data.protocol

import com.renmevik.base.data.protocol.BaseReq
import com.renmevik.provider.ext.getUserId

/**
 * 积分明细分页
 */
class RecordListReq(val page: Int, val limit: Int, val userid: String = getUserId()) : BaseReq()
