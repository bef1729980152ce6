/*
 * Money arithmetic on decimal strings. Each value is parsed with BigDecimal(String), and results
 * come back through toPlainString, so there is no exponent notation and no binary rounding.
 */
package com.renmevik.base.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Describe：金额计算，全部用 BigDecimal 的字符串形式，避免浮点误差
 */
object DecimalUtils {

    /** 去掉末尾多余的 0，"12.50" → "12.5"，"3.00" → "3"；不是数字时原样返回 */
    fun stripTrailingZeros(value: String): String = try {
        // Any value that parses is normalised; only a NumberFormatException falls back to the
        // input.
        BigDecimal(value).stripTrailingZeros().toPlainString()
    } catch (e: NumberFormatException) {
        value
    }

    /**
     * Unlike stripTrailingZeros, add, subtract and multiply do not catch: empty or non-numeric
     * input throws NumberFormatException.
     */
    fun add(v1: String, v2: String): String = BigDecimal(v1).add(BigDecimal(v2)).toPlainString()

    fun subtract(v1: String, v2: String): String = BigDecimal(v1).subtract(BigDecimal(v2)).toPlainString()

    /**
     * The scale of the result is the sum of the input scales: "1.5" × "2.25" gives "3.375".
     */
    fun multiply(v1: String, v2: String): String = BigDecimal(v1).multiply(BigDecimal(v2)).toPlainString()

    /** 相乘后四舍五入保留 scale 位小数 */
    fun multiplyWithScale(v1: String, v2: String, scale: Int): Double =
        BigDecimal(v1).multiply(BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toDouble()

    /** 相除，按 roundingMode 保留 scale 位小数；除数为 0 时返回 "0" */
    fun divideWithRoundingModeAndScale(v1: String, v2: String, roundingMode: RoundingMode, scale: Int): String {
        val divisor = BigDecimal(v2)
        // signum is used instead of equals(ZERO) because "0.00" has a different scale and equals
        // would reject it.
        if (divisor.signum() == 0) return "0"
        // Example: "10" / "3" with HALF_UP and scale 2 gives "3.33"; with scale 0 it gives "3".
        return BigDecimal(v1).divide(divisor, scale, roundingMode).toPlainString()
    }
}
