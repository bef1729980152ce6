package com.renmevik.park.manager.bean

import java.io.Serializable

/**
 * 停车场：车场上报、我的车场用
 */
class ParkingBean(val id: String, val parkName: String, val address: String?) : Serializable
