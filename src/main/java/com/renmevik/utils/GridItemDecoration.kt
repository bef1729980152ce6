/*
 * Sets per-item offsets for a grid RecyclerView from each item's column and row.
 */
package com.renmevik.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Describe：网格间距，列间距 horizontalSpacing、行间距 verticalSpacing（px），四周不留边
 */
class GridItemDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // The column is taken from the adapter position alone, so every item is treated as one
        // span wide.
        val column = position % spanCount
        // 每列分到的左右间距之和相同，各列宽度一致
        outRect.left = column * horizontalSpacing / spanCount
        // Example with 3 columns and spacing 30: columns 0, 1 and 2 get left/right offsets of
        // 0/20, 10/10 and 20/0.
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        if (position >= spanCount) outRect.top = verticalSpacing
    }
}
