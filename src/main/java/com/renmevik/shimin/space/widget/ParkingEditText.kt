/*
 * A plate-entry row of seven cells, filled one piece at a time by an external keyboard through
 * appendContent and deleteContent. plate holds the only copy of the content, and refresh redraws
 * every cell from it. Each change reports the text and the next cell index to the listener.
 */
package com.renmevik.shimin.space.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.renmevik.base.ext.getColorExt
import com.renmevik.shimin.space.R

/**
 * 车牌输入框：7 格，首格为省份简称；内容由车牌键盘逐字追加、删除。
 * 点击或每次输入后以下一格的位置回调 startInput（0 为省份格），填满回调 onInputFinish
 */
class ParkingEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val length = 7
    private val plate = StringBuilder()
    private var contentVisible = false
    private var listener: OnPasswordChangedListener? = null

    /** 已输入的车牌 */
    val content: String
        get() = plate.toString()

    init {
        orientation = HORIZONTAL
        repeat(length) {
            val cell = TextView(context)
            cell.gravity = Gravity.CENTER
            cell.textSize = 18f
            cell.setTextColor(getColorExt(context, R.color.common_text_black_title))
            cell.setBackgroundResource(R.drawable.base_grid_password_cell)
            addView(cell, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        // Tapping reports the next empty cell, capped at the last one. With 3 characters typed it
        // reports 3, and with a full plate of 7 it reports 6.
        setOnClickListener { listener?.startInput(plate.length.coerceAtMost(length - 1)) }
    }

    private fun refresh() {
        // Cells past the typed length are blank. The rest show their character when visible, or a
        // dot otherwise, so 2 hidden characters show two dots and five blanks.
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).text = when {
                i >= plate.length -> ""
                contentVisible -> plate[i].toString()
                else -> "●"
            }
        }
    }

    /** 在末尾追加，已满时忽略 */
    fun appendContent(text: String) {
        if (plate.length >= length) return
        plate.append(text)
        refresh()
        listener?.onTextChanged(content)
        // The seventh character triggers onInputFinish instead of startInput. Shorter plates ask
        // for the next cell, for example startInput(1) after the province.
        if (plate.length == length) listener?.onInputFinish(content) else listener?.startInput(plate.length)
    }

    /** 删除最后一个字符 */
    fun deleteContent() {
        if (plate.isEmpty()) return
        plate.deleteCharAt(plate.length - 1)
        refresh()
        listener?.onTextChanged(content)
        // After a deletion the freed cell becomes the next input, so with 4 characters left it
        // calls startInput(4).
        listener?.startInput(plate.length)
    }

    /** 明文与圆点之间切换 */
    fun toggleContentVisibility() {
        contentVisible = !contentVisible
        refresh()
    }

    fun isNotEmpty(): Boolean = plate.isNotEmpty()

    fun setOnContentChangedListener(listener: OnPasswordChangedListener) {
        this.listener = listener
    }

    interface OnPasswordChangedListener {
        /** 开始输入第 type 格，0 为省份格 */
        fun startInput(type: Int): Boolean

        fun onTextChanged(psw: String)

        fun onInputFinish(psw: String)
    }
}
