package com.renmevik.payment.data.protocol

import com.renmevik.base.data.protocol.BaseReq
import com.renmevik.provider.ext.getUserId

/**
 * 校验、设置支付密码：password 为支付密码的MD5
 */
class PayRightReq(val password: String, val userid: String = getUserId()) : BaseReq()
