/*
 * No-op ItemListener to subclass for only the callbacks needed; long press returns false, so the
 * press is not consumed.
 */
package com.renmevik.baseAdapter.listener

import android.view.View

/**
 * 条目监听的空实现，按需覆写
 */
open class DefaultItemListener<T> : ItemListener<T> {
    override fun onItemClick(view: View, entity: T, position: Int) {}

    override fun onItemLongClick(view: View, entity: T, position: Int): Boolean = false
}
