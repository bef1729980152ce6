package com.renmevik.park.manager.bean

/**
 * 停车记录详情，paylist 为缴费记录
 */
class ParkingRecordDetail(
    val serialno: String,
    val address: String?,
    val parkname: String?,
    val carno: String?,
    val totalfee: String,
    val paylist: MutableList<PayInfoBean>
)

/**
 * 一笔缴费：paymode "3" 为钱包，ALI_APP 支付宝，WX_APP 微信
 */
class PayInfoBean(val paytime: String?, val amount: String?, val paymode: String?)
