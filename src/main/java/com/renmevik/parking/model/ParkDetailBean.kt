/*
 * Detail record for one park that adds capacity, pricing, payment and booking flags to the MapPark
 * fields. MainPresenter hands it to the view through getParkDetail.
 */
package com.renmevik.parking.model

/**
 * 停车场详情：停车场信息加收藏状态和车位
 */
class ParkDetailBean : MapPark() {
    /** 总车位数 */
    var totalspace: Int? = null
    /** 单日封顶价（元） */
    var maxPriceOfDay: Double? = null
    /** 免费时长（分钟） */
    var freeMinute: Int? = null
    /** 支持的支付方式 */
    var paytypelist: List<Int>? = null
    var areacode: String? = null
    /** 商户号 */
    var mchid: String? = null
    /** 是否有充电桩 */
    var ischarge: Boolean = false
    /** 是否可预约车位 */
    var isbook: Boolean = false
    /** 是否已收藏 */
    var isstore: Boolean = false
    /** 车位列表 */
    val carPortBOS: MutableList<PlateBean>? = null
}
