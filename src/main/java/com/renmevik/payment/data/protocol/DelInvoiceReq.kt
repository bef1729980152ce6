/*
 * Request body that names the user and the id of the invoice title to delete.
 */
package com.renmevik.payment.data.protocol

import com.renmevik.base.data.protocol.BaseReq

class DelInvoiceReq(
        val userid: String,
        val invoicetitleid: Int
) : BaseReq()
