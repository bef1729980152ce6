/*
 * Masks all but the last four characters behind a fixed "**** **** **** " prefix; inputs of four
 * characters or fewer come back unchanged.
 */
package com.renmevik.payment.utils

/**
 * 银行卡号显示：只露出后4位，如 **** **** **** 0123
 */
object BankCardUtils {

    fun initBankCard(cardNo: String): String {
        if (cardNo.length <= 4) return cardNo
        return "**** **** **** " + cardNo.substring(cardNo.length - 4)
    }
}
