package com.renmevik.parking.event

import com.renmevik.parking.db.DBQueryAddressBean

/**
 * 路线起点（1）或终点（2）已选定
 */
class QueryPlaceEvent(val type: Int, val message: DBQueryAddressBean)
