package com.renmevik.payment.data.protocol

import com.renmevik.base.data.protocol.BaseReq
import com.renmevik.provider.ext.getUserId

/**
 * 提现申请：poundage 手续费
 */
class AddDepositReq(val amount: String, val cardno: String, val depositbank: String, val bankname: String, val poundage: Double, val username: String, val note: String, val userid: String = getUserId()) : BaseReq()
