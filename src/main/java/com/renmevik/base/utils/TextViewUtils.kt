/*
 * A single instance with one helper that restyles a TextView's current text so that a leading
 * value is large and a trailing unit is small.
 */
package com.renmevik.base.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView

/**
 * Describe：TextView 文字样式工具
 */
class TextViewUtils private constructor() {

    companion object {
        private val instance = TextViewUtils()

        fun getInstance(): TextViewUtils = instance
    }

    /**
     * 数值大字、单位小字：末尾 unitLength 个字符用 smallSp，前面用 bigSp。
     * 例如 "25个" 传 1 时 "25" 为大字、"个" 为小字
     */
    fun spannableTextBigToSmall(context: Context, textView: TextView, unitLength: Int, bigSp: Int, smallSp: Int) {
        val text = textView.text.toString()
        // The clamp keeps split inside the text. "5" with unitLength 3 gives split 0, so all of it
        // is small; a negative unitLength gives split = length, so all of it is large.
        val split = (text.length - unitLength).coerceIn(0, text.length)
        val span = SpannableString(text)
        // The true flag makes the size count as dip. An empty range, when split is 0 or at the
        // end, has no visible effect.
        span.setSpan(AbsoluteSizeSpan(bigSp, true), 0, split, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(AbsoluteSizeSpan(smallSp, true), split, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = span
    }
}
