/*
 * Holds one withdrawal record and makes it Parcelable for passing between screens.
 */
package com.renmevik.payment.entity.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 提现记录：status 1 已申请，2 处理中，3 已到账，4 失败
 */
class DepositRecordBean(
    val amount: String,
    val poundage: String,
    val cardno: String,
    val bankname: String,
    val status: Int,
    val createtime: String?
) : Parcelable {
    /**
     * Matches the write order: four strings, the status int, then createtime; null strings fall
     * back to empty except createtime, which stays null.
     */
    constructor(p: Parcel) : this(p.readString() ?: "", p.readString() ?: "", p.readString() ?: "", p.readString() ?: "", p.readInt(), p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeString(poundage)
        dest.writeString(cardno)
        dest.writeString(bankname)
        // Writing status anywhere other than fifth would shift every later read.
        dest.writeInt(status)
        dest.writeString(createtime)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DepositRecordBean> {
        override fun createFromParcel(p: Parcel) = DepositRecordBean(p)
        override fun newArray(size: Int) = arrayOfNulls<DepositRecordBean>(size)
    }
}
