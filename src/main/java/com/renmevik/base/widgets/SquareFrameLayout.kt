/*
 * FrameLayout whose height follows its width.
 */
package com.renmevik.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Describe：正方形 FrameLayout，高度等于宽度
 */
class SquareFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is reused as the height spec, so an exact 300 px width gives an exact 300
        // px height; with wrap_content, both get the same upper bound.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
