package com.renmevik.payment.data.protocol

import com.renmevik.base.data.protocol.BaseReq

/**
 * Paged query body built from page, limit and flag. Being a data class, it gets equals and copy.
 */
data class OrderReq(
    val userid: String,
    val page: Int,
    val limit: Int,
    val flag: Int
) : BaseReq()
