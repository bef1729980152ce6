package com.renmevik.payment.data.protocol

import com.renmevik.base.data.protocol.BaseReq
import com.renmevik.provider.ext.getUserId

/**
 * 绑定银行卡
 */
class BankCardReq(val username: String, val cardno: String, val bankname: String, val depositbank: String, val userid: String = getUserId()) : BaseReq()
