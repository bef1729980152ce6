package com.renmevik.user.data.protocol

import com.renmevik.base.data.protocol.BaseReq

/**
 * 登录：手机号与密码
 */
class LoginReq(val phone: String, val password: String) : BaseReq()
