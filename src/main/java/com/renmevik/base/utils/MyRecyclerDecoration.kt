/*
 * Item spacing for a RecyclerView: every item gets space px above, and the last adapter position
 * also gets lastSpace px below.
 */
package com.renmevik.base.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Describe：列表间距：每项上方留 space，最后一项下方留 lastSpace（px）
 */
class MyRecyclerDecoration(private val space: Int, private val lastSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = space
        // NO_POSITION appears for views being removed, and those get no bottom gap. The item count
        // comes from state, so the gap follows the data RecyclerView is currently laying out.
        if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) {
            outRect.bottom = lastSpace
        }
    }
}
