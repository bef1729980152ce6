/*
 * Parcelable car-park choice passed between screens, written and read field by field.
 */
package com.renmevik.shimin.space.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 预约车位的车场：carport 为车位编号（无则由后台分配空闲车位）
 */
class ParkingSpaceBean(
    val parkid: String?,
    val parkname: String?,
    val address: String?,
    val carport: String? = null,
    val parktype: Int = 0,
    val mchid: String? = null,
    val areacode: String? = null
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes: four strings, one int, then two strings.
     * Changing one side without the other misreads every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readInt(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkid)
        parcel.writeString(parkname)
        parcel.writeString(address)
        parcel.writeString(carport)
        parcel.writeInt(parktype)
        parcel.writeString(mchid)
        parcel.writeString(areacode)
    }

    /**
     * 0 means nothing in the parcel is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so that Android's parcel machinery finds it as the static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<ParkingSpaceBean> {
        override fun createFromParcel(parcel: Parcel): ParkingSpaceBean = ParkingSpaceBean(parcel)

        override fun newArray(size: Int): Array<ParkingSpaceBean?> = arrayOfNulls(size)
    }
}
