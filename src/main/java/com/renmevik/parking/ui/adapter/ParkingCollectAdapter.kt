/*
 * Lists collected parking spots and appends one extra footer row after them whenever the list is
 * not empty. getItemCount and getItemViewType together place that footer at index dataList.size,
 * and onCreateViewHolder gives it its own layout. onBindViewHolder wires the footer tap to
 * clearCollect and each park row's navigation icon to navigation. Both callbacks go through the
 * listener set with setOnCollectMenuClickListener, and until one is set, taps do nothing.
 */
package com.renmevik.parking.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.parking.R
import com.renmevik.parking.model.MapPark
import kotlinx.android.synthetic.main.item_parking_collect.view.*

import javax.inject.Inject

class ParkingCollectAdapter @Inject constructor(context: Context): BaseRecyclerViewAdapter<MapPark, RecyclerView.ViewHolder>(context) {
    private var listener: OnCollectMenuClickListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        return if(viewType == 1){
            view = inflater.inflate(R.layout.item_parking_collect_footer_view, viewGroup, false)
            FooterViewHolder(view)
        }else {
            view = inflater.inflate(R.layout.item_parking_collect, viewGroup, false)
            ViewHolder(view)
        }
    }

    /**
     * Empties the list and redraws everything, which also removes the footer because the count
     * drops to zero.
     */
    fun clear(){
        dataList.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if(holder is ViewHolder) {
            val item = dataList[position]
            holder.itemView.parkName.setText(item.parkname)
            holder.itemView.address.text = item.address?:mContext.resources.getString(R.string.parking_default_address)
            //导航
            holder.itemView.ivNavigation.onClick {
                listener?.navigation(item)
            }
        }else{
            holder.itemView.onClick {
                listener?.clearCollect()
            }
        }
    }

    override fun getItemCount(): Int {
        // Three parks give four rows, with the footer last, while an empty list gives zero rows so
        // the footer never shows on its own.
        return if (dataList.size > 0) dataList.size + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only the index one past the last park is the footer, so with three parks position 3
        // returns 1 and positions 0 to 2 return 0.
        return if(position == dataList.size){
            1
        }else{
            0
        }
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view)
    class FooterViewHolder(view: View): RecyclerView.ViewHolder(view)

    fun setOnCollectMenuClickListener(listener: OnCollectMenuClickListener){
        this.listener = listener
    }

    interface OnCollectMenuClickListener {
        fun clearCollect()
        fun navigation(bean: MapPark)
    }
}
