/*
 * Base RecyclerView adapter that owns the data list, an inflater for subclasses, and click and
 * long-click callbacks attached in onBindViewHolder. The click handling exists only where a
 * subclass calls super.onBindViewHolder.
 */
package com.renmevik.base.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/**
 * Describe：RecyclerView 适配器基类，点击条目回调 onItemClickListener
 */
abstract class BaseRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder>(var mContext: Context) : RecyclerView.Adapter<VH>() {

    /** 条目点击 */
    fun interface OnItemClickListener<T> {
        fun onItemClick(item: T, position: Int)
    }

    val inflater: LayoutInflater = LayoutInflater.from(mContext)
    var dataList: MutableList<T> = mutableListOf()
    @JvmField
    var onItemClickListener: ((T, Int) -> Unit)? = null
    private var onItemLongClickListener: ((T, Int) -> Unit)? = null

    /** 子类自己处理条目点击（如有表头时换算位置）时经它回调 */
    val itemClickListener: OnItemClickListener<T>?
        get() = onItemClickListener?.let { OnItemClickListener(it) }

    /** 可变列表直接持有，其余复制一份 */
    open fun setData(list: List<T>) {
        // When the cast succeeds, the caller's list is kept by reference, so later changes to it
        // show up after a notify call. Otherwise the list is copied.
        dataList = list as? MutableList<T> ?: list.toMutableList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.setOnClickListener {
            // The position is read at click time, not at bind time, so an item that moved after
            // binding still resolves correctly. NO_POSITION (-1) during removal falls outside the
            // indices and is ignored.
            val index = holder.adapterPosition
            if (index in dataList.indices) onItemClickListener?.invoke(dataList[index], index)
        }
        holder.itemView.setOnLongClickListener {
            val index = holder.adapterPosition
            if (index in dataList.indices) onItemLongClickListener?.invoke(dataList[index], index)
            // The long press is consumed only when a long-click listener is set; otherwise it is
            // left unconsumed.
            onItemLongClickListener != null
        }
    }

    override fun getItemCount(): Int = dataList.size

    fun setOnItemClickListener(listener: (T, Int) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: (T, Int) -> Unit) {
        onItemLongClickListener = listener
    }
}
