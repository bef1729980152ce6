/*
 * Keeps item styles in registration order and, for each entity, picks the first style whose
 * isItemView accepts it, both for the view type and for binding.
 */
package com.renmevik.baseAdapter.manager

import androidx.collection.SparseArrayCompat
import com.renmevik.baseAdapter.holder.RViewHolder
import com.renmevik.baseAdapter.listener.RViewItem

/**
 * 多样式条目管理：viewType 为样式的登记序号
 */
class RViewItemManager<T> {

    private val styles = SparseArrayCompat<RViewItem<T>>()

    fun addStyles(item: RViewItem<T>) {
        // Keys follow registration order: the first style gets view type 0, the second 1.
        styles.put(styles.size(), item)
    }

    fun getItemViewStylesCount(): Int = styles.size()

    fun getRViewItem(viewType: Int): RViewItem<T>? = styles.get(viewType)

    fun getItemViewType(entity: T, position: Int): Int {
        for (i in 0 until styles.size()) {
            // When two styles both accept an item, the earlier one wins.
            if (styles.valueAt(i).isItemView(entity, position)) return styles.keyAt(i)
        }
        // An item that no style accepts makes this throw, while convert simply binds nothing for
        // it.
        throw IllegalArgumentException("位置 $position 没有匹配的条目样式")
    }

    fun convert(holder: RViewHolder, entity: T, position: Int) {
        for (i in 0 until styles.size()) {
            val item = styles.valueAt(i)
            if (item.isItemView(entity, position)) {
                item.convert(holder, entity, position)
                return
            }
        }
    }
}
