/*
 * Adds the same top gap above every item in the list.
 */
package com.renmevik.parking.utils.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Describe：停车场列表间距：每项上方留 space 像素
 */
class ParkingListDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // This also applies to the first item, so the list begins with a gap of space pixels.
        outRect.top = space
    }
}
