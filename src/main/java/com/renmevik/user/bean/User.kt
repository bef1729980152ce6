package com.renmevik.user.bean

/**
 * 用户信息（登录接口另带 token）
 */
class User(
    var userid: String = "",
    var token: String? = null,
    var nickname: String? = null,
    var iconurl: String? = null,
    var phonenum: String? = null,
    var money: Float = 0f,
    var point: Int = 0,
    /** 是否开通免密支付 */
    var nopay: Boolean = false,
    /** 是否已设置支付密码 */
    var haspaypassword: Boolean = false
)
