package com.renmevik.payment.data.protocol

import com.renmevik.base.data.protocol.BaseReq
import com.renmevik.provider.ext.getUserId

/**
 * 钱包明细：flag 1 收入，2 支出
 */
class RechargeRecordReq(val flag: Int, val page: Int, val limit: Int, val userid: String = getUserId()) : BaseReq()
