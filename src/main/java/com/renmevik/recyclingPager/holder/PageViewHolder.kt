/*
 * Wraps one page view and caches findViewById results by id.
 */
package com.renmevik.recyclingPager.holder

import android.util.SparseArray
import android.view.View

/**
 * Describe：ViewPager 页面的 ViewHolder，缓存查找过的控件
 */
class PageViewHolder(val convertView: View) {

    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <V : View> getView(id: Int): V {
        var view = views.get(id)
        if (view == null) {
            view = convertView.findViewById(id)
            views.put(id, view)
        }
        // The cast is unchecked, so asking for the wrong view type fails with a ClassCastException
        // at the caller.
        return view as V
    }
}
