package com.renmevik.payment.entity.bean

/**
 * 积分明细：flag 1 增加，其他为减少
 */
class PointRecordBean(val note: String?, val createtime: String?, val flag: Int, val point: Int)
