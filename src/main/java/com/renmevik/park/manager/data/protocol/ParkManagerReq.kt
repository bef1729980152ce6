package com.renmevik.park.manager.data.protocol

import com.renmevik.base.data.protocol.BaseReq
import com.renmevik.provider.ext.getUserId

/**
 * 停车订单分页：flag 1 未完成 2 已完成
 */
class ParkingOrderReq(val flag: Int, val page: Int, val limit: Int, val userid: String? = getUserId()) : BaseReq()

/**
 * 按停车流水号查询、删除
 */
class SerialnoReq(val serialno: String, val userid: String? = getUserId()) : BaseReq()

/**
 * 按车牌查询：tollerid 为扫码得到的收费员，limit 为欠费列表条数
 */
class CarnoReq(val carno: String, val tollerid: String? = null, val limit: Int? = null, val userid: String? = getUserId()) : BaseReq()

/**
 * 只带用户id的请求
 */
class UserIdReq(val userid: String? = getUserId()) : BaseReq()

/**
 * 只带分页的请求
 */
class PageReq(val page: Int, val limit: Int, val userid: String? = getUserId()) : BaseReq()

/**
 * 车场上报
 */
class ParkingReportReq(val parkid: String, val parkname: String, val address: String?, val content: String, val userid: String? = getUserId()) : BaseReq()
