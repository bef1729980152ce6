package com.renmevik.payment.data.protocol

import com.renmevik.base.data.protocol.BaseReq

/**
 * 只带用户id的请求
 */
class UserIdReq(val userid: String) : BaseReq()
