package com.renmevik.pay.data.protocol

/**
 * 校验支付密码请求
 */
class CheckPsdReq(val password: String)
