package com.renmevik.payment.data.protocol

import com.renmevik.base.data.protocol.BaseReq
import com.renmevik.provider.ext.getUserId

/**
 * 按id删除或查询
 */
class DeleteByIdReq(val id: Int, val userid: String = getUserId()) : BaseReq()
