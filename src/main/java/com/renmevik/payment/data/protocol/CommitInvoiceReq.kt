/*
 * Request body for submitting an invoice application. It carries the title details, the content,
 * the amount and the list of order ids being invoiced.
 */
package com.renmevik.payment.data.protocol

import com.renmevik.base.data.protocol.BaseReq
import com.renmevik.provider.ext.getUserId

/**
 * userid has a default but comes before amount and idlist, which do not. To keep that default,
 * callers must pass amount and idlist as named arguments.
 */
class CommitInvoiceReq(
        val titletype: Int,
        val title: String,
        val taxid: String,
        val phonenum: String,
        val address: String,
        val note: String,
        val email: String,
        val bank: String,
        val acount: String,
        val content: String,
        val userid: String = getUserId(),
        var amount: Float,
        var idlist: List<Int>
) : BaseReq()
