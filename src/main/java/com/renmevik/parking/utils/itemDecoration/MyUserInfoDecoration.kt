/*
 * Adds a space-pixel gap above every block except the first.
 */
package com.renmevik.parking.utils.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Describe：个人中心各块之间的间距：除第一块外上方留 space 像素
 */
class MyUserInfoDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 gets no gap. A view being removed reports NO_POSITION (-1), so it gets none
        // either.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space
        }
    }
}
