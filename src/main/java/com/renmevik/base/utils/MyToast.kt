/*
 * Keeps the last Toast so that a new message cancels the previous one instead of queueing behind
 * it.
 */
package com.renmevik.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast

/**
 * Describe：复用同一个 Toast，连续提示时只显示最新一条
 */
object MyToast {

    @SuppressLint("StaticFieldLeak")
    private var toast: Toast? = null

    fun showToast(context: Context, message: String, duration: Int) {
        toast?.cancel()
        // Uses the application context so the static field holds no Activity.
        toast = Toast.makeText(context.applicationContext, message, duration).apply { show() }
    }
}
