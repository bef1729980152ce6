/*
 * One row style: its layout, its binding, a click opt-in, and which entities it matches.
 */
package com.renmevik.baseAdapter.listener

import com.renmevik.baseAdapter.holder.RViewHolder

interface RViewItem <T>{
    fun getItemLayout():Int
    fun convert(holder: RViewHolder,  entity: T, position:Int)
    fun openClick():Boolean
    fun isItemView(entity: T, position:Int):Boolean
}
