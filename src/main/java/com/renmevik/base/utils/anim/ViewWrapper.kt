/*
 * Exposes a View's layout width and horizontal position as Int properties, for property animators
 * that address them by name.
 */
package com.renmevik.base.utils.anim

import android.view.View

/**
 * Describe：给 ObjectAnimator 用的包装，以 int 属性 width / x 改变 View 的宽度和横坐标
 */
class ViewWrapper(private val target: View) {

    var width: Int
        get() = target.layoutParams.width
        set(value) {
            // Changing the width field of the existing LayoutParams does not by itself trigger a
            // new layout, so requestLayout is needed.
            target.layoutParams.width = value
            target.requestLayout()
        }

    var x: Int
        get() = target.x.toInt()
        set(value) {
            // The getter truncates the Float x to Int, so fractional positions read back rounded
            // toward zero.
            target.x = value.toFloat()
        }
}
