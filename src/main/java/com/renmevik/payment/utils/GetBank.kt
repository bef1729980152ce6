/*
 * Accepts a card number only if it is 12 to 19 digits and passes the Luhn checksum.
 */
package com.renmevik.payment.utils

/**
 * 银行卡号校验：12-19位数字，且通过 Luhn 校验
 */
object GetBank {

    fun checkBankCard(cardNo: String): Boolean {
        if (!cardNo.matches(Regex("\\d{12,19}"))) return false
        var sum = 0
        cardNo.reversed().forEachIndexed { i, c ->
            var d = c - '0'
            // Every second digit from the right is doubled and folded, e.g. 7 gives 14, then 5.
            if (i % 2 == 1) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
        }
        return sum % 10 == 0
    }
}
