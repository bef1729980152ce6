package com.renmevik.parking.ui.adapter.layoutBean

/**
 * 个人中心的一块，type 决定布局
 */
class UserLayoutBean(val icon: Int, val title: Int, val count: Int, val type: Int)
