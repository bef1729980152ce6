/*
 * Trims a typed amount to two decimal places and puts 0 before a leading dot, e.g. "12.345"
 * becomes "12.34" and ".5" becomes "0.5"; the cursor is then placed at the end.
 */
package com.renmevik.payment.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * 金额输入：最多两位小数，"." 开头补 0
 */
open class MoneyTextWatcher(private val editText: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s?.toString() ?: return
        var fixed = text
        val point = fixed.indexOf(".")
        if (point >= 0 && fixed.length - point - 1 > 2) fixed = fixed.substring(0, point + 3)
        if (fixed.startsWith(".")) fixed = "0$fixed"
        // Rewriting only on a change stops the callback that setText triggers from looping.
        if (fixed != text) {
            editText.setText(fixed)
            editText.setSelection(fixed.length)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
