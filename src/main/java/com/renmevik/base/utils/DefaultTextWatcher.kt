/*
 * A TextWatcher with empty callbacks, left open so that subclasses override only the ones they
 * need.
 */
package com.renmevik.base.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * Describe：TextWatcher 空实现，按需重写
 */
open class DefaultTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
