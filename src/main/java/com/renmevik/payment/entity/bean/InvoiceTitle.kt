/*
 * Holds an invoice title that is both a LitePal table row and a Parcelable.
 */
package com.renmevik.payment.entity.bean

import android.os.Parcel
import android.os.Parcelable
import org.litepal.crud.LitePalSupport

/**
 * 发票抬头，也是本地数据库的一行（InvoiceTitleDao）
 */
class InvoiceTitle(
    val id: Int,
    val title: String?,
    val taxid: String?,
    val phonenum: String?,
    val address: String?,
    val bank: String?,
    val acount: String?
) : LitePalSupport(), Parcelable {
    /**
     * Reads the id and then six nullable strings in the order writeToParcel writes them.
     */
    constructor(p: Parcel) : this(p.readInt(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // Only the seven constructor fields go into the parcel, and changing this list's order
        // requires the same change to the Parcel constructor.
        listOf(title, taxid, phonenum, address, bank, acount).forEach { dest.writeString(it) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<InvoiceTitle> {
        override fun createFromParcel(p: Parcel) = InvoiceTitle(p)
        override fun newArray(size: Int) = arrayOfNulls<InvoiceTitle>(size)
    }
}
