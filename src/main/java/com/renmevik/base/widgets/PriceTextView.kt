/*
 * Shows an amount with a "¥" prefix drawn smaller than the digits.
 */
package com.renmevik.base.widgets

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.widget.TextView

/**
 * Describe：金额文字，setPrice 时前面加小号“¥”
 */
class PriceTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {

    fun setPrice(price: String) {
        val span = SpannableString("¥$price")
        // The span range 0 to 1 covers only the "¥": setPrice("12.50") shows "¥12.50" with just
        // the sign at 60% of the text size.
        span.setSpan(RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = span
    }
}
