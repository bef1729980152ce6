/*
 * Shows an input string in a fixed row of TextView cells, one character per cell, as a dot or as
 * plain text. appendPassword and deletePassword change the buffer at its end, then redraw and
 * notify OnPasswordChangedListener. setmPasswordLength rebuilds the cells.
 */
package com.renmevik.base.widgets.gridPassword

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.renmevik.base.R
import com.renmevik.base.ext.getColorExt

/**
 * Describe：格子输入框（车牌、密码），每格一个字符，可切换明文/圆点显示；
 * 每次输入或删除后以下一格的位置回调 beforeInput，由调用方切换键盘或结束输入
 */
open class GridPasswordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var mPasswordLength = 6
    private val password = StringBuilder()
    private var passwordVisible = false
    private var listener: OnPasswordChangedListener? = null

    init {
        orientation = HORIZONTAL
        buildCells()
    }

    private fun buildCells() {
        removeAllViews()
        repeat(mPasswordLength) {
            val cell = TextView(context)
            cell.gravity = Gravity.CENTER
            cell.textSize = 18f
            cell.setTextColor(getColorExt(context, R.color.common_text_black_title))
            cell.setBackgroundResource(R.drawable.base_grid_password_cell)
            // Each cell has width 0 and weight 1, so the cells share the row width equally.
            addView(cell, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        // Redraws right after rebuilding, so a buffer kept across setmPasswordLength shows in the
        // new cells.
        refresh()
    }

    private fun refresh() {
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).text = when {
                // Cells past the end of the buffer are blank: with 3 of 6 characters, cells 3 to 5
                // are empty.
                i >= password.length -> ""
                passwordVisible -> password[i].toString()
                else -> "●"
            }
        }
    }

    /** 在末尾追加，已满时忽略 */
    fun appendPassword(text: String) {
        // Once the grid is full, more input is dropped with no callbacks.
        if (password.length >= mPasswordLength) return
        password.append(text)
        refresh()
        listener?.onTextChanged(getPassWord())
        // Callbacks run in this order: onTextChanged every time, onInputFinish only when the
        // length reaches exactly mPasswordLength, then beforeInput with the next cell index. With
        // 6 cells, the sixth character gives beforeInput(6).
        if (password.length == mPasswordLength) listener?.onInputFinish(getPassWord())
        listener?.beforeInput(password.length)
    }

    /** 删除最后一个字符 */
    fun deletePassword() {
        if (password.isEmpty()) return
        password.deleteCharAt(password.length - 1)
        refresh()
        listener?.onTextChanged(getPassWord())
        // After a delete, beforeInput gets the index of the cell just emptied, e.g. 5 when going
        // from 6 characters to 5; onInputFinish is not called.
        listener?.beforeInput(password.length)
    }

    fun clearPassword() {
        password.setLength(0)
        refresh()
        // Clearing notifies onTextChanged only; beforeInput is not called.
        listener?.onTextChanged("")
    }

    fun getPassWord(): String = password.toString()

    /** 明文与圆点之间切换 */
    fun togglePasswordVisibility() {
        passwordVisible = !passwordVisible
        refresh()
    }

    /** 设置格数，多出的字符截掉 */
    fun setmPasswordLength(length: Int) {
        mPasswordLength = length
        // A shorter length cuts the buffer: "abcdef" with length 4 becomes "abcd". A negative
        // length makes StringBuilder.setLength throw.
        if (password.length > length) password.setLength(length)
        buildCells()
    }

    /** 弹出 position 格的键盘 */
    fun showKeyboard(position: Int) {
        // Only forwards the position to beforeInput; this class shows no keyboard itself.
        listener?.beforeInput(position)
    }

    fun setOnPasswordChangedListener(listener: OnPasswordChangedListener) {
        this.listener = listener
    }

    interface OnPasswordChangedListener {
        /** 将要输入第 position 格（从 0 开始）；返回 false 表示不再接受输入 */
        fun beforeInput(position: Int): Boolean

        fun onTextChanged(psw: String)

        fun onInputFinish(psw: String)
    }
}
