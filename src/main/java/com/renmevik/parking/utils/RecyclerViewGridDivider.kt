/*
 * Spaces grid items evenly: each column gives up part of the spacing on its left and right, and
 * every row after the first gets a top gap.
 */
package com.renmevik.parking.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Describe：网格列表间距：spanCount 列，列与列、行与行之间留 spacing 像素
 */
class RecyclerViewGridDivider(private val spanCount: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // Example with spanCount 3 and spacing 30: column 0 gets left 0 and right 20, column 1
        // gets 10 and 10, column 2 gets 20 and 0. Every gap between neighbours therefore adds up
        // to 30.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        // Only the first row, positions 0 to spanCount-1, has no top spacing.
        if (position >= spanCount) {
            outRect.top = spacing
        }
    }
}
