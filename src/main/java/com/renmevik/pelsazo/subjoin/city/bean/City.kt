package com.renmevik.pelsazo.subjoin.city.bean

/**
 * 城市：名称、省份、城市编码
 */
open class City(val city: String, val province: String = "", val code: String = "")
