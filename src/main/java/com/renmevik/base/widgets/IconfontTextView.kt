/*
 * A TextView that draws its text with an icon font loaded from app assets. The Typeface is cached
 * in the companion object, so every instance after the first reuses the one loaded object.
 */
package com.renmevik.base.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

class IconfontTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    init {
        initFont()
    }

    private fun initFont() {
        if (cacheTypeFace == null) {
            cacheTypeFace = Typeface.createFromAsset(context.assets, "iconfont/iconfont.ttf")
        }
        typeface = cacheTypeFace
    }

    companion object {
        var cacheTypeFace: Typeface? = null
    }
}
