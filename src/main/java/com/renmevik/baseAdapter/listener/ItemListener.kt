/*
 * Click and long-press callbacks that receive the tapped view, its item and its position.
 */
package com.renmevik.baseAdapter.listener

import android.view.View

/**
 * 条目点击、长按监听
 */
interface ItemListener<T> {
    fun onItemClick(view: View, entity: T, position: Int)
    fun onItemLongClick(view: View, entity: T, position: Int): Boolean
}
