package com.renmevik.parking.ui.adapter.layoutBean

/**
 * 车主服务的一项：图标、名称、服务类型
 */
class OwnerLayoutBean(val id: Int, val icon: Int, val title: String, val type: Int)
