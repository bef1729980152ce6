/*
 * Supplies RViewHelper with a Context, the RecyclerView and its RViewAdapter; RViewHelper calls
 * each of these once when it is built.
 */
package com.renmevik.baseAdapter.listener

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.renmevik.baseAdapter.base.RViewAdapter

/**
 * RViewHelper 创建列表所需的部件
 */
interface RViewCreate<T> {
    fun context(): Context
    fun createRecyclerView(): RecyclerView
    fun createRecycleViewAdapter(): RViewAdapter<T>
    fun isSupportPaging(): Boolean
}
