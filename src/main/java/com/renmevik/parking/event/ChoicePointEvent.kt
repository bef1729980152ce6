package com.renmevik.parking.event

import com.amap.api.services.core.PoiItem

/**
 * 地图选点完成
 */
class ChoicePointEvent(val poiItem: PoiItem)
