/*
 * Show and hide helpers built on View.animate(). Each one first cancels whatever that view's
 * ViewPropertyAnimator is running. The hide variants set GONE in an end listener and then restore
 * alpha or translation, so the next show starts from neutral values. The show variants clear that
 * listener, because ViewPropertyAnimator keeps its listener between animate() calls.
 */
package com.renmevik.base.utils

import android.animation.Animator
import android.view.View

/**
 * Describe：View 显隐动画
 */
object ViewAnimatorUtils {

    /** 渐显 */
    fun alphaForVisible(view: View, duration: Int) {
        // Stops any running show or hide so the new animation starts from the view's current
        // values.
        view.animate().cancel()
        // Only a hidden view is reset to transparent; an already visible one fades up from its
        // current alpha and does not flash.
        if (view.visibility != View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
        // setListener(null) removes the GONE listener a previous alphaForGone may have left on the
        // shared animator.
        view.animate().alpha(1f).setDuration(duration.toLong()).setListener(null)
    }

    /** 渐隐，结束后 GONE */
    fun alphaForGone(view: View) {
        view.animate().cancel()
        // The duration is fixed at 200 ms, unlike the other helpers, which take a duration.
        view.animate().alpha(0f).setDuration(200).setListener(object : MyDefaultAnimatorListener() {
            override fun onAnimationEnd(animation: Animator?) {
                view.visibility = View.GONE
                // Alpha is restored so that a later plain VISIBLE shows the view opaque.
                view.alpha = 1f
            }
        })
    }

    /** 从下方 distance（px）处滑入 */
    fun transformForVisible(view: View, distance: Int, duration: Int) {
        view.animate().cancel()
        // The start position is distance px below the view's layout position; 0 is at rest.
        view.translationY = distance.toFloat()
        view.visibility = View.VISIBLE
        view.animate().translationY(0f).setDuration(duration.toLong()).setListener(null)
    }

    /** 向下滑出 distance（px），结束后 GONE 并回调 end */
    fun transformForGone(view: View, distance: Int, duration: Int, end: () -> Unit) {
        view.animate().cancel()
        view.animate().translationY(distance.toFloat()).setDuration(duration.toLong())
            .setListener(object : MyDefaultAnimatorListener() {
                override fun onAnimationEnd(animation: Animator?) {
                    // Clears its own listener so a later animation on this view does not rerun the
                    // hide and the end callback.
                    view.animate().setListener(null)
                    view.visibility = View.GONE
                    // Translation is reset while the view is GONE, so the next show or plain
                    // VISIBLE starts from the layout position.
                    view.translationY = 0f
                    end()
                }
            })
    }

    /** AnimatorListener 空实现，按需重写 */
    open class MyDefaultAnimatorListener : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator?) {
        }

        override fun onAnimationEnd(animation: Animator?) {
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationRepeat(animation: Animator?) {
        }
    }
}
