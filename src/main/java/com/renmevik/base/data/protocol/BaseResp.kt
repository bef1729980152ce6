package com.renmevik.base.data.protocol

/**
 * 接口返回的统一格式：status 为 0 表示成功
 */
class BaseResp<out T>(val status: Int, val message: String, val data: T?)
