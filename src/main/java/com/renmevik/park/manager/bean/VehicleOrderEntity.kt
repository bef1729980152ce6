/*
 * Holds one plate's fees, returned by getVehicleOrder and nested in each BindCarBean; both parts
 * are nullable.
 */
package com.renmevik.park.manager.bean

/**
 * 车辆的停车费用：parkingFeeInfo 为在场的停车记录（无则 null），noPayInfo 为欠费笔数与金额
 */
class VehicleOrderEntity(val carno: String, val parkingFeeInfo: ParkingFeeInfo?, val noPayInfo: NoPayInfo?) {

    class ParkingFeeInfo(
        val serialno: String?,
        val carno: String?,
        var status: Int,
        val parkid: String?,
        val parkname: String?,
        val intime: String?,
        val parktime: Int?,
        val totalfee: Float?,
        val unpaidfee: Float?
    )

    /**
     * nonpaynum is non-null but nonpayfee is nullable, so a count can come without an amount.
     */
    class NoPayInfo(val nonpaynum: Int, val nonpayfee: Float?)
}
