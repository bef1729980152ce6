package com.renmevik.user.event

/**
 * 退出登录事件
 */
class LoginoutEvent
