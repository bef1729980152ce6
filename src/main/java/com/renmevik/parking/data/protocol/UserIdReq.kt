package com.renmevik.parking.data.protocol

import com.renmevik.base.data.protocol.BaseReq
import com.renmevik.provider.ext.getUserId

/**
 * 只带用户id的请求
 */
class UserIdReq(val userid: String = getUserId()) : BaseReq()
