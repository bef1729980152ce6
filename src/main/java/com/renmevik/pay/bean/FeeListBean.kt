package com.renmevik.pay.bean

/**
 * 待缴费的停车记录：serialno 为停车流水号，carno 为车牌号
 */
class FeeListBean(val serialno: String?, val carno: String?)
