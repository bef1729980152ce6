/*
 * Draws a divider after each item of a linear list. getItemOffsets reserves size pixels below or
 * to the right of an item, and onDraw paints the drawable into exactly that gap. Both use
 * needDivider to skip the last item when showLast is false.
 */
package com.renmevik.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Describe：列表分割线
 * orientation 为 LinearLayoutManager.VERTICAL 时画在每项下方，HORIZONTAL 时画在右侧；
 * showLast 为 false 时最后一项不画
 */
class RecyclerViewDivider private constructor(
    private val orientation: Int,
    private val divider: Drawable,
    private val dividerHeight: Int,
    private val showLast: Boolean
) : RecyclerView.ItemDecoration() {

    /** 指定高度（px）和颜色值 */
    @JvmOverloads
    constructor(context: Context, orientation: Int, dividerHeight: Int, dividerColor: Int, showLast: Boolean = true) :
            this(orientation, ColorDrawable(dividerColor), dividerHeight, showLast)

    /** 用颜色或图片资源，高度取图片自身高度，没有时为 1px */
    constructor(context: Context, orientation: Int, drawableId: Int, showLast: Boolean) :
            this(orientation, ContextCompat.getDrawable(context, drawableId)!!, -1, showLast)

    private val size: Int
        get() = if (dividerHeight >= 0) dividerHeight else {
            val intrinsic = if (orientation == LinearLayoutManager.VERTICAL) divider.intrinsicHeight else divider.intrinsicWidth
            if (intrinsic > 0) intrinsic else 1
        }

    /**
     * This works on adapter positions, so with showLast false only the item at itemCount - 1 is
     * skipped.
     */
    private fun needDivider(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean =
        showLast || parent.getChildAdapterPosition(view) < state.itemCount - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!needDivider(view, parent, state)) return
        // Only the bottom or right offset is set, so the first item gets no gap before it.
        if (orientation == LinearLayoutManager.VERTICAL) outRect.set(0, 0, 0, size) else outRect.set(0, 0, size, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!needDivider(child, parent, state)) continue
            val lp = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The divider starts below the child's bottom margin and spans the parent's width
                // inside its padding.
                val top = child.bottom + lp.bottomMargin
                divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + size)
            } else {
                val left = child.right + lp.rightMargin
                divider.setBounds(left, parent.paddingTop, left + size, parent.height - parent.paddingBottom)
            }
            divider.draw(c)
        }
    }
}
