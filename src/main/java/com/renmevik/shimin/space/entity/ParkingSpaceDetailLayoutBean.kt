package com.renmevik.shimin.space.entity

/**
 * 车位详情的一行：type 0 头部 1 车牌 2 详情 3 管理 4 开通管理
 */
class ParkingSpaceDetailLayoutBean(val type: Int)
