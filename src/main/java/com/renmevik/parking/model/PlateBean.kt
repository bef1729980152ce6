/*
 * One parking-space row held in ParkDetailBean.carPortBOS. It implements Serializable because that
 * detail bean inherits Serializable from MapPark.
 */
package com.renmevik.parking.model

import java.io.Serializable

/**
 * 车位；spaceCount 为 6 时是区域标题行（parkname 显示区域名）
 */
class PlateBean(
    var zone: String = "",
    var parkname: String? = null,
    var spaceCount: Int = 0
) : Serializable {
    var parkid: String? = null
    /** 车位编号 */
    var carportcode: String? = null
    /** 0 空闲，1 占用，2 已预约 */
    var status: Int = 0
}
