/*
 * Regroups a card number into blocks of four separated by spaces after each edit, e.g. "123456789"
 * becomes "1234 5678 9", and moves the cursor to the end.
 */
package com.renmevik.payment.utils

import android.text.Editable
import android.widget.EditText
import com.renmevik.base.utils.DefaultTextWatcher

/**
 * 银行卡号输入：每4位加一个空格
 */
class BankCardTextWatcher private constructor(private val editText: EditText) : DefaultTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        val formatted = text.replace(" ", "").chunked(4).joinToString(" ")
        // The equality check ends the cycle, because setText fires this watcher again with text
        // that is already formatted.
        if (formatted != text) {
            editText.setText(formatted)
            editText.setSelection(formatted.length)
        }
    }

    companion object {
        fun bind(editText: EditText) {
            editText.addTextChangedListener(BankCardTextWatcher(editText))
        }
    }
}
