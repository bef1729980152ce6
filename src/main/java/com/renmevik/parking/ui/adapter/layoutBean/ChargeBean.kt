/*
 * Holds one charger row's display strings. The type-only constructor leaves every text field
 * empty.
 */
package com.renmevik.parking.ui.adapter.layoutBean

/**
 * 充电桩：空闲数/总数、接口、功率、电压；type 2 为列表尾
 */
class ChargeBean(
    val free: String,
    val total: String,
    val chargePort: String,
    val power: String,
    val tension: String,
    val type: Int
) {
    constructor(type: Int) : this("", "", "", "", "", type)
}
