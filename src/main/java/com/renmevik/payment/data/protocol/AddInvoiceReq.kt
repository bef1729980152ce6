/*
 * Request body used both to add and to update an invoice title. Unless the caller passes a userid,
 * it is taken from getUserId() when the object is built.
 */
package com.renmevik.payment.data.protocol

import com.renmevik.base.data.protocol.BaseReq
import com.renmevik.provider.ext.getUserId

/**
 * id is a var that starts at -1, so the update call must set it.
 */
class AddInvoiceReq(
    val titletype: Int,
    val title: String,
    val taxid: String,
    val phonenum: String,
    val address: String,
    val note: String,
    val email: String,
    val bank: String,
    val acount: String,
    val userid: String = getUserId(),
    var id: Int = -1
) : BaseReq()
