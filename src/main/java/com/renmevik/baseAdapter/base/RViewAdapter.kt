/*
 * Binds a list of items to RecyclerView rows by handing layout choice and binding to RViewItem
 * styles held in an RViewItemManager. Data enters through setData, addData or updateData, and each
 * ends with a full notifyDataSetChanged. RecyclerView then calls getItemViewType,
 * onCreateViewHolder and onBindViewHolder in turn, and all three read the same dataList. Row taps
 * reach itemListener only for styles whose openClick returns true.
 */
package com.renmevik.baseAdapter.base

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renmevik.baseAdapter.holder.RViewHolder
import com.renmevik.baseAdapter.listener.ItemListener
import com.renmevik.baseAdapter.listener.RViewItem
import com.renmevik.baseAdapter.manager.RViewItemManager

open class RViewAdapter<T>:RecyclerView.Adapter<RViewHolder> {
   /**
    * This is read at tap time, not when holders are built, so a listener set after rows exist
    * still gets taps. While it is null, taps are ignored and long presses are left unconsumed.
    */
   @JvmField var itemListener:ItemListener<T>?=null
   private val itemStyle = RViewItemManager<T>()
    /**
     * setData and updateData replace this reference without copying. addData then appends into
     * that same list object, so the caller's list grows as well.
     */
    protected var dataList: MutableList<T> = mutableListOf()
     constructor()
      /**
       * The style is registered before setData, so the view-type lookups triggered by the refresh
       * already see it.
       */
      constructor(data: MutableList<T>, item:RViewItem<T>) : this() {
          this.addItemStyles(item)
          this.setData(data)
      }

    fun setData(mData: MutableList<T>) {
        this.dataList = mData
        this.notifyDataSetChanged()
    }

    fun addItemStyles(item:RViewItem<T>) {
        itemStyle.addStyles(item)
    }

    fun addData(data: List<T>?) {
        if (data == null) return
        this.dataList.addAll(data)
        this.notifyDataSetChanged()
    }

    fun updateData(data: MutableList<T>?) {
        if (data == null) return
        dataList = data
        notifyDataSetChanged()
    }

    private fun hasMultiStyle(): Boolean {
        return itemStyle.getItemViewStylesCount() > 0
    }


    /**
     * viewType is the value getItemViewType returned. A type with no matching style throws instead
     * of producing an empty row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RViewHolder {
        val rViewItem = itemStyle.getRViewItem(viewType)
        if (rViewItem != null) {
            val view = RViewHolder.createViewHolder(parent.context, parent, rViewItem.getItemLayout())
            // Listeners are attached once per created holder, not on each bind, so recycled rows
            // do not stack handlers.
            if (rViewItem.openClick()) {
                setListener(view)
            }
            return view
        }
        throw IllegalArgumentException("viewType $viewType 没有对应的条目样式")

    }

    override fun onBindViewHolder(holder: RViewHolder, position: Int) {
      convert(holder,dataList[position])

    }

    private fun convert(holder: RViewHolder, entity: T) {
        // This passes the holder's adapterPosition rather than the position argument of
        // onBindViewHolder.
        itemStyle.convert(holder, entity, holder.adapterPosition)
    }

    private fun setListener(holder: RViewHolder) {
        holder.getConvertView().setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The position is read at tap time because the holder may since show another item.
                // NO_POSITION means the row was removed or is awaiting layout.
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return
                itemListener?.onItemClick(view!!, dataList[pos], pos)
            }
        })
        holder.getConvertView().setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View?): Boolean {
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return false
                // Returning true only when a listener ran tells Android the long press was
                // consumed.
                if (itemListener != null) {
                    itemListener!!.onItemLongClick(view!!, dataList[pos], pos)
                    return true
                }
                return false
            }
        })
    }

    override fun getItemViewType(position: Int): Int {
        // With no styles registered, super returns 0 for every position.
        if (hasMultiStyle()) {
            return itemStyle.getItemViewType(dataList[position], position)
        }
        return super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * @param itemListener 设置条目的点击长点击监听
     */
    fun setItemListener(itemListener: ItemListener<T>) {
        this.itemListener = itemListener
    }
}
