package com.renmevik.payment.entity.bean

/**
 * 钱包明细：flag 1 收入，其他为支出
 */
class RechargeBean(val createtime: String?, val note: String?, val flag: Int, val amount: String)
