package com.renmevik.payment.entity.bean

/**
 * 支付密码校验结果
 */
class CheckPayPassword(val flag: Boolean)
