package com.renmevik.parking.bean

/**
 * 地图筛选项：名称、图标字符串、背景
 */
class ScreenBean(val title: String, val icon: Int, val background: Int)
