/*
 * Holds one item of the invoice page.
 */
package com.renmevik.payment.entity

import com.renmevik.payment.entity.bean.OrderBean

/**
 * 开票页的一项：type 0 为抬头，其他为开票内容（content 为其中的订单）
 */
class InvoiceCommitEntity(val no: String, val address: String, val note: String, val content: List<OrderBean>?, val type: Int) {
    /**
     * Builds a type-only item with blank text and null content.
     */
    constructor(type: Int) : this("", "", "", null, type)
}
