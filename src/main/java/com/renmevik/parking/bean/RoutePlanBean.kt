/*
 * Carries a route's start and end coordinates, plus the end point's name and address, between
 * Android components as a Parcelable. All six values are strings, and any of them may be null.
 */
package com.renmevik.parking.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 路线规划的起点、终点坐标和终点名称、地址
 */
class RoutePlanBean(
    val startLat: String?,
    val startLng: String?,
    val endLat: String?,
    val endLng: String?,
    val endAddressName: String?,
    val endAddress: String?
) : Parcelable {

    /**
     * Reads the six strings in exactly the order writeToParcel writes them. Changing one order
     * without the other would shift every later field into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startLat)
        parcel.writeString(startLng)
        parcel.writeString(endLat)
        parcel.writeString(endLng)
        parcel.writeString(endAddressName)
        parcel.writeString(endAddress)
    }

    /**
     * Returns 0 because the bean holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<RoutePlanBean> {
        override fun createFromParcel(parcel: Parcel): RoutePlanBean = RoutePlanBean(parcel)

        override fun newArray(size: Int): Array<RoutePlanBean?> = arrayOfNulls(size)
    }
}
