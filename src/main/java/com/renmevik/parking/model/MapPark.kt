/*
 * Park record shared by map markers, nearby lists and search results. It is open because
 * ParkDetailBean extends it with detail fields.
 */
package com.renmevik.parking.model

import java.io.Serializable

/**
 * 停车场（地图点、附近列表、搜索结果共用）
 */
open class MapPark : Serializable {
    var parkid: String = ""
    var parkname: String? = null
    var address: String? = null
    /** 纬度、经度，接口以字符串返回 */
    var lat: String = ""
    var lng: String = ""
    /** 停车场类型 */
    var parktype: Int? = null
    /** 空余车位数 */
    var unuse: Int = 0
    /** 单价（元/小时） */
    var price: Double? = null
    /** 与查询位置的距离（米），查询带位置时才有 */
    var dist: String? = null
}
