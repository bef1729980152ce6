package com.renmevik.payment.data.protocol

import com.renmevik.base.data.protocol.BaseReq
import com.renmevik.provider.ext.getUserId

/**
 * 免密支付开关：nopay 1 开，0 关
 */
class AutoPayReq(val nopay: Int, val userid: String = getUserId()) : BaseReq()
