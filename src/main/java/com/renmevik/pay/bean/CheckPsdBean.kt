package com.renmevik.pay.bean

/**
 * 支付密码校验结果：flag 为 true 表示密码正确
 */
class CheckPsdBean(val flag: Boolean)
