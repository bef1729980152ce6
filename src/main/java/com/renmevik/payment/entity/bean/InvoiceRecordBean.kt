/*
 * Holds one issued-invoice record with its title, tax and contact fields, and makes it Parcelable.
 */
package com.renmevik.payment.entity.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 开票记录：titletype 0 企业，1 个人；status 1、2 待开票，3 已开票
 */
class InvoiceRecordBean(
    val id: Int,
    val titletype: Int,
    val title: String?,
    val taxid: String?,
    val bank: String?,
    val acount: String?,
    val phonenum: String?,
    val address: String?,
    val amount: String?,
    val createtime: String?,
    val note: String?,
    val email: String?,
    val ordernum: Int,
    val status: Int,
    val content: String?
) : Parcelable {
    /**
     * Reads two ints, ten strings, two ints and one string, the same sequence writeToParcel
     * produces; all strings may stay null.
     */
    constructor(p: Parcel) : this(p.readInt(), p.readInt(), p.readString(), p.readString(), p.readString(), p.readString(),
        p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readInt(), p.readInt(), p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(titletype)
        // The list fixes the ten middle strings in the order the constructor reads them, so
        // reordering either side corrupts every later field.
        listOf(title, taxid, bank, acount, phonenum, address, amount, createtime, note, email).forEach { dest.writeString(it) }
        dest.writeInt(ordernum)
        dest.writeInt(status)
        dest.writeString(content)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<InvoiceRecordBean> {
        override fun createFromParcel(p: Parcel) = InvoiceRecordBean(p)
        override fun newArray(size: Int) = arrayOfNulls<InvoiceRecordBean>(size)
    }
}
