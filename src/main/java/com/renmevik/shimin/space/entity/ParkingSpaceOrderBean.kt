package com.renmevik.shimin.space.entity

/**
 * 车位预约订单：arrdate、depdate 为开始、结束时间，parktimestr 为时长，carport 为车位编号
 */
class ParkingSpaceOrderBean(
    val id: Int,
    val parkname: String?,
    val address: String?,
    val lat: String,
    val lng: String,
    val carNo: String?,
    val carport: String?,
    val arrdate: String?,
    val depdate: String?,
    val parktimestr: String?,
    val price: String?
)
