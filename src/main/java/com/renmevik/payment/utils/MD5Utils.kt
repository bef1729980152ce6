/*
 * Returns the MD5 digest of the text's UTF-8 bytes as lowercase hex, two characters per byte.
 */
package com.renmevik.payment.utils

import java.security.MessageDigest

/**
 * MD5 摘要（小写十六进制），用于上传支付密码
 */
object MD5Utils {

    fun encrypt(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
