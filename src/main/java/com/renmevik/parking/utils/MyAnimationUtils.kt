/*
 * Animates a view's layout height to a target value over 200 ms, optionally reporting progress to
 * a listener.
 */
package com.renmevik.parking.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

/**
 * Describe：展开、收起控件的属性动画
 */
class MyAnimationUtils {

    /**
     * 把 view 的属性（如 "height"）从当前值动画到 endValue，200 毫秒
     */
    fun showExpandView(view: View, property: String, endValue: Int, listener: Animator.AnimatorListener?) {
        // ObjectAnimator finds the getter and setter on ViewWrapper by property name, so only
        // "height" resolves. The start value comes from layoutParams.height.
        val animator = ObjectAnimator.ofInt(ViewWrapper(view), property, endValue)
        animator.duration = 200
        listener?.let { animator.addListener(it) }
        animator.start()
    }

    /**
     * 给属性动画提供 height 的读写
     */
    class ViewWrapper(private val view: View) {
        fun getHeight(): Int = view.layoutParams.height

        fun setHeight(height: Int) {
            view.layoutParams.height = height
            // Changing layoutParams does not trigger a remeasure by itself; requestLayout makes
            // each animated frame take effect.
            view.requestLayout()
        }
    }
}
