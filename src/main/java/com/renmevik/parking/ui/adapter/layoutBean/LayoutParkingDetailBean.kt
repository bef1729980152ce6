package com.renmevik.parking.ui.adapter.layoutBean

/**
 * 停车场详情（第二版）列表的一行，type 决定布局
 */
class LayoutParkingDetailBean(val type: Int)
