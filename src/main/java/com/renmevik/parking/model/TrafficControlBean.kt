package com.renmevik.parking.model

/**
 * 城市当日限行：限行尾号
 */
class TrafficControlBean(val restrictNo: List<String>? = null)
