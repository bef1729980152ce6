/*
 * Reads locally saved invoice titles from LitePal through one shared instance.
 */
package com.renmevik.payment.db

import com.renmevik.payment.entity.bean.InvoiceTitle
import org.litepal.LitePal

/**
 * 本地保存的发票抬头
 */
class InvoiceTitleDao {

    companion object {
        /**
         * Created on the first getInstance call and reused afterward.
         */
        private val dao: InvoiceTitleDao by lazy { InvoiceTitleDao() }

        @JvmStatic
        fun getInstance(): InvoiceTitleDao = dao
    }

    /**
     * 最近保存的 count 个抬头
     */
    fun find(count: Int): List<InvoiceTitle> =
        LitePal.order("id DESC").limit(count).find(InvoiceTitle::class.java)
}
