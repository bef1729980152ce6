/*
 * Namespace for an open no-op Transition.TransitionListener, so callers override only the
 * callbacks they need.
 */
package com.renmevik.base.utils

import android.transition.Transition

/**
 * Describe：转场动画工具
 */
object TransitionUtils {

    /** Transition.TransitionListener 空实现，按需重写 */
    open class TransitionListenerAdapter : Transition.TransitionListener {

        override fun onTransitionStart(transition: Transition) {
        }

        override fun onTransitionEnd(transition: Transition) {
        }

        override fun onTransitionCancel(transition: Transition) {
        }

        override fun onTransitionPause(transition: Transition) {
        }

        override fun onTransitionResume(transition: Transition) {
        }
    }
}
