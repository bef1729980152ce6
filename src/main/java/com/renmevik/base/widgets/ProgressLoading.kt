/*
 * Wraps one spinner Dialog per instance; showLoading and hideLoading may be called repeatedly,
 * because each checks isShowing first.
 */
package com.renmevik.base.widgets

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import com.renmevik.base.R

/**
 * Describe：加载中对话框，透明背景上只有一个转圈
 */
class ProgressLoading(private val mContext: Context) {

    private val dialog = Dialog(mContext, R.style.ProgressLoadingDialog).apply {
        setContentView(ProgressBar(mContext))
        // The back key cancels the spinner, but touches outside it do not.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }

    /** 显示加载框；页面已关闭时不显示 */
    fun showLoading() {
        // Skips showing for an Activity that is finishing or destroyed, whose window is going
        // away.
        if (mContext is Activity && (mContext.isFinishing || mContext.isDestroyed)) return
        if (!dialog.isShowing) dialog.show()
    }

    /** 隐藏加载框 */
    fun hideLoading() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
