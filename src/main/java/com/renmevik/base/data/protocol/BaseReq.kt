package com.renmevik.base.data.protocol

/**
 * 请求体基类
 */
open class BaseReq
