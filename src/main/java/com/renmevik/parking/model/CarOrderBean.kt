package com.renmevik.parking.model

import java.io.Serializable

/**
 * 首页车辆卡片：车牌、在停车场、待缴费用、停车时长（分钟）、车辆认证状态
 */
class CarOrderBean(
    val carno: String,
    val parkName: String,
    val unpaidfee: Float,
    val parktime: Int,
    val status: Int
) : Serializable
