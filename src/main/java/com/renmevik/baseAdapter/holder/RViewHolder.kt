/*
 * Wraps an inflated row view and caches child views by id in a SparseArray. getView runs
 * findViewById only the first time an id is asked for on this holder. createViewHolder inflates
 * the layout that becomes the holder's root.
 */
package com.renmevik.baseAdapter.holder

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class RViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val mViews: SparseArray<View> = SparseArray()
    @JvmField val convertView: View = itemView
    init {
        initView()
    }
    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(viewId: Int): T {
        var view = mViews[viewId]
        if (view == null) {
            view = convertView.findViewById<View>(viewId)
            mViews.put(viewId, view)
        }
        return view as T
    }

    private fun initView() {
    }

    fun getConvertView(): View {
        return convertView
    }

    companion object {
        fun createViewHolder(context:Context,parent: ViewGroup, layoutId: Int):RViewHolder{
            // Passing attachToRoot false lets RecyclerView attach the view itself, while the
            // parent still supplies layout params.
            val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
            return RViewHolder(view)
        }
    }
}
