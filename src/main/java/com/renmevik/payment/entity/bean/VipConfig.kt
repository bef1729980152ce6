package com.renmevik.payment.entity.bean

/**
 * 月卡配置：num 套餐包含的月数，price 套餐价，unitPrice 单月价
 */
class VipConfig(val num: Int, val price: String, val unitPrice: String)
