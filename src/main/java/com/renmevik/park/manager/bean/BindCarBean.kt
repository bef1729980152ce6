package com.renmevik.park.manager.bean

/**
 * 绑定的车辆：status 为认证状态（同 carflag），fee 为该车的停车费用
 */
class BindCarBean(val carno: String?, val status: Int, val fee: VehicleOrderEntity?)
