package com.renmevik.payment.data.protocol

import com.renmevik.base.data.protocol.BaseReq
import com.renmevik.provider.ext.getUserId

/**
 * 分页查询（开票记录、发票抬头、提现记录）
 */
class InvoiceRecordReq(val page: Int, val limit: Int, val userid: String = getUserId()) : BaseReq()
