/*
 * Supplies shared interpolators and a scale-in animation for views. The most recently started
 * scale animation is kept in a single object-wide field so that cancelAnimation can stop it later.
 * Starting a second one replaces that reference, so only the newest animation can be cancelled
 * through it.
 */
package com.renmevik.base.anim

import android.animation.TimeInterpolator
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

/**
 * Describe：动画工具
 */
object AnimationUtils {

    /** 选中时的缩放动画，cancelAnimation 时取消 */
    private var scaleAnimation: Animation? = null

    /** 先慢后快（离场） */
    fun getFastOutLinearInInterpolator(context: Context): TimeInterpolator = FastOutLinearInInterpolator()

    /** 先快后慢（入场） */
    fun getLinearOutSlowInInterpolator(context: Context): TimeInterpolator = LinearOutSlowInInterpolator()

    /** 以中心为原点由小到大弹出 */
    fun startAnimationForScale(view: View, context: Context) {
        // Both axes grow from 60% to full size around the view's own centre (pivot 0.5 of its
        // width and height). A 100px view therefore starts at 60px and grows evenly outward.
        val animation = ScaleAnimation(0.6f, 1f, 0.6f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 200
        animation.interpolator = LinearOutSlowInInterpolator()
        scaleAnimation = animation
        view.startAnimation(animation)
    }

    /** 页面销毁时取消未结束的动画 */
    fun cancelAnimation() {
        scaleAnimation?.cancel()
        // The field is cleared after cancelling, so a second call finds null and does nothing.
        scaleAnimation = null
    }
}
