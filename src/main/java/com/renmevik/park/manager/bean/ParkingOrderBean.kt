package com.renmevik.park.manager.bean

/**
 * 停车订单：status 0 欠费 1 在场 2 已完成；carflag 0 未认证 1 已认证 2 认证中 3 认证失败 4 未绑定
 */
class ParkingOrderBean(
    val serialno: String,
    val parkname: String?,
    val carno: String?,
    val totalfee: String?,
    val haspay: String?,
    val unpaidfee: String?,
    val status: Int,
    val intime: String?,
    val outtime: String?,
    val carflag: Int,
    val isevaluation: Boolean
)
