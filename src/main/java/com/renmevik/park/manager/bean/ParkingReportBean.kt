package com.renmevik.park.manager.bean

/**
 * 车场上报记录：status 0 已受理
 */
class ParkingReportBean(
    val id: Int,
    val parkname: String?,
    val address: String?,
    val content: String?,
    val createtime: String?,
    val status: Int
)
