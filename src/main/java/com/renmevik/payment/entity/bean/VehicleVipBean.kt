/*
 * Describes a vehicle's monthly card and lets it be passed between Android components as a
 * Parcelable. The secondary constructor rebuilds an instance from a Parcel, writeToParcel flattens
 * one, and CREATOR ties the two together for the platform.
 */
package com.renmevik.payment.entity.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 车辆的月卡：starttime、endtime 为 yyyy-MM-dd
 */
class VehicleVipBean(
    val parkname: String?,
    val carno: String?,
    val starttime: String?,
    val endtime: String?,
    val parkid: String?,
    val parktype: Int?
) : Parcelable {
    /**
     * Reads five strings, then one boxed value, in the same order writeToParcel writes them.
     * Reordering either side shifts every field.
     */
    constructor(p: Parcel) : this(p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readValue(null) as Int?)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(parkname, carno, starttime, endtime, parkid).forEach { dest.writeString(it) }
        // writeValue is used instead of writeInt, so a null parktype round-trips as null.
        dest.writeValue(parktype)
    }

    override fun describeContents() = 0

    /**
     * Parcelable requires a static CREATOR; the companion's name provides it.
     */
    companion object CREATOR : Parcelable.Creator<VehicleVipBean> {
        override fun createFromParcel(p: Parcel) = VehicleVipBean(p)
        override fun newArray(size: Int) = arrayOfNulls<VehicleVipBean>(size)
    }
}
