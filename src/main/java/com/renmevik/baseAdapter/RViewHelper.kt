/*
 * Binds the RecyclerView from RViewCreate to a vertical LinearLayoutManager and the adapter it
 * supplies, then passes new lists to that adapter; instances come from Builder.
 */
package com.renmevik.baseAdapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.renmevik.baseAdapter.base.RViewAdapter
import com.renmevik.baseAdapter.listener.RViewCreate

/**
 * 列表助手：由 RViewCreate 取得列表与适配器并绑定
 */
class RViewHelper<T> private constructor(builder: Builder<T>) {

    /**
     * Declared before init, so the adapter exists when init attaches it.
     */
    private val adapter: RViewAdapter<T> = builder.create.createRecycleViewAdapter()

    init {
        val recyclerView = builder.create.createRecyclerView()
        recyclerView.layoutManager = LinearLayoutManager(builder.create.context())
        recyclerView.adapter = adapter
    }

    fun notifyDataSetChanged(list: List<T>) {
        // toMutableList copies the list, so later changes to the caller's list do not reach the
        // adapter.
        adapter.updateData(list.toMutableList())
    }

    class Builder<T>(val create: RViewCreate<T>) {
        fun build(): RViewHelper<T> = RViewHelper(this)
    }
}
