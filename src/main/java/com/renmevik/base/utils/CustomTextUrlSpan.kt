/*
 * A ClickableSpan that carries a url and passes it to the listener when the spanned text is
 * tapped.
 */
package com.renmevik.base.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Describe：文字中的链接，点击时把 url 交给监听，不加下划线
 */
class CustomTextUrlSpan(private val url: String, private val listener: OnCustomTextUrlSpanClickListener) : ClickableSpan() {

    override fun onClick(widget: View) {
        listener.onUrlSpanClick(url)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super is not called, so ClickableSpan's default link colour and underline are both left
        // off and the text keeps its normal paint.
        ds.isUnderlineText = false
    }

    interface OnCustomTextUrlSpanClickListener {
        fun onUrlSpanClick(url: String?)
    }
}
