/*
 * Shows platform AlertDialogs through one shared object. showActionDialog builds a two-button
 * confirm dialog: when cancelListener is null, the left button only closes it. showAlertDialog
 * turns an empty message into null, so no message area appears, and only its button can close it,
 * because back and outside taps are disabled. Both dialogs are shown at once and returned, so
 * callers can dismiss them.
 */
package com.renmevik.base.widgets

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.renmevik.base.R

/**
 * Describe：通用提示对话框
 * 调用方同时用 DialogUtils.instance 与 DialogUtils.getInstance() 两种形式
 */
class DialogUtils private constructor() {

    companion object {
        @JvmField
        val instance = DialogUtils()

        fun getInstance(): DialogUtils = instance
    }

    /**
     * 确认对话框：右边确认按钮执行 listener，左边取消按钮执行 cancelListener（为空时只关闭）
     * cancelText / confirmText 为空时用“取消”“确定”
     */
    fun showActionDialog(
        context: Context,
        title: String,
        message: String? = null,
        cancelText: String? = null,
        confirmText: String? = null,
        listener: DialogInterface.OnClickListener,
        cancelListener: DialogInterface.OnClickListener? = null
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(cancelText ?: context.getString(R.string.cancel), cancelListener)
        .setPositiveButton(confirmText ?: context.getString(R.string.base_confirm), listener)
        .show()

    /** 只有一个确定按钮的提示框，不可点外部取消 */
    fun showAlertDialog(context: Context, title: String, message: String, action: DialogInterface.OnClickListener): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message.ifEmpty { null })
            .setCancelable(false)
            .setPositiveButton(R.string.base_confirm, action)
            .show()
}
