/*
 * Keeps a process-wide stack of activities in the single shared instance. Callers push each
 * activity with addActivity and close and drop it with finishActivity; currentActivity returns the
 * latest one still listed, or null when the stack is empty.
 */
package com.renmevik.base.common

import android.app.Activity
import java.util.Stack

/**
 * Activity 栈管理
 */
class AppManager private constructor() {

    private val activityStack = Stack<Activity>()

    /** 入栈 */
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /** 出栈并关闭 */
    fun finishActivity(activity: Activity) {
        activity.finish()
        // Removal happens after finish is requested, and it drops only the first matching entry.
        activityStack.remove(activity)
    }

    /** 当前（栈顶）Activity */
    fun currentActivity(): Activity? = if (activityStack.isEmpty()) null else activityStack.lastElement()

    companion object {
        @JvmField
        val instance = AppManager()

        fun getInstance() = instance
    }
}
