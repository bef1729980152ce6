/*
 * Holds one Gson behind a single GsonUtils instance; the gson field and getGson() return the same
 * object.
 */
package com.renmevik.base.utils

import com.google.gson.Gson

/**
 * Describe：全局共用一个 Gson；调用方同时用 gson 与 getGson() 两种形式
 */
class GsonUtils private constructor() {

    @JvmField
    val gson = Gson()

    fun getGson(): Gson = gson

    /** 对象转 json */
    fun getBeanToJson(bean: Any): String = gson.toJson(bean)

    companion object {
        private val instance = GsonUtils()

        fun getInstance(): GsonUtils = instance
    }
}
