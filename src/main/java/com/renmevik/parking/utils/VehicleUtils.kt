package com.renmevik.parking.utils

import com.renmevik.parking.R

class VehicleUtils private constructor() {
    companion object {
        @get:JvmName("instance")
        val instance: VehicleUtils by lazy { VehicleUtils() }

        fun getInstance(): VehicleUtils = instance
    }

    /**
     * Returns a drawable id, or 0 for null and unknown codes, so callers must check for 0 before
     * using it.
     */
    fun getCarType(type: String?) = when (type) {
        null -> 0
        "F" -> R.drawable.car_type_free_car
        "P" -> R.drawable.car_type_privilege_vehicle
        "V" -> R.drawable.park_manager_car_type_month_vip
        else -> 0
    }

    /**
     * Codes map out of order: 1 gives type03, 2 gives type01, 3 gives type02; null gives
     * parking_type like any other code, since callers pass the result to getString.
     */
    fun getParkingType(type: Int?) = type?.run {
        if (type == 1) {
            R.string.parking_type03
        } else if (type == 2) {
            R.string.parking_type01
        } else if (type == 3) {
            R.string.parking_type02
        } else {
            R.string.parking_type
        }
    } ?: R.string.parking_type
}
