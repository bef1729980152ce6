package com.renmevik.pelsazo.subjoin.city.bean

/**
 * 定位得到的城市（定位结果的字段可能为空）
 */
class LocatedCity(city: String?, province: String?, code: String?) : City(city ?: "", province ?: "", code ?: "")
