package com.renmevik.parking.ui.adapter.layoutBean

import com.renmevik.parking.model.PlateBean

/**
 * 停车场详情列表的一行：type 决定布局，spaceCount 为所占列数
 */
class ParkingContentLayoutBean(val type: Int, val plateBean: PlateBean?, val spaceCount: Int)
