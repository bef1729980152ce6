package com.renmevik.parking.data.protocol

import com.renmevik.base.data.protocol.BaseReq

/**
 * 某点周围 radius 米内的停车场，由近到远分页
 */
class NearParkReq(val lat: Double, val lng: Double, val radius: Int, val page: Int, val limit: Int) : BaseReq()
