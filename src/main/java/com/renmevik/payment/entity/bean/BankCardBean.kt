/*
 * Carries a bound bank card and lets it pass between Android components as a Parcelable.
 */
package com.renmevik.payment.entity.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 已绑定的银行卡
 */
class BankCardBean(
    val id: Int,
    val cardno: String,
    val bankname: String,
    val depositbank: String,
    val username: String
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; a null string read back becomes
     * an empty string.
     */
    constructor(p: Parcel) : this(p.readInt(), p.readString() ?: "", p.readString() ?: "", p.readString() ?: "", p.readString() ?: "")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(cardno)
        dest.writeString(bankname)
        dest.writeString(depositbank)
        dest.writeString(username)
    }

    override fun describeContents() = 0

    /**
     * CREATOR rebuilds instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<BankCardBean> {
        override fun createFromParcel(p: Parcel) = BankCardBean(p)
        override fun newArray(size: Int) = arrayOfNulls<BankCardBean>(size)
    }
}
